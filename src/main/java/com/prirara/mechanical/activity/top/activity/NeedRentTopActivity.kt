/*
 * Shows a screen for pinning a listing to the top. It reads a long id from the intent, asks the
 * presenter for the detail, and fills a grid of duration options, a region scope picker and a rule
 * text from the reply. Each change of duration or regions asks the presenter for a new point cost
 * and rebuilds the summary line. Submit checks the input and sends a top request. Success shows a
 * dialog that finishes with RESULT_OK, and failure either toasts or opens a recharge dialog. The
 * shared state is `data`, `chooseRegions` and the option checked in `timeAdapter`.
 */
package com.prirara.mechanical.activity.top.activity

import android.app.Activity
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
import com.prirara.mechanical.activity.top.bean.GavePrivacyConfig
import com.prirara.mechanical.activity.top.bean.NeedRentTopDetail
import com.prirara.mechanical.activity.top.contract.NeedRentTopContract
import com.prirara.mechanical.activity.top.interf.OnScopeResultListener
import com.prirara.mechanical.activity.top.presenter.NeedRentTopPresenter
import com.prirara.mechanical.activity.top.widget.NeedRentTopInfoView
import com.prirara.mechanical.activity.top.widget.TopSuccessDialog
import com.prirara.mechanical.base.BaseMvpActivity
import com.prirara.mechanical.databinding.BaseTopLayoutBinding
import com.prirara.mechanical.databinding.NeedRentTopActivityBinding
import com.prirara.mechanical.ext.strictShow
import com.prirara.mechanical.job.common.bean.Dict
import com.prirara.mechanical.job.common.bean.Region
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.LocationSaveHelper
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.RvHelper
import com.prirara.mechanical.widget.PointRechargeDialog
import java.util.Date

/**
 * 找租赁设备置顶界面
 */
class NeedRentTopActivity : BaseMvpActivity<NeedRentTopPresenter>(), NeedRentTopContract.View {
    /**
     * Every network call goes through this presenter, and its results come back through the View
     * callbacks at the end of the class.
     */
    private val presenter = NeedRentTopPresenter(this)
    private lateinit var binding: NeedRentTopActivityBinding
    private lateinit var includeBinding: BaseTopLayoutBinding
    private lateinit var infoView: NeedRentTopInfoView

    private val timeAdapter = TopTimeAdapter()

    /**
     * -1 means no id; onCreate finishes the screen when the extra is missing or negative.
     */
    private var infoId = -1L

    /**
     * Stays null until topDetailSuccess assigns it. validateInput rejects a null value, and isEdit
     * reads its id.
     */
    private var data: NeedRentTopDetail? = null

    /**
     * Holds the regions now chosen in the scope picker. The point cost request, the summary text
     * and the submitted DTO all read this list.
     */
    private val chooseRegions
            = ArrayList<Region>()

    /**
     * False before the detail arrives and false when the detail has no id; otherwise the screen is
     * in edit mode.
     */
    private fun isEdit(): Boolean {
        return data?.id != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NeedRentTopActivityBinding.inflate(layoutInflater)
        includeBinding = binding.includeTop
        setContentView(binding.root)

        // The views and adapter are wired before the request is sent, so the callbacks can fill
        // them when the result arrives.
        initView()

        infoId = intent?.getLongExtra(EXTRA_ID, -1L) ?: -1L
        if (infoId < 0) {
            ToastKit.make(R.string.no_corresponding_id_found).show()
            finish()
            return
        }

        val locationHelper = LocationSaveHelper.getMixRegionNullToBeijing()
        // The detail request carries the listing id plus the latitude and longitude from
        // LocationSaveHelper.
        presenter.topDetail(infoId, locationHelper.lat, locationHelper.lng)
    }

    private fun initView() {
        infoView = NeedRentTopInfoView(this)

        includeBinding.titleView.setTitle(R.string.top_title)
        includeBinding.titleView.setOnBackBtnClickListener {
            onBackPressed()
        }

        includeBinding.tvInfoLabel.setText(R.string.top_need_rent_info_label)

        includeBinding.rvTopTime.apply {
            RvHelper.setItemAnimEnable(this, false)
            // The duration options are laid out five to a row.
            layoutManager = GridLayoutManager(this@NeedRentTopActivity, 5)
            adapter = timeAdapter
            // A tap marks that option checked, refreshes the expiry text, and then recomputes the
            // cost and summary.
            timeAdapter.setOnItemClickListener { _, _, position ->
                timeAdapter.setChecked(position)
                setupExpireDate(timeAdapter.getItem(position))
                onDataChanged()
            }
            addItemDecoration(
                RecyclerViewGridSpaceItemDecoration.Builder(this@NeedRentTopActivity)
                    .marginHorizontal(DisplayUtil.dp2px(this@NeedRentTopActivity, 10F))
                    .marginVertical(DisplayUtil.dp2px(this@NeedRentTopActivity, 8F)).create()
            )
        }
        includeBinding.btnSubmit.setOnClickListener { publish() }

        includeBinding.flInfoContainer.apply {
            addView(infoView)
        }
    }

    private fun setupData(data: NeedRentTopDetail) = includeBinding.apply {
        timeAdapter.setList(data.topDayConfig)
        // Preselects the option whose value equals data.topDays, and the last match wins. If
        // nothing matches, index 0 is checked. For example, option values 1, 3, 7 with topDays 7
        // give index 2.
        var i = 0
        data.topDayConfig?.forEachIndexed { index, dict ->
            if (dict.value == data.topDays) {
                i = index
            }
        }
        timeAdapter.setChecked(i)
        setupExpireDate(timeAdapter.getItem(i))

        data.info?.let { info ->
            infoView.setupData(info)

            // A city is built only when cityId is present and not -1. Its parent falls back to 0
            // and its level to 2.
            var city: Region? = null
            if (info.cityId != null && info.cityId != -1L) {
                city = Region().apply {
                    id = info.cityId
                    name = info.cityName
                    pid = info.provinceId ?: 0L
                    level = info.level ?: 2
                }
            }
            var province: Region? = null
            if (info.provinceId != null) {
                province = Region().apply {
                    id = info.provinceId
                    name = info.provinceName
                    level = 1
                }
            }

            topScopeLayout.apply {
                setEdit(isEdit())

                province?.let { setProvince(it) }
                city?.let { setCity(it) }

                // Each result from the picker replaces chooseRegions completely. A null result
                // leaves the list empty.
                setOnResultListener(object : OnScopeResultListener {
                    override fun onResult(regions: List<Region>?) {
                        this@NeedRentTopActivity.chooseRegions.clear()
                        regions?.let { this@NeedRentTopActivity.chooseRegions.addAll(it) }
                        onDataChanged()
                    }
                })

                // The server's saved cities seed chooseRegions here by appending, not clearing.
                // The same list is marked as checked in the picker.
                data.cities?.let { this@NeedRentTopActivity.chooseRegions.addAll(it) }
                setCheckedCities(data.cities, data.cities)
            }
        }

        // Shows the rule value with its `name` part clickable. Tapping it passes `name` to
        // MyTools.callPhone.
        data.topRuleConfig?.let {
            val color = ContextCompat.getColor(this@NeedRentTopActivity, R.color.sz_primary_light)
            val name = it.name
            val string = SpannableUtil.textClickable(it.value, name, color) {
                MyTools.callPhone(
                    this@NeedRentTopActivity, name
                )
            }
            tvRule.movementMethod = LinkMovementMethod.getInstance()
            tvRule.text = string
        }

        // Runs once at the end, so the first cost and summary reflect the preselected option and
        // the seeded regions.
        onDataChanged()
    }

    private fun onDataChanged() {
        // Cost is requested only when at least one region and a duration are chosen; otherwise 0
        // is shown at once. The server's answer arrives later through getConsumePointsSuccess.
        if (chooseRegions.isNotEmpty() && timeAdapter.getChecked() != null) {
            presenter.getConsumePoints(getConsumePointsParams())
        } else {
            setConsumePoints(0)
        }

        // The summary is the region count followed by the option name. For example, 2 provinces, 3
        // cities and an option named X give "2省3市置顶X".
        val builder = StringBuilder()
        val scope = countRegions()
        if (scope != null) {
            builder.append(scope)
        }
        if (timeAdapter.getChecked() != null) {
            builder.append("置顶" + timeAdapter.getChecked()!!.name)
        }
        includeBinding.tvPointsInfo.text = builder.toString()
    }

    /**
     * 统计已选区域
     */
    private fun countRegions(): String? {
        if (chooseRegions.isEmpty()) {
            return null
        }

        // A nationwide entry overrides all counts. Regions with none of the three flags are not
        // counted, so such a list yields an empty string rather than null.
        var choseNationwide = false
        var provinceCount = 0 // 选择了的省份个数
        var cityCount = 0 // 选择了的城市个数
        chooseRegions.forEach {
            if (it.isNationwide) {
                choseNationwide = true
            } else if (it.isProvince) {
                provinceCount++
            } else if (it.isCity) {
                cityCount++
            }
        }

        val builder = StringBuilder()
        if (choseNationwide) {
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

    /**
     * Sends the intent id with the chosen days. cityIds is left out when no region is chosen.
     */
    private fun getConsumePointsParams(): ApiParams {
        return ApiParams().apply {
            put("id", infoId)
            timeAdapter.getChecked()?.let {
                put("topDays", it.value)
            }
            if (chooseRegions.isNotEmpty()) {
                put("cityIds", chooseRegions.map { it.id })
            }
        }
    }

    /**
     * Checks run in order: detail loaded, regions chosen, duration chosen. The first failure shows
     * a toast and stops.
     */
    private fun validateInput(): Boolean {
        if (data == null) {
            ToastKit.make(R.string.data_exception_null).show()
            return false
        }
        if (chooseRegions.isEmpty()) {
            ToastKit.make(
                R.string.please_choose_top_scope
            ).show()
            return false
        }
        if (timeAdapter.getChecked() == null) {
            ToastKit.make(
                R.string.please_choose_top_time
            ).show()
            return false
        }
        return true
    }

    /**
     * The listing id here comes from data.info, not from infoId. isPrivacy stays null when publish
     * is called from the submit button.
     */
    private fun getTopDTO(isPrivacy: Boolean? = null): BaseTopDTO {
        return BaseTopDTO(
            data?.info?.id,
            chooseRegions.map { it.id },
            timeAdapter.getChecked()?.value,
            isPrivacy
        )
    }

    /**
     * 初始化结束时间和增加天数
     */
    private fun setupExpireDate(timeDict: Dict?) {
        // In new mode the expiry is now plus the chosen days. For example, value "7" shows the
        // date seven days ahead as yyyy-MM-dd HH:mm. Edit mode shows the existing end time and the
        // added days instead.
        if (timeDict == null) {
            return
        }
        if (isEdit()) {
            setupExpireDateByEdit(timeDict)
            return
        }
        includeBinding.tvAddDays.visibility = View.GONE
        // A value that is not an integer throws here and is ignored. That case, like a value of 0
        // or less, leaves the previous expiry text in place.
        try {
            val value = timeDict.value.toInt()
            if (value > 0) {
                val expireDate = DateUtil.offsetDay(Date(), value)
                val formatDate = DateUtil.format(expireDate, "yyyy-MM-dd HH:mm")
                includeBinding.tvExpireDate.text = getString(R.string.top_expire_date, formatDate)
            }
        } catch (e: Exception) {
        }
    }

    private fun setupExpireDateByEdit(timeDict: Dict) {
        try {
            val value = timeDict.value.toInt()
            if (value > 0) {
                val endTime = data?.endTime ?: 0L
                val formatDate = DateUtil.format(Date(endTime), "yyyy-MM-dd HH:mm")
                includeBinding.tvExpireDate.text = getString(R.string.top_expire_date, formatDate)

                // Only edit mode shows the extra-days line; new mode hides it above.
                includeBinding.tvAddDays.visibility = View.VISIBLE
                includeBinding.tvAddDays.text = getString(R.string.top_time_add_days, value)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 展示消耗的积分
     */
    private fun setConsumePoints(points: Int?) {
        // A null point value is shown as 0.
        includeBinding.tvPoints.text = "${points ?: 0}"
    }

    private fun publish(isPrivacy: Boolean? = null) {
        if (validateInput()) {
            presenter.top(getTopDTO(isPrivacy))
        }
    }

    /**
     * 初始化隐私电话 UI
     */
    private fun initPrivacyPhoneLayout(config: GavePrivacyConfig?) {
        // Without a config, the privacy section keeps the visibility set in the layout.
        if (config == null) return
        includeBinding.includePrivacyPhone.apply {
            root.visibility = View.VISIBLE
            tvPrivacyTitle.text = config.name
            tvPrivacyHint.text = config.privacyRule
        }
    }

    /**
     * Returns the smallest level among the chosen regions, or null when none are chosen. For
     * example, levels 2, 1, 2 give 1.
     */
    private fun getChooseRegionCityLevel(): Int? {
        if (chooseRegions.isEmpty()) {
            return null
        }
        var levelTemp: Int? = null
        chooseRegions.forEach {
            levelTemp = if (levelTemp != null) {
                levelTemp!!.coerceAtMost(it.level)
            } else {
                it.level
            }
        }
        return levelTemp
    }

    override fun topDetailSuccess(data: NeedRentTopDetail?) {
        if (data == null) {
            ToastKit.make(R.string.data_exception_null).show()
            finish()
            return
        }

        // The privacy phone section is set up only for a detail without an id, that is, in new
        // mode.
        if (data.id == null) {
            initPrivacyPhoneLayout(data.gavePrivacyConfig)
        }

        // Must be assigned before setupData, because isEdit and the expiry logic inside it read
        // this field.
        this.data = data
        setupData(data)
    }

    override fun topDetailFailure(ex: HttpException?) {
        if (ex != null) {
            ToastKit.make(ex.displayMessage).show()
        }
    }

    override fun getConsumePointsSuccess(data: Int?) {
        // A null cost keeps the number shown before.
        if (data == null) return
        setConsumePoints(data)
    }

    override fun getConsumePointsFailure(ex: HttpException?) {
        if (ex != null) {
            ToastKit.make(ex.displayMessage).show()
        }
    }

    override fun topSuccess() {
        // The screen closes, with RESULT_OK for the caller, only when the success dialog is
        // dismissed.
        TopSuccessDialog.show(
            this,
            2,
            object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        )
    }

    override fun topFailure(ex: HttpException?) {
        if (ex != null) {
            // Error code 20105 opens a PointRechargeDialog instead of a toast. Other errors show
            // their display message, and a null exception shows nothing.
            if (ex.code != null && ex.code == 20105) {
                PointRechargeDialog(this, 3).strictShow()
            } else {
                ToastKit.make(ex.displayMessage).show()
            }
        }
    }

    companion object {
        /**
         * Intent key under which callers pass the long id that onCreate reads.
         */
        const val EXTRA_ID = "extra_id"
    }
}
