// Stand-in for the WeBank face-verification SDK: outcome of logging in to the service.
package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceError;

/**
 * Outcome of WbCloudFaceVerifySdk.initSdk.
 */
public interface WbCloudFaceVerifyLoginListener {

    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
