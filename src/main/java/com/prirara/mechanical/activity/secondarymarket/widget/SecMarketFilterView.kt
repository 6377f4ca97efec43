/*
 * Shows two filter buttons for the market list, category and area. Each shows the current choice,
 * or a default label, with a selected state. Tapping category opens a popup anchored under the
 * button; the choice is stored and reported to onCategoryChangeListener. Tapping area only hands
 * the current region to onRegionClickListener, so the caller must pick the region itself and then
 * set region or call updateRegion to show it.
 */
package com.prirara.mechanical.activity.secondarymarket.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil

import com.lxj.xpopup.XPopup
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.bean.SecCategory
import com.prirara.mechanical.job.common.bean.Region

class SecMarketFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Both fields change only through updateRegion and updateCategory, which keep them in step
     * with the labels.
     */
    private var selectedRegion: Region? = null
    private var selectedCategory: SecCategory? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.sec_market_filter_view, this)

        findViewById<FrameLayout>(R.id.fl_category).setOnClickListener {
            // A fresh popup is built on each tap, and isDestroyOnDismiss releases it after
            // closing.
            val popup = ChooseSecCategoryPopup(context)
            popup.setOnChooseResultListener(object : ChooseSecCategoryPopup.OnChooseResultListener {
                override fun onChooseResult(result: SecCategory?) {
                    // State and label are updated before the listener runs, so the listener
                    // reading category sees the new value.
                    updateCategory(result)
                    onCategoryChangeListener?.onCategoryChanged(result)
                }
            })
            // The popup opens with the current category marked, or none if it is null.
            popup.setPreChecked(selectedCategory)
            XPopup.Builder(context)
                .atView(findViewById(R.id.fl_category))
                .popupHeight(DisplayUtil.dp2px(400f))
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show()
        }

        findViewById<FrameLayout>(R.id.fl_area).setOnClickListener {
            // The caller receives the current region, which may be null, to preselect it in its
            // own picker.
            onRegionClickListener?.onRegionClick(selectedRegion)
        }
    }

    /**
     * Setting this changes the display only; onCategoryChangeListener is not called.
     */
    var category: SecCategory?
        get() = selectedCategory
        set(category) {
            updateCategory(category)
        }

    var region: Region?
        get() = selectedRegion
        set(region) {
            updateRegion(region)
        }

    fun updateCategory(newCategory: SecCategory?) {
        if (newCategory != null) {
            findViewById<TextView>(R.id.tv_category).text = newCategory.name
            // isSelected drives the button's highlighted look while a category is chosen.
            findViewById<FrameLayout>(R.id.fl_category).isSelected = true
        } else {
            findViewById<TextView>(R.id.tv_category).setText(R.string.sec_market_filter_choose_category)
            findViewById<FrameLayout>(R.id.fl_category).isSelected = false
        }
        selectedCategory = newCategory
    }

    fun updateRegion(newRegion: Region?) {
        if (newRegion != null) {
            findViewById<TextView>(R.id.tv_area).text = newRegion.safeName
            findViewById<FrameLayout>(R.id.fl_area).isSelected = true
        } else {
            // With no region the label falls back to "全国".
            findViewById<TextView>(R.id.tv_area).text = "全国"
            findViewById<FrameLayout>(R.id.fl_area).isSelected = false
        }
        selectedRegion = newRegion
    }

    var onCategoryChangeListener: OnCategoryChangeListener? = null

    var onRegionClickListener: OnRegionClickListener? = null

    interface OnCategoryChangeListener {
        fun onCategoryChanged(secCategory: SecCategory?)
    }
    interface OnRegionClickListener {
        fun onRegionClick(preRegion: Region?)
    }
}
