/*
 * Carries a person's recruitment extra data between Android components by writing it to and
 * reading it from a Parcel. writeToParcel and Creator.createFromParcel must keep the same field
 * order and types, because the parcel holds its values by position only.
 */
package com.prirara.mechanical.job.recruitment.bean

import android.os.Parcel
import android.os.Parcelable

data class PersonRecruitmentExtra(

    //业务id
    var businessId: Long = 0L,

    //用户id
    var memberId: Long = 0L,

    var refreshTime: Long = 0L,

    //姓名
    var realname: String? = null,

    //头像
    var avatar: String? = null,

    var isMemberAuth: Boolean = false,

    var dataCount: Int = 0,

    var cityLevel: Int = 0,
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(businessId)
        out.writeLong(memberId)
        out.writeLong(refreshTime)
        out.writeString(realname)
        out.writeString(avatar)
        // Written as 1 or 0, and the reader maps any nonzero int back to true.
        out.writeInt(if (isMemberAuth) 1 else 0)
        out.writeInt(dataCount)
        out.writeInt(cityLevel)
    }

    class Creator : Parcelable.Creator<PersonRecruitmentExtra> {
        override fun createFromParcel(parcel: Parcel): PersonRecruitmentExtra {
            // Reads by position, so this argument order must match the write order exactly.
            return PersonRecruitmentExtra(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PersonRecruitmentExtra?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PersonRecruitmentExtra> = Creator()
    }

}
