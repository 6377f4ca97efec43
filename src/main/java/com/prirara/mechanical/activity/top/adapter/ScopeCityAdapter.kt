/*
 * Shows the city rows of one province, where row 0 stands for the whole province, and records
 * every checked Region by id in checkedMap while also setting each item's own isChecked flag.
 * Clicks enter through onItemClick. Row 0 goes to onWholeProvinceClick, which clears checked
 * entries whose pid matches row 0's id. Any other row first unchecks row 0 and then toggles
 * itself. Within this class, maxCity and maxProvince are consulted only by checkMunicipality and
 * checkWholeProvince, not by clicks.
 */
package com.prirara.mechanical.activity.top.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.Region

/**
 * description : 范围城市列表
 */
class ScopeCityAdapter(
    var maxProvince: Int,
    var maxCity: Int
) : BaseAdapter<Region, BaseViewHolder>(R.layout.top_scope_city_item) {

    private var isEdit = false

    private val checkedMap: MutableMap<Long, Region> = mutableMapOf()


    override fun convert(holder: BaseViewHolder, item: Region) {
        // pos subtracts header rows so it matches the data index; row 0 is labelled with name, all
        // other rows with safeName.
        val pos = holder.adapterPosition - headerLayoutCount
        if (pos == 0) {
            holder.setText(R.id.ctv_city, item.name)
        } else {
            holder.setText(R.id.ctv_city, item.safeName)
        }
        // The highlight comes from the item's isChecked flag, which setChecked and setUnChecked
        // change together with checkedMap.
        holder.itemView.isSelected = item.isChecked
    }

    fun onItemClick(position: Int) {
        if (position == 0) {
            // The !! assumes row 0 exists whenever position 0 is clicked.
            onWholeProvinceClick(getItem(position)!!.id)
            return
        }

        // 取消“全城市”的选中
        getItem(0)?.apply {
            // Checking any single city removes the whole-province row 0 from the selection. If the
            // list is empty, getItem(0) is null and the elvis return skips the toggle.
            if (isChecked) {
                isChecked = false
                checkedMap.remove(id)
                notifyItemChanged(0)
            }
        } ?: return

        // 选择城市
        if (getItem(position)?.isChecked == true) {
            setUnChecked(position)
        } else {
            setChecked(position)
        }
    }

    /**
     * 根据 id 获取 Item
     */
    fun getItemById(id: Long): IndexedValue<Region>? {
        // Linear scan that returns the first row with this id together with its index, or null
        // when none matches.
        return data.withIndex().firstOrNull { id == it.value.id }
    }

    /**
     * 判断是否城市选项最大
     */
    fun isCityMax(): Boolean = getAllCityChecked().size >= maxCity

    /**
     * 判断是否置顶省份选项最大
     */
    fun isProvinceMax(): Boolean = getAllProvinceChecked().size >= maxProvince

    /**
     * 获取所有选中项
     */
    fun getAllChecked(): List<Region> = checkedMap.values.toList()

    /**
     * 获取所有选择中的城市(包含市辖区)
     */
    fun getAllCityChecked(): MutableList<Region> = ArrayList<Region>().apply {
        // Builds a new list on each call from checkedMap, so counts include checked items whatever
        // list they came from; the order follows insertion order in the map.
        for (item in checkedMap.values) {
            if (item.isCity) {
                add(item)
            }
        }
    }

    /**
     * 获取所有选中的省份
     */
    fun getAllProvinceChecked(): MutableList<Region> = ArrayList<Region>().apply {
        for (item in checkedMap.values) {
            if (item.isProvince) {
                add(item)
            }
        }
    }

    /**
     * 选中直辖市
     */
    fun checkMunicipality() {
        // Once the city limit is reached this does nothing; otherwise it only checks row 0.
        if (isCityMax()) return
        setChecked(0)
    }

    /**
     * 选中整个省份
     */
    fun checkWholeProvince() {
        if (isProvinceMax()) return
        // Skips when any row of the current list, including row 0 itself, is already in
        // checkedMap.
        if (hasAnyChecked()) return
        setChecked(0)
    }

    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    /**
     * 根据 id 设置选中
     */
    fun setChecked(id: Long) {
        // Resolves the id to its index and delegates to the private positional overload; an
        // unknown id does nothing.
        getItemById(id)?.apply { setChecked(index) }
    }

    /**
     * 选中
     */
    private fun setChecked(position: Int) {
        val item = getItem(position)
        if (item == null) {
            return
        } else {
            // The flag and the map entry are set together; keying by id means re-checking the same
            // id only overwrites its entry.
            item.isChecked = true
            checkedMap[item.id] = item
        }
        notifyItemChanged(position)
    }

    /**
     * 取消选中
     */
    fun setUnChecked(position: Int) {
        val item = getItem(position)
        if (item == null) {
            return
        } else {
            // Clears the flag and the map entry together so the two stay in step.
            item.isChecked = false
            checkedMap.remove(item.id)
        }
        notifyItemChanged(position)
    }

    /**
     * 全城市
     */
    private fun onWholeProvinceClick(provinceId: Long) {
        val removeList = mutableListOf<Region>()
        // If row 0 is already checked, the click just unchecks it and stops.
        if (checkedMap.containsKey(provinceId)) {
            setUnChecked(getPositionById(provinceId))
            return
        } else {
            // The iterator allows removal while looping. Example: with row 0 id 10 and checked
            // cities 11 and 12 whose pid is 10, both are dropped from checkedMap and collected.
            val iterator = checkedMap.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (provinceId == item.value.pid) {
                    removeList.add(item.value)
                    iterator.remove()
                }
            }
        }

        if (removeList.isNotEmpty()) {
            // For each removed region, clears the flag on the matching data row and redraws it;
            // the cost is data size times the number removed.
            data.withIndex().forEach { indexedValue ->
                for (item in removeList) {
                    if (indexedValue.value.id == item.id) {
                        indexedValue.value.isChecked = false
                        notifyItemChanged(indexedValue.index)
                    }
                }
            }
        }

        // Row 0 ends checked with none of its child cities left in checkedMap.
        setChecked(0)
    }

    /**
     * 当前省份是否有城市选中
     */
    private fun hasAnyChecked(): Boolean {
        for (item in data) {
            // Returns true at the first data row found in checkedMap; empty data gives false.
            if (checkedMap.containsKey(item.id)) {
                return true
            }
        }
        return false
    }

    /**
     * 根据 item id 获取 position
     */
    private fun getPositionById(id: Long): Int {
        // Returns -1 when no row has this id.
        return data.withIndex().firstOrNull { id == it.value.id }?.index ?: -1
    }

}
