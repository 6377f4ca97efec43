/*
 * Lets the user choose the regions a listing is pinned to. It switches between a default panel of
 * quick buttons (nationwide, a preset province, a preset city, add) and a data panel holding a
 * four-column grid of chosen regions. The quick buttons, setCheckedCities and the drawer result
 * all go through setChooseRegions, which builds the grid on first use, replaces its contents and
 * reports the list to the outer listener. Tapping a grid item removes it unless it is a fixed
 * city; removing nationwide or a province adds back the fixed cities under it, and an emptied grid
 * returns to the default panel.
 */
package com.prirara.mechanical.activity.top.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.top.adapter.TopScopeRegionAdapter
import com.prirara.mechanical.activity.top.interf.OnScopeResultListener
import com.prirara.mechanical.databinding.ChooseTopScopeDataLayoutBinding
import com.prirara.mechanical.databinding.ChooseTopScopeDefaultLayoutBinding
import com.prirara.mechanical.databinding.ChooseTopScopeLayoutBinding
import com.prirara.mechanical.job.common.bean.Region
import com.prirara.mechanical.util.LocationSaveHelper

/**
 * 选择置顶范围的布局
 */
class ChooseTopScopeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without a parent and attached in init, so the root takes the layout params that
     * addView gives it.
     */
    private val binding: ChooseTopScopeLayoutBinding =
        ChooseTopScopeLayoutBinding.inflate(LayoutInflater.from(context))
    private val defaultLayout: ChooseTopScopeDefaultLayoutBinding = binding.includeDefaultLayout
    private val dataLayout: ChooseTopScopeDataLayoutBinding = binding.includeDataLayout

    /**
     * The single region placed in the grid when the nationwide button is tapped.
     */
    private val nationwide: Region = Region.getNationwideRegionApi()

    // 选择省份获取的结果
    private var province: Region? = null

    // 选择城市获取的结果
    private var city: Region? = null

    /**
     * Only read when opening the drawer, where it is passed to setPreChecked together with the
     * fixed cities.
     */
    private var isEdit = false
    /**
     * Guards initRv so the layout manager, adapter, footer and item decoration are set up only
     * once.
     */
    private var isRvInit = false

    // 固定的城市信息，传进来置顶列表中不能取消选中的数据
    private var fixedCities: List<Region>? = null
    /**
     * Receives the full region list after every change, whether it comes from a button,
     * setCheckedCities, the drawer or a tap in the grid.
     */
    private var onResultListener: OnScopeResultListener? = null
    private var _adapter: TopScopeRegionAdapter? = null

    /**
     * Throws if read before initRv has run. Every reader is setChooseRegions, which calls initRv
     * first, or a grid or footer click, which can only happen after the grid exists.
     */
    private val adapter: TopScopeRegionAdapter
        get() = _adapter!!

    private var footerView: Button? = null

    init {
        addView(binding.root)
        initView()
    }

    private fun initView() {
        // 全国按钮、选中的省按钮、选中的地市按钮、打开选择范围抽屉
        defaultLayout.tvNationwide.text = "全国"
        updateLayoutVisible(true)
        defaultLayout.btnNationwide.setOnClickListener {
            updateLayoutVisible(false)
            setChooseRegions(listOf(nationwide))
        }
        defaultLayout.btnProvince.setOnClickListener {
            // The province and city buttons do nothing until setProvince or setCity has run its
            // posted block and filled the field.
            if (province == null) return@setOnClickListener
            updateLayoutVisible(false)
            setChooseRegions(listOf(province!!))
        }
        defaultLayout.btnCity.setOnClickListener {
            if (city == null) return@setOnClickListener
            updateLayoutVisible(false)
            setChooseRegions(listOf(city!!))
        }
        // Opens the drawer with nothing pre-checked; the footer instead passes the current grid
        // contents.
        defaultLayout.btnAdd.setOnClickListener { showDrawer() }
    }

    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    /**
     * 设置选中的省份
     */
    fun setProvince(province: Region) {
        // The field and button are updated in a posted block, so a click handled before it runs
        // still sees province as null and is ignored.
        post {
            this.province = province
            defaultLayout.btnProvince.visibility = VISIBLE
            defaultLayout.tvProvince.text = province.safeName
        }
    }

    /**
     * 设置选中的城市
     */
    fun setCity(city: Region) {
        // A nationwide city leaves city null and its button hidden, so showDrawer falls back to
        // the saved location's id.
        if (city.isNationwide) {
            // 全国不显示城市
            return
        }
        post {
            this.city = city
            defaultLayout.btnCity.visibility = VISIBLE
            defaultLayout.tvCity.setText(city.safeName)
        }
    }

    fun setOnResultListener(listener: OnScopeResultListener) {
        onResultListener = listener
    }

    fun setCheckedCities(cities: List<Region>?, fixedCities: List<Region>?) {
        // Null or empty shows the default panel, but setChooseRegions still builds the grid and
        // notifies the listener.
        updateLayoutVisible(cities == null || cities.isEmpty())
        setChooseRegions(cities)
        this.fixedCities = fixedCities
    }

    /**
     * Handles the drawer's result the same way setCheckedCities does, but leaves fixedCities
     * unchanged.
     */
    private val onCityResultListener: OnScopeResultListener = object : OnScopeResultListener {
        override fun onResult(regions: List<Region>?) {
            updateLayoutVisible(regions.isNullOrEmpty())
            setChooseRegions(regions)
        }
    }

    /**
     * True shows the default panel and false shows the data panel; exactly one of the two is
     * visible.
     */
    private fun updateLayoutVisible(nationwide: Boolean) {
        if (nationwide) {
            defaultLayout.root.visibility = VISIBLE
            dataLayout.root.visibility = GONE
        } else {
            dataLayout.root.visibility = VISIBLE
            defaultLayout.root.visibility = GONE
        }
    }

    private fun setChooseRegions(regions: List<Region>?) {
        initRv()
        // The adapter gets a mutable copy, so later removals and additions in the grid do not
        // change the caller's list; the listener receives the list as passed in.
        adapter.setList(regions?.toMutableList())
        onResultListener?.onResult(regions)
    }

    private fun initRv() {
        if (isRvInit) return
        isRvInit = true
        dataLayout.rvRegion.layoutManager = GridLayoutManager(context, 4)
        _adapter = TopScopeRegionAdapter().apply {
            setFooterViewAsFlow(true)
            footerView = initFooterView()
            setFooterView(footerView!!)
            setOnItemClickListener(onDataItemClickListener)
        }

        dataLayout.rvRegion.adapter = adapter

        // Adds 10dp spacing between cells. Without the isRvInit guard, each call would stack
        // another decoration.
        dataLayout.rvRegion.addItemDecoration(
            RecyclerViewGridSpaceItemDecoration(
                DisplayUtil.dp2px(
                    context,
                    (10f)
                )
            )
        )
    }

    /**
     * Lazy, so it is built on first access from initRv. Example: the grid holds province 32, and
     * the fixed cities have pid 32 and 44. Tapping the province removes it and appends only the
     * pid-32 city.
     */
    private val onDataItemClickListener: BaseQuickAdapter.OnItemClickListener by lazy {
        BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val removed: Region = adapter.getItem(position) ?: return@OnItemClickListener

            // 1. 检查选中的数据是否为固定城市的数据，不能删除固定城市的数据
            if (isFixed(removed)) {
                ToastKit.make("已置顶的数据不能取消").show()
                return@OnItemClickListener
            }

            // 2. 移除点击的数据
            adapter.remove(position)

            // 3. 如果移除的数据为全国或省份，需要把其下属的固定城市的数据加入置顶范围
            if (removed.isNationwide) {
                // Removing nationwide appends every fixed city, whatever its province.
                fixedCities?.let { adapter.addData(it) }
            } else if (removed.isProvince) {
                val id = removed.id
                val regions = getFixedCitiesByProvince(id)
                if (regions != null) adapter.addData(regions)
            }
            // 4. 删除数据后如果置顶数据为空，切换回默认样式
            if (adapter.data.isEmpty()) {
                // Only the panels switch; the adapter is left empty, and the listener below still
                // gets the empty list.
                updateLayoutVisible(true)
            }
            // Reports the adapter's own list after the removal and any additions.
            onResultListener?.onResult(adapter.data)
        }
    }

    /**
     * Matches by id only, with a linear scan; an empty or null fixed list means nothing is fixed.
     */
    private fun isFixed(region: Region): Boolean {
        if (fixedCities.isNullOrEmpty()) return false
        for (fixed in fixedCities!!) {
            if (fixed.id == region.id) {
                return true
            }
        }
        return false
    }

    /**
     * Returns null rather than an empty list when no fixed city has this province as its pid.
     */
    private fun getFixedCitiesByProvince(provinceId: Long): List<Region>? {
        if (fixedCities.isNullOrEmpty()) return null
        var regions: MutableList<Region>? = null
        for (fixed in fixedCities!!) {
            if (fixed.pid == provinceId) {
                if (regions == null) regions = ArrayList<Region>()
                regions.add(fixed)
            }
        }
        return regions
    }

    private fun initFooterView(): Button {
        val footer = LayoutInflater.from(context)
            .inflate(R.layout.top_scope_list_footer, null) as Button
        footer.setOnClickListener {
            // Only the first fixed city is checked for nationwide; if it is, the drawer does not
            // open.
            if (!fixedCities.isNullOrEmpty() && fixedCities!![0].isNationwide) {
                ToastKit.make("已在全国范围内置顶").show()
                return@setOnClickListener
            }
            // The drawer pre-checks the current grid contents and also gets the fixed cities and
            // the edit flag.
            showDrawer(adapter.data)
        }
        return footer
    }

    private fun showDrawer(preChecked: List<Region>? = null) {
        // When no province or city has been set, the defaults come from the saved location region.
        val locationRegion = LocationSaveHelper.getMixRegionNullToBeijing()

        // 默认选中省
        val provinceId = this.province?.id ?: locationRegion.pid
        // 默认选中市
        val cityId = this.city?.id ?: locationRegion.id

        val drawer = ChooseScopeDrawer(context).apply {
            // 省份 id 为 0 时不指定默认省份
            setDefaultCity(if (provinceId == 0L) null else provinceId, cityId)
            setOnResultListener(onCityResultListener)
            if (preChecked != null) setPreChecked(
                preChecked,
                this@ChooseTopScopeLayout.fixedCities,
                this@ChooseTopScopeLayout.isEdit
            )
        }

        // Dragging is turned off on the popup that hosts the drawer.
        XPopup.Builder(context)
            .enableDrag(false)
            .asCustom(drawer).show()
    }
}
