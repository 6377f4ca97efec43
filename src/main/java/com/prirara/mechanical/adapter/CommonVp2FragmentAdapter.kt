/*
 * A ViewPager2 adapter that pages through a list of fragment instances given by the caller. Each
 * position returns the stored instance.
 */
package com.prirara.mechanical.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonVp2FragmentAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private var types: MutableList<Fragment> = ArrayList()

    override fun getItemCount(): Int {
        return types.size
    }

    override fun createFragment(position: Int): Fragment {
        return types[position]
    }

    /**
     * A null list is ignored. A new list replaces the old contents, but no notify method is
     * called.
     */
    fun setFragments(types: List<Fragment>?) {
        if (types == null) return
        this.types.clear()
        this.types.addAll(types)
    }
}
