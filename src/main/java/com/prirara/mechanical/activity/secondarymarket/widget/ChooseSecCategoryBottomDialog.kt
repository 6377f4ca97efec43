/*
 * Bottom popup that loads every second-market child category from the repository and shows them in
 * a two-column grid, without the entry whose id is -1. onCreate sets up the close button, grid and
 * item clicks, then starts the request. A tap hands the category to the listener and closes the
 * popup. The pre-checked category is read only when data arrives and the listener only on a tap,
 * so both setters work if called before those moments.
 */
package com.prirara.mechanical.activity.secondarymarket.widget

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.util.RecyclerViewHelper
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.adapter.ChooseSecCategoryBottomAdapter
import com.prirara.mechanical.activity.secondarymarket.bean.SecCategory
import com.prirara.mechanical.data.SecMarketRepository
import com.prirara.mechanical.job.dialog.LoadingHelper
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

class ChooseSecCategoryBottomDialog(context: Context) : BottomPopupView(context) {

    private val repository = SecMarketRepository()
    private val adapter = ChooseSecCategoryBottomAdapter()
    private var rv: RecyclerView? = null
    private var onChooseResultListener: OnChooseResultListener? = null

    /**
     * Only its id is used, to mark the matching item once the list is loaded.
     */
    private var preChecked: SecCategory? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = GridLayoutManager(context, 2)
        rv.adapter = adapter
        RecyclerViewHelper.setItemAnimEnable(rv, false)
        this.rv = rv
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@OnItemClickListener
            onChooseResultListener?.onChooseResult(item)
            dismiss()
        })

        request()
    }

    fun setPreChecked(data: SecCategory?) {
        this.preChecked = data
    }

    fun setOnChooseResultListener(listener: OnChooseResultListener) {
        this.onChooseResultListener = listener
    }

    /**
     * Called on the main thread after a successful request; a null or empty response leaves the
     * adapter with a null list.
     */
    private fun setupData(data: List<SecCategory>?) {
        adapter.setList(removeUnlimited(data))
        // Marking happens after the list is set; with no pre-checked category nothing is marked.
        if (preChecked != null) adapter.setChecked(preChecked!!.id)
    }

    /**
     * Works on a copy, so the caller's list is left unchanged; for example ids [-1, 3, 7] become
     * [3, 7]. Null or empty input returns null, not an empty list.
     */
    private fun removeUnlimited(data: List<SecCategory>?): List<SecCategory>? {
        if(data.isNullOrEmpty()) return null

        val list = data.toMutableList()
        val iterator = list.listIterator()
        while(iterator.hasNext()) {
            val category = iterator.next()
            if(category.id == -1L) iterator.remove()
        }
        return list
    }

    private fun request() {
        // flo_io_main runs the request off the main thread and delivers the result on it; loading
        // is shown in onStart and hidden on both success and failure.
        repository.getAllChildTypes()
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<List<SecCategory>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: List<SecCategory>?) {
                    hideLoading()
                    setupData(data)
                }

                override fun onFailure(ex: HttpException?) {
                    hideLoading()
                    ex?.let {
                        ToastKit.make(it.displayMessage).show()
                    }
                    // Every failure closes the popup, so an empty grid is never left open; a null
                    // exception only skips the toast.
                    dismiss()
                }
            })
    }

    private fun showLoading() {
        LoadingHelper.show(context)
    }

    private fun hideLoading() {
        LoadingHelper.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.choose_sec_category_bottom_dialog
    }

    interface OnChooseResultListener {
        fun onChooseResult(result: SecCategory)
    }
}
