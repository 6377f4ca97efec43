// Stand-in for the Tencent Cloud one-sentence speech recognition SDK: recognition callbacks.
package com.tencent.cloud.qcloudasrsdk.recognizer;

/**
 * Recording start/stop and the recognition result (the service's JSON text) or error.
 */
public interface QCloudOneSentenceRecognizerListener {

    void didStartRecord();

    void didStopRecord();

    void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception error);
}
