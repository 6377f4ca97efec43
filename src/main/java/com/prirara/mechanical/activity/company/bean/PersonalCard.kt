/*
 * Holds one member's business card profile, filled by Gson from JSON and passed between Android
 * components as a Parcelable. Gson maps thumbsNum and browseNum onto nullable private backing
 * fields, and the public properties read them as non-null counts. writeToParcel and the Parcel
 * constructor must use the same field order, with a 0/1 presence flag before each nullable list or
 * count. CREATOR rebuilds instances through that constructor.
 */
package com.prirara.mechanical.activity.company.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * 个人名片
 */
data class PersonalCard(
        /**当前个人名片用户 userId*/
        var memberId: Long = 0,

        var realname: String? = "",

        var nickname: String? = "",

        var avatar: String? = "",

        var gender :Int = 1,

        var businessTags: List<String>?,

        var mechanicalBrands: List<String>?,

        var businessList: List<CompanyBusiness>?,

        @SerializedName("thumbsNum")
        private var _thumbsNum: Int? = 0,

        @SerializedName("browseNum")
        private var _browseNum: Int? = 0,

        /** 是否已点赞*/
        var isLike: Boolean = false,

        /** 是否已收藏*/
        var isFavourite : Boolean = false,

        /** 我的名片简介 */
        var description :String? = "",

        var isMemberAuth : Boolean = false,

        ) : Parcelable {

    /**
     * Reads the Gson-filled backing field, so a thumbsNum that is absent or null in JSON reads as
     * 0 rather than throwing.
     */
    var thumbsNum: Int
        get() = _thumbsNum ?: 0
        set(value) {
            _thumbsNum = value
        }

    /**
     * Same null-to-0 rule as thumbsNum, applied to the browse count.
     */
    var browseNum: Int
        get() = _browseNum ?: 0
        set(value) {
            _browseNum = value
        }

    /**
     * Reads values in exactly the order and types writeToParcel writes them; moving or dropping
     * one read shifts every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else {
                // The size follows the presence flag; for example, flag 1 and size 2 are followed
                // by two parcelables.
                val size = parcel.readInt()
                ArrayList<CompanyBusiness>(size).apply {
                    repeat(size) {
                        // Uses PersonalCard's class loader to resolve the CompanyBusiness class.
                        add(parcel.readParcelable<CompanyBusiness>(PersonalCard::class.java.classLoader))
                    }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(memberId)
        parcel.writeString(realname)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        parcel.writeStringList(businessTags)
        parcel.writeStringList(mechanicalBrands)
        // Flag 0 means null, while 1 is followed by the size and the elements, so an empty list
        // stays distinct from null after unparceling.
        if (businessList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(businessList!!.size)
            businessList!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        // Writes the backing field rather than the thumbsNum getter, so a null count survives the
        // round trip instead of becoming 0.
        if (_thumbsNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_thumbsNum!!)
        }

        if (_browseNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_browseNum!!)
        }
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isLike) 1 else 0)
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeString(description)
        parcel.writeInt(if (isMemberAuth) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalCard> {
        override fun createFromParcel(parcel: Parcel): PersonalCard {
            return PersonalCard(parcel)
        }

        override fun newArray(size: Int): Array<PersonalCard?> {
            return arrayOfNulls(size)
        }
    }
}
