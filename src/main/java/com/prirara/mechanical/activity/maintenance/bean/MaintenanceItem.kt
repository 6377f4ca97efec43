/*
 * Holds one maintenance listing as decoded by Gson, where SerializedName maps the JSON keys id,
 * status, refreshTime, canRefresh, memberSmallVO and innerTotal onto private or
 * underscore-prefixed fields. The same object serves callers through several interfaces: user-list
 * data, date sectioning, company and person member views, and express-ad slots. It also travels as
 * a Parcelable. Its writer and its Creator must keep one identical field order.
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

data class MaintenanceItem(
    var avatarUrl: String? = "",
    var browseNum: Int = 0,
    var businessList: List<String>? = null,
    var brandList: List<String>? = null,
    var businessTypeId: Long = 0,
    var city: String? = "",
    var cityName: String? = "",
    var classify: Int = 0,
    var description: String? = "",
    var distance: Double = 0.0,
    private val isCover: Boolean = false,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var mechanicalTypeNames: String? = "",
    var memberId: Long = 0,
    var nickName: String? = "",
    var pictureVOs: List<PictureBean?>? = null,
    var refreshTimeFormatStr: String? = "",
    private val userEnumTypeId: Int = 0,
    var browseDate: Long = 0,
    var tags: List<String?>? = null,

    var isMemberAuth: Boolean = false,

    @SerializedName("id")
    var _id: Long = 0,

    @SerializedName("status")
    var _status: Int = 0,

    @SerializedName("refreshTime")
    private val _refreshTime: Long = 0,

    @SerializedName("canRefresh")
    private var _canRefresh: Boolean = false,

    @SerializedName("memberSmallVO")
    private var _member: MemberSmallVOBean? = null,

    @SerializedName("innerTotal")
    var deviceCount: Int = 0

) : Parcelable, IUserListDataBean, SectionDateEntity, IMemberTypeItem, ExpressAdItem {

    // ------------------------------- ExpressAdItem -------------------------------

    override var ad: TTNativeExpressAd? = null

    /**
     * Declared in the class body, so ad and adType are not part of equals, hashCode or copy, and
     * writeToParcel skips them. An item rebuilt from a parcel comes back with ad null and adType
     * NORMAL.
     */
    override var adType: ExpressAdItemType = ExpressAdItemType.NORMAL

    // ------------------------------- ExpressAdItem -------------------------------

    val displayDistance: String
        get() = BusinessHelper.formatDistance(distance)

    override fun getId(): Long = _id

    fun getStatus(): Int = _status
    override fun setStatus(status: Int) {
        _status = status
    }

    override fun getMemberSmallVO(): MemberSmallVOBean? = _member
    fun setMemberSmallVO(member: MemberSmallVOBean) {
        _member = member
    }

    override fun isCanRefresh(): Boolean = _canRefresh
    override fun setCanRefresh(canRefresh: Boolean) {
        _canRefresh = canRefresh
    }

    override fun isCover(): Boolean = isCover

    fun getRefreshTime(): Long = _refreshTime
    override fun setRefreshTime(time: Long) {
        // Not used
    }

    /**
     * Sections are keyed by browseDate. Although the return type allows null, this never returns
     * null, so an item without a browse date reports 0.
     */
    override fun getSectionDate(): Long? = browseDate

    override fun getUserEnumTypeId(): Int = userEnumTypeId

    /**
     * The company view carries no avatar or auth flag. nickName fills nickname, brandList fills
     * brandList, and businessList fills businessList.
     */
    override fun getCompanyData(): MemberTypeCompany {
        return MemberTypeCompany(
            nickname = nickName,
            brandList = brandList,
            businessList = businessList,
            deviceCount = deviceCount
        )
    }

    /**
     * Unlike the company view, the person view also carries avatarUrl, isMemberAuth, and
     * memberType taken from userEnumTypeId. In both views, deviceCount comes from the JSON key
     * innerTotal.
     */
    override fun getPersonData(): MemberTypePerson {
        return MemberTypePerson(
            nickname = nickName,
            avatarUrl = avatarUrl,
            memberType = userEnumTypeId,
            brandList = brandList,
            businessList = businessList,
            deviceCount = deviceCount,
            isMemberAuth = isMemberAuth
        )
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order, and Creator.createFromParcel reads them back in exactly
     * this order. Adding, removing or reordering a field here needs the same change there, or
     * every later value is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarUrl)
        dest.writeInt(browseNum)
        dest.writeStringList(businessList)
        dest.writeStringList(brandList)
        dest.writeLong(businessTypeId)
        dest.writeString(city)
        dest.writeString(cityName)
        dest.writeInt(classify)
        dest.writeString(description)
        dest.writeDouble(distance)
        // Booleans travel as the ints 1 or 0 and are read back as != 0.
        dest.writeInt(if (isCover) 1 else 0)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeString(mechanicalTypeNames)
        dest.writeLong(memberId)
        dest.writeString(nickName)
        // Copied into a local so the null check smart-casts and the loop walks the same list that
        // was checked.
        val pictureVOs = this.pictureVOs
        // A presence flag comes before the list so that null and empty stay distinct. Null writes
        // just 0, an empty list writes 1 then 0, and a list of two pictures writes 1, 2, then two
        // parcelables.
        if (pictureVOs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pictureVOs.size)
            for (picture in pictureVOs) {
                dest.writeParcelable(picture, flags)
            }
        }
        dest.writeString(refreshTimeFormatStr)
        dest.writeInt(userEnumTypeId)
        dest.writeLong(browseDate)
        dest.writeStringList(tags)
        dest.writeInt(if (isMemberAuth) 1 else 0)
        dest.writeLong(_id)
        dest.writeInt(_status)
        dest.writeLong(_refreshTime)
        dest.writeInt(if (_canRefresh) 1 else 0)
        // _member may be null; writeParcelable records that, and readParcelable on the other side
        // then yields null.
        dest.writeParcelable(_member, flags)
        dest.writeInt(deviceCount)
    }

    class Creator : Parcelable.Creator<MaintenanceItem?> {
        override fun createFromParcel(source: Parcel): MaintenanceItem {
            val avatarUrl: String? = source.readString()
            val browseNum: Int = source.readInt()
            val businessList: MutableList<String>? = source.createStringArrayList()
            val brandList: MutableList<String>? = source.createStringArrayList()
            val businessTypeId: Long = source.readLong()
            val city: String? = source.readString()
            val cityName: String? = source.readString()
            val classify: Int = source.readInt()
            val description: String? = source.readString()
            val distance: Double = source.readDouble()
            val isCover: Boolean = source.readInt() != 0
            val lat: Double = source.readDouble()
            val lng: Double = source.readDouble()
            val mechanicalTypeNames: String? = source.readString()
            val memberId: Long = source.readLong()
            val nickName: String? = source.readString()

            val hasPictures: Boolean = source.readInt() != 0
            // Mirrors the flag, size and items layout written for pictureVOs. The class loader of
            // MaintenanceItem is passed to resolve each PictureBean.
            val pictureVOs: List<PictureBean?>? = if (hasPictures) {
                val size = source.readInt()
                val list = ArrayList<PictureBean?>(size)
                for (i in 0 until size) {
                    list.add(source.readParcelable(MaintenanceItem::class.java.classLoader))
                }
                list
            } else null

            // The remaining fields are read inline as constructor arguments. Kotlin evaluates
            // arguments left to right, so the reads follow write order: refreshTimeFormatStr,
            // userEnumTypeId, browseDate, tags, isMemberAuth, _id, _status, _refreshTime,
            // _canRefresh, _member, deviceCount.
            return MaintenanceItem(
                avatarUrl,
                browseNum,
                businessList,
                brandList,
                businessTypeId,
                city,
                cityName,
                classify,
                description,
                distance,
                isCover,
                lat,
                lng,
                mechanicalTypeNames,
                memberId,
                nickName,
                pictureVOs,
                source.readString(),
                source.readInt(),
                source.readLong(),
                source.createStringArrayList(),
                source.readInt() != 0,

                source.readLong(),
                source.readInt(),
                source.readLong(),
                source.readInt() != 0,
                source.readParcelable(MaintenanceItem::class.java.classLoader),
                source.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MaintenanceItem?> {
            return arrayOfNulls<MaintenanceItem?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaintenanceItem?> = Creator()
    }
}
