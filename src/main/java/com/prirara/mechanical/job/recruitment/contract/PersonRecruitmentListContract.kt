/*
 * Defines the two sides of the person recruitment list screen. The presenter's findList takes
 * query params and a refresh flag. It reports back through a success or failure callback that
 * carries that same flag.
 */
package com.prirara.mechanical.job.recruitment.contract

import cn.renravex.machanical.libcommon.network.ApiParams

import com.prirara.mechanical.base.IPresenter
import com.prirara.mechanical.base.IView
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItemPageInfo
import com.prirara.mechanical.network.exception.HttpException

interface PersonRecruitmentListContract {

    interface View : IView {

        fun findListSuccess(pageInfo: RecruitmentItemPageInfo?, refresh: Boolean)

        fun findListFailure(ex: HttpException?, refresh: Boolean)
    }

    interface Presenter : IPresenter {

        fun findList(params: ApiParams, refresh: Boolean)
    }
}
