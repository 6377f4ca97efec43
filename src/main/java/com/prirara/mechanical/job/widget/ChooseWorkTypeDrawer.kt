/*
 * A left-side drawer for picking work types from two linked lists, categories on the left and
 * sectioned work types on the right, returning either one pick or a capped list. The start and
 * startMulti functions build the drawer, set its preselection, callback and mode, then show it
 * through XPopup; onCreate wires the views and calls request, whose success feeds setupData.
 * setupData fills both adapters, turns the preselection into list positions through
 * matchCheckedParam or matchAppoint, then applies the checks and scrolls. A category click
 * smooth-scrolls the child list, with isClickTriggerScroll muting the scroll listener, while
 * manual child scrolling moves the category highlight. In multi mode the checked count is capped
 * by maxNum and the category red points follow every toggle.
 */
package com.prirara.mechanical.job.widget

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.WorkType
import com.prirara.mechanical.job.common.bean.WorkTypeCategory
import com.prirara.mechanical.job.common.bean.WorkTypeDTO
import com.prirara.mechanical.job.common.bean.WorkTypeSection
import com.prirara.mechanical.job.common.data.JobCommonRepository
import com.prirara.mechanical.job.common.data.WorkTypeRepository
import com.prirara.mechanical.job.dialog.LoadingDialogUtil
import com.prirara.mechanical.job.util.GytUtil
import com.prirara.mechanical.job.util.WorkTypeHelper
import com.prirara.mechanical.job.widget.adapter.ChooseWorkTypeDrawerAdapter
import com.prirara.mechanical.job.widget.adapter.ChooseWorkTypeDrawerCategoryAdapter
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.widget.TopSmoothScroller

/**
 * 选择工种Drawer
 */
class ChooseWorkTypeDrawer(context: Context) : DrawerPopupView(context) {
    private val repository = WorkTypeRepository()
    private val commonRepository = JobCommonRepository.getInstance()
    private lateinit var rvCategory: RecyclerView
    private lateinit var rvChild: RecyclerView
    private val categoryAdapter = ChooseWorkTypeDrawerCategoryAdapter()
    private val childAdapter = ChooseWorkTypeDrawerAdapter()
    /**
     * Set by start as a one-item list or by startMulti as given; read once, by matchCheckedParam
     * inside setupData.
     */
    private var preChecked: List<WorkType>? = null
    private var onChooseResultCallback: ((data: WorkType?) -> Unit)? = null
    private var onMultiChooseResultCallback :((data :List<WorkType>)->Unit) ?= null

    /**
     * Must be set before onCreate runs, since onCreate decides from it whether the button bar is
     * shown; both start functions set it before show().
     */
    private var isMulti = false
    private var lastWtPosition: Int = -1
    private var lastWtcPosition: Int = -1
    /**
     * Positions in the child adapter's section list of the preselected work types, in ascending
     * order, filled by matchCheckedParam.
     */
    private val wtPosition: MutableList<Int> = mutableListOf()
    /**
     * Category index of a preselected match, counted from 1 over section headers so that index 0
     * stays for the entry setupData inserts at the top of the category list; -1 means no match.
     */
    private var wtcPosition: Int = -1
    // 记录存在选中工种的父类位置
    private val headerPosSet = mutableSetOf<Int>()
    /**
     * Kept so updateRedPoint can rebuild the section list and map checked items back to their
     * headers.
     */
    private var workTypeDTO : WorkTypeDTO ?= null

    /**
     * True while a category click drives a smooth scroll, so onScrolled does not move the category
     * highlight; cleared when scrolling goes idle or when there is no target to scroll to.
     */
    private var isClickTriggerScroll = false
    /**
     * Both scrollers are reused; targetPosition is set before each startSmoothScroll.
     */
    private val childScroller = TopSmoothScroller(context)
    private val categoryScroller = TopSmoothScroller(context)
    /**
     * Cap on checked items in multi mode; only startMulti changes it from 1.
     */
    private var maxNum :Int= 1
    /**
     * Lets the first onScrolled event, such as the one from setupData's scrollToPosition, pass
     * without overriding the category checked there.
     */
    private var isChildFirstAutoScroll: Boolean = true
    companion object{
        fun start(
            context: Context,
            preChecked: WorkType?,
            block: (data: WorkType?) -> Unit
        ) {
            val picker = ChooseWorkTypeDrawer(context)
            // A null preselection leaves preChecked null, so setupData falls back to checking the
            // first category.
            preChecked?.let { picker.preChecked = listOf(it) }
            picker.onChooseResultCallback = block
            XPopup.Builder(context).popupPosition(PopupPosition.Left)
                    .asCustom(picker)
                    .show()
        }

        /**
         * Multi mode: the callback fires only from the confirm button, with whatever the child
         * adapter holds checked.
         */
        fun startMulti(
                context: Context,
                preChecked: List<WorkType>?,
                maxNum :Int,
                block: (data: List<WorkType>)-> Unit
        ) {
            val picker = ChooseWorkTypeDrawer(context)
            picker.preChecked = preChecked
            picker.onMultiChooseResultCallback = block
            picker.isMulti = true
            picker.maxNum = maxNum
            XPopup.Builder(context).popupPosition(PopupPosition.Left)
                    .asCustom(picker)
                    .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        rvCategory = findViewById(R.id.rv_first)
        rvChild = findViewById(R.id.rv_second)
        val topSpace = findViewById<View>(R.id.topSpace)
        // The top spacer is sized to the status bar height so the content starts below it.
        val statusHeight = DisplayUtil.getStatusBarHeight(context)
        val layoutParams = topSpace.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = statusHeight
        topSpace.layoutParams = layoutParams

        findViewById<View>(R.id.iv_cancel).setOnClickListener { dismiss() }
        //父类列表
        val linearManager1 = LinearLayoutManager(context)
        rvCategory.layoutManager = linearManager1
        categoryAdapter.onItemClickListener = onCategoryItemClickListener
        rvCategory.adapter = categoryAdapter
        //子类列表
        val linearManager2 = LinearLayoutManager(context)
        rvChild.layoutManager = linearManager2
        childAdapter.onItemClickListener = onChildItemClickListener
        rvChild.adapter = childAdapter
        rvChild.addOnScrollListener(onChildScrollListener)
        findViewById<View>(R.id.iv_banner).setOnClickListener { getNavigationToGyt() }
        // The clear/confirm bar only serves multi mode; in single mode a child click ends the
        // choice.
        if (isMulti) {
            findViewById<View>(R.id.clBtn).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.clBtn).visibility = View.GONE
        }
        findViewById<Button>(R.id.btnClear).setOnClickListener {
            categoryAdapter.clear()
            childAdapter.clear()
        }
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            onMultiChooseResultCallback?.invoke(childAdapter.getCheckedWorkType())
            dismiss()
        }

        // Started last because setupData writes into the adapters and recycler views set up above.
        request()
    }

    /**
     * Fetches a string, then passes it to GytUtil.toGytApp; the loading dialog covers the request
     * and a failure only shows a toast.
     */
    private fun getNavigationToGyt(){
        commonRepository.getNavigationToGyt()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(object : NetSubscriber<String>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun onSuccess(data: String) {
                        hideLoading()
                        GytUtil.toGytApp(context, 1, data)
                    }

                    override fun onFailure(ex: HttpException) {
                        hideLoading()
                        ToastKit.make(ex.displayMessage).show()
                    }
                })
    }

    private fun ensureViewVisible(view: View) {
        if (view.visibility == View.INVISIBLE || view.visibility == View.GONE) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Headers are ignored. In multi mode checking a new item is refused once the checked count
     * reaches maxNum, e.g. with maxNum 3 and three checked the fourth shows the warning, while
     * unchecking is always allowed. Single mode marks the item, returns its data and closes.
     */
    private val onChildItemClickListener =
        BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? WorkTypeSection ?: return@OnItemClickListener
            if (item.isHeader) return@OnItemClickListener

            if(isMulti) {
                if (!childAdapter.isChecked(position)) {
                    if (childAdapter.getCheckedSize() >= maxNum) {
                        //已达到最大数量
                        ToastKit.make(context.getString(R.string.choose_worktype_max_warning ,maxNum)).show()

                    } else {
                        childAdapter.toggleCheckedPos(position)
                    }
                } else {
                    childAdapter.toggleCheckedPos(position)
                }
                // Red points are recomputed after every click, even a refused one, from the
                // adapter's current checked list.
                updateRedPoint()
            } else {
                childAdapter.setCheckedPos(position)
                onChooseResultCallback?.invoke(item.data)
                dismiss()
            }
        }

    /**
     * Checks the clicked category at once, then scrolls the child list to that category's section
     * with the listener muted.
     */
    private val onCategoryItemClickListener =
        BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? WorkTypeCategory ?: return@OnItemClickListener

            // 特殊分类项，回调空结果
            if (item.id == -10004L) {
                // Only start sets onChooseResultCallback, so in multi mode this branch just closes
                // the drawer.
                onChooseResultCallback?.invoke(null)
                dismiss()
                return@OnItemClickListener
            }
            categoryAdapter.checkedPosition = position
            isClickTriggerScroll = true
            scrollChildList(childAdapter.getPositionByPid(item.id))
        }

    /**
     * A negative position means no section was found; no scroll starts, so idle never comes and
     * the flag has to be reset here.
     */
    private fun scrollChildList(position: Int) {
        if (position < 0) {
            isClickTriggerScroll = false
            return
        }
        childScroller.targetPosition = position
        rvChild.layoutManager?.startSmoothScroll(childScroller)
    }

    /**
     * Negative positions are skipped; a valid one is smooth-scrolled to the top.
     */
    private fun scrollCategoryList(position: Int) {
        if (position < 0) {
            return
        }
        categoryScroller.targetPosition = position
        rvCategory.layoutManager?.startSmoothScroll(categoryScroller)
    }

    /**
     * Null data is stored and nothing else changes, leaving the lists empty.
     */
    private fun setupData(data: WorkTypeDTO?) {
        workTypeDTO = data
        if (data == null) {
            return
        }
        ensureViewVisible(rvCategory)
        ensureViewVisible(rvChild)
        // Inserts the all-category entry at index 0 of the DTO's own list, shifting every real
        // category by one, which the 1-based header counts rely on.
        data.parentTypes.add(0, WorkTypeHelper.getBeanAllCategory())
        categoryAdapter.setList(joinLineFeed(data.parentTypes))
        val sections = WorkTypeHelper.convertSectionBean(data.allTypes)
        childAdapter.setNewData(sections)
        // Must run after setNewData, since the positions it records index this same sections list.
        matchCheckedParam(sections, preChecked)

        //判断用户提前是否有选中
        if (wtcPosition >= 0) {
            categoryAdapter.checkedPosition = wtcPosition
            lastWtcPosition = wtcPosition
            // 首次选中项，直接设置父类列表位置为选中项
            rvCategory.scrollToPosition(wtcPosition)
            //二级列表选中
            if (wtPosition.isNotEmpty()) {
                // Every preselected position is checked; lastWtPosition ends on the last and
                // lowest one in the list, which the child list then shows.
                for (position in wtPosition) {
                    childAdapter.addCheckedPos(position)
                    lastWtPosition = position
                }
            }
            //第二级列表滑动到选中的位置
            rvChild.scrollToPosition(lastWtPosition)
        } else {
            //设置第一项选中
            categoryAdapter.checkedPosition = 0
        }

        // headerPosSet here comes from matchCheckedParam; single mode has no red points.
        if(isMulti) {
            //更新红点
            categoryAdapter.updateRedPoint(headerPosSet.toList())
        }
    }

    private fun updateRedPoint() {
        updateRedPoint(childAdapter.getCheckedWorkType())
    }

    /**
     * An empty or null list clears all red points. Otherwise the sections are rebuilt and counted
     * from 1 per header like matchCheckedParam, stopping once matches reach the checked count;
     * e.g. two checked items both under the second header give {2}. The local set hides the field
     * of the same name.
     */
    private fun updateRedPoint(checkedWorkType: List<WorkType>?) {
        if(checkedWorkType.isNullOrEmpty()){
            categoryAdapter.updateRedPoint(null)
            return
        }
        workTypeDTO ?: return
        val sections = WorkTypeHelper.convertSectionBean(workTypeDTO?.allTypes)
        var headerIndex = 0
        val headerPosSet = mutableSetOf<Int>()
        var matchSize = 0
        for (v in sections.withIndex()) {
            if(v.value.isHeader){
                headerIndex ++
            } else {
                checkedWorkType.forEach {selected->
                    if(v.value.data.id == selected.id){
                        headerPosSet.add(headerIndex)
                        matchSize++
                    }
                }
                if(matchSize >= checkedWorkType.size){
                    break
                }
            }
        }
        categoryAdapter.updateRedPoint(headerPosSet.toList())
    }

    /**
     * Puts a line break after each character and drops the last one, so "AB" becomes "A\nB" for a
     * vertical label. The returned list is new but holds the same category objects, so the
     * originals are renamed too.
     */
    private fun joinLineFeed(data: List<WorkTypeCategory>?): List<WorkTypeCategory>? {
        if (data.isNullOrEmpty()) {
            return data
        }
        val copy: MutableList<WorkTypeCategory> = ArrayList()
        copy.addAll(data)
        for (category in copy) {
            val builder = StringBuilder()
            val name: CharSequence = category.name
            for (i in 0 until name.length) {
                builder.append(name[i])
                builder.append("\n")
            }
            category.name = builder.substring(0, builder.length - 1)
        }
        return copy
    }

    private val onChildScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Idle after a click-driven scroll hands control back to onScrolled.
                if (isClickTriggerScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isClickTriggerScroll = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if(isChildFirstAutoScroll){
                    //第一次自动滚动不处理
                    isChildFirstAutoScroll = false
                    return
                }
                if (isClickTriggerScroll) {
                    return
                }
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    ?: return
                // The first visible row picks the category: a header by its own id, a work type by
                // its pid; the category list then scrolls to that category and checks it.
                val item = childAdapter.getItem(layoutManager.findFirstVisibleItemPosition()) ?: return
                val parentId: Int
                parentId = if (item.isHeader) {
                    //header
                    categoryAdapter.getPositionById(item.data.id)
                } else {
                    categoryAdapter.getPositionById(item.data.pid)
                }
                scrollCategoryList(parentId)
                categoryAdapter.checkedPosition = parentId
            }
        }

    /**
     * A single preselection with pid 0 is treated as a category and only sets wtcPosition.
     * Otherwise the walk starts recording once it meets a header whose id equals any preselected
     * pid, and stops when every preselection matched. E.g. headers id 5 at 0 and id 7 at 3, A (pid
     * 5) at 1, B (pid 7) at 4 give wtPosition [1, 4], wtcPosition 2 and red points {1, 2}.
     */
    private fun matchCheckedParam(data: List<WorkTypeSection>?, dst: List<WorkType>?) {
        if (null == data || null == dst) {
            return
        }
        //预选中的工种 只有1项，并且其父类ID为0
        if (dst.size == 1 && dst[0].pid == 0L) {
            matchAppoint(data, dst[0].id)
            return
        }
        //如果未指定父类，则将所有选中的工种的父类都显示出来
        var pos :MutableSet<Int> = mutableSetOf()
         // Stays true until the first header matching a preselected pid; items before it are never
         // recorded.
         var hasCondition  :Boolean = true
         var parent = 0
        var i = 0
         var n: Int = 0
        while (i < data.size) {
            val item = data[i]
            if (item.isHeader) {
                parent++
            }
            for (checked in dst) {
                if (hasCondition && item.isHeader) {
                    //修改停止条件
                    if (item.data.id == checked.pid) {
                        hasCondition = false
                        continue
                    }
                } else {
                    if (!hasCondition) {
                        val dataBean = item.data
                        if (!item.isHeader && dataBean.id == checked.id) {
                            wtPosition.add(i)
                            // Overwritten on each match, so the category of the last match wins.
                            wtcPosition = parent
                            pos.add(parent)
                            ++n
                        }
                    }
                }
            }
            if (n == dst.size) {
                break
            }
            i++
        }
        // Replaced rather than merged, so only this preselection's categories are marked.
        headerPosSet.clear()
        headerPosSet.addAll(pos)
    }

    /**
     * Sets wtcPosition to the 1-based header count of the header whose id equals dstId, the last
     * such header if several; no work type is checked.
     */
    private fun matchAppoint(data: List<WorkTypeSection>?, dstId: Long?) {
        if (null == data || null == dstId) {
            return
        }
        var parent = 0
        for (i in data.indices) {
            val item = data[i]
            if (item.isHeader) {
                parent++
                val dataBean = item.data
                if (dataBean.id == dstId) {
                    wtcPosition = parent
                }
            }
        }
    }

    /**
     * On success the loading dialog is hidden before setupData; on failure the drawer shows the
     * message and closes, since it has nothing to show.
     */
    private fun request() {
        repository.getWorkType("", false)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<WorkTypeDTO>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: WorkTypeDTO?) {
                    hideLoading()
                    setupData(data)
                }

                override fun onFailure(ex: HttpException?) {
                    hideLoading()
                    ToastKit.make(ex?.getDisplayMessage()).show()
                    dismiss()
                }
            })
    }

    /**
     * LoadingDialogUtil is called statically, so showing and hiding are not tied to this drawer
     * instance.
     */
    private fun showLoading() {
        LoadingDialogUtil.show(context)
    }

    private fun hideLoading() {
        LoadingDialogUtil.dismiss()
    }

    /**
     * The layout must provide the rv_first, rv_second, topSpace, iv_cancel, iv_banner, clBtn,
     * btnClear and btnConfirm ids that onCreate looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.choose_worktype_drawer
    }
}
