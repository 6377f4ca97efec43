/*
 * Custom frame view that shows Dict items in a three-column grid and tracks one checked item
 * through SelectIdentityAdapter. Tapping a cell checks that position. setChecked(id) finds an item
 * by its id, and getChecked reads the adapter's current choice.
 */
package com.prirara.mechanical.job.findjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.prirara.mechanical.databinding.SelectIdentityViewBinding
import com.prirara.mechanical.job.common.bean.Dict

class SelectIdentityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding: SelectIdentityViewBinding =
        SelectIdentityViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = SelectIdentityAdapter()

    init {
        binding.rv.layoutManager = GridLayoutManager(context, 3)
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setChecked(position)
        }
    }

    fun setData(data: List<Dict>) {
        adapter.setList(data)
    }

    fun setChecked(id: Long) {
        val data = adapter.data
        if (data.isEmpty()) return
        // Stops at the first matching id, so a later duplicate is never checked. An id with no
        // match leaves the current selection unchanged.
        data.forEachIndexed { index, item ->
            if (item.id == id) {
                adapter.setChecked(index)
                return
            }
        }
    }

    fun getChecked(): Dict? {
        return adapter.checked
    }
}
