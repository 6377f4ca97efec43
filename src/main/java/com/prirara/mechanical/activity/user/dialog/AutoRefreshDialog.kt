/*
 * A bottom popup that loads the business items for one businessTypeId and lets the user tick
 * items, then asks for either an immediate refresh or a refresh at a set hour and minute. onCreate
 * binds the views and the adapter, then calls requestList, whose success feeds setupData to
 * preselect the mode, fill the time controls and fill the list. Item taps and the check-all toggle
 * both end in calculate, which keeps the count label and the check-all box in step with the
 * adapter. Submitting first requires at least one checked item, then builds params from the
 * checked ids and calls the repository method for the chosen mode.
 */
package com.prirara.mechanical.activity.user.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.util.RecyclerViewHelper
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.user.adapter.AutoRefreshAdapter
import com.prirara.mechanical.activity.user.bean.AutoRefreshData
import com.prirara.mechanical.activity.user.bean.AutoRefreshItem
import com.prirara.mechanical.data.UserBusinessRepository
import com.prirara.mechanical.job.dialog.LoadingDialogUtil
import com.prirara.mechanical.job.widget.NumberControlView
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

/**
 * businessTypeId goes into the list request and into every submit request through getApiParams.
 */
class AutoRefreshDialog constructor(
    context: Context, val businessTypeId: Int
) : BottomPopupView(context) {

    private val repository = UserBusinessRepository()
    private lateinit var rbRefreshNow: RadioButton
    private lateinit var rbTimedRefresh: RadioButton
    private lateinit var hourView: NumberControlView
    private lateinit var minuteView: NumberControlView
    private lateinit var adapter: AutoRefreshAdapter
    private lateinit var rvList: RecyclerView
    private lateinit var tvSelected: TextView
    private lateinit var ctvCheckAll: CheckedTextView

    override fun getImplLayoutId(): Int {
        return R.layout.auto_refresh_dialog
    }

    override fun onCreate() {
        super.onCreate()

        // This is null when the context is not an Activity, and then neither number control gets
        // keyboard-change registration.
        val act = context as? Activity

        findViewById<ImageView>(R.id.img_close).setOnClickListener { dismiss() }

        rbRefreshNow = findViewById(R.id.rb_refresh_now)
        rbTimedRefresh = findViewById(R.id.rb_timed_refresh)
        // The ranges follow a 24-hour clock: 0–23 for hours and 0–59 for minutes.
        hourView = findViewById<NumberControlView>(R.id.hour_view).apply {
            setMax(23)
            setMin(0)
        }.apply { act?.let { registerKeyboardChanged(it) } }
        minuteView = findViewById<NumberControlView>(R.id.minute_view).apply {
            setMax(59)
            setMin(0)
        }.apply { act?.let { registerKeyboardChanged(it) } }

        rvList = findViewById<RecyclerView>(R.id.rv)
        tvSelected = findViewById(R.id.tv_selected_count)
        ctvCheckAll = findViewById(R.id.ctv_check_all)

        // If neither radio is checked, the click passes validation but sends no request.
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            if (!validateInput()) return@setOnClickListener
            when {
                rbRefreshNow.isChecked -> saveRefreshNow()
                rbTimedRefresh.isChecked -> saveTimedRefresh()
            }
        }
        rbRefreshNow.setOnCheckedChangeListener(onCheckedChangeListener)
        rbTimedRefresh.setOnCheckedChangeListener(onCheckedChangeListener)

        // RadioButton.toggle only checks an unchecked button, so tapping a row can select that
        // option but never clear it.
        findViewById<ViewGroup>(R.id.cl_refresh_now).setOnClickListener { rbRefreshNow.toggle() }
        findViewById<ViewGroup>(R.id.cl_timed_refresh).setOnClickListener {
            rbTimedRefresh.toggle()
        }

        // toggleCheckAll returns the new state for the box, and calculate then refreshes the count
        // label and re-reads the all-checked state from the adapter.
        ctvCheckAll.setOnClickListener {
            ctvCheckAll.isChecked = adapter.toggleCheckAll()
            calculate()
        }

        // With animations off, notifyItemChanged after a tap redraws the row without the change
        // animation.
        RecyclerViewHelper.setItemAnimEnable(rvList, false)
        rvList.layoutManager = LinearLayoutManager(context)
        val decoration =
            RecyclerViewLinearSpaceItemDecoration.Builder(context).margin(
                DisplayUtil.dp2px(context, 10f)
            ).create()
        rvList.addItemDecoration(decoration)
        adapter = AutoRefreshAdapter()
        adapter.onItemClickListener = onItemClickListener
        rvList.adapter = adapter


        // This runs last because setupData and calculate need the adapter and views assigned
        // above.
        requestList()
    }

    // Keeps the two refresh options mutually exclusive
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (!isChecked) return@OnCheckedChangeListener
        // Only a button that has just become checked gets here, because unchecking returns early.
        // Setting the other button to false therefore does not cause a chain of calls.
        when (buttonView.id) {
            R.id.rb_refresh_now -> rbTimedRefresh.isChecked = false
            R.id.rb_timed_refresh -> rbRefreshNow.isChecked = false
        }
    }

    private val onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
        val data = adapter.getItem(position) as AutoRefreshItem? ?: return@OnItemClickListener
        data.toggle()
        adapter.notifyItemChanged(position)
        calculate()
    }

    /**
     * For example, 3 of 5 items checked shows the label with 3 and leaves check-all unchecked.
     * With 0 checked, the label is hidden.
     */
    private fun calculate() {
        val count = adapter.getCheckedSize()
        if (count == 0) {
            tvSelected.visibility = View.GONE
        } else {
            tvSelected.visibility = View.VISIBLE
            tvSelected.text = context.getString(R.string.data_selected_count, count)
        }
        ctvCheckAll.isChecked = adapter.isCheckAll()
    }

    private fun setupData(data: AutoRefreshData?) {
        if (data == null) return

        // Any refreshType other than 1 or 2 leaves both radios as they were.
        when (data.refreshType) {
            1 -> rbRefreshNow.isChecked = true
            2 -> rbTimedRefresh.isChecked = true
        }

        with(hourView) {
            // The server value is written between ignoreTextChanged and restoreTextChanged. Keep
            // that order so the restore call always follows setCount.
            ignoreTextChanged()
            setCount(data.timeHour, true)
            restoreTextChanged()
        }

        with(minuteView) {
            ignoreTextChanged()
            setCount(data.timeMinute, true)
            restoreTextChanged()
        }

        // A null or empty list puts 0 into the check-all label. A list of 4 items shows 4.
        val size = if (!data.businessList.isNullOrEmpty()) {
            data.businessList.size
        } else 0
        ctvCheckAll.text = context.getString(R.string.szjx_check_all_count, size)

        // calculate runs after setNewData so the label and the check-all box describe the new
        // list, not the old one.
        adapter.setNewData(data.businessList)
        calculate()
    }

    private fun showLoading() {
        LoadingDialogUtil.show(context)
    }

    private fun hideLoading() {
        LoadingDialogUtil.dismiss()
    }

    private fun validateInput(): Boolean {
        val selectedCount = adapter.getCheckedSize()
        // A toast is shown and submission stops, so no request goes out with an empty businessIds
        // list.
        if (selectedCount == 0) {
            ToastKit.make("请最少选择一条数据").show()
            return false
        }
        return true
    }

    private fun getApiParams(): ApiParams {
        // Only the ids of checked items are sent. For example, checked items with ids 7 and 9 give
        // businessIds [7, 9].
        val selected = adapter.getChecked().map { it.id }
        return ApiParams().fluentPut("businessTypeId", businessTypeId)
            .fluentPut("businessIds", selected)
    }

    /**
     * The popup is capped at 85% of the screen height. On a 2000px screen that is 1700px.
     */
    override fun getMaxHeight(): Int {
        return (DisplayUtil.getScreenHeight(context) * 0.85).toInt()
    }

    private fun requestList() {
        // The loading dialog opens in onStart and closes on both outcomes. A failed load also
        // dismisses the popup, since there is no list to edit.
        repository.listByRefresh(businessTypeId)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<AutoRefreshData>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: AutoRefreshData?) {
                    hideLoading()
                    setupData(data)
                }

                override fun onFailure(ex: HttpException?) {
                    hideLoading()
                    ToastKit.make(ex?.displayMessage).show()
                    dismiss()
                }
            })
    }

    /**
     * On success, callRefreshCallback is notified before the popup dismisses. On failure only a
     * toast is shown and the popup stays open, so the user can submit again.
     */
    private fun saveRefreshNow() {
        repository.refreshNow(getApiParams())
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: String?) {
                    hideLoading()
                    ToastKit.make("刷新成功").show()
                    callRefreshCallback?.callRefresh()
                    dismiss()
                }

                override fun onFailure(ex: HttpException?) {
                    hideLoading()
                    ToastKit.make(ex?.displayMessage).show()
                }
            })
    }

    private fun saveTimedRefresh() {
        // The timed request adds the current hour and minute counts to the shared params. Unlike
        // saveRefreshNow, its success does not call callRefreshCallback.
        val param = getApiParams().fluentPut("timeHour", hourView.count)
            .fluentPut("timeMinute", minuteView.count)
        repository.timedRefresh(param)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: String?) {
                    hideLoading()
                    dismiss()
                    ToastKit.make("设置成功").show()
                }

                override fun onFailure(ex: HttpException?) {
                    hideLoading()
                    ToastKit.make(ex?.displayMessage).show()
                }
            })
    }

    /**
     * The host sets this callback. While it is null, a successful immediate refresh notifies no
     * one.
     */
    var callRefreshCallback: CallRefreshCallback? = null

    interface CallRefreshCallback {
        fun callRefresh()
    }
}
