/*
 * Holds a capped list of chosen categories shown as flowing chips, where tapping a chip removes
 * it. The private data list is the source of truth. Every add or remove changes it first, then
 * pushes it whole into the adapter with setList, then rechecks visibility. A tap removes the item
 * from both the adapter and the list, rechecks visibility and then tells onItemRemovedListener.
 * maxSize limits how many items the add methods accept.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.machanical.libcommon.util.RecyclerViewHelper
import cn.renravex.machanical.libcommon.widget.SzFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.prirara.mechanical.R
import com.prirara.mechanical.widget.adapter.CategoryStashAdapter
import com.prirara.mechanical.widget.bean.ICategory

class CategoryStashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val data = mutableListOf<ICategory>()
    private val adapter: CategoryStashAdapter
    private var onItemRemovedListener: OnItemRemovedListener? = null
    private var autoHide = true
    /**
     * No limit until setMaxSize is called; lowering the limit later does not trim items already
     * held.
     */
    private var maxSize = Int.MAX_VALUE

    init {
        LayoutInflater.from(context).inflate(R.layout.category_stash_view, this)

        adapter = CategoryStashAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            adapter.remove(position)
            data.remove(item)
            checkShowHide()
            onItemRemovedListener?.onItemRemoved(item)
        }

        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = SzFlexboxLayoutManager(context, FlexDirection.ROW)
            adapter = this@CategoryStashView.adapter
            RecyclerViewHelper.setItemAnimEnable(this, false)
        }
    }

    fun setMaxSize(maxSize: Int) {
        // Applies only to later additions.
        this.maxSize = maxSize
    }

    fun addData(item: ICategory?): Boolean {
        if (item == null) return false

        // Example: with maxSize 3 and 3 items held, the item is refused and false is returned with
        // nothing changed. There is no duplicate check, so the same item can be held twice.
        if (data.size >= maxSize) return false

        data.add(item)
        adapter.setList(data)
        checkShowHide()

        return true
    }

    fun addData(items: List<ICategory?>?): Boolean {
        if (items == null) return false

        // All or nothing: with maxSize 5, 3 held and 3 incoming, the whole batch is refused. Nulls
        // count in this check even though filterNotNull drops them, so [a, null] needs two free
        // slots.
        if (data.size + items.size > maxSize) return false

        data.addAll(items.filterNotNull())
        adapter.setList(data)
        checkShowHide()

        return true
    }

    fun removeData(item: ICategory?) {
        if (item == null) return

        // Drops only the first equal entry if the item is held twice.
        data.remove(item)
        adapter.setList(data)
        checkShowHide()
    }

    fun removeData(items: List<ICategory?>?) {
        if (items == null) return

        (data as MutableCollection<ICategory?>).removeAll(items)
        adapter.setList(data)
        checkShowHide()
    }

    fun getData(): List<ICategory>? {
        // An empty list returns null rather than an empty list. A non-empty list returns the
        // internal list itself, so later changes to this view show through it.
        return if (data.isEmpty()) null else data
    }

    fun getFirst(): ICategory? {
        return if (data.isEmpty()) null else data[0]
    }

    fun clear() {
        data.clear()
        adapter.setList(data)
        checkShowHide()
    }

    fun setAutoHide(autoHide: Boolean) {
        this.autoHide = autoHide
        checkShowHide()
    }

    fun setOnItemRemovedListener(listener: OnItemRemovedListener) {
        onItemRemovedListener = listener
    }

    private fun checkShowHide() {
        // With auto hide on, visible only while at least one item is held; otherwise always visible.
        visibility = if (!autoHide || data.size > 0) View.VISIBLE else View.GONE
    }

    interface OnItemRemovedListener {
        fun onItemRemoved(item: ICategory?)
    }
}
