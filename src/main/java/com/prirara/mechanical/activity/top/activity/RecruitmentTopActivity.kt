/*
 * Lets the user pin a recruitment post. It reads an id from the launching intent and asks the
 * presenter for the pin detail, then fills a five-column grid of duration options, a region-scope
 * picker, a rule text with a tappable phone number and, for new pins, a privacy-phone block. Each
 * change to the chosen duration or regions goes through onDataChanged, which either requests the
 * point cost or shows zero, and rewrites the summary line. Submitting checks the detail, regions
 * and duration, builds a DTO and sends it. The chooseRegions list is shared by the scope widget's
 * listener, the cost request, the summary and the DTO.
 */
package com.prirara.mechanical.activity.top.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import com.prirara.mechanical.activity.top.bean.GavePrivacyConfig
import com.prirara.mechanical.activity.top.bean.RecruitmentTopDTO
import com.prirara.mechanical.activity.top.bean.RecruitmentTopDetail
import com.prirara.mechanical.activity.top.contract.RecruitmentTopContract
import com.prirara.mechanical.activity.top.interf.OnScopeResultListener
import com.prirara.mechanical.activity.top.presenter.RecruitmentTopPresenter
import com.prirara.mechanical.activity.top.widget.TopSuccessDialog
import com.prirara.mechanical.base.BaseMvpActivity
import com.prirara.mechanical.databinding.RecruitmentTopActivityBinding
import com.prirara.mechanical.ext.strictShow
import com.prirara.mechanical.job.common.bean.Dict
import com.prirara.mechanical.job.common.bean.Region
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.RvHelper
import com.prirara.mechanical.widget.PointRechargeDialog
import java.util.Date

/**
 * Presenter replies arrive through the overridden contract methods at the end of the class. Every
 * call in this class goes to the presenter built in the field below.
 */
class RecruitmentTopActivity : BaseMvpActivity<RecruitmentTopPresenter?>(), RecruitmentTopContract.View {
    companion object {
        /**
         * onCreate reads this key with a default of -1, so a launch without it shows a toast and
         * closes at once.
         */
        const val EXTRA_ID = "extra_id"

        @JvmStatic
        fun start(context: Context, id: Long) {
            val intent = Intent(context, RecruitmentTopActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }

        /**
         * The caller's result is set to RESULT_OK only after a successful pin, once the success
         * dialog is dismissed.
         */
        @JvmStatic
        fun startForResult(activity: FragmentActivity, id: Long, requestCode: Int) {
            val intent = Intent(activity, RecruitmentTopActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startForResult(fragment: Fragment, id: Long, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), RecruitmentTopActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    private val presenter = RecruitmentTopPresenter(this)
    private lateinit var binding: RecruitmentTopActivityBinding
    private val timeAdapter = TopTimeAdapter()
    /**
     * This is derived from the loaded detail's id, so it is false until topDetailSuccess stores
     * data, and also false for a detail whose id is null.
     */
    private val isEdit: Boolean
        get() = data?.id != null
    private var data: RecruitmentTopDetail? = null
    /**
     * -1 marks "not read yet"; any negative id is rejected in onCreate.
     */
    private var infoId: Long = -1

    //选中的置顶范围
    private val chooseRegions = mutableListOf<Region>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecruitmentTopActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        intent?.run {
            infoId = getLongExtra(EXTRA_ID, -1)
        }
        if (infoId < 0) {
            ToastKit.make(R.string.no_corresponding_id_found).show()
            finish()
            return
        }
        // The rest of the screen is filled only when topDetailSuccess receives a non-null detail.
        presenter.topDetail(infoId)
    }

    private fun initView() {
        binding.titleView.run {
            setTitle(getString(R.string.top_title))
            setOnBackBtnClickListener { onBackPressed() }
        }

        binding.tvInfoLabel.setText(R.string.top_recruitment_info_label)

        //置顶时间选择
        binding.rvTopTime.let {
            RvHelper.setItemAnimEnable(it, false)
            it.layoutManager = GridLayoutManager(this, 5)
            it.adapter = timeAdapter
            // A tap first marks the item, then refreshes the expiry text, then recomputes the cost
            // and the summary from the new choice.
            timeAdapter.setOnItemClickListener { adapter, view, position ->
                timeAdapter.setChecked(position)
                val currentTimeDict = timeAdapter.getItem(position)
                if (currentTimeDict != null) {
                    setupExpireDate(currentTimeDict)
                }
                onDataChanged()
            }
            val spaceDecoration = RecyclerViewGridSpaceItemDecoration.Builder(this)
                .marginHorizontal(DisplayUtil.dp2px(this, 10F))
                .marginVertical(DisplayUtil.dp2px(this, 8F))
                .create()
            it.addItemDecoration(spaceDecoration)
        }

        binding.btnSubmit.setOnClickListener { publish() }
    }

    private fun setupData(data: RecruitmentTopDetail) {
        //置顶时间数据
        timeAdapter.setList(data.topDayConfig)
        // If no option's value equals topDays, index 0 stays selected. For example, options 1, 3,
        // 7 with topDays 3 select index 1. return@forEachIndexed only leaves the current lambda
        // call, so a later equal value would replace the index.
        var selectIndex = 0
        data.topDayConfig?.forEachIndexed { index, item ->
            if (item.value == data.topDays) {
                selectIndex = index
                return@forEachIndexed
            }
        }
        timeAdapter.setChecked(selectIndex)
        // The expiry text is set only when the adapter returns an item at that index.
        val currentTimeDict = timeAdapter.getItem(selectIndex)
        if (currentTimeDict != null) {
            setupExpireDate(currentTimeDict)
        }

        //招工信息
        data.info?.let { info ->
            binding.topInfoLayout.setData(info)
            //设置置顶范围
            var province: Region? = null
            var city: Region? = null
            //cityId 为 -1 时不设置城市
            if (info.cityId != null && info.cityId != -1L) {
                city = Region()
                city.id = info.cityId
                city.name = info.cityName
                city.pid = info.provinceId ?: 0L
                city.level = info.level ?: 2
            }
            // The province is always built with level 1, whatever level the info carries.
            if (info.provinceId != null) {
                province = Region()
                province.id = info.provinceId
                province.name = info.provinceName
                province.level = 1
            }
            binding.topScopeLayout.run {
                //是否是编辑状态
                setEdit(this@RecruitmentTopActivity.isEdit)
                if (province != null) {
                    setProvince(province)
                }
                if (city != null) {
                    setCity(city)
                }
                // Each result replaces chooseRegions as a whole, and a null list empties it.
                setOnResultListener(object : OnScopeResultListener {
                    override fun onResult(cities: List<Region>?) {
                        chooseRegions.clear()
                        if (cities != null) {
                            chooseRegions.addAll(cities)
                        }
                        onDataChanged()
                    }
                })
                // Regions are seeded from the saved cities here and only when info is present.
                // Without info, chooseRegions stays empty and submitting is refused.
                if (data.cities != null) {
                    chooseRegions.addAll(data.cities!!)
                }
                setCheckedCities(data.cities, data.cities)
            }
        }

        //置顶规则
        data.topRuleConfig?.let {
            val colorPrimaryLight = ContextCompat.getColor(this, R.color.sz_primary_light)
            val phoneStr = it.name
            // The rule's name is both the highlighted text inside value and the number dialed when
            // it is tapped.
            val spannableString = SpannableUtil.textClickable(it.value, phoneStr, colorPrimaryLight) {
                MyTools.callPhone(this, phoneStr)
            }
            // Without LinkMovementMethod the clickable span would not receive taps.
            binding.tvRule.movementMethod = LinkMovementMethod.getInstance()
            binding.tvRule.text = spannableString
        }

        //确定消费积分数
        onDataChanged()
    }

    private fun onDataChanged() {
        //计算积分
        val checkedDict = timeAdapter.getChecked()
        // Cost is requested only with at least one region and a duration. The answer comes back
        // later in getConsumePointsSuccess; otherwise zero is shown at once.
        if (!chooseRegions.isNullOrEmpty() && checkedDict != null) {
            presenter.getConsumePoints(getConsumePointsParams())
        } else {
            setConsumePoints(0)
        }

        //显示置顶选择的信息
        val infoSb = StringBuilder()
        // For example, two provinces, three cities and a duration named "3天" give "2省3市置顶3天".
        val regionStr = countRegions()
        if (regionStr != null) {
            infoSb.append(regionStr)
        }
        val timeDict = timeAdapter.getChecked()
        if (timeDict != null) {
            infoSb.append("置顶${timeDict.name}")
        }
        binding.tvPointsInfo.text = infoSb.toString()
    }

    /**
     * Returns null for no regions. A region that is neither nationwide, province nor city counts
     * toward nothing, so the result can be an empty string.
     */
    private fun countRegions(): String? {
        if (chooseRegions.isNullOrEmpty()) {
            return null
        }
        var isAllNationwide = false
        var countProvince = 0
        var countCity = 0
        for (cr in chooseRegions) {
            when {
                // A single nationwide entry stops the scan, and the summary becomes just 全国
                // regardless of the other entries.
                cr.isNationwide -> {
                    isAllNationwide = true
                    break
                }
                cr.isProvince -> countProvince++
                cr.isCity -> countCity++
            }
        }
        val sb = StringBuilder()
        when {
            isAllNationwide -> sb.append("全国")
            else -> {
                if (countProvince > 0) {
                    sb.append("${countProvince}省")
                }
                if (countCity > 0) {
                    sb.append("${countCity}市")
                }
            }
        }
        return sb.toString()
    }

    private fun getConsumePointsParams(): ApiParams {
        val params = ApiParams()
        params.put("id", infoId)
        timeAdapter.getChecked()?.let { params.put("topDays", it.value) }

        if (!chooseRegions.isNullOrEmpty()) {
            // The ids of all chosen regions are sent, provinces and nationwide entries included,
            // not only cities.
            val cityIds = chooseRegions.map {
                it.id
            }
            params.put("cityIds", cityIds)
        }
        return params
    }

    /**
     * Checks run in order: detail loaded, regions chosen, duration chosen. Only the first failure
     * shows a toast.
     */
    private fun validateInput(): Boolean {
        if (data == null) {
            ToastKit.make(R.string.data_exception_null).show()
            return false
        }
        if (chooseRegions.isNullOrEmpty()) {
            ToastKit.make("请选择置顶范围").show()
            return false
        }
        if (timeAdapter.getChecked() == null) {
            ToastKit.make("请选择置顶时间").show()
            return false
        }
        return true
    }

    /**
     * Uses the detail's id, which is null for a new pin, not infoId. The submit button calls
     * publish() with no argument, so that path always sends null for isPrivacy.
     */
    private fun getTopDTO(isPrivacy: Boolean? = null): RecruitmentTopDTO {
        return RecruitmentTopDTO(
            data?.id,
            data?.info,
            chooseRegions.map { it.id },
            timeAdapter.getChecked()?.value,
            isPrivacy,
        )
    }

    /**
     * Edit mode shows the stored end time; a new pin shows now plus the chosen days.
     */
    private fun setupExpireDate(timeDict: Dict) {
        if (isEdit) {
            setupExpireDateByEdit(timeDict)
            return
        }
        binding.tvAddDays.visibility = View.GONE
        // For example, value "7" chosen at 10:00 on a Monday shows 10:00 the following Monday. A
        // non-numeric or non-positive value leaves the previous expiry text untouched, because the
        // exception is swallowed.
        try {
            val day = timeDict.value.toInt()
            if (day > 0) {
                val expireDate = DateUtil.offsetDay(Date(), day)
                val dateStr = DateUtil.format(expireDate, "yyyy-MM-dd HH:mm")
                binding.tvExpireDate.text = getString(R.string.top_expire_date, dateStr)
            }
        } catch (e: Exception) {
        }
    }

    private fun setupExpireDateByEdit(timeDict: Dict) {
        try {
            val day = timeDict.value.toInt()
            if (day > 0) {
                // The stored end time is shown, not shifted by the added days. A missing endTime
                // formats as epoch time zero.
                val dateStr = DateUtil.format(Date(data?.endTime ?: 0L), "yyyy-MM-dd HH:mm")
                binding.tvExpireDate.text = getString(R.string.top_expire_date, dateStr)

                // This path only ever shows tvAddDays. It is hidden again only when
                // setupExpireDate runs outside edit mode.
                binding.tvAddDays.visibility = View.VISIBLE
                binding.tvAddDays.text = getString(R.string.top_time_add_days, day)
            }
        } catch (e: Exception) {
        }
    }

    private fun setConsumePoints(points: Int?) {
        val point = points ?: 0
        binding.tvPoints.text = point.toString()
    }

    private fun publish(isPrivacy: Boolean? = null) {
        if (validateInput()) {
            presenter.top(getTopDTO(isPrivacy))
        }
    }

    /**
     * With no config the block keeps whatever visibility the layout gives it.
     */
    private fun initPrivacyPhoneLayout(config: GavePrivacyConfig?) {
        if (config == null) {
            return
        }
        val privacyLayout = binding.includePrivacyPhone
        privacyLayout.root.visibility = View.VISIBLE
        privacyLayout.tvPrivacyTitle.text = config.name
        privacyLayout.tvPrivacyHint.text = config.privacyRule
    }

    //获取当前选中的范围中的最小级别
    private fun getChooseRegionCityLevel(): Int? {
        if (chooseRegions.isNullOrEmpty()) {
            return null
        }
        // Returns the smallest level among the chosen regions. For example, levels 2, 1, 2 give 1.
        var minLevel: Int? = null
        chooseRegions.forEach {
            minLevel = if (minLevel == null) {
                it.level
            } else {
                minOf(minLevel!!, it.level)
            }
        }
        return minLevel
    }

    override fun getConsumePointsSuccess(data: Int?) {
        // A null reply keeps the last displayed points.
        if (data == null) return
        setConsumePoints(data)
    }

    override fun getConsumePointsFailure(ex: HttpException?) {
        ex?.let { ToastKit.make(it.displayMessage).show() }
    }

    override fun topDetailSuccess(data: RecruitmentTopDetail?) {
        // A null detail leaves nothing to edit, so the screen closes after the toast.
        if (data == null) {
            ToastKit.make(R.string.data_exception_null).show()
            finish()
            return
        }
        if (data.id == null) {
            //非编辑状态时才显示赠送隐私电话号码的布局
            initPrivacyPhoneLayout(data.gavePrivacyConfig)
        }
        // data is stored before setupData so that isEdit is already correct while the widgets are
        // filled.
        this.data = data
        setupData(data)
    }

    override fun topDetailFailure(ex: HttpException?) {
        ex?.let { ToastKit.make(it.displayMessage).show() }
    }

    override fun topFailure(ex: HttpException?) {
        // A null exception is ignored without any message.
        ex?.let {
            when (it.code) {
                //积分不足时弹出充值框
                20105 -> PointRechargeDialog(this, 3).strictShow()
                else -> ToastKit.make(it.displayMessage).show()
            }
        }
    }

    override fun topSuccess() {
        // RESULT_OK and finish happen only when the dialog is dismissed, so the caller gets its
        // result after the user closes the dialog.
        TopSuccessDialog.show(this, 6, object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                super.onDismiss(popupView)
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }
}
