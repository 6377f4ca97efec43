/*
 * Lists call time options with their point prices as a single-choice list. checkedPos holds the
 * chosen data index, and checked turns it back into an item. Every bind shows the current and
 * original points, strikes through the original, and copies checkedPos and itemEnabled onto the
 * row.
 */
package com.prirara.mechanical.widget.adapter

import android.graphics.Paint
import android.widget.TextView
import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.widget.bean.PhoneSettingPoint

/**
 * 电话费时间选择
 */
class PrivacyPhoneSettingTimePointAdapter :
        BaseAdapter<PhoneSettingPoint, BaseViewHolder>(R.layout.privacy_phone_setting_time_point_item) {

    /**
     * -1 means no choice, and any assignment redraws every row, not only the old and new ones.
     */
    var checkedPos = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemEnabled: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        setEmptyViewEnable(false)
    }

    override fun convert(holder: BaseViewHolder, item: PhoneSettingPoint) {
        // For example, with two headers, adapterPosition 4 is data index 2.
        val p = holder.adapterPosition - headerLayoutCount
        val checked = checkedPos == p
        holder.itemView.isSelected = checked
        holder.setText(R.id.tvTime, item.name)
                .setText(R.id.tvNewPoint, item.currentIntegralVal)
                .setText(R.id.tvOldPoint, item.originIntegralVal)
                .setVisible(R.id.ivMark, checked)

        //添加删除线
        holder.getView<TextView>(R.id.tvOldPoint).paint.flags =
                Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        holder.itemView.isEnabled = itemEnabled
    }

    val checked: PhoneSettingPoint?
        get() {
            if (this.checkedPos < 0) {
                return null
            }
            return getItem(this.checkedPos)
        }
}
