/*
 * Holds the push fields decoded from the wrapper's JSON and carries them across a Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order with matching null
 * flags, or every later read shifts onto the wrong bytes.
 */
package com.prirara.mechanical.push.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class PushExtra(

    /**
     * 推送id
     */
    var pushId: Long? = 0L,

    /**
     * 业务id
     */
    var businessId: Long? = 0L,

    /**
     * 工种ids
     */
    var workTypeIds: MutableList<Long>? = null,

    /**
     * 工种名称
     */
    var workTypeNames: MutableList<String>? = null,

    /**
     * 城市名称
     */
    var cityName: String? = null,

    var url: String? = null

) : Parcelable {

    /**
     * Gson uses the Kotlin property names as keys, because this class has no SerializedName
     * annotations.
     */
    fun toJsonString(): String {
        return Gson().toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable long is written as an int flag (0 for null, 1 for present) followed by the
        // value, so a pushId of 5 writes 1 and then 5.
        if (pushId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pushId!!)
        }

        if (businessId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(businessId!!)
        }

        // The list is written as a flag, then its size, then each id, so [3, 7] becomes 1, 2, 3,
        // 7.
        if (workTypeIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workTypeIds!!.size)
            for (workTypeId: Long in workTypeIds!!) {
                parcel.writeLong(workTypeId)
            }
        }

        // writeStringList and writeString record null themselves, so the names and the two strings
        // need no flag.
        parcel.writeStringList(workTypeNames)

        parcel.writeString(cityName)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushExtra> {
        override fun createFromParcel(parcel: Parcel): PushExtra {
            val hasPushId = parcel.readInt()
            val pushId = if (hasPushId == 0) null else parcel.readLong()

            val hasBusinessId = parcel.readInt()
            val businessId = if (hasBusinessId == 0) null else parcel.readLong()

            val hasWorkTypeIds = parcel.readInt()
            val workTypeIds: MutableList<Long>? = if (hasWorkTypeIds == 0) {
                null
            } else {
                val length = parcel.readInt()
                // Reads exactly the count that was written, taking one long per element in order.
                MutableList(length) { parcel.readLong() }
            }

            val workTypeNames = parcel.createStringArrayList()
            val cityName = parcel.readString()
            val url = parcel.readString()
            return PushExtra(pushId, businessId, workTypeIds, workTypeNames, cityName, url)
        }

        override fun newArray(size: Int): Array<PushExtra?> {
            return arrayOfNulls(size)
        }
    }

}
