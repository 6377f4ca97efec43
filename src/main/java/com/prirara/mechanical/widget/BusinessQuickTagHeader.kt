/*
 * Shows a row of quick tags in a LabelsView and reports the user's choice. Each label click reads
 * back the current selection and passes its first tag, or null when nothing is selected, to
 * onItemClickListener. setData fills the labels and shows or hides the header depending on whether
 * there are items. The other methods read, select or clear labels, looking the LabelsView up by id
 * on each call.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.donkingliang.labels.LabelsView
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.BusinessQuickTag

/**
 * <pre>
 *     desc   : 业务快捷标签
 * </pre>
 */
class BusinessQuickTagHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var onItemClickListener: OnItemClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.business_quick_tag_header, this)
        findViewById<LabelsView>(R.id.labels_view).setOnLabelClickListener { _, _, _ ->
            val selectLabels = findViewById<LabelsView>(R.id.labels_view).getSelectLabelDatas<BusinessQuickTag>()

            // Deselecting the last label leaves an empty selection, which is reported as null.
            if (selectLabels == null || selectLabels.isEmpty()) {
                onItemClickListener?.onItemCLick(null)
            } else {
                // Only the first selected tag is reported, even when several are selected.
                onItemClickListener?.onItemCLick(selectLabels[0] as BusinessQuickTag)
            }
        }
    }

    fun setData(data: List<BusinessQuickTag>?) {
        // Each label's text is its hotKeyName; a null tag or null name shows as an empty string.
        findViewById<LabelsView>(R.id.labels_view).setLabels(data) { _, _, businessQuickTag ->
            businessQuickTag?.hotKeyName ?: ""
        }
        // Null or empty data hides the header so it takes no space.
        if (data == null || data.isEmpty()) {
            hide()
        } else {
            show()
        }
    }

    fun getData(): List<BusinessQuickTag> {
        return findViewById<LabelsView>(R.id.labels_view).getLabels<BusinessQuickTag>() as List<BusinessQuickTag>
    }


    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }


    fun clear() {
        // Clearing the labels does not change visibility; hide must be called separately.
        findViewById<LabelsView>(R.id.labels_view).setLabels(mutableListOf())
    }

    fun clearChecked() {
        findViewById<LabelsView>(R.id.labels_view).clearAllSelect()
    }



    fun setCheckedById(id: Long) {
        with(findViewById<LabelsView>(R.id.labels_view)) {

            // Matches on hotKeyId, and every label whose id equals the given one is passed to
            // setSelects in turn.
            getLabels<BusinessQuickTag>().forEachIndexed { index, item ->
                if (item != null && item.hotKeyId == id) {
                    setSelects(index)
                }
            }
        }
    }


    fun getChecked(): List<BusinessQuickTag>? =
        findViewById<LabelsView>(R.id.labels_view).getSelectLabelDatas<BusinessQuickTag>() as List<BusinessQuickTag>?

    fun getCheckedSingle(): BusinessQuickTag? {
        val items = findViewById<LabelsView>(R.id.labels_view).getSelectLabelDatas<BusinessQuickTag>()
        // Follows the same rule as the click handler: the first selected tag, or null when none is
        // selected.
        return if (items == null || items.isEmpty() )null else items[0] as BusinessQuickTag
    }

    interface OnItemClickListener {
        fun onItemCLick(data: BusinessQuickTag?)
    }
}
