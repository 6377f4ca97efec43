/*
 * Shows one category's name in an inflated layout and hides itself with GONE while no category is
 * set. Assigning data or autoHide reruns the same visibility check, which looks only at data.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.prirara.mechanical.R
import com.prirara.mechanical.widget.bean.ICategory

/**
 * 工种快捷键
 */
@Deprecated(message = "有个改进版的相似控件 CategoryStashView")
class WorkTypeStashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvName: TextView

    var data: ICategory? = null
        set(item) {
            field = item
            // A null item keeps the previous text, and the view is hidden instead.
            item?.let {
                tvName.text = item.name
            }
            checkShowHide()
        }

    var autoHide: Boolean = false
        set(hide) {
            field = hide
            checkShowHide()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.worktype_deletable_view, this)
        // Runs after inflate, because tv_name exists only once the layout is added to this view.
        tvName = findViewById(R.id.tv_name)
    }

    private fun checkShowHide() {
        visibility = if (data == null) View.GONE else View.VISIBLE
    }
}
