/*
 * Requests a verification code for a phone number from CommonDataRepository, with threading set by
 * RxScheduler.flo_io_main(). On success the optional callback fires. On failure the message is
 * shown as a toast and the callback is never called.
 */
package com.prirara.mechanical.util

import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.prirara.mechanical.data.CommonDataRepository
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

object VCodeHelper {

    private val repo = CommonDataRepository()

    fun send(phone: String, callback: SendCallback?) {
        repo.getVCode(phone)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<Any>() {
                override fun onSuccess(data: Any?) {
                    callback?.onSuccess()
                }

                override fun onFailure(ex: HttpException?) {
                    ex?.let { ToastKit.make(ex.displayMessage).show() }
                }
            })
    }

    /**
     * Gets no failure notice, so callers cannot tell a failed send from one still running.
     */
    interface SendCallback {
        fun onSuccess()
    }
}
