/*
 * Base page for one group of business types. A subclass supplies the type ids and the adapter; the
 * page loads the matching items and lets the user toggle them. Selection is kept in the host
 * activity, which must implement RefreshCheckedSaver. Every toggle is pushed to that activity, and
 * on resume or after a load the page pulls the saved checks back into its adapter. After each
 * change the page tells the saver whether all of its own rows are checked.
 */
package com.prirara.mechanical.activity.refresh.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.refresh.adapter.RefreshBaseAdapter
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem
import com.prirara.mechanical.activity.refresh.contract.RefreshBusinessContract
import com.prirara.mechanical.activity.refresh.interf.RefreshCheckedExecutor
import com.prirara.mechanical.activity.refresh.interf.RefreshCheckedSaver
import com.prirara.mechanical.activity.refresh.presenter.RefreshBusinessPresenter
import com.prirara.mechanical.base.BaseMvpFragment
import com.prirara.mechanical.databinding.TimingRefreshBusinessFragmentBinding
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.LocationSaveHelper

abstract class AbsTimingRefreshFragment : BaseMvpFragment<RefreshBusinessPresenter>(),
    RefreshBusinessContract.View, RefreshCheckedExecutor {

    private var _binding: TimingRefreshBusinessFragmentBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: RefreshBaseAdapter

    protected lateinit var types: List<Int>

    override var saver: RefreshCheckedSaver? = null

    private val presenter = RefreshBusinessPresenter(this)

    abstract fun initTypes(): List<Int>

    abstract fun initAdapter(): RefreshBaseAdapter

    /**
     * onResume runs after onViewCreated, so the adapter already exists here. The saver's current
     * checks are read again each time the page comes back into view.
     */
    override fun onResume() {
        super.onResume()
        //获取已经保存的选中项
        getCheckedDataFromSaver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TimingRefreshBusinessFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast throws if the host activity does not implement RefreshCheckedSaver.
        saver = requireActivity() as RefreshCheckedSaver

        // types and the adapter must be set before the request below, because its callback fills
        // the adapter.
        types = initTypes()
        initView()

        val region = LocationSaveHelper.getMixRegion()
        presenter.getData(types, region?.lat, region?.lng)
    }

    private fun initView() = binding.apply {
        adapter = initAdapter()
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter

        rv.addItemDecoration(
            RecyclerViewLinearItemDecoration.Builder(requireContext())
                .thickness(DisplayUtil.dp2px(10f))
                .color(ContextCompat.getColor(requireContext(), R.color.szjx_background))
                .create()
        )
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(position) }
        adapter.setOnItemChildClickListener { adapter, view, position -> onItemClick(position) }
    }

    private fun onItemClick(position: Int) {
        // The adapter flips the row and returns the row's new state. That state is sent to the
        // saver for the item, and then the check-all state of this page is sent.
        val checked = adapter.toggleChecked(position)
        val item = adapter.getItem(position) ?: return
        notifySaver(item, checked)
        notifyCheckAll(isCheckAll())
    }

    override fun notifySaver(item: TimingRefreshItem, isChecked: Boolean) {
        saver?.setChecked(item, isChecked)
    }

    override fun notifyCheckAll(isChecked: Boolean) {
        saver?.setAllChecked(isChecked)
    }

    /**
     * The loop is skipped when no saver is attached. For example, checking all of 5 rows sends 5
     * setChecked calls.
     */
    private fun notifySaver(items: List<TimingRefreshItem>, isChecked: Boolean) {
        if (saver != null) {
            items.forEach { notifySaver(it, isChecked) }
        }
    }

    /**
     * 获取已经保存的选中项
     */
    protected fun getCheckedDataFromSaver() {
        val checked = saver?.getChecked() ?: return
        adapter.setCheckedData(checked)

        notifyCheckAll(isCheckAll())
    }

    /**
     * An empty list never counts as all checked. For example, 0 rows gives false, and 3 of 3
     * checked gives true.
     */
    private fun isCheckAll(): Boolean {
        val count = adapter.data.size
        if (count <= 0) return false
        return adapter.getCheckedData().size == count
    }

    /**
     * Public entry for setting every row at once. It updates the rows and sends each item to the
     * saver, but it does not call notifyCheckAll.
     */
    fun checkAll(isChecked: Boolean) {
        adapter.checkAll(isChecked)
        notifySaver(adapter.data, isChecked)
    }

    override fun getDataSuccess(data: List<TimingRefreshItem>?) {
        adapter.setList(data)
        // A list that arrives after onResume takes the saved checks now; a page off screen takes
        // them when it resumes, so it does not set the shared check-all box.
        if (isResumed) getCheckedDataFromSaver()
    }

    /**
     * A null error shows nothing. Otherwise its display message is shown as a toast, and the list
     * stays as it was.
     */
    override fun getDataFailure(ex: HttpException?) {
        ex ?: return
        ToastKit.make(ex.displayMessage).show()
    }
}
