/*
 * Fires the app-share request from CommonDataRepository.appShare as a one-shot call: each
 * request() builds the stream, applies the RxScheduler.flo_io_main transformer and subscribes a
 * fresh NetSubscriber<String>, using the repository created with this helper instance.
 */
package com.prirara.mechanical.util

import cn.renravex.machanical.libcommon.network.RxScheduler
import com.prirara.mechanical.data.CommonDataRepository
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

class AppShareHelper {

    private val repository = CommonDataRepository()

    fun request() {
        repository.appShare()
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(data: String?) {

                }

                override fun onFailure(ex: HttpException?) {

                }
            })
    }
}
