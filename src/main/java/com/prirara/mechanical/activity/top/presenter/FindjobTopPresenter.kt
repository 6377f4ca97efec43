/*
 * Connects FindjobTopContract.View to FindJobDataRepository: each presenter method starts one
 * repository request, binds it to the view with bindAutoDispose and relays the outcome. Loading is
 * shown in onStart and hidden at the start of both onSuccess and onFailure, so any new callback
 * branch must hide it too. Unlike the coordinate-based presenters, topDetail passes the bare id
 * straight to the repository.
 */
package com.prirara.mechanical.activity.top.presenter

import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.RxScheduler
import com.prirara.mechanical.activity.top.bean.FindjobTopDTO
import com.prirara.mechanical.activity.top.bean.FindjobTopDetail
import com.prirara.mechanical.activity.top.contract.FindjobTopContract
import com.prirara.mechanical.base.BasePresenter
import com.prirara.mechanical.job.findjob.data.FindJobDataRepository
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

class FindjobTopPresenter(private val view: FindjobTopContract.View): BasePresenter<FindjobTopContract.View?>(view), FindjobTopContract.Presenter {
    /**
     * Created with the presenter and used by all three requests.
     */
    private val repo = FindJobDataRepository()
    override fun topDetail(id: Long) {
        // No ApiParams are built; the id goes to the repository as is.
        repo.topDetail(id)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<FindjobTopDetail>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: FindjobTopDetail) {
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
        repo.getConsumePoints(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<Int>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // A null count is forwarded as is.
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

    override fun top(dto: FindjobTopDTO) {
        // The DTO is sent unchanged; building it is the caller's job.
        repo.top(dto)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // The reply string is dropped; the view only learns that the top succeeded.
                override fun onSuccess(data: String?) {
                    view.hideLoading()
                    view.topSuccess()
                }

                override fun onFailure(ex: HttpException) {
                    // Loading is hidden first, then the error goes to topFailure.
                    view.hideLoading()
                    view.topFailure(ex)
                }

            })
    }
}
