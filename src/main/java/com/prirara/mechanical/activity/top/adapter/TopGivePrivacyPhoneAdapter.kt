/*
 * Single-choice list of TopPrivacyConfig entries. checkedPos marks the chosen row and itemEnabled
 * enables or disables every row, and each setter redraws the whole list. checked returns the
 * chosen entry, or null while checkedPos is negative.
 */
package com.prirara.mechanical.activity.top.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.top.bean.TopPrivacyConfig

/**
 * 置顶给某用户选择隐私电话
 */
class TopGivePrivacyPhoneAdapter : BaseAdapter<TopPrivacyConfig, BaseViewHolder>(
    R.layout.top_give_privacy_phone_item
) {

    var checkedPos: Int = -1
        set(value) {
            field = value
            // Full refresh because both the old and new rows change; assigning the same value
            // still redraws.
            notifyDataSetChanged()
        }

    var itemEnabled: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: TopPrivacyConfig) {
        val pos = holder.adapterPosition - headerLayoutCount
        // Compared against the header-adjusted data index, so header rows never match.
        val isChecked = checkedPos == pos

        holder.itemView.isSelected = isChecked
        holder.setText(R.id.tvName, item.name)
            .setVisible(R.id.ivMark, isChecked)

        holder.itemView.isEnabled = itemEnabled
    }

    /**
     * Returns null while checkedPos is -1.
     */
    val checked: TopPrivacyConfig? get() = checkedPos.takeIf { it >= 0 }?.let { getItem(checkedPos) }
}
