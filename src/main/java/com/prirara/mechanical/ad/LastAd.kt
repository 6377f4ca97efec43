/*
 * Records the last ad type shown and when, as epoch milliseconds, and flattens both into a Parcel.
 * The Creator reads fields in the exact order writeToParcel writes them: a 0/1 presence flag, the
 * enum name only when the flag is 1, then the time.
 */
package com.prirara.mechanical.ad

import android.os.Parcel
import android.os.Parcelable

/**
 * 记录最后播放的广告信息
 *
 */
data class LastAd(
    var type: AdType? = null,
    var lastTime: Long = System.currentTimeMillis()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type!!.name)
        }
        dest.writeLong(lastTime)
    }

    class Creator : Parcelable.Creator<LastAd> {
        override fun createFromParcel(source: Parcel): LastAd {

            val type = if (source.readInt() == 0) {
                null
            } else {
                // valueOf throws if the stored name is not an AdType constant.
                AdType.valueOf(source.readString()!!)
            }
            val lastTime = source.readLong()
            return LastAd(type = type, lastTime = lastTime)
        }

        override fun newArray(size: Int): Array<LastAd?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastAd> = Creator()
    }
}
