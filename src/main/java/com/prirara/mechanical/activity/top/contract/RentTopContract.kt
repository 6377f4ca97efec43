/*
 * Declares both sides of a request cycle: the presenter starts one of three calls (detail,
 * consumed points or top), and the view gets a success or a failure callback for each.
 */
package com.prirara.mechanical.activity.top.contract

import cn.renravex.machanical.libcommon.network.ApiParams
import com.prirara.mechanical.activity.top.bean.BaseTopDTO
import com.prirara.mechanical.activity.top.bean.RentTopDetail
import com.prirara.mechanical.base.IPresenter
import com.prirara.mechanical.base.IView
import com.prirara.mechanical.network.exception.HttpException

interface RentTopContract {
    interface View: IView {
        /**
         * 获取置顶信息详情
         */
        fun topDetailSuccess(data: RentTopDetail?)
        /**
         * The exception is nullable, so implementations must handle a null failure.
         */
        fun topDetailFailure(ex: HttpException?)

        /**
         * 获取消耗积分数
         */
        fun getConsumePointsSuccess(data: Int?)
        fun getConsumePointsFailure(ex: HttpException?)

        fun topSuccess()
        fun topFailure(ex: HttpException?)
    }

    interface Presenter: IPresenter {
        fun topDetail(id: Long, lat: Double, lng: Double)
        fun getConsumePoints(params: ApiParams)
        fun top(dto: BaseTopDTO)
    }
}
