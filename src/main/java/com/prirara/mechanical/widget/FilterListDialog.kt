/*
 * Builds one labelled three-column choice grid for each filter item inside a shadow popup, and
 * each grid is driven by a single-choice adapter that starts on its first entry. itemMap ties each
 * item to its grid. Reset moves every grid back to entry 0. Confirm reports null when every grid
 * is still on entry 0; otherwise it copies the checked entries' ids into a GantryCraneDTO, chosen
 * by the item's id. setData queues the rebuild on the view's message queue and replaces the
 * previous groups; onCreate must have assigned rootView before that queued block runs.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.Dict
import com.prirara.mechanical.widget.bean.FilterListItem
import com.prirara.mechanical.widget.bean.GantryCraneDTO

/**
 * 筛选对话框。
 */
class FilterListDialog(context: Context) : PartShadowPopupView(context) {

    private lateinit var rootView: LinearLayout
    private var data: List<FilterListItem>? = null
    /**
     * Maps each filter item to the grid showing its entries; keys give the item id on confirm, and
     * values give the adapters.
     */
    private val itemMap: MutableMap<FilterListItem, RecyclerView> = mutableMapOf()

    /**
     * Called with this dialog and the result; the confirm handler does not dismiss the dialog
     * itself.
     */
    private var onResultListener: OnResultListener? = null

    override fun getImplLayoutId(): Int = R.layout.filter_list_dialog

    override fun onCreate() {
        super.onCreate()
        rootView = findViewById(R.id.llRoot)

        findViewById<Button>(R.id.btnReset).setOnClickListener {
            // Reset selects entry 0 in each grid rather than clearing the selection.
            itemMap.values.forEach { (it.adapter as Adapter).resetChecked() }
        }
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            // 判断是否所有条目都是默认状态
            val isAllDefault = isAllDefault()
            // isAllDefault returns null when there are no groups, so that case takes the else
            // branch and reports an empty GantryCraneDTO.
            if (isAllDefault == true) {
                // 回调空数据
                onResultListener?.onResult(this, null)
            } else {
                val dto = GantryCraneDTO()
                itemMap.forEach {
                    // 存放编号
                    val itemId = it.key.id
                    // key 为条目信息，value 为持有的 RecyclerView
                    val checkedData = (it.value.adapter as Adapter).getCheckedData()
                    // A grid with nothing checked, or an item id other than 51, 52 or 53, leaves
                    // the DTO field unset; for example, item 52 whose checked Dict has id 7 sets
                    // heightId to 7.
                    if (checkedData != null) {
                        val dataId = checkedData.id
                        when (itemId) {
                            51 -> dto.tonnageId = dataId // 吨位
                            52 -> dto.heightId = dataId // 高度
                            53 -> dto.spanId = dataId // 跨度
                        }
                    }
                }
                onResultListener?.onResult(this, dto)
            }
        }
    }

    /**
     * @return 是否成功投递到消息队列
     */
    fun setData(data: List<FilterListItem>?): Boolean = post {
        if (data == null) {
            // A null list keeps the current groups.
            return@post
        }

        this.data = data
        // Earlier group views are taken out of the layout before the new ones are added.
        itemMap.values.forEach { rv ->
            var v: View = rv
            // Climbs from the grid to the ancestor that is a direct child of rootView, so the
            // whole inflated group, label included, is removed.
            while (v.parent is View && v.parent !== rootView) {
                v = v.parent as View
            }
            rootView.removeView(v)
        }
        itemMap.clear()

        for (i in data) {
            addFilterView(i)
        }
    }

    fun setOnResultListener(listener: OnResultListener) {
        onResultListener = listener
    }

    private fun addFilterView(data: FilterListItem) {
        val view = newFilterView(data)
        val rv = view.findViewById<RecyclerView>(R.id.rv)

        val adapter = Adapter().apply {
            // Tapping the checked entry again clears it through the checkedPos setter.
            setOnItemClickListener { _, _, position -> checkedPos = position }
            setList(data.dicts)
        }
        rv.adapter = adapter

        itemMap[data] = rv

        rootView.addView(view)

        // 当添加了选项之后，默认选中第一个选项。
        if (adapter.data.size > 0) {
            adapter.checkedPos = 0
        }
    }

    /**
     * 如果所有条目都是默认选项，则返回 true
     */
    private fun isAllDefault(): Boolean? {
        if (itemMap.isEmpty()) {
            return null
        }
        for ((_, v) in itemMap) {
            // A grid with no selection (-1) counts as not default, so it forces a DTO result.
            if (!(v.adapter as Adapter).isDefaultChecked()) {
                return false
            }
        }
        return true
    }

    private fun newFilterView(data: FilterListItem): View {
        val inflater = LayoutInflater.from(context)
        // Inflated against rootView for its layout params but not attached; addFilterView adds it.
        val root = inflater.inflate(R.layout.filter_list_dialog_item_view, rootView, false)

        root.findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                RecyclerViewGridSpaceItemDecoration.Builder(context)
                    .marginHorizontal(DisplayUtil.dp2px(10f))
                    .marginVertical(DisplayUtil.dp2px(12f))
                    .create()
            )
        }

        root.findViewById<TextView>(R.id.tvLabel).text = data.name

        return root
    }

    private class Adapter : BaseAdapter<Dict, BaseViewHolder>(R.layout.filter_list_dialog_item) {
        companion object {
            /**
             * 默认选中的位置
             */
            const val DEFAULT_CHECKED_POS = 0
        }

        /**
         * 被选中的位置，取值 [getData] 的下标，取值范围 [-1,)。-1 表示没有选中位置。
         */
        var checkedPos = -1
            set(value) {
                // Assigning the current non-negative position toggles it off: with 2 checked,
                // setting 2 gives -1 and setting 1 gives 1. Every assignment redraws all rows.
                field = when {
                    value >= 0 && value == field -> -1
                    else -> value
                }
                notifyDataSetChanged()
            }

        override fun convert(helper: BaseViewHolder, item: Dict) {
            // 对应 [data] 下标
            val dataPos = helper.adapterPosition - headerLayoutCount
            helper.setText(R.id.tvName, item.name)
                .getView<TextView>(R.id.tvName).isSelected = (checkedPos == dataPos)
        }

        fun getCheckedData(): Dict? {
            // Assumes checkedPos is below the data size; only negative values map to null.
            return if (checkedPos < 0) null else data[checkedPos]
        }

        fun isDefaultChecked(): Boolean {
            return checkedPos == DEFAULT_CHECKED_POS
        }

        fun resetChecked() {
            // The guard is needed because assigning 0 while already at 0 would toggle the
            // selection off.
            if (checkedPos != DEFAULT_CHECKED_POS) {
                checkedPos = DEFAULT_CHECKED_POS
                notifyItemChanged(checkedPos)
            }
        }

        fun clearChecked() {
            val pos = checkedPos
            if (pos >= 0) {
                notifyItemChanged(pos)
                checkedPos = -1
            }
        }
    }

    interface OnResultListener {

        /**
         * 对话框根据用户操作传递最终结果。
         * @param result 结果，null 表示用户全都点击了"默认"条目。
         */
        fun onResult(dialog: FilterListDialog, result: GantryCraneDTO?)
    }

    companion object {
        @JvmStatic
        fun show(dialog: FilterListDialog, atView: View) {
            XPopup.Builder(dialog.context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .atView(atView)
                .asCustom(dialog)
                .show()
        }
    }
}
