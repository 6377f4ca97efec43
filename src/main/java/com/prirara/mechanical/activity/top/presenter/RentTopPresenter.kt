/*
 * Handles pinning for rental listings: it loads pin details for a listing near a location, fetches
 * the point cost, and submits the pin. Each method starts one DataRelatedRepository request and
 * applies the shared RxScheduler transformer. It binds the stream to the view with bindAutoDispose
 * and subscribes with a NetSubscriber that opens the loading indicator on start. The subscriber
 * closes the indicator on success or failure, then forwards the outcome to the matching view
 * callback. The callbacks take nullable values, and these are passed on to the view unchecked.
 */
package com.prirara.mechanical.activity.top.presenter

import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.RxScheduler

import com.prirara.mechanical.activity.top.bean.BaseTopDTO
import com.prirara.mechanical.activity.top.bean.RentTopDetail
import com.prirara.mechanical.activity.top.contract.RentTopContract
import com.prirara.mechanical.base.BasePresenter
import com.prirara.mechanical.data.DataRelatedRepository
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

class RentTopPresenter(private val view: RentTopContract.View) : BasePresenter<RentTopContract.View>(view),
    RentTopContract.Presenter {

    /**
     * A single repository, created with the presenter, is reused for all three requests.
     */
    private val repo = DataRelatedRepository()

    /**
     * Packs the id and the caller's coordinates into new ApiParams under the keys "id", "lat" and
     * "lng". For example, id 5 at 30.5, 114.3 sends those three values with those names.
     */
    override fun topDetail(id: Long, lat: Double, lng: Double) {
        val params = ApiParams()
            .fluentPut("id", id)
            .fluentPut("lat", lat)
            .fluentPut("lng", lng)
        repo.rentTopDetail(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<RentTopDetail>() {
                // The base onStart is called before showLoading so that NetSubscriber's own start
                // step still runs.
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // data may be null here and is forwarded to the view as it is, so the view must
                // accept a null detail.
                override fun onSuccess(data: RentTopDetail?) {
                    view.hideLoading()
                    view.topDetailSuccess(data)
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.topDetailFailure(ex)
                }
            })
    }

    /**
     * Unlike topDetail, this uses the params the caller built, unchanged.
     */
    override fun getConsumePoints(params: ApiParams) {
        repo.rentTopPoints(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<Int>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // A null point count reaches getConsumePointsSuccess without any default being
                // applied.
                override fun onSuccess(data: Int?) {
                    view.hideLoading()
                    view.getConsumePointsSuccess(data)
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.getConsumePointsFailure(ex)
                }
            })
    }

    /**
     * Takes the shared BaseTopDTO type rather than a rent-specific one.
     */
    override fun top(dto: BaseTopDTO) {
        repo.rentTop(dto)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                // The returned String is discarded; success is signalled to the view with no
                // payload.
                override fun onSuccess(data: String?) {
                    view.hideLoading()
                    view.topSuccess()
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.topFailure(ex)
                }
            })
    }

}
