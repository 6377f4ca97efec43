/*
 * Lists hot-recruitment items vertically, reusing a pool of HotRecruitmentItemView rows that
 * childs keeps across setData calls. Each call detaches all rows and grows the pool to the data
 * size. It then attaches and binds rows in order, wiring each click to onHotItemClickListener with
 * its item and index.
 */
package com.prirara.mechanical.job.company.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.prirara.mechanical.job.company.bean.HotRecruitment

class HotRecruitmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val childs: MutableList<HotRecruitmentItemView> = ArrayList()

    var onHotItemClickListener: OnHotItemClickListener? = null

    /**
     * A value above zero caps how many rows are attached, and zero or -1 shows every item.
     */
    var maxChildSize = -1

    init {
        orientation = VERTICAL
    }

    fun setData(data: List<HotRecruitment>?) {
        removeAllViews()
        // Null or empty data leaves no rows attached, but the pooled rows are kept.
        if (data == null || data.isEmpty()) return

        createChildIfNotEnough(data.size)

        if (maxChildSize > 0) {
            checkCache(maxChildSize)
        }

        run loop@{
            data.forEachIndexed { index, hotRecruitment ->
                if (maxChildSize > 0 && index == maxChildSize) return@loop
                val view: HotRecruitmentItemView = childs[index]
                view.setOnClickListener { onHotItemClickListener?.onHotItemClick(hotRecruitment, index) }
                addView(view)
                view.setData(hotRecruitment.id, hotRecruitment.workType, hotRecruitment.cityName)
            }
        }
    }

    private fun createChildIfNotEnough(destCount: Int) {
        // The pool only grows: with 2 pooled rows and 5 items, 3 rows are created, and with 5
        // pooled rows and 2 items, none are.
        if (destCount < childs.size) return
        val needAddCount = destCount - childs.size
        // 需要继续创建

        for (i in 0 until needAddCount) {
            val view = HotRecruitmentItemView(context)
            childs.add(view)
        }
    }

    // 只在倒序副本上移除，childs 本身不变
    private fun checkCache(destCount: Int) {
        if (childs.size < destCount) return
        val removeCount = childs.size - destCount
        val _tempChilds = childs.reversed().toMutableList()
        repeat(removeCount) {
            _tempChilds.removeAt(it)
        }
    }

    interface OnHotItemClickListener {
        fun onHotItemClick(item: HotRecruitment, position: Int)
    }
}
