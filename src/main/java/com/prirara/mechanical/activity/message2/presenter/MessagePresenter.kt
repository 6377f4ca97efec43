/*
 * Implements the message presenter. Each method builds request parameters, calls a repository,
 * moves the work to IO and the result to the main thread with RxScheduler, binds the subscription
 * to the view through bindAutoDispose, and reports to the matching view callback. businessMessage
 * pages through results with one PagerManager kept for the presenter's life. The pay, appeal and
 * delete calls wrap their request in showLoading and hideLoading, hiding the loader on both
 * success and failure. The list call shows no loader.
 */
package com.prirara.mechanical.activity.message2.presenter

import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.RxScheduler

import com.prirara.mechanical.activity.message2.bean.MsgItem
import com.prirara.mechanical.activity.message2.contract.MessageContract
import com.prirara.mechanical.activity.message2.data.MessageRepository
import com.prirara.mechanical.base.BasePresenter
import com.prirara.mechanical.job.common.bean.PageInfo
import com.prirara.mechanical.job.common.data.JobCommonRepository
import com.prirara.mechanical.job.points.data.PointsRepository
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.pay.PaySign
import com.prirara.mechanical.util.PagerManager

class MessagePresenter(view: MessageContract.View) : BasePresenter<MessageContract.View>(view),
    MessageContract.Presenter {

    private val repository = MessageRepository()
    private val commonRepository = JobCommonRepository.getInstance()
    /**
     * Created lazily on the first getPaySign call and then reused for later calls.
     */
    private var pointsRepository: PointsRepository? = null

    /**
     * Holds paging state between businessMessage calls: it supplies pageNum from the refresh flag
     * and is told only of successful loads.
     */
    private val pager = PagerManager()

    override fun businessMessage(refresh: Boolean) {
        val params = ApiParams()
            .fluentPut("pageNum", pager.getPage(refresh))
            .fluentPut("pageSize", pager.pageSize)

        // The `as` step ties the subscription to the view's lifecycle, so results are not
        // delivered to a view whose scope has ended.
        repository.businessMessage(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(mView.bindAutoDispose())
            .subscribe(object : NetSubscriber<PageInfo<MsgItem>>() {
                override fun onSuccess(data: PageInfo<MsgItem>?) {
                    // Runs before the view is notified, and only on success. A failed load never
                    // reaches the pager, so its paging state is not advanced by a failed load.
                    pager.onSuccess(refresh)
                    mView.businessMessageSuccess(data, refresh)
                }

                override fun onFailure(ex: HttpException?) {
                    mView.businessMessageFailure(ex)
                }
            })
    }

    override fun getPaySign(orderId: Long, payMethod: Int) {
        val params = ApiParams().fluentPut("orderId", orderId)
            .fluentPut("payType", payMethod)

        // Lazy creation; the non-null assertion below holds because this branch assigns the field
        // first.
        if (pointsRepository == null) {
            pointsRepository = PointsRepository()
        }
        pointsRepository!!.payAgain(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(mView.bindAutoDispose())
            .subscribe(object : NetSubscriber<PaySign>() {
                // onStart fires when the subscription begins, before the request is sent, so the
                // loader appears for the whole call.
                override fun onStart() {
                    super.onStart()
                    mView.showLoading()
                }

                override fun onSuccess(data: PaySign?) {
                    mView.hideLoading()
                    // payMethod is not taken from the response. It is the caller's own argument,
                    // passed back so the view knows which payment channel the sign is for.
                    mView.getPaySignSuccess(data, payMethod)
                }

                override fun onFailure(ex: HttpException?) {
                    mView.hideLoading()
                    mView.getPaySignFailure(ex)
                }
            })
    }

    override fun saveAppeal(id: Long, content: String) {
        val params = ApiParams()
            .fluentPut("reportId", id)
            .fluentPut("content", content)

        commonRepository.saveAppeal(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(mView.bindAutoDispose())
            .subscribe(object : NetSubscriber<String?>() {
                override fun onStart() {
                    super.onStart()
                    mView.showLoading()
                }

                // The response body is ignored; only successful completion matters to the view.
                override fun onSuccess(data: String?) {
                    mView.hideLoading()
                    mView.saveAppealSuccess()
                }

                override fun onFailure(ex: HttpException?) {
                    mView.hideLoading()
                    mView.saveAppealFailure(ex)
                }
            })
    }

    override fun deleteMessage(id: Long, position: Int) {
        // id is handed straight to the repository; no ApiParams are built for this call.
        repository.deleteMessage(id)
            .compose(RxScheduler.flo_io_main())
            .`as`(mView.bindAutoDispose())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    mView.showLoading()
                }

                override fun onSuccess(data: String?) {
                    mView.hideLoading()
                    // position is never sent to the server. It is returned so the view can remove
                    // that row after the delete succeeds.
                    mView.deleteMessageSuccess(position)
                }

                override fun onFailure(ex: HttpException?) {
                    mView.hideLoading()
                    mView.deleteMessageFailure(ex)
                }
            })
    }
}
