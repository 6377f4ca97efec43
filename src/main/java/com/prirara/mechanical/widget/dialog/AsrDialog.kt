/*
 * Hold-to-talk speech dialog. Pressing the microphone starts AsrOneSentenceRecognizer, a Lottie
 * animation and a one-second Timer that updates the elapsed-time label. Releasing it stops
 * recognition and dismisses the dialog. The recognizer is set up with the host activity in
 * onCreate and reports through recognizerListener, which forwards the text to asrResultListener
 * and then disposes the recognizer. The close icon and recognizer exceptions also dispose it, and
 * onDestroy stops the Timer's thread.
 */
package com.prirara.mechanical.widget.dialog

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog
import com.airbnb.lottie.LottieAnimationView
import com.prirara.mechanical.R
import com.prirara.mechanical.asr.AsrOneSentenceRecognizer
import com.prirara.mechanical.asr.AsrRecognizerResult
import java.util.Timer
import java.util.TimerTask

class AsrDialog : BaseDialog() {
    private lateinit var ivClose: ImageView
    private lateinit var tvTime: TextView
    private lateinit var ivMicrophone: ImageView
    private lateinit var vVoiceAnim: LottieAnimationView

    private val asrRecognizer = AsrOneSentenceRecognizer()
    private val timer = Timer()
    private var timerTask: TimerTask? = null
    var asrResultListener: AsrResultListener? = null
    /**
     * Counts elapsed seconds. It is incremented on the Timer thread and is not reset by this
     * class, so it keeps counting across presses.
     */
    internal var timerMill = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.asr_dialog)
        setSize(DisplayUtil.dp2px(mContext, 300f), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and outside touches cannot close the dialog, so the close icon, which also
        // disposes the recognizer, is the manual way out.
        isCancelable = false
        setBackgroundTransparent()

        activity?.let { asrRecognizer.init(it) }
        asrRecognizer.setResultListener(recognizerListener)
    }

    override fun onInit(view: View, window: Window, savedInstanceState: Bundle?) {
        ivClose = view.findViewById(R.id.iv_close)
        ivMicrophone = view.findViewById(R.id.iv_microphone)
        tvTime = view.findViewById(R.id.tv_time)
        vVoiceAnim = view.findViewById(R.id.v_voice_anim)

        ivClose.setOnClickListener {
            complete()
            dismiss()
        }
        // 按下开始录音，抬起结束
        ivMicrophone.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startRecord()
                MotionEvent.ACTION_UP -> stopRecord()
            }
            true
        }
    }

    /**
     * This property initializer runs at construction, so the listener already exists when onCreate
     * registers it with the recognizer.
     */
    private val recognizerListener = object : AsrOneSentenceRecognizer.AsrRecognizerListener {
        override fun onException(exception: Exception?) {
            exception?.printStackTrace()
            complete()
        }

        override fun onResult(result: AsrRecognizerResult) {
            asrResultListener?.let {
                it.onResult(result.result)
            }
            complete()
        }
    }

    private fun startRecord() {
        if (activity == null) return
        // Cancelling any earlier task ensures only one task at a time increments the counter.
        timerTask?.cancel()
        val task = object : TimerTask() {
            override fun run() {
                // run executes on the Timer's background thread, so the label update is posted to
                // the view's UI thread.
                timerMill++
                tvTime.post {
                    tvTime.text = getString(R.string.asr_time_record, timerMill.toString())
                }
            }
        }
        timerTask = task
        // With a delay of 0 the first tick fires at once. Starting from 0, the label shows 1 right
        // after the press, 2 a second later, and so on.
        timer.schedule(task, 0, 1000L)
        asrRecognizer.start()
        vVoiceAnim.playAnimation()
    }

    private fun stopRecord() {
        asrRecognizer.stop()
        vVoiceAnim.pauseAnimation()

        timerTask?.cancel()
        // The dialog is dismissed right after stopping, before any result has come back through
        // recognizerListener.
        dismiss()
    }

    private fun complete() {
        asrRecognizer.dispose()
    }

    override fun onDestroy() {
        // Cancelling the Timer itself ends its thread; stopRecord only cancels the task.
        timer.cancel()
        super.onDestroy()
    }

    interface AsrResultListener {
        fun onResult(result: String)
    }
}
