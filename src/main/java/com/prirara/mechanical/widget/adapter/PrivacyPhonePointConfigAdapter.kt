/*
 * Lists point-price options for privacy calls as a single-choice list. checkedPos marks the chosen
 * data index, convert highlights that row and shows its mark, and checked returns the matching
 * item. Each row shows the current value and the original value struck through, and every setter
 * redraws the whole list.
 */
package com.prirara.mechanical.widget.adapter

import android.graphics.Paint
import android.widget.TextView
import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.widget.bean.IntegralConfig

/**
 * 隐私电话配置价格
 */
class PrivacyPhonePointConfigAdapter :
        BaseAdapter<IntegralConfig, BaseViewHolder>(R.layout.privacy_phone_point_config_item) {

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

    override fun convert(holder: BaseViewHolder, item: IntegralConfig) {
        // Header rows are subtracted so p matches the data index held in checkedPos; with one
        // header, adapterPosition 3 gives p 2.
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

    val checked: IntegralConfig?
        get() {
            // -1, or any negative value, means nothing is chosen.
            if (this.checkedPos < 0) {
                return null
            }
            return getItem(this.checkedPos)
        }
}
