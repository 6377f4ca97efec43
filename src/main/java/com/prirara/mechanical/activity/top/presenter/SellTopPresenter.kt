/*
 * Drives pinning for sale listings: it fetches pin details for a listing at a given location, asks
 * for the points needed, and sends the pin request. Each of the three methods issues a single
 * DataRelatedRepository call and applies the shared RxScheduler transformer. It ties the stream to
 * the view via bindAutoDispose and subscribes with a NetSubscriber. That subscriber shows loading
 * on start and hides it in both success and failure before calling the view's result method.
 * Nullable results and exceptions are passed to the view without checks.
 */
package com.prirara.mechanical.activity.top.presenter

import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.RxScheduler

import com.prirara.mechanical.activity.top.bean.BaseTopDTO
import com.prirara.mechanical.activity.top.bean.SellTopDetail
import com.prirara.mechanical.activity.top.contract.SellTopContract
import com.prirara.mechanical.base.BasePresenter
import com.prirara.mechanical.data.DataRelatedRepository
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

class SellTopPresenter(private val view: SellTopContract.View) : BasePresenter<SellTopContract.View>(view),

    SellTopContract.Presenter {

    /**
     * This presenter owns the repository; it is created once and shared by all of its requests.
     */
    private val repo = DataRelatedRepository()
    override fun topDetail(id: Long, lat: Double, lng: Double) {

        // Builds the request from the three arguments under the keys "id", "lat" and "lng". For
        // instance, id 12 with lat 22.5 and lng 113.9 sends exactly those entries.
        val params = ApiParams()
            .fluentPut("id", id)
            .fluentPut("lat", lat)
            .fluentPut("lng", lng)

        repo.sellTopDetail(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<SellTopDetail>() {
                // Calling super first keeps the base subscriber's start logic before the loading
                // indicator appears.
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // Loading is hidden before the detail, which may be null, is handed over.
                override fun onSuccess(data: SellTopDetail?) {
                    view.hideLoading()
                    view.topDetailSuccess(data)

                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.topDetailFailure(ex)
                }
            })
    }

    /**
     * The caller supplies the complete ApiParams; nothing is added here.
     */
    override fun getConsumePoints(params: ApiParams) {
        repo.sellTopPoints(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<Int>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // A null cost passes straight through to the view.
                override fun onSuccess(data: Int?) {
                    view.hideLoading()
                    view.getConsumePointsSuccess(data)
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.getConsumePointsFailure(ex)
                }
            })
    }

    /**
     * Uses the same BaseTopDTO as rental pinning, but sends it to the sell endpoint.
     */
    override fun top(dto: BaseTopDTO) {
        repo.sellTop(dto)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // Only completion matters here; the String body is not used.
                override fun onSuccess(data: String?) {
                    view.hideLoading()
                    view.topSuccess()
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.topFailure(ex)
                }
            })
    }

}
