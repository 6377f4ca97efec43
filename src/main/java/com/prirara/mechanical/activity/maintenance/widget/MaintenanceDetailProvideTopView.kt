/*
 * Shows the header for a maintenance detail that carries a score. After init inflates the layout
 * into this FrameLayout, setupData fills the title, a rating bar, the posting time, location and
 * distance from one MaintenanceDetail. The remote score passes through scoreRemote2local before it
 * reaches the AndRatingBar. A null detail returns at once and leaves all views as they were, and
 * null time or location strings show as empty text.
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
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail
import com.prirara.mechanical.activity.maintenance.constant.MaintenanceType
import com.prirara.mechanical.util.business.scoreRemote2local

import java.math.RoundingMode
import java.text.DecimalFormat

import per.wsj.library.AndRatingBar

class MaintenanceDetailProvideTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.maintenance_detail_provide_top_view, this)
    }

    fun setupData(data: MaintenanceDetail?) {
        // 空数据防御
        if (data == null) {
            return
        }

        // 维修类型
        MaintenanceType.getIconByType(data.classify).takeIf { it != 0 }?.apply {
            // Runs only when classify maps to a non-zero icon id, which is drawn over characters 0
            // to 1 of the description; otherwise the title text is never set.
            val title: SpannableString? = SpannableUtil.addIcon(data.description, this, 0, 1)
            findViewById<TextView>(R.id.tv_title).text = title ?: ""
        }

        // 评分
        findViewById<AndRatingBar>(R.id.score_bar).rating = scoreRemote2local(data.score)

        // 发布时间
        findViewById<TextView>(R.id.tv_datetime).text = data.refreshTimeFormatStr ?: ""

        // 地址
        findViewById<TextView>(R.id.tv_location).text = data.location ?: ""

        val df: DecimalFormat = DecimalFormat("0.##").apply {
            roundingMode = RoundingMode.FLOOR
        }

        // 距离
        findViewById<TextView>(R.id.tv_distance).text = data.displayDistance

    }

}
