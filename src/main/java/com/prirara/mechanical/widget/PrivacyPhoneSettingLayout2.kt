/*
 * A settings panel that shows a grid of privacy-number categories and, for the chosen category, a
 * grid of point-priced time options, a hint text and, for category id 3 only, a real/virtual
 * number radio group. Callers fill it through one of the setData overloads, which pick an initial
 * category and option. They later read classify, config and isPrivacy, and call validateInput
 * before submitting. Taps on either grid, the radio group and the expand toggle all go through the
 * private helpers. Those helpers rewrite the hint, the time-point list and the insufficient-points
 * notice from the two adapters' checked positions. The enabled flag set in setData also controls
 * validation and the points notice.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration
import com.prirara.mechanical.R
import com.prirara.mechanical.databinding.PrivacyPhoneSettingLayout2Binding
import com.prirara.mechanical.ext.dp
import com.prirara.mechanical.widget.adapter.PrivacyPhoneSettingClassifyAdapter
import com.prirara.mechanical.widget.adapter.PrivacyPhoneSettingTimePointAdapter
import com.prirara.mechanical.widget.bean.PhoneSettingPoint
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting2

/**
 * 隐私号设置界面模块
 */
class PrivacyPhoneSettingLayout2
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    // Inflated with attachToParent true, so the layout's views become children of this
    // FrameLayout.
    private val bi = PrivacyPhoneSettingLayout2Binding.inflate(LayoutInflater.from(context), this, true)
    // When false, validateInput passes without any checks and the insufficient-points notice is
    // never shown.
    private var isEnable = true

    private val classifyAdapter = PrivacyPhoneSettingClassifyAdapter()
    private val timePointAdapter = PrivacyPhoneSettingTimePointAdapter()

    // Optional; it is notified both from validateInput and from the clickable link in the points
    // notice.
    private var onRechargeClickListener: OnRechargeClickListener? = null

    val classify: PrivacyPhoneSetting2?
        get() = classifyAdapter.checked

    val config: PhoneSettingPoint?
        get() = timePointAdapter.checked

    /**
     * @return null: 此项不存在, true:隐私号, false：真实号码
     */
    val isPrivacy: Boolean?
        get() = if (bi.rgPhone.visibility == GONE) {
            // Hidden group means the option does not apply. Otherwise the chain gives false when
            // the real radio is checked, true when only the privacy radio is checked, and null
            // when neither is checked.
            null
        } else bi.rbRealPhone.isChecked.not()
            .takeIf { bi.rbRealPhone.isChecked }
                ?: bi.rbPrivacyPhone.isChecked.takeIf { it }

    init {
        // The click toggles the checked state itself, and the visibility of the dependent views
        // follows the new state.
        bi.ctvExpand.setOnClickListener { v: View? ->
            val ctvExpand = v as CheckedTextView
            ctvExpand.toggle()
            onExpandCheckChanged(ctvExpand.isChecked)
        }

        bi.rvClassify.layoutManager = GridLayoutManager(context, 3)
        bi.rvClassify.adapter = classifyAdapter
        bi.rvClassify.addItemDecoration(
                RecyclerViewGridSpaceItemDecoration.Builder(context)
                        .margin(12.dp)
                        .create()
        )
        // Tapping a category while collapsed expands the panel first. Re-tapping the already
        // selected category skips setClassify, so the chosen time point is kept.
        classifyAdapter.setOnItemClickListener { _, _, position: Int ->
            if (!bi.ctvExpand.isChecked) {
                // 强制展开
                bi.ctvExpand.isChecked = true
                onExpandCheckChanged(true)
            }
            if (classifyAdapter.checkedPos != position) {
                classifyAdapter.checkedPos = position
                setClassify(classifyAdapter.getItem(position)!!)
            }
        }

        bi.rvTimePoint.layoutManager = GridLayoutManager(context, 3)
        bi.rvTimePoint.adapter = timePointAdapter
        bi.rvTimePoint.addItemDecoration(
                RecyclerViewGridSpaceItemDecoration.Builder(context)
                        .margin(12.dp)
                        .create()
        )
        // Fires on programmatic checks too, such as those made in onPrivacyPhoneRadioChanged. The
        // hint is rebuilt from the first category with id 3, not from the selected one.
        bi.rgPhone.setOnCheckedChangeListener { _, _ ->
            getOpenSetting()?.let {
                setHint(it)
            }
        }

        // Every tap reselects and re-evaluates the points notice, even for the same position.
        timePointAdapter.setOnItemClickListener { _, _, position: Int ->
            timePointAdapter.checkedPos = position
            setPointEnough(timePointAdapter.getItem(position))
        }
    }

    /**
     * 校验输入
     * @return true: 校验通过，false：校验失败
     */
    fun validateInput(): Boolean {
        // A disabled panel always counts as valid.
        if (!isEnable) {
            return true
        }

        val sett = classify
        if (sett == null) {
            ToastKit.make(R.string.please_choose_privacy_phone).show()
            return false
        }

        val configList = sett.integralConfig
        // A point option is required only when the category has a non-empty config list. With a
        // null or empty list, choosing the category alone passes.
        if (configList!=null && configList.isNotEmpty()) {
            val checked = config
            if (checked == null) {
                ToastKit.make(R.string.please_choose_privacy_phone).show()
                return false
            }
            // Insufficient points notifies the listener, then opens the recharge dialog, and
            // validation fails. This is the same action as the link in the points notice.
            if (!checked.isIntegralEnough) {
                if (onRechargeClickListener != null) {
                    onRechargeClickListener!!.onRechargeClick()
                }
                PointRechargeDialog.show(context, 2)
                return false
            }
        }
        return true
    }

    fun setData(data: List<PrivacyPhoneSetting2>) {
        setData(null, null, null, data)
    }

    /**
     * 预制小号模块，主动设置
     * @param preTypeId     如果没有的话传null
     * @param pointConfigId 如果没有的话传null
     * @param isPrivacy     如果没有的话传null 虚拟号码
     */
    fun setData(preTypeId: Int?, pointConfigId: Long?, isPrivacy: Boolean?, data: List<PrivacyPhoneSetting2>) {
        // Editing is enabled only when no preset type is given or the preset type is 1. For
        // example, preTypeId 2 locks the panel with its preset choices.
        setData(preTypeId, pointConfigId, isPrivacy, data, preTypeId == null || preTypeId == 1)
    }

    /**
     * 预制小号/云呼模块，主动设置
     * @param preTypeId     如果没有的话传null
     * @param pointConfigId 如果没有的话传null
     * @param isPrivacy     如果没有的话传null 虚拟号码
     */
    fun setData(
            preTypeId: Int?,
            pointConfigId: Long?,
            isPrivacy: Boolean?,
            data: List<PrivacyPhoneSetting2>,
            isEnable: Boolean = true) {

        // An empty list hides the whole panel, but the enabled state and adapters are still
        // updated below.
        visibility = if (data.isEmpty()) GONE else VISIBLE

        this.isEnable = isEnable
        bi.ivTitleMark.setImageResource(if (isEnable) R.drawable.ic_privacy_discounts else R.drawable.ic_privacy_no_edit)
        classifyAdapter.itemEnabled = isEnable
        timePointAdapter.itemEnabled = isEnable
        bi.rgPhone.isEnabled = isEnable
        bi.rbRealPhone.isEnabled = isEnable
        bi.rbPrivacyPhone.isEnabled = isEnable

        // The list is replaced before any selection, so checkedPos indexes refer to this data.
        classifyAdapter.setList(data)

        if (preTypeId != null) {
            // The first category whose privacyTypeId equals preTypeId is selected, and the method
            // returns. If none matches, no selection is made and the time-point list is left as it
            // was.
            data.forEachIndexed { index, privacyPhoneSetting ->
                if (privacyPhoneSetting.privacyTypeId == preTypeId.toLong()) {
                    classifyAdapter.checkedPos = index
                    setClassify(privacyPhoneSetting, isPrivacy, pointConfigId)
                    return
                }
            }
        } else {
            if (data.isNotEmpty()) {
                // Without a preset, the last category is selected by default. For example, with
                // three categories, position 2 is selected.
                val lastPos = data.size - 1
                classifyAdapter.checkedPos = lastPos
                setClassify(data[lastPos])
            } else {
                // Empty data leaves no category, so the time-point grid is cleared and hidden.
                resetTimePoint()
            }
        }
    }

    interface OnRechargeClickListener {
        fun onRechargeClick()
    }

    fun setOnRechargeClickListener(listener: OnRechargeClickListener) {
        this.onRechargeClickListener = listener
    }


    /**
     * 切换分类
     * @param data      要设置的类型
     */
    private fun setClassify(data: PrivacyPhoneSetting2, isPrivacy: Boolean? = null, pointConfigId: Long? = null) {
        // 1. 提示
        setHint(data)
        // 2. 切换成虚拟号码类型时，显示真实号码、虚拟号码模块
        onPrivacyPhoneRadioChanged(data, isPrivacy)

        // A null config list means the category has no time options. An empty list still shows the
        // grid, with nothing selected.
        val configList = data.integralConfig
        if (configList!=null) {
            timePointAdapter.setList(configList)
            // When a preset id is given but no option matches it, no option is selected and the
            // points notice is not refreshed here.
            if (pointConfigId != null) {
                for ((index, point) in configList.withIndex()) {
                    if (point.id == pointConfigId) {
                        timePointAdapter.checkedPos = index
                        setPointEnough(point)
                        break
                    }
                }
            } else if (configList.isNotEmpty()) {
                // Without a preset, the first option is selected by default.
                timePointAdapter.checkedPos = 0
                setPointEnough(configList[0])
            }
            findViewById<RecyclerView>(R.id.rvTimePoint).visibility = VISIBLE
        } else {
            bi.tvLackPoint.visibility = GONE
            resetTimePoint()
        }
    }


    /**
     * 文本提示
     */
    private fun setHint(data: PrivacyPhoneSetting2) {
        // Category 3 takes its hint from the rule matching the radio state: false for real, true
        // for virtual. With neither checked, it shows an empty but visible hint.
        if (data.privacyTypeId == 3L) {
            // 虚拟号码，切换成真实/虚拟模块时，需要取相应的提示
            val sequence: CharSequence
            if (bi.rbRealPhone.isChecked) {
                // A missing rule returns early and leaves the previous hint text in place.
                val openSettingRule = data.getOpenSettingRule(false) ?: return
                val keyWords = openSettingRule.keyWords ?: emptyList()
                val privacyRule = openSettingRule.privacyRule ?: ""
                sequence = spannedHint(keyWords, privacyRule)
            } else if (bi.rbPrivacyPhone.isChecked) {
                val openSettingRule = data.getOpenSettingRule(true) ?: return
                val keyWords = openSettingRule.keyWords ?: emptyList()
                val privacyRule = openSettingRule.privacyRule ?: ""
                sequence = spannedHint(keyWords, privacyRule)
            } else {
                sequence = ""
            }
            bi.tvHint.text = sequence
            bi.tvHint.visibility = VISIBLE
        } else if (data.privacyRule.isNullOrEmpty()) {
            bi.tvHint.text = ""
            bi.tvHint.visibility = GONE
        } else {
            if (data.keyWords.isNullOrEmpty()) {
                bi.tvHint.text = data.privacyRule
                bi.tvHint.visibility = VISIBLE
            } else {
                bi.tvHint.text = spannedHint(data.keyWords, data.privacyRule)
                bi.tvHint.visibility = VISIBLE
            }
        }
    }

    // Each keyword is passed through SpannableUtil.textColor in turn with the primary colour,
    // building on the previous result.
    private fun spannedHint(keywords: List<String>, rule: String?): SpannableString {
        val color = ContextCompat.getColor(context, R.color.sz_primary)
        var string = SpannableString(rule)
        for (keyword in keywords) {
            string = SpannableUtil.textColor(string, keyword, color)
        }
        return string
    }

    /**
     * 金币是否足够提示
     */
    private fun setPointEnough(data: PhoneSettingPoint?) {
        // Null, from reset or from having no selection, hides the notice.
        if (data == null) {
            bi.tvLackPoint.visibility = GONE
            return
        }

        // Shown only when the option lacks points and the panel is editable. A locked panel never
        // prompts for a recharge.
        if (!data.isIntegralEnough && isEnable) {
            bi.tvLackPoint.visibility = VISIBLE

            val str = context.getString(R.string.privacy_phone_point_not_enough)
            val part1 = context.getString(R.string.privacy_phone_point_not_enough_part1)
            val part2 = context.getString(R.string.privacy_phone_point_not_enough_part2)

            // part1 is coloured red within the full message, and part2 becomes a clickable link
            // that runs the same recharge action as validateInput.
            val sequence = SpannableUtil.textClickable(
                    SpannableUtil.textColor(str, part1, ContextCompat.getColor(context, R.color.sz_red_light)),
                    part2,
                    ContextCompat.getColor(context, R.color.sz_primary), true
            ) { onRechargeClickListener?.onRechargeClick()
                PointRechargeDialog.show(context, 2) }


            bi.tvLackPoint.text = sequence
            bi.tvLackPoint.isEnabled = true
            // LinkMovementMethod is what lets the clickable span receive taps in a TextView.
            bi.tvLackPoint.movementMethod = LinkMovementMethod.getInstance()
        } else {
            bi.tvLackPoint.visibility = View.GONE
        }
    }

    /**
     * 重置时长点
     */
    private fun resetTimePoint() {
        // The selection index -1 marks that no option is chosen.
        timePointAdapter.setList(null)
        timePointAdapter.checkedPos = -1
        findViewById<RecyclerView>(R.id.rvTimePoint).visibility = GONE
        setPointEnough(null)
    }

    /**
     * 展开按钮改变时
     */
    private fun onExpandCheckChanged(isChecked: Boolean) {
        // Expanding recomputes each dependent view from the current selection rather than
        // restoring earlier visibility.
        if (isChecked) {
            bi.ctvExpand.setText(R.string.collapse)
            val checked = classifyAdapter.checked
            if (checked == null) {
                bi.rvTimePoint.visibility = GONE
                bi.tvHint.visibility = GONE
            } else {
                // The check gives GONE when the config list is null or empty.
                bi.rvTimePoint.visibility = if (checked.integralConfig?.isEmpty() != false) GONE else VISIBLE
                bi.tvHint.visibility = if (checked.privacyRule.isNullOrEmpty()) GONE else VISIBLE
            }
            setPointEnough(timePointAdapter.checked)
            // The current privacy radio state is passed back so that re-expanding keeps the user's
            // real/virtual choice.
            onPrivacyPhoneRadioChanged(classifyAdapter.checked, bi.rbPrivacyPhone.isChecked)
        } else {
            // Collapsing hides every dependent view, including the radio group, and leaves all
            // selections unchanged.
            bi.ctvExpand.setText(R.string.expand)
            bi.rvTimePoint.visibility = GONE
            bi.rgPhone.visibility = GONE
            bi.tvHint.visibility = GONE
            bi.tvLackPoint.visibility = GONE
        }
    }

    /**
     * 虚拟号模块，当切换小号类型时，虚拟号码ID固定，显示真实、虚拟号码模块，默认真实号码
     */
    private fun onPrivacyPhoneRadioChanged(sett: PrivacyPhoneSetting2?, isPrivacy: Boolean? = null) {
        // The radio group appears only for category 3. Unless isPrivacy is exactly true, it
        // defaults to the real-number radio.
        if (sett == null) {
            bi.rgPhone.visibility = GONE
        } else if (sett.privacyTypeId == 3L) {
            bi.rgPhone.visibility = View.VISIBLE
            if (isPrivacy == true)
                bi.rbPrivacyPhone.isChecked = true
            else
                bi.rbRealPhone.isChecked = true
        } else {
            bi.rgPhone.visibility = GONE
        }
    }

    private fun getOpenSetting(): PrivacyPhoneSetting2? {
        // Returns the first category with id 3 in the adapter's list, or null when there is none.
        for (sett in classifyAdapter.data) {
            if (sett.privacyTypeId == 3L) {
                return sett
            }
        }
        return null
    }
}
