/*
 * A partial-shadow popup anchored to a view that lists dictionary entries and marks the pre-chosen
 * one. Tapping an entry passes it to an optional callback and dismisses the popup. The list is
 * built in onCreate from the constructor's data. The companion start methods create the popup,
 * attach the callback and show it through XPopup's builder.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.machanical.libcommon.bean.DictionaryBean
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.decoration.anodivider.AnoLinearDivider
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.widget.adapter.SimpleDropdownAdapter
import kotlin.jvm.JvmStatic

/**
 * data and preChecked are read only in onCreate, so changing them after the list is built does not
 * refresh it.
 */
class SimpleDropdownView(context: Context, var data: List<DictionaryBean>, var preChecked: DictionaryBean?) : PartShadowPopupView(context) {

    private lateinit var adapter: SimpleDropdownAdapter

    private var listener: ((DictionaryBean) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        adapter = SimpleDropdownAdapter()
        // Disabled so an empty data list shows no placeholder view.
        adapter.setEmptyViewEnable(false)

        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter

        val divider = AnoLinearDivider()
        // A 0.5dp line, converted to pixels, drawn between rows.
        divider.thickness = DisplayUtil.dp2px(context, 0.5f)
        divider.divider = ColorDrawable(ContextCompat.getColor(context, R.color.szjx_divider_dark))
        findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(divider)

        adapter.setList(data)
        adapter.setChecked(preChecked)
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            val item = baseAdapter.getItem(position) as DictionaryBean? ?: return@setOnItemClickListener
            listener?.invoke(item)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.simple_dropdown_view

    /**
     * A later call replaces the earlier callback; it only needs to be set before an item is
     * tapped.
     */
    fun setOnItemClickListener(block: (dictionaryBean: DictionaryBean) -> Unit) {
        this.listener = block
    }

    companion object {

        @JvmStatic
        fun start(context: Context, anchor: View, data: List<DictionaryBean>, preChecked: DictionaryBean?) {
            // Shows the popup with no callback, so a tap only dismisses it.
            start(context, anchor, data, preChecked, null)
        }

        @JvmStatic
        fun start(context: Context, anchor: View, data: List<DictionaryBean>, preChecked: DictionaryBean?, listener: ((DictionaryBean) -> Unit)?) {
            val popup = SimpleDropdownView(context, data, preChecked)
            listener?.let { popup.setOnItemClickListener(it) }
            XPopup.Builder(context)
                    .atView(anchor)
                    .asCustom(popup)
                    .show()
        }

    }
}
