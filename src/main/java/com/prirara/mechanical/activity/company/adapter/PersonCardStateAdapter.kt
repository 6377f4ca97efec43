/*
 * Supplies ViewPager2 pages for a person's business card screen, one page per business.
 * setAgentBusinessList stores the owner id and turns each CompanyBusiness id into a business type,
 * and createFragment maps that type to the matching user list fragment. Each page gets a
 * UserListArgs built at creation time from the owner id, businessId, businessTypeFrom and the
 * current location, so those values must be set before pages are created.
 */
package com.prirara.mechanical.activity.company.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.prirara.mechanical.activity.company.bean.CompanyBusiness
import com.prirara.mechanical.activity.company.bean.UserListArgs
import com.prirara.mechanical.activity.user.list.UserBuyListFragment
import com.prirara.mechanical.activity.user.list.UserConsumableListFragment
import com.prirara.mechanical.activity.user.list.UserMaintenanceListFragment
import com.prirara.mechanical.activity.user.list.UserNeedRentListFragment
import com.prirara.mechanical.activity.user.list.UserProjectInfoListFragment
import com.prirara.mechanical.activity.user.list.UserRecruitmentFragment
import com.prirara.mechanical.activity.user.list.UserRentListFragment
import com.prirara.mechanical.activity.user.list.UserSecondHandListFragment
import com.prirara.mechanical.activity.user.list.UserSellListFragment
import com.prirara.mechanical.activity.user.list.UserTransportListFragment
import com.prirara.mechanical.fragment.EmptyFragment
import com.prirara.mechanical.util.LocationUtils

import java.util.ArrayList

class PersonCardStateAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private var businessList: List<out CompanyBusiness>? = null
    /**
     * Page count and order come from this list. Ids keep their list order, so a duplicate id gives
     * two pages of the same type.
     */
    private val businessTypes = ArrayList<Int>()
    private var ownerId: Long = 0
    var businessId: Long = -1
    var businessTypeFrom: Int = -1

    override fun getItemCount(): Int {
        return businessTypes.size
    }

    /**
     * A null list only stores null in businessList and keeps the existing page types.
     */
    private fun setBusinessList(businessList: List<out CompanyBusiness>?) {
        this.businessList = businessList
        if (businessList == null) {
            return
        }
        businessTypes.clear()
        val businessIdList = businessList.map { it.id }
        businessTypes.addAll(businessIdList)
    }

    override fun createFragment(position: Int): Fragment {
        // Location is read each time a page is created, so pages created later may carry newer
        // coordinates.
        val latLng = LocationUtils.getCurLatLng()
        val businessType = businessTypes[position]

        val args = UserListArgs(ownerId, 3,
                businessType, businessId, businessTypeFrom, latLng.latitude, latLng.longitude)

        return when (businessType) {
            3 -> UserSellListFragment.newInstance(args)
            1 -> UserRentListFragment.newInstance(args)
            5 -> UserSecondHandListFragment.newInstance(args)
            13 -> UserProjectInfoListFragment.newInstance(args)
            4 -> UserBuyListFragment.newInstance(args)
            11 -> UserConsumableListFragment.newInstance(args)
            6 -> UserRecruitmentFragment.newInstance(args)
            31 -> UserTransportListFragment.newInstance(args)
            32 -> UserMaintenanceListFragment.newInstance(args)
            2 -> UserNeedRentListFragment.newInstance(args)
            else -> EmptyFragment()
        }
    }

    fun setAgentBusinessList(data: List<out CompanyBusiness>?, ownerId: Long) {
        // Null data is ignored completely, which leaves both the pages and ownerId unchanged.
        data ?: return

        this.setBusinessList(data)
        this.ownerId = ownerId
    }
}
