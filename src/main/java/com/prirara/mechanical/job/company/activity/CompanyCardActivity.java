/*
 * Shows a company's profile card and a paged list of its job postings, filtered by position type.
 * onCreate reads the member id from the intent, closes the screen if the id is not positive,
 * records the current region's coordinates, builds the views and asks the presenter for the card.
 * When the card arrives, setupData fills the header and feeds the position types to the filter. If
 * a type is checked, it triggers a pull-to-refresh that loads the first page of postings, and
 * later pages come from load-more. The list callbacks replace or append rows according to the
 * echoed refresh flag, and the location row opens a route from the current position to the
 * company.
 */
package com.prirara.mechanical.job.company.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.MapRouteActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.company.adapter.CompanyCardAdapter;
import com.prirara.mechanical.job.company.bean.CompanyCard;
import com.prirara.mechanical.job.company.bean.PositionType;
import com.prirara.mechanical.job.company.contract.CompanyCardContract;
import com.prirara.mechanical.job.company.presenter.CompanyCardPresenter;
import com.prirara.mechanical.job.company.widget.CompanyCardFilterView;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItem;
import com.prirara.mechanical.job.recruitment.ui.RecruitmentDetailActivity;
import com.prirara.mechanical.job.util.GlideLoader;
import com.prirara.mechanical.job.util.JobShareUtil;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.MediaHelper;
import com.prirara.mechanical.widget.ExpandableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.company_card_activity)
public class CompanyCardActivity extends BaseMvpActivity<CompanyCardPresenter>
        implements CompanyCardContract.View {

    /**
     * Intent extra key for the company's member id, read as a long. A missing or non-positive
     * value makes the screen close at once.
     */
    public static final String EXTRA_MEMBER_ID = "extra_member_id";

    @ViewById(R.id.title_view) TitleView mTitleView;
    @ViewById(R.id.filter_view) CompanyCardFilterView mFilterView;
    @ViewById(R.id.refresh_layout) SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.rv_job) RecyclerView mRv;
    @ViewById(R.id.iv_avatar) ImageView mIvAvatar;
    @ViewById(R.id.tv_company_name) TextView mTvCompanyName;
    @ViewById(R.id.tv_industry) TextView mTvIndustry;
    @ViewById(R.id.tv_culture) TextView mTvCulture;
    @ViewById(R.id.tv_desc) ExpandableTextView mTvDesc;
    @ViewById(R.id.tv_address) TextView mTvLocation;
    @ViewById(R.id.tv_job_count) TextView mTvJobCount;
    @ViewById(R.id.identityGroup) Group mIdentityGroup;
    @ViewById(R.id.tvIdentityVal) TextView mTvIdentityVal;

    private CompanyCardPresenter mPresenter;
    private CompanyCard mData;
    private CompanyCardAdapter mAdapter;
    /**
     * -1 marks "no id", and onCreate rejects any value of zero or below.
     */
    private long mMemberId = -1L;

    /**
     * Current position, taken once from LocationUtils in onCreate and used as the start of the
     * route.
     */
    private double mCurLat;
    private double mCurLng;
    /**
     * Company coordinates, copied from the card in setupData. They stay 0.0 until a card has
     * loaded.
     */
    private double mLat;
    private double mLng;

    /**
     * Type chosen in the filter. While it is null, list requests send -1 as the type id.
     */
    private PositionType mPositionType;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Gives the status bar the same colour as the title bar background, with light icons.
        ImmersionBar
                .with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.company_card_top_bg)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // Falls back to -1 when the extra is absent.
            mMemberId = getIntent().getLongExtra(EXTRA_MEMBER_ID, -1);
        }

        // Returning here skips initView and presenter creation, so no request is made with a bad
        // id. The toast names the id, for example "id=-1".
        if (mMemberId <= 0) {
            ToastKit.make(getString(R.string.data_exception_please_try_again_later_label,
                    "id=" + mMemberId)).show();
            finish();
            return;
        }

        Region currRegion = LocationUtils.getCurrRegion();
        mCurLat = currRegion.getLat();
        mCurLng = currRegion.getLng();

        // Views, listeners and the adapter must exist before queryCard, because its callbacks
        // write straight into them.
        initView();
        mPresenter = new CompanyCardPresenter(this);
        mPresenter.queryCard(mMemberId);
    }

    private void initView() {
        mTitleView.setTitle(R.string.company_card_title);
        mTitleView.setTitleColor(Color.WHITE);
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());
        mTitleView.setBackBtnTint(Color.WHITE);
        mTitleView.setLayoutBackgroundColor(ContextCompat.getColor(this, R.color.company_card_top_bg));
        TextView mRightTv = mTitleView.addRightIconFont(R.drawable.ic_share_link_white, R.string.share, v -> {
            // Share does nothing until a card has been stored in mData.
            if (mData == null) return;
            JobShareUtil.shareCompany(mData, getSupportFragmentManager());
        });
        mRightTv.setTextColor(Color.WHITE);
        mRightTv.setCompoundDrawablePadding(DisplayUtil.dp2px(this, 3));
        mTitleView.setDividerVisible(false);

        // Load-more fires by itself when the list is scrolled to its end, without an extra pull.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener);

        mFilterView.setOnItemClickListener(mFilterItemClickListener);

        mAdapter = new CompanyCardAdapter();
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);

        // Puts a 12dp gray gap between postings, and also above the first one.
        RecyclerViewLinearItemDecoration decoration = new RecyclerViewLinearItemDecoration.Builder(this)
                .thickness(DisplayUtil.dp2px(this, 12))
                .color(ContextCompat.getColor(this, R.color.sz_background_gray))
                .firstLineVisible(true)
                .create();
        mRv.addItemDecoration(decoration);
    }

    private void setupData(@Nullable CompanyCard data) {
        // mData is set even when data is null, which keeps sharing disabled. A null card leaves
        // the header as it was.
        mData = data;
        if (data == null) return;

        GlideLoader.getInstance().showImageCircle(
                this,
                MediaHelper.safeMediaUrl(data.getLogo()),
                R.drawable.ic_company_avatar_default,
                mIvAvatar);

        mTvCompanyName.setText(data.getCompanyName());

        if (data.hasIdentityVal()) {
            mIdentityGroup.setVisibility(View.VISIBLE);
            mTvIdentityVal.setText(data.getIdentityVal());
        } else {
            // Clearing the text leaves no value from an earlier card in the hidden group.
            mIdentityGroup.setVisibility(View.GONE);
            mTvIdentityVal.setText("");
        }

        if (StrUtil.isNotEmpty(data.getIndustry())) {
            mTvIndustry.setVisibility(View.VISIBLE);
            mTvIndustry.setText(getString(R.string.company_industry_label, data.getIndustry()));
        } else {
            mTvIndustry.setVisibility(View.GONE);
        }

        if (StrUtil.isNotEmpty(data.getCulture())) {
            mTvCulture.setVisibility(View.VISIBLE);
            mTvCulture.setText(getString(R.string.company_culture_label, data.getCulture()));
        } else {
            mTvCulture.setVisibility(View.GONE);
        }

        if (StrUtil.isNotEmpty(data.getDescription())) {
            mTvDesc.setVisibility(View.VISIBLE);
            mTvDesc.setText(getString(R.string.job_company_desc_label, data.getDescription()));
        } else {
            mTvDesc.setVisibility(View.GONE);
        }

        mTvLocation.setText(data.getLocation());

        mLat = data.getLat();
        mLng = data.getLng();

        // When the count is zero or less, the text keeps whatever the layout set.
        if (data.getPositionNum() > 0) {
            mTvJobCount.setText(getString(R.string.job_count, data.getPositionNum()));
        }

        // The filter decides which type starts checked. autoRefresh runs onRefresh, which loads
        // page one for that type. With no checked type, no posting request is made at all.
        mFilterView.setData(data.getPositionTypes());
        mPositionType = mFilterView.getChecked();
        if (mPositionType != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void queryCardSuccess(@Nullable CompanyCard data) {
        setupData(data);
    }

    @Override
    public void queryCardFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void queryListByIdSuccess(@Nullable PageInfo<RecruitmentItem> data, boolean refresh) {
        List<RecruitmentItem> list;
        boolean noMoreData;
        if (data != null) {
            list = data.getList();
            noMoreData = !data.isHasNextPage();
        } else {
            list = new ArrayList<>();
            noMoreData = false;
        }

        // A refresh replaces the rows and a load-more appends them. The arguments mean no delay
        // and success, and the footer switches to "no more data" once hasNextPage is false.
        if (refresh) {
            mAdapter.setList(list);
            mRefreshLayout.finishRefresh(0, true, noMoreData);
        } else {
            mAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, noMoreData);
        }
    }

    @Override
    public void queryListByIdFailure(HttpException ex, boolean refresh) {
        ToastKit.make(ex.getDisplayMessage()).show();
        // Only the animation that matches the failed request is stopped, so the layout does not
        // stay in its loading state.
        if (refresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Both directions send the member id and the current type. The presenter receives the refresh
     * flag to tell the first page from the next one.
     */
    private final OnRefreshLoadMoreListener mOnRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            mPresenter.queryListById(false, mMemberId,
                    mPositionType != null ? mPositionType.getId() : -1);
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            mPresenter.queryListById(true, mMemberId,
                    mPositionType != null ? mPositionType.getId() : -1);
        }
    };

    /**
     * Choosing a type reloads page one straight away, without a pull animation. type.getId() means
     * the filter must pass a non-null type.
     */
    private final CompanyCardFilterView.OnItemClickListener mFilterItemClickListener
            = (type, position) -> {
        mPositionType = type;
        mPresenter.queryListById(true, mMemberId, type.getId());
    };

    /**
     * Opens the posting detail with the posting id and its work type ids. The cast throws
     * ClassCastException if the list's class does not implement Serializable.
     */
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, i) -> {
        RecruitmentItem item = (RecruitmentItem) adapter.getItem(i);
        if (item == null) return;
        Intent intent = new Intent(this, RecruitmentDetailActivity.class);
        intent.putExtra("extra_id", item.getId());
        intent.putExtra("extra_work_type_ids", (Serializable) item.getWorkTypeIdList());
        startActivity(intent);
    };

    /**
     * Only the dial icon is handled; clicks on any other child view are ignored.
     */
    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, i) -> {
        RecruitmentItem item = (RecruitmentItem) adapter.getItem(i);
        if (item == null) return;
        switch (view.getId()) {
            case R.id.iv_dial:
                DialHelper.getInstance().dial(this, item);
                break;
        }
    };

    /**
     * Plans a route from the position recorded in onCreate to the company's coordinates.
     */
    @Click(R.id.ll_location)
    void onNavigationClick() {
        MapRouteActivity.start(this,
                new LatLng(mCurLat, mCurLng),
                new LatLng(mLat, mLng));
    }
}
