/*
 * Contract for uploading picked LocalMedia images. The presenter takes a nullable media list, and
 * the view receives either a nullable list of strings or the HTTP failure.
 */
package com.prirara.mechanical.activity.company.contract

import com.luck.picture.lib.entity.LocalMedia
import com.prirara.mechanical.base.IPresenter
import com.prirara.mechanical.base.IView
import com.prirara.mechanical.network.exception.HttpException

interface MyCompanyFContract {
    interface View : IView {
        fun uploadImageSuccess(data: List<String>?)
        fun uploadImageFailure(ex: HttpException?)
    }

    interface Presenter : IPresenter {
        fun uploadImage(images: List<LocalMedia>?)
    }
}
