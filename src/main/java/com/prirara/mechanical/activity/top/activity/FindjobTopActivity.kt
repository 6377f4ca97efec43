/*
 * Lets the user pin a job-seeking entry: it reads an id from the launching intent, loads the pin
 * detail through the presenter and fills the duration grid, scope picker and rule text from it.
 * Every change of duration or region goes through onDataChanged, which asks the presenter for the
 * points cost and rebuilds the summary line. Submit validates the state and sends a FindjobTopDTO.
 * Results come back through the FindjobTopContract.View callbacks at the end of the class. The
 * shared state is data, chooseRegions and the adapter's checked item, so a publish only passes
 * validation after topDetailSuccess has stored a detail.
 */
package com.prirara.mechanical.activity.top.activity

import android.os.Bundle
import android.text.SpannableString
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
import com.prirara.mechanical.activity.top.bean.FindjobTopDTO
import com.prirara.mechanical.activity.top.bean.FindjobTopDetail
import com.prirara.mechanical.activity.top.bean.GavePrivacyConfig
import com.prirara.mechanical.activity.top.contract.FindjobTopContract
import com.prirara.mechanical.activity.top.interf.OnScopeResultListener
import com.prirara.mechanical.activity.top.presenter.FindjobTopPresenter
import com.prirara.mechanical.activity.top.widget.TopSuccessDialog
import com.prirara.mechanical.base.BaseMvpActivity
import com.prirara.mechanical.databinding.FindjobTopActivityBinding
import com.prirara.mechanical.ext.strictShow
import com.prirara.mechanical.job.common.bean.Dict
import com.prirara.mechanical.job.common.bean.Region
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.RvHelper
import com.prirara.mechanical.widget.PointRechargeDialog
import java.util.Date
import kotlin.jvm.JvmStatic

class FindjobTopActivity : BaseMvpActivity<FindjobTopPresenter>(),
    FindjobTopContract.View {

    companion object {
        /**
         * Intent key for the Long id; a missing extra reads as -1, which onCreate rejects.
         */
        const val EXTRA_ID = "extra_id"

        @JvmStatic
        fun startForResult(activity: FragmentActivity, id: Long, requestCode: Int) {
            val intent = android.content.Intent(activity, FindjobTopActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startForResult(fragment: Fragment, id: Long, requestCode: Int) {
            val intent = android.content.Intent(fragment.requireContext(), FindjobTopActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var binding: FindjobTopActivityBinding

    /**
     * Null until topDetailSuccess runs; isEdit is true when the loaded detail carries an id, which
     * switches the expire-date display and the scope layout's edit mode.
     */
    private var data: FindjobTopDetail? = null

    private fun isEdit() = data?.id != null

    private val presenter = FindjobTopPresenter(this)

    private val timeAdapter: TopTimeAdapter = TopTimeAdapter()

    /**
     * Sentinel -1 means no id; it is sent as "id" when requesting the points cost.
     */
    private var infoId: Long = -1

    /**
     * Current scope selection, first seeded from data.cities and then replaced on every scope
     * result; it feeds the cost request, the summary text and the submitted DTO.
     */
    private var chooseRegions: MutableList<Region> = mutableListOf()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FindjobTopActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        intent?.apply {
            infoId = getLongExtra(EXTRA_ID, -1L)
        }
        // Any negative id, including a missing extra, shows a toast and closes the screen before a
        // request is made.
        if (infoId < 0) {
            ToastKit.make(R.string.no_corresponding_id_found).show()
            finish()
            return
        }
        // Asynchronous; the outcome arrives in topDetailSuccess or topDetailFailure.
        presenter.topDetail(infoId)
    }

    private fun initView(): Unit = binding.run {
        titleView.run {
            setTitle(getString(R.string.top_title))
            setOnBackBtnClickListener { onBackPressed() }
        }
        tvInfoLabel.setText(R.string.top_findjob_info_label)
        rvTopTime.run {
            RvHelper.setItemAnimEnable(this, false)
            // Durations are laid out five per row.
            layoutManager = GridLayoutManager(this@FindjobTopActivity, 5)
            adapter = timeAdapter.apply {
                // The item is checked first so that onDataChanged reads the new duration when it
                // builds the cost request and the summary.
                setOnItemClickListener { adapter1, view, i ->
                    timeAdapter.setChecked(i)
                    timeAdapter.getItem(i)?.apply {
                        setupExpireDate(this)
                    }
                    onDataChanged()
                }
            }
            addItemDecoration(
                RecyclerViewGridSpaceItemDecoration.Builder(this@FindjobTopActivity)
                    .marginHorizontal(DisplayUtil.dp2px(this@FindjobTopActivity, 10f))
                    .marginVertical(DisplayUtil.dp2px(this@FindjobTopActivity, 8f))
                    .create()
            )
        }
        btnSubmit.setOnClickListener { publish() }
    }

    private fun setupData(data: FindjobTopDetail) {
        timeAdapter.setList(data.topDayConfig)
        // Defaults to the first option when no config value equals topDays; if several match, the
        // last one wins.
        var index = 0
        data.topDayConfig?.forEachIndexed { i, dict ->
            if (dict.value == data.topDays) {
                index = i
            }
        }
        timeAdapter.setChecked(index)
        timeAdapter.getItem(index)?.apply {
            setupExpireDate(this)
        }

        data.info?.run {
            //期望省份与期望城市ID相同时清空期望省份
            if (expectProvinceId == expectCityId) {
                expectProvinceId = null
                expectProvinceName = null
            }
            // The province/city clearing above runs before setData, so the info layout never gets
            // both with the same id.
            binding.topInfoLayout.setData(this)

            // The province becomes a level-1 Region; a city id of -1 counts as no city, and a city
            // falls back to pid 0 and level 2 when the info has none.
            var province: Region? = null
            if (provinceId != null) {
                province = Region().apply {
                    id = provinceId
                    name = provinceName
                    level = 1
                }
            }
            var city: Region? = null
            if (cityId != null && cityId != -1L) {
                city = Region().apply {
                    id = cityId
                    name = cityName
                    pid = provinceId ?: 0L
                    level = this@run.level ?: 2
                }
            }
            binding.topScopeLayout.run {
                setEdit(isEdit())
                if (province != null) {
                    setProvince(province)
                }
                if (city != null) {
                    setCity(city)
                }
                setOnResultListener(object : OnScopeResultListener {
                    override fun onResult(regions: List<Region>?) {
                        chooseRegions.clear()
                        if (regions != null) {
                            chooseRegions.addAll(regions)
                        }
                        onDataChanged()
                    }
                })
                // Seeds the selection directly without clearing; only the listener set above
                // clears the list before refilling it.
                data.cities?.let { chooseRegions.addAll(it) }
                setCheckedCities(data.cities, data.cities)
            }
        }
        //带客服电话的颜色文本
        val rule = data.topRuleConfig
        if (rule != null) {
            val color = ContextCompat.getColor(this, R.color.sz_primary_light)
            // The rule name is both the highlighted text and the number dialed when it is tapped.
            val name: String = rule.name
            val ssb: SpannableString = SpannableUtil.textClickable(rule.value, name, color) {
                MyTools.callPhone(this, name)
            }
            // Without LinkMovementMethod the clickable span would not receive taps.
            binding.tvRule.movementMethod = LinkMovementMethod.getInstance()
            binding.tvRule.text = ssb
        }
        // Computes the initial cost and summary from the preselected duration and cities.
        onDataChanged()
    }

    /**
     * Points are requested only when at least one region and a duration are chosen; otherwise 0 is
     * shown at once. The summary joins the region count with "置顶" plus the duration name, e.g. 2
     * provinces and 3 cities give "2省3市置顶" followed by that name.
     */
    private fun onDataChanged() {
        //更新消耗的积分
        val checkedTime = timeAdapter.getChecked()
        if (chooseRegions.isNotEmpty() && checkedTime != null) {
            presenter.getConsumePoints(getConsumePointsParams())
        } else {
            setConsumePoints(0)
        }
        //费用提示信息
        val ssb = StringBuilder()
        countRegions()?.let { regions: String ->
            ssb.append(regions)
        }
        timeAdapter.getChecked()?.run {
            ssb.append("置顶$name")
        }
        binding.tvPointsInfo.text = ssb.toString()
    }

    /**
     * Any nationwide region makes the result "全国" whatever the other counts are; regions that are
     * none of the three kinds are not counted, so such a list yields an empty string rather than
     * null.
     */
    private fun countRegions(): String? {
        if (chooseRegions.isEmpty()) {
            return null
        }
        var isCountryTotally = false
        var numberOfProvinces = 0
        var numberOfCities = 0
        chooseRegions.forEach {
            if (it.isNationwide) {
                isCountryTotally = true
            } else if (it.isProvince) {
                numberOfProvinces++
            } else if (it.isCity) {
                numberOfCities++
            }
        }

        val sb = StringBuilder()
        if (isCountryTotally) {
            sb.append("全国")
        } else {
            if (numberOfProvinces > 0) sb.append("${numberOfProvinces}省")
            if (numberOfCities > 0) sb.append("${numberOfCities}市")
        }
        return sb.toString()
    }

    private fun getConsumePointsParams(): ApiParams {
        val params = ApiParams()
        // Uses the intent id, whereas getTopDTO uses the loaded info's id.
        params.put("id", infoId)
        timeAdapter.getChecked()?.run {
            params.put("topDays", value)
        }
        if (chooseRegions.isNotEmpty()) {
            val ids = ArrayList<Long>(chooseRegions.size)
            chooseRegions.forEach { ids.add(it.id) }
            params.put("cityIds", ids)
        }
        return params
    }

    /**
     * Checks run in order (loaded data, scope, duration), and only the first failure is shown.
     */
    private fun validateInput(): Boolean {
        if (data == null) {
            ToastKit.make(R.string.data_exception_null).show()
            return false
        }
        if (chooseRegions.isEmpty()) {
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
     * isPrivacy stays null unless the caller passes it; the submit button calls publish without
     * it.
     */
    private fun getTopDTO(isPrivacy: Boolean? = null): FindjobTopDTO {
        val infoId = data?.info?.id
        val ids = ArrayList<Long>(chooseRegions.size)
        chooseRegions.forEach {
            ids.add(it.id)
        }
        val value = timeAdapter.getChecked()?.value
        return FindjobTopDTO(infoId, ids, value, isPrivacy)
    }

    /**
     * For a new pin, the expiry is now plus the chosen days, e.g. 3 days picked today at 10:00
     * shows the date three days on at 10:00. A non-numeric value or a value of 0 or less leaves
     * the previous text unchanged.
     */
    private fun setupExpireDate(timeDict: Dict): Unit = binding.run {
        if (isEdit()) {
            setupExpireDateByEdit(timeDict)
        } else {
            tvAddDays.visibility = View.GONE
            try {
                val topDays = timeDict.value.toInt()
                if (topDays > 0) {
                    val endDate = DateUtil.offsetDay(Date(), topDays)
                    val string = DateUtil.format(endDate, "yyyy-MM-dd HH:mm")
                    tvExpireDate.text = getString(R.string.top_expire_date, string)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * When editing, the existing end time is shown with an extra "add days" label; a null endTime
     * formats as the epoch, Date(0).
     */
    private fun setupExpireDateByEdit(timeDict: Dict) = binding.run editDate@{
        try {
            val topDays = timeDict.value.toInt()
            if (topDays > 0) {
                val topEndTime = this@FindjobTopActivity.data?.endTime ?: 0L
                val string = DateUtil.format(Date(topEndTime), "yyyy-MM-dd HH:mm")
                tvExpireDate.text = getString(R.string.top_expire_date, string)

                tvAddDays.visibility = View.VISIBLE
                tvAddDays.text = getString(R.string.top_time_add_days, topDays)
            }
        } catch (ignored: Exception) {}
    }

    private fun setConsumePoints(points: Int?) {
        // A null cost is shown as 0.
        binding.tvPoints.text = "${points?:0}"
    }

    private fun publish(isPrivacy : Boolean?=null) {
        if (validateInput()) {
            presenter.top(getTopDTO(isPrivacy))
        }
    }

    /**
     * Reached only for a detail without an id, i.e. a new pin, and only when the server sent a
     * privacy config.
     */
    private fun initPrivacyPhoneLayout(config: GavePrivacyConfig?) {
        if (config == null) return
        binding.includePrivacyPhone.run {
            root.visibility = View.VISIBLE
            tvPrivacyTitle.text = config.name
            tvPrivacyHint.text = config.privacyRule
        }
    }

    /**
     * 获取已选城市中的最小级城市等级
     */
    private fun getChooseRegionCityLevel(): Int? {
        if (chooseRegions.isEmpty()) {
            return null
        }
        var minLevel: Int? = null
        chooseRegions.forEach {
            minLevel.let { min: Int? ->
                minLevel = if (min != null) {
                    Math.min(min, it.level)
                } else {
                    it.level
                }
            }
        }
        return minLevel
    }

    /**
     * A null detail closes the screen. data is assigned before setupData so that isEdit already
     * holds inside it.
     */
    override fun topDetailSuccess(data: FindjobTopDetail?) {
        if (data == null) {
            ToastKit.make(R.string.data_exception_null).show()
            finish()
            return
        }
        if (data.id == null) {
            initPrivacyPhoneLayout(data.gavePrivacyConfig)
        }

        this.data = data
        setupData(data)
    }

    /**
     * Only shows the message; the screen stays open with empty controls.
     */
    override fun topDetailFailure(ex: HttpException?) {
        if (ex == null) return
        ToastKit.make(ex.displayMessage).show()
    }

    /**
     * A null cost keeps the last value shown.
     */
    override fun getConsumePointsSuccess(data: Int?) {
        if (data == null) return
        setConsumePoints(data)
    }

    override fun getConsumePointsFailure(ex: HttpException?) {
        if (ex == null) return
        ToastKit.make(ex.displayMessage).show()
    }

    /**
     * setResult and finish run only when the dialog is dismissed, so the caller sees the result
     * after the user closes it.
     */
    override fun topSuccess() {
        TopSuccessDialog.show(this, 7, object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                super.onDismiss(popupView)
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    override fun topFailure(ex: HttpException?) {
        ex?.apply {
            // Error code 20105 opens the points recharge dialog instead of a toast; any other code
            // shows the server message.
            when (code) {
                20105 -> {
                    val view = PointRechargeDialog(
                        this@FindjobTopActivity,
                        3
                    )
                    view.strictShow()
                }
                else -> ToastKit.make(displayMessage).show()
            }
        }
    }

}
