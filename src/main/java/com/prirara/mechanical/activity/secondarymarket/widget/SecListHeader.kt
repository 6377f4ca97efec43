/*
 * Builds the header above the market list: a WeChat contact view, a strip of quick tags, and an ad
 * image that opens ShopHomeActivity. The quickTag setter may be called before the tags exist. In
 * that case it stores the tag in mPreQuickTag, and setQuickTags checks it once the data arrives,
 * so callers need not order the two calls.
 */
package com.prirara.mechanical.activity.secondarymarket.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import com.prirara.mechanical.R
import com.prirara.mechanical.activity.shop.ui.ShopHomeActivity
import com.prirara.mechanical.bean.BusinessQuickTag
import com.prirara.mechanical.job.widget.WechatView
import com.prirara.mechanical.widget.BusinessQuickTagHeader

class SecListHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val wechatView: WechatView
    private val quickTagHeader: BusinessQuickTagHeader
    private val ivAd: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.sec_list_header, this)
        wechatView = findViewById(R.id.add_wechat_view)
        quickTagHeader = findViewById(R.id.quick_tag)
        ivAd = findViewById(R.id.iv_ad)
        ivAd.setOnClickListener {
            context.startActivity(Intent(context, ShopHomeActivity::class.java))
        }
    }

    fun requestWechatNumber(cityName: String?) {
        // A null city sends no request.
        cityName ?: return
        wechatView.request(cityName)
    }

    /**
     * Reads the checked tag straight from the strip. A tag parked in mPreQuickTag is therefore not
     * returned until setQuickTags applies it.
     */
    var quickTag: BusinessQuickTag?
        get() = quickTagHeader.getCheckedSingle()
        set(quickTag) {
            if (quickTag != null) {
                val data = quickTagHeader.getData()
                // Tags not loaded yet: check it once they arrive
                if (data.isNullOrEmpty()) {
                    mPreQuickTag = quickTag
                } else {
                    quickTagHeader.setCheckedById(quickTag.hotKeyId)
                }
            } else {
                quickTagHeader.clearChecked()
            }
        }
    /**
     * Holds at most one pending tag. A second set before the data loads replaces the first.
     */
    private var mPreQuickTag: BusinessQuickTag? = null

    fun setQuickTags(data: List<BusinessQuickTag>?) {
        // Existing checks are cleared before the new data is set, so an old selection does not
        // carry over. The pending tag is then checked by hotKeyId and dropped, so it is applied
        // only once.
        clearCheckedTag()

        quickTagHeader.setData(data)

        mPreQuickTag?.let {
            quickTagHeader.setCheckedById(it.hotKeyId)
            mPreQuickTag = null
        }
    }

    fun setOnQuickTagClickListener(listener: BusinessQuickTagHeader.OnItemClickListener) {
        quickTagHeader.onItemClickListener = listener
    }

    fun clearCheckedTag() {
        quickTagHeader.clearChecked()
    }

    fun setAdVisible(isVisible: Boolean) {
        ivAd.visibility = if (isVisible) VISIBLE else GONE
    }
}
