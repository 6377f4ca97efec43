/*
 * Shows one recruitment post, and, when opened from a normal list, recommended posts below it.
 * initView reads the id and filters from the Intent and wires the RecyclerView, whose header
 * carries the post detail view. initData then asks RecruitmentDetailPresenter for the detail and
 * the recommendations. The presenter answers through the View methods at the end, which fill the
 * header, the function bar and the list. Report and collection actions check login through
 * LoginHelper before calling the presenter, and dialing from a recommended post checks
 * MemberHelper first. mId, mDetailData and mAdapter are the state these callbacks share.
 */
package com.prirara.mechanical.job.recruitment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.job.company.activity.CompanyCardActivity;
import com.prirara.mechanical.job.dialog.ReportDialog2;
import com.prirara.mechanical.job.recruitment.adapter.RecruitmentAdapter;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentDetail;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItem;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItemPageInfo;
import com.prirara.mechanical.job.recruitment.contract.RecruitmentDetailContract;
import com.prirara.mechanical.job.recruitment.presenter.RecruitmentDetailPresenter;
import com.prirara.mechanical.job.recruitment.widget.RecruitmentDetailTopView;
import com.prirara.mechanical.job.util.JobHelper;
import com.prirara.mechanical.job.util.JobShareUtil;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.widget.DetailFuncView;
import com.prirara.mechanical.job.widget.LinearDivider;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.widget.BackTopView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 招工详情页面
 *
 * <p>来源：
 * <ul>
 *     <li>普通列表跳转</li>
 *     <li>我的发布跳转</li>
 * </ul>
 *
 */
@EActivity(R.layout.recruitment_activity_detail)
public class RecruitmentDetailActivity extends BaseMvpActivity<RecruitmentDetailPresenter>
        implements RecruitmentDetailContract.View {

    /**
     * Intent keys this screen reads. The item click below also uses EXTRA_ID and
     * EXTRA_WORK_TYPE_IDS to open another detail page.
     */
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_FROM = "extra_from";
    public static final String EXTRA_WORK_TYPE_IDS = "extra_work_type_ids";
    public static final String EXTRA_CITY = "extra_city";

    /**
     * 从普通列表进
     */
    public static final int FROM_NORMAL = 0;
    /**
     * 从我的发布进
     */
    public static final int FROM_MY = 1;

    /**
     * Type code sent with both addCollection and deleteCollection for the post shown here.
     */
    private static final int TYPE = 1;

    @ViewById(R.id.title_view)
    TitleView mTitleView;
    @ViewById(R.id.rv_recommend)
    RecyclerView mRvRecommend;
    @ViewById(R.id.func_view)
    DetailFuncView mFuncView;
    @ViewById(R.id.iv_back_top)
    BackTopView mBackTopView;

    private RecruitmentDetailPresenter mPresenter;

    /**
     * -1 marks a missing id, and both initView and initData stop on it.
     */
    private long mId = -1;
    /**
     * May be null when the Intent has no work types. It is only used to filter the
     * recommendations.
     */
    private ArrayList<Long> mWorkTypeIds;
    private String mCity;
    private int mFrom = FROM_NORMAL;

    private RecruitmentDetailTopView mTopView;
    private RecruitmentAdapter mAdapter;
    /**
     * Set only after the detail request succeeds. Sharing does nothing while it is null.
     */
    private RecruitmentDetail mDetailData;

    private void initView() {

        // Missing extras keep the defaults: id -1, null filters and FROM_NORMAL.
        final Intent intent = getIntent();
        if (intent != null) {
            mId = intent.getLongExtra(EXTRA_ID, -1);
            mWorkTypeIds = (ArrayList<Long>) intent.getSerializableExtra(EXTRA_WORK_TYPE_IDS);
            mCity = intent.getStringExtra(EXTRA_CITY);
            mFrom = intent.getIntExtra(EXTRA_FROM, FROM_NORMAL);
        }

        // Without an id the screen finishes before any view is wired, so mAdapter stays null.
        // initData must therefore not reach the presenter calls.
        if (mId == -1) {
            ToastKit.make(R.string.no_corresponding_id_found).show();
            finish();
            return;
        }

        mTitleView.setTitle(R.string.recruitment_detail_title);
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());

        // Scrolls to position 0, the first header row.
        mBackTopView.setOnClickListener(v -> mRvRecommend.scrollToPosition(0));

        mRvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager == null) {
                    return;
                }

                // Positions include the header rows. For example, a first visible item of 5 shows
                // the back-to-top button, and 4 hides it again.
                if (manager.findFirstVisibleItemPosition() >= 5) {
                    mBackTopView.enter();
                } else {
                    mBackTopView.exit();
                }
            }
        });

        mRvRecommend.setLayoutManager(new LinearLayoutManager(this));
        // Adds 3dp of spacing only at positions at or after getHeaderLayoutCount, so header rows
        // get no gap. The callback reads mAdapter when the divider is drawn, by which time the
        // adapter assigned below is in place.
        final LinearDivider divider = new LinearDivider.Builder(this)
                .isSpace(true)
                .thickness(DisplayUtil.dp2px(this, 3))
                .visibleCallback(position -> position >= mAdapter.getHeaderLayoutCount())
                .build();
        mRvRecommend.addItemDecoration(divider);

        mAdapter = new RecruitmentAdapter();
        // With the empty view disabled, an empty recommendation list leaves only the header
        // showing.
        mAdapter.setEmptyViewEnable(false);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mRvRecommend.setAdapter(mAdapter);
        addHeaderView();

        mFuncView.setOnFuncClickListener(mOnFuncClickListener);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();

        // The presenter is created even without an id, but the early return keeps any request from
        // going out.
        mPresenter = new RecruitmentDetailPresenter(this);
        if (mId == -1) {
            return;
        }

        // 获取详情
        mPresenter.findRecruitmentDetail(mId);
        // 获取推荐
        if (mFrom == FROM_NORMAL) {
            // Posts opened from the user's own list (FROM_MY) skip recommendations, so their
            // recommend header and footer are never added.
            mPresenter.findRecommendList(getRecommendParams());
        }
    }

    /**
     * Added first, so it sits above the recommendation title header that is added once data
     * arrives.
     */
    private void addHeaderView() {
        mTopView = new RecruitmentDetailTopView(this);
        mTopView.setWechatViewBackground(R.color.add_wechat_background_job);
        mAdapter.addHeaderView(mTopView);
        mTopView.setReportOnClickListener(v -> {
            // AntiShakeUtil drops repeated quick taps before the login check runs.
            if (AntiShakeUtil.isInvalidClick(v)) {
                return;
            }

            if (validateLogin()) {
                showReportDialog();
            }
        });
    }

    // 推荐数据查询参数封装
    private ApiParams getRecommendParams() {
        // currentId is always sent, while city and work types are added only when present. For
        // example, a null mCity with mWorkTypeIds [7] sends only currentId and workTypeIds.
        final ApiParams params = new ApiParams().fluentPut("currentId", mId);
        if (StrUtil.isNotEmpty(mCity)) {
            params.fluentPut("cityName", mCity);
        }
        if (CollUtil.isNotEmpty(mWorkTypeIds)) {
            params.fluentPut("workTypeIds", mWorkTypeIds);
        }
        return params;
    }

    /**
     * Title row for the recommendation list, added as a header after the top view.
     */
    private void initRecommendHeaderView() {
        View headerView =
                LayoutInflater.from(this)
                        .inflate(R.layout.recruitment_detail_recommend_header, null);

        mAdapter.addHeaderView(headerView);
    }

    private void addFooterView() {
        final View footerView =
                LayoutInflater.from(this)
                        .inflate(R.layout.recruitment_detail_footer_more_view, mRvRecommend, false);
        footerView.setOnClickListener(
                v -> {
                    final Intent intent = new Intent(this, MainActivity.class);
                    // Opens MainActivity with 3 passed as extra_jump_page.
                    intent.putExtra("extra_jump_page", 3);
                    startActivity(intent);
                });

        mAdapter.addFooterView(footerView);
    }

    private void showReportDialog() {
        // Report dialog for this post, built with the fixed value 6 and the post id.
        final ReportDialog2 dialog = new ReportDialog2(this, 6, mId);
        new XPopup.Builder(this).asCustom(dialog).show();
    }

    /**
     * Report and collection actions run only when this returns true.
     */
    private boolean validateLogin() {
        return LoginHelper.forceLoginAndBindPhone(this);
    }

    private void setupData(RecruitmentDetail data) {
        // Fills the header, the favourite check mark and the phone text from the same detail
        // object.
        mTopView.setupData(data);
        mFuncView.setCollectionChecked(data.isFavourite());
        mFuncView.setPhoneText(data);
    }

    private void setupRecommendData(List<RecruitmentItem> data) {
        // Replaces the list first, then adds the recommendation header and footer only when the
        // list is non-empty. A null or empty result leaves just the post header.
        mAdapter.setList(data);

        if (CollUtil.isNotEmpty(data)) {
            initRecommendHeaderView();
            addFooterView();
        }
    }

    private final DetailFuncView.OnFuncClickListener mOnFuncClickListener =
            new DetailFuncView.OnFuncClickListener() {
                @Override
                public void onReport() {
                    if (validateLogin()) {
                        showReportDialog();
                    }
                }

                @Override
                public void onCollection(boolean isCollect) {
                    if (validateLogin()) {
                        if (isCollect) {
                            mPresenter.deleteCollection(mId, TYPE);
                        } else {
                            final long memberId = MemberHelper.getMember().getId();
                            mPresenter.addCollection(TYPE, mId, memberId);
                        }
                    }
                }

                @Override
                public void onShare() {
                    if (mDetailData == null) {
                        return;
                    }

                    // Shares the post's title, description and id, plus its first image URL passed
                    // through MyTools.getMediaSafeUrl.
                    JobShareUtil.shareRecruitment(
                            mDetailData.getTitle(),
                            mDetailData.getDescription(),
                            mId,
                            MyTools.getMediaSafeUrl(mDetailData.getFirstImageUrl()),
                            getSupportFragmentManager());
                }

                @Override
                public void onCallPhone() {
                DialHelper.getInstance().dial(RecruitmentDetailActivity.this, mDetailData);
                }
            };

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener =
            (adapter, view, position) -> {
                final RecruitmentItem item = (RecruitmentItem) adapter.getItem(position);
                // A null item is ignored.
                if (item == null) {
                    return;
                }
                // Folded items open the card page whichever child view was tapped.
                if (item.isFold()) {
                    JobHelper.toCardPage(this, item);
                    return;
                }

                switch (view.getId()) {
                    case R.id.cl_company_header:
                        final Intent companyCardIntent =
                                new Intent(this, CompanyCardActivity.class);
                        companyCardIntent.putExtra(
                                "extra_member_id", item.getMemberId());
                        startActivity(companyCardIntent);
                        break;

                    case R.id.btnDial:
                        // Dialing from a recommendation requires login. Without it, the login
                        // screen opens instead.
                        if (MemberHelper.isNotLogin()) {
                            startActivity(new Intent(this, LoginEntryActivity.class));
                        } else {
                            DialHelper.getInstance().dial(this, item);
                        }
                        break;
                }
            };

    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener =
            (adapter, view, position) -> {
                final RecruitmentItem item = (RecruitmentItem) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                if (item.isFold()) {
                    JobHelper.toCardPage(this, item);
                } else {
                    // Opens a new detail page for the tapped post. EXTRA_FROM and EXTRA_CITY are
                    // not set, so that page uses FROM_NORMAL and filters its recommendations only
                    // by the post's work types.
                    final Intent intent = new Intent(this, RecruitmentDetailActivity.class);
                    intent.putExtra(EXTRA_ID, item.getId());
                    intent.putExtra(EXTRA_WORK_TYPE_IDS, (Serializable) item.getWorkTypeIdList());
                    startActivity(intent);
                }
            };

    @Override
    public void findRecruitmentDetailSuccess(RecruitmentDetail data) {
        // A null detail is treated as an error: the screen shows a toast and closes, since there
        // is nothing to display.
        if (data == null) {
            ToastKit.make(R.string.data_exception_please_try_again_later).show();
            finish();
            return;
        }

        mDetailData = data;
        setupData(data);
    }

    @Override
    public void findRecruitmentDetailFailure(HttpException ex) {
        // A failure only shows the message, and the page stays open.
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void addCollectionSuccess() {
        ToastKit.make(R.string.collection_success).show();
        // The check mark changes only after the server confirms the addition.
        mFuncView.setCollectionChecked(true);
    }

    @Override
    public void addCollectionFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void deleteCollectionSuccess() {
        ToastKit.make(R.string.cancel_collection_success).show();
        mFuncView.setCollectionChecked(false);
    }

    @Override
    public void deleteCollectionFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void findRecommendListSuccess(RecruitmentItemPageInfo data) {
        // A null page is ignored, and the list keeps no recommendations.
        if (data == null) {
            return;
        }

        setupRecommendData(data.getList());
    }

    @Override
    public void findRecommendListFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
