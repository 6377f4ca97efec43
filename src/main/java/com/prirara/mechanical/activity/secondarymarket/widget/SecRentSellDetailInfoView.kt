/*
 * Fills one second-hand listing's detail fields into a layout inflated into the view itself. The
 * child views are found by id through private View extension properties, which run on each access.
 * setData is the single entry point: it keeps the listing, picks a corner mark by business type,
 * and writes title, new tag, time, price, city with distance, and view count.
 */
package com.prirara.mechanical.activity.secondarymarket.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import cn.renravex.machanical.libcommon.util.business.BusinessHelper

import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.bean.SecDetail
import com.prirara.mechanical.util.business.SecBusinessType

/**
 * Each access calls findViewById again; nothing is cached.
 */
private val View.iv_business_type_mark get() = findViewById<android.widget.ImageView>(R.id.iv_business_type_mark)
private val View.tv_title get() = findViewById<android.widget.TextView>(R.id.tv_title)
private val View.tv_new_product_tag get() = findViewById<android.widget.TextView>(R.id.tv_new_product_tag)
private val View.tv_time get() = findViewById<android.widget.TextView>(R.id.tv_time)
private val View.tv_price get() = findViewById<android.widget.TextView>(R.id.tv_price)
private val View.tv_city get() = findViewById<android.widget.TextView>(R.id.tv_city)
private val View.page_view get() = findViewById<android.widget.TextView>(R.id.page_view)

/**
 * 二手机 - 租售详情 用来显示商品信息
 */
class SecRentSellDetailInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var data: SecDetail? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.sec_rent_sell_detail_info_view, this)
    }

    /**
     * @param businessType [SecBusinessType] id
     */
    fun setData(data: SecDetail?, businessType: Int?) {
        // Null data, a null type or a type of zero or less returns early, leaving every child view
        // and the stored data unchanged.
        if (data == null || businessType == null || businessType <= 0) {
            return
        }

        this.data = data

        // A type other than RENT or SELL yields -1, so the corner mark is left as it was.
        val bgRes = when {
            businessType == SecBusinessType.RENT.id -> R.drawable.corner_mark_rent
            businessType == SecBusinessType.SELL.id -> R.drawable.corner_mark_sell
            else -> -1
        }
        if (bgRes > 0) {
            iv_business_type_mark.setImageDrawable(ContextCompat.getDrawable(context, bgRes))
            iv_business_type_mark.visibility = View.VISIBLE
        }

        tv_title.text = data.title

        tv_new_product_tag.visibility = if (data.isNew) View.VISIBLE else View.GONE

        tv_time.text = data.refreshTimeFormatStr

        // A null price leaves the old price text; SELL gets the unit "元", while any other type,
        // RENT included, gets "元/月".
        data.price?.let {
            tv_price.text = BusinessHelper.formatPrice(it.toDouble(), if (businessType == SecBusinessType.SELL.id) "元" else "元/月")
        }

        tv_city.text = data.cityName + " " + data.getDisplayDistance()

        // browseNum is inserted into the detail_page_view format string.
        page_view.text = context.getString(R.string.detail_page_view, data.browseNum)

    }
}
