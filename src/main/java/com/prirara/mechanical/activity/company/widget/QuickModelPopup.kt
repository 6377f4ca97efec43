/*
 * Shows a part-shadow popup holding a LabelsView of CompanyQuickMap entries and reports the tapped
 * one through OnItemClickListener, then dismisses itself. setData fills the backing list that
 * onCreate turns into labels, and setChecked selects the entry with a matching id.
 */
package com.prirara.mechanical.activity.company.widget

import android.content.Context

import com.donkingliang.labels.LabelsView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap

class QuickModelPopup(context: Context) : PartShadowPopupView(context) {
    private var labelsView: LabelsView? = null
    var onItemClickListener: OnItemClickListener? = null
    private var data: MutableList<CompanyQuickMap> = mutableListOf()

    override fun onCreate() {
        labelsView = findViewById(R.id.labels_view)
        // Reports whether the tapped position is among the selected labels; after a match the loop
        // skips the rest.
        labelsView!!.setOnLabelClickListener { label, data, position ->
            var clickIsChecked = false
            for (checkedItem in labelsView!!.selectLabels) {
                if (clickIsChecked) continue
                clickIsChecked = position == checkedItem
            }
            onItemClickListener?.onItemClick(data as CompanyQuickMap, position, clickIsChecked)
            dismiss()
        }
        // Labels are built from the list only here, so data set after creation does not appear.
        labelsView!!.setLabels(data) { _, _, map -> map?.name?:"" }
    }

    fun setData(data: List<CompanyQuickMap>?) {
        data ?: return
        this.data.clear()
        this.data.addAll(data)
    }

    fun setChecked(checkedItem: CompanyQuickMap?) {
        // Matches by id, not by object; a null item, or labelsView not yet found, selects nothing.
        post {
            checkedItem?:return@post
            for ((index, label) in data.withIndex()) {
                if (label.id == checkedItem.id) {
                    //单独设置 labelsView 选项，目的是等待弹窗显示后再设置
                    labelsView?.setSelects(index)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.quick_model_popup
    }

    interface OnItemClickListener {
        fun onItemClick(item: CompanyQuickMap, position: Int, checked: Boolean)
    }
}
