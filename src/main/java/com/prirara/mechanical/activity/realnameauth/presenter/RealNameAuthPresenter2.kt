/*
 * Presenter for the real-name page. It drives three server calls: reading the current auth record,
 * submitting name and ID number to get face-verify data, and reporting the face-verify outcome.
 * Each call follows the same pattern: a repository Flowable, a scheduler transform, auto-dispose
 * binding to the view, and a NetSubscriber that shows loading on start and hides it before passing
 * on success or failure.
 */
package com.prirara.mechanical.activity.realnameauth.presenter

import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.RxScheduler

import com.prirara.mechanical.activity.realnameauth.bean.FaceVerifyInfo
import com.prirara.mechanical.activity.realnameauth.bean.RealNameAuthInfo
import com.prirara.mechanical.activity.realnameauth.contract.RealNameAuthContract2
import com.prirara.mechanical.activity.realnameauth.data.RealNameRepository
import com.prirara.mechanical.base.BasePresenter
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

class RealNameAuthPresenter2(val view: RealNameAuthContract2.View) :
    BasePresenter<RealNameAuthContract2.View>(view), RealNameAuthContract2.Presenter {

    private val repository = RealNameRepository()

    override fun getAuthInfo() {
        repository.getAuthResult()
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<RealNameAuthInfo?>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // data is nullable here and is passed on unchanged, so the view must handle a null
                // auth record.
                override fun onSuccess(data: RealNameAuthInfo?) {
                    view.hideLoading()
                    view.getAuthInfoSuccess(data)
                }

                override fun onFailure(ex: HttpException) {
                    view.hideLoading()
                    view.getAuthInfoFailure(ex)
                }
            })
    }

    override fun submitAuth(name: String?, idCard: String?) {
        // name and idCard are put as given, null included, with no checks here. This object is
        // both the request body and the source of the sign header.
        val params = ApiParams()
            .fluentPut("name", name)
            .fluentPut("idCard", idCard)

        repository.submitAuth(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<FaceVerifyInfo?>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // The view receives the possibly null FaceVerifyInfo unchanged.
                override fun onSuccess(data: FaceVerifyInfo?) {
                    view.hideLoading()
                    view.submitAuthSuccess(data)
                }

                override fun onFailure(ex: HttpException) {
                    view.hideLoading()
                    view.submitAuthFailure(ex)
                }
            })
    }

    override fun submitFaceVerifyResult(liveRate: String?, orderNo: String?, code: String?) {
        repository.submitFaceVerifyResult(liveRate, orderNo, code)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<Boolean?>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: Boolean?) {
                    view.hideLoading()
                    // A null payload is reported as false, so the view always gets a non-null
                    // value. Unlike FaceLivePrePresenter, the payload value is passed on.
                    view.submitFaceVerifyResultSuccess(data ?: false)
                }

                override fun onFailure(ex: HttpException) {
                    view.hideLoading()
                    view.submitFaceVerifyResultFailure(ex)
                }
            })
    }
}
