/*
 * Province list for the scope picker that keeps one highlighted row in checkedPos plus three
 * selection records: wholeProvinces, municipalities, and checkedCities mapping a province id to
 * its chosen city Regions. convert reads these records to show either a check mark or a badge with
 * the number of chosen cities. Choices come in through onItemClick, addCheckedCity, removeChecked,
 * onWholeProvinceClick and the remove methods. The city limit counts municipalities plus every
 * city in checkedCities, and the province limit counts wholeProvinces.
 */
package com.prirara.mechanical.activity.top.adapter

import android.widget.TextView
import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.Region

/**
 * description : 智能排序-范围省份列表
 */
class ScopeProvinceAdapter(
    var maxProvince: Int,
    var maxCity: Int
) : BaseAdapter<Region, BaseViewHolder>(R.layout.top_scope_province_item) {

    private var isEdit = false

    // 当前选中的省份位置
    private var checkedPos: Int = -1

    // 已选中包含市辖区的省份，区域范围为整个省份
    private val wholeProvinces = mutableSetOf<Region>()

    // 已选中包含直辖市
    private val municipalities = mutableSetOf<Region>()

    // 已选中不包含市辖区的普通城市
    private val checkedCities = mutableMapOf<Long, MutableSet<Region>>()

    override fun convert(holder: BaseViewHolder, item: Region) {
        // pos is the header-adjusted data index used by the isMunicipality and isWholeProvince
        // lookups.
        val pos = holder.adapterPosition - headerLayoutCount
        holder.setText(R.id.ctv_province, item.safeName)
        holder.itemView.isSelected = item.isChecked
        // Both indicators are hidden first so a recycled view does not keep the previous row's
        // state.
        holder.setGone(R.id.tb_checked, false)
            .setGone(R.id.tv_child_count, false) // 已选中的城市个数
        when {
            // 直辖市或整个省份
            isMunicipality(pos) || isWholeProvince(pos) -> {
                holder.setVisible(R.id.tb_checked, true)
                    .setGone(R.id.tv_child_count, false)
            }
            // 普通城市省份
            checkedCities.containsKey(item.id) -> {
                // A set holding one region with id -1 shows the check mark; any other non-empty
                // set shows its size, for example 3 chosen cities show "3"; an empty set left
                // after removals shows neither.
                val cities = checkedCities[item.id]
                val size = cities?.size ?: 0
                when {
                    // 选中全部城市
                    size == 1 && cities?.first()?.id == -1L -> {
                        holder.setVisible(R.id.tb_checked, true)
                    }
                    // 选中部分城市
                    size > 0 -> {
                        holder.setGone(R.id.tb_checked, false)
                            .setVisible(R.id.tv_child_count, true)
                            .getView<TextView>(R.id.tv_child_count).text = "$size"
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * 选中
     */
    fun onItemClick(position: Int) {
        // Positions without an item are ignored.
        val region = getItem(position) ?: return
        // A city row joins municipalities when it is already there or the city count is under
        // maxCity; in both branches the row is highlighted. Example: with maxCity 5 and 5 already
        // counted, a new city is only highlighted.
        if (region.isCity) {
            // 选择城市
            if (municipalities.contains(region) || getAllCityChecked().size < maxCity) {
                municipalities.add(region)
                setChecked(position)
            } else {
                // 城市选择达到上限
                setChecked(position)
            }
        } else {
            //选择省份
            if (wholeProvinces.contains(region)) {
                // 已经选择整个省份
                setChecked(position)
            } else if ((checkedCities[region.id]?.size ?: 0) <= 0 && !isProvinceMax()) {
                // 城市为空默认选择整个省份
                addWholeProvince(position)
                // A province with no chosen cities becomes a whole province while under the limit.
                // Example: with maxProvince 3 and 2 whole provinces, a third is added, but a
                // fourth is only highlighted.
                setChecked(position)
            } else {
                setChecked(position)
            }
        }

    }

    /**
     * 根据 position 设置选中
     */
    fun setChecked(position: Int) {
        // Negative positions, including the initial -1, are ignored.
        if(position < 0) return
        val region = getItem(position) ?: return
        region.isChecked = true

        // The same row is only redrawn; otherwise the highlight moves and the old row's flag is
        // cleared.
        if (checkedPos == position) {
            notifyItemChanged(position)
        } else {
            // The old position is kept before overwriting so setUnchecked can clear it; -1 is
            // skipped there.
            val oldCheckedPos = checkedPos
            checkedPos = position
            setUnchecked(oldCheckedPos)
            notifyItemChanged(position)
        }
    }

    /**
     * 根据 position 设置取消选中
     */
    fun setUnchecked(position: Int) {
        if (position < 0) return
        // Rows that are not flagged are left alone, which avoids a needless redraw.
        if (!isChecked(position)) return

        val region = getItem(position) ?: return
        region.isChecked = false
        notifyItemChanged(position)
    }

    /**
     * 根据 id 获取 Item
     */
    fun getItemById(id: Long): IndexedValue<Region>? {
        // Returns the first matching row with its index, or null when the id is absent.
        return data.withIndex().find { it.value.id == id }
    }

    /**
     * 根据 item id 获取 position
     */
    fun getPositionById(id: Long): Int {
        // Returns -1 when no row has this id.
        return data.withIndex().firstOrNull { id == it.value.id }?.index ?: -1
    }

    /**
     * 添加选中的城市
     *
     * @param position 父 Item position
     * @param city     选中的子 Item
     */
    fun addCheckedCity(position: Int, city: Region) {
        val region = getItem(position) ?: return
        // Adding a single city drops the province's whole-province state; the row is redrawn only
        // when the city was new to the set.
        if (region.isProvince) {
            // 普通省-城市
            wholeProvinces.remove(region)
            val id = region.id
            // A new set is created when needed and stored only if the add succeeded.
            val cities = checkedCities[id] ?: mutableSetOf()
            if (cities.add(city)) {
                checkedCities[id] = cities
                notifyItemChanged(position)
            }
        } else if (region.isMunicipality) {
            // A municipality joins the set only under maxCity, but it is highlighted either way.
            if (getAllCityChecked().size < maxCity) {
                municipalities.add(region)
            }
            setChecked(position)
        }

    }

    /**
     * 移除选中的城市
     */
    fun removeChecked(position: Int, city: Region) {
        // The branch is chosen by the city's own flag; position always refers to the parent row.
        if (city.isMunicipality) {
            removeCheckedMunicipality(position) //省份包含直辖市
        } else {
            removeCheckedCity(position, city) // 省份包含普通城市
        }
    }

    /**
     * 移除选中的直辖市
     */
    private fun removeCheckedMunicipality(position: Int) {
        // The row is redrawn even if nothing was removed.
        getItem(position)?.let { municipalities.remove(it) }
        notifyItemChanged(position)
    }

    /**
     * 移除选中的普通城市
     */
    private fun removeCheckedCity(position: Int, city: Region) {
        val id = getItem(position)?.id ?: return
        val cities = checkedCities[id] ?: return
        // The set stays in checkedCities even after it becomes empty.
        if (cities.remove(city)) {
            checkedCities[id] = cities
            notifyItemChanged(position)
        }
    }

    /**
     * 切换整个省份的选中
     */
    fun onWholeProvinceClick(position: Int) {
        val region = getItem(position)
        // A null region is not in the set, so addWholeProvince runs and returns at its own null
        // check.
        if (wholeProvinces.contains(region)) {
            removeWholeProvince(position)
        } else {
            addWholeProvince(position)
        }
    }

    /**
     * 添加选中的整个省份
     */
    private fun addWholeProvince(position: Int) {
        val region = getItem(position) ?: return
        // Making a province whole discards its individual cities; the row is redrawn even when it
        // was already whole.
        if (wholeProvinces.add(region) && checkedCities.containsKey(region.id))
            checkedCities.remove(region.id)
        notifyItemChanged(position)
    }

    /**
     * 移除选中的整个省份
     */
    fun removeWholeProvince(position: Int) {
        val region = getItem(position)
        // The row is redrawn only when a removal actually happened.
        if (region?.let { wholeProvinces.remove(it) } == true)
            notifyItemChanged(position)
    }

    /**
     * 移除选中的直辖市
     */
    fun removeMunicipality(position: Int) {
        val region = getItem(position)
        if (region?.let { municipalities.remove(it) } == true)
            notifyItemChanged(position)
    }

    fun isChecked(position: Int): Boolean {
        // Returns false when there is no item at the position.
        return getItem(position)?.isChecked ?: false
    }

    /**
     * 判断是否置顶省份选项最大
     */
    private fun isProvinceMax(): Boolean = wholeProvinces.size >= maxProvince

    /**
     * 判断是否城市选项最大
     */
    fun isCityMax(): Boolean = getAllCityChecked().size >= maxCity

    fun isMunicipality(position: Int): Boolean {
        // Matches by id instead of set equality, so a different Region instance with the same id
        // still counts.
        getItem(position)?.let { item ->
            return municipalities.firstOrNull { it.id == item.id } != null
        }
        return false
    }

    fun isWholeProvince(position: Int): Boolean {
        getItem(position)?.let { item ->
            return wholeProvinces.firstOrNull { it.id == item.id } != null
        }
        return false
    }

    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    /**
     * 获取所有选择中的城市(包含市辖区)
     */
    private fun getAllCityChecked(): MutableList<Region> {
        // Whole provinces are not counted. Example: 1 municipality plus city sets of sizes 3 and 2
        // gives 6.
        val result = mutableListOf<Region>()

        result.addAll(municipalities)

        checkedCities.values.forEach {
            result.addAll(it.toList())
        }

        return result
    }

}
