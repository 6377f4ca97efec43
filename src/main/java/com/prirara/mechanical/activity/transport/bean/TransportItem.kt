/*
 * A transport listing record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. The JSON keys id, refreshTime, canRefresh, status and memberSmallVO
 * land in private underscore fields, which are reached only through explicit getters and setters
 * that satisfy the list, section-date and express-ad interfaces. writeToParcel and
 * CREATOR.createFromParcel read and write fields by position, so both must keep the same order,
 * and a new field must go in the same place in each. equals, hashCode and toString cover every
 * constructor field, but not the ad fields declared in the body.
 */
package com.prirara.mechanical.activity.transport.bean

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

/**
 * Because equals, hashCode and toString are written out below, Kotlin uses them instead of
 * generating its own, so any new constructor field must be added to each of them by hand.
 */
data class TransportItem(

    var avatarUrl: String? = "",
    var businessTypeId: Int = 0,
    var cityName: String? = "",
    var classify: Int = 0,
    var description: String? = "",
    var distance: Double = 0.0,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var memberId: Int = 0,
    var nickName: String? = "",
    var pictureVOs: List<PictureBean>? = null,
    var refreshTimeFormatStr: String? = "",
    var userEnumTypeId: Int = 0,

    var browseNum: Int = 0,
    var browseDate: Long = 0,

    private val isCover: Boolean = false,

    @SerializedName("id")
    private var _id: Long = 0,
    @SerializedName("refreshTime")
    private var _refreshTime: Long = 0,
    @SerializedName("canRefresh")
    private var _canRefresh: Boolean = false,
    @SerializedName(value = "status")
    private var _status: Int = 0,
    @SerializedName("memberSmallVO")
    private var _member: MemberSmallVOBean? = null
) : Parcelable, IUserListDataBean, SectionDateEntity, ExpressAdItem {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and the parcel; an
     * item rebuilt from a parcel always has a null ad.
     */
    override var ad: TTNativeExpressAd? = null

    /**
     * Also not parceled, so a copy rebuilt from a parcel comes back as NORMAL whatever it was
     * before.
     */
    override var adType: ExpressAdItemType = ExpressAdItemType.NORMAL

    /**
     * Computed again from distance on every read, so it follows later changes to distance.
     */
    val displayDistance: String get() {
        return BusinessHelper.formatDistance(distance)
    }

    override fun getId(): Long {
        return _id
    }

    fun setId(id: Long){
        this._id = id
    }

    fun getStatus(): Int {
        return _status
    }

    override fun setStatus(status: Int) {
        _status = status
    }

    override fun getMemberSmallVO(): MemberSmallVOBean? {
        return _member
    }

    fun setMemberSmallVO(member: MemberSmallVOBean){
        this._member = member
    }

    override fun isCanRefresh(): Boolean {
        return _canRefresh
    }

    override fun setCanRefresh(canRefresh: Boolean) {
        _canRefresh = canRefresh
    }

    fun getRefreshTime(): Long {
        return _refreshTime
    }

    /**
     * Returns browseDate and never null, even though the type allows null; an item whose browse
     * date was never set reports 0.
     */
    override fun getSectionDate(): Long? {
        return browseDate
    }

    /**
     * The constructor flag is a private val, so this override is its only public accessor; it
     * stays false unless a value is passed in or read from a parcel.
     */
    override fun isCover(): Boolean {
        return isCover
    }

    override fun setRefreshTime(refreshTime: Long) {
        // Intentionally ignored; the refresh time only comes from the server.
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Doubles are compared with compareTo, which treats NaN as equal to NaN and 0.0 as different
     * from -0.0, matching Double.hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransportItem) return false

        if (avatarUrl != other.avatarUrl) return false
        if (businessTypeId != other.businessTypeId) return false
        if (cityName != other.cityName) return false
        if (classify != other.classify) return false
        if (description != other.description) return false
        if (distance.compareTo(other.distance) != 0) return false
        if (lat.compareTo(other.lat) != 0) return false
        if (lng.compareTo(other.lng) != 0) return false
        if (memberId != other.memberId) return false
        if (nickName != other.nickName) return false
        if (pictureVOs != other.pictureVOs) return false
        if (refreshTimeFormatStr != other.refreshTimeFormatStr) return false
        if (userEnumTypeId != other.userEnumTypeId) return false
        if (browseNum != other.browseNum) return false
        if (browseDate != other.browseDate) return false
        if (isCover != other.isCover) return false
        if (_id != other._id) return false
        if (_refreshTime != other._refreshTime) return false
        if (_canRefresh != other._canRefresh) return false
        if (_status != other._status) return false
        if (_member != other._member) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields that equals checks, in the same
     * order, so equal items always hash alike; booleans count as 1 or 0.
     */
    override fun hashCode(): Int {
        var result = avatarUrl?.hashCode() ?: 0
        result = 31 * result + businessTypeId
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + classify
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + distance.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + memberId
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (pictureVOs?.hashCode() ?: 0)
        result = 31 * result + (refreshTimeFormatStr?.hashCode() ?: 0)
        result = 31 * result + userEnumTypeId
        result = 31 * result + browseNum
        result = 31 * result + browseDate.hashCode()
        result = 31 * result + (if (isCover) 1 else 0)
        result = 31 * result + _id.hashCode()
        result = 31 * result + _refreshTime.hashCode()
        result = 31 * result + (if (_canRefresh) 1 else 0)
        result = 31 * result + _status
        result = 31 * result + (_member?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "TransportItem(avatarUrl=$avatarUrl, businessTypeId=$businessTypeId, cityName=$cityName, classify=$classify, description=$description, distance=$distance, lat=$lat, lng=$lng, memberId=$memberId, nickName=$nickName, pictureVOs=$pictureVOs, refreshTimeFormatStr=$refreshTimeFormatStr, userEnumTypeId=$userEnumTypeId, browseNum=$browseNum, browseDate=$browseDate, isCover=$isCover, _id=$_id, _refreshTime=$_refreshTime, _canRefresh=$_canRefresh, _status=$_status, _member=$_member)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeInt(businessTypeId)
        parcel.writeString(cityName)
        parcel.writeInt(classify)
        parcel.writeString(description)
        parcel.writeDouble(distance)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeInt(memberId)
        parcel.writeString(nickName)
        // A marker int tells null apart from a list: 0 means null, and 1 is followed by the size
        // and then each element. An empty list writes 1 then 0 and comes back as an empty list,
        // not null.
        if (pictureVOs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pictureVOs!!.size)
            for (i in pictureVOs!!) {
                parcel.writeParcelable(i, flags)
            }
        }
        parcel.writeString(refreshTimeFormatStr)
        parcel.writeInt(userEnumTypeId)
        parcel.writeInt(browseNum)
        parcel.writeLong(browseDate)
        parcel.writeInt(if (isCover) 1 else 0)
        parcel.writeLong(_id)
        parcel.writeLong(_refreshTime)
        parcel.writeInt(if (_canRefresh) 1 else 0)
        parcel.writeInt(_status)
        // The member object is written as a nested Parcelable and read back with this class's
        // class loader.
        parcel.writeParcelable(_member, flags)
    }

    /**
     * Passes straight through to the inherited default implementation.
     */
    override val isAd: Boolean get() = super.isAd

    companion object CREATOR : Parcelable.Creator<TransportItem> {
        /**
         * The list is built as MutableList<PictureBean?> because readParcelable returns a nullable
         * value, so it has to be cast to the constructor's List<PictureBean>.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TransportItem {
            // Arguments follow the constructor order and match writeToParcel one for one. For the
            // picture list, the presence flag is read first and the size is read only when the
            // flag is not 0, mirroring the writer.
            return TransportItem(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<PictureBean?>().also { list ->
                    (0 until parcel.readInt()).forEach { list.add(parcel.readParcelable(TransportItem::class.java.classLoader)) }
                } as List<PictureBean>,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readParcelable(TransportItem::class.java.classLoader)
            )
        }

        /**
         * Lets the Parcelable framework create typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<TransportItem?> {
            return arrayOfNulls(size)
        }
    }
}
