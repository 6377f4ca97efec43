/*
 * Defines the message screen's presenter–view pairing, where each Presenter request has its own
 * Success and Failure callback on View. Values the caller passes in come back unchanged: refresh
 * returns with the page data, payMethod with the pay sign, and position with the delete result.
 */
package com.prirara.mechanical.activity.message2.contract

import com.prirara.mechanical.activity.message2.bean.MsgItem
import com.prirara.mechanical.base.IPresenter
import com.prirara.mechanical.base.IView
import com.prirara.mechanical.job.common.bean.PageInfo
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.pay.PaySign

interface MessageContract {
    interface View : IView {
        /**
         * refresh tells the view whether to replace the list or append this page.
         */
        fun businessMessageSuccess(pageInfo: PageInfo<MsgItem>?, refresh: Boolean)
        fun businessMessageFailure(ex: HttpException?)

        fun getPaySignSuccess(data: PaySign?, payMethod: Int)
        fun getPaySignFailure(ex: HttpException?)

        fun saveAppealSuccess()
        fun saveAppealFailure(ex: HttpException?)

        fun deleteMessageSuccess(position: Int)
        fun deleteMessageFailure(ex: HttpException?)
    }

    interface Presenter : IPresenter {
        fun businessMessage(refresh: Boolean)
        fun getPaySign(orderId: Long, payMethod: Int)
        fun saveAppeal(id: Long, content: String)
        fun deleteMessage(id: Long, position: Int)
    }
}
