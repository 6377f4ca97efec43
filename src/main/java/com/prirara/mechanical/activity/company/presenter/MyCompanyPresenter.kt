/*
 * Loads and saves company data through the CompanyRepository singleton. Both calls follow the same
 * sequence: show a loading indicator when the subscriber starts, hide it on either success or
 * failure, then forward the result to the matching view callback. The two requests do not depend
 * on each other and can be called in any order.
 */
package com.prirara.mechanical.activity.company.presenter

import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.RxScheduler

import com.prirara.mechanical.activity.company.bean.CompanyAuth
import com.prirara.mechanical.activity.company.contract.MyCompanyContract
import com.prirara.mechanical.base.BasePresenter
import com.prirara.mechanical.data.CompanyRepository
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

class MyCompanyPresenter(private val view: MyCompanyContract.View) :
    BasePresenter<MyCompanyContract.View>(view), MyCompanyContract.Presenter {
    private val repository = CompanyRepository.getInstance()
    override fun getCompanyInfo() {
        // Bound through `as` to the view's auto-dispose scope. The CompanyAuth forwarded to the
        // view may be null, and the view has to handle that case.
        repository.companyInfo()
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<CompanyAuth>() {
                // super.onStart() runs first, so NetSubscriber's own start handling happens before
                // the loading indicator appears.
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: CompanyAuth?) {
                    view.hideLoading()
                    view.getCompanyInfoSuccess(data)
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.getCompanyInfoFailure(ex)
                }
            })
    }

    override fun updateCompany(params: ApiParams) {
        repository.updateCompany(params)
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<String?>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: String?) {
                    view.hideLoading()
                    view.updateCompanySuccess()
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.updateCompanyFailure(ex)
                }
            })
    }
}
