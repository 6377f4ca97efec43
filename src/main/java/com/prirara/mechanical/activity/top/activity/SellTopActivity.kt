/*
 * Lets the user pin a sell listing to the top for a chosen duration and set of regions. onCreate
 * reads a listing id from the intent and asks the presenter for its detail; topDetailSuccess
 * stores the result in data and fills the duration grid, scope picker, expiry text and rule text.
 * Picking a duration or changing regions goes through onDataChanged, which refreshes the summary
 * line and asks for a new point cost. chooseRegions, the adapter's checked item and data together
 * feed the cost request, input checks and the submit DTO. The presenter's results come back
 * through the SellTopContract.View callbacks.
 */
package com.prirara.mechanical.activity.top.activity

import android.content.Context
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
import com.prirara.mechanical.activity.top.bean.SellTopDetail
import com.prirara.mechanical.activity.top.contract.SellTopContract
import com.prirara.mechanical.activity.top.interf.OnScopeResultListener
import com.prirara.mechanical.activity.top.presenter.SellTopPresenter
import com.prirara.mechanical.activity.top.widget.RentSellTopInfoView
import com.prirara.mechanical.activity.top.widget.TopSuccessDialog
import com.prirara.mechanical.base.BaseMvpActivity
import com.prirara.mechanical.databinding.BaseTopLayoutBinding
import com.prirara.mechanical.databinding.SellTopActivityBinding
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

class SellTopActivity : BaseMvpActivity<SellTopPresenter>(), SellTopContract.View {
    /**
     * Every request in this class goes through this instance, and each result arrives in one of
     * the success or failure overrides below.
     */
    private val presenter = SellTopPresenter(this)
    private lateinit var binding: SellTopActivityBinding
    private lateinit var includeBinding: BaseTopLayoutBinding
    private lateinit var infoView: RentSellTopInfoView

    private val timeAdapter = TopTimeAdapter()
    /**
     * -1 marks "no id"; onCreate finishes the screen if the value is still negative after reading
     * the extra.
     */
    private var infoId: Long = -1
    /**
     * Filled first from data.cities, then fully replaced each time the scope picker reports a
     * result; read by the cost request, the summary text, validation and the submit DTO.
     */
    private val chooseRegions: MutableList<Region> = ArrayList()
    /**
     * Assigned only in topDetailSuccess, so it stays null until the detail request succeeds and
     * validateInput blocks submitting before then.
     */
    private var data: SellTopDetail? = null
    /**
     * Edit mode means the loaded detail already carries an id; before the detail arrives this
     * returns false.
     */
    private fun isEdit(): Boolean {
        return data?.id != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SellTopActivityBinding.inflate(layoutInflater)
        includeBinding = binding.includeTop
        setContentView(binding.root)
        // Views are built before the id check, so they exist even when the screen closes at once.
        initView()
        if (intent != null) {
            infoId = intent.getLongExtra(EXTRA_ID, -1)
        }
        // A missing extra yields the default -1, so no detail request is made and the screen
        // closes with a toast.
        if (infoId < 0) {
            ToastKit.make(R.string.no_corresponding_id_found).show()
            finish()
            return
        }
        // The stored lat/lng are sent with the id in the detail request.
        val lastKnownLocation = LocationSaveHelper.getMixRegionNullToBeijing()
        presenter.topDetail(infoId, lastKnownLocation.lat, lastKnownLocation.lng)
    }


    private fun initView() {
        val context: Context = this
        infoView = RentSellTopInfoView(context)
        includeBinding.titleView.setTitle(R.string.top_title)
        includeBinding.titleView.setOnBackBtnClickListener { onBackPressed() }
        includeBinding.tvInfoLabel.setText(R.string.top_sell_info_label)
        includeBinding.rvTopTime.run {
            RvHelper.setItemAnimEnable(this, false)
            layoutManager = GridLayoutManager(context, 5)
            adapter = timeAdapter

            // A click marks the item, rewrites the expiry text for that duration and then
            // recomputes cost and summary.
            timeAdapter.setOnItemClickListener { _, _, position ->
                timeAdapter.setChecked(position)
                setupExpireDate(timeAdapter.getItem(position))
                onDataChanged()
            }
            addItemDecoration(
                RecyclerViewGridSpaceItemDecoration.Builder(context)
                    .marginHorizontal(DisplayUtil.dp2px(context, 10f))
                    .marginVertical(DisplayUtil.dp2px(context, 8f))
                    .create()
            )
        }

        includeBinding.btnSubmit.setOnClickListener { publish() }
        includeBinding.flInfoContainer.addView(infoView)
    }

    /**
     * Fills every part of the included layout from the loaded detail and ends with onDataChanged
     * so cost and summary match the initial selection.
     */
    private fun setupData(data: SellTopDetail): BaseTopLayoutBinding {
        timeAdapter.setList(data.topDayConfig)
        // Starts at index 0 when no config value equals topDays; if several match, the last one
        // wins. Example: values 7, 15, 30 with topDays 15 checks index 1.
        var checked = 0
        data.topDayConfig?.apply {
            forEachIndexed { index, dict ->
                if (dict.value == data.topDays) {
                    checked = index
                }
            }
        }
        timeAdapter.setChecked(checked)
        setupExpireDate(timeAdapter.getItem(checked))
        data.info?.let { info ->
            infoView.setupData(info)

            // A city is built only for a real cityId (not null and not -1); its parent falls back
            // to 0 and its level to 2.
            var city: Region? = null
            if (info.cityId != null && info.cityId != -1L) {
                city = Region()
                city.id = info.cityId!!
                city.name = info.cityName
                city.pid = info.provinceId ?: 0
                city.level = info.level ?: 2
            }
            // The province is always level 1 and has no parent set.
            var province: Region? = null
            if (info.provinceId != null) {
                province = Region()
                province.id = info.provinceId!!
                province.name = info.provinceName
                province.level = 1
            }
            includeBinding.topScopeLayout.apply {
                setEdit(isEdit())

                province?.let { setProvince(it) }
                city?.let { setCity(it) }

                // Each picker result clears and refills chooseRegions, so the list holds only the
                // latest selection.
                setOnResultListener(
                    object : OnScopeResultListener {
                        override fun onResult(regions: List<Region>?) {
                            chooseRegions.clear()
                            regions?.let { chooseRegions.addAll(it) }
                            onDataChanged()
                        }
                    })
            }
            // The saved cities are added after the listener is set, and the same list is passed to
            // the picker as both arguments.
            data.cities?.let { chooseRegions.addAll(it) }
            includeBinding.topScopeLayout.setCheckedCities(data.cities, data.cities)
        }
        // The name part of the rule text is made clickable, and tapping it dials that same text as
        // a phone number.
        data.topRuleConfig?.let {
            val clickStr = it.name
            val textColor: Int = ContextCompat.getColor(this, R.color.sz_primary_light)


            val spannableString = SpannableUtil.textClickable(
                    it.value, clickStr, textColor, object : View.OnClickListener {
                        override fun onClick(widget: View) {
                            MyTools.callPhone(this@SellTopActivity, clickStr)
                        }
                    })
            // Without LinkMovementMethod the clickable span would not receive taps.
            includeBinding.tvRule.movementMethod = LinkMovementMethod.getInstance()
            includeBinding.tvRule.text = spannableString
        }
        onDataChanged()
        return includeBinding
    }

    private fun onDataChanged() {
        val regions = chooseRegions
        val chooseTime = timeAdapter.getChecked()
        // The cost is only requested with at least one region and a checked duration; otherwise 0
        // is shown and no request is made.
        if (!regions.isNullOrEmpty() && chooseTime != null) {
            presenter.getConsumePoints(getConsumePointsParams())
        } else {
            setConsumePoints(0)
        }
        // Builds the summary from the region counts plus the duration name. Example: one province,
        // two cities and a duration named "7天" give "1省2市置顶7天".
        val builder = StringBuilder()
        val scopeStr = countRegions()
        if (scopeStr != null) {
            builder.append(scopeStr)
        }
        timeAdapter.getChecked()?.let {
            builder.append("置顶").append(it.name)
        }
        includeBinding.tvPointsInfo.text = builder.toString()
    }

    /**
     * Returns null for an empty list. A nationwide region replaces the counts with "全国", and
     * regions matching none of the three flags are not counted, so the result can be an empty
     * string.
     */
    private fun countRegions(): String? {
        if (chooseRegions.isEmpty()) {
            return null
        }
        var isNationwide = false
        var provinceCount = 0
        var cityCount = 0
        chooseRegions.forEach {
            when {
                it.isNationwide -> {
                    isNationwide = true
                }

                it.isProvince -> {
                    provinceCount++
                }

                it.isCity -> {
                    cityCount++
                }
            }
        }
        val builder = StringBuilder()
        if (isNationwide) {
            builder.append("全国")
        } else {
            if (provinceCount > 0) {
                builder.append(provinceCount).append("省")
            }
            if (cityCount > 0) {
                builder.append(cityCount).append("市")
            }
        }
        return builder.toString()
    }

    /**
     * Sends the listing id from the intent, the checked duration's value as topDays, and the
     * region ids as cityIds; each of the last two is left out when absent or empty.
     */
    private fun getConsumePointsParams(): ApiParams {
        val params = ApiParams()
        params["id"] = infoId
        timeAdapter.getChecked()?.let {
            params.put("topDays", it.value)
        }
        if (chooseRegions.isNotEmpty()) {
            params.put("cityIds", chooseRegions.map { it.id })
        }
        return params
    }

    /**
     * The order of the checks decides which toast the user sees first: missing detail, then empty
     * scope, then no duration.
     */
    private fun validateInput(): Boolean {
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
     * Uses the id of data.info, not infoId. isPrivacy stays null unless a caller passes it.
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
     * New pin: the expiry is now plus the duration's days, e.g. value "7" shows the time seven
     * days ahead. Non-numeric or non-positive values leave the previous text unchanged.
     */
    private fun setupExpireDate(timeDict: Dict?) {
        if (timeDict == null) {
            return
        }
        if (isEdit()) {
            setupExpireDateByEdit(timeDict)
            return
        }
        // The "added days" label only applies in edit mode, so it is hidden here.
        includeBinding.tvAddDays.visibility = View.GONE
        try {
            val day = timeDict.value.toInt()
            if (day > 0) {
                val afterTime = DateUtil.offsetDay(Date(), day)
                val expireStr = DateUtil.format(afterTime, "yyyy-MM-dd HH:mm")
                includeBinding.tvExpireDate.text = getString(R.string.top_expire_date, expireStr)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Edit mode shows the stored endTime as is, not endTime plus days, and shows the chosen days
     * in a separate label. A null endTime is formatted as epoch 0.
     */
    private fun setupExpireDateByEdit(timeDict: Dict) {
        try {
            val day = timeDict.value.toInt()
            if (day > 0) {
                val endTime = data?.endTime ?: 0
                val expireStr = DateUtil.format(Date(endTime), "yyyy-MM-dd HH:mm")
                includeBinding.tvExpireDate.text = getString(R.string.top_expire_date, expireStr)
                includeBinding.tvAddDays.visibility = View.VISIBLE
                includeBinding.tvAddDays.text = getString(R.string.top_time_add_days, day)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A null count is shown as 0.
     */
    private fun setConsumePoints(points: Int?) {
        val data = points ?: 0
        includeBinding.tvPoints.text = data.toString()
    }

    /**
     * The submit button calls this without an argument, so isPrivacy is null in that path.
     */
    private fun publish(isPrivacy: Boolean? = null) {
        if (validateInput()) {
            presenter.top(getTopDTO(isPrivacy))
        }
    }

    /**
     * The privacy-phone block stays in its layout default state unless a config is given; it is
     * only passed in for a first-time pin.
     */
    private fun initPrivacyPhoneLayout(config: GavePrivacyConfig?) {
        if (config == null) {
            return
        }
        val privacyPhoneLayout = includeBinding.includePrivacyPhone
        privacyPhoneLayout.root.visibility = View.VISIBLE
        privacyPhoneLayout.tvPrivacyTitle.text = config.name
        privacyPhoneLayout.tvPrivacyHint.text = config.privacyRule
    }

    /**
     * Lowest level among the chosen regions, or null when none are chosen. Example: levels 2, 1, 2
     * give 1.
     */
    private val chooseRegionCityLevel: Int?
        get() {
            if (chooseRegions.isEmpty()) {
                return null
            }
            var level: Int? = null
            for (region in chooseRegions) {
                val current = level
                level = if (current != null) {
                    min(current, region.level)
                } else {
                    region.level
                }
            }
            return level
        }

    override fun topDetailSuccess(data: SellTopDetail?) {
        if (data == null) {
            ToastKit.make(R.string.data_exception_null).show()
            finish()
            return
        }
        if (data.id == null) {
            // 第一次发布置顶
            initPrivacyPhoneLayout(data.gavePrivacyConfig)
        }
        // data must be assigned before setupData, because isEdit reads it while the duration and
        // expiry views are set up.
        this.data = data
        setupData(data)
    }

    /**
     * Unlike a null detail, a failed request leaves the screen open. A null exception shows
     * nothing.
     */
    override fun topDetailFailure(ex: HttpException?) {
        if (ex != null) {
            ToastKit.make(ex.displayMessage).show()
        }
    }

    /**
     * A null cost leaves the points shown earlier unchanged.
     */
    override fun getConsumePointsSuccess(data: Int?) {
        if (data == null) {
            return
        }
        setConsumePoints(data)
    }

    override fun getConsumePointsFailure(ex: HttpException?) {
        if (ex != null) {
            ToastKit.make(ex.displayMessage).show()
        }
    }

    override fun topSuccess() {
        // RESULT_OK is set and the screen closed only when the dialog is dismissed, not when it
        // opens.
        TopSuccessDialog.show(this, 3, object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                super.onDismiss(popupView)
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    override fun topFailure(ex: HttpException?) {
        if (ex != null) {
            // 20105: not enough points, offer recharge
            if (ex.code != null && ex.code == 20105) {
                PointRechargeDialog(this, 3).strictShow()
            } else {
                ToastKit.make(ex.displayMessage).show()
            }
        }
    }

    companion object {
        /**
         * Callers must put a Long under this key, since onCreate reads it with getLongExtra.
         */
        const val EXTRA_ID: String = "extra_id"
    }
}
