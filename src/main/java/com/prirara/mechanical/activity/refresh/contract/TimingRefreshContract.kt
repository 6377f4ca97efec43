/*
 * Pairs each of three screen requests with a success and a failure callback: init loads the setup
 * data, while refreshNow and saveTimedRefresh send params that the caller builds.
 */
package com.prirara.mechanical.activity.refresh.contract

import cn.renravex.machanical.libcommon.network.ApiParams
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshInitData
import com.prirara.mechanical.base.IPresenter
import com.prirara.mechanical.base.IView
import com.prirara.mechanical.network.exception.HttpException

interface TimingRefreshContract {
    interface View : IView {
        fun initSuccess(data: TimingRefreshInitData?)
        fun initFailure(ex: HttpException?)

        /**
         * Neither this callback nor saveTimedRefreshSuccess carries data, so the view learns only
         * that the request succeeded.
         */
        fun refreshNowSuccess()
        fun refreshNowFailure(ex: HttpException?)

        fun saveTimedRefreshSuccess()
        fun saveTimedRefreshFailure(ex: HttpException?)
    }

    interface Presenter : IPresenter {
        fun init()

        fun refreshNow(params: ApiParams)

        fun saveTimedRefresh(params: ApiParams)
    }
}
