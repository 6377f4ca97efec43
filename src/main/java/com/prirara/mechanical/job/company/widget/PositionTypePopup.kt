/*
 * Drop-down label list for choosing a PositionType, filled by setData before it is shown, that
 * reports taps through onItemClickListener with the label's position and checked state. The list
 * is copied into its own storage and only handed to labelsView once onCreate has found that view.
 */
package com.prirara.mechanical.job.company.widget

import android.content.Context

import cn.lannetix.lib.AnoLabelView

import com.lxj.xpopup.impl.PartShadowPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.job.company.bean.PositionType

class PositionTypePopup(context: Context) : PartShadowPopupView(context) {

    private var labelsView: AnoLabelView? = null
    private var data: MutableList<PositionType> = ArrayList()

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreate() {
        labelsView = findViewById(R.id.labels_view)
        labelsView!!.apply {
            setTextProvider { (it as PositionType).name ?: "" }
            setOnLabelClickListener { _, data, position, isChecked ->
                onItemClickListener?.onItemClick(data as PositionType, position, isChecked)
            }
            setData(data)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.quick_position_type_popup
    }

    fun setData(data: List<PositionType>?) {
        if (data == null) return
        this.data.clear()
        this.data.addAll(data)
    }

    fun setChecked(checkedItem: PositionType?) {
        // Posted because labelsView is assigned only in onCreate. Each entry whose id matches the
        // given item is checked, and a null item changes nothing.
        post {
            if (checkedItem == null) return@post
            for (i in 0 until data.size) {
                if (data[i].id == checkedItem.id) {
                    labelsView?.setChecked(i)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: PositionType, position: Int, checked: Boolean)
    }
}
