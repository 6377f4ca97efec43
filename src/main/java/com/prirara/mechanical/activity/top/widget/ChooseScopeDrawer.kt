/*
 * Shows a drawer where the user picks a scope from a region list loaded over the network, with
 * limits of five provinces and five cities, and reports the choice through a listener. Callers set
 * defaults, pre-checked or fixed regions and the listener before showing it, because onCreate
 * starts request and its success handler reads that state only once. Province clicks reload the
 * city list through setupCityData, and city clicks write checked cities back into the province
 * adapter. The city adapter's checked list feeds both the summary text and the submitted result.
 * In edit mode, regions in fixedCheckedRegions cannot be unchecked, and fixed cities count against
 * the city limit.
 */
package com.prirara.mechanical.activity.top.widget

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.DrawerPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.top.adapter.ScopeCityAdapter
import com.prirara.mechanical.activity.top.adapter.ScopeProvinceAdapter
import com.prirara.mechanical.activity.top.interf.OnScopeResultListener
import com.prirara.mechanical.job.common.bean.Region
import com.prirara.mechanical.job.common.data.RegionRepository
import com.prirara.mechanical.job.dialog.LoadingHelper
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.RvHelper

class ChooseScopeDrawer(context: Context) : DrawerPopupView(context) {
    /**
     * Both limits are passed to both adapters and appear in the limit toasts, so changing one
     * value changes the check and the message together.
     */
    private val maxProvince: Int = 5
    private val maxCity: Int = 5

    private val provinceAdapter = ScopeProvinceAdapter(maxProvince, maxCity)
    private val cityAdapter = ScopeCityAdapter(maxProvince, maxCity)

    private lateinit var rvProvince: RecyclerView
    private lateinit var rvCity: RecyclerView
    private lateinit var tvSelected: TextView

    private val repository = RegionRepository()
    private var onResultListener: OnScopeResultListener? = null
    private var defaultProvinceId: Long? = null
    private var defaultCityId: Long? = null

    /**
     * Regions to check once data arrives; when this is null or empty, defaultProvinceId and
     * defaultCityId are used instead.
     */
    private var preCheckedRegions: List<Region>? = null

    /**
     * 编辑时固定至顶部的范围
     */
    private var fixedCheckedRegions: List<Region>? = null
    private var fixedProvinceSize = -1
    /**
     * -1 means not counted; isCityMax reads it through coerceAtLeast(0), so an uncounted value
     * adds nothing to the chosen total.
     */
    private var fixedCitySize = -1
    /**
     * checkFixed returns false whenever this is false, so outside edit mode no region is treated
     * as fixed.
     */
    private var isEdit: Boolean = false

    /**
     * Only read when no pre-checked regions were given, and only when the region list finishes
     * loading, so this must be called before the drawer is shown.
     */
    fun setDefaultCity(provinceId: Long?, cityId: Long?) {
        defaultCityId = cityId
        defaultProvinceId = provinceId
    }

    /**
     * Sets the edit flag on both adapters; fixed regions and their counts are stored only when
     * isEdit is true. Call this before showing the drawer, since setupProvinceData reads
     * preCheckedRegions once after loading.
     */
    fun setPreChecked(
        regions: List<Region>,
        fixedRegions: List<Region>?,
        isEdit:Boolean=false
    ) {
        this.preCheckedRegions = regions
        provinceAdapter.setEdit(isEdit)
        cityAdapter.setEdit(isEdit)
        if (isEdit) {
            this.fixedCheckedRegions = fixedRegions
            calcFixedCount(fixedRegions)
        }
        this.isEdit = isEdit
    }

    /**
     * Counts fixed provinces and cities separately; for a fixed list of one province and two
     * cities, fixedProvinceSize becomes 1 and fixedCitySize becomes 2. Regions that are neither
     * are skipped, and a null or empty list leaves both counts at -1.
     */
    private fun calcFixedCount(regions: List<Region>?) {
        if (regions.isNullOrEmpty()) {
            return
        }
        var fixedProvince = 0
        var fixedCity = 0
        regions.forEach {
            when {
                it.isProvince -> fixedProvince++
                it.isCity -> fixedCity++
                else -> {}
            }
        }

        fixedProvinceSize = fixedProvince
        fixedCitySize = fixedCity
    }

    override fun onCreate() {
        super.onCreate()

        // Sizes the spacer to the status bar height so the drawer content starts below it.
        val statusBarHeight = DisplayUtil.getStatusBarHeight(context)
        val layoutStatusSpace = findViewById<View>(R.id.status_bar_space)
        val lp = layoutStatusSpace.layoutParams as ConstraintLayout.LayoutParams
        lp.height = statusBarHeight
        layoutStatusSpace.layoutParams = lp
        findViewById<View>(R.id.close).setOnClickListener {
            dismiss()
        }

        rvProvince = findViewById(R.id.rv_province)
        rvProvince.layoutManager = LinearLayoutManager(rvProvince.context)
        rvProvince.adapter = provinceAdapter
        provinceAdapter.setOnItemClickListener(onProvinceItemClickListener)

        rvCity = findViewById(R.id.rv_city)
        rvCity.layoutManager = LinearLayoutManager(rvCity.context)
        rvCity.adapter = cityAdapter
        cityAdapter.setOnItemClickListener(onCityItemClickListener)

        tvSelected = findViewById(R.id.tv_selected)
        // Keeps the selected summary on one line that the user can scroll sideways when it is
        // long.
        tvSelected.movementMethod = ScrollingMovementMethod.getInstance()
        tvSelected.setHorizontallyScrolling(true)

        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            onSubmit()
        }

        RvHelper.setItemAnimEnable(rvProvince, false)
        RvHelper.setItemAnimEnable(rvCity, false)

        // Runs after both adapters are attached, because the success path fills them and replays
        // clicks on them.
        request()
    }

    private val onProvinceItemClickListener =
        BaseQuickAdapter.OnItemClickListener { _, _, position ->
            onProvinceItemClick(position)
        }

    /**
     * autoClick is true when pre-checked regions are being restored; it then checks the nationwide
     * row without calling the listener or closing. A user tap on the nationwide row (id -1)
     * returns only that row and closes the drawer.
     */
    private fun onProvinceItemClick(position: Int, autoClick: Boolean = false) {
        val item = provinceAdapter.getItem(position) ?: return

        // 点击全国
        if (item.id == -1L) {
            if (autoClick) {
                // 自动选中，仅勾选不回调
                provinceAdapter.setChecked(position)
            } else {
                onResultListener?.onResult(listOf(item))
                dismiss()
            }
            return
        }

        // A checked province that is fixed in edit mode ignores the tap. A checked municipality or
        // whole province is removed and the city list's first row is toggled. Any other province
        // takes the same path as an unchecked one and reloads the city list.
        if (item.isChecked) {
            // 如果省份是固定的，直接返回
            if (checkFixedWholeProvince(position)) {
                return
            }
            when {
                provinceAdapter.isMunicipality(position) -> {
                    provinceAdapter.removeMunicipality(position)
                    cityAdapter.onItemClick(0)
                }
                provinceAdapter.isWholeProvince(position) -> {
                    provinceAdapter.removeWholeProvince(position)
                    cityAdapter.onItemClick(0)
                }
                else -> {
                    provinceAdapter.onItemClick(position)
                    setupCityData(item.child, item.isMunicipality)
                }
            }
        } else {
            provinceAdapter.onItemClick(position)
            setupCityData(item.child, item.isMunicipality)
        }

        updateSelectedText()
    }

    private val onCityItemClickListener =
        BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            onCityItemClick(position)
        }

    /**
     * autoCheck is true during restore; it skips the whole-province handling and uses the
     * adapter's own city limit.
     */
    private fun onCityItemClick(position: Int, autoCheck: Boolean = false) {
        val item = cityAdapter.getItem(position) ?: return

        // A province-type row in the city list stands for the whole province, and its id is the
        // province id. Checking it obeys the province limit, and unchecking it is refused when it
        // is fixed.
        if (item.isProvince) {
            if (!item.isChecked) {
                //点击全选
                if (cityAdapter.isProvinceMax()) {
                    ToastKit.make("最多只能选择${maxProvince}个省份").show()
                    return
                }
            } else {

                //反选
                if (checkFixedCity(position)) {
                    ToastKit.make("已在全省范围内置顶").show()
                    return
                }
            }

            val provincePosition = provinceAdapter.getPositionById(item.id)
            provinceAdapter.onWholeProvinceClick(provincePosition)

            cityAdapter.onItemClick(position)
            updateSelectedText()
            return
        }

        // A pid of 0 means the row has no parent, so its own id locates the province row;
        // otherwise the parent id is used.
        val provincePosition = if (item.pid == 0L) {
            provinceAdapter.getPositionById(item.id)
        } else {
            provinceAdapter.getPositionById(item.pid)
        }

        val fixedCheck = checkFixedCity(position)

        var isWholeProvinceFixed = false

        // In edit mode, fixed cities are dropped from the checked list and fixedCitySize is added
        // back. Example: fixed {A,B}, checked {A,B,C} gives 2 + 1 = 3, below 5, so more cities are
        // allowed; checked {A,B,C,D,E} gives 2 + 3 = 5, which hits the limit.
        fun isCityMax(): Boolean {
            /**
             * 编辑时，已选城市剔除固定项后，再加上固定城市数与上限比较
             */
            return if (isEdit) {
                val fixedCity = fixedCheckedRegions.orEmpty().filter { it.isCity }.toList()
                /*剔除固定项*/
                /*已选择的个数*/
                val allChecks = cityAdapter.getAllCityChecked().toMutableList()
                val checkOuter = allChecks.listIterator()

                while (checkOuter.hasNext()) {
                    val next = checkOuter.next()
                    for (region in fixedCity) {
                        if (next.id == region.id) {
                            checkOuter.remove()
                        }
                    }
                }
                val realChosen = fixedCitySize.coerceAtLeast(0) + allChecks.size
                realChosen >= maxCity
            } else {
                cityAdapter.isCityMax()
            }
        }

        // 当前省份处于全省选中
        if (!autoCheck && provinceAdapter.isWholeProvince(provincePosition)) {

            // 全省是固定的
            if (checkFixedWholeProvince(provincePosition)) {
                ToastKit.make("已在全省范围内置顶").show()
                return
            }
            // Picking a single city inside a whole-province selection unchecks the whole-province
            // row. It then re-checks that province's fixed cities so they stay selected, and a
            // fixed tapped city stops here because it was just re-checked.
            cityAdapter.setUnChecked(0)
            val fixedCitiesByProvince = getFixedCitiesByProvince(provincePosition)
            val cities =
                fixedCitiesByProvince?.filter { region -> region.isCity }?.toList() ?: emptyList()
            for (city in cities) {
                cityAdapter.setChecked(city.id)
                provinceAdapter.addCheckedCity(provincePosition, city)
                isWholeProvinceFixed = true
            }

            if (fixedCheck) {
                return
            }
        }

        // During restore the adapter's own limit applies, since fixed cities are left out only in
        // interactive use.
        val isCityMax = if (autoCheck) {
            cityAdapter.isCityMax()
        } else {
            isCityMax()
        }

        // item.isChecked still holds the state before the toggle here, so only a new check is
        // limited.
        if (!item.isChecked && isCityMax) {
            ToastKit.make("最多只能选择${maxCity}个城市").show()
            return
        }

        // A checked fixed city stays checked; the tap is ignored.
        if (item.isChecked) {
            if (fixedCheck) {
                return
            }

            cityAdapter.onItemClick(position)
        } else {
            cityAdapter.onItemClick(position)
        }

        // Reads item.isChecked again after the adapter click. A checked city is always added to
        // its province row, and an unchecked one is removed from it.
        if (item.isChecked) {
            if ((!fixedCheck && !isWholeProvinceFixed) || !autoCheck) {
                provinceAdapter.addCheckedCity(provincePosition, item)
            } else if (autoCheck) {
                provinceAdapter.addCheckedCity(provincePosition, item)
            }
        } else {
            provinceAdapter.removeChecked(provincePosition, item)
        }

        updateSelectedText()
    }

    private fun checkFixedWholeProvince(position: Int): Boolean {
        val data = provinceAdapter.getItem(position) ?: return false
        return checkFixed(data)
    }

    private fun checkFixedCity(position: Int): Boolean {
        val data = cityAdapter.getItem(position) ?: return false
        return checkFixed(data)
    }

    /**
     * Matches by id against every fixed region, provinces and cities alike.
     */
    private fun checkFixed(region: Region): Boolean {

        if (!isEdit) {
            return false
        }

        val cities = fixedCheckedRegions
        if (cities.isNullOrEmpty())
            return false

        cities.forEach {
            if (region.id == it.id) {
                return true
            }
        }

        return false
    }

    private fun request() {
        // Shows loading when the subscription starts. Success hides it and fills the lists;
        // failure hides it, toasts the message if there is one and closes the drawer.
        repository.queryAllCityTopScope()
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<List<Region>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: List<Region>?) {
                    hideLoading()
                    setupProvinceData(data)
                }

                override fun onFailure(ex: HttpException?) {
                    hideLoading()
                    ex?.let {
                        ToastKit.make(it.displayMessage).show()
                    }
                    dismiss()
                }
            })
    }

    /**
     * A null or empty list shows a toast and closes the drawer, so the lists become visible only
     * when there is data.
     */
    private fun setupProvinceData(provinces: List<Region>?) {
        if (!provinces.isNullOrEmpty()) {
            rvProvince.visibility = View.VISIBLE
            rvCity.visibility = View.VISIBLE
        } else {
            ToastKit.make("没有获取到城市数据，请稍后再试。").show()
            dismiss()
            return
        }
        provinceAdapter.setList(provinces)

        // Each pre-checked region is replayed by kind: nationwide, municipality by its own id,
        // province alone, or a city through its parent pid. Example: a city with pid 10 and id 25
        // checks province 10, then city 25.
        val preChecked = preCheckedRegions
        if (!preChecked.isNullOrEmpty()) {
            preChecked.forEach {
                when {
                    it.isNationwide -> {
                        setupPreChecked(it.id, null, null)
                    }
                    it.isMunicipality -> {
                        setupPreChecked(null, null, it.id)
                    }
                    it.isProvince -> {
                        setupPreChecked(null, it.id, null)
                    }
                    else -> {
                        setupPreChecked(null, it.pid, it.id)
                    }
                }
            }
        } else {
            setupPreChecked(null, defaultProvinceId, defaultCityId)
        }
    }

    /**
     * Nationwide is assumed to be the first province row. The city lookup works because
     * onProvinceItemClick has just loaded that province's cities into cityAdapter. A municipality
     * id is looked up among the provinces, not the cities.
     */
    private fun setupPreChecked(nationwideId: Long?, provinceId: Long?, cityId: Long?) {
        if (nationwideId != null) {
            onProvinceItemClick(0, true)
            return
        }
        if (provinceId != null) {
            val provinceItem = provinceAdapter.getItemById(provinceId) ?: return
            onProvinceItemClick(provinceItem.index, true)
            if (cityId != null) {
                val cityItem = cityAdapter.getItemById(cityId) ?: return
                onCityItemClick(cityItem.index, true)
            }
        } else if (cityId != null) {
            val item = provinceAdapter.getItemById(cityId) ?: return
            onProvinceItemClick(item.index, true)
        }
    }

    /**
     * 设置城市
     *
     * @param cities         所有城市
     * @param municipalitiesFlag 是否是直辖市(重庆|上海|天津|北京)
     */
    private fun setupCityData(
        cities: List<Region>?,
        municipalitiesFlag: Boolean
    ) {
        // A null or empty child list clears the city list, leaving nothing to check.
        if (cities == null || cities.isEmpty()) {
            cityAdapter.setList(null)
            return
        }

        cityAdapter.setList(cities)
        // After loading, the municipality or whole-province entry is checked by default, depending
        // on the flag.
        if (municipalitiesFlag) {
            cityAdapter.checkMunicipality()
        } else {
            cityAdapter.checkWholeProvince()
        }
    }

    @Suppress("SameParameterValue")
    private fun getRegionIdsByNames(names: List<String>): List<Long?>? {
        val list: List<Region> = provinceAdapter.getData()
        if (list.isEmpty()) return null

        val ids: MutableList<Long?> = ArrayList()
        for (name in names) {
            var find = false
            for (region in list) {
                if (name.isNullOrEmpty()) {
                    continue
                }

                if (name == region.name) {
                    ids.add(region.id)
                    find = true
                    break
                } else {
                    val child = region.child
                    if (child.isNullOrEmpty()) {
                        continue
                    }
                    for (city in region.child) {
                        if (name == city.name) {
                            ids.add(city.id)
                            find = true
                            break
                        }
                    }
                }
            }
            if (!find) {
                ids.add(null)
            }
        }
        return if (ids.isEmpty()) null else ids
    }

    // 按选择的倒序拼接已选范围，以空格分隔
    private fun updateSelectedText() {
        val list = cityAdapter.getAllChecked()
        val builder = StringBuilder()
        val descendingList = list.asReversed()
        for (region in descendingList) {
            builder.append(region.safeName).append(" ")
        }
        // The joined names keep a trailing space and are formatted into the scope_selected string.
        tvSelected.text = context.getString(R.string.scope_selected, builder)
    }

    /**
     * Returns the fixed regions whose ids are children of that province. It returns null when the
     * row is missing or nothing is fixed, and may return an empty list.
     */
    private fun getFixedCitiesByProvince(provincePos: Int): List<Region>? {
        val data = provinceAdapter.getItem(provincePos) ?: return null
        val fixedCities = fixedCheckedRegions
        if (fixedCities.isNullOrEmpty()) {
            return null
        }
        val children = data.child
        val findFixed: MutableList<Region> = mutableListOf()
        fixedCities.forEach { fixedCity ->
            children.forEach { child ->
                if (fixedCity.id == child.id) {
                    findFixed.add(fixedCity)
                }
            }
        }
        return findFixed
    }

    /**
     * Delivers the checked regions newest first, matching the summary text; an empty selection is
     * still delivered before closing.
     */
    private fun onSubmit() {
        val checked: List<Region> = cityAdapter.getAllChecked()
        onResultListener?.onResult(checked.asReversed())
        dismiss()
    }

    private fun showLoading() {
        LoadingHelper.show(context)
    }

    private fun hideLoading() {
        LoadingHelper.dismiss()
    }

    fun setOnResultListener(listener: OnScopeResultListener) {
        onResultListener = listener
    }

    /**
     * DrawerPopupView inflates this layout, and onCreate looks up views in it.
     */
    override fun getImplLayoutId() = R.layout.choose_scope_drawer
}
