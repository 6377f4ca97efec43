/*
 * Uploads picked images through the CompanyRepository singleton and reports the outcome to the
 * view. A loading indicator is shown when the request starts and hidden on both success and
 * failure, before the matching view callback runs.
 */
package com.prirara.mechanical.activity.company.presenter

import cn.renravex.machanical.libcommon.network.RxScheduler

import com.luck.picture.lib.entity.LocalMedia
import com.prirara.mechanical.activity.company.contract.MyCompanyFContract
import com.prirara.mechanical.base.BasePresenter
import com.prirara.mechanical.data.CompanyRepository
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

class MyCompanyFPresenter(private val view: MyCompanyFContract.View) :
    BasePresenter<MyCompanyFContract.View>(view), MyCompanyFContract.Presenter {
    private val mRepository = CompanyRepository.getInstance()
    override fun uploadImage(images: List<LocalMedia>?) {
        // getImageBody turns the possibly null media list into the upload body. The stream is then
        // composed with RxScheduler.flo_io_main() and bound to the view's auto-dispose scope
        // before subscribing.
        mRepository.uploadImage(getImageBody(images))
            .compose(RxScheduler.flo_io_main())
            .`as`(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<List<String>>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: List<String>?) {
                    view.hideLoading()
                    view.uploadImageSuccess(data)
                }

                override fun onFailure(ex: HttpException?) {
                    view.hideLoading()
                    view.uploadImageFailure(ex)
                }
            })
    }
}
