package com.prirara.mechanical.activity.refresh.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.util.ViewPager2Helper
import cn.renravex.machanical.libcommon.util.lang.DateUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.BusinessTabLayout.Tab
import cn.renravex.machanical.libcommon.widget.ToastKit.make
import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.refresh.adapter.RefreshDaysAdapter
import com.prirara.mechanical.activity.refresh.adapter.TimingRefreshPagerAdapter
import com.prirara.mechanical.activity.refresh.bean.RefreshedItem
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshInitData
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem
import com.prirara.mechanical.activity.refresh.contract.TimingRefreshContract
import com.prirara.mechanical.activity.refresh.interf.RefreshCheckedSaver
import com.prirara.mechanical.activity.refresh.presenter.TimingRefreshPresenter
import com.prirara.mechanical.base.BaseMvpActivity
import com.prirara.mechanical.bean.BusinessTypeBean
import com.prirara.mechanical.databinding.TimingRefreshActivityBinding
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.widget.PointRechargeDialog
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

/**
 * Screen that loads the refresh settings through the presenter and lets the user tick items across
 * tabbed category pages. The user then picks a one-time refresh or a timed refresh for a number of
 * days at an hour and minute, and submits. Fragments report ticks back through
 * RefreshCheckedSaver, and the presenter answers through the TimingRefreshContract.View callbacks
 * below.
 */
class TimingRefreshActivity : BaseMvpActivity<TimingRefreshPresenter?>(),
    TimingRefreshContract.View,
    RefreshCheckedSaver {

    private lateinit var binding: TimingRefreshActivityBinding

    /**
     * 刷新设置的数据
     */
    private var data: TimingRefreshInitData? = null
    /**
     * Built with this activity as its view, so the results of init, refreshNow and
     * saveTimedRefresh come back into the MVP callbacks at the end of the class.
     */
    private val presenter: TimingRefreshPresenter = TimingRefreshPresenter(this)

    /**
     * 设置定时刷新的天数列表的适配器
     */
    private val daysAdapter = RefreshDaysAdapter()

    /**
     * 刷新方式的选项，包括一次性刷新和设置定时刷新
     */
    private val radioButtons: MutableList<RadioButton> = ArrayList()

    /**
     * 各分类列表的适配器
     */
    private val vpAdapter = TimingRefreshPagerAdapter(this)

    /**
     * 选中的数据
     */
    private val checkedData: MutableMap<Long, TimingRefreshItem> = LinkedHashMap()
    /**
     * Starts true and is switched to false only in setupDaysUiUnable, once an existing timed
     * setting has been loaded.
     */
    private var timingRefreshEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before initView, because initView reads its views and
        // touching the lateinit field earlier would throw.
        binding = TimingRefreshActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        initView()

        // Called only after the views exist, because the answer arrives in initSuccess or
        // initFailure, and those fill in the views.
        presenter.init()
    }

    private fun initView() = binding.apply {

        titleView.let {
            it.setTitle(R.string.timing_refresh_title)
            it.setOnBackBtnClickListener { onBackPressed() }
            it.setDividerVisible(true)
        }

        // Keeps up to 20 pages on each side alive, so category fragments are not torn down while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(20)

        // The two buttons are not in a RadioGroup, so onCheckedChangeListener walks this list to
        // keep only one of them checked.
        radioButtons.add(rbRefreshTiming)
        radioButtons.add(rbRefreshNow)


        // 刷新方式
        layerRefreshNow.setOnClickListener { rbRefreshNow.performClick() }
        // Tapping anywhere on either row forwards to the radio button, so the checked state and
        // its listener run exactly as for a direct tap.
        layerRefreshTiming.setOnClickListener { rbRefreshTiming.performClick() }

        // 全选按钮点击事件
        cbAll.setOnCheckedChangeListener { checkBox: CompoundButton, isChecked: Boolean ->
            // 用户主动操作时，才回调
            if (!checkBox.isPressed) return@setOnCheckedChangeListener
            // setAllChecked changes cbAll from code without pressing it, so the isPressed guard
            // stops a fragment's own update from looping back into checkAll. This line does
            // nothing when there is no current fragment.
            getCurrentFragment()?.checkAll(isChecked)
        }
        btnRefresh.setOnClickListener {
            // Any state other than "refresh now" is treated as a timed refresh, including the case
            // where neither button is checked.
            if (rbRefreshNow.isChecked) {
                refreshNow() // 立即刷新
            } else {
                refreshTiming() // 定时刷新
            }
        }
    }

    private fun getCurrentFragment(): AbsTimingRefreshFragment? {
        // The cast is to a nullable type, so a missing fragment at the current index gives null
        // rather than throwing.
        return vpAdapter.getCurrentFragment(binding.viewPager.currentItem) as AbsTimingRefreshFragment?
    }

    /**
     * The expiry date is today shifted by days and formatted as yyyy/MM/dd. For example, 30 days
     * gives the date 30 days from now in the tvExpireTime label.
     */
    private fun changeExpire(days: Int) {
        val date = Date()
        val newDate = DateUtil.offsetDay(date, days)
        val format = DateUtil.format(newDate, "yyyy/MM/dd")
        binding.tvExpireTime.text = getString(R.string.refresh_expire_time, format)
    }

    /**
     * Shows the single refresh-now cost row or the timed cost group, never both. The timed cost is
     * timeRefreshIntegral multiplied by the day count, so 2 points a day for 30 days shows 60.
     */
    private fun updateConsumptionPoint() {
        binding.apply {
            if (rbRefreshNow.isChecked) {
                consumptionPointGroup.visibility =
                    View.GONE
                refreshNowPointLayout.visibility = View.VISIBLE
            } else {
                refreshNowPointLayout.visibility = View.GONE
                consumptionPointGroup.visibility = View.VISIBLE
                if (data == null ||
                    data!!.pointConfig == null
                ) {
                    // Without a point config, the timed group is made visible but its texts keep
                    // whatever they showed before.
                    return
                }
                val point =
                    data!!.pointConfig!!.timeRefreshIntegral * daysView.getCount()
                tvPoint.text = point.toString()
                tvPointHint.text = getString(R.string.refresh_set_hint, daysView.getCount())
            }
        }
    }

    private fun refreshNow() {
        // Both submit paths refuse an empty selection before building any request.
        if (checkedData.isEmpty()) {
            make("请选择要刷新的数据").show()
            return
        }
        presenter.refreshNow(refreshNowParams)
    }

    private fun refreshTiming() {
        if (checkedData.isEmpty()) {
            make("请选择要刷新的数据").show()
            return
        }
        // The days view is limited to 1 to 365 once setupData runs, but its count is still checked
        // here.
        if (binding.daysView.getCount() <= 0) {
            make("请选择刷新天数").show()
            return
        }

        // 修改定时刷新设置
        presenter.saveTimedRefresh(timingRefreshParams)
    }

    /**
     * A getter, so each access builds fresh params from the current selection rather than a cached
     * copy.
     */
    private val refreshNowParams: ApiParams
        get() = ApiParams().apply {
            put("businessData", checkedDataList)
        }

    /**
     * Hour and minute come straight from the two pickers, which setupData limits to 0 to 23 and 0
     * to 59.
     */
    private val timingRefreshParams: ApiParams
        get() = ApiParams().apply {
            put("timeDay", binding.daysView.getCount())
            put("timeHour", binding.hoursView.getCount())
            put("timeMinute", binding.minutesView.getCount())
            put("businessData", checkedDataList)
        }

    /**
     * Sends only id and businessTypeId, in the order the items were first checked, because
     * checkedData is a LinkedHashMap.
     */
    private val checkedDataList: List<RefreshedItem>
        get() {
            val list: MutableList<RefreshedItem> = ArrayList()
            checkedData.values.forEach {
                list.add(RefreshedItem(it.id, it.businessTypeId))
            }
            return list
        }


    /**
     * 刷新设置的数据
     */
    private fun setupData(data: TimingRefreshInitData) = binding.apply {

        // When pointConfig is null, this block is skipped as a whole. The radio listeners, the
        // days list and the three pickers are then left unset.
        data.pointConfig?.let {

            rbRefreshNow.setOnCheckedChangeListener(onCheckedChangeListener)
            rbRefreshTiming.setOnCheckedChangeListener(onCheckedChangeListener)

            tvRefreshNowHint.text = getString(R.string.refresh_timing_now_hint, it.refreshNowIntegral)
            tvPoint2.text = it.refreshNowIntegral.toString()

            tvRefreshTimingHint.text = getString(R.string.refresh_timing_hint, it.timeRefreshIntegral)

            // Inside the nested let and run blocks below, it still means the point config, while
            // binding names the view binding.
            val binding = this
            // 天数列表
            binding.rvDays.let {
                // The preset day options are laid out five per row.
                it.layoutManager = GridLayoutManager(this@TimingRefreshActivity, 5)
                it.adapter = daysAdapter

                it.addItemDecoration(
                    RecyclerViewGridSpaceItemDecoration.Builder(this@TimingRefreshActivity)
                        .marginHorizontal(DisplayUtil.dp2px(10f))
                        .marginVertical(DisplayUtil.dp2px(5f))
                        .create()
                )
            }
            daysAdapter.run {
                // it here is the point config, because run binds the adapter as this and leaves it
                // unchanged.
                setList(it.timeRefreshConfig)
                setOnItemClickListener { _, _, pos: Int ->
                    setChecked(pos)
                    onRvDaysChanged(pos)
                }
                // 默认选中第一个
                setChecked(0)
                // The first preset is applied at start, which sets the days picker, the expiry
                // label and the cost.
                onRvDaysChanged(0)
            }

            // 天数选择器
            binding.daysView.let {
                // A manual day count may match no preset, so the list highlight is cleared. The
                // expiry and cost are recomputed from the new count.
                it.setOnCountChangedListener { days: Int, _ ->
                    changeExpire(days)
                    // 设置天数列表选中位置
                    daysAdapter.setChecked(RecyclerView.NO_POSITION)
                    updateConsumptionPoint()
                }
                it.setMin(1)
                it.setMax(365)
                it.registerKeyboardChanged(this@TimingRefreshActivity)
            }

            // 时间默认设置为当前的小时和分钟
            val c = Calendar.getInstance()
            // Hour and minute default to the current local time and are overridden below if a
            // saved setting exists.
            val hour = c[Calendar.HOUR_OF_DAY]
            val minutes = c[Calendar.MINUTE]

            binding.hoursView.let {
                it.setCount(hour)
                it.setMax(23)
                it.setMin(0)
                it.registerKeyboardChanged(this@TimingRefreshActivity)
            }

            binding.minutesView.let {
                it.setCount(minutes)
                it.setMax(59)
                it.setMin(0)
                it.registerKeyboardChanged(this@TimingRefreshActivity)
            }
        }

        // 是否设置过定时刷新
        data.detail?.let {
            // Loading a saved setting switches to timed mode. That fires the radio listener only
            // if the point config block attached it above.
            rbRefreshTiming.isChecked = true

            it.timeDay?.let { itInt ->
                daysView.setCount(itInt)
                changeExpire(itInt)
            }
            it.timeHour?.let { itInt -> hoursView.setCount(itInt) }
            it.timeMinute?.let { itInt -> minutesView.setCount(itInt) }
            // Runs after the saved day count and expiry are applied, so the prefix it adds goes in
            // front of the restored expiry text.
            setupDaysUiUnable()
        }


        // 处理种类和列表
        data.businessTypes?.let { businessTypes: List<BusinessTypeBean> ->

            ViewPager2Helper.bind(tabLayout, viewPager)

            // tab 标题
            val tabItems: MutableList<Tab> = ArrayList()
            // Tab ids are the business type ids, including the "全部" entry that initSuccess puts
            // first.
            businessTypes.forEach { tabItems.add(Tab(it.id.toLong(), it.name)) }
            tabLayout.setTab(tabItems)
            tabLayout.setOnTabClickListener { position: Int ->
                binding.viewPager.currentItem = position
            }
            // 分类列表
            viewPager.adapter = vpAdapter
            // Set after the adapter is attached, so the pager gets the category list through the
            // adapter's own setter.
            vpAdapter.businessTypes = businessTypes
        }
    }

    /**
     * 设置定时刷新 UI 不可用
     */
    private fun setupDaysUiUnable() = binding.apply {
        timingRefreshEnabled = false

        // 让整个控件可以接受点击事件然后再弹出提示
        layerDays.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                make(R.string.refresh_timing_have_set_hint).show()
            }
            // Returning true consumes every touch on the days area, so its children never receive
            // input. The toast fires only on ACTION_UP, giving one toast per tap.
            return@setOnTouchListener true
        }
        daysView.setEnabled(false)
        daysAdapter.enabled = false

        val str = tvExpireTime.text
        // Only a prefix is added to the current text, so any later changeExpire call would replace
        // it.
        tvExpireTime.text = getString(R.string.refresh_timing_have_set_hint_before) + str
    }

    /**
     * A preset value that is not a number is ignored, leaving the picker and expiry unchanged, but
     * the cost is still recomputed. A null item does nothing at all.
     */
    private fun onRvDaysChanged(position: Int) {
        val item = daysAdapter.getItem(position)
        if (item != null) {
            try {
                val days = item.value.toInt()
                binding.daysView.setCount(days, true)
                changeExpire(days)
            } catch (exception: Exception) {
                // do nothing
            }
            updateConsumptionPoint()
        }
    }

    private fun showRechargeDialog() {
        PointRechargeDialog.show(this, 4)
    }

    /**
     * Reacts only to a button becoming checked. It unchecks every button, including the one that
     * fired, then checks that one again, so exactly one mode stays selected before the cost is
     * refreshed.
     */
    private val onCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (!isChecked) return@OnCheckedChangeListener
            for (b in radioButtons) b.isChecked =
                false
            buttonView.isChecked = true
            updateConsumptionPoint()
        }

    // <editor-fold defaultstate="collapsed" desc="RefreshCheckedSaver">
    override fun setAllData(data: List<TimingRefreshItem>) {
        // 恢复历史选中数据
        if (this@TimingRefreshActivity.data == null ||
            this@TimingRefreshActivity.data!!.detail == null ||
            this@TimingRefreshActivity.data!!.detail!!.businessData == null
        ) {
            return
        }
        this@TimingRefreshActivity.data!!.detail?.businessData?.forEach { historyItem ->
            data.forEach {
                if (historyItem.businessId == it.id) {
                    setChecked(it, true)
                }
            }
        }
    }

    /**
     * Keyed by item id, so checking the same item twice keeps one entry, and unchecking an item
     * that is not stored has no effect.
     */
    override fun setChecked(data: TimingRefreshItem, isChecked: Boolean) {
        if (isChecked) {
            checkedData[data.id] = data
        } else {
            checkedData.remove(data.id)
        }
    }

    /**
     * Returns a copy, so callers can't change checkedData through it.
     */
    override fun getChecked(): List<TimingRefreshItem> {
        return checkedData.values.toList()
    }

    override fun setAllChecked(isChecked: Boolean) {
        // Changed from code, so the isPressed guard in initView keeps this from calling checkAll.
        binding.cbAll.isChecked = isChecked
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="MVP 回调">
    override fun initSuccess(data: TimingRefreshInitData?) {
        // The field is assigned before the null check, and a null result closes the screen.
        this@TimingRefreshActivity.data = data
        if (data == null) {
            finish()
            return
        }
        // The "全部" entry goes first only when there are categories at all. The list is replaced
        // with a new one that has the entry at index 0.
        if (!data.businessTypes.isNullOrEmpty()) {
            val bean: BusinessTypeBean = BusinessTypeBean().apply {
                id = -10002
                name = "全部"
            }
            data.businessTypes?.let {
                val newList = it.toMutableList()
                newList.add(0, bean)
                data.businessTypes = newList
            }
        }
        setupData(data)
    }

    override fun initFailure(ex: HttpException?) {
        // A null exception shows nothing, and the screen stays open with whatever views were
        // already set up.
        ex?.let {
            make(it.displayMessage).show()
        }

    }

    override fun refreshNowSuccess() {
        make(R.string.business_refresh_success).show()
        // The screen closes only on success, while failures keep it open so the user can retry.
        finish()
    }

    override fun refreshNowFailure(ex: HttpException?) {
        ex?.let {
            // This code opens the recharge dialog instead of showing the server message.
            if (it.code != null && it.code == 20105/*积分不足*/) {
                showRechargeDialog()
                return
            }
            make(it.displayMessage).show()
        }
    }

    override fun saveTimedRefreshSuccess() {
        make(R.string.business_refresh_setting_success).show()
        // Like refreshNowSuccess, the screen closes after the toast.
        finish()
    }

    override fun saveTimedRefreshFailure(ex: HttpException?) {
        ex?.let {
            // Failures are handled the same way as refreshNowFailure, so code 20105 opens the
            // recharge dialog and any other code shows the message.
            if (it.code != null && it.code == 20105/*积分不足*/) {
                showRechargeDialog()
                return
            }
            make(it.displayMessage).show()
        }
    }
    // </editor-fold>
}
