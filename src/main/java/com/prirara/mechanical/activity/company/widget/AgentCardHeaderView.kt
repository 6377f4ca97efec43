/*
 * Shows an agent's card header in an inflated layout: name, business tags built as text views, a
 * page-view count, brand labels and a round avatar. `setData` is the only public entry and fills
 * all of these from an `AgentCard`.
 */
package com.prirara.mechanical.activity.company.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.donkingliang.labels.LabelsView
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.bean.AgentCard
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MyTools

class AgentCardHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.agent_card_header_view, this)
    }

    /**
     * Tag views are appended to `ll_tags` and never removed here, so each `setData` call adds to
     * the tags already shown. A null list adds nothing.
     */
    private fun setBusinessTag(tags: List<String>?) {
        if (tags == null) {
            return
        }
        for ((i, tag) in tags.withIndex()) {
            // The margin depends on the list index, not on how many tags were shown, so in ["",
            // "A"] the empty first tag is skipped and "A" still gets the 5dp start margin.
            val tagView: View? = newBusinessTagView(tag, i > 0)
            if (tagView != null) {
                findViewById<LinearLayout>(R.id.ll_tags).addView(tagView)
            }
        }
    }

    /**
     * Null or empty tags return null, so the caller skips them. All other tags get the same
     * padding, size, color and background.
     */
    private fun newBusinessTagView(tag: String?, haveMargin: Boolean): View? {
        if (tag.isNullOrEmpty()) {
            return null
        }
        val view = TextView(context)
        view.text = tag
        val padding = DisplayUtil.dp2px(context, 2f)
        view.setPadding(padding, 0, padding, 0)
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        view.setTextColor(Color.parseColor("#FF8525"))
        view.setBackgroundResource(R.drawable.company_card_business_tag_bg)
        // The first tag keeps the layout params its parent gives by default, with no start margin.
        if (haveMargin) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.marginStart = DisplayUtil.dp2px(context, 5f)
            view.layoutParams = params
        }
        return view
    }

    fun setData(data: AgentCard) {
        findViewById<TextView>(R.id.tv_name).text = data.realname
        setBusinessTag(data.businessTags)
        findViewById<TextView>(R.id.tv_page_vew).text =
            context.getString(R.string.company_page_view, data.browseNum)
        findViewById<LabelsView>(R.id.model_brand_label_view).setLabels(data.mechanicalBrands)
        // Posting waits until the avatar view is laid out, so its height is known. Half that
        // height is passed, for example 48 px gives 24.
        findViewById<ImageView>(R.id.iv_avatar).post {
            GlideUtils.setRoundAvatar(
                context,
                MyTools.getMediaSafeUrl(data.avatar),
                findViewById(R.id.iv_avatar),
                findViewById<ImageView>(R.id.iv_avatar).height / 2
            )
        }
    }
}
