/*
 * Shows a paged list of recruitment posts for one person, whose details arrive as a parcelable
 * intent extra. That person's avatar, name, auth tag and post count are shown in the screen's
 * views. onCreate reads the extra and closes the screen if it is missing; otherwise initView wires
 * the title bar, refresh layout and RecyclerView, and an automatic refresh starts the first load.
 * Both refresh and load-more ask the presenter for data using parameters built from the extra and
 * the saved location. The presenter answers through findListSuccess or findListFailure, which
 * replace or append adapter data and then end the refresh layout's current state.
 */
package com.prirara.mechanical.job.recruitment.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.prirara.mechanical.R
import com.prirara.mechanical.base.BaseMvpActivity
import com.prirara.mechanical.databinding.PersonRecruitmentListActivityBinding
import com.prirara.mechanical.ext.finish
import com.prirara.mechanical.ext.init
import com.prirara.mechanical.job.recruitment.adapter.PersonRecruitmentListAdapter
import com.prirara.mechanical.job.recruitment.bean.PersonRecruitmentExtra
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItem
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItemPageInfo
import com.prirara.mechanical.job.recruitment.contract.PersonRecruitmentListContract
import com.prirara.mechanical.job.recruitment.presenter.PersonRecruitmentListPresenter
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.job.util.JobMediaUtil
import com.prirara.mechanical.job.widget.LinearDivider
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.DialHelper
import com.prirara.mechanical.util.LocationSaveHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable

class PersonRecruitmentListActivity : BaseMvpActivity<PersonRecruitmentListPresenter>(),
        PersonRecruitmentListContract.View {

    companion object {
        /**
         * Key under which callers put the PersonRecruitmentExtra parcelable; onCreate reads it
         * back with getParcelableExtra.
         */
        const val EXTRA_INFO: String = "extra_info"
    }

    /**
     * Returns false; the status bar is instead set up in onCreate after setContentView, once
     * R.id.statusBarSpace exists in the inflated layout.
     */
    override fun immersionBarEnabled(): Boolean = false

    private lateinit var binding: PersonRecruitmentListActivityBinding
    /**
     * Null until onCreate reads the intent, and it stays null if the extra is absent; later reads
     * still use safe calls.
     */
    private var extraInfo: PersonRecruitmentExtra? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PersonRecruitmentListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            titleBar(R.id.statusBarSpace)
            fitsSystemWindows(true)
            statusBarDarkFont(false)
            statusBarColor(R.color.sz_transparent)
            init()
        }

        intent?.let {
            extraInfo = it.getParcelableExtra(EXTRA_INFO)
        }
        // Without the extra there is nothing to query, so the screen shows a toast and finishes;
        // the return keeps initView and autoRefresh from running.
        if (null == extraInfo) {
            ToastKit
                    .make(R.string.data_exception_please_try_again_later)
                    .show()
            finish()
            return
        }

        // initView returns the binding, so autoRefresh runs on its refreshLayout, which fires
        // onRefresh and loads the first page.
        initView().apply {
            refreshLayout.autoRefresh()
        }
    }

    /**
     * Fills views from extraInfo, falling back to an empty string and the default avatar drawable
     * when fields are null.
     */
    private fun initView() = binding.apply {
        titleView.apply {
            setTitle(R.string.person_recruitment_list_title)
            setTitleColorRes(R.color.white)
            setOnBackBtnClickListener {
                onBackPressed()
            }
            setBackBtnTint(ContextCompat.getColor(this@PersonRecruitmentListActivity, R.color.white))
            setLayoutBackgroundColorRes(R.color.sz_transparent)
            setDividerVisible(false)
        }

        GlideLoader.getInstance().showImageCircle(
                this@PersonRecruitmentListActivity,
                JobMediaUtil.safeUrl(extraInfo?.avatar ?: ""),
                R.drawable.ic_person_avatar_default,
                ivAvatar
        )
        tvNickname.text = extraInfo?.realname ?: ""
        // Only an explicit true shows the tag; null or false hide it.
        ivRealnameAuthTag.isVisible = extraInfo?.isMemberAuth == true
        tvDataCount.text = getString(
                R.string.recruitment_data_count,
                extraInfo?.dataCount
        )

        refreshLayout.init()
        refreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)

        rv.run {
            layoutManager = LinearLayoutManager(this@PersonRecruitmentListActivity)
            // The qualified name is needed because inside rv.run a bare adapter would mean the
            // RecyclerView's own property; the field is already set since property initializers
            // run at construction, before onCreate.
            adapter = this@PersonRecruitmentListActivity.adapter
            addItemDecoration(
                    LinearDivider.Builder(this@PersonRecruitmentListActivity)
                            .isSpace(true)
                            .thickness(DisplayUtil.dp2px(this@PersonRecruitmentListActivity, 12f))
                            .lastEndVisible(true)
                            .visibleCallback { it >= this@PersonRecruitmentListActivity.adapter.headerLayoutCount }
                            .build()
            )
        }
        adapter.setOnItemClickListener(onItemClickListener)
        adapter.setOnItemChildClickListener(onItemChildClickListener)
    }

    /**
     * Created at construction with this activity as its view, so callbacks reach findListSuccess
     * and findListFailure.
     */
    private val presenter = PersonRecruitmentListPresenter(this)
    private val adapter = PersonRecruitmentListAdapter()

    /**
     * Built anew for each request, so values reflect the current extra and saved location;
     * currentCityName is added only when a region is saved.
     */
    private fun getApiParams(): ApiParams = ApiParams().apply {
        put("businessId", extraInfo?.businessId)
        put("targetMemberId", extraInfo?.memberId)
        put("targetDate", extraInfo?.refreshTime)
        put("cityLevel", extraInfo?.cityLevel)
        LocationSaveHelper.getMixRegion()?.let { region ->
            put("currentCityName", region.safeName)
        }
    }

    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {

        override fun onRefresh(refreshLayout: RefreshLayout) {
            // The second argument is the refresh flag, which comes back unchanged in the success
            // or failure callback.
            presenter.findList(getApiParams(), true)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            presenter.findList(getApiParams(), false)
        }
    }


    override fun findListSuccess(pageInfo: RecruitmentItemPageInfo?, refresh: Boolean) {
        // A null page or list counts as empty, so a refresh with no data clears the adapter, and a
        // load-more adds nothing.
        val list = pageInfo?.list ?: emptyList()
        if (refresh) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        binding.refreshLayout.finish(refresh, pageInfo)
    }

    override fun findListFailure(ex: HttpException?, refresh: Boolean) {
        // A null exception skips the toast, but the refresh layout is still finished, with null
        // page info.
        ex?.let {
            ToastKit.make(it.displayMessage).show()
        }
        binding.refreshLayout.finish(refresh, null)
    }

    private val onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
        val item = adapter.getItem(position) ?: return@OnItemClickListener
        val intent = Intent(this@PersonRecruitmentListActivity, RecruitmentDetailActivity::class.java)
        intent.putExtra("extra_id", item.id)
        // Passed as Serializable so putExtra picks the Serializable overload for the list.
        intent.putExtra("extra_work_type_ids", item.workTypeIdList as Serializable)
        intent.putExtra("extra_city", item.cityName)
        startActivity(intent)
    }

    private val onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
        val item = adapter.getItem(position)
        // Only taps on the dial view act; the item is handed on as fetched, even if getItem
        // returned null.
        if (view.id == R.id.ivDial) {
            DialHelper.getInstance().dial(this@PersonRecruitmentListActivity, item)
        }
    }
}
