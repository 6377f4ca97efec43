/*
 * A sectioned list of merchant types with headers. maxSize 1 means single choice; larger values
 * allow multiple choice up to maxSize. itemClick drives selection: it clears the previous pick in
 * single mode, or refuses a new pick over the limit. findAndChangeChecked then updates every
 * section whose cid equals the item id and refreshes only the check views through the CHECKED
 * payload. lastSection holds the latest pick and is set both during binding and on click. The
 * checked property builds the result and drops a hot entry when a non-hot section shares its cid.
 */
package com.prirara.mechanical.adapter

import android.content.Context
import android.widget.ImageView
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.MerchantTypeChildBean
import com.prirara.mechanical.bean.MerchantTypeChildSection
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.widget.TopSmoothScroller

class ChooseTypeItemAdapter(val context: Context) :
    BaseSectionQuickAdapter<MerchantTypeChildSection, BaseViewHolder>(
        R.layout.choose_type_item,
        R.layout.choose_type_item_header,
        null
    ) {

    /**
     * At 1, isSingleMode is true. Above 1, this caps how many items can be checked at once.
     */
    var maxSize = 1

    private enum class Payload {
        CHECKED;
    }

    override fun convertHead(helper: BaseViewHolder, item: MerchantTypeChildSection) {
        helper.setText(R.id.header, item.header)
    }

    /**
     * When a checked item binds in single mode, convert stores its section here. This means a
     * preselected item is already known before any click.
     */
    private var lastSection: MerchantTypeChildSection? = null
    override fun convert(helper: BaseViewHolder, section: MerchantTypeChildSection) {
        val item = section.t ?: return
        val checked = item.isChecked

        //如果是单选且选中的话 就是需要作为记录最后一个选中
        if (isSingleMode && checked) {
            lastSection = section
        }
        helper.setText(R.id.name, item.name)
            .setGone(R.id.mask, checked)
            .setGone(R.id.selected_flag, checked)
            .setChecked(R.id.name, checked)

        GlideUtils.setRoundImage(
            mContext, item.url,
            R.drawable.szjx_image_placeholder_250_188,
            helper.getView(R.id.img), 1, ImageView.ScaleType.CENTER_INSIDE
        )
    }

    /**
     * A CHECKED payload updates only the mask, the flag and the name's check state. It skips the
     * image reload that convert does.
     */
    override fun convertPayloads(
        helper: BaseViewHolder,
        section: MerchantTypeChildSection,
        payloads: List<Any>
    ) {
        super.convertPayloads(helper, section, payloads)
        val item = section.t ?: return
        payloads.forEach {
            if (it == Payload.CHECKED) {
                convertItemCheckedChange(helper, item)
            }
        }
    }

    private fun convertItemCheckedChange(helper: BaseViewHolder, item: MerchantTypeChildBean) {
        helper.setGone(R.id.mask, item.isChecked)
            .setGone(R.id.selected_flag, item.isChecked)
            .setChecked(R.id.name, item.isChecked)
    }

    /**
     * 根据数据ID定位当前位置
     */
    private fun getHeaderPosById(id: Long?): Int {
        // Returns the data index of the header whose headerItem id matches. It returns -1 for a
        // null id or no match. Headers with a null headerItem are skipped.
        if (id == null) return -1
        data.forEachIndexed { index, merchantTypeChild ->
            if (merchantTypeChild.isHeader) {
                val header = merchantTypeChild.headerItem ?: return@forEachIndexed
                if (id == header.id) return index
            }
        }
        return -1
    }

    /**
     * 平滑滚动到指定的位置，并尽量把该位置滚到屏幕顶部
     *
     * @param position 想要显示的位置、index
     */
    private fun smoothScrollTo(position: Int) {
        // The scroller is created once and reused, with a new target each call. Nothing scrolls
        // while the adapter has no RecyclerView.
        if (smoothScroller == null) {
            smoothScroller = TopSmoothScroller(context)
        }
        val scroller = smoothScroller!!
        scroller.targetPosition = position
        val manager = recyclerView?.layoutManager
        manager?.startSmoothScroll(scroller)
    }

    private var smoothScroller: TopSmoothScroller? = null

    /**
     * 根据ID查找并切换显示状态
     */
    private fun findAndChangeChecked(id: Long, checked: Boolean) {
        // An id of -1 returns without changing anything.
        if (id == -1L) return

        // Every matching section is updated, not just the first, and each gets a payload-only
        // refresh.
        data.forEachIndexed { index, merchantTypeChild ->
            if (merchantTypeChild.cid == id) {
                merchantTypeChild.t.isChecked = checked
                notifyItemChanged(index, Payload.CHECKED)
            }
        }
    }

    /**
     * 已选择的数据是否已经达到最大
     */
    private val isMax: Boolean
        /**
         * For example, this is true with maxSize 3 and three items checked. The checked list
         * behind it is rebuilt on each read.
         */
        private get() = checked.size >= maxSize

    val isSingleMode: Boolean
        get() = maxSize == 1

    fun scrollToHeaderById(headerId: Long?) {
        val pos = getHeaderPosById(headerId)
        if (pos < 0) return
        smoothScrollTo(pos)
    }

    fun scrollTo(position: Int) {
        smoothScrollTo(position)
    }

    fun itemClick(position: Int) {
        // Out-of-range positions, headers and sections without an item are ignored.
        if (position < 0 || position >= data.size) {
            return
        }
        val child = getItem(position) ?: return
        if (child.isHeader) {
            return
        }
        val item = child.t ?: return

        //如果是单选模式，先把上一个选中的解除选中状态，然后再继续
        //如果不是单选模式，且达到上限且不是已选择的项目
        if (isSingleMode) {
            //单选模式 - 如果有选中项目则先取消选中，然后记录最后一个选中位置
            if (lastSection != null) {
                val selected = lastSection?.t
                if (selected != null) {
                    selected.select = false
                    findAndChangeChecked(selected.id, false)
                }
            }
        } else if (!isSingleMode && !item.isChecked && isMax) {
            //多选模式 - 提示已经达到最大可选数目
            ToastKit.make(
                mContext.getString(R.string.mechanical_type_max_choose, maxSize)
            ).show()
            return
        }

        // item.isChecked is read after the single-mode clear. So if the clear reached this same
        // item, it is checked again here.
        findAndChangeChecked(item.id, !item.isChecked)
        // This is recorded in both modes, including when the tap unchecked the item.
        lastSection = child
    }

    val checked: List<MerchantTypeChildBean>
        get() {
            // Headers are skipped. Only sections whose item is checked are collected, in data
            // order.
            if (data.size == 0) return emptyList<MerchantTypeChildBean>()
            val bean: MutableList<MerchantTypeChildBean> = ArrayList()
            for (section in data) {
                if (!section.isHeader && section.t.isChecked) {
                    // A checked hot entry counts only when isOnlyHot finds no non-hot section with
                    // the same cid. If such a section exists, the hot entry is skipped.
                    if (section.isHot) {
                        if (isOnlyHot(section)) {
                            //只有当热门和除热门之外的所有项目总数/不包含标题，才可视为纯热门选中
                        } else {
                            //只有当热门和除热门之外的所有项目总数/大于，则认为除热门之外还有子项目被选中
                            //此时，认为热门标签已经是一个虚拟项目，不应该在提交结果中被添加
                            continue
                        }
                    }
                    val container = section.t
                    bean.add(container)
                }
            }
            return bean
        }

    /**
     * 判断当前选中项目中，热门类别是否属于独立且可行的
     */
    private fun isOnlyHot(hotSection: MerchantTypeChildSection): Boolean {
        // Returns false as soon as any non-hot section has the hot section's cid. Otherwise it
        // returns true.
        for (section in data) {
            //如果当前item既不是热门类型 且 其ID与热门item.cid 相等 则认为此时不止热门一个item
            val isHot = !section.isHot && hotSection.cid == section.cid
            if (isHot) return false
        }
        return true
    }

}
