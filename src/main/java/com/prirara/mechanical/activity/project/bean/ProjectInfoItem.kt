/*
 * Holds one project list entry. Gson fills it from JSON, and the underscore fields take their
 * server keys from SerializedName. It can also stand in for an express ad slot through adType and
 * ad, and it groups by browseDate as a section entity. It is passed between Android components as
 * a Parcelable. writeToParcel and createFromParcel must keep the same fields in the same order.
 * adType and ad are never written, so a parceled copy comes back with NORMAL and a null ad.
 */
package com.prirara.mechanical.activity.project.bean

import android.os.Parcel
import android.os.Parcelable

import cn.renravex.machanical.libcommon.bean.PictureBean
import cn.renravex.machanical.libcommon.bean.SectionDateEntity
import cn.renravex.machanical.libcommon.util.business.BusinessHelper

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.gson.annotations.SerializedName
import com.prirara.mechanical.ad.ExpressAdItem
import com.prirara.mechanical.ad.ExpressAdItemType
import com.prirara.mechanical.bean.IUserListDataBean
import com.prirara.mechanical.bean.MemberSmallVOBean

data class ProjectInfoItem(
    /** 头像地址 */
    var avatarUrl: String? = "",
    /** 浏览数 */
    var browseNum: Int = 0,
    /** 企业类型 */
    var businessTypeId: Int = 0,
    /** 城市 */
    var city: String? = "",
    /** 详细描述 */
    var description: String? = "",
    /** 距离 */
    var distance: Double = 0.0,
    /** 位置 */
    var location: String? = "",
    /** 用户ID */
    var memberId: Long = 0,
    /** 昵称 */
    var nickName: String? = "",
    /** 图片 */
    var pictureVOs: List<PictureBean>? = null,
    /** 刷新时间 */
    var refreshTimeFormatStr: String? = "",
    /** 用户类型 */
    var userEnumTypeId: Int = 0,
    /** 浏览时间 */
    var browseDate: Long = 0,

    private var isCover: Boolean = false,

    @SerializedName(value = "id") var _id: Long = 0,
    @SerializedName(value = "status") var _status: Int = 0,
    @SerializedName(value = "refreshTime") private var _refreshTime: Long = 0,
    @SerializedName(value = "canRefresh") private var _canRefresh: Boolean = false,
    @SerializedName(value = "memberSmallVO") private var _member: MemberSmallVOBean? = null
) : Parcelable,
    IUserListDataBean,
    SectionDateEntity,
    ExpressAdItem {
    /** Item 展示类型 */
    override var adType: ExpressAdItemType = ExpressAdItemType.NORMAL

    /** 穿山甲广告对象 */
    override var ad: TTNativeExpressAd? = null

    /**
     * Formatted again by BusinessHelper on every read, so it always follows the current distance.
     */
    val displayDistance: String
        get() = BusinessHelper.formatDistance(distance)

    /** 项目ID */
    override fun getId(): Long = _id

    /** 项目状态 */
    fun getStatus(): Int = _status

    fun getRefreshTime(): Long = _refreshTime

    override fun getMemberSmallVO(): MemberSmallVOBean? = _member

    override fun isCanRefresh(): Boolean = _canRefresh

    override fun isCover(): Boolean = isCover

    /**
     * Returns browseDate as is, so it is never null; an item that was never browsed reports 0.
     */
    override fun getSectionDate(): Long? = browseDate

    override fun setStatus(status: Int) {
        this._status = status
    }

    /**
     * Ignores its argument on purpose, so _refreshTime changes only through Gson or a parcel read.
     */
    override fun setRefreshTime(time: Long) {
        // 刷新时间不可修改
    }

    fun setMemberSmallVO(member: MemberSmallVOBean) {
        this._member = member
    }

    override fun setCanRefresh(canRefresh: Boolean) {
        this._canRefresh = canRefresh
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeInt(browseNum)
        parcel.writeInt(businessTypeId)
        parcel.writeString(city)
        parcel.writeString(description)
        parcel.writeDouble(distance)
        parcel.writeString(location)
        parcel.writeLong(memberId)
        parcel.writeString(nickName)
        // Copied to a local val so the null check smart-casts; a var property cannot be
        // smart-cast.
        val pictures = pictureVOs
        // A presence flag comes first (0 for null, 1 for present), so a null list and an empty
        // list stay different after the round trip.
        if (pictures == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many readParcelable
            // calls to make.
            parcel.writeInt(pictures.size)
            for (picture in pictures) {
                parcel.writeParcelable(picture, flags)
            }
        }
        parcel.writeString(refreshTimeFormatStr)
        parcel.writeInt(userEnumTypeId)
        parcel.writeLong(browseDate)

        // Booleans are written as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isCover) 1 else 0)
        parcel.writeLong(_id)
        parcel.writeInt(_status)
        parcel.writeLong(_refreshTime)
        parcel.writeInt(if (_canRefresh) 1 else 0)
        // writeParcelable records null itself, so a missing member needs no separate flag.
        parcel.writeParcelable(_member, flags)
    }

    /**
     * The companion is named CREATOR so Android finds the static field it needs to rebuild items.
     */
    companion object CREATOR : Parcelable.Creator<ProjectInfoItem> {
        override fun createFromParcel(parcel: Parcel): ProjectInfoItem {
            val avatarUrl = parcel.readString()
            val browseNum = parcel.readInt()
            val businessTypeId = parcel.readInt()
            val city = parcel.readString()
            val description = parcel.readString()
            val distance = parcel.readDouble()
            val location = parcel.readString()
            val memberId = parcel.readLong()
            val nickName = parcel.readString()
            @Suppress("UNCHECKED_CAST")
            val pictureVOs = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val pictures = ArrayList<PictureBean?>(size)
                for (i in 0 until size) {
                    pictures.add(parcel.readParcelable(ProjectInfoItem::class.java.classLoader))
                }
                // The cast is unchecked because readParcelable can put null elements into the
                // list.
                pictures as List<PictureBean>
            }
            val refreshTimeFormatStr = parcel.readString()
            val userEnumTypeId = parcel.readInt()
            val browseDate = parcel.readLong()

            val cover = parcel.readInt() != 0
            val id = parcel.readLong()
            val status = parcel.readInt()
            val refreshTime = parcel.readLong()
            val canRefresh = parcel.readInt() != 0
            // Returns null when the writer stored a null member.
            val member = parcel.readParcelable<MemberSmallVOBean>(ProjectInfoItem::class.java.classLoader)

            // Arguments are positional and follow the constructor order exactly; cover goes into
            // isCover, between browseDate and id.
            return ProjectInfoItem(avatarUrl, browseNum, businessTypeId, city, description, distance, location, memberId, nickName,
                pictureVOs, refreshTimeFormatStr, userEnumTypeId, browseDate, cover, id, status, refreshTime, canRefresh, member)
        }

        override fun newArray(size: Int): Array<ProjectInfoItem?> {
            return arrayOfNulls(size)
        }
    }
}
