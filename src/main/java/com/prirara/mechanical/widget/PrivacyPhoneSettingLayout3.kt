/*
 * Shows two privacy-phone options: a virtual-number switch, and a free-dial switch that reveals a
 * three-column grid of point-cost options. setData fills titles and hints, restores earlier
 * choices and decides whether the panel can be edited. The two check listeners and the grid's item
 * click all pass the current option to setPointEnough, which shows or hides a clickable "not
 * enough points" notice. Callers read the result through isPrivacy, getPrivacyTypeId and
 * getPointConfigId, and call validateInput before submitting, since it returns false when the
 * chosen option lacks points.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cn.renravex.machanical.libcommon.util.SpannableUtil
import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration
import com.prirara.mechanical.R
import com.prirara.mechanical.databinding.PrivacyPhoneSettingLayout3Binding
import com.prirara.mechanical.ext.getDp
import com.prirara.mechanical.widget.adapter.PrivacyPhonePointConfigAdapter
import com.prirara.mechanical.widget.bean.IntegralConfig
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3

class PrivacyPhoneSettingLayout3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnRechargeClickListener {
        fun onRechargeClick()
    }

    /**
     * Inflated and attached to this view during construction, so every bound view exists before
     * the init block wires listeners.
     */
    private val binding = PrivacyPhoneSettingLayout3Binding.inflate(LayoutInflater.from(context), this, true)
    private var onRechargeClickListener: OnRechargeClickListener? = null
    /**
     * Only setData changes this. Until setData runs it stays true, so validateInput and
     * setPointEnough treat the panel as editable.
     */
    private var isEnable = true
    private val adapter = PrivacyPhonePointConfigAdapter()

    /**
     * Only setData reads this: when true, the virtual box is checked even if preIsPrivacy is
     * false.
     */
    var isInit: Boolean? = null

    init {
        binding.virtualCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.tvVirtualCheckText.text = context.getString(if (isChecked) R.string.use else R.string.no_use)
        }

        // Unchecking hides both the grid and the notice. Checking selects option 0 when nothing is
        // selected yet, so getPointConfigId has an id whenever the list is non-empty.
        binding.freeDialCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.rvDays.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.tvFreeDialCheckText.text = context.getString(if (isChecked) R.string.open_use else R.string.no_open_use)
            if (isChecked) {
                // The size check avoids selecting index 0 of an empty list.
                if (adapter.checked == null && adapter.data.size > 0) {
                    adapter.checkedPos = 0
                }
                setPointEnough(adapter.checked)
            } else {
                setPointEnough(null)
            }
        }

        binding.rvDays.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@PrivacyPhoneSettingLayout3.adapter
            addItemDecoration(
                RecyclerViewGridSpaceItemDecoration.Builder(context)
                    .margin(12.getDp())
                    .create()
            )
        }

        // A grid tap moves the selection and re-evaluates the notice against the newly chosen
        // option.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.checkedPos = position
            setPointEnough(adapter.checked)
        }
    }

    fun setOnRechargeClickListener(l: OnRechargeClickListener) {
        onRechargeClickListener = l
    }

    @JvmOverloads
    fun setData(
        data: PrivacyPhoneSetting3?,
        prePrivacyTypeId: Int? = null,
        prePointConfigId: Long? = null,
        preIsPrivacy: Boolean? = null,
        isEnable: Boolean? = null
    ) {
        if (data == null) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }

        // Editable unless a prior type other than 1 or 2 is given and the isEnable argument is
        // omitted; a non-null isEnable argument decides it directly.
        this.isEnable = isEnable ?: (prePrivacyTypeId == null || prePrivacyTypeId == 1 || prePrivacyTypeId == 2)

        // The title icon and the enabled state of the grid and free-dial box all follow the
        // editable flag computed above.
        binding.ivTitleMark.setImageResource(if (this.isEnable) R.drawable.ic_presented_top else R.drawable.ic_opened)
        adapter.itemEnabled = this.isEnable
        binding.freeDialCheckBox.isEnabled = this.isEnable

        data.virtualConfig?.let { config ->
            binding.apply {
                tvVirtualTitle.text = config.title
                tvVirtualHint.text = config.text
                // Left unchecked only when preIsPrivacy is exactly false and isInit is not true; a
                // null preIsPrivacy counts as checked.
                virtualCheckBox.isChecked = isInit == true || preIsPrivacy != false
            }
        }

        data.freeConfig?.let { config ->
            binding.apply {
                tvFreeDialTitle.text = config.title
                tvFreeDialHint.text = config.text
                // Checked only for a prior type of 3. If this changes the box, the listener above
                // runs against the adapter's previous list, so the selection is set again below
                // after setList.
                freeDialCheckBox.isChecked = prePrivacyTypeId == 3
            }
            adapter.setList(config.integralConfig)

            config.integralConfig?.let { configs ->
                if (prePointConfigId != null) {
                    configs.forEachIndexed { index, integralConfig ->
                        if (prePointConfigId == integralConfig.id) {
                            adapter.checkedPos = index
                            setPointEnough(adapter.checked)
                            return
                        }
                    }
                } else {
                    // With no prior id, the first option is selected even when free dial is off;
                    // setPointEnough then hides the notice because the box is unchecked.
                    adapter.checkedPos = 0
                    setPointEnough(adapter.checked)
                }
            }
        }
    }

    fun isPrivacy(): Boolean = binding.virtualCheckBox.isChecked

    /**
     * Only 3 or 1 comes back from here, even though setData also treats a prior type of 2 as
     * editable.
     */
    fun getPrivacyTypeId(): Int = if (binding.freeDialCheckBox.isChecked) 3 else 1

    /**
     * Null when free dial is off, and also when no option is selected.
     */
    fun getPointConfigId(): Long? = if (binding.freeDialCheckBox.isChecked) adapter.checked?.id else null

    /**
     * Returns true for a read-only panel, free dial off, no selection, or enough points. Otherwise
     * it notifies the listener, opens the recharge dialog and returns false.
     */
    fun validateInput(): Boolean {
        if (!isEnable) return true
        if (binding.freeDialCheckBox.isChecked) {
            if (adapter.checked?.isIntegralEnough == false) {
                onRechargeClickListener?.onRechargeClick()
                PointRechargeDialog.show(context, 2)
                return false
            }
        }
        return true
    }

    /**
     * The notice is visible only when all of these hold: an option is given, the panel is
     * editable, the option lacks points, and free dial is checked. Otherwise it is hidden.
     */
    private fun setPointEnough(config: IntegralConfig?) {
        config?.let {
            if (!isEnable) {
                binding.tvLackPoint.visibility = View.GONE
                return
            }
            if (!it.isIntegralEnough && binding.freeDialCheckBox.isChecked) {
                binding.tvLackPoint.visibility = View.VISIBLE
                val tips = context.getString(R.string.privacy_phone_point_not_enough)
                val part1 = context.getString(R.string.privacy_phone_point_not_enough_part1)
                val part2 = context.getString(R.string.privacy_phone_point_not_enough_part2)
                val content = SpannableUtil.textColor(tips, part1, ContextCompat.getColor(context, R.color.sz_red_light))
                // The part2 text becomes a link that takes the same recharge path as
                // validateInput.
                val clickableContent = SpannableUtil.textClickable(content, part2, ContextCompat.getColor(context, R.color.sz_primary), true) { _ ->
                    onRechargeClickListener?.onRechargeClick()
                    PointRechargeDialog.show(context, 2)
                }
                binding.tvLackPoint.apply {
                    text = clickableContent
                    isEnabled = true
                    // Without LinkMovementMethod, the clickable span would not receive taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            } else {
                binding.tvLackPoint.visibility = View.GONE
            }
        } ?: run {
            binding.tvLackPoint.visibility = View.GONE
        }
    }
}
