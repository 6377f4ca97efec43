/*
 * Holds one second-hand market listing as Gson builds it from JSON, and hands it to list code
 * through several interfaces: user-list data, section dates, member-type views and express ad
 * slots. The SerializedName fields map JSON keys such as id, status and innerTotal onto
 * underscore-prefixed or renamed backing fields, which the interface methods then expose.
 * Read-only properties derive display values from the raw fields, such as the thumbnail from the
 * first picture and the fold state from the device count. The class is Parcelable through a
 * private Parcel constructor and writeToParcel, which must read and write the fields in exactly
 * the same order. equals, hashCode and toString are overridden explicitly and cover every
 * constructor field.
 */
package com.prirara.mechanical.activity.secondarymarket.bean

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
import java.math.BigDecimal

/**
 * 二手市场
 **/
data class SecListItem(
    var avatarUrl: String? = "",
    var brandList: List<String>? = null,
    var businessList: List<String>? = null,
    var businessTypeId: Int = -1,
    var cityId: Long = 0,
    var cityName: String = "",
    var distance: Double = 0.0,
    var nickName: String = "",
    var price: BigDecimal? = null,
    var refreshTimeFormatStr: String = "",
    var tags: List<String>? = null,
    var title: String = "",
    var description: String = "",
    var typeNames: String = "",
    var pictureVOs: List<PictureBean>? = null,
    private var userEnumTypeId: Int = 0,
    var isNew: Boolean = false,
    var memberId: Long = 0,
    var classify: Int = 0,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    private var isCover: Boolean = false,//	是否封面：true-是
    var browseDate: Long = 0,//	浏览日期
    var isMemberAuth: Boolean = false,
    @SerializedName("id")
    var _id: Long = 0,
    @SerializedName("refreshTime")
    private var _refreshTime: Long = 0,
    @SerializedName("canRefresh")
    private var _canRefresh: Boolean = false,
    @SerializedName("status")
    private var _status: Int = 0,
    @SerializedName("memberSmallVO")
    private var _memberSmallVO: MemberSmallVOBean? = null,
    @SerializedName("innerTotal")
    var deviceCount: Int = 0,
    var innerData: List<SecFoldData>? = null
) : Parcelable, IUserListDataBean, SectionDateEntity, IMemberTypeItem, ExpressAdItem {
    /**
     * adType and ad live in the class body, so they are left out of equals, hashCode, toString and
     * the parcel; an item rebuilt from a parcel comes back as NORMAL with a null ad.
     */
    override var adType: ExpressAdItemType = ExpressAdItemType.NORMAL
    override var ad: TTNativeExpressAd? = null
    /**
     * BusinessHelper does the formatting; this getter recomputes the text from the raw distance on
     * every read.
     */
    val displayDistance: String get() = BusinessHelper.formatDistance(distance)

    /**
     * Only the first picture counts: a null or empty pictureVOs gives an empty string, and any
     * later pictures are ignored.
     */
    val thumbnail: String
        get() {
            var url = ""
            pictureVOs?.let {
                if (it.isNotEmpty()) {
                    url = it[0].thumbnailUrl
                }
            }
            return url
        }

    /**
     * True only when the first picture has a non-empty videoUrl, so pictures [video, image] give
     * true while [image, video] give false.
     */
    val isThumbnailVideo: Boolean
        get() {
            var result = false
            pictureVOs?.let {
                if (it.isNotEmpty()) {
                    val url = it[0].videoUrl
                    if (!url.isNullOrEmpty()) {
                        result = true
                    }
                }
            }
            return result
        }

    /**
     * deviceCount comes from the JSON key innerTotal; a value of 2 or more folds the item, while 0
     * or 1 does not.
     */
    val isFold: Boolean get() = deviceCount > 1

    /**
     * The JSON key id is stored in _id through SerializedName, and this getter exposes it.
     */
    override fun getId(): Long = this._id
    override fun setStatus(status: Int) {
        this._status = status
    }

    fun getStatus(): Int = this._status

    override fun getMemberSmallVO(): MemberSmallVOBean? = this._memberSmallVO

    /**
     * These setters change the item in place, and because the changed fields take part in equals
     * and hashCode, an item already stored in a hash-based collection no longer matches its old
     * hash afterwards.
     */
    override fun isCanRefresh(): Boolean = this._canRefresh
    override fun setCanRefresh(canRefresh: Boolean) {
        this._canRefresh = canRefresh
    }

    /**
     * Only the raw timestamp changes here; refreshTimeFormatStr keeps the text that was received.
     */
    override fun setRefreshTime(time: Long) {
        this._refreshTime = time
    }

    override fun isCover(): Boolean = this.isCover

    /**
     * The Long is boxed, so this never returns null; a missing browse date comes back as 0.
     */
    override fun getSectionDate(): Long? = this.browseDate
    /**
     * The company view carries the nickname, brand list, business list and device count, but not
     * the avatar, type id or auth flag that getPersonData passes on.
     */
    override fun getCompanyData(): MemberTypeCompany {
        return MemberTypeCompany(
            nickName,
            brandList,
            businessList,
            deviceCount
        )
    }

    override fun getPersonData(): MemberTypePerson {
        return MemberTypePerson(
            nickName,
            avatarUrl,
            userEnumTypeId,
            brandList,
            businessList,
            deviceCount,
            isMemberAuth
        )
    }

    override fun getUserEnumTypeId(): Int = this.userEnumTypeId

    /**
     * Arguments follow the primary-constructor order and must stay in step with writeToParcel; the
     * four non-null String fields read back with !! and throw if a null was written for them.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            // After the presence flag of 1, the element count follows, then each PictureBean as
            // written by writeParcelable, which is resolved with this class's class loader.
            val count = parcel.readInt()
            val list: MutableList<PictureBean?> = ArrayList(count)
            for (i in 0 until count) {
                list.add(parcel.readParcelable(SecListItem::class.java.classLoader))
            }
            list as List<PictureBean>
        },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readParcelable(SecListItem::class.java.classLoader),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // Each SecFoldData is read directly through its CREATOR with no class-name header,
            // which matches writeToParcel calling each element's own writeToParcel.
            val count = parcel.readInt()
            val list: MutableList<SecFoldData> = ArrayList(count)
            for (i in 0 until count) {
                list.add(SecFoldData.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    /**
     * 0 declares that the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write has a matching read at the same position in the Parcel constructor, so adding,
     * removing or reordering a field means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeStringList(brandList)
        parcel.writeStringList(businessList)
        parcel.writeInt(businessTypeId)
        parcel.writeLong(cityId)
        parcel.writeString(cityName)
        parcel.writeDouble(distance)
        parcel.writeString(nickName)
        // BigDecimal is Serializable, so price goes through writeSerializable, and null is
        // allowed.
        parcel.writeSerializable(price)
        parcel.writeString(refreshTimeFormatStr)
        parcel.writeStringList(tags)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(typeNames)
        // A nullable list is written as a 0 flag for null, or as 1 followed by the size and the
        // items; for example, two pictures are written as 1, 2, picture, picture.
        pictureVOs.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item ->
                    parcel.writeParcelable(item, flags)
                }
            }
        }
        parcel.writeInt(userEnumTypeId)
        // Booleans are written as 1 or 0 ints and read back with != 0.
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeLong(memberId)
        parcel.writeInt(classify)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeInt(if (isCover) 1 else 0)
        parcel.writeLong(browseDate)
        parcel.writeInt(if (isMemberAuth) 1 else 0)
        parcel.writeLong(this._id)
        parcel.writeLong(this._refreshTime)
        parcel.writeInt(if (this._canRefresh) 1 else 0)
        parcel.writeInt(this._status)
        // writeParcelable records the class name before the content and accepts null, which
        // readParcelable in the constructor relies on.
        parcel.writeParcelable(this._memberSmallVO, flags)
        parcel.writeInt(deviceCount)
        innerData.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                // Each element writes only its own fields, with no presence flag or class name per
                // item.
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Every constructor field takes part in the comparison, including the private ones; the three
     * Double fields are compared through compareTo instead of !=.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SecListItem) return false

        if (avatarUrl != other.avatarUrl) return false
        if (brandList != other.brandList) return false
        if (businessList != other.businessList) return false
        if (businessTypeId != other.businessTypeId) return false
        if (cityId != other.cityId) return false
        if (cityName != other.cityName) return false
        if (distance.compareTo(other.distance) != 0) return false
        if (nickName != other.nickName) return false
        if (price != other.price) return false
        if (refreshTimeFormatStr != other.refreshTimeFormatStr) return false
        if (tags != other.tags) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (typeNames != other.typeNames) return false
        if (pictureVOs != other.pictureVOs) return false
        if (userEnumTypeId != other.userEnumTypeId) return false
        if (isNew != other.isNew) return false
        if (memberId != other.memberId) return false
        if (classify != other.classify) return false
        if (lat.compareTo(other.lat) != 0) return false
        if (lng.compareTo(other.lng) != 0) return false
        if (isCover != other.isCover) return false
        if (browseDate != other.browseDate) return false
        if (isMemberAuth != other.isMemberAuth) return false
        if (this._id != other._id) return false
        if (this._refreshTime != other._refreshTime) return false
        if (this._canRefresh != other._canRefresh) return false
        if (this._status != other._status) return false
        if (this._memberSmallVO != other._memberSmallVO) return false
        if (deviceCount != other.deviceCount) return false
        if (innerData != other.innerData) return false

        return true
    }

    override fun hashCode(): Int {
        // Nullable fields use Kotlin's null-safe hashCode, which gives 0 for null, so a null
        // avatarUrl starts result at 0; each later field is folded in as 31 * result + fieldHash.
        var result = avatarUrl.hashCode()
        result = 31 * result + brandList.hashCode()
        result = 31 * result + businessList.hashCode()
        result = 31 * result + businessTypeId
        result = 31 * result + cityId.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + refreshTimeFormatStr.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + typeNames.hashCode()
        result = 31 * result + pictureVOs.hashCode()
        result = 31 * result + userEnumTypeId
        result = 31 * result + (if (isNew) 1 else 0)
        result = 31 * result + memberId.hashCode()
        result = 31 * result + classify
        result = 31 * result + lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + (if (isCover) 1 else 0)
        result = 31 * result + browseDate.hashCode()
        result = 31 * result + (if (isMemberAuth) 1 else 0)
        result = 31 * result + _id.hashCode()
        result = 31 * result + _refreshTime.hashCode()
        result = 31 * result + (if (_canRefresh) 1 else 0)
        result = 31 * result + _status.hashCode()
        result = 31 * result + _memberSmallVO.hashCode()
        result = 31 * result + deviceCount.hashCode()
        result = 31 * result + innerData.hashCode()
        return result
    }

    /**
     * All constructor fields are listed, the private ones included, in the same order as the
     * constructor; adType and ad are left out.
     */
    override fun toString(): String {
        return "SecListItem(avatarUrl=$avatarUrl, brandList=$brandList, businessList=$businessList, " +
                "businessTypeId=$businessTypeId, cityId=$cityId, cityName=$cityName, distance=$distance, " +
                "nickName=$nickName, price=$price, refreshTimeFormatStr=$refreshTimeFormatStr, " +
                "tags=$tags, title=$title, description=$description, typeNames=$typeNames, " +
                "pictureVOs=$pictureVOs, userEnumTypeId=$userEnumTypeId, isNew=$isNew, " +
                "memberId=$memberId, classify=$classify, lat=$lat, lng=$lng, isCover=$isCover, " +
                "browseDate=$browseDate, isMemberAuth=$isMemberAuth, _id=$_id, _refreshTime=$_refreshTime, " +
                "_canRefresh=$_canRefresh, _status=$_status, _memberSmallVO=$_memberSmallVO, " +
                "deviceCount=$deviceCount, innerData=$innerData)"
    }

    /**
     * Android looks up a static field named CREATOR when it unparcels, and naming the companion
     * object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<SecListItem> {
        override fun createFromParcel(parcel: Parcel): SecListItem {
            return SecListItem(parcel)
        }

        /**
         * The array starts with every slot set to null, ready for the caller to fill.
         */
        override fun newArray(size: Int): Array<SecListItem?> {
            return arrayOfNulls(size)
        }
    }
}
