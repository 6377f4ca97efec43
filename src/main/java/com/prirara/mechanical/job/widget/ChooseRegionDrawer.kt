/*
 * Left-side drawer popup that loads the full region list, shows provinces in one list and the
 * tapped province's cities in a second, and reports the picked region. onCreate sizes the
 * status-bar spacer, wires both adapters and then calls request; on success setupData uses
 * matchCheckedParam to locate preChecked in the tree and restores both highlights. Item clicks
 * update the current and "last" checked positions so a revisited province can show its earlier
 * city highlight. Every final choice goes through onCallback and then dismiss. The companion
 * functions build the XPopup at the left edge and route outside taps to backAutoFirstCity.
 */
package com.prirara.mechanical.job.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.Region
import com.prirara.mechanical.job.common.data.RegionRepository
import com.prirara.mechanical.job.dialog.LoadingHelper
import com.prirara.mechanical.job.widget.adapter.ChooseRegionDrawerAdapter
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.RegionUtil

class ChooseRegionDrawer(context: Context) : DrawerPopupView(context) {

    /**
     * Matched against the loaded tree in setupData, which runs once from the request started in
     * onCreate, so it must be assigned before the drawer is shown.
     */
    var preChecked: Region? = null
    /**
     * When true, matchCheckedParam selects the city after the match rather than the match itself,
     * and closing the drawer by tapping outside or the root view reports that city.
     */
    var isAutoFirstCity = false

    /**
     * -1 means nothing is checked; otherwise these are indexes into provinceAdapter and
     * cityAdapter.
     */
    private var provinceCheckedPos = -1
    private var cityCheckedPos = -1

    /**
     * Remembered so that returning to an earlier province can restore its city highlight instead
     * of clearing it.
     */
    private var lastCityCheckedPos = -1
    private var lastProvinceCheckedPos = -1

    /**
     * Set only by matchCheckedParam when isAutoFirstCity is true and a following city exists;
     * otherwise backAutoFirstCity reports nothing.
     */
    private var autoFirstCity: Region? = null

    private var province: Region? = null
    private var city: Region? = null

    /**
     * Assigned only by the deprecated start(); onCallback invokes it before
     * onChooseResultListener, and both fire if both are set.
     */
    private var onChooseResultCallback: ((Region) -> Unit)? = null

    private val repository = RegionRepository()

    private val provinceAdapter = ChooseRegionDrawerAdapter(1)
    private val cityAdapter = ChooseRegionDrawerAdapter(2)

    var onChooseResultListener: ChooseRegionResultListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.choose_common_drawer
    }

    override fun onCreate() {
        super.onCreate()

        // The spacer takes the status bar height so the list content starts below it.
        val statusBarHeight = DisplayUtil.getStatusBarHeight(context)
        val spaceView = findViewById<View>(R.id.status_bar_space)
        val lp = spaceView.layoutParams as LinearLayout.LayoutParams
        lp.height = statusBarHeight
        spaceView.layoutParams = lp
        val rootView = findViewById<LinearLayout>(R.id.ll_root)
        // Tapping the root view first reports the auto-selected city, if there is one, and then
        // closes the drawer.
        rootView.setOnClickListener {
            backAutoFirstCity()
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv_first).run {
            layoutManager = LinearLayoutManager(this@ChooseRegionDrawer.context)
            adapter = provinceAdapter
            provinceAdapter.setOnItemClickListener(onProvinceItemClickListener)
        }
        findViewById<RecyclerView>(R.id.rv_second).run {
            layoutManager = LinearLayoutManager(this@ChooseRegionDrawer.context)
            adapter = cityAdapter
            cityAdapter.setOnItemClickListener(onCityItemClickListener)
        }

        // Called after both adapters are attached, because setupData fills them directly when the
        // response arrives.
        request()
    }

    /**
     * 初始化，设置数据，如果存在已选择的城市，要做定位并反显选中状态。
     */
    private fun setupData(data: List<Region>?) {
        // With null data the lists stay empty and nothing is preselected.
        if (data == null) return

        ensureViewVisible(findViewById(R.id.rv_first))
        matchCheckedParam(data, preChecked)
        provinceAdapter.setList(data)
        if (provinceCheckedPos >= 0) {
            provinceAdapter.checkedPosition = provinceCheckedPos
            lastProvinceCheckedPos = provinceCheckedPos
        }
        // This position is set only together with provinceCheckedPos inside matchCheckedParam, so
        // getItem below receives a valid index.
        if (cityCheckedPos >= 0) {
            // 只有选中过省份，cityCheckedPos 属性才会有值
            // 由于只有在省份item点击后，才能查找到列表，所以这里利用已选中省份的position，取出集合
            val provinceItem = provinceAdapter.getItem(provinceCheckedPos)
            ensureViewVisible(findViewById(R.id.rv_second))
            cityAdapter.setList(provinceItem?.child)
            cityAdapter.checkedPosition = cityCheckedPos
            lastCityCheckedPos = cityCheckedPos
        }
    }

    private fun ensureViewVisible(v: View) {
        if (v.visibility == View.INVISIBLE || v.visibility == View.GONE) {
            v.visibility = View.VISIBLE
        }
    }

    /**
     * 查找之前选定的城市是否已存在于已有的地区列表中，如果已存在，则将选定的省份和城市与地址列表中的对应起来。
     *
     * @param dst 选定的城市
     */
    private fun matchCheckedParam(data: List<Region>?, dst: Region?) {
        // Returns at the first match; with no match, every position stays -1 and no item is
        // highlighted.
        if (data == null || dst == null) return

        for ((p, region) in data.withIndex()) {
            if (region.child != null) {
                for ((c, child) in region.child.withIndex()) {
                    if (matchRegionName(child, dst)) {
                        // 自动选中匹配项的下一个城市
                        if (isAutoFirstCity) {
                            // If the match is the last city of its province, nothing is chosen
                            // there and the loop keeps searching. For example, with three cities,
                            // a match at c=1 selects c=2, while a match at c=2 selects nothing.
                            if (c + 1 < region.child.size) {
                                val first = region.child[c + 1]
                                autoFirstCity = first
                                provinceCheckedPos = p
                                cityCheckedPos = c + 1
                                province = region
                                city = first
                                return
                            }
                        } else {
                            provinceCheckedPos = p
                            cityCheckedPos = c
                            province = region
                            city = child
                            return
                        }
                    }
                }
            }
        }
    }

    private fun matchRegionName(r1: Region?, r2: Region?): Boolean {
        if (r1 == null || r2 == null) return false

        // Ids decide only when both are positive; in every other case the names are compared.
        if (r1.id != null && r1.id!! > 0 && r2.id != null && r2.id!! > 0) {
            return r1.id == r2.id
        }

        var name1 = r1.name
        var name2 = r2.name
        if (name1.isNullOrEmpty() || name2.isNullOrEmpty()) return false


        // At most one trailing 省 or 市 is removed, with 省 checked first, so a name with either
        // suffix equals the same name without one.
        name1 = if (name1.endsWith("省")) {
            name1.substring(0, name1.length - 1)
        } else if (name1.endsWith("市")) {
            name1.substring(0, name1.length - 1)
        } else {
            name1
        }

        name2 = if (name2.endsWith("省")) {
            name2.substring(0, name2.length - 1)
        } else if (name2.endsWith("市")) {
            name2.substring(0, name2.length - 1)
        } else {
            name2
        }

        return name1 == name2
    }

    private val onProvinceItemClickListener =
        BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->

            val item =
                adapter.getItem(position) as Region? ?: return@OnItemClickListener

            // diff stays false when the same province is tapped again, so the current city
            // highlight is kept.
            val previousPos = provinceCheckedPos
            val diff = previousPos != position
            provinceCheckedPos = position
            provinceAdapter.checkedPosition = position
            province = item
            // A province without a child list is final and is reported at once.
            if (item.child != null) {
                ensureViewVisible(findViewById(R.id.rv_second))
                cityAdapter.setList(item.child)
                if (diff) {
                    // Example: a province at 3 with city 5 checked, then a tap on 7, sets
                    // lastProvinceCheckedPos to 3. Tapping 3 again then restores
                    // lastCityCheckedPos.
                    if (lastProvinceCheckedPos == position) {
                        cityAdapter.checkedPosition = lastCityCheckedPos
                    } else {
                        cityAdapter.checkedPosition = -1
                    }
                }
            } else {
                // 如果省份item没有下级item元素，则直接回调结果
                onCallback(item)
                dismiss()
            }
            // This takes the position that was checked before the tap, not the new one, which is
            // what makes the comparison above match on a return visit.
            lastProvinceCheckedPos = previousPos
        }

    private val onCityItemClickListener =
        BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->

            val item =
                adapter.getItem(position) as Region? ?: return@OnItemClickListener

            // The earlier city is saved before the overwrite, so the value restored later on a
            // return visit is the one checked before this tap.
            lastCityCheckedPos = cityCheckedPos
            cityCheckedPos = position
            cityAdapter.checkedPosition = position
            city = item

            // Every city tap is a final choice, so the drawer closes right after reporting it.
            onCallback(item)
            dismiss()
        }

    /**
     * Reached from the root-view click in onCreate and from onClickOutside in both companion
     * functions.
     */
    internal fun backAutoFirstCity() {
        if (isAutoFirstCity) {
            autoFirstCity?.let { onCallback(it) }
        }
    }

    private fun onCallback(region: Region) {
        // For provinces, shortName is written onto the list item itself before it reaches the
        // receivers.
        if (region.isProvince) {
            region.shortName = RegionUtil.clearCityNameSuffix(region.name)
        }
        onChooseResultCallback?.invoke(region)
        onChooseResultListener?.onResult(region)
    }

    private fun request() {
        // The loading overlay is shown in onStart and hidden on both success and failure.
        repository.queryAllCity()
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<List<Region>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: List<Region>?) {
                    hideLoading()
                    setupData(data)
                }

                override fun onFailure(ex: HttpException?) {
                    hideLoading()
                    // On failure the drawer closes after the message, so it never stays open with
                    // empty lists.
                    ToastKit.make(ex?.displayMessage).show()
                    dismiss()
                }
            })
    }

    private fun showLoading() {
        LoadingHelper.show(context)
    }

    private fun hideLoading() {
        LoadingHelper.dismiss()
    }

    /**
     * onCallback always passes a non-null region, even though the parameter is declared nullable.
     */
    interface ChooseRegionResultListener {
        fun onResult(region: Region?)
    }

    companion object {

        /**
         * Sets only preChecked and the lambda; isAutoFirstCity and the listener keep their
         * defaults.
         */
        @Deprecated("use show()")
        fun start(context: Context, region: Region?, block: (Region) -> Unit) {
            val drawer = ChooseRegionDrawer(context)
            drawer.onChooseResultCallback = block
            drawer.preChecked = region

            val xPopup = XPopup.Builder(context).popupPosition(PopupPosition.Left)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onClickOutside(popupView: BasePopupView) {
                        drawer.backAutoFirstCity()
                    }
                })
                .asCustom(drawer)
            xPopup.show()
        }

        @JvmStatic
        fun show(drawer: ChooseRegionDrawer) {
            // The caller must set preChecked, isAutoFirstCity and the listener on the drawer
            // before this call; isDestroyOnDismiss(true) destroys the popup once it closes.
            val xPopup = XPopup.Builder(drawer.context).isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Left).setPopupCallback(object : SimpleCallback() {
                    override fun onClickOutside(popupView: BasePopupView) {
                        drawer.backAutoFirstCity()
                    }
                }).asCustom(drawer)
            xPopup.show()
        }
    }
}
