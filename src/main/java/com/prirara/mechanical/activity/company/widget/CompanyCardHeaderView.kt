/*
 * Shows a company card header with name, business tags, page-view count, brand labels and
 * location, all filled by `setData`. `setData` also stores the company's coordinates and a source
 * point. The guide row hands these to `MapRouteActivity` as destination and start. Clicks on the
 * description tag go to `onCompanyDescClickListener` when one is set.
 */
package com.prirara.mechanical.activity.company.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import cn.lannetix.lib.AnoLabelView
import com.amap.api.maps.model.LatLng
import com.donkingliang.labels.LabelsView
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.common.MapRouteActivity
import com.prirara.mechanical.activity.company.bean.CompanyCard

class CompanyCardHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var lat = 0.0
    private var lng = 0.0
    private var cityName: String = ""
    private var srcLatLng: LatLng? = null

    var onCompanyDescClickListener: View.OnClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.company_card_header_view, this)
        findViewById<TextView>(R.id.tv_desc_tag).setOnClickListener(OnClickListener { v ->
            onCompanyDescClickListener?.onClick(v)
        })
        findViewById<RelativeLayout>(R.id.rl_guide).setOnClickListener {
            // Before `setData` runs, both ends of the route are (0.0, 0.0), since `lat` and `lng`
            // also start at zero.
            if (srcLatLng == null) {
                srcLatLng = LatLng(0.0, 0.0)
            }
            val dstLatLng = LatLng(lat, lng)
            MapRouteActivity.start(context, srcLatLng, dstLatLng)
        }
    }

    private fun setBusinessTag(tags: List<String?>?) {
        // Null or empty tags clear the label view and hide its group. Otherwise null entries are
        // dropped, so ["A", null] shows only "A".
        if (tags == null || tags.isEmpty()) {
            findViewById<AnoLabelView>(R.id.label_view).setData(null)
            findViewById<Group>(R.id.label_group).visibility = GONE
        } else {
            findViewById<AnoLabelView>(R.id.label_view).setData(tags.filterNotNull())
            findViewById<Group>(R.id.label_group).visibility = VISIBLE
        }
    }

    fun setData(data: CompanyCard, src: LatLng) {
        findViewById<TextView>(R.id.tv_name).text = data.companyName
        setBusinessTag(data.businessTags)
        findViewById<TextView>(R.id.tv_page_vew).text =
            context.getString(R.string.company_page_view, data.businessBrowseCount)
        findViewById<LabelsView>(R.id.model_brand_label_view).setLabels(data.mechanicalBrands)
        findViewById<TextView>(R.id.tv_location).text = data.location
        lat = data.lat
        lng = data.lng
        // A null city name keeps the previous value, which starts as "".
        if (data.cityName != null) {
            cityName = data.cityName
        }
        srcLatLng = src
    }
}
