/*
 * A tag grid on a LabelsView whose last item is always the “添加标签” entry, which calls
 * onCustomTagClickListener instead of being selected. Every rebuild goes through setupTags, which
 * strips that entry, maps the wanted selection to indexes and re-appends it. Checked tags set
 * before any labels exist wait in stickyTags for the next setTags call.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.prirara.mechanical.R
import com.prirara.mechanical.util.LabelsViewHelper
private val android.view.View.label_view get() = findViewById<com.donkingliang.labels.LabelsView>(R.id.labelView)

/**
 * 描述：可选的标签，末尾固定一个“添加标签”项
 */
class PublishTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // Any source entry equal to this text is dropped in setupTags.
    private val ADD_CUSTOM_TAG = "添加标签"
    // Set only by setCheckedTagsSticky while the grid is empty.
    private var stickyTags: MutableList<String>? = null
    var onCustomTagClickListener: OnCustomTagClickListener? = null // 自定义标签的点击事件

    init {
        LayoutInflater.from(context).inflate(R.layout.publish_tag_view, this)
        // At the limit, every click (the add entry included) only shows the toast; below it, only
        // the add entry reaches the listener.
        label_view.setOnLabelClickListener { _, o, _ ->
            if (isCheckedMax) {
                ToastKit.make("最多选择" + label_view.maxSelect + "个标签").show()
            } else {
                if (ADD_CUSTOM_TAG == o) {
                    onCustomTagClickListener?.onCustomTagClick()
                }
            }
        }
        //拦截，超出最大值不能选中
        label_view.setOnSelectChangeIntercept { _, data, _, select, _ ->
            if (select && isCheckedMax) {
                return@setOnSelectChangeIntercept true
            }
            // Returning true blocks the change, so the add entry can never be selected, while
            // deselecting stays allowed at the limit.
            if (ADD_CUSTOM_TAG == data) return@setOnSelectChangeIntercept true
            return@setOnSelectChangeIntercept false //默认不拦截
        }
    }

    private fun setupTags(src: List<String>?, checked: List<String>?) {
        if (src == null) return
        // Example: src [a, 添加标签, b] with checked [b] gives labels [a, b, 添加标签], with the indexes
        // computed before the entry is appended.
        val labels = src.filter { it != ADD_CUSTOM_TAG }.toMutableList()

        val selected = ArrayList<String>().apply { checked?.takeIf { it.isNotEmpty() }?.let { addAll(it) } }

        // 选中之前的标签
        val checkedIndexes = LabelsViewHelper.getSelectedIfMatch(labels, selected)

        // 添加 "添加标签" Item
        labels.add(ADD_CUSTOM_TAG)

        label_view.setLabels(labels)
        label_view.setSelects(checkedIndexes)
    }

    private val isCheckedMax: Boolean
        get() {
            val selectData = label_view.getSelectLabelDatas<String>()
            return selectData != null && selectData.size >= label_view.maxSelect
        }

    fun setTags(tags: MutableList<String>?) {
        var sticky: MutableList<String>? = null
        stickyTags?.let {
            // Cleared before use so later setTags calls do not reapply it.
            stickyTags = null
            sticky = it.toMutableList()
        }

        setupTags(tags, sticky)
    }

    fun addCustomTag(tag: String?) {
        if (tag.isNullOrEmpty()) return
        // The list still ends with the add entry, so the tag lands after it until setupTags moves
        // the entry back: [a, 添加标签] plus c becomes [a, c, 添加标签].
        val allData = label_view.getLabels<String>()
        allData.add(tag)

        val selected = mutableListOf(tag).apply { addAll(label_view.getSelectLabelDatas<String>()) }

        setupTags(allData, selected)
    }

    fun getCheckedTags(): MutableList<String> {
        return label_view.getSelectLabelDatas<String>()
    }

    fun setCheckedTagsSticky(tags: MutableList<String>?) {
        val src = label_view.getLabels<String>()
        if (src?.isNotEmpty() == true) {
            setCheckedTags(tags)
        } else {
            stickyTags = tags
        }
    }

    fun setCheckedTags(src: List<String>?) {
        if (!src.isNullOrEmpty()) {
            val allData = label_view.getLabels<String>()
            val indexes: MutableList<Int> = ArrayList()
            // Every index whose text equals a tag is selected; null or empty input leaves the
            // selection as it is.
            for (tag in src) {
                for ((i, value) in allData.withIndex()) {
                    if (value == tag) {
                        indexes.add(i)
                    }
                }
            }
            label_view.setSelects(indexes)
        }
    }

    fun setCheckedTag(tag: String?) {
        if (tag.isNullOrEmpty()) return
        setCheckedTags(listOf(tag))
    }

    fun clearChecked() {
        label_view.clearAllSelect()
    }

    interface OnCustomTagClickListener {
        /**
         * 自定义标签的点击事件
         */
        fun onCustomTagClick()
    }
}
