/*
 * A drop-down popup listing business types; tapping one opens its business page by id and closes
 * the popup. The adapter exists from construction, so setData can run before onCreate builds the
 * list.
 */
package com.prirara.mechanical.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.BusinessTypeBean
import com.prirara.mechanical.util.BusinessJumpUtil
import com.prirara.mechanical.widget.adapter.HomeTabPopupAdapter

class HomeTabPopupWindow(context: Context) : PartShadowPopupView(context) {
    private val adapter = HomeTabPopupAdapter()

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_tab).apply {
            layoutManager = LinearLayoutManager(this@HomeTabPopupWindow.context)
            // Inside apply, adapter means the RecyclerView's own property, hence the qualified
            // references; a null item at the tapped position is skipped.
            this@HomeTabPopupWindow.adapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as BusinessTypeBean? ?: return@setOnItemClickListener
                BusinessJumpUtil.openBusinessPage(this@HomeTabPopupWindow.context, item.id)
                dismiss()
            }
            adapter = this@HomeTabPopupWindow.adapter
        }
    }

    fun setData(data: List<BusinessTypeBean>) {
        adapter.setNewData(data)
    }

    override fun getImplLayoutId(): Int = R.layout.home_tab_popup_window
}
