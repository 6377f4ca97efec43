/*
 * Holds the top-placement detail of one rent listing (location, pictures, prices, distance and
 * dialing fields) and lets Android pass it between components as a Parcelable. writeToParcel
 * writes every field in one fixed order, and CREATOR.createFromParcel reads them back in exactly
 * that order. Each nullable value and list is preceded by an int flag, 0 for null and 1 for
 * present. Adding, removing or reordering a field on one side without the other misaligns every
 * later read.
 */
package com.prirara.mechanical.activity.top.bean

import android.os.Parcel
import android.os.Parcelable
import cn.renravex.machanical.libcommon.bean.PictureBean
import com.google.gson.annotations.SerializedName
import com.prirara.mechanical.bean.rent.PriceVOBean
import com.prirara.mechanical.job.common.bean.DialInfoProvider

/**
 * 租赁置顶详情信息
 */
data class RentTopDetailInfo(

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

    val priceVOList: List<PriceVOBean>?,

    val refreshTimeFormatStr:String?,

    /**
     * 距离
     */
    val distance: Int?,

    val distanceD:Double?,

    @SerializedName("contactNumber")
    override val dialPhone: String="",

    override val privacyTypeId: Int= 0,

    override val isPrivacy: Boolean=false

):DialInfoProvider {
    /**
     * Fixed at 1 for every instance and not written to the parcel, so nothing needs restoring.
     */
    override val businessType: Int get() {
       return 1
    }

    /**
     * 0 says the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        // Flag pattern for nullable primitives: cityId = 5 writes 1 then 5L, while null writes
        // only 0, so the reader must check the flag before reading the value.
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(cityId)
        }
        parcel.writeString(cityName)
        if (provinceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(provinceId)
        }
        parcel.writeString(provinceName)
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        // Lists are written as flag, size, then each element: two pictures give 1, 2, pic1, pic2.
        // An empty list writes 1, 0 and comes back as an empty list rather than null.
        if (pictureVOs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pictureVOs.size)
            pictureVOs.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(manufactureDate)
        if (workTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(workTime)
        }
        if (priceVOList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priceVOList.size)
            priceVOList.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(refreshTimeFormatStr)
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
        if (distanceD == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distanceD)
        }
        // These three have non-null defaults, so they are written with no flag, and the boolean is
        // stored as the int 1 or 0.
        parcel.writeString(dialPhone)
        parcel.writeInt(privacyTypeId)
        parcel.writeInt(if (isPrivacy) 1 else 0)
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances, so the companion object
     * must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<RentTopDetailInfo> {
        override fun createFromParcel(parcel: Parcel): RentTopDetailInfo {
            val id = parcel.readLong()
            val title = parcel.readString()
            // Reads the presence flag first; only a nonzero flag is followed by a long in the
            // stream.
            val cityId:Long? = if (parcel.readInt()==0) null else parcel.readLong()
            val cityName = parcel.readString()
            val provinceId:Long? = if (parcel.readInt()==0) null else parcel.readLong()
            val provinceName = parcel.readString()
            val level:Int? = if (parcel.readInt()==0) null else parcel.readInt()
            var pictureVOs: ArrayList<PictureBean>? = null
            if (parcel.readInt()!=0){
                val size=parcel.readInt()
                // The size read just before presizes the list, and the loop consumes exactly that
                // many parcelables.
                pictureVOs=ArrayList<PictureBean>(size)
                for (i in 0 until size){
                    // Elements are loaded with this class's class loader so that their own
                    // CREATORs can be found.
                    pictureVOs.add(parcel.readParcelable(RentTopDetailInfo::class.java.classLoader))
                }
            }

            val manufactureDate = parcel.readString()
            val workTime:Long? = if (parcel.readInt()==0) null else parcel.readLong()
            var priceVOList: ArrayList<PriceVOBean>? = null
            if (parcel.readInt()!=0){
                val size=parcel.readInt()
                priceVOList=ArrayList<PriceVOBean>(size)
                for (i in 0 until size){
                    priceVOList.add(parcel.readParcelable(RentTopDetailInfo::class.java.classLoader))
                }
            }

            val refreshTimeFormatStr = parcel.readString()
            val distance:Int? = if (parcel.readInt()==0) null else parcel.readInt()
            val distanceD:Double? = if (parcel.readInt()==0) null else parcel.readDouble()
            val dialPhone = parcel.readString()
            val privacyTypeId = parcel.readInt()
            val isPrivacy:Boolean = parcel.readInt() != 0
            // Positional arguments must follow the constructor's parameter order, which here
            // matches the read order.
            return RentTopDetailInfo(
                id,title,cityId,cityName,provinceId,provinceName,level,pictureVOs,
                manufactureDate,workTime,priceVOList,refreshTimeFormatStr,distance,
                distanceD, dialPhone,privacyTypeId,isPrivacy
            )
        }

        /**
         * Used by the framework for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<RentTopDetailInfo?> {
            return arrayOfNulls(size)
        }
    }
}
