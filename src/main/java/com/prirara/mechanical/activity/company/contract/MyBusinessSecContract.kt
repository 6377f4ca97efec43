/*
 * Declares the view and presenter pair for a listing whose query result arrives as a single
 * SecCardDto rather than the PageInfoBean page used by the sibling business contracts. Like them,
 * it offers majorPush and refresh, each answered by a success or failure callback.
 */
package com.prirara.mechanical.activity.company.contract

import cn.renravex.machanical.libcommon.network.ApiParams

import com.prirara.mechanical.activity.company.bean.SecCardDto
import com.prirara.mechanical.base.IPresenter
import com.prirara.mechanical.base.IView
import com.prirara.mechanical.network.exception.HttpException

interface MyBusinessSecContract {
    interface View : IView {
        fun queryDataSuccess(refresh: Boolean, data: SecCardDto)
        fun queryDataFailure(ex: HttpException)
        fun majorPushSuccess()
        fun majorPushFailure(ex: HttpException)
        fun refreshSuccess()
        fun refreshFailure(ex: HttpException)
    }

    interface Presenter : IPresenter {
        fun queryData(refresh: Boolean, memberId: Long, params: ApiParams)
        fun majorPush(businessId: Long, businessType: Long)
        fun refresh(id: Long, businessType: Int)
    }
}
