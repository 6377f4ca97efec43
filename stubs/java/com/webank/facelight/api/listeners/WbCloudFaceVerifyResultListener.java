// Stand-in for the WeBank face-verification SDK: outcome of one face check.
package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceVerifyResult;

/**
 * Outcome of WbCloudFaceVerifySdk.startWbFaceVerifySdk.
 */
public interface WbCloudFaceVerifyResultListener {

    void onFinish(WbFaceVerifyResult result);
}
