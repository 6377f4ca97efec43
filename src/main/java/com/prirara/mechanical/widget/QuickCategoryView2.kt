/*
 * A click removes a category from the grid and records it as checked. fixedData holds the full
 * list from setLabels, data mirrors what the AnoLabelView shows, and checkedData holds the removed
 * items. OnLabelClickListener2 can veto a click, and in single mode earlier removals are restored
 * first. Restoring rebuilds the grid from fixedData minus checkedData, matched by id.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.lannetix.lib.AnoLabelView
import com.prirara.mechanical.R
import com.prirara.mechanical.widget.bean.ICategory

/**
 * 使用扫地的方式来快速筛选数据
 */
class QuickCategoryView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 是否可以多选
     */
    var isMulti = false

    /**
     * Kept in the same order as the grid, so an index in it equals the position passed to
     * removeData.
     */
    private var data: MutableList<ICategory> = mutableListOf()
    private var fixedData: MutableList<ICategory> = mutableListOf()
    private var checkedData: MutableList<ICategory> = mutableListOf()
    private var onLabelClickListener: OnLabelClickListener? = null
    private var onLabelClickListener2: OnLabelClickListener2? = null
    private val labelsView: AnoLabelView

    interface OnLabelClickListener2 {
        fun onLabelClick(
            data: ICategory, position: Int,
            isChecked: Boolean
        ): Boolean
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.quick_category_view2, this)
        labelsView = findViewById(R.id.labels_view)
        labelsView.setTextProvider { data -> (data as ICategory).name }
        labelsView.onLabelClickListener = { _, data, position, isChecked ->
            val iCategory = data as ICategory
            val shouldCheck = onLabelClickListener2?.onLabelClick(iCategory, position, isChecked) ?: true
            if (shouldCheck) {
                // Example: fixed [A, B, C] with B stashed shows [A, C]; clicking C in single mode
                // restores [A, B, C], then removes C, leaving [A, B] with checkedData [C]; the
                // listener still gets position 1.
                if (!isMulti) {
                    unStashAll()
                }
                stash(iCategory.id)

                onLabelClickListener?.onLabelClick(iCategory, position, isChecked)
            }
        }
    }

    fun setLabels(tags: List<ICategory>?) {
        // Clears all three lists, so a reload discards earlier stashing; null tags leave them
        // empty.
        data.clear()
        fixedData.clear()
        checkedData.clear()

        tags?.let {
            data.addAll(it)
            fixedData.addAll(it)
        }

        labelsView.setData(tags)
    }

    /**
     * Returns fixedData itself, the full list regardless of stashing.
     */
    val labels: List<ICategory>
        get() = fixedData

    /**
     * 扫地
     */
    fun stash(id: Long) {
        // Only the first shown item with the id is removed; position counts the items before it,
        // so it equals that item's index. An id not shown, for example one already stashed,
        // changes nothing.
        var foundCategory: ICategory? = null
        var position = 0
        val iterator = data.listIterator()
        while (iterator.hasNext()) {
            val category = iterator.next()
            if (category.id == id) {
                iterator.remove()
                foundCategory = category
                break
            }
            position++
        }

        foundCategory?.let {
            labelsView.removeData(position)
            checkedData.add(it)
        }
    }

    fun stash(ids: List<Long>?) {
        ids?.forEach { stash(it) }
    }

    fun unStash(id: Long) {
        // The id is looked up in fixedData; restoring rebuilds the grid, so the item returns to
        // its original place rather than the end.
        val category = fixedData.listIterator().asSequence().find { it.id == id }
        category?.let {
            checkedData.remove(it)
            data = getNeedShowData().toMutableList()
            labelsView.setData(data)
        }
    }

    fun unStashAll() {
        checkedData.clear()
        data = getNeedShowData().toMutableList()
        labelsView.setData(data)
    }

    fun setOnLabelClickListener(listener: OnLabelClickListener) {
        this.onLabelClickListener = listener
    }

    fun setOnLabelClickListener2(listener: OnLabelClickListener2) {
        this.onLabelClickListener2 = listener
    }

    interface OnLabelClickListener {
        fun onLabelClick(data: ICategory, position: Int, isChecked: Boolean)
    }

    private fun getNeedShowData(): List<ICategory> {
        val newData = mutableListOf<ICategory>().apply { addAll(fixedData) }
        if (checkedData.isEmpty()) return newData

        // Every copy whose id matches a stashed item is dropped, keeping fixedData's order.
        val iterator = newData.listIterator()
        while (iterator.hasNext()) {
            val category = iterator.next()
            for (checkedCategory in checkedData) {
                if (category.id == checkedCategory.id) {
                    iterator.remove()
                    break
                }
            }
        }

        return newData
    }

}
