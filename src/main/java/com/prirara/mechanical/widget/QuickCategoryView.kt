/*
 * Shows categories either as a checkable AnoLabelView grid or, once categories are set in code, as
 * one comma-joined line of their names with the grid hidden. The categories list decides the mode
 * through updateLayout. The checked queries read it first and fall back to the grid's checked data
 * only when it is empty.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import cn.hutool.core.collection.CollUtil
import cn.lannetix.lib.AnoLabelView
import com.prirara.mechanical.R
import com.prirara.mechanical.widget.bean.ICategory

class QuickCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by setCheckedCategory and setCheckedCategories; setText and clearChecked leave it
     * as it is.
     */
    private var categories = mutableListOf<ICategory>()
    private var onLabelClickListener: OnLabelClickListener? = null
    private val labels_view: AnoLabelView
    private val tv_category: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.quick_category_view, this)
        labels_view = findViewById(R.id.labels_view)
        tv_category = findViewById(R.id.tv_category)
        // Each data item must be an ICategory, or the cast throws.
        labels_view.setTextProvider { data -> (data as ICategory).name }
        labels_view.setOnLabelClickListener { _, data, position, isChecked ->
            onLabelClickListener?.onLabelClick(data as ICategory, position, isChecked)
        }
    }

    private fun updateLayout() {
        if (categories.isNotEmpty()) {
            changeLabelVisible(false)
            tv_category.text = joinNames(categories)
        } else {
            changeLabelVisible(true)
        }
    }

    /**
     * Example: names A and B give "A,B".
     */
    private fun joinNames(data: MutableList<ICategory>): String {
        val names = data.mapTo(ArrayList(data.size)) { it.name }
        return CollUtil.join(names, ",")
    }

    /**
     * 手动设置文本
     */
    fun setText(text: String?) {
        // Text shown here is not reflected in the checked queries, which still follow categories.
        if (text.isNullOrEmpty()) {
            changeLabelVisible(true)
            tv_category.text = ""
        } else {
            changeLabelVisible(false)
            tv_category.text = text
        }
    }

    private fun changeLabelVisible(showLabels: Boolean) {
        if (showLabels) {
            labels_view.visibility = VISIBLE
            tv_category.text = ""
            tv_category.visibility = GONE
        } else {
            // Switching to text mode drops any grid selection, so it cannot later surface through
            // the fallback in the queries.
            labels_view.clearChecked()

            labels_view.visibility = GONE
            tv_category.visibility = VISIBLE
        }
    }

    fun setLabels(tags: List<ICategory>?) {
        labels_view.setData(tags)
        // A grid reload keeps text mode while categories are set.
        updateLayout()
    }

    fun setCheckedCategory(data: ICategory?) {
        categories.clear()
        data?.let { categories.add(it) }
        updateLayout()
    }

    fun setCheckedCategories(data: MutableList<ICategory>?) {
        categories.clear()
        data?.let { categories.addAll(it) }
        updateLayout()
    }

    val checkedId: Long
        get() {
            if (categories.isNotEmpty()) {
                return categories[0].id
            } else {
                val checked = labels_view.checkedData
                if (checked.isNotEmpty()) {
                    return (checked[0] as ICategory).id
                }
            }
            // -1 when neither categories nor the grid has a selection; with several, only the
            // first id is returned.
            return -1L
        }

    fun getCheckedIds(): List<Long> {
        if (categories.isNotEmpty()) {
            return categories.map { it.id }
        } else {
            val checked = labels_view.checkedData
            if (checked.isNotEmpty()) {
                return checked.map { (it as ICategory).id }
            }
        }

        return emptyList()
    }

    val checked: List<ICategory>
        get() {
            // When non-empty, the internal categories list itself is returned, so later setChecked
            // calls change what the caller holds.
            var result: List<ICategory> = categories
            if (categories.isEmpty()) {
                // Unchecked cast: the grid's items are taken to be ICategory.
                result = labels_view.checkedData as List<ICategory>
                if (result.isEmpty()) {
                    result = emptyList()
                }
            }

            return result
        }

    fun clearChecked() {
        labels_view.clearChecked()
    }

    /**
     * 设置是可以多选
     */
    fun setMulti(isMulti: Boolean) {
        // Posted, so the mode changes only after the queued work on the UI thread runs, not by the
        // time this returns.
        labels_view.post {
            labels_view.checkType =
                if (isMulti) AnoLabelView.CheckType.MULTI else AnoLabelView.CheckType.SINGLE
        }
    }

    fun setMultiMax(checkedMax: Int) {
        labels_view.post { labels_view.setMaxCheckedCount(checkedMax) }
    }

    fun setOnLabelClickListener(listener: OnLabelClickListener) {
        this.onLabelClickListener = listener
    }

    interface OnLabelClickListener {
        fun onLabelClick(data: ICategory, position: Int, isChecked: Boolean)
    }

}
