/*
 * A send-code button that calls its listener on click. Once startCountDown runs, it shows a
 * 60-second countdown in gray while clicks are off. Each tick passes the remaining milliseconds to
 * onVCodeTextTick, and the value -1 restores the primary-colored prompt. Finishing or detaching
 * from the window both restore the prompt and clickability.
 */
package cn.renravex.machanical.libcommon.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cn.renravex.mechanical.lib_common.R

/**
 * 验证码获取组件，如果倒计时为结束，则会显示获取验证码，否则显示倒计时的内容
 */
class CountDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var listener: OnSendVCodeClickListener? = null

    private var countDownTimer: CountDownTimer? = null

    init {
        setOnClickListener {
            listener?.onSendVCodeClick()
        }
        setText(R.string.szjx_login_send_vcode)
    }

    fun startCountDown() {
        // While the view is unclickable, taps don't reach the listener, so no second code request
        // starts mid-countdown.
        isClickable = false
        // Cancelling first stops a repeated start from leaving two timers writing the text.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                onVCodeTextTick(millisUntilFinished)
            }

            override fun onFinish() {
                onVCodeTextTick(-1)
                isClickable = true
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops ticks on a view that has left the window.
        countDownTimer?.cancel()
        countDownTimer = null
        onVCodeTextTick(-1)
        isClickable = true
        super.onDetachedFromWindow()
    }

    fun setOnSendVCodeClickListener(listener: OnSendVCodeClickListener) {
        this.listener = listener
    }

    private fun onVCodeTextTick(millisUntilFinished: Long) {
        if (millisUntilFinished >= 0) {
            // Integer division truncates, so 59_400 ms shows as 59.
            val second = millisUntilFinished / 1000
            text = resources.getString(R.string.szjx_login_send_code_explain, second)
            setTextColor(ContextCompat.getColor(context, R.color.color_text_gray))
        } else {
            setText(R.string.szjx_login_send_vcode)
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
    }

    interface OnSendVCodeClickListener {
        fun onSendVCodeClick()
    }
}
