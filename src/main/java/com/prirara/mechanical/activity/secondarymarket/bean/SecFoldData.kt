/*
 * Carries five fields of a folded entry as a Parcelable, and writeToParcel and
 * Creator.createFromParcel must agree on field order and types.
 */
package com.prirara.mechanical.activity.secondarymarket.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 二手市场折叠项数据实体
 */
data class SecFoldData(
    val id: Long,
    val businessTypeId: Int,
    val classify: Int,
    val description: String?,
    val memberId: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel layout is long, int, int, string, long, and createFromParcel reads it back in
     * that same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(businessTypeId)
        dest.writeInt(classify)
        dest.writeString(description)
        dest.writeLong(memberId)
    }

    class Creator : Parcelable.Creator<SecFoldData> {
        override fun createFromParcel(parcel: Parcel): SecFoldData {
            return SecFoldData(
                id = parcel.readLong(),
                businessTypeId = parcel.readInt(),
                classify = parcel.readInt(),
                description = parcel.readString(),
                memberId = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SecFoldData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecFoldData> = Creator()
    }
}
