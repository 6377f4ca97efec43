// Stand-in for the Tencent Cloud one-sentence speech recognition SDK: neither the recogniser
// service nor a microphone is available here, so each recognition ends at once with an error
// handed to the callback, and no audio file is written.
package com.tencent.cloud.qcloudasrsdk.recognizer;

import android.content.Context;

/**
 * Records one sentence and has it recognised.
 */
public class QCloudOneSentenceRecognizer {

    private QCloudOneSentenceRecognizerListener mCallback;

    public QCloudOneSentenceRecognizer(Context context, String appId, String secretId, String secretKey) {
    }

    public void setCallback(QCloudOneSentenceRecognizerListener callback) {
        mCallback = callback;
    }

    public void setDefaultParams(int filterDirty, int filterModal, int filterPunc, int convertNumMode) {
    }

    /**
     * Nothing can be recorded or recognised, so the callback gets an error and no result.
     */
    public void recognizeWithRecorder() {
        if (mCallback != null) {
            mCallback.recognizeResult(this, null, new IllegalStateException("speech recognition not available"));
        }
    }

    /**
     * No audio file is ever written, so the listener is never called.
     */
    public void setQCloudOneSentenceRecognizerAudioPathListener(QCloudOneSentenceRecognizerAudioPathListener listener) {
    }

    public void stopRecognizeWithRecorder() {
    }

    public void unBindAudioAudioService() {
    }
}
