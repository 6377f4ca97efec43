/*
 * Holds the face-verification parameters, lets Android pass them between components as a
 * Parcelable, and turns them into the SDK's InputData. The private Parcel constructor, used by
 * CREATOR, reads the seven strings back in the order writeToParcel writes them. convertInputData
 * adds the fixed GRADE mode and the licence constant.
 */
package com.prirara.mechanical.activity.realnameauth.bean

import android.os.Parcel
import android.os.Parcelable
import com.webank.facelight.api.WbCloudFaceVerifySdk
import com.webank.facelight.process.FaceVerifyStatus

/**
 * 人脸认证信息
 */
data class FaceVerifyInfo(
        /**
         * 订单号
         * 调用:[com.webank.facelight.api.WbCloudFaceVerifySdk.InputData]
         */
        val agreementNo: String?,
        /**
         * 调用:[com.webank.facelight.api.WbCloudFaceVerifySdk.InputData]
         */
        val faceId: String?,
        /**
         * 调用:[com.webank.facelight.api.WbCloudFaceVerifySdk.InputData]
         */
        val openApiAppId: String?,
        /**
         * app版本号
         * 调用:[com.webank.facelight.api.WbCloudFaceVerifySdk.InputData]
         */
        val openApiAppVersion: String?,
        /**
         * 调用:[com.webank.facelight.api.WbCloudFaceVerifySdk.InputData]
         */
        val openApiNonce: String?,
        /**
         * 调用:[com.webank.facelight.api.WbCloudFaceVerifySdk.InputData]
         */
        val openApiSign: String?,
        /**
         * 调用:[com.webank.facelight.api.WbCloudFaceVerifySdk.InputData]
         */
        val openApiUserId: String?) : Parcelable {


    fun convertInputData(): WbCloudFaceVerifySdk.InputData {
        // The SDK constructor takes faceId before agreementNo and openApiUserId before
        // openApiSign, so the argument order differs from the property order; keep this mapping
        // when editing.
        return WbCloudFaceVerifySdk.InputData(
                faceId,
                agreementNo,
                openApiAppId,
                openApiAppVersion,
                openApiNonce,
                openApiUserId,
                openApiSign,
                FaceVerifyStatus.Mode.GRADE,
                KEY_LICENCE
        )
    }

    /**
     * Reads in exactly the order writeToParcel writes, agreementNo first and openApiUserId last;
     * changing one order without the other shifts values into the wrong fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agreementNo)
        parcel.writeString(faceId)
        parcel.writeString(openApiAppId)
        parcel.writeString(openApiAppVersion)
        parcel.writeString(openApiNonce)
        parcel.writeString(openApiSign)
        parcel.writeString(openApiUserId)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FaceVerifyInfo> {
            override fun createFromParcel(parcel: Parcel): FaceVerifyInfo {
                return FaceVerifyInfo(parcel)
            }

            // Returns an array of nulls of the given size, which the platform then fills.
            override fun newArray(size: Int): Array<FaceVerifyInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 人脸核身 SDK 的 licence
         */
        private const val KEY_LICENCE =
                "YOUR_FACE_VERIFY_LICENCE"

    }
}
