// Stand-in for the WeBank face-verification SDK: an error code and its description.
package com.webank.facelight.api.result;

/**
 * Why a login or a face check failed.
 */
public class WbFaceError {

    private final String mCode;
    private final String mDesc;

    public WbFaceError(String code, String desc) {
        mCode = code;
        mDesc = desc;
    }

    public String getCode() {
        return mCode;
    }

    public String getDesc() {
        return mDesc;
    }

    @Override
    public String toString() {
        return "WbFaceError{code=" + mCode + ", desc=" + mDesc + "}";
    }
}
