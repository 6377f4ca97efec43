// Stand-in for the Tencent Cloud one-sentence speech recognition SDK: path of the recorded audio.
package com.tencent.cloud.qcloudasrsdk.recognizer;

/**
 * Gets the path of the audio file a recognition recorded.
 */
public interface QCloudOneSentenceRecognizerAudioPathListener {

    void callBackAudioPath(String audioPath);
}
