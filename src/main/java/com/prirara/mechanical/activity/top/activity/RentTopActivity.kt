/*
 * Shows the screen where a rental listing is set to top: onCreate reads the listing id from the
 * intent and asks the presenter for the top detail, passing the id with the saved location's
 * coordinates. The presenter answers through the contract callbacks. topDetailSuccess stores the
 * detail and fills the duration grid, the scope layout and the rule text. Every change of duration
 * or region runs onDataChanged, which rebuilds the summary and asks for the points cost; submit
 * validates and then sends a BaseTopDTO. chooseRegions and the adapter's checked item are the
 * shared state that the cost request, the summary and the submission all read.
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
import com.prirara.mechanical.activity.top.bean.RentTopDetail
import com.prirara.mechanical.activity.top.contract.RentTopContract
import com.prirara.mechanical.activity.top.interf.OnScopeResultListener
import com.prirara.mechanical.activity.top.presenter.RentTopPresenter
import com.prirara.mechanical.activity.top.widget.RentSellTopInfoView
import com.prirara.mechanical.activity.top.widget.TopSuccessDialog
import com.prirara.mechanical.base.BaseMvpActivity
import com.prirara.mechanical.databinding.BaseTopLayoutBinding
import com.prirara.mechanical.databinding.RentTopActivityBinding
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

class RentTopActivity : BaseMvpActivity<RentTopPresenter>(), RentTopContract.View {

    /**
     * Built with this activity as the contract view, so its results come back through the override
     * callbacks below.
     */
    private val presenter: RentTopPresenter = RentTopPresenter(this)

    private val timeAdapter = TopTimeAdapter()

    private lateinit var binding: RentTopActivityBinding

    private lateinit var includeBinding: BaseTopLayoutBinding

    private lateinit var infoView: RentSellTopInfoView

    private var data: RentTopDetail? = null

    /**
     * Stays -1 when the intent has no id; any negative value makes onCreate close the screen.
     */
    private var infoId: Long = -1

    /**
     * Regions chosen as the top scope. Filled from data.cities on load and replaced as a whole by
     * the scope layout callback; when empty the cost shows 0 and submission is refused.
     */
    private var chooseRegions: MutableList<Region> = mutableListOf()

    /**
     * False until topDetailSuccess stores a detail, and false for a detail without an id, which
     * counts as a new top rather than an edit.
     */
    private val isEdit: Boolean
        get() = data?.id != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bindings must exist before initView, which reads includeBinding.
        binding = RentTopActivityBinding.inflate(layoutInflater)
        includeBinding = binding.includeTop
        setContentView(binding.root)

        initView()

        // A null intent or a missing extra both give -1.
        infoId = intent?.getLongExtra(EXTRA_ID, -1) ?: -1

        if (infoId < 0) {
            ToastKit.make(R.string.no_corresponding_id_found).show()
            finish()
            return
        }
        val cityInfo = LocationSaveHelper.getMixRegionNullToBeijing()
        presenter.topDetail(infoId, cityInfo.lat, cityInfo.lng)
    }

    private fun initView() {
        infoView = RentSellTopInfoView(this@RentTopActivity)

        includeBinding.titleView.setTitle(R.string.top_title)
        includeBinding.titleView.setOnBackBtnClickListener {
            onBackPressed()
        }

        includeBinding.tvInfoLabel.setText(R.string.top_rent_info_label)

        // 置顶时间
        val rvTopTime = includeBinding.rvTopTime
        RvHelper.setItemAnimEnable(rvTopTime, false)
        // Durations are laid out five per row.
        rvTopTime.layoutManager = GridLayoutManager(this@RentTopActivity, 5)
        rvTopTime.adapter = timeAdapter
        // A tap marks the item as checked, redraws the expiry text from that item, then reprices
        // and rebuilds the summary.
        timeAdapter.setOnItemClickListener { _, _, position ->
            timeAdapter.setChecked(position)
            setupExpireDate(timeAdapter.getItem(position))
            onDataChanged()
        }
        rvTopTime.addItemDecoration(
            RecyclerViewGridSpaceItemDecoration.Builder(this@RentTopActivity)
                .marginHorizontal(DisplayUtil.dp2px(this@RentTopActivity, 10f))
                .marginVertical(DisplayUtil.dp2px(this@RentTopActivity, 8f))
                .create()
        )

        includeBinding.btnSubmit.setOnClickListener {
            publish()
        }

        val flInfoContainer = includeBinding.flInfoContainer
        flInfoContainer.addView(infoView)
    }

    private fun setupData(data: RentTopDetail): BaseTopLayoutBinding {
        timeAdapter.setList(data.topDayConfig)
        // Picks the last duration whose value equals the saved topDays; for values ["3","7","7"]
        // and topDays "7" the index is 2. A null list or no match gives -1, so the first item is
        // checked instead.
        var checkedPosition =
            data.topDayConfig?.indexOfLast { it.value == data.topDays } ?: -1
        if (checkedPosition < 0) checkedPosition = 0
        timeAdapter.setChecked(checkedPosition)
        setupExpireDate(timeAdapter.getItem(checkedPosition))

        data.info?.let { info ->
            infoView.setupData(info)
            // A null or -1 cityId means no city; otherwise the city keeps its province as pid, and
            // its level falls back to 2 when absent.
            val city = if (info.cityId == null || info.cityId == -1L) {
                null
            } else {
                Region().apply {
                    id = info.cityId ?: 0
                    name = info.cityName
                    pid = info.provinceId ?: 0
                    level = info.level ?: 2
                }
            }
            // The province is built only when provinceId is present and is always level 1.
            val province = if (info.provinceId == null) {
                null
            } else {
                Region().apply {
                    id = info.provinceId ?: 0
                    name = info.provinceName
                    level = 1
                }
            }
            includeBinding.topScopeLayout.apply {
                setEdit(this@RentTopActivity.isEdit)
                province?.let { setProvince(it) }
                city?.let { setCity(it) }
                // The layout's result replaces the whole selection, and a null result leaves it
                // empty before repricing.
                setOnResultListener(object : OnScopeResultListener {
                    override fun onResult(regions: List<Region>?) {
                        chooseRegions.clear()
                        regions?.let {
                            chooseRegions.addAll(it)
                        }
                        onDataChanged()
                    }
                })
            }.also { layout ->
                data.cities?.let {
                    chooseRegions.addAll(it)
                }
                layout.setCheckedCities(data.cities, data.cities)
            }
        }

        // The config's name is used as the phone number and its value as the text.
        // LinkMovementMethod is needed so the clickable span receives taps and dials that number.
        data.topRuleConfig?.let {
            val phone = it.name
            val content = it.value
            val clickable = SpannableUtil.textClickable(
                content, phone,
                ContextCompat.getColor(this@RentTopActivity, R.color.sz_primary_light)
            ) {
                MyTools.callPhone(this@RentTopActivity, phone)
            }
            includeBinding.tvRule.movementMethod = LinkMovementMethod.getInstance()
            includeBinding.tvRule.text = clickable
        }

        // Runs once after loading so the cost and the summary match the defaults that were
        // checked.
        onDataChanged()

        return includeBinding
    }

    /**
     * Requests a cost only when both a scope and a duration are chosen; otherwise it shows 0 at
     * once. With 2 provinces, 3 cities and a checked item named "7天", the summary reads
     * "2省3市置顶7天".
     */
    private fun onDataChanged() {
        val checkedTime = timeAdapter.getChecked()

        if (chooseRegions.isNotEmpty() && checkedTime != null) {
            presenter.getConsumePoints(getConsumePointsParams())
        } else {
            setConsumePoints(0)
        }

        val builder = StringBuilder()

        countRegions()?.let {
            builder.append(it)
        }

        timeAdapter.getChecked()?.let {
            builder.append("置顶${it.name}")
        }

        includeBinding.tvPointsInfo.text = builder.toString()
    }

    /**
     * A nationwide entry overrides the counts. Regions that are none of the three kinds are
     * ignored, so the result can be an empty string. For [province, city, city] it returns "1省2市".
     */
    private fun countRegions(): String? {
        if (chooseRegions.isEmpty()) return null

        var isAllChina = false
        var provinceCount = 0
        var cityCount = 0

        chooseRegions.forEach {
            when {
                it.isNationwide -> isAllChina = true
                it.isProvince -> provinceCount++
                it.isCity -> cityCount++
            }
        }

        return StringBuilder().apply {
            if (isAllChina) {
                append("全国")
            } else {
                if (provinceCount > 0) {
                    append("${provinceCount}省")
                }

                if (cityCount > 0) {
                    append("${cityCount}市")
                }
            }
        }.toString()
    }

    private fun getConsumePointsParams(): ApiParams {
        return ApiParams().apply {
            // Uses the id from the intent. topDays and cityIds are added only when they exist.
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
     * 验证输入的字段
     */
    private fun validateInput(): Boolean {
        // Checks run in this order: detail, scope, duration. The first failure shows a toast and
        // stops the check.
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

    override fun topDetailSuccess(data: RentTopDetail?) {
        // A null detail closes the screen, since nothing could be shown.
        if (data == null) {
            ToastKit.make(R.string.data_exception_null).show()
            finish()
            return
        }

        // The privacy number layout appears only for a new top, that is, a detail without an id.
        if (data.id == null) {
            initPrivacyPhoneLayout(data.gavePrivacyConfig)
        }

        // Stored before setupData, because isEdit is read while the expiry date and the scope
        // layout are set up.
        this.data = data
        setupData(data)
    }

    override fun topDetailFailure(ex: HttpException?) {
        if (ex != null) {
            ToastKit.make(ex.displayMessage).show()
        }
    }

    override fun getConsumePointsSuccess(data: Int?) {
        // A null cost keeps the value shown before.
        if (data == null) return
        setConsumePoints(data)
    }

    override fun getConsumePointsFailure(ex: HttpException?) {
        ex?.let { ToastKit.make(it.displayMessage).show() }
    }

    override fun topSuccess() {
        // RESULT_OK is set and the screen closes only when the dialog is dismissed, not when it
        // first appears.
        TopSuccessDialog.show(this@RentTopActivity, 1, object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                super.onDismiss(popupView)
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    override fun topFailure(ex: HttpException?) {
        if (ex != null) {
            // The code below opens the recharge dialog; every other code shows the server's
            // message.
            when (ex.code) {
                // 积分不足
                20105 -> {
                    PointRechargeDialog(this@RentTopActivity, 3).strictShow()
                }
                else -> {
                    ToastKit.make(ex.displayMessage).show()
                }
            }
        }
    }

    /**
     * 设置到期时间
     */
    private fun setupExpireDate(timeDict: Dict?) {
        // A null item leaves the expiry text unchanged.
        if (timeDict == null) return

        if (isEdit) {
            setupExpireDateByEdit(timeDict)
            return
        }

        // For a new top the expiry is now plus the chosen days, so 7 gives today's time seven days
        // later, formatted yyyy-MM-dd HH:mm. A non-numeric value or a value of 0 or less keeps the
        // old text.
        includeBinding.tvAddDays.visibility = View.GONE

        try {
            val days = Integer.parseInt(timeDict.value)
            if (days > 0) {
                val date = DateUtil.offsetDay(Date(), days)
                val str = DateUtil.format(date, "yyyy-MM-dd HH:mm")
                includeBinding.tvExpireDate.text = getString(R.string.top_expire_date, str)
            }
        } catch (ignored: Exception) {}
    }

    /**
     * 编辑才调用此方法
     */
    private fun setupExpireDateByEdit(timeDict: Dict) {
        // For an edit the shown expiry is the stored endTime, not shifted by the days; the added
        // days appear in a separate label. A null endTime is formatted as time 0.
        try {
            val days = Integer.parseInt(timeDict.value)
            if (days > 0) {
                val str = DateUtil.format(Date(data?.endTime ?: 0L), "yyyy-MM-dd HH:mm")
                includeBinding.tvExpireDate.text = getString(R.string.top_expire_date, str)
                includeBinding.tvAddDays.visibility = View.VISIBLE
                includeBinding.tvAddDays.text = getString(R.string.top_time_add_days, days)
            }
        } catch (ignored: Exception) {}
    }

    /**
     * 设置顶金点数消耗
     */
    private fun setConsumePoints(points: Int?) {
        // A null value is shown as 0.
        val p = points ?: 0
        includeBinding.tvPoints.text = p.toString()
    }

    /**
     * 置顶发布
     */
    private fun publish(isPrivacy: Boolean? = null) {
        if (validateInput()) {
            presenter.top(getTopDTO(isPrivacy))
        }
    }

    /**
     * 初始化隐私号布局
     */
    private fun initPrivacyPhoneLayout(config: GavePrivacyConfig?) {
        // Without a config the privacy layout keeps its current visibility.
        if (config == null) return

        includeBinding.includePrivacyPhone.apply {
            root.visibility = View.VISIBLE
            tvPrivacyTitle.text = config.name
            tvPrivacyHint.text = config.privacyRule
        }
    }

    /**
     * 获取已选中区域中的最小城市级别
     */
    private fun getChooseRegionCityLevel(): Int? {
        // Returns the smallest level among the chosen regions; levels [2, 1, 2] give 1, and an
        // empty selection gives null.
        if (chooseRegions.isEmpty()) return null
        var temp: Int? = null

        chooseRegions.forEach { r ->
            temp = if (temp == null) {
                r.level
            } else {
                min(temp ?: 0, r.level)
            }
        }

        return temp
    }

    /**
     * The listing id is taken from the loaded info, not from infoId, so it is null when info is
     * missing.
     */
    private fun getTopDTO(isPrivacy: Boolean? = null): BaseTopDTO = BaseTopDTO(
        data?.info?.id,
        chooseRegions.map { it.id },
        timeAdapter.getChecked()?.value,
        isPrivacy
    )

    companion object {
        // The caller must put the listing id under this key as a Long.
        const val EXTRA_ID = "extra_id"
    }
}
