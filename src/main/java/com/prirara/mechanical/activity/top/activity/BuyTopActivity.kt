/*
 * Loads a detail for the id passed in the intent and lets the user pick a duration and a region
 * scope to buy or renew a top placement, then submits it through the presenter. The presenter
 * reports back through the View callbacks at the bottom: topDetailSuccess stores the detail and
 * calls setupData, which fills the duration grid, the scope layout and the rule text. Any change
 * of duration or regions goes through onDataChanged, which asks the presenter for the point cost
 * and rewrites the summary text. Shared state is the loaded data, chooseRegions and the adapter's
 * checked item, and submitting reads all three.
 */
package com.prirara.mechanical.activity.top.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.util.lang.DateUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.top.adapter.TopTimeAdapter
import com.prirara.mechanical.activity.top.bean.BaseTopDTO
import com.prirara.mechanical.activity.top.bean.BuyTopDetail
import com.prirara.mechanical.activity.top.bean.GavePrivacyConfig
import com.prirara.mechanical.activity.top.contract.BuyTopContract
import com.prirara.mechanical.activity.top.interf.OnScopeResultListener
import com.prirara.mechanical.activity.top.presenter.BuyTopPresenter
import com.prirara.mechanical.activity.top.widget.BuyTopInfoView
import com.prirara.mechanical.activity.top.widget.TopSuccessDialog
import com.prirara.mechanical.base.BaseMvpActivity
import com.prirara.mechanical.databinding.BaseTopLayoutBinding
import com.prirara.mechanical.databinding.BuyTopActivityBinding
import com.prirara.mechanical.ext.strictShow
import com.prirara.mechanical.job.common.bean.Dict
import com.prirara.mechanical.job.common.bean.Region
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.LocationSaveHelper
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.RvHelper
import com.prirara.mechanical.widget.PointRechargeDialog
import java.util.Date
import kotlin.math.min

class BuyTopActivity : BaseMvpActivity<BuyTopPresenter>(), BuyTopContract.View {

    companion object {
        /**
         * Key for a Long extra; a missing or negative value makes onCreate show a toast and finish
         * before any request is made.
         */
        const val EXTRA_ID = "extra_id"
    }

    private lateinit var binding: BuyTopActivityBinding
    private lateinit var includeBinding: BaseTopLayoutBinding
    private lateinit var infoView: BuyTopInfoView

    private val presenter = BuyTopPresenter(this)
    private val timeAdapter = TopTimeAdapter()
    /**
     * Stays null until topDetailSuccess runs; validateInput refuses to submit while it is null.
     */
    private var data: BuyTopDetail? = null

    private var infoId = -1L
    /**
     * Edit (renewal) mode when the loaded detail carries its own id; before the detail arrives
     * this is always false.
     */
    private val isEdit get() = data?.id != null

    /**
     * Regions currently chosen: seeded from data.cities in setupData, replaced wholesale by the
     * scope listener, and sent as cityIds in both the cost request and the submit DTO.
     */
    private var chooseRegions = mutableListOf<Region>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BuyTopActivityBinding.inflate(layoutInflater)
        includeBinding = binding.includeTop
        setContentView(binding.root)
        // Views are bound before the id check, so they exist even when the activity finishes
        // straight away.
        initView()

        intent?.also { infoId = it.getLongExtra(EXTRA_ID, -1L) }
        if (infoId < 0) {
            ToastKit.make(R.string.no_corresponding_id_found).show()
            finish()
            return
        }
        val region = LocationSaveHelper.getMixRegionNullToBeijing()
        // The detail request carries the saved location's coordinates along with the id.
        presenter.topDetail(infoId, region.lat, region.lng)
    }

    private fun initView() {
        this@BuyTopActivity.apply {

            infoView = BuyTopInfoView(this)

            includeBinding.titleView.setTitle(R.string.top_title)
            includeBinding.titleView.setOnBackBtnClickListener { onBackPressed() }

            includeBinding.tvInfoLabel.setText(R.string.top_need_rent_info_label)

            includeBinding.rvTopTime.apply {
                RvHelper.setItemAnimEnable(this, false)
                // Duration options are laid out five per row.
                layoutManager = GridLayoutManager(this@BuyTopActivity, 5)
                adapter = timeAdapter
                // A tap moves the check, refreshes the expiry text and then recomputes cost and
                // summary, in that order, so onDataChanged reads the new checked item.
                timeAdapter.setOnItemClickListener { _, _, position ->
                    timeAdapter.setChecked(position)
                    setupExpireDate(timeAdapter.getItem(position))
                    onDataChanged()
                }
                addItemDecoration(RecyclerViewGridSpaceItemDecoration.Builder(this@BuyTopActivity)
                    .marginHorizontal(DisplayUtil.dp2px(this@BuyTopActivity, 10f))
                    .marginVertical(DisplayUtil.dp2px(this@BuyTopActivity, 8f))
                    .create())
            }

            includeBinding.btnSubmit.setOnClickListener { publish() }

            includeBinding.flInfoContainer.addView(infoView)
        }
    }

    private fun setupData(data: BuyTopDetail): BaseTopLayoutBinding {
        timeAdapter.setList(data.topDayConfig)

        // 选中与当前置顶天数相同的选项，默认第一个
        var checkedIndex = 0
        // The loop does not break, so the last option whose value equals topDays wins; e.g.
        // options 3, 7, 30 with topDays 7 check index 1, and no match keeps index 0.
        data.topDayConfig?.let { list ->
            list.forEachIndexed { index, item ->
                if (item.value == data.topDays) {
                    checkedIndex = index
                }
            }
        }
        timeAdapter.setChecked(checkedIndex)
        setupExpireDate(timeAdapter.getItem(checkedIndex))

        data.info?.also { info ->
            infoView.setupData(info)

            //设置TopScope的初始值
            val defaultCity = if (info.cityId != null && info.cityId != -1L) {
                Region().apply {
                    this.id = info.cityId
                    this.name = info.cityName
                    this.pid = info.provinceId ?: 0L
                    this.level = info.level ?: 2
                }
            } else {
                null
            }
            val defaultProvince = if (info.provinceId != null) {
                Region().apply {
                    this.id = info.provinceId
                    this.name = info.provinceName
                    this.level = 1
                }
            } else {
                null
            }
            includeBinding.topScopeLayout.apply {
                setEdit(isEdit)
                if (defaultProvince != null) setProvince(defaultProvince)
                if (defaultCity != null) setCity(defaultCity)
                setOnResultListener(object : OnScopeResultListener {
                    override fun onResult(regions: List<Region>?) {
                        chooseRegions.clear()
                        if (regions != null) {
                            chooseRegions.addAll(regions)
                        }
                        onDataChanged()
                    }
                })
                // Seeding here, not through the listener, lets the final onDataChanged in
                // setupData request a cost for the existing cities.
                data.cities?.let { chooseRegions.addAll(it) }
                setCheckedCities(data.cities, data.cities)
            }
        }

        val topRuleConfig = data.topRuleConfig
        topRuleConfig?.let { config ->
            val color = ContextCompat.getColor(this, R.color.sz_primary_light)
            val name = config.name
            val value = config.value
            // The rule text becomes clickable on config.name, and tapping it dials config.name;
            // LinkMovementMethod is what lets the TextView deliver that click.
            val span = SpannableUtil.textClickable(value, name, color) {
                MyTools.callPhone(this, name)
            }
            includeBinding.tvRule.movementMethod = LinkMovementMethod.getInstance()
            includeBinding.tvRule.text = span
        }

        // Runs once after all inputs are set so the cost and summary reflect the prefilled
        // duration and regions.
        onDataChanged()

        return includeBinding
    }

    private fun onDataChanged() {
        val cities = chooseRegions
        val dict = timeAdapter.getChecked()
        // The cost is only requested when both a region and a duration are chosen; otherwise the
        // points show 0 without a network call.
        if (cities.isNotEmpty() && dict != null) {
            //发起网络请求获取消耗的积分
            val params = getConsumePointsParams()
            presenter.getConsumePoints(params)
        } else {
            setConsumePoints(0)
        }

        //设置提示
        val builder = StringBuilder()
        // Example: two provinces, three cities and a checked item named "7天" give "2省3市置顶7天"; with
        // no regions only the "置顶…" part remains.
        val regionsCount = countRegions()
        if (regionsCount != null) {
            builder.append(regionsCount)
        }
        timeAdapter.getChecked()?.also { dict ->
            builder.append("置顶" + dict.name)
        }

        includeBinding.tvPointsInfo.text = builder.toString()
    }

    /**
     * 统计已选地区的数量。
     *
     * @return 已选地区数量的描述，未选择时为 null。
     */
    private fun countRegions(): String? {
        if (chooseRegions.isEmpty()) return null

        var containNationwide = false
        var provinceCount = 0
        var cityCount = 0

        // A region matching none of the three flags is not counted, so a list of only such regions
        // yields an empty string rather than null.
        chooseRegions.forEach { region ->
            when {
                region.isNationwide -> containNationwide = true
                region.isProvince -> provinceCount++
                region.isCity -> cityCount++
            }
        }

        val builder = StringBuilder()
        // Nationwide overrides the counts: any nationwide region shows only "全国" even if provinces
        // or cities are also chosen.
        if (containNationwide) {
            builder.append("全国")
        } else {
            if (provinceCount > 0) {
                builder.append("${provinceCount}省")
            }
            if (cityCount > 0) {
                builder.append("${cityCount}市")
            }
        }

        return builder.toString()
    }

    private fun getConsumePointsParams(): ApiParams {
        return ApiParams().apply {
            // The cost request uses the intent id, while the submit DTO uses data.info.id; topDays
            // and cityIds are left out when absent.
            this.put("id", infoId)
            timeAdapter.getChecked()?.let { checked ->
                this.put("topDays", checked.value)
            }
            if (chooseRegions.isNotEmpty()) {
                this.put("cityIds", chooseRegions.map { it.id })
            }
        }
    }

    /**
     * 验证输入数据的合法性。
     */
    private fun validateInput(): Boolean {
        // Checks run in this order and stop at the first failure, so only one toast appears per
        // submit.
        if (data == null) {
            ToastKit.make(R.string.data_exception_null).show()
            return false
        }

        if (chooseRegions.isEmpty()) {
            ToastKit.make(R.string.please_choose_top_scope).show()
            return false
        }

        if (timeAdapter.getChecked() == null) {
            ToastKit.make(R.string.please_choose_top_time).show()
            return false
        }

        return true
    }

    /**
     * isPrivacy is null when submitting from the button, since publish is called there without an
     * argument.
     */
    private fun getTopDTO(isPrivacy: Boolean?): BaseTopDTO {
        return BaseTopDTO(
            data?.info?.id,
            chooseRegions.map { it.id },
            timeAdapter.getChecked()?.value,
            isPrivacy,
        )
    }

    private fun setupExpireDate(timeDict: Dict?) {
        // Null means no option is checked (or the list is empty), and the expiry text is left as
        // it was.
        if (timeDict == null) return

        if (isEdit) {
            setupExpireDateByEdit(timeDict)
            return
        }

        // New purchase: expiry is now plus the chosen days; e.g. 30 days from 2 PM today shows the
        // date 30 days later at 14:00.
        includeBinding.tvAddDays.visibility = View.GONE

        // A non-numeric value throws in toInt and is swallowed, as is a zero or negative day
        // count, leaving the previous expiry text in place.
        try {
            val days = timeDict.value.toInt()
            if (days > 0) {
                val now = Date()
                val expireDate = DateUtil.offsetDay(now, days)
                val dateText = DateUtil.format(expireDate, "yyyy-MM-dd HH:mm")
                includeBinding.tvExpireDate.text = getString(R.string.top_expire_date, dateText)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 续费时设置置顶到期日期
     */
    private fun setupExpireDateByEdit(timeDict: Dict) {
        // Renewal shows the current endTime unchanged and the added days in a separate label, e.g.
        // "+30" style text for a 30-day option; a null endTime formats epoch 0.
        try {
            val days = timeDict.value.toInt()
            if (days > 0) {
                val endTime = data?.endTime ?: 0L
                val dateText = DateUtil.format(Date(endTime), "yyyy-MM-dd HH:mm")
                includeBinding.tvExpireDate.text = getString(R.string.top_expire_date, dateText)

                includeBinding.tvAddDays.visibility = View.VISIBLE
                includeBinding.tvAddDays.text = getString(R.string.top_time_add_days, days)
            }
        } catch (e: Exception) {
        }
    }

    private fun setConsumePoints(points: Int?) {
        // A null count is shown as 0.
        includeBinding.tvPoints.text = (points ?: 0).toString()
    }

    private fun publish(isPrivacy: Boolean? = null) {
        if (validateInput()) {
            presenter.top(getTopDTO(isPrivacy))
        }
    }

    /**
     * 展示是否开启隐私通话
     */
    private fun initPrivacyPhoneLayout(config: GavePrivacyConfig?) {
        // Called only when the detail has no id, so the privacy-call section appears only for a
        // new purchase and stays hidden otherwise.
        if (config == null) return
        includeBinding.includePrivacyPhone.apply {
            root.visibility = View.VISIBLE
            tvPrivacyTitle.text = config.name
            tvPrivacyHint.text = config.privacyRule
        }
    }

    /**
     * 获取当前所选地区中最小的级别。
     */
    private fun getChooseRegionCityLevel(): Int? {
        if (chooseRegions.isEmpty()) return null
        var level: Int? = null
        chooseRegions.forEach { region ->
            level = min(level ?: region.level, region.level)
        }
        return level
    }

    override fun topDetailSuccess(data: BuyTopDetail?) {
        if (data == null) {
            ToastKit.make(R.string.data_exception_null).show()
            finish()
            return
        }
        // The privacy section is set up before data is stored; it depends only on the passed
        // detail.
        if (data.id == null) {
            initPrivacyPhoneLayout(data.gavePrivacyConfig)
        }
        // Must be assigned before setupData, because isEdit, used by setupData and
        // setupExpireDate, reads this field.
        this@BuyTopActivity.data = data
        setupData(data)
    }

    override fun topDetailFailure(ex: HttpException?) {
        // A null exception shows nothing and the screen stays empty without finishing.
        ex?.also { ToastKit.make(it.displayMessage).show() }
    }

    override fun getConsumePointsSuccess(data: Int?) {
        // A null result leaves the previously shown points unchanged.
        if (data == null) {
            return
        }
        setConsumePoints(data)
    }

    override fun getConsumePointsFailure(ex: HttpException?) {
        ex?.also { ToastKit.make(it.displayMessage).show() }
    }

    override fun topSuccess() {
        TopSuccessDialog.show(this, 2, object : SimpleCallback() {
            // The result and finish wait for the success dialog to be dismissed, so the caller
            // receives RESULT_OK only after the user has seen it.
            override fun onDismiss(popupView: BasePopupView?) {
                super.onDismiss(popupView)
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    override fun topFailure(ex: HttpException?) {
        ex?.also {
            // Failure code 20105 opens the point recharge dialog instead of a toast; every other
            // code shows the server message.
            if (it.code == 20105) {
                PointRechargeDialog(this, 3).strictShow()
            } else {
                ToastKit.make(it.displayMessage).show()
            }
        }
    }
}
