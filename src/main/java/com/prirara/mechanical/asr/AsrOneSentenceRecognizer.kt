/*
 * Wraps a one-sentence speech recognizer that records from the microphone and reports the
 * recognized text or an error to a single registered listener. init builds the underlying
 * recognizer once and attaches the shared callback. start then sets parameters and begins
 * recording, stop ends recording, and dispose unbinds the audio service. The callback parses the
 * JSON result string into RecognizeResponseWrap with Gson and forwards only its Result text.
 */
package com.prirara.mechanical.asr

import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizer
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudOneSentenceRecognizerListener

class AsrOneSentenceRecognizer {

    /**
     * Created by init and kept afterwards. start dereferences it with !!, so calling start before
     * init raises a NullPointerException, which reaches onException.
     */
    private var recognizer: QCloudOneSentenceRecognizer? = null
    private val tag = "AsrRecognizer"

    /**
     * Holds one listener, replaced by each setResultListener call. While it is null, results and
     * errors are dropped.
     */
    private var resultListener: AsrRecognizerListener? = null

    fun setResultListener(listener: AsrRecognizerListener?) {
        resultListener = listener
    }

    private val callback = object : QCloudOneSentenceRecognizerListener {
        override fun didStartRecord() {
            Log.d(tag, "开始录音")
        }

        override fun didStopRecord() {
            Log.d(tag, "停止录音")
        }

        // An error takes precedence over any result. A null result with no error produces no
        // callback. A missing Response or Result is still reported, as an empty string.
        override fun recognizeResult(
            recognizer: QCloudOneSentenceRecognizer?,
            result: String?,
            error: Exception?
        ) {
            if (error != null) {
                resultListener?.onException(error)
            } else {
                result?.let {
                    val response = Gson().fromJson(it, RecognizeResponseWrap::class.java)
                    resultListener?.onResult(
                        AsrRecognizerResult(response?.Response?.Result ?: "")
                    )
                }
            }
        }
    }

    fun init(activity: FragmentActivity) {

        // Later init calls keep the first recognizer and the activity it was built with.
        if (recognizer == null) {
            recognizer = QCloudOneSentenceRecognizer(
                activity,
                "YOUR_APP_ID",
                "YOUR_SECRET_ID",
                "YOUR_SECRET_KEY"
            )
            recognizer!!.setCallback(callback)
        }
    }

    fun start() {
        // Exceptions here are printed and passed to the listener's onException.
        try {
            // 设置识别参数
            recognizer!!.setDefaultParams(0, 0, 0, 1)
            // 录音识别调用方式start
            recognizer!!.recognizeWithRecorder()
            // 音频文件路径回调
            recognizer!!.setQCloudOneSentenceRecognizerAudioPathListener { s ->
                Log.d(tag, "callBackAudioPath: audioPath=$s")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            resultListener?.onException(e)
        }
    }

    fun stop() {
        recognizer?.stopRecognizeWithRecorder()
    }

    /**
     * The recognizer field stays set, so a following init does not build a new instance.
     */
    fun dispose() {
        recognizer?.unBindAudioAudioService()
    }

    interface AsrRecognizerListener {
        fun onResult(result: AsrRecognizerResult)
        fun onException(error: Exception?)
    }
}
