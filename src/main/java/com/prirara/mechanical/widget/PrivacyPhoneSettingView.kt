/*
 * Displays one privacy-phone option as a Checkable row: the option's name, days and rule text,
 * with an inner checkbox that mirrors a stored checked flag. A tap on the row or the box goes
 * through setChecked. Once checked, the row can't be unchecked by tapping, and each change is
 * reported with the bound data to the listener. setPointNotEnough disables the row and appends a
 * red notice whose link opens the points recharge screen.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.renravex.machanical.libcommon.util.SpannableUtil
import com.prirara.mechanical.R
import com.prirara.mechanical.databinding.PrivacyPhoneSettingViewBinding
import com.prirara.mechanical.job.points.ui.PointsRechargeActivity
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting

@Deprecated(message = "UI更改。")
class PrivacyPhoneSettingView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Checkable {

    /**
     * Inflated with attachToParent false, so init adds the root view itself.
     */
    private val binding: PrivacyPhoneSettingViewBinding =
        PrivacyPhoneSettingViewBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Null until setData runs; onCheckedChange reports nothing before then.
     */
    private var data: PrivacyPhoneSetting? = null
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    /**
     * This flag holds the checked state; the inner checkbox only mirrors it.
     */
    private var _checked = false

    init {
        addView(binding.root)

        binding.root.setOnClickListener { toggle() }
        // Calls back into setChecked only when the box differs from the stored state, which sets
        // the box again. This does not loop, because CompoundButton only notifies on a real change.
        binding.cbChecked.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked != _checked) setChecked(isChecked)
        }
    }

    /**
     * Returns the binding so the caller can adjust views. The title joins name and days with a
     * full-width colon, for example name "A" and days "30" give "A：30", and it is just the name
     * when days is null or empty.
     */
    fun setData(data: PrivacyPhoneSetting): PrivacyPhoneSettingViewBinding {
        with(binding) {
            this@PrivacyPhoneSettingView.data = data

            val title = data.privacyTypeName
            val desc = data.privacyDaysShow
            tvTitle.text = if (desc.isNullOrEmpty()) {
                title
            } else {
                "$title：${data.privacyDaysShow}"
            }

            tvHint.text = data.privacyRule.toString()
        }
        return binding
    }

    /**
     * A checked row disables both its box and its root click, so only a direct setChecked(false)
     * can clear it. The listener is called on every call, even when the value is unchanged.
     */
    override fun setChecked(checked: Boolean) {
        this._checked = checked

        binding.cbChecked.isChecked = checked
        binding.cbChecked.isEnabled = !checked
        binding.root.isClickable = !checked

        onCheckedChange(checked)
    }

    override fun isChecked(): Boolean = _checked

    override fun toggle() {
        // Assigning isChecked routes through setChecked, so toggling also locks the row and
        // notifies the listener.
        this.isChecked = !isChecked
    }

    /**
     * The drawable is picked from the checked state at the moment of this call. A disabled,
     * unchecked row uses the same drawable as an enabled, unchecked one.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val resId = if (enabled) {
            if (isChecked) {
                R.drawable.ic_checked_23dp
            } else {
                R.drawable.ic_unchecked_23dp
            }
        } else {
            if (isChecked) {
                R.drawable.ic_checked_23dp_unable
            } else {
                R.drawable.ic_unchecked_23dp
            }
        }
        binding.cbChecked.setBackgroundResource(resId)
    }

    fun setPointNotEnough() {
        isEnabled = false
        // The notice is appended to whatever hint text is currently shown.
        val tips = "${binding.tvHint.text}${context.getString(R.string.privacy_phone_point_not_enough)}"
        val tips1 = context.getString(R.string.privacy_phone_point_not_enough_part1)
        val tips2 = context.getString(R.string.privacy_phone_point_not_enough_part2)
        val content = SpannableUtil.textColor(tips, tips1, ContextCompat.getColor(context, R.color.sz_red_light))
        // Tapping the part2 link starts PointsRechargeActivity with extra_paid_finish set to true.
        val clickableContent = SpannableUtil.textClickable(content, tips2, ContextCompat.getColor(context, R.color.sz_primary_light), true) { v ->
            val intent = Intent(context, PointsRechargeActivity::class.java)
            intent.putExtra("extra_paid_finish", true)
            context.startActivity(intent)
        }
        binding.tvHint.text = clickableContent
        binding.tvHint.isEnabled = true
        binding.tvHint.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    private fun onCheckedChange(isChecked: Boolean) {
        data?.let { data -> onCheckedChangeListener?.onCheckedChange(this, data, isChecked) }
    }

    interface OnCheckedChangeListener {
        fun onCheckedChange(view: PrivacyPhoneSettingView, data: PrivacyPhoneSetting, isChecked: Boolean)
    }
}
