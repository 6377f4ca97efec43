/*
 * Shows a left-side drawer for picking a category, with parent categories in one list and grouped
 * child entries in another. The choice is handed back through a callback. `start` stores the
 * preselection and callback before showing the drawer. `onCreate` wires both lists and requests
 * the category tree, and `setupData` fills the adapters and restores the preselected position. A
 * click on a parent smooth-scrolls the child list to that group. Scrolling the child list by hand
 * moves and highlights the matching parent. The `isClickTriggerScroll` flag keeps these two paths
 * from fighting each other.
 */
package com.prirara.mechanical.activity.secondarymarket.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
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
import com.prirara.mechanical.activity.secondarymarket.adapter.ChooseSecCategoryAdapter
import com.prirara.mechanical.activity.secondarymarket.adapter.ChooseSecCategoryParentAdapter
import com.prirara.mechanical.activity.secondarymarket.bean.SecCategory
import com.prirara.mechanical.activity.secondarymarket.bean.SecCategoryDTO
import com.prirara.mechanical.activity.secondarymarket.bean.SecCategorySection
import com.prirara.mechanical.data.SecMarketRepository
import com.prirara.mechanical.job.dialog.LoadingDialogUtil
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.SecCategoryHelper
import com.prirara.mechanical.widget.TopSmoothScroller

class ChooseSecCategoryDrawer(context: Context) : DrawerPopupView(context) {
    companion object {
        fun start(
            context: Context,
            preChecked: SecCategory?,
            block: (SecCategory?) -> Unit
        ) {
            // The fields are set before `show()` because `setupData` reads `preChecked` once the
            // request completes, and both click listeners read the callback.
            ChooseSecCategoryDrawer(context)
                .also {
                    it.preChecked = preChecked
                    it.onChooseResultCallback = block
                }
                .let {
                    XPopup.Builder(context)
                        .popupPosition(PopupPosition.Left)
                        .asCustom(it)
                        .show()
                }
        }
    }

    private val repository = SecMarketRepository()
    private val rvCategory = findViewById<RecyclerView>(R.id.rv_first)
    private val rvChild = findViewById<RecyclerView>(R.id.rv_second)
    private val childAdapter = ChooseSecCategoryAdapter()
    private val parentAdapter = ChooseSecCategoryParentAdapter()
    /**
     * The `wt`/`wtc` pair holds the preselected child adapter index and the matching parent index.
     * Both stay -1 when nothing matches.
     */
    private var lastWtPosition = -1
    private var lastWtcPosition = -1
    private var wtPosition = -1
    private var wtcPosition = -1
    private var childScroller = TopSmoothScroller(context)
    private var categoryScroller = TopSmoothScroller(context)
    /**
     * This flag starts true, so the first `onScrolled` call is ignored and does not replace the
     * parent selection made in `setupData`.
     */
    private var isChildFirstAutoScroll = true
    /**
     * This is true while a scroll started by a parent click is running. Child scrolling does not
     * re-select parents during that time.
     */
    private var isClickTriggerScroll = false
    private var onChooseResultCallback: ((SecCategory?) -> Unit)? = null
    private var preChecked: SecCategory? = null

    override fun onCreate() {
        super.onCreate()

        // The spacer view's height is set to the status bar height so the drawer content starts
        // below the status bar.
        val statusBarHeight = DisplayUtil.getStatusBarHeight(context)
        val vSpace = findViewById<View>(R.id.status_bar_space)
        val params = vSpace.layoutParams as LinearLayout.LayoutParams
        params.height = statusBarHeight
        vSpace.layoutParams = params

        rvCategory.layoutManager = LinearLayoutManager(context)
        rvCategory.adapter = parentAdapter
        parentAdapter.setOnItemClickListener(onCategoryItemClickListener)

        rvChild.layoutManager = LinearLayoutManager(context)
        rvChild.adapter = childAdapter
        childAdapter.setOnItemClickListener(onChildItemClickListener)
        rvChild.addOnScrollListener(onChildScrollListener)

        // Loading starts only after both lists have layout managers and adapters, so `setupData`
        // can scroll them right away.
        request()
    }

    private val onCategoryItemClickListener: BaseQuickAdapter.OnItemClickListener =
        BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? SecCategory ?: return@OnItemClickListener
            // The item with id -10004 does not select a group. It reports null to the callback and
            // closes the drawer.
            if (item.id == -10004L) {
                onChooseResultCallback?.invoke(null)
                this.dismiss()
                return@OnItemClickListener
            }

            parentAdapter.checkedPosition = position
            // The flag is raised before the scroll starts, so `onScrolled` does not re-highlight
            // intermediate parents while the child list moves.
            isClickTriggerScroll = true
            scrollChildList(childAdapter.getPositionByPid(item.id))
        }

    private val onChildItemClickListener: BaseQuickAdapter.OnItemClickListener =
        BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val sectionEntity =
                adapter.getItem(position) as? SecCategorySection ?: return@OnItemClickListener
            // Header rows are group titles only, so clicking one does nothing.
            if (sectionEntity.isHeader) {
                return@OnItemClickListener
            }

            childAdapter.checkedPosition = position
            onChooseResultCallback?.invoke(sectionEntity.data)
            this.dismiss()
        }

    private val onChildScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The click-started scroll counts as finished once the list settles, and from then on
            // manual scrolling syncs the parent list again.
            if (isClickTriggerScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                isClickTriggerScroll = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isChildFirstAutoScroll) {
                isChildFirstAutoScroll = false
                return
            }

            if (isClickTriggerScroll) return

            val linearLayoutManager =
                recyclerView.layoutManager as? LinearLayoutManager ?: return
            val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
            // The first visible row decides the parent. A header matches a parent by its own `id`,
            // and a child row matches through its `pid`.
            val secCategorySection = childAdapter.getItem(firstVisibleItem)!!
            val categoryPosition = if (secCategorySection.isHeader) {
                parentAdapter.getPositionById(secCategorySection.data.id)
            } else {
                parentAdapter.getPositionById(secCategorySection.data.pid)
            }
            scrollCategoryList(categoryPosition)
            parentAdapter.checkedPosition = categoryPosition
        }
    }

    private fun scrollChildList(position: Int) {
        // If the group is not in the child list, no scroll will ever reach idle, so the flag is
        // cleared here. Otherwise syncing would stay blocked.
        if (position < 0) {
            isClickTriggerScroll = false
            return
        }

        // One scroller instance is reused, and its target is set before each start.
        childScroller.targetPosition = position
        (rvChild.layoutManager ?: return).startSmoothScroll(childScroller)
    }

    private fun scrollCategoryList(position: Int) {
        if (position < 0) {
            return
        }
        categoryScroller.targetPosition = position
        (rvCategory.layoutManager ?: return).startSmoothScroll(categoryScroller)
    }

    private fun setupData(data: SecCategoryDTO?) {
        data ?: return

        // 设置父级数据
        ensureViewVisible(rvCategory)
        ensureViewVisible(rvChild)
        // A null parent list is replaced with an empty one, so the entry from `getBeanAllCategory`
        // is still inserted at index 0.
        if (data.parentTypes == null) {
            data.parentTypes = ArrayList()
        }
        data.parentTypes?.let { parentList ->
            parentList.add(0, SecCategoryHelper.getBeanAllCategory())
            parentAdapter.setList(joinLineFeed(parentList))
        }

        // 设置子类数据
        val list = SecCategoryHelper.convertSectionBean(data.allTypes)
        childAdapter.setNewData(list)

        // `matchCheckedParam` must run after `setNewData` so that the indexes it finds match the
        // rows the adapter now holds.
        matchCheckedParam(list, preChecked)

        // If the preselection is missing or not found, the first parent entry (the one inserted at
        // index 0) is highlighted.
        if (wtcPosition < 0 || wtPosition < 0) {
            parentAdapter.checkedPosition = 0
        } else {
            parentAdapter.checkedPosition = wtcPosition
            lastWtcPosition = wtcPosition
            rvCategory.scrollToPosition(lastWtcPosition)

            childAdapter.checkedPosition = wtPosition
            lastWtPosition = wtPosition
            rvChild.scrollToPosition(lastWtPosition)
        }
    }

    private fun matchCheckedParam(
        data: List<SecCategorySection>?,
        dst: SecCategory?,
    ) {
        // The parent index rises at every header before the group's children are checked, so the
        // first group maps to parent 1, matching the entry inserted at 0. For example, with rows
        // [header A, a1, header B, b1] and `preChecked` equal to b1, the result is `wtPosition` 3
        // and `wtcPosition` 2, which is B in [All, A, B].
        dst ?: return
        var currentParentIndex = 0
        data?.forEachIndexed { currentChildIndex, secCategorySection ->
            if (secCategorySection.isHeader) {
                currentParentIndex++
            } else {
                if (secCategorySection.data.id == dst.id) {
                    wtPosition = currentChildIndex
                    wtcPosition = currentParentIndex
                    // This returns from `matchCheckedParam` itself, so the first matching child
                    // wins.
                    return
                }
            }
        }
    }

    /**
     * Each name is rewritten one character per line; for example "abc" becomes "a\nb\nc". The
     * trailing newline is dropped by the substring. The list is a new `ArrayList`, but the names
     * change on the same item objects passed in.
     */
    private fun joinLineFeed(data: List<SecCategory>?): List<SecCategory>? {
        if (data == null || data.isEmpty()) {
            return data
        }
        val list = ArrayList<SecCategory>()
        list.addAll(data)

        list.forEach {
            val sb = StringBuilder()
            it.name.forEachIndexed { index, c ->
                sb.append(c)
                sb.append("\n")
            }
            it.name = sb.substring(0, sb.length - 1)
        }
        return list
    }

    private fun ensureViewVisible(vararg view: View) {
        view.forEach {
            if (it.visibility == View.INVISIBLE || it.visibility == View.GONE) {
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun request() {
        // Results are delivered on the main thread through `RxScheduler`. A loading dialog is
        // shown on start and hidden on either outcome.
        repository.allTypeTree.compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<SecCategoryDTO>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: SecCategoryDTO) {
                    hideLoading()
                    setupData(data)
                }

                override fun onFailure(ex: HttpException?) {
                    hideLoading()
                    ToastKit.make(ex?.displayMessage).show()
                    // On failure the drawer closes after the error toast, and the callback is not
                    // called.
                    dismiss()
                }
            })
    }

    private fun showLoading() {
        LoadingDialogUtil.show(context)
    }

    private fun hideLoading() {
        LoadingDialogUtil.dismiss()
    }

    override fun getImplLayoutId() = R.layout.choose_sec_category_drawer
}
