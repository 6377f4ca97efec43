/*
 * Loads pages of person recruitment listings and hands them to the view. findList adds paging
 * fields from a PagerManager to the caller's params, requests the list from the repository, and
 * passes the result or error to the view with the caller's refresh flag. The pager lives as long
 * as the presenter, so its state carries across calls, and it is told only of successful
 * responses.
 */
package com.prirara.mechanical.job.recruitment.presenter

import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.RxScheduler

import com.prirara.mechanical.base.BasePresenter
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItemPageInfo
import com.prirara.mechanical.job.recruitment.contract.PersonRecruitmentListContract
import com.prirara.mechanical.job.recruitment.data.RecruitmentRepository
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.PagerManager

class PersonRecruitmentListPresenter(private val view: PersonRecruitmentListContract.View) :
    BasePresenter<PersonRecruitmentListContract.View>(view),
    PersonRecruitmentListContract.Presenter
{

    private val repo = RecruitmentRepository()

    private val pager = PagerManager()

    override fun findList(params: ApiParams, refresh: Boolean) {
        params.fluentPut("pageNum", pager.getPage(refresh))
            .fluentPut("pageSize", pager.pageSize)
        repo.findPersonRecruitmentList(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<RecruitmentItemPageInfo>() {

                override fun onSuccess(data: RecruitmentItemPageInfo?) {
                    // Only the success path reports back to the pager, and onFailure leaves it
                    // alone.
                    pager.onSuccess(refresh)
                    view.findListSuccess(data, refresh)
                }

                override fun onFailure(ex: HttpException?) {
                    view.findListFailure(ex, refresh)
                }
            })
    }
}
