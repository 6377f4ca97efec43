/*
 * Shows a two-column popup grid of categories and reports the tapped one to an
 * `OnChooseResultListener`. `onCreate` sets up the grid and click handling, then requests the
 * child category list. When it arrives, `setupData` fills the adapter and marks `preChecked`.
 * Callers should set the listener and preselection before the data arrives, because both are read
 * only when the response comes back or an item is clicked. On a failed request, the popup shows
 * the error message if there is one and closes.
 */
package com.prirara.mechanical.activity.secondarymarket.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.util.RecyclerViewHelper
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.lxj.xpopup.impl.PartShadowPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.adapter.ChooseSecCategoryPopupAdapter
import com.prirara.mechanical.activity.secondarymarket.bean.SecCategory
import com.prirara.mechanical.data.SecMarketRepository
import com.prirara.mechanical.job.dialog.LoadingHelper
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

class ChooseSecCategoryPopup(context: Context) : PartShadowPopupView(context) {

    private val repository = SecMarketRepository()
    private lateinit var rv: RecyclerView
    private val adapter = ChooseSecCategoryPopupAdapter()
    private var onChooseResultListener: OnChooseResultListener? = null
    private var preChecked: SecCategory? = null

    override fun onCreate() {
        super.onCreate()
        rv = findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = GridLayoutManager(this@ChooseSecCategoryPopup.context, 2)
            adapter = this@ChooseSecCategoryPopup.adapter
            // Item animation is switched off for this grid through `RecyclerViewHelper`.
            RecyclerViewHelper.setItemAnimEnable(this, false)
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // An item with id -1 is reported as null instead of the item. Any click closes the
            // popup.
            if (item.id == -1L) {
                onChooseResultListener?.onChooseResult(null)
            } else {
                onChooseResultListener?.onChooseResult(item)
            }
            this@ChooseSecCategoryPopup.dismiss()
        }

        request()
    }

    /**
     * This takes effect only if called before the category response is handled, since `setupData`
     * reads it just once.
     */
    fun setPreChecked(data: SecCategory?) {
        preChecked = data
    }

    fun setOnChooseResultListener(listener: OnChooseResultListener) {
        onChooseResultListener = listener
    }

    private fun setupData(data: List<SecCategory>?) {
        adapter.setList(data)

        // 设置选中
        preChecked?.run { adapter.setChecked(this.id) }
    }

    private fun request() {
        repository.allChildTypes.compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<List<SecCategory>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: List<SecCategory>) {
                    hideLoading()
                    setupData(data)
                }

                override fun onFailure(ex: HttpException?) {
                    hideLoading()
                    // If the exception is null, no toast is shown, but the popup still closes.
                    ex?.run { ToastKit.make(this.displayMessage).show() }
                    this@ChooseSecCategoryPopup.dismiss()
                }
            })
    }

    private fun showLoading() {
        LoadingHelper.show(context)
    }

    private fun hideLoading() {
        LoadingHelper.dismiss()
    }

    override fun getImplLayoutId() = R.layout.choose_sec_category_popup

    interface OnChooseResultListener {
        fun onChooseResult(result: SecCategory?)
    }
}
