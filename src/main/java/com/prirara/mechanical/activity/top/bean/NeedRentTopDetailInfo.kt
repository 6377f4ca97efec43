/*
 * Describes a need-rent top entry that Gson can fill and that can be passed through an Android
 * Parcel. The JSON key contactNumber maps onto dialPhone. writeToParcel writes the fields in
 * declaration order and prefixes each nullable number with a 0/1 presence flag.
 * Creator.createFromParcel reads them back in exactly that order, so the two must always change
 * together. Through DialInfoProvider it supplies the phone, the privacy fields and a fixed
 * business type.
 */
package com.prirara.mechanical.activity.top.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.prirara.mechanical.job.common.bean.DialInfoProvider

data class NeedRentTopDetailInfo(
        /**
         * 置顶id
         */
        override val id: Long,
        /**
         * 用户id
         */
        val memberId: Long,
        /**
         * 求租内容
         */
        val title: String?,
        /**
         * 城市id
         */
        val cityId: Long?,
        /**
         * 城市
         */
        val cityName: String?,
        /**
         * 省份id
         */
        val provinceId: Long?,
        /**
         * 省份
         */
        val provinceName: String?,
        /**
         * 认证等级
         */
        val level: Int?,
        /**
         * 刷新时间描述
         */
        val refreshTimeFormatStr: String?,
        /**
         * 距离
         */
        val distance: Int?,
        /**
         * 距离
         */
        val distanceD: Double?,
        /**
         * 预购天数
         */
        val days: Int?,
        /**
         * 电话号码
         */
        @SerializedName("contactNumber") override val dialPhone: String = "",
        /**
         * 隐私原因id
         */
        override val privacyTypeId: Int = 0,
        override val isPrivacy: Boolean = false
) : Parcelable, DialInfoProvider {

    /**
     * Fixed at 3 for every instance, whatever the field values.
     */
    override val businessType: Int get() {
        return 3
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must mirror createFromParcel exactly; a new field has to be appended at the
     * same position in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(memberId)
        out.writeString(title)
        // A null Long is written as a single 0 int, a present one as 1 followed by the value; for
        // example, cityId 42 writes 1 and then 42.
        if (cityId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(cityId)
        }
        out.writeString(cityName)
        if (provinceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(provinceId)
        }
        out.writeString(provinceName)
        if (level == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(level)
        }
        out.writeString(refreshTimeFormatStr)
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(distance)
        }
        if (distanceD == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(distanceD)
        }
        if (days == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(days)
        }
        // dialPhone is non-null, so it gets no presence flag, and the reader relies on this with
        // !!.
        out.writeString(dialPhone)
        out.writeInt(privacyTypeId)
        // The Boolean is stored as an int, true as 1 and false as 0; the reader treats any nonzero
        // value as true.
        out.writeInt(if (isPrivacy) 1 else 0)
    }

    class Creator : Parcelable.Creator<NeedRentTopDetailInfo> {
        /**
         * Arguments are read positionally in constructor order. Each readInt() == 0 check consumes
         * the presence flag before its value, so one misaligned read shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = NeedRentTopDetailInfo(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
        )

        /**
         * Returns an array of nulls of the requested size, used when arrays of this type are
         * unparcelled.
         */
        override fun newArray(size: Int): Array<NeedRentTopDetailInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NeedRentTopDetailInfo> = Creator()
    }
}
