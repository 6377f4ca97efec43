/*
 * Shows a horizontal, single-select strip of PositionType filters and a "more" icon that opens
 * PositionTypePopup with the same list and current choice. Picking from either the strip or the
 * popup moves the adapter's checkedPosition and then reports the item and index to
 * onItemClickListener. The adapter holds the only list and selection, and setData, getData,
 * getChecked and setChecked all read or write it.
 */
package com.prirara.mechanical.job.company.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.prirara.mechanical.R
import com.prirara.mechanical.job.company.adapter.CompanyCardFilterAdapter
import com.prirara.mechanical.job.company.bean.PositionType
import com.prirara.mechanical.util.RvHelper

/**
 * 公司主页岗位卡片分类筛选控件
 *
 */
class CompanyCardFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rv: RecyclerView
    private val adapter: CompanyCardFilterAdapter
    private val ivMore: ImageView
    var onItemClickListener: OnItemClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.company_card_filter_view, this)

        rv = findViewById(R.id.rv_filter)
        ivMore = findViewById(R.id.iv_more)

        RvHelper.setItemAnimEnable(rv, false)
        rv.layoutManager = CenterLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        adapter = CompanyCardFilterAdapter()
        rv.adapter = adapter
        rv.addItemDecoration(RecyclerViewLinearSpaceItemDecoration.Builder(context).margin(DisplayUtil.dp2px(context, 10f)).create())
        adapter.bindToRecyclerView(rv)
        // Here adapter is the lambda's untyped parameter, while this.adapter is the typed field
        // that holds the selection.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            this.adapter.checkedPosition = position
            // The selection moves before this check, so a position with no item is marked as
            // checked but not reported.
            val item = adapter.getItem(position) as PositionType?
            item ?: return@setOnItemClickListener
            onItemClickListener?.onClick(item, position)
        }

        ivMore.setOnClickListener {
            // Within apply, the unqualified setData, setChecked, onItemClickListener and dismiss
            // belong to the popup, while adapter is still this view's field. The popup copies the
            // list each time it opens.
            val popupView = PositionTypePopup(context).apply {
                setData(adapter.data)
                setChecked(adapter.getChecked())
                onItemClickListener = object : PositionTypePopup.OnItemClickListener {
                    override fun onItemClick(item: PositionType, position: Int, checked: Boolean) {
                        // Qualified so the strip's own selection and listener are used. Popup
                        // positions match the strip's because both show the same list in the same
                        // order.
                        this@CompanyCardFilterView.setChecked(position)
                        this@CompanyCardFilterView.onItemClickListener?.onClick(item, position)
                        dismiss()
                    }
                }
            }
            XPopup.Builder(context).atView(ivMore)
                .asCustom(popupView)
                .show()
        }
    }

    fun getChecked(): PositionType? {
        return adapter.getChecked()
    }

    fun setChecked(position: Int) {
        adapter.checkedPosition = position
    }

    fun setData(data: List<PositionType>?) {
        adapter.setList(data)
    }

    fun getData(): List<PositionType> {
        return adapter.data
    }

    interface OnItemClickListener {
        fun onClick(item: PositionType, position: Int)
    }
}
