/*
 * Lists privacy call mode options as a single-choice list. checkedPos holds the chosen data index,
 * convert selects that row and shows its mark, and checked returns the chosen item or null.
 */
package com.prirara.mechanical.widget.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting2

/**
 * 电话打应用模式选择
 */
class PrivacyPhoneSettingClassifyAdapter :
        BaseAdapter<PrivacyPhoneSetting2, BaseViewHolder>(R.layout.privacy_phone_setting_classify_item) {

    var checkedPos = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemEnabled: Boolean = true
        set(value) {
            // Redraws all rows so each itemView picks up the new enabled state.
            field = value
            notifyDataSetChanged()
        }

    init {
        setEmptyViewEnable(false)
    }

    override fun convert(holder: BaseViewHolder, item: PrivacyPhoneSetting2) {
        // Header rows are subtracted so p can be compared with checkedPos as a data index.
        val p = holder.adapterPosition - headerLayoutCount
        val checked = checkedPos == p
        holder.itemView.isSelected = checked
        holder.setText(R.id.tvName, item.privacyTypeName)
                .setVisible(R.id.ivMark, checked)
        holder.itemView.isEnabled = itemEnabled
    }

    val checked: PrivacyPhoneSetting2?
        get() {
            if (this.checkedPos < 0) {
                return null
            }
            return getItem(this.checkedPos)
        }
}
