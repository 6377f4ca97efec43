/*
 * Detail record implementing DialInfoProvider that writes itself into an Android Parcel by hand
 * and is rebuilt from one. writeToParcel writes fields in constructor order and puts an Int marker
 * before each nullable number: 1 then the value, or a lone 0 for null. Creator.createFromParcel
 * reads that same sequence back, so the two must always be edited together.
 */
package com.prirara.mechanical.activity.top.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.prirara.mechanical.job.common.bean.DialInfoProvider

data class BuyTopDetailInfo(
    override val id: Long,
    val memberId: Long,
    val title: String?,
    val description: String?,
    val cityId: Long?,
    val cityName: String?,
    val provinceId: Long?,
    val provinceName: String?,
    val level: Int?,
    /** 刷新时间 */
    val refreshTimeFormatStr: String?,
    val distance: Int?,
    val distanceD: Double?,
    val days: Int?, //拥有天数
    @SerializedName("contactNumber") override val dialPhone: String = "",
    override val privacyTypeId: Int = 0,
    override val isPrivacy: Boolean = false
) : DialInfoProvider {

    /**
     * This value is the same for every instance and is never written to the parcel, so a rebuilt
     * copy still has it.
     */
    override val businessType: Int
        get() = 3

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any change to this order must be mirrored in Creator, or every later read is shifted.
        parcel.writeLong(id)
        parcel.writeLong(memberId)
        parcel.writeString(title)
        parcel.writeString(description)
        // For example, a null cityId writes a single 0, and the reader then returns null without
        // consuming a Long.
        cityId?.let {
            parcel.writeInt(1)
            parcel.writeLong(this.cityId)
        } ?: parcel.writeInt(0)
        parcel.writeString(cityName)
        provinceId?.let {
            parcel.writeInt(1)
            parcel.writeLong(provinceId)
        } ?: parcel.writeInt(0)
        parcel.writeString(provinceName)
        level?.let {
            parcel.writeInt(1)
            parcel.writeInt(level)
        } ?: parcel.writeInt(0)
        parcel.writeString(refreshTimeFormatStr)
        distance?.let {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        } ?: parcel.writeInt(0)
        distanceD?.let {
            parcel.writeInt(1)
            parcel.writeDouble(distanceD)
        } ?: parcel.writeInt(0)
        days?.let {
            parcel.writeInt(1)
            parcel.writeInt(days)
        } ?: parcel.writeInt(0)
        // This is written without a marker because it is non-null, and the reader asserts non-null
        // with !!.
        parcel.writeString(dialPhone)
        parcel.writeInt(privacyTypeId)
        // The Boolean is stored as an Int, and on reading any nonzero value means true.
        parcel.writeInt(if (isPrivacy) 1 else 0)
    }

    class Creator : Parcelable.Creator<BuyTopDetailInfo> {
        override fun createFromParcel(parcel: Parcel): BuyTopDetailInfo {

            // Each readInt() == 0 check consumes the presence marker before deciding whether to
            // read the value.
            return BuyTopDetailInfo(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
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
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<BuyTopDetailInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where the Parcelable framework looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BuyTopDetailInfo> = Creator()
    }

}
