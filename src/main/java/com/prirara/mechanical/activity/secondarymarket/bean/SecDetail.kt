/*
 * Holds the detail fields of one record as a Parcelable data class, and Gson fills member from the
 * JSON key "memberSmallVO". writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field therefore means changing both methods together. The pictures list is sent as a presence
 * flag followed by a count.
 */
package com.prirara.mechanical.activity.secondarymarket.bean

import android.os.Parcel
import android.os.Parcelable
import cn.renravex.machanical.libcommon.bean.PictureBean
import cn.renravex.machanical.libcommon.util.business.BusinessHelper
import com.google.gson.annotations.SerializedName
import com.prirara.mechanical.bean.MemberBean
import java.math.BigDecimal

data class SecDetail(
    var cityName: String?,
    var classify: Int,
    var contactNumber: String?,
    var description: String?,
    var id: Long,
    var isFavourite: Boolean = false,
    var lat: Double,
    var lng: Double,
    var location: String?,
    var memberId: Long,
    var pictures: List<PictureBean>?,
    var price: BigDecimal?,
    var refreshTime: Long,
    var refreshTimeFormatStr: String?,
    var tags: List<String>?,
    var title: String?,
    var typeId: Long,
    var typeName: String?,
    var isNew: Boolean = false,
    var distance: Double,
    var browseNum: Int = 0,
    @SerializedName("memberSmallVO")
    var member: MemberBean?
) : Parcelable {

    /**
     * The formatting rule lives in BusinessHelper.formatDistance; this method only passes the raw
     * distance through.
     */
    fun getDisplayDistance(): String {
        return BusinessHelper.formatDistance(distance)
    }

    class Creator : Parcelable.Creator<SecDetail> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SecDetail {
            // Each read must match the type and position of the write in writeToParcel, because
            // one mismatch shifts every later field.
            return SecDetail(
                cityName = parcel.readString(),
                classify = parcel.readInt(),
                contactNumber = parcel.readString(),
                description = parcel.readString(),
                id = parcel.readLong(),
                isFavourite = parcel.readInt() != 0,
                lat = parcel.readDouble(),
                lng = parcel.readDouble(),
                location = parcel.readString(),
                memberId = parcel.readLong(),
                // Elements may be null when a null picture was written
                pictures = if (parcel.readInt() == 0) null else ArrayList<PictureBean?>().apply {
                    // The count is read only after a nonzero presence flag, so flag 1 with count 3
                    // means three readParcelable calls, and flag 1 with count 0 gives an empty
                    // list.
                    repeat(parcel.readInt()) {
                        // The SecDetail class loader is passed so that PictureBean instances can
                        // be resolved when they are unparcelled.
                        add(parcel.readParcelable(SecDetail::class.java.classLoader))
                    }
                } as List<PictureBean>,
                price = parcel.readSerializable() as BigDecimal?,
                refreshTime = parcel.readLong(),
                refreshTimeFormatStr = parcel.readString(),
                tags = parcel.createStringArrayList(),
                title = parcel.readString(),
                typeId = parcel.readLong(),
                typeName = parcel.readString(),
                isNew = parcel.readInt() != 0,
                distance = parcel.readDouble(),
                browseNum = parcel.readInt(),
                member = parcel.readParcelable(SecDetail::class.java.classLoader)
            )
        }

        /**
         * The array starts with every slot null, and the caller fills it.
         */
        override fun newArray(size: Int): Array<SecDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecDetail> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeInt(classify)
        parcel.writeString(contactNumber)
        parcel.writeString(description)
        parcel.writeLong(id)
        // The boolean is sent as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(location)
        parcel.writeLong(memberId)
        // A local copy lets the null check smart-cast the mutable property.
        val pics = pictures
        if (pics == null) {
            // Flag 0 marks a null list, which keeps it distinct from an empty list (flag 1, count
            // 0).
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pics.size)
            for (pic in pics) {
                parcel.writeParcelable(pic, flags)
            }
        }
        // The BigDecimal goes through Java serialization, and a null price comes back as null.
        parcel.writeSerializable(price)
        parcel.writeLong(refreshTime)
        parcel.writeString(refreshTimeFormatStr)
        // writeStringList pairs with createStringArrayList on the read side, which keeps a null
        // list null.
        parcel.writeStringList(tags)
        parcel.writeString(title)
        parcel.writeLong(typeId)
        parcel.writeString(typeName)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeDouble(distance)
        parcel.writeInt(browseNum)
        parcel.writeParcelable(member, flags)
    }
}
