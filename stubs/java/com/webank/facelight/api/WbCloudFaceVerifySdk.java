// Stand-in for the WeBank face-verification SDK: the verification service is not available
// here, so login to it fails and no face is ever verified.
package com.webank.facelight.api;

import android.content.Context;
import android.os.Bundle;

import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

/**
 * Face-verification entry point: initSdk logs in, then startWbFaceVerifySdk runs the check.
 */
public final class WbCloudFaceVerifySdk {

    private static final WbCloudFaceVerifySdk sInstance = new WbCloudFaceVerifySdk();

    private WbCloudFaceVerifySdk() {
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return sInstance;
    }

    /**
     * The verification service can't be reached, so the listener gets onLoginFailed.
     */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        if (listener != null) {
            listener.onLoginFailed(unavailable());
        }
    }

    /**
     * Reports a failed verification with no live rate and no order number.
     */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        if (listener != null) {
            listener.onFinish(new WbFaceVerifyResult(false, null, null, unavailable()));
        }
    }

    private static WbFaceError unavailable() {
        return new WbFaceError("-1", "人脸核身服务不可用");
    }

    /**
     * The order and credentials of one verification, handed to initSdk in its Bundle.
     */
    public static class InputData implements Serializable {

        private final String faceId;
        private final String agreementNo;
        private final String openApiAppId;
        private final String openApiAppVersion;
        private final String openApiNonce;
        private final String openApiUserId;
        private final String openApiSign;
        private final FaceVerifyStatus.Mode verifyMode;
        private final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId,
                         String openApiAppVersion, String openApiNonce, String openApiUserId,
                         String openApiSign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
