/*
 * Presenter for the face-verify pre page. It sends the SDK outcome to the server through
 * RealNameRepository and reports the result to the view. The subscription is bound to the view's
 * auto-dispose scope. Loading is shown on start and hidden on both success and failure.
 */
package com.prirara.mechanical.activity.realnameauth.presenter

import cn.renravex.machanical.libcommon.network.RxScheduler

import com.prirara.mechanical.activity.realnameauth.contract.FaceLivePreContract
import com.prirara.mechanical.activity.realnameauth.data.RealNameRepository
import com.prirara.mechanical.base.BasePresenter
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

class FaceLivePrePresenter(
    private val view: FaceLivePreContract.View
) : BasePresenter<FaceLivePreContract.View>(view), FaceLivePreContract.Presenter {

    private val repository = RealNameRepository()

    /**
     * Arguments pass straight through in the same order. The repository, not this method, decides
     * which null values are sent and signed.
     */
    override fun submitFaceVerifyResult(liveRate: String?, orderNo: String?, code: String?) {
        repository.submitFaceVerifyResult(liveRate, orderNo, code)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<Boolean>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // The Boolean payload is ignored, so any successful response counts as success.
                override fun onSuccess(data: Boolean) {
                    view.hideLoading()
                    view.submitFaceVerifyResultSuccess()
                }

                override fun onFailure(ex: HttpException) {
                    view.hideLoading()
                    view.submitFaceVerifyResultFailure(ex)
                }
            })
    }
}
