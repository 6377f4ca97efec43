/*
 * The home page header: a scrolling tab strip of business types, a more button that opens
 * HomeTabPopupWindow below it, and region, search and publish entries forwarded to
 * OnFuncClickListener. setTabData fills the strip and unlocks the more button. The popup is built
 * once, on the first tap after that, from the strip's data with ids of zero or below removed.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.BusinessTypeBean
import com.prirara.mechanical.util.BusinessJumpUtil
import com.prirara.mechanical.widget.adapter.HomeTabNavigatorAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HomeTopView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var navigatorAdapter: HomeTabNavigatorAdapter
    private var onFuncClickListener: OnFuncClickListener? = null
    private var tabPopupWindow: HomeTabPopupWindow? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.home_top_view, this)

        // 配置tab
        val navigator = CommonNavigator(context)
        navigatorAdapter = HomeTabNavigatorAdapter(null)
        // A tab tap opens the business page directly, without going through OnFuncClickListener.
        navigatorAdapter.setOnItemClickListener { bean, _ ->
            BusinessJumpUtil.openBusinessPage(context, bean.id)
        }
        navigator.adapter = navigatorAdapter
        findViewById<MagicIndicator>(R.id.tab).navigator = navigator
        findViewById<ImageView>(R.id.iv_tab_more).setOnClickListener {
            // Taps before setTabData are ignored. The popup's list is copied only when the popup
            // is first created, so later setTabData calls do not reach it.
            if (!dataReady) return@setOnClickListener
            if (tabPopupWindow == null) {
                tabPopupWindow = HomeTabPopupWindow(context)
                tabPopupWindow!!.setData(filterFakeData(navigatorAdapter.data))
            }
            // A new builder is made on each tap, but it shows the same cached popup anchored at
            // the more button.
            XPopup.Builder(context)
                .atView(findViewById<ImageView>(R.id.iv_tab_more))
                .asCustom(tabPopupWindow)
                .show()
        }

        findViewById<TextView>(R.id.tv_region).setOnClickListener {
            onFuncClickListener?.onRegionClick()
        }
        // Each of the three entries does nothing while no listener is set.
        findViewById<LinearLayout>(R.id.ll_search).setOnClickListener{
            onFuncClickListener?.onSearchClick()
        }
        findViewById<TextView>(R.id.tv_publish).setOnClickListener {
            onFuncClickListener?.onPublishClick()
        }
    }

    fun getOnFuncClickListener(): OnFuncClickListener? = onFuncClickListener

    fun setOnFuncClickListener(onFuncClickListener: OnFuncClickListener?) {
        this.onFuncClickListener = onFuncClickListener
    }

    /**
     * 过滤假数据 id <= 0 的是假数据
     */
    private fun filterFakeData(data: List<BusinessTypeBean>?): List<BusinessTypeBean> {
        // Example: ids 0, 3, -1, 5 give 3, 5, and a null list gives an empty one. Only the popup
        // is filtered; the tab strip keeps every entry.
        val newList = arrayListOf<BusinessTypeBean>()
        data?.forEach {
            if (it.id > 0) {
                newList.add(it)
            }
        }
        return newList
    }

    interface OnFuncClickListener {
        fun onRegionClick()
        fun onSearchClick()
        fun onPublishClick()
    }

    fun setHotkey(hotkey: String) {
        findViewById<TextView>(R.id.tv_hotkey).text = hotkey
    }

    fun setCity(cityName: String) {
        findViewById<TextView>(R.id.tv_region).text = cityName
    }

    private var dataReady = false

    fun setTabData(tabData: List<BusinessTypeBean>) {
        navigatorAdapter.setData(tabData)
        dataReady = true
    }
}
