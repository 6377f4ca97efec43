/*
 * Defines the view–presenter contract for the real-name flow. The presenter fetches existing auth
 * info, submits a name and ID card, and submits the face-verification result. Each presenter call
 * has a success and a failure callback on the View. A successful submission yields a
 * FaceVerifyInfo, which convertInputData can turn into SDK input.
 */
package com.prirara.mechanical.activity.realnameauth.contract

import com.prirara.mechanical.activity.realnameauth.bean.FaceVerifyInfo
import com.prirara.mechanical.activity.realnameauth.bean.RealNameAuthInfo
import com.prirara.mechanical.base.IPresenter
import com.prirara.mechanical.base.IView
import com.prirara.mechanical.network.exception.HttpException

interface RealNameAuthContract2 {

    interface View : IView {

        fun getAuthInfoSuccess(info: RealNameAuthInfo?)

        fun getAuthInfoFailure(ex: HttpException?)

        /**
         * info is nullable, so callers must check it before calling convertInputData.
         */
        fun submitAuthSuccess(info: FaceVerifyInfo?)

        fun submitAuthFailure(ex: HttpException?)

        /**
         * Unlike the callback in FaceLivePreContract, this success callback carries a Boolean
         * result.
         */
        fun submitFaceVerifyResultSuccess(result: Boolean)

        fun submitFaceVerifyResultFailure(ex: HttpException?)
    }

    interface Presenter : IPresenter {

        /**
         * 获取认证信息
         */
        fun getAuthInfo()

        /**
         * 提交认证信息
         */
        fun submitAuth(name: String?, idCard: String?)

        /**
         * 提交检测结果
         */
        fun submitFaceVerifyResult(liveRate: String?, orderNo: String?, code: String?)

    }
}
