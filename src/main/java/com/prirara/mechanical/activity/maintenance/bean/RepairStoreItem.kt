/*
 * A repair-store list entry that Gson fills from JSON and that Android passes between components
 * as a Parcelable. The @SerializedName fields map the JSON keys id, status, refreshTime,
 * canRefresh, memberSmallVO and innerTotal onto private or renamed properties, which the
 * implemented interfaces then expose. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order and with the same types. Any new constructor field therefore has
 * to be added to both at matching positions.
 */
package com.prirara.mechanical.activity.maintenance.bean

import android.os.Parcel
import android.os.Parcelable
import cn.renravex.machanical.libcommon.bean.PictureBean
import cn.renravex.machanical.libcommon.bean.SectionDateEntity
import cn.renravex.machanical.libcommon.util.business.BusinessHelper
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.gson.annotations.SerializedName
import com.prirara.mechanical.ad.ExpressAdItem
import com.prirara.mechanical.ad.ExpressAdItemType
import com.prirara.mechanical.bean.IMemberTypeItem
import com.prirara.mechanical.bean.IUserListDataBean
import com.prirara.mechanical.bean.MemberSmallVOBean
import com.prirara.mechanical.bean.MemberTypeCompany
import com.prirara.mechanical.bean.MemberTypePerson

/**
 * As a data class, equals, hashCode and copy look only at these constructor parameters, so the
 * body-declared adType and ad never affect equality.
 */
data class RepairStoreItem(
    var avatarUrl: String? = "",
    var browseNum: Int = 0,
    var businessList: List<String>? = null,
    var brandList: List<String>? = null, //品牌
    var city: String? = "",
    var cityName: String? = "",
    var description: String? = "",
    var distance: Double = 0.0,
    private var isCover: Boolean = false,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var mechanicalTypeNames: String? = "",
    var memberId: Long = 0,
    var nickName: String? = "",
    var pictureVOs: List<PictureBean>? = null,
    var refreshTimeFormatStr: String? = "",
    private val userEnumTypeId: Int = 0,

    var browseDate: Long = 0L,
    var storeName: String? = "",  //门店名称
    var tags: List<String>? = null,//标签
    var isMemberAuth: Boolean = false,

    @SerializedName("id")
    private var _id: Long = 0,
    @SerializedName("status")
    private var _status: Int = 0,

    @SerializedName("refreshTime")
    private var _refreshTime: Long = 0,
    @SerializedName("canRefresh")
    private var _canRefresh: Boolean = false,
    @SerializedName("memberSmallVO")
    private var _member: MemberSmallVOBean? = null,

    @SerializedName("innerTotal")
    var deviceCount: Int = 0,
) : Parcelable, IUserListDataBean, SectionDateEntity, IMemberTypeItem, ExpressAdItem {
    /**
     * There is no setter for the id, so it can only be set by Gson or by createFromParcel.
     */
    override fun getId(): Long = _id

    val status: Int
        get() = _status

    /**
     * This is the only local way to change _status, which the read-only status property reports
     * and writeToParcel stores.
     */
    override fun setStatus(status: Int) {
        _status = status
    }

    /**
     * adType and ad are not written to the Parcel, so an unparceled copy always comes back as
     * NORMAL with a null ad.
     */
    override var adType: ExpressAdItemType = ExpressAdItemType.NORMAL
    override var ad: TTNativeExpressAd? = null

    override fun getMemberSmallVO(): MemberSmallVOBean? {
        return _member
    }

    /**
     * This setter accepts only non-null values, although _member can still be null when it comes
     * from JSON or a Parcel.
     */
    fun setMemberSmallVO(member: MemberSmallVOBean) {
        _member = member
    }

    override fun isCanRefresh(): Boolean = _canRefresh
    override fun setCanRefresh(enable: Boolean) {
        _canRefresh = enable
    }

    override fun isCover(): Boolean {
        return isCover
    }

    override fun getUserEnumTypeId(): Int {
        return userEnumTypeId
    }

    fun getRefreshTime(): Long {
        return _refreshTime
    }

    /**
     * The argument is ignored, so getRefreshTime keeps returning the value that Gson or
     * createFromParcel supplied.
     */
    override fun setRefreshTime(refreshTime: Long) {
        // 刷新时间不在本地修改
    }

    // 距离
    val displayDistance: String
        get() = BusinessHelper.formatDistance(distance)

    /**
     * Although the return type is nullable, this method returns a boxed browseDate, which is 0
     * when the JSON has no value for it.
     */
    override fun getSectionDate(): Long? {
        return browseDate
    }

    /**
     * The company view leaves out avatarUrl, userEnumTypeId and isMemberAuth, which the person
     * view below does include.
     */
    override fun getCompanyData(): MemberTypeCompany {
        return MemberTypeCompany(
            nickname = nickName,
            brandList = brandList,
            businessList = businessList,
            deviceCount = deviceCount,
        )
    }

    override fun getPersonData(): MemberTypePerson {
        return MemberTypePerson(
            nickname = nickName,
            avatarUrl = avatarUrl,
            memberType = userEnumTypeId,
            brandList = brandList,
            businessList = businessList,
            deviceCount = deviceCount,
            isMemberAuth = isMemberAuth,
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepairStoreItem> = object : Parcelable.Creator<RepairStoreItem> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): RepairStoreItem {
                // Each read here pairs with a write at the same position in writeToParcel. For
                // example, distance is the eighth value and isCover is read back as an int.
                return RepairStoreItem(
                    avatarUrl = source.readString(),
                    browseNum = source.readInt(),
                    businessList = source.createStringArrayList(),
                    brandList = source.createStringArrayList(),
                    city = source.readString(),
                    cityName = source.readString(),
                    description = source.readString(),
                    distance = source.readDouble(),
                    isCover = source.readInt() != 0,
                    lat = source.readDouble(),
                    lng = source.readDouble(),
                    mechanicalTypeNames = source.readString(),
                    memberId = source.readLong(),
                    nickName = source.readString(),
                    pictureVOs = if (source.readInt() == 0) null else ArrayList<PictureBean?>().apply {
                        val size = source.readInt()
                        for (index in 0 until size) {
                            // PictureBean and _member are both resolved with this class's class
                            // loader.
                            val pictureVO: PictureBean? = source.readParcelable(RepairStoreItem::class.java.classLoader)
                            add(pictureVO)
                        }
                    } as List<PictureBean>,
                    refreshTimeFormatStr = source.readString(),
                    userEnumTypeId = source.readInt(),

                    browseDate = source.readLong(),
                    storeName = source.readString(),
                    tags = source.createStringArrayList(),
                    isMemberAuth = source.readInt() != 0,

                    _id = source.readLong(),
                    _status = source.readInt(),
                    _refreshTime = source.readLong(),
                    _canRefresh = source.readInt() != 0,
                    _member = source.readParcelable(RepairStoreItem::class.java.classLoader),
                    deviceCount = source.readInt(),
                )
            }

            // Parcelable array support only needs a correctly sized array of nulls.
            override fun newArray(size: Int): Array<RepairStoreItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 tells Android that no file descriptors or other special objects are contained.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarUrl)
        dest.writeInt(browseNum)
        dest.writeStringList(businessList)
        dest.writeStringList(brandList)
        dest.writeString(city)
        dest.writeString(cityName)
        dest.writeString(description)
        dest.writeDouble(distance)
        // Booleans travel as 1 or 0 and are decoded with != 0, so the order of reads and writes
        // matters for them too.
        dest.writeInt((if (isCover) 1 else 0))
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeString(mechanicalTypeNames)
        dest.writeLong(memberId)
        dest.writeString(nickName)
        // The flag written here lets createFromParcel tell a null list apart from an empty one. An
        // empty list writes 1 followed by a count of 0.
        if (pictureVOs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pictureVOs!!.size)
            for (pictureVO in pictureVOs!!) {
                dest.writeParcelable(pictureVO, flags)
            }
        }
        dest.writeString(refreshTimeFormatStr)
        dest.writeInt(userEnumTypeId)

        dest.writeLong(browseDate)
        dest.writeString(storeName)
        dest.writeStringList(tags)
        dest.writeInt((if (isMemberAuth) 1 else 0))

        dest.writeLong(_id)
        dest.writeInt(_status)
        dest.writeLong(_refreshTime)
        dest.writeInt(if (_canRefresh) 1 else 0)
        // A null _member is written as a null marker, which readParcelable turns back into null.
        dest.writeParcelable(_member, flags)
        // deviceCount is written last and must stay last in createFromParcel as well.
        dest.writeInt(deviceCount)
    }
}
