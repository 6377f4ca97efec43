/*
 * Shows a side drawer listing work types, optionally under a single header row built from title,
 * and reports the tapped work type to an OnChooseResultListener. Callers set title, then pass the
 * list with setWorkTypes, which converts it into section rows for ChooseWorkTypeDrawerAdapter.
 * onCreate wires up the views: tapping the root dismisses the drawer, and tapping the banner
 * requests a navigation string from JobCommonRepository. That string is handed to GytUtil, with a
 * loading dialog shown while the request runs.
 */
package com.prirara.mechanical.job.widget

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.util.lang.StrUtil
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.DrawerPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.WorkType
import com.prirara.mechanical.job.common.bean.WorkTypeSection
import com.prirara.mechanical.job.common.data.JobCommonRepository
import com.prirara.mechanical.job.dialog.LoadingDialogUtil
import com.prirara.mechanical.job.util.GytUtil
import com.prirara.mechanical.job.widget.adapter.ChooseWorkTypeDrawerAdapter
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

class ChooseChildWorkTypeDrawer(context: Context) : DrawerPopupView(context) {

    private val commonRepository = JobCommonRepository.getInstance()
    private var onChooseResultListener: OnChooseResultListener? = null

    private lateinit var rv: RecyclerView
    private var adapter = ChooseWorkTypeDrawerAdapter()
    private var preChecked: WorkType? = null
    private var workTypes: List<WorkType>? = null
    /**
     * Read only when setWorkTypes builds the rows, so it must be set first; changing it afterwards
     * leaves the header unchanged until the list is set again.
     */
    var title: String? = null

    override fun onCreate() {
        super.onCreate()
        // Sizes the spacer to the status bar height so that the drawer content starts below the
        // status bar.
        val statusBarSpace = findViewById<View>(R.id.status_bar_space)
        var spaceParams = statusBarSpace.layoutParams as ConstraintLayout.LayoutParams
        spaceParams.height = DisplayUtil.getStatusBarHeight(context)
        statusBarSpace.layoutParams = spaceParams
        // Tapping anywhere on the root layout closes the drawer.
        findViewById<View>(R.id.cl_root).setOnClickListener { dismiss() }
        findViewById<View>(R.id.iv_banner).setOnClickListener { getNavigationToGyt() }
        rv = findViewById(R.id.rv)
        rv.layoutManager = LinearLayoutManager(rv.context)
        adapter.setOnItemClickListener(onCategoryItemClickListener)
        rv.adapter = adapter
    }

    /**
     * Replaces all adapter rows at once. The adapter is created with the drawer, so this can be
     * called before onCreate attaches it to rv.
     */
    fun setWorkTypes(workTypes: List<WorkType>) {
        this.workTypes = workTypes
        val sectionList = convertSectionBean(workTypes)
        adapter.setNewData(sectionList)
    }

    fun setPreChecked(workType: WorkType?) {
        preChecked = workType
    }

    fun setOnChooseResultListener(listener: OnChooseResultListener) {
        onChooseResultListener = listener
    }

    /**
     * Each work type becomes one non-header row, in input order. With title "A" and three work
     * types the result has four rows: row 0 is the header, and rows 1 to 3 are the work types.
     */
    private fun convertSectionBean(workTypes: List<WorkType>): List<WorkTypeSection> {
        val list = mutableListOf<WorkTypeSection>()

        if (StrUtil.isNotEmpty(title)) {
            val nameWorkType = WorkType()
            nameWorkType.name = title
            val title = WorkTypeSection(true, nameWorkType)
            list.add(title)
        }

        for (workType in workTypes) {
            val sectionContent = WorkTypeSection(false, workType)
            list.add(sectionContent)
        }
        return list
    }

    private val onCategoryItemClickListener =
        BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, view, position ->
            onCategoryItemClick(baseQuickAdapter, view, position)
        }

    /**
     * Positions count the header row, so the listener gets the item at that position, not
     * workTypes[position]. A missing item or the header row produces no callback.
     */
    private fun onCategoryItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter.getItem(position) ?: return
        if (item.isHeader) {
            return
        }
        onChooseResultListener?.onChoose(item.data)
    }

    /**
     * The request runs on an IO thread and its result is delivered on the main thread. The loading
     * dialog is shown when the subscription starts, and either outcome hides it.
     */
    private fun getNavigationToGyt() {
        commonRepository.navigationToGyt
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
                    // On failure, only the exception's display message is shown to the user, and
                    // no navigation happens.
                    ToastKit.make(ex.displayMessage).show()
                }
            })
    }

    private fun showLoading() {
        LoadingDialogUtil.show(context)
    }

    private fun hideLoading() {
        LoadingDialogUtil.dismiss()
    }

    override fun getImplLayoutId() = R.layout.choose_child_worktype_drawer

    interface OnChooseResultListener {
        fun onChoose(workType: WorkType)
    }
}
