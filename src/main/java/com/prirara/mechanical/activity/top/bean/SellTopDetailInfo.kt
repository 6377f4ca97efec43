/*
 * Holds one sell-top listing's details, filled from JSON where the contactNumber key maps to
 * dialPhone, and passes it between Android components as a Parcelable. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them. Each nullable number and the
 * picture list is preceded by a 0 or 1 presence flag. CREATOR rebuilds instances through that
 * constructor. Dial and privacy data are exposed through DialInfoProvider.
 */
package com.prirara.mechanical.activity.top.bean

import android.os.Parcel
import android.os.Parcelable
import cn.renravex.machanical.libcommon.bean.PictureBean
import com.google.gson.annotations.SerializedName
import com.prirara.mechanical.job.common.bean.DialInfoProvider

data class SellTopDetailInfo(
    override val id: Long,
    val title: String?,
    val cityId: Long?,
    val cityName: String?,
    val provinceId: Long?,
    val provinceName: String?,
    val level: Int?,
    val pictureVOs: List<PictureBean>?,
    val manufactureDate: String?,
    val workTime: Long?,
    val price: Double,
    val refreshTimeFormatStr: String?,
    val distance: Int?,
    val distanceD: Double?,
    @SerializedName("contactNumber") override val dialPhone: String = "",
    override val privacyTypeId: Int = 0,
    override val isPrivacy: Boolean = false,
) : DialInfoProvider,Parcelable {
    /**
     * Every instance reports business type 3, and this value is never written to the parcel.
     */
    override val businessType: Int
        get() = 3

    /**
     * The cast is needed because the list is built as ArrayList<PictureBean?> while the property
     * type is List<PictureBean>.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<PictureBean?>().apply {
            // The item count comes after the presence flag, matching writeToParcel writing the
            // size before the items.
            val size = parcel.readInt()
            var i = 0
            while (i < size){
                add(parcel.readParcelable(SellTopDetailInfo::class.java.classLoader))
                i++
            }
        } as List<PictureBean>,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must mirror the parcel constructor read for read, so adding or reordering a
     * field needs the same change in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        if (cityId == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(cityId)
        }
        dest.writeString(cityName)
        if (provinceId == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(provinceId)
        }
        dest.writeString(provinceName)
        if (level == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(level)
        }
        // A null list writes only flag 0, while an empty list writes 1 then size 0 and reads back
        // as an empty list, not null.
        if (pictureVOs == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(pictureVOs.size)
            for(picture in pictureVOs){
                dest.writeParcelable(picture, flags)
            }
        }
        dest.writeString(manufactureDate)
        if (workTime == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(workTime)
        }
        dest.writeDouble(price)
        dest.writeString(refreshTimeFormatStr)
        if (distance == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(distance)
        }
        if (distanceD == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeDouble(distanceD)
        }
        dest.writeString(dialPhone)
        dest.writeInt(privacyTypeId)
        dest.writeInt(if (isPrivacy) 1 else 0)
    }

    /**
     * Android locates this object through the CREATOR name to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<SellTopDetailInfo> {
        override fun createFromParcel(parcel: Parcel): SellTopDetailInfo {
            return SellTopDetailInfo(parcel)
        }

        override fun newArray(size: Int): Array<SellTopDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

}
