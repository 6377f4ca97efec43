// Stand-in for the WeBank face-verification SDK: result of one face check.
package com.webank.facelight.api.result;

/**
 * Whether the face check passed, its live rate and order number, and the error when it failed.
 */
public class WbFaceVerifyResult {

    private final boolean mSuccess;
    private final String mLiveRate;
    private final String mOrderNo;
    private final WbFaceError mError;

    public WbFaceVerifyResult(boolean success, String liveRate, String orderNo, WbFaceError error) {
        mSuccess = success;
        mLiveRate = liveRate;
        mOrderNo = orderNo;
        mError = error;
    }

    public boolean isSuccess() {
        return mSuccess;
    }

    public String getLiveRate() {
        return mLiveRate;
    }

    public String getOrderNo() {
        return mOrderNo;
    }

    public WbFaceError getError() {
        return mError;
    }
}
