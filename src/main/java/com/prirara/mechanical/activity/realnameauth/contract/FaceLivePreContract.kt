/*
 * Defines the view–presenter pair for submitting a face liveness result. The presenter's
 * submitFaceVerifyResult answers through the view's success or failure callback.
 */
package com.prirara.mechanical.activity.realnameauth.contract

import com.prirara.mechanical.base.IPresenter
import com.prirara.mechanical.base.IView
import com.prirara.mechanical.network.exception.HttpException

interface FaceLivePreContract {

    interface View : IView {

        fun submitFaceVerifyResultSuccess()

        /**
         * ex is nullable, so handlers must cope with a failure that carries no exception.
         */
        fun submitFaceVerifyResultFailure(ex: HttpException?)
    }

    interface Presenter : IPresenter {

        /**
         * 提交检测结果
         */
        fun submitFaceVerifyResult(liveRate: String?, orderNo: String?, code: String?)

    }
}
