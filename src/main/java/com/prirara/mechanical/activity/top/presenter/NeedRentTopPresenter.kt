/*
 * Carries out NeedRentTopContract on top of DataRelatedRepository: each presenter call becomes one
 * repository request whose outcome is sent to the view's matching success or failure callback.
 * Every request shows loading in onStart and hides it at the start of both onSuccess and
 * onFailure, so the two paths must stay balanced. Subscriptions are bound with
 * view.bindAutoDispose(), which ties them to the view's lifecycle.
 */
package com.prirara.mechanical.activity.top.presenter

import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.RxScheduler
import com.prirara.mechanical.activity.top.bean.BaseTopDTO
import com.prirara.mechanical.activity.top.bean.NeedRentTopDetail
import com.prirara.mechanical.activity.top.contract.NeedRentTopContract
import com.prirara.mechanical.base.BasePresenter
import com.prirara.mechanical.data.DataRelatedRepository
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

class NeedRentTopPresenter(private val view: NeedRentTopContract.View) : BasePresenter<NeedRentTopContract.View?>(
    view
), NeedRentTopContract.Presenter {
    /**
     * Created with the presenter and shared by all three requests.
     */
    private val repo = DataRelatedRepository()
    override fun topDetail(id: Long, lat: Double, lng: Double) {
        // Example: id 12 at 30.5, 114.3 becomes the parameters id=12, lat=30.5, lng=114.3.
        val params = ApiParams()
            .fluentPut("id", id)
            .fluentPut("lat", lat)
            .fluentPut("lng", lng)

        // Uses the need-rent endpoints of DataRelatedRepository, the same repository that
        // BuyTopPresenter uses.
        repo.needRentTopDetail(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<NeedRentTopDetail>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // The data is typed non-null here, though the view accepts null.
                override fun onSuccess(data: NeedRentTopDetail) {
                    view.hideLoading()
                    view.topDetailSuccess(data)
                }

                override fun onFailure(ex: HttpException) {
                    view.hideLoading()
                    view.topDetailFailure(ex)
                }

            })
    }

    override fun getConsumePoints(params: ApiParams) {
        // The params come from the caller unchanged.
        repo.needRentTopPoints(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<Int>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // A null count is passed through to the view.
                override fun onSuccess(data: Int?) {
                    view.hideLoading()
                    view.getConsumePointsSuccess(data)
                }

                override fun onFailure(ex: HttpException) {
                    view.hideLoading()
                    view.getConsumePointsFailure(ex)
                }

            })
    }

    override fun top(dto: BaseTopDTO) {
        repo.needRentTop(dto)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // The reply string is ignored; topSuccess carries no payload.
                override fun onSuccess(data: String?) {
                    view.hideLoading()
                    view.topSuccess()
                }

                override fun onFailure(ex: HttpException) {
                    view.hideLoading()
                    view.topFailure(ex)
                }

            })
    }

}
