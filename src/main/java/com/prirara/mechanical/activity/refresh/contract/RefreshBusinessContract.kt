/*
 * Defines the view callbacks and presenter requests for loading the business items that can be
 * refreshed, either by one type id or by several, with an optional location.
 */
package com.prirara.mechanical.activity.refresh.contract

import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem
import com.prirara.mechanical.base.IPresenter
import com.prirara.mechanical.base.IView
import com.prirara.mechanical.network.exception.HttpException

interface RefreshBusinessContract {
    interface View : IView {
        fun getDataSuccess(data: List<TimingRefreshItem>?)
        fun getDataFailure(ex: HttpException?)
    }

    interface Presenter : IPresenter {

        fun getData(businessType: Int, lat: Double?, lng: Double?)

        fun getData(businessTypes: List<Int>, lat: Double?, lng: Double?)
    }
}
