/*
 * Renders a list of strings as a vertical stack of bold, single-line text rows inside this
 * LinearLayout. setData is the only entry point: it removes the rows added by the previous call,
 * then builds one TextView per string through newLine and appends it, spacing every row after the
 * first. The cached list is the state that lets each call undo the last one.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.prirara.mechanical.R

class ItemFoldView(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Holds exactly the rows this view added, so removal leaves any other children in place.
     */
    private val viewsCache: MutableList<View> = ArrayList()
    private var data: MutableList<String>? = null

    init {
        orientation = VERTICAL
    }

    fun setData(data: MutableList<String>?) {
        removeCacheViews()
        this.data = data
        // A null or empty list leaves the view with no rows.
        if (data.isNullOrEmpty()) return
        addLines(data)
    }

    private fun addLines(data: MutableList<String>) {
        for ((index, text) in data.withIndex()) {
            val view = newLine(text, index)
            viewsCache.add(view)
            addView(view)
            // The margin is set after addView because the child only gets layoutParams there;
            // LinearLayout supplies params that extend MarginLayoutParams, so the cast holds. For
            // three strings, rows two and three each get a 5dp top gap.
            if (index > 0) {
                val params = view.layoutParams as MarginLayoutParams
                params.topMargin = DisplayUtil.dp2px(context, 5f)
                view.layoutParams = params
            }
        }
    }

    private fun newLine(text: String, index: Int): TextView {
        // Only the first three lines get a numbered prefix
        val prefix = when (index) {
            0 -> "① "
            1 -> "② "
            2 -> "③ "
            else -> ""
        }
        return TextView(context).apply {
            this.text = "$prefix$text"
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            this.setSingleLine(true)
            this.ellipsize = TextUtils.TruncateAt.END
            this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            this.setTextColor(ContextCompat.getColor(context, R.color.sz_text_primary))
        }
    }

    private fun removeCacheViews() {
        for (view in viewsCache) {
            removeView(view)
        }
        viewsCache.clear()
    }
}
