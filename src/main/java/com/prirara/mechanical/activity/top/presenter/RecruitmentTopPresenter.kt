/*
 * Loads the details of a recruitment post's pinning, fetches the points that pinning would cost,
 * and submits the pin request, reporting each result to the view. Each public method makes one
 * repository call and runs it through the shared RxScheduler transformer. It then binds the call
 * to the view through bindAutoDispose and subscribes with a NetSubscriber. Every subscriber shows
 * loading when it starts and hides it on both success and failure before passing on the outcome,
 * so each loading indicator is closed by the same request that opened it.
 */
package com.prirara.mechanical.activity.top.presenter

import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.RxScheduler

import com.prirara.mechanical.activity.top.bean.RecruitmentTopDTO
import com.prirara.mechanical.activity.top.bean.RecruitmentTopDetail
import com.prirara.mechanical.activity.top.contract.RecruitmentTopContract
import com.prirara.mechanical.base.BasePresenter
import com.prirara.mechanical.job.recruitment.data.RecruitmentRepository
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

class RecruitmentTopPresenter(val view: RecruitmentTopContract.View) :
    BasePresenter<RecruitmentTopContract.View>(view),
    RecruitmentTopContract.Presenter {

    /**
     * One repository instance serves every request this presenter makes; no other state is kept
     * between calls.
     */
    private val repository = RecruitmentRepository()

    /**
     * Passes the post id straight to the repository, with no extra parameters such as location.
     */
    override fun topDetail(id: Long) {
        repository.topDetail(id)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<RecruitmentTopDetail>() {
                // super.onStart() runs first so the base subscriber's own start handling is not
                // skipped before the loading indicator appears.
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // hideLoading comes before the result callback in every branch, so the view never
                // receives data while loading is still shown.
                override fun onSuccess(data: RecruitmentTopDetail) {
                    view.hideLoading()
                    view.topDetailSuccess(data)
                }

                override fun onFailure(ex: HttpException) {
                    view.hideLoading()
                    view.topDetailFailure(ex)
                }
            })
    }

    /**
     * Forwards the caller's ApiParams as they are; on success the view receives the point cost as
     * an Int.
     */
    override fun getConsumePoints(params: ApiParams) {
        repository.getConsumePoints(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<Int>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: Int) {
                    view.hideLoading()
                    view.getConsumePointsSuccess(data)
                }

                override fun onFailure(ex: HttpException) {
                    view.hideLoading()
                    view.getConsumePointsFailure(ex)
                }
            })
    }

    /**
     * Submits the pin request itself; the view learns only whether it succeeded or failed.
     */
    override fun top(dto: RecruitmentTopDTO) {
        repository.top(dto)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // The server's String reply is ignored, and topSuccess takes no arguments.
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
