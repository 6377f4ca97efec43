/*
 * Shows one member's profile header and a paged list of that member's moments, using a
 * UserDetailPresenter that answers through the UserDetailContract.View callbacks. The screen is
 * opened with a member id extra. initData sets up the collapsing header, the list adapter and the
 * load-more listener, then calls onRefresh(true), which asks for the member and the first page of
 * moments. getMemberSuccess stores the member and fills the header. getMemberMomentSuccess
 * replaces or appends list items and ends the loading state. mMember stays null until the member
 * request succeeds, so sharing and calling do nothing for a logged-in user before then.
 */
package com.prirara.mechanical.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.decoration.VerticalItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ImageVideoPreviewActivity;
import com.prirara.mechanical.activity.friend.contract.UserDetailContract;
import com.prirara.mechanical.activity.friend.presenter.UserDetailPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.UserMomentAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MemberVerifyCompanyBean;
import com.prirara.mechanical.bean.UserMomentBean;
import com.prirara.mechanical.bean.UserMomentPageInfoBean;
import com.prirara.mechanical.globalview.UserDetailHeaderView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.DetailSkipHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.friend_activity_user_detail)
@Deprecated
public class UserDetailActivity extends BaseMvpActivity<UserDetailPresenter> implements
        UserDetailContract.View,
        OnRefreshLoadMoreListener {

    @ViewById(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @ViewById(R.id.collapsing_tool_bar_layout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @ViewById(R.id.headView)
    UserDetailHeaderView mHeadView;
    /**
     * Read from the "memberId" extra written by start(Context, long), and later replaced by the id
     * in getMemberSuccess; a value of zero or less sends onRefresh to the mMember branch.
     */
    @Extra("memberId")
    private long mMemberId;
    /**
     * Null until getMemberSuccess is called; a null result sets it back to null, so every use
     * checks it first.
     */
    private MemberBean mMember;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @ViewById(R.id.moment_list)
    RecyclerView mRvDynamic;

    @ViewById(R.id.avatar)
    ImageView mIvAvatar;

    @ViewById(R.id.nickname)
    TextView mTvNickname;

    @ViewById(R.id.phone_number)
    TextView mTvPhone;

    @ViewById(R.id.company_name)
    TextView mTvCompanyName;

    @ViewById(R.id.real_name_auth)
    ImageView mIvRealNameAuth;

    @ViewById(R.id.integrity_auth)
    TextView mTvIntegrityAuth;

    private UserMomentAdapter mMomentAdapter;
    /**
     * Pixel scroll distance over which the header background goes from clear to fully opaque; set
     * in initData.
     */
    private int  mHeadViewMaxScroll;

    /**
     * A null member shows a "user not found" toast and opens nothing; otherwise only its id is
     * passed on and the screen fetches the member again.
     */
    public static void start(Context context, MemberBean member) {
        if (member == null) {
            ToastKit.make(R.string.szjx_user_do_not_found).show();
            return;
        }
        start(context, member.getId());
    }

    public static void start(Context context, long memberId) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Content is drawn behind a transparent status bar with dark icons;
        // titleBar(R.id.headView) has ImmersionBar keep the header view below the status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .titleBar(R.id.headView)
                .init();
    }

    @Override
    protected void refreshData(int flag) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initRefreshView(mRefreshLayout);
        //监听refreshLayout
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Must be created before the onRefresh(true) call below, which uses it.
        mPresenter = new UserDetailPresenter(this);

        // The collapsed height adds the status bar height because the layout extends under the
        // status bar; without it the collapsed header would sit partly under the status bar.
        int minHeight = mCollapsingToolbarLayout.getMinimumHeight() + DisplayUtil.getStatusBarHeight(this);
        mCollapsingToolbarLayout.setMinimumHeight(minHeight);
        // Example: with density 3 and a 72px status bar, 176dp is 528px, so the fade spans 456px.
        mHeadViewMaxScroll = DisplayUtil.dp2px(this, 176) - DisplayUtil.getStatusBarHeight(this);
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when fully expanded and grows negative as the bar collapses; an
            // offset of -228 over 456 gives 0.5, and anything past the maximum is clamped to 1.
            float alphaPercent = (float) Math.abs(verticalOffset) / mHeadViewMaxScroll;
            if (alphaPercent > 1)
                alphaPercent = 1f;
            mHeadView.setBackgroundAlphaPercent(alphaPercent);
        });

        mRvDynamic.setLayoutManager(new LinearLayoutManager(this));
        mRvDynamic.addItemDecoration(new VerticalItemDecoration(this));
        mMomentAdapter = new UserMomentAdapter();
        mMomentAdapter.setOnItemChildClickListener(mMomentItemChildClickListener);
        mMomentAdapter.setOnItemClickListener(mMomentItemClickListener);
        // Converts every item currently in the adapter to preview entries and opens the preview at
        // the position the listener reports.
        mMomentAdapter.setOnImageClickListener((adapter, view, position) -> {
            ImageVideoPreviewActivity.start(UserDetailActivity.this,
                    (ArrayList) LocalRemoteMediaHelper.convertPictureBean(adapter.getData()),
                    position);
        });
        mRvDynamic.setAdapter(mMomentAdapter);
        mHeadView.setOnShareClickListener(v -> {

            if (mMember != null) {
                // Does nothing until the member has loaded.
                ShareUtils.shareMember(mMember, 0, getSupportFragmentManager());
            }
        });
        onRefresh(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more requests only the next page of moments; the member is not fetched again.
        onRefresh(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        onRefresh(true);
    }

    /**
     * With a positive id, a refresh also fetches the member, and every call fetches a page of
     * moments. Otherwise it falls back to an already loaded mMember, requesting moments by its id
     * and redrawing the header at once. With neither, nothing is requested and the loading state
     * is not ended.
     */
    private void onRefresh(boolean isRefresh) {
        if (mMemberId > 0) {
            if (isRefresh) {
                mPresenter.getMember(mMemberId);
            }
            mPresenter.getMemberMoment(isRefresh, mMemberId);
        } else {
            if (mMember != null) {
                mPresenter.getMemberMoment(isRefresh, mMember.getId());
                setMemberInfo(mMember);
            }
        }
    }

    /**
     * A null member leaves the header as it is.
     */
    private void setMemberInfo(MemberBean member) {
        if (member == null)
            return;
        // Posted so the view has been laid out; half its height is used as the corner radius,
        // which makes the avatar round.
        mIvAvatar.post(() -> {
            GlideUtils.setRoundAvatar(this, member.getAvatar(), mIvAvatar, mIvAvatar.getHeight() / 2);
        });
        mTvNickname.setText(member.getNickname());
        // The masked number is only displayed; the call button dials getRealPhone instead.
        mTvPhone.setText(MyTools.hidePhoneNum(member.getPhone()));
        MyTools.setupUserDetailRealNameVerify(member.getRealNameVerifyTypeInsure(), mIvRealNameAuth);
        if (member.getMemberVerifyBean() != null) {
            MemberVerifyCompanyBean verifyCompanyBean = member.getMemberVerifyBean().getMemberVerifyCompany();
            if (verifyCompanyBean != null) {
                // Once shown, the company name is not hidden again here, even if a later member
                // has no company.
                mTvCompanyName.setVisibility(View.VISIBLE);
                mTvCompanyName.setText(StrUtil.emptyIfNull(verifyCompanyBean.getLicenseName()));
            }
        }
    }

    @Click(R.id.bt_call_phone)
    public void onCallPhoneClick() {
        // A logged-out user is sent to login; a logged-in user calls the member's real number once
        // the member has loaded.
        if (UserManager.isLogin()) {
            // member info may not have been loaded yet
            if (mMember == null) {
                return;
            }
            MyTools.callPhone(this, mMember.getRealPhone());
        } else {
            LoginEntryActivity.start(this);
        }
    }

    ////////////////////////////////////////////////////////////////////////
    //  UserDetailContract.View
    ////////////////////////////////////////////////////////////////////////

    @Override
    public void getMemberSuccess(MemberBean data) {
        // A null result still clears mMember, but the header keeps what it showed before.
        mMember = data;
        if (data != null) {
            // Using the server's id means later refreshes go through the mMemberId branch of
            // onRefresh.
            mMemberId = data.getId();
        }
        setMemberInfo(data);
    }

    @Override
    public void getMemberFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getMemberMomentSuccess(boolean isRefresh, UserMomentPageInfoBean pageInfoBean) {
        if (pageInfoBean == null) {
            // A null page ends the loading state without changing the list.
            finishRefresh(mRefreshLayout, isRefresh);
            return;
        }
        List<UserMomentBean> userMomentBeans = pageInfoBean.getMoments();
        if (isRefresh) {
            mMomentAdapter.setNewData(userMomentBeans);
            finishRefresh(mRefreshLayout, true);
        } else {
            mMomentAdapter.addData(userMomentBeans);
            // The third argument is whether this page came back empty, passed on to the base
            // finishRefresh.
            finishRefresh(mRefreshLayout, false, userMomentBeans.size() == 0);
        }
    }

    @Override
    public void getMemberMomentFailure(boolean isRefresh, HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
        // Ends the pending refresh or load-more so the list is not left in a loading state.
        finishRefresh(mRefreshLayout, isRefresh);
    }

    /**
     * Only the call_phone child view is handled; it dials the contact number stored on that
     * moment. A missing item is ignored.
     */
    private BaseQuickAdapter.OnItemChildClickListener mMomentItemChildClickListener = (adapter, view, position) -> {
        UserMomentBean userMomentBean = (UserMomentBean) adapter.getItem(position);
        if (userMomentBean == null) {
            return;
        }
        int itemId = view.getId();
        if (itemId == R.id.call_phone) {
            MyTools.callPhone(UserDetailActivity.this, userMomentBean.getContactNumber());
        }
    };

    private BaseQuickAdapter.OnItemClickListener mMomentItemClickListener = (adapter, view, position) -> {
        UserMomentBean userMomentBean = (UserMomentBean) adapter.getItem(position);
        if (userMomentBean == null) {
            return;
        }
        // The target detail screen is chosen by the moment's btype, and the moment's id is passed
        // to it.
        DetailSkipHelper.skip(this, userMomentBean.getBtype(), userMomentBean.getId());
    };

}
