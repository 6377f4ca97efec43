/*
 * Lets the user pick a privacy-number type from a three-column grid and explains the chosen type
 * beneath it. setData fills the grid and chooses the first selection from the previously used
 * type, and item taps change the selection. Each selection change rebuilds the hint text. When
 * points are short and no earlier paid type exists, the hint also gets a red link to the points
 * recharge screen.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.databinding.PrivacyPhoneSettingLayoutBinding
import com.prirara.mechanical.job.points.ui.PointsRechargeActivity
import com.prirara.mechanical.util.RvHelper
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting

/**
 * 隐私号设置布局
 */
class PrivacyPhoneSettingLayout(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
  private val binding: PrivacyPhoneSettingLayoutBinding
  private var adapter: Adapter
  /**
   * True when an earlier type other than 1 exists, and it suppresses the points-not-enough notice.
   */
  private var isEdit = false

  init {
    binding = PrivacyPhoneSettingLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    adapter = Adapter()
    addView(binding.root)

    binding.rv.layoutManager = GridLayoutManager(context, 3)
    binding.rv.adapter = adapter

    val itemDecoration = RecyclerViewGridSpaceItemDecoration.Builder(context!!)
      .marginHorizontal(DisplayUtil.dp2px(context, 10f))
      .marginVertical(DisplayUtil.dp2px(context, 5f))
      .create()
    binding.rv.addItemDecoration(itemDecoration)

    RvHelper.setItemAnimEnable(binding.rv, false)

    adapter.setOnItemClickListener { _, _, position ->
      adapter.checkedPos = position
      // Rebuilds the hint for the tapped item, while checkedPos' setter has already redrawn the
      // grid.
      onHintChanged(adapter.getItem(position))
    }
  }

  val checkedData: PrivacyPhoneSetting?
    get() = adapter.checkedData

  /**
   * @param preTypeId 之前选择的隐私类型
   */
  fun setData(preTypeId: Int?, data: List<PrivacyPhoneSetting>?) {
    // An empty or null list hides the whole layout and leaves the adapter's old rows in place.
    if (data == null || data.isEmpty()) {
      visibility = GONE
      return
    }

    isEdit = preTypeId != null && preTypeId != 1
    adapter.setList(data)
    visibility = VISIBLE

    // A selection from an earlier setData call or a tap is kept, and only its hint is refreshed.
    if (adapter.checkedPos >= 0) {
      val checkedData = adapter.checkedData
      if (checkedData != null) {
        onHintChanged(checkedData)
      }
    } else {
      for ((i, bean) in data.withIndex()) {
        // With a positive earlier type, that type is selected, and if it is not type 1 every row
        // is disabled, for example types [1,2,3] with preTypeId 3 give checkedPos 2 and all three
        // rows disabled.
        if (preTypeId != null && preTypeId > 0) {
          if (bean.privacyTypeId == preTypeId) {
            adapter.checkedPos = i
          }
          if (preTypeId != 1) {
            adapter.setItemEnabled(i, false)
          }
        } else {
          // With no earlier type, or one of zero or below, type 1 is selected by default if
          // present.
          if (bean.privacyTypeId == 1) {
            adapter.checkedPos = i
          }
        }
      }

      val checkedData = adapter.checkedData
      if (checkedData != null) {
        onHintChanged(checkedData)
      }
    }
  }

  private fun onHintChanged(data: PrivacyPhoneSetting?) {
    if (data == null) return
    val name = data.privacyTypeName ?: ""
    // The hint reads "name：days，rule", and each empty piece drops together with its punctuation,
    // for example name "A", days "7", rule "R" give "A：7，R".
    val part0 = if (name.isNotEmpty()) "$name：" else ""
    val days = data.privacyDaysShow ?: ""
    val part1 = if (days.isNotEmpty()) "$days，" else ""
    val part2 = data.privacyRule ?: ""
    var hint: CharSequence = part0 + part1 + part2

    val primaryLightColor = ContextCompat.getColor(context, R.color.sz_primary_light)
    // Only the days text is coloured, since it is matched by content within the combined hint.
    hint = SpannableUtil.textColor(hint, days, primaryLightColor)

    val span = SpannableStringBuilder(hint)
    if (!data.isIntegralEnough && !isEdit) {
      val hint2 = context.getString(R.string.privacy_phone_point_not_enough)
      val part01 = context.getString(R.string.privacy_phone_point_not_enough_part1)
      val part02 = context.getString(R.string.privacy_phone_point_not_enough_part2)
      var span2: SpannableString = SpannableUtil.textColor(
        hint2,
        part01,
        ContextCompat.getColor(context, R.color.sz_red_light)
      )
      // Only the part02 substring is made clickable, and a tap opens the recharge screen with
      // extra_paid_finish set to true.
      span2 = SpannableUtil.textClickable(
        span2, part02, ContextCompat.getColor(context, R.color.sz_red_light), true
      ) { widget ->
        val intent = Intent(context, PointsRechargeActivity::class.java)
        intent.putExtra("extra_paid_finish", true)
        context.startActivity(intent)
      }
      span.append(span2)
    }

    binding.tvHint.setText(span)
    binding.tvHint.isEnabled = true
    // LinkMovementMethod is needed so the clickable span in the hint actually receives taps.
    binding.tvHint.movementMethod = LinkMovementMethod.getInstance()
  }

  private class Adapter :
    BaseAdapter<PrivacyPhoneSetting, BaseViewHolder>(R.layout.privacy_phone_setting_item) {
    private val disabledPositions = LinkedHashSet<Int>()
    /**
     * Index into the adapter's data and not the holder position, with -1 meaning nothing is
     * selected; every assignment redraws all rows.
     */
    var checkedPos = -1
      set(pos) {
        field = pos
        notifyDataSetChanged()
      }

    /**
     * Redraws only when the disabled set actually changes, so repeated calls with the same state
     * do nothing.
     */
    fun setItemEnabled(position: Int, isEnabled: Boolean) {
      if (isEnabled && disabledPositions.contains(position)) {
        disabledPositions.remove(position)
        notifyDataSetChanged()
      } else if (!isEnabled && !disabledPositions.contains(position)) {
        disabledPositions.add(position)
        notifyDataSetChanged()
      }
    }

    val checkedData: PrivacyPhoneSetting?
      get() = getItem(checkedPos)

    override fun convert(helper: BaseViewHolder, item: PrivacyPhoneSetting) {
      // Header rows are subtracted so the position matches checkedPos and disabledPositions, which
      // both index the data list.
      val pos = helper.adapterPosition - headerLayoutCount
      val isSelected = checkedPos == pos
      helper.itemView.isSelected = isSelected
      helper.setText(R.id.tvName, item.privacyTypeName)
        .setVisible(R.id.ivTick, isSelected)
      helper.itemView.isEnabled = !disabledPositions.contains(pos)
    }
  }
}
