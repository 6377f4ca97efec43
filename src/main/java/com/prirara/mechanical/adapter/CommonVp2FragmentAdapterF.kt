/*
 * Pages through a stored list of fragments, like CommonVp2FragmentAdapter, but bound to a parent
 * Fragment's lifecycle and child fragment manager.
 */
package com.prirara.mechanical.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonVp2FragmentAdapterF(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    private var types: MutableList<Fragment> = ArrayList()

    override fun getItemCount(): Int {
        return types.size
    }

    override fun createFragment(position: Int): Fragment {
        return types[position]
    }

    /**
     * Null input keeps the current list. Otherwise the contents are replaced without notifying the
     * pager.
     */
    fun setFragments(types: List<Fragment>?) {
        if (types == null) return
        this.types.clear()
        this.types.addAll(types)
    }
}
