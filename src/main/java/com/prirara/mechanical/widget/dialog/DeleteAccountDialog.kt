/*
 * Centered confirmation popup for deleting the account. The confirm button shows a ten-second
 * countdown and is enabled when the countdown finishes. Clicking it calls deleteAccount through
 * CommonDataRepository, with LoadingHelper's indicator shown while the request runs. On success
 * only the listener set through setOnDeletedListener is notified, and the popup stays open. On
 * failure the error message is shown as a toast.
 */
package com.prirara.mechanical.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.data.CommonDataRepository
import com.prirara.mechanical.job.dialog.LoadingHelper
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

@SuppressLint("ViewConstructor")
class DeleteAccountDialog(context: Context)
    : CenterPopupView(context) {

    /**
     * Set only through setOnDeletedListener. If it is never set, a successful deletion has no
     * visible effect from this class.
     */
    private var onDeletedListener: OnDeleteClickListener? = null

    private val repository = CommonDataRepository()

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        // The button's state before the countdown ends comes from the layout; this code only
        // enables it in onFinish.
        findViewById<Button>(R.id.btn_confirm).apply {
            setOnClickListener { delete() }

            val btnConfirm = this
            // 倒计时结束后才可确认
            object : CountDownTimer(10000, 1000) {
                var text: String = this@DeleteAccountDialog.context.getString(R.string.delete_account_confirm_cd)
                var cdCount = 10

                override fun onTick(millisUntilFinished: Long) {
                    // The postfix decrement formats the current value first, so the first tick
                    // shows 10.
                    btnConfirm.text = String.format(text, cdCount--)
                }

                override fun onFinish() {
                    btnConfirm.isEnabled = true
                    btnConfirm.text = this@DeleteAccountDialog.context.getString(R.string.delete_account_confirm)
                }

            }.start()
        }
    }

    private fun delete() {
        repository.deleteAccount()
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<String>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: String) {
                    hideLoading()
                    onDeletedListener?.onDeleteClick()
                }

                // A null exception hides the loading indicator without showing any toast.
                override fun onFailure(ex: HttpException?) {
                    hideLoading()
                    ex?.let {
                        ToastKit.make(it.displayMessage).show()
                    }
                }
            })
    }

    private fun showLoading() {
        LoadingHelper.show(context)
    }

    private fun hideLoading() {
        LoadingHelper.dismiss()
    }

    fun setOnDeletedListener(listener: OnDeleteClickListener) {
        onDeletedListener = listener
    }

    interface OnDeleteClickListener {
        fun onDeleteClick()
    }

    override fun getImplLayoutId(): Int = R.layout.delete_account_dialog
}
