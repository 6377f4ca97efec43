// Stand-in for the WeBank face-verification SDK: verification modes.
package com.webank.facelight.process;

/**
 * Face-verification settings.
 */
public final class FaceVerifyStatus {

    private FaceVerifyStatus() {
    }

    /**
     * How the face check is run.
     */
    public enum Mode {
        GRADE
    }
}
