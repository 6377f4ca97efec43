/*
 * Shows one find-job post in detail, with a list of recommended posts below it. initData first
 * runs initView, which reads the post id, city and work type ids from the launching Intent and
 * finishes the screen when no id is present. initView also sets up the title bar, function bar,
 * back-to-top button and recommend list with its detail header. After that, the presenter is
 * created and asked for the detail and for the recommendations. Detail results fill the header and
 * function bar and are kept for sharing and calling; recommendation results fill the adapter, then
 * add a section header and a footer. Report and collection require a login via LoginHelper, and
 * dialing a recommended item sends logged-out users to the login screen.
 */
package com.prirara.mechanical.job.findjob.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import com.prirara.mechanical.job.common.bean.DialInfoProvider;
import com.prirara.mechanical.job.dialog.ReportDialog2;
import com.prirara.mechanical.job.findjob.adapter.FindjobAdapter;
import com.prirara.mechanical.job.findjob.bean.FindJobDetail;
import com.prirara.mechanical.job.findjob.bean.FindJobItem;
import com.prirara.mechanical.job.findjob.bean.FindJobListData;
import com.prirara.mechanical.job.findjob.bean.FindJobPageInfo;
import com.prirara.mechanical.job.findjob.contract.FindJobDetailContract;
import com.prirara.mechanical.job.findjob.presenter.FindjobDetailPresenter;
import com.prirara.mechanical.job.findjob.widget.FindjobDetailTopView;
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

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.findjob_detail_activity)
public class FindJobDetailActivity extends BaseMvpActivity<FindjobDetailPresenter>
        implements FindJobDetailContract.View {

    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_CITY = "extra_city";
    public static final String EXTRA_WORK_TYPE_IDS = "extra_work_type_ids";
    /**
     * The same value sets the adapter's item type and is sent as the collection type, so both stay
     * in step.
     */
    private static final int TYPE = 2;

    @ViewById(R.id.title_view)
    TitleView mTitleView;

    @ViewById(R.id.func_view)
    DetailFuncView mFuncView;

    @ViewById(R.id.rv_recommend)
    RecyclerView mRvRecommend;

    @ViewById(R.id.iv_back_top)
    BackTopView mBackTopView;

    /**
     * -1 marks a missing id; initView finishes the screen when it is still -1.
     */
    private long mDetailId = -1;
    private FindjobDetailTopView mTopView;
    private FindjobAdapter mAdapter;
    /**
     * Null until getJobHuntingDetailSuccess runs; onShare returns early while it is null.
     */
    private FindJobDetail mDetailData;
    private String mCity;
    private List<Long> mWorkTypeIds;

    private void initView() {
        mTitleView.setOnBackBtnClickListener(view -> onBackPressed());
        mTitleView.setTitle(R.string.findjob_detail_title);
        mTitleView.addRightIcon(ContextCompat.getDrawable(this, R.drawable.ic_share_16dp), view -> this.onShare());
        mFuncView.setOnFuncClickListener(mOnFuncClickListener);

        // intent
        Intent intent = getIntent();
        if (intent != null) {
            // getLongExtra falls back to -1, the same value as the field default, so a missing
            // extra and a null intent both reach the check below.
            mDetailId = intent.getLongExtra(EXTRA_ID, -1);
            // Cast to ArrayList, so the extra must be put as an ArrayList<Long>; if it is absent,
            // the field stays null, and getRecommendParams skips it.
            mWorkTypeIds = (ArrayList<Long>) intent.getSerializableExtra(EXTRA_WORK_TYPE_IDS);
            mCity = intent.getStringExtra(EXTRA_CITY);
        }
        if (mDetailId == -1) {
            ToastKit.make(getString(R.string.data_exception_please_try_again_later_label, "id=-1"))
                    .show();
            // finish plus return stops the rest of the view setup for this screen.
            finish();
            return;
        }

        mBackTopView.setOnClickListener(v -> mRvRecommend.scrollToPosition(0));
        mRvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // Positions are adapter positions, so header rows count toward the threshold of 5.
                if (layoutManager.findFirstVisibleItemPosition() >= 5) {
                    mBackTopView.enter();
                } else {
                    mBackTopView.exit();
                }
            }
        });

        // recommend list
        mRvRecommend.setLayoutManager(new LinearLayoutManager(this));
        // The callback reads mAdapter only when the divider draws, after the adapter below has
        // been assigned, and it hides the spacing for header positions.
        LinearDivider divider = new LinearDivider.Builder(this)
                .isSpace(true)
                .thickness(DisplayUtil.dp2px(this, 3.0F))
                .visibleCallback(pos -> pos >= mAdapter.getHeaderLayoutCount())
                .build();
        mRvRecommend.addItemDecoration(divider);
        mAdapter = new FindjobAdapter(TYPE);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mRvRecommend.setAdapter(mAdapter);

        // Added before any data arrives, so the detail header always sits above the recommended
        // items.
        addHeaderView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();

        // Created only after initView has read mDetailId, which both requests below use.
        mPresenter = new FindjobDetailPresenter(this);
        mPresenter.getJobHuntingDetail(mDetailId);
        mPresenter.findRecommendList(getRecommendParams());
    }

    private void addHeaderView() {
        mTopView = new FindjobDetailTopView(this);
        mTopView.setWechatViewBackground(R.color.add_wechat_background_job);
        mTopView.setReportOnClickListener(v -> {
            // AntiShakeUtil drops rapid repeat taps before report runs.
            if (AntiShakeUtil.isInvalidClick(v)) {
                return;
            }
            report();
        });
        mAdapter.addHeaderView(mTopView);
    }

    private void dial(DialInfoProvider info) {
        // A logged-out user goes to the login screen, and this method does not resume the call
        // afterwards.
        if (MemberHelper.isNotLogin()) {
            Intent intent = new Intent(this, LoginEntryActivity.class);
            startActivity(intent);
            return;
        }
        DialHelper.getInstance().dial(this, info);
    }

    private ApiParams getRecommendParams() {
        // currentId is always sent; for id 42, a city of "Shanghai" and no work types, the params
        // hold only currentId and cityName, while an empty city string is left out.
        ApiParams params = new ApiParams().fluentPut("currentId", mDetailId);
        if (StrUtil.isNotEmpty(mCity)) {
            params.fluentPut("cityName", mCity);
        }
        if (CollUtil.isNotEmpty(mWorkTypeIds)) {
            params.fluentPut("workTypeIds", mWorkTypeIds);
        }
        return params;
    }

    private void initRecommendHeaderView() {
        // Inflated with a null parent, so the root's layout_ attributes are not applied, unlike
        // the footer, which is inflated against the RecyclerView.
        View headerView = LayoutInflater.from(this).inflate(R.layout.findjob_detail_recommend_header, null);
        mAdapter.addHeaderView(headerView);
    }

    private void addFooterView() {
        View footerView = LayoutInflater.from(this)
                .inflate(R.layout.findjob_detail_footer_more_view, mRvRecommend, false);
        footerView.setOnClickListener(v2 -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("extra_jump_page", 4);
            startActivity(intent);
        });
        mAdapter.addFooterView(footerView);
    }

    private boolean validateLogin() {
        // Returns true only when LoginHelper lets the user go on; report and collection do nothing
        // otherwise.
        return LoginHelper.forceLoginAndBindPhone(this);
    }

    private void report() {
        if (validateLogin()) {
            ReportDialog2 reportDialog = new ReportDialog2(this, 7, mDetailId);
            new XPopup.Builder(this).asCustom(reportDialog).show();
        }
    }

    private void onShare() {
        // Sharing needs the detail's first image, so taps are ignored until the detail has loaded.
        if (mDetailData == null)
            return;
        JobShareUtil.shareFindjob(
                getString(R.string.share_content_title),
                getString(R.string.share_content_desc),
                mDetailId,
                MyTools.getMediaSafeUrl(mDetailData.getFirstImageUrl()),
                getSupportFragmentManager()
        );
    }

    // listener
    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        FindJobItem item = (FindJobItem) adapter.getItem(position);
        // A null item at the clicked position is ignored.
        if (item == null) {
            return;
        }
        int id = view.getId();
        // Only the dial button is handled; clicks on other child views do nothing.
        if (id == R.id.btnDial) {
            dial(item);
        }
    };
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        FindJobItem item = (FindJobItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Only the id is passed, so on the new screen getRecommendParams sends no city or
        // work-type filter.
        Intent intent = new Intent(this, FindJobDetailActivity.class);
        intent.putExtra(FindJobDetailActivity.EXTRA_ID, item.getId());
        startActivity(intent);
    };
    private final DetailFuncView.OnFuncClickListener mOnFuncClickListener = new DetailFuncView.OnFuncClickListener() {
        @Override
        public void onReport() {
            report();
        }

        @Override
        public void onCollection(boolean checked) {
            if (validateLogin()) {
                // checked is the current state, so a checked box removes the collection and an
                // unchecked one adds it. The box itself changes only in the success callbacks.
                if (checked) {
                    mPresenter.deleteCollection(mDetailId, TYPE);
                } else {
                    // Read only after validateLogin has passed.
                    long frontUserItemId = MemberHelper.getMember().getId();
                    mPresenter.addCollection(TYPE, mDetailId, frontUserItemId);
                }
            }
        }

        @Override
        public void onShare() {
            FindJobDetailActivity.this.onShare();
        }

        @Override
        public void onCallPhone() {
            // Calls DialHelper directly with the loaded detail instead of going through dial().
            DialHelper.getInstance().dial(FindJobDetailActivity.this, mDetailData);
        }
    };

    @Override
    public void getJobHuntingDetailSuccess(FindJobDetail data) {
        // Kept for sharing and for the phone button; the favourite flag, phone text and header are
        // all filled from this same object.
        mDetailData = data;
        mFuncView.setCollectionChecked(data.isFavourite());
        mFuncView.setPhoneText(data);
        mTopView.setupData(data);
    }

    @Override
    public void getJobHuntingDetailFail(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage())
                .show();
    }

    @Override
    public void addCollectionSuccess() {
        ToastKit.make(R.string.collection_success)
                .show();
        // The box is set only once the server confirms, so it matches the stored state.
        mFuncView.setCollectionChecked(true);
    }

    @Override
    public void addCollectionFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage())
                .show();
    }

    @Override
    public void deleteCollectionSuccess() {
        ToastKit.make(R.string.cancel_collection_success)
                .show();
        mFuncView.setCollectionChecked(false);
    }

    @Override
    public void deleteCollectionFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage())
                .show();
    }

    @Override
    public void loseInterestInSuccess(int op) {
        if (mAdapter != null) {
            // op is used as the adapter position of the row to remove.
            mAdapter.remove(op);
        }
    }

    @Override
    public void loseInterestInFail(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage())
                .show();
    }

    @Override
    public void findRecommendListSuccess(FindJobListData data) {
        // A null response leaves the list, header and footer untouched.
        if (data == null) {
            return;
        }
        FindJobPageInfo findJobPageInfo = data.getPageInfo();
        // Missing page info hands setList a null list.
        List<FindJobItem> jobItems = findJobPageInfo != null ? findJobPageInfo.getList() : null;
        mAdapter.setList(jobItems);
        // The section header and footer are added only after data arrives, so a failed request
        // shows neither.
        initRecommendHeaderView();
        addFooterView();
    }

    @Override
    public void findRecommendListFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
