/*
 * Supplies one pager fragment per business category of a company. setAgentBusinessList stores the
 * categories and rebuilds businessType, the ordered list of category ids. The page count and each
 * page's fragment are read from businessType. createFragment picks the fragment class from the
 * category id and passes it that category's quick-entry maps, which it finds by scanning the
 * stored list.
 */
package com.prirara.mechanical.activity.company.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.prirara.mechanical.activity.company.bean.CompanyBusiness
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap
import com.prirara.mechanical.activity.company.ui.MyBusinessBuyFragment
import com.prirara.mechanical.activity.company.ui.MyBusinessNeedRentFragment
import com.prirara.mechanical.activity.company.ui.MyBusinessRentFragment
import com.prirara.mechanical.activity.company.ui.MyBusinessSecFragment
import com.prirara.mechanical.activity.company.ui.MyBusinessSellFragment
import com.prirara.mechanical.fragment.EmptyFragment

class CompanyBusinessStateAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    private var businessList: List<CompanyBusiness>? = null
    private var ownerId: Long = 0
    private var typeId: Long = 0

    /**
     * A null list replaces businessList but keeps the old ids. An empty list clears the ids,
     * giving zero pages.
     */
    private fun setBusinessList(list: List<CompanyBusiness>?) {
        this.businessList = list
        if (list == null) {
            return
        }

        // Ids keep the list's order, so page i shows the i-th category. Duplicate ids produce
        // duplicate pages.
        businessType.clear()

        val keys: MutableList<Int> = ArrayList()
        for (business in list) {
            keys.add(business.id)
        }
        businessType.addAll(keys)
    }

    private val businessType = ArrayList<Int>()

    override fun getItemCount(): Int {
        return businessType.size
    }

    override fun createFragment(position: Int): Fragment {
        val templateType = businessType[position]
        val quickList: ArrayList<CompanyQuickMap> = getQuickModelsByType(templateType) as ArrayList<CompanyQuickMap>
        // Ids 1 to 5 each have their own fragment class. Any other id gets an EmptyFragment, so an
        // unknown category still occupies a page.
        return when (templateType) {
            1 -> {
                MyBusinessRentFragment.newInstance(quickList)
            }
            2 -> {
                MyBusinessNeedRentFragment.newInstance(quickList)
            }
            3 -> {
                MyBusinessSellFragment.newInstance(quickList)
            }
            4 -> {
                MyBusinessBuyFragment.newInstance(quickList)
            }
            5 -> {
                MyBusinessSecFragment.newInstance(quickList)
            }
            else -> {
                EmptyFragment()
            }
        }
    }

    private val EMPTY_LIST: List<CompanyQuickMap> = emptyList()

    /**
     * Returns the maps of the first category whose id matches. A null stored list or no match
     * returns the shared empty list.
     */
    private fun getQuickModelsByType(type: Int): List<CompanyQuickMap> {
        val cbList = businessList ?: return EMPTY_LIST

        for (b in cbList) {
            if (b.id == type) {
                return b.maps
            }
        }
        return EMPTY_LIST
    }

    /**
     * A null argument is ignored entirely, so the previous categories, ownerId and typeId all
     * remain.
     */
    fun setAgentBusinessList(data: List<CompanyBusiness>?, ownerId: Long, typeId: Long) {
        if (data == null) return
        setBusinessList(data)
        this.ownerId = ownerId
        this.typeId = typeId
    }
}
