/*
 * Turns a text view into a send-code button with a countdown. run starts a timer that ticks each
 * second, shows the remaining seconds and blocks clicks. When the timer finishes, is stopped or
 * the view is detached, the send label and clickability come back. An optional listener gets each
 * tick and a natural finish, but is not told about stop.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.prirara.mechanical.R

class SendVcodeTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var cdTimer: CountDownTimer? = null
    var countDownTimerListener: CountDownTimerListener? = null

    /**
     * Read only when run creates the timer, so a change takes effect on the next countdown.
     */
    var cdMillis: Long = 60 * 1000L

    init {
        setText(R.string.send_vcode)
        setTextColor(ContextCompat.getColor(context, R.color.sz_primary_light))
    }

    fun run() {
        // A non-null timer means a countdown is running, so repeated calls are ignored.
        if (cdTimer != null) return

        isClickable = false
        cdTimer = object : CountDownTimer(cdMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                onCdChanged(millisUntilFinished)
                countDownTimerListener?.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                cdTimer = null
                // A negative value selects the idle branch of onCdChanged.
                onCdChanged(-1L)
                isClickable = true
                countDownTimerListener?.onFinish()
            }
        }.start()
    }

    fun stop() {
        if (cdTimer == null) return
        cdTimer?.cancel()
        cdTimer = null
        onCdChanged(-1L)
        isClickable = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    private fun onCdChanged(millisUntilFinished: Long) {
        if (millisUntilFinished >= 0) {
            // Integer division truncates, so 59,999 ms left shows 59.
            val second = millisUntilFinished / 1000
            text = resources.getString(R.string.szjx_login_send_code_explain, second)
            setTextColor(ContextCompat.getColor(context, R.color.sz_text_explain))
        } else {
            text = resources.getString(R.string.send_vcode)
            setTextColor(ContextCompat.getColor(context, R.color.sz_primary_light))
        }
    }

    interface CountDownTimerListener {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }
}
