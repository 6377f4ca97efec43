/*
 * Holds one refreshable listing entry and lets it travel between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and Creator.createFromParcel
 * reads them back in exactly that order, so any field that is added, removed or reordered must
 * change both methods together. The nullable picture list and work time are each preceded by an
 * int flag, 0 for null and 1 for present.
 */
package com.prirara.mechanical.activity.refresh.bean

import android.os.Parcel
import android.os.Parcelable

import cn.renravex.machanical.libcommon.bean.PictureBean
import cn.renravex.machanical.libcommon.util.business.BusinessHelper

data class TimingRefreshItem(
    var id: Long = 0L,
    var title: String? = null,
    var city: String? = null,
    /**
     * 图片列表.
     */
    var pictureVOs: List<PictureBean>? = null,
    var distance: Double = 0.0,
    var price: Double = 0.0,
    /**
     * 业务类型id
     */
    var businessTypeId: Int = 0,
    var manufactureDate: String? = null,
    var workTime: Long? = null,
    /**
     * 描述
     */
    var description: String = "",
    var refreshTimeFormatStr: String = "",
    // 天数
    var days: Int = 0,
    // 标签列表
    var tags: List<String>? = null,
    // 分类
    var classify : Int = 0,
    // 浏览量
    var browseNum: Int = 0,
    // 分类名称
    var typeNames: String? = null
) : Parcelable {

    fun displayDistance(): String = BusinessHelper.formatDistance(distance)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(title)
            writeString(city)
            // The 0/1 marker tells a null list apart from an empty one: null writes only 0, while
            // an empty list writes 1 and then a size of 0.
            if (pictureVOs == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(pictureVOs!!.size)
                pictureVOs!!.forEach { writeParcelable(it, flags) }
            }
            writeDouble(distance)
            writeDouble(price)
            writeInt(businessTypeId)
            writeString(manufactureDate)
            // A null workTime writes only the 0 flag and no long, so the reader must check the
            // flag before it reads the value.
            if (workTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(workTime!!)
            }
            writeString(description)
            writeString(refreshTimeFormatStr)
            writeInt(days)
            // writeStringList accepts a null list, and createStringArrayList on the read side is
            // its matching call.
            writeStringList(tags)
            writeInt(classify)
            writeInt(browseNum)
            writeString(typeNames)
        }
    }

    class Creator : Parcelable.Creator<TimingRefreshItem> {
        // Elements are read unchecked, so a null picture entry is kept as is
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TimingRefreshItem {
            return TimingRefreshItem(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val listSize = parcel.readInt()
                    val list = ArrayList<PictureBean?>(listSize)
                    // Each picture is loaded with this class's class loader.
                    for (i in 0 until listSize) list.add(parcel.readParcelable(TimingRefreshItem::class.java.classLoader))
                    list as List<PictureBean>
                },
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<TimingRefreshItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimingRefreshItem> = Creator()
    }
}
