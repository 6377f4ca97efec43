/*
 * Shows the header for a repair store. setupData fills the layout inflated in init with the store
 * name behind a shop icon, a converted score on the rating bar, a labelled business description,
 * the posting time, location and distance. A null RepairStoreDetail returns early and changes
 * nothing, and null time or location strings become empty text.
 */
package com.prirara.mechanical.activity.maintenance.widget

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import cn.renravex.machanical.libcommon.util.SpannableUtil

import com.prirara.mechanical.R
import com.prirara.mechanical.activity.maintenance.bean.RepairStoreDetail
import com.prirara.mechanical.util.business.scoreRemote2local

import java.math.RoundingMode
import java.text.DecimalFormat

import per.wsj.library.AndRatingBar

class RepairStoreDetailTopView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.parts_repair_detail_top_view, this)
    }

    fun setupData(data: RepairStoreDetail?) {
        // 空数据防御
        if (data == null) {
            return
        }
        // The title always gets the shop icon over characters 0 to 1 of storeName, and a null
        // result shows as empty text.
        val title: SpannableString? = SpannableUtil.addIcon(data.storeName, R.drawable.ic_parts_shop, 0, 1)
        findViewById<TextView>(R.id.tv_title).text = title ?: ""
        // 评分
        findViewById<AndRatingBar>(R.id.score_bar).rating = scoreRemote2local(data.score)
        // A null description becomes empty. A non-empty one gets the main_business_label string in
        // front, so an empty description never shows a bare label.
        val desc = data.description.orEmpty()
                .let { if (it.isNotEmpty()) context.getString(R.string.main_business_label) + it else it }

        findViewById<TextView>(R.id.tv_desc).text = desc
        findViewById<TextView>(R.id.tv_datetime).text = data.refreshTimeFormatStr ?: ""

        findViewById<TextView>(R.id.tv_location).text = data.location ?: ""

        val df = DecimalFormat("0.##").apply { roundingMode = RoundingMode.FLOOR }

        // 距离
        findViewById<TextView>(R.id.tv_distance).text = data.displayDistance

    }

}
