/*
 * Runs a member publish-verification request and decides which real-name dialog, if any, to show
 * before publishing. request() calls JobCommonRepository.memberPublishVerify with the optional
 * dataId and switches threads through RxScheduler. It also ties disposal to the owner's lifecycle
 * and shows a loading dialog while the request runs. The result is routed to the OnAuthListener:
 * dialog clicks are forwarded to it, and when no warning applies it receives onFree. Call
 * setDataId and setOnAuthListener before request() so that the request and the routing use them.
 */
package com.prirara.mechanical.job.util

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.prirara.mechanical.ext.autoDispose
import com.prirara.mechanical.job.common.bean.MemberPublishVerify
import com.prirara.mechanical.job.common.data.JobCommonRepository
import com.prirara.mechanical.job.dialog.LoadingHelper
import com.prirara.mechanical.job.dialog.RealnameAuthDialog
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.widget.dialog.RealnameAuthWarningDialog

/**
 * 发布招聘/求职前校验和真实效验对话框提醒帮助类.
 */
class PublishHelper(private val context: Context, private val owner: LifecycleOwner) {

    private val repo: JobCommonRepository = JobCommonRepository.getInstance()
    /**
     * Stays null unless setDataId is called, and in that case null is passed to the repository as
     * is.
     */
    private var dataId: Long? = null
    private var onAuthListener: OnAuthListener? = null

    fun setDataId(id: Long) {
        dataId = id
    }

    fun request(type: Int) {
        repo.memberPublishVerify(dataId)
            .compose(RxScheduler.flo_io_main())
            .`as`(owner.autoDispose())
            .subscribe(
                object : NetSubscriber<MemberPublishVerify>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun onSuccess(data: MemberPublishVerify?) {
                        hideLoading()

                        // A null body hides the loading dialog but notifies no listener.
                        if (data == null) return

                        // A flag leads to a dialog only when it is true and the caller asked for
                        // that same type, and the suspected check comes first. For example, type
                        // TYPE_OVER_NUMBER with isSuspected true and isOverReleaseNum false
                        // reaches onFree.
                        if (data.isSuspected == true && type == TYPE_SUSPECTED) {
                            // 疑似情况下的提醒.
                            RealnameAuthWarningDialog.show(context, 1,
                                object : RealnameAuthWarningDialog.OnAuthClickListener {
                                    override fun onAuthClick(dialog: RealnameAuthWarningDialog) {
                                        onAuthListener?.onSuspectedAuthClick(dialog)
                                        // This warning dialog is dismissed here after the listener
                                        // runs. RealnameAuthDialog's dismissal is instead left to
                                        // the listener.
                                        dialog.dismiss()
                                    }
                                })
                        } else if (data.isOverReleaseNum == true && type == TYPE_OVER_NUMBER) {
                            // 发布条数超过上限时的提醒.
                            RealnameAuthDialog.show(context, 6, object : RealnameAuthDialog.OnAuthClickListener {
                                override fun onAuthClick(dialog: RealnameAuthDialog) {
                                    onAuthListener?.onAuthClick(dialog)
                                }

                                override fun onPendingClick(dialog: RealnameAuthDialog) {
                                    onAuthListener?.onAuthPendingClick(dialog)
                                }
                            })
                        } else {
                            // 正常情况.
                            onAuthListener?.onFree(data)
                        }
                    }

                    // A failure hides the loading dialog and shows the exception's displayMessage,
                    // and the listener is not called.
                    override fun onFailure(ex: HttpException?) {
                        hideLoading()
                        if (ex != null)
                            ToastKit.make(ex.displayMessage).show()
                    }
                }
            )
    }

    fun setOnAuthListener(listener: OnAuthListener) {
        this.onAuthListener = listener
    }

    private fun showLoading() {
        LoadingHelper.show(context)
    }

    private fun hideLoading() {
        LoadingHelper.dismiss()
    }

    interface OnAuthListener {
        fun onSuspectedAuthClick(dialog: RealnameAuthWarningDialog)
        fun onAuthClick(dialog: RealnameAuthDialog)
        fun onAuthPendingClick(dialog: RealnameAuthDialog)
        fun onFree(verify: MemberPublishVerify?)
    }

    companion object {
        const val TYPE_SUSPECTED = 1
        const val TYPE_OVER_NUMBER = 2
    }
}
