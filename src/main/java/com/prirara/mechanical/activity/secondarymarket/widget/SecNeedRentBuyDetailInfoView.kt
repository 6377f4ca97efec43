/*
 * Fills the detail header of a need-to-rent or buy posting from a SecDetail. It shows a corner
 * mark chosen by business type, along with the title, a new-product tag, the refresh time and the
 * page-view count. setData is the single entry point and writes every field each time it accepts
 * its input.
 */
package com.prirara.mechanical.activity.secondarymarket.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.bean.SecDetail
import com.prirara.mechanical.util.business.SecBusinessType

class SecNeedRentBuyDetailInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.sec_need_rent_buy_detail_info_view, this)
    }

    private var data: SecDetail? = null

    fun setData(data: SecDetail?, businessType: Int?) {
        // Null data, a null type, or a type of zero or below leaves the whole view untouched.
        if (data == null || businessType == null || businessType <= 0) return
        this.data = data
        // Only NEED_RENT and BUY have a mark; any other type gives -1.
        val markRes = if (businessType == SecBusinessType.NEED_RENT.id) {
            R.drawable.corner_mark_need_rent
        } else if (businessType == SecBusinessType.BUY.id) {
            R.drawable.corner_mark_buy
        } else {
            -1
        }
        // The mark is only ever made visible here. For other types it keeps whatever visibility it
        // already had.
        if (markRes > 0) {
            findViewById<ImageView>(R.id.iv_business_type_mark)
                .setImageDrawable(ContextCompat.getDrawable(context, markRes))
            findViewById<ImageView>(R.id.iv_business_type_mark).visibility = VISIBLE
        }
        findViewById<TextView>(R.id.tv_title).text = data.title
        findViewById<TextView>(R.id.tv_new_product_tag).visibility = if (data.isNew) VISIBLE else GONE
        findViewById<TextView>(R.id.tv_time).text = data.refreshTimeFormatStr
        // browseNum is formatted into the detail_page_view string.
        findViewById<TextView>(R.id.page_view).text = context.getString(R.string.detail_page_view, data.browseNum)
    }

}
