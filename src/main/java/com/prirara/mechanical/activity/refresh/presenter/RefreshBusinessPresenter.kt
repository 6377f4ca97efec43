/*
 * Fetches the business items for one or more type ids and passes either the list or the HTTP error
 * to the view. The single-type call wraps its id in a list and uses the list overload. That
 * overload builds the request, subscribes off the main thread and delivers on it, and binds the
 * subscription to the view's lifecycle.
 */
package com.prirara.mechanical.activity.refresh.presenter

import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.RxScheduler
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem
import com.prirara.mechanical.activity.refresh.contract.RefreshBusinessContract
import com.prirara.mechanical.base.BasePresenter
import com.prirara.mechanical.data.CommonDataRepository
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

class RefreshBusinessPresenter(
    private val view: RefreshBusinessContract.View
) : BasePresenter<RefreshBusinessContract.View>(view), RefreshBusinessContract.Presenter {

    private val repo = CommonDataRepository()

    override fun getData(businessType: Int, lat: Double?, lng: Double?) {
        val businessTypes = listOf(businessType)
        getData(businessTypes, lat, lng)
    }

    override fun getData(businessTypes: List<Int>, lat: Double?, lng: Double?) {
        val params = ApiParams()
            .fluentPut("businessTypeIds", businessTypes)

        // Coordinates are sent only when both are non-null and non-zero. For example, lat 31.2
        // with lng 0.0 sends no location.
        if (lat != null && lat != 0.0 && lng != null && lng != 0.0) {
            params.fluentPut("lat", lat).fluentPut("lng", lng)
        }

        repo.getMemberAllBusinessData(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<List<TimingRefreshItem>>() {
                override fun onSuccess(data: List<TimingRefreshItem>?) {
                    view.getDataSuccess(data)
                }

                override fun onFailure(ex: HttpException?) {
                    view.getDataFailure(ex)
                }
            })
    }
}
