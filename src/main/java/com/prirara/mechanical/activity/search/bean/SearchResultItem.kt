/*
 * Wraps one search hit whose payload sits in one of four nullable beans, and picks the live bean
 * by businessTypeId. Every accessor switches on that id, so an unknown id or a null bean falls
 * back to null, zero, false or an empty string. The class also acts as its own dial-info provider,
 * forwarding phone and privacy fields to the selected bean, and can be passed through a Parcel.
 */
package com.prirara.mechanical.activity.search.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.prirara.mechanical.activity.company.bean.CompanyItem
import com.prirara.mechanical.bean.rent.NeedRentDataBean
import com.prirara.mechanical.bean.rentsell.RentSellDataBean
import com.prirara.mechanical.bean.sell.BuyDataBean
import com.prirara.mechanical.job.common.bean.DialInfoProvider
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResultItem(
    var businessTypeId: Int = 0,
    @SerializedName("rentOut")
    var rent: RentSellDataBean?,
    var sell: RentSellDataBean?,
    @SerializedName("rent")
    var needRent: NeedRentDataBean?,
    var buy: BuyDataBean?
) : DialInfoProvider, Parcelable {
    // Business type ids: 1 = rent out, 2 = need rent, 3 = sell, 4 = buy
    fun getDialInfoProvider(): DialInfoProvider? {
        // Each bean type implements DialInfoProvider, so the chosen bean is returned directly, and
        // the result drives id, dialPhone, privacyTypeId and isPrivacy.
        return when (businessTypeId) {

            1 -> rent
            2 -> needRent
            3 -> sell
            4 -> buy
            else -> null
        }
    }

    fun getRealBusinessId(): Long {
        // For example, businessTypeId 3 with sell null gives 0L, as does businessTypeId 7.
        return getDialInfoProvider()?.id ?: 0L
    }

    fun getCompanyCard(): CompanyItem? {
        return when (businessTypeId) {

            1 -> rent?.companyCard
            2 -> needRent?.companyCard
            3 -> sell?.companyCard
            4 -> buy?.companyCard

            else -> null
        }
    }

    fun getUserEnumTypeId(): Int {
        return when (businessTypeId) {

            1 -> rent?.userEnumTypeId ?: 0
            2 -> needRent?.userEnumTypeId ?: 0
            3 -> sell?.userEnumTypeId ?: 0
            4 -> buy?.userEnumTypeId ?: 0

            else -> 0
        }
    }

    fun isShowCompany(): Boolean {
        return when (businessTypeId) {
            1 -> rent?.isShowCompany ?: false
            2 -> needRent?.isShowCompany ?: false
            3 -> sell?.isShowCompany ?: false
            4 -> buy?.isShowCompany ?: false
            else -> false
        }
    }

    fun getMemberId(): Long {
        return when (businessTypeId) {
            1 -> rent?.memberId ?: 0L
            2 -> needRent?.memberId ?: 0L
            3 -> sell?.memberId ?: 0L
            4 -> buy?.memberId ?: 0L
            else -> 0L
        }
    }

    fun getMechanicalTypeId(): Int {
        return when (businessTypeId) {
            1 -> rent?.mechanicalTypeId ?: 0
            2 -> needRent?.mechanicalTypeId ?: 0
            3 -> sell?.mechanicalTypeId ?: 0
            4 -> buy?.mechanicalTypeId ?: 0
            else -> 0
        }
    }

    override val nickName: String?
        get() {
            // Uses the interface's own default getter rather than any bean's nick name.
            return super.nickName
        }

    override val id: Long
        get() {
            return getRealBusinessId()
        }

    override val businessType: Int
        get() = businessTypeId

    /**
     * An empty string, not null, signals that there is no phone when no bean is selected.
     */
    override val dialPhone: String
        get() {
            return getDialInfoProvider()?.dialPhone ?: ""
        }

    override val privacyTypeId: Int
        get() = getDialInfoProvider()?.privacyTypeId ?: 0

    override val isPrivacy: Boolean
        get() = getDialInfoProvider()?.isPrivacy ?: false

}
