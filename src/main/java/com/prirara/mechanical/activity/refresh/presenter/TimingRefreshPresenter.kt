/*
 * Drives the timing-refresh screen. init combines three setup requests into one result, while
 * refreshNow and saveTimedRefresh each post the params the caller built. Each request shows the
 * loading indicator when it starts, then hides it before calling the matching success or failure
 * callback. Results arrive on the main thread, and each subscription is bound to the view's
 * lifecycle through bindAutoDispose.
 */
package com.prirara.mechanical.activity.refresh.presenter

import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.NetResponse
import cn.renravex.machanical.libcommon.network.RxScheduler
import com.prirara.mechanical.activity.refresh.bean.RefreshPointConfig
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshDetail
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshInitData
import com.prirara.mechanical.activity.refresh.contract.TimingRefreshContract
import com.prirara.mechanical.base.BasePresenter
import com.prirara.mechanical.data.CommonDataRepository
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.NetSubscribers
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.bean.BusinessTypeBean
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Function3

class TimingRefreshPresenter(
    private val view: TimingRefreshContract.View
) : BasePresenter<TimingRefreshContract.View>(view), TimingRefreshContract.Presenter {

    private val repo = CommonDataRepository()

    override fun init() {
        val businessTypeByRefresh = repo.getBusinessTypeByRefresh()
        val timingRefreshDetail = repo.getTimingRefreshDetail()
        val pointConfig = repo.getRefreshPointConfig()

        // zip waits for one response from each source and emits them as a list in the order
        // business types, detail, point config. onSuccess reads them back by that index, so
        // reordering the arguments here requires the same change there. If any source fails, the
        // whole init fails and none of the three results reaches the view.
        Flowable.zip(
            businessTypeByRefresh,
            timingRefreshDetail,
            pointConfig,
            Function3<NetResponse<*>, NetResponse<*>, NetResponse<*>, List<NetResponse<*>>> { t1, t2, t3 ->
                listOf(t1, t2, t3)
            })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscribers() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // Each payload is copied into a new TimingRefreshInitData. Index 0 must hold the
                // business type list, index 1 the detail and index 2 the point config.
                override fun onSuccess(data: List<NetResponse<*>>) {
                    view.hideLoading()
                    val value = TimingRefreshInitData()
                    // businessTypes takes the payload with an unchecked cast. The next two use nullable
                    // casts: a null payload passes, but a payload of another type throws.
                    @Suppress("UNCHECKED_CAST")
                    value.businessTypes = data[0].data as List<BusinessTypeBean>?
                    value.detail = data[1].data as TimingRefreshDetail?
                    value.pointConfig = data[2].data as RefreshPointConfig?
                    view.initSuccess(value)
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.initFailure(ex)
                }
            })
    }

    /**
     * Sends the params unchanged. A successful call drops the String payload, so only the outcome
     * reaches the view.
     */
    override fun refreshNow(params: ApiParams) {
        repo.refreshNowNew(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: String?) {
                    view.hideLoading()
                    view.refreshNowSuccess()
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.refreshNowFailure(ex)
                }
            })
    }

    /**
     * Follows the same flow as refreshNow, but calls the timed-refresh save request and ends in
     * the save callbacks.
     */
    override fun saveTimedRefresh(params: ApiParams) {
        repo.timedRefreshNew(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: String?) {
                    view.hideLoading()
                    view.saveTimedRefreshSuccess()
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.saveTimedRefreshFailure(ex)
                }
            })
    }
}
