/*
 * Shows a vertical stack of bold, single-line text rows, one per `SecFoldData`. Rows are rebuilt
 * from scratch on each `setData` call. `viewsCache` tracks only the rows this view added, so a
 * rebuild removes exactly those and leaves other children alone. Each row gets a circled number
 * for the first three entries, and can start with a highlighted business type name before its
 * description.
 */
package com.prirara.mechanical.activity.secondarymarket.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.bean.SecFoldData
import com.prirara.mechanical.activity.secondarymarket.util.SecHelper

class SecFoldItemView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var data: List<SecFoldData>? = null
    /**
     * This holds only the rows created by `addLines`, which are what `removeCacheViews` takes out
     * again.
     */
    private val viewsCache = mutableListOf<View>()

    /**
     * 是否需要显示 "业务类型名称 + 描述内容" 字样。展示业务类别Id的对应名称; 不展示则仅展示描述内容
     */
    var showBusinessTypeName = false

    init {
        orientation = VERTICAL
    }

    /**
     * Old rows are removed first, so null or an empty list clears the view.
     */
    fun setData(data: List<SecFoldData>?) {
        this.removeCacheViews()
        this.data = data

        if (data.isNullOrEmpty()) {
            return
        }

        addLines(data)
    }

    private fun addLines(data: List<SecFoldData>) {
        var idx = 0
        for (item in data) {
            val view = newLine(data = item, index = idx)
            viewsCache.add(view)
            addView(view)

            // The margin is set after `addView`, because that call gives the row its
            // `LinearLayout` params. Every row after the first gets a 5dp top gap.
            if (idx > 0) {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = DisplayUtil.dp2px(context, 5f)
                view.layoutParams = params
            }
            idx++
        }
    }

    private fun newLine(data: SecFoldData, index: Int): TextView {
        // Only indexes 0 to 2 get a numbered prefix; the fourth row onward starts directly with
        // its text.
        val prefix = when (index) {
            0 -> "① "
            1 -> "② "
            2 -> "③ "
            else -> ""
        }
        val ssb = SpannableStringBuilder(prefix)
        // A null description is treated as empty text.
        val desc = data.description ?: ""
        if (showBusinessTypeName) {
            // When `showBusinessTypeName` is set, the text becomes the prefix, then the type name,
            // then the description. Only the type name is recolored with `sz_primary_light`.
            val typeName = SecHelper.getBusinessName(data.businessTypeId)
            ssb.append(typeName).append(desc)
            val ss = SpannableUtil.textColor(
                ssb, typeName,
                ContextCompat.getColor(context, R.color.sz_primary_light)
            )
            ssb.clear()
            ssb.append(ss)
        } else {
            ssb.append(desc)
        }

        return TextView(context).apply {
            text = ssb
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            // Long text is cut to one line with an ellipsis at the end.
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.sz_text_primary))
        }
    }

    private fun removeCacheViews() {
        viewsCache.forEach { removeView(it) }
        viewsCache.clear()
    }
}
