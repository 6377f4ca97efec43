/*
 * Bundles the parameters for a user search or list screen: member, mode, business type and id,
 * source type, latitude/longitude and an optional list of CompanyQuickMap entries. It travels
 * between components as a Parcelable. Numeric ids and types default to -1, and coordinates default
 * to 0.0. The Parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.prirara.mechanical.activity.company.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * 搜索传参
 */
data class UserListArgs(
        var memberId: Long = -1,
        var mode: Int = -1,
        var businessType: Int = -1,
        var businessId: Long = -1,
        var businessTypeFrom: Int = -1,

        //纬经度
        var lat: Double = 0.0,
        var lng: Double = 0.0,
        var quickModels: ArrayList<CompanyQuickMap>? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserListArgs> {
        /**
         * Because it is declared on the CREATOR companion, callers reach it as UserListArgs.KEY.
         */
        const val KEY = "user_list_args"
        override fun createFromParcel(parcel: Parcel): UserListArgs {
            return UserListArgs(parcel)
        }

        override fun newArray(size: Int): Array<UserListArgs?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Read order and types must match writeToParcel; the last value is a 0/1 presence flag, then
     * the size and the elements.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<CompanyQuickMap>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable<CompanyQuickMap>(UserListArgs::class.java.classLoader))
                    }
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(memberId)
        parcel.writeInt(mode)
        parcel.writeInt(businessType)
        parcel.writeLong(businessId)
        parcel.writeInt(businessTypeFrom)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        // Flag 0 marks null, and 1 is followed by the size, so an empty list is kept distinct from
        // null.
        if (quickModels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quickModels!!.size)
            quickModels!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
