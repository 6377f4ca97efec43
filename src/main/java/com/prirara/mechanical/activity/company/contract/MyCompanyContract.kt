/*
 * Pairs a view and presenter for loading the company's auth record and saving edits to it. Both
 * calls report back through success or failure callbacks, and the record and the exception they
 * pass may each be null.
 */
package com.prirara.mechanical.activity.company.contract

import cn.renravex.machanical.libcommon.network.ApiParams

import com.prirara.mechanical.activity.company.bean.CompanyAuth
import com.prirara.mechanical.base.IPresenter
import com.prirara.mechanical.base.IView
import com.prirara.mechanical.network.exception.HttpException

interface MyCompanyContract {
    interface View : IView {
        fun getCompanyInfoSuccess(data: CompanyAuth?)
        fun getCompanyInfoFailure(ex: HttpException?)
        fun updateCompanySuccess()
        fun updateCompanyFailure(ex: HttpException?)
    }

    interface Presenter : IPresenter {
        fun getCompanyInfo()
        fun updateCompany(params: ApiParams)
    }
}
