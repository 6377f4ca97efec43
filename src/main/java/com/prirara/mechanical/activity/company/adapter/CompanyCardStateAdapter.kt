/*
 * Builds one ViewPager2 page per business of a company and picks the page fragment by business id.
 * setAgentBusinessList stores the businesses, ownerId and typeId. setBusinessList copies the ids
 * into businessType, which sets the page count and order. When the pager asks for a page,
 * createFragment gets that business's quick map list from getQuickModelsByType and passes it, with
 * ownerId, typeId and businessTypeFrom, to the matching fragment factory. These fields are read
 * only when a page is created, so they must be set first.
 */
package com.prirara.mechanical.activity.company.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.prirara.mechanical.activity.company.bean.CompanyBusiness
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap
import com.prirara.mechanical.activity.company.bean.UserListArgs
import com.prirara.mechanical.activity.company.ui.MaintenanceCardFragment
import com.prirara.mechanical.activity.company.ui.ProjectInfoCardFragment
import com.prirara.mechanical.activity.company.ui.SecCardFragment
import com.prirara.mechanical.activity.company.ui.TransportCardFragment
import com.prirara.mechanical.activity.user.list.UserBuyListFragment
import com.prirara.mechanical.activity.user.list.UserNeedRentListFragment
import com.prirara.mechanical.activity.user.list.UserRentListFragment
import com.prirara.mechanical.activity.user.list.UserSellListFragment
import com.prirara.mechanical.fragment.EmptyFragment
import com.prirara.mechanical.job.common.bean.Region
import com.prirara.mechanical.util.LocationSaveHelper

class CompanyCardStateAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Business ids in the order of the list given to setBusinessList. Pager position N shows the
     * business whose id is businessType[N].
     */
    private val businessType = mutableListOf<Int>()
    private lateinit var businessList: List<CompanyBusiness>
    private var ownerId: Long = 0
    private var typeId: Long = 0
    /**
     * Every fragment factory in createFragment reads this value. It is -1 until a caller assigns
     * it, and a change affects only pages created afterwards.
     */
    var businessTypeFrom = -1

    private fun setBusinessList(value: List<CompanyBusiness>) {
        businessList = value

        // Cleared first, so a second call replaces the pages instead of adding to them. For
        // example, ids [1, 5] followed by [13] leave one page.
        businessType.clear()

        // 根据传递过来的 businessList，创建相应的 item
        val businessIdList = value.map {
            it.id
        }

        businessType.addAll(businessIdList)
    }

    override fun getItemCount(): Int {
        return businessType.size
    }

    /**
     * Ids 1 to 4 each open a user list fragment, built from UserListArgs with the lat and lng of
     * the region from LocationSaveHelper. Ids 5, 31 and 32 open card fragments that get the quick
     * map list and typeId. Id 13 opens the project info card, which gets no map list. Any other id
     * gets an EmptyFragment.
     */
    override fun createFragment(position: Int): Fragment {
        val mapList = getQuickModelsByType(businessType[position]) as ArrayList<CompanyQuickMap>
        when (businessType[position]) {
            1 -> {
                val mixRegion: Region = LocationSaveHelper.getMixRegionNullToBeijing()
                return UserRentListFragment.newInstance(UserListArgs(
                    ownerId,
                    3,
                    businessType[position],
                    -1L,
                    businessTypeFrom,
                    mixRegion.lat,
                    mixRegion.lng,
                    mapList
                ))
            }
            2 -> {
                val mixRegion: Region = LocationSaveHelper.getMixRegionNullToBeijing()
                return UserNeedRentListFragment.newInstance(UserListArgs(
                    ownerId,
                    3,
                    businessType[position],
                    -1L,
                    businessTypeFrom,
                    mixRegion.lat,
                    mixRegion.lng,
                    mapList
                ))
            }
            3 -> {
                val mixRegion: Region = LocationSaveHelper.getMixRegionNullToBeijing()
                return UserSellListFragment.newInstance(UserListArgs(
                    ownerId,
                    3,
                    businessType[position],
                    -1L,
                    businessTypeFrom,
                    mixRegion.lat,
                    mixRegion.lng,
                    mapList
                ))
            }
            4 -> {
                val mixRegion: Region = LocationSaveHelper.getMixRegionNullToBeijing()
                return UserBuyListFragment.newInstance(
                    UserListArgs(
                        ownerId, 3, businessType[position],
                        -1L,
                        businessTypeFrom,
                        mixRegion.lat,
                        mixRegion.lng,
                        mapList
                    ))
            }
            5 -> return SecCardFragment.newInstance(
                mapList,
                ownerId,
                typeId,
                businessTypeFrom
            )
            13 -> return ProjectInfoCardFragment.newInstance(ownerId, businessTypeFrom)
            31 -> return TransportCardFragment.newInstance(
                mapList,
                ownerId,
                typeId,
                businessTypeFrom
            )
            32 -> return MaintenanceCardFragment.newInstance(
                mapList,
                ownerId,
                typeId,
                businessTypeFrom
            )
            else -> return EmptyFragment()
        }
    }

    private fun getQuickModelsByType(type: Int): List<CompanyQuickMap> {
        // Before any list is set, this returns an empty list and does not read the uninitialized
        // lateinit field.
        if (!::businessList.isInitialized) {
            return emptyList()
        }

        // Linear scan that returns the first business whose id matches. If two businesses share an
        // id, the later ones are never used.
        for (business in businessList) {
            if (business.id == type) {
                return business.maps
            }
        }
        return emptyList()
    }

    fun setAgentBusinessList(data: List<CompanyBusiness>?, ownerId: Long, typeId: Long) {
        // A null list leaves the previous pages, ownerId and typeId unchanged.
        if (data == null) return
        setBusinessList(data)
        this.ownerId = ownerId
        this.typeId = typeId
    }
}
