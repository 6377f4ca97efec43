/*
 * Shows three fixed single-choice grids in a shadow popup, for publish time, distance and
 * classify; each grid is filled by its own setter and starts with nothing selected. Reset clears
 * every grid to no selection. Confirm hands the three checked entries, or null for a grid left
 * unselected, to the listener and then dismisses. The adapters exist from construction, while the
 * RecyclerViews are bound to them only in onCreate.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.bean.DictionaryBean
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.prirara.mechanical.R

/**
 * 筛选列表对话框。弹出后，显示覆盖在布局上，并出现一层阴影。
 */
class FilterListShadowDialog(context: Context) : PartShadowPopupView(context) {

    private lateinit var rvPublishTime: RecyclerView
    private lateinit var rvDistance:RecyclerView
    private lateinit var rvClassify: RecyclerView

    /**
     * Created with the popup so the data setters can fill them before onCreate attaches them to
     * their grids.
     */
    private val publishTimeAdapter = Adapter()
    private val distanceAdapter = Adapter()
    private val classifyAdapter = Adapter()

    private var onResultListener: OnResultListener? = null

    override fun getImplLayoutId(): Int = R.layout.filter_list_shadow_dialog

    override fun onCreate() {
        super.onCreate()

        rvPublishTime = findViewById<RecyclerView>(R.id.rvPublishTime).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = publishTimeAdapter
            addItemDecoration(divider)
        }
        rvDistance = findViewById<RecyclerView>(R.id.rvDistance).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = distanceAdapter
            addItemDecoration(divider)
        }
        rvClassify = findViewById<RecyclerView>(R.id.rvClassify).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = classifyAdapter
            addItemDecoration(divider)
        }

        findViewById<Button>(R.id.btnReset).setOnClickListener {
            // Unlike FilterListDialog's reset, this leaves every grid with no selection (-1).
            publishTimeAdapter.clearChecked()
            distanceAdapter.clearChecked()
            classifyAdapter.clearChecked()
        }
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            onResultListener?.onResult(
                publishTimeAdapter.getCheckedData(),
                distanceAdapter.getCheckedData(),
                classifyAdapter.getCheckedData()
            )
            // Dismissed only after the listener has run.
            dismiss()
        }

        // Each click toggles through the checkedPos setter: a new position selects it, and the
        // checked one clears it.
        publishTimeAdapter.setOnItemClickListener { _, _, position -> publishTimeAdapter.checkedPos = position }
        distanceAdapter.setOnItemClickListener { _, _, position -> distanceAdapter.checkedPos = position }
        classifyAdapter.setOnItemClickListener { _, _, position -> classifyAdapter.checkedPos = position }
    }

    /**
     * Builds a new decoration on each read, so every grid gets its own instance.
     */
    private val divider: RecyclerView.ItemDecoration
        get() = RecyclerViewGridSpaceItemDecoration.Builder(context)
            .marginHorizontal(DisplayUtil.dp2px(10f))
            .marginVertical(DisplayUtil.dp2px(12f))
            .create()

    fun setPublishTimeData(data: List<DictionaryBean>?) {
        publishTimeAdapter.setList(data)
    }

    fun setDistanceData(data: List<DictionaryBean>?) {
        distanceAdapter.setList(data)
    }

    fun setClassifyData(data: List<DictionaryBean>?) {
        classifyAdapter.setList(data)
    }

    fun setOnResultListener(listener: OnResultListener) {
        onResultListener = listener
    }

    /**
     * Same toggle adapter as in FilterListDialog, but over DictionaryBean and without a default
     * position.
     */
    private class Adapter : BaseAdapter<DictionaryBean, BaseViewHolder>(R.layout.filter_list_dialog_item) {
        /**
         * 被选中的位置，取值 [getData] 的下标，取值范围 [-1,)。-1 表示没有选中位置。
         */
        var checkedPos = -1
            set(value) {
                field = when {
                    // With 1 checked, assigning 1 gives -1 and assigning 0 gives 0; each
                    // assignment redraws every row.
                    value >= 0 && value == field -> -1
                    else -> value
                }
                notifyDataSetChanged()
            }

        override fun convert(helper: BaseViewHolder, item: DictionaryBean) {
            // 对应 [data] 下标
            val dataPos = helper.adapterPosition - headerLayoutCount
            helper.setText(R.id.tvName, item.name)
                .getView<TextView>(R.id.tvName).isSelected = (checkedPos == dataPos)
        }

        fun getCheckedData(): DictionaryBean? {
            // checkedPos must be below the current data size; only negative values give null.
            return if (checkedPos < 0) null else data[checkedPos]
        }

        fun clearChecked() {
            val pos = checkedPos
            // Does nothing when already -1; otherwise the setter stores -1, since -1 is not a
            // non-negative match.
            if (pos >= 0) {
                notifyItemChanged(pos)
                checkedPos = -1
            }
        }
    }

    interface OnResultListener {
        /**
         * Arguments follow the grid order, and each is null when its grid has no selection.
         */
        fun onResult(publishTime: DictionaryBean?, distance: DictionaryBean?, classify: DictionaryBean?)
    }

    companion object {
        @JvmStatic
        fun show(dialog: FilterListShadowDialog, atView: View) {
            // Anchors the popup at atView; it is destroyed on dismiss and closes on an outside
            // touch or back press.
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
