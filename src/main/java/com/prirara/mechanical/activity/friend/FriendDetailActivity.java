/*
 * Shows one moment's detail. A header view with the moment, its likes and its comment count sits
 * at the top of the comments fragment's list, and the title bar offers share, delete and like
 * actions. initData creates the presenter, then reuses or adds the comments fragment by tag. It
 * waits for that fragment's first resume before attaching the header and requesting the detail and
 * likes. Presenter callbacks fill the header, and each fresh comment page reported by the fragment
 * updates the count. A like reloads the header data, and a delete returns RESULT_DELETE and closes
 * the screen.
 */
package com.prirara.mechanical.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.contract.FriendDetailContract;
import com.prirara.mechanical.activity.friend.presenter.FriendDetailPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.FriendCommentBean;
import com.prirara.mechanical.bean.FriendLikeBean;
import com.prirara.mechanical.bean.FriendLikeRetBean;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.globalview.FriendDetailHeaderView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.ViewUtils;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;
import com.prirara.mechanical.widget.dialog.FriendShareDialog;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * Serves as the detail view, as the comments listener and as the header's listener, so one screen
 * receives callbacks from the presenter, the fragment and the header.
 */
@EActivity(R.layout.friend_activity_detail)
public class FriendDetailActivity extends BaseMvpActivity<FriendDetailPresenter>
        implements FriendDetailContract.View, FriendCommentsFragment.OnCommentsListener,
        FriendDetailHeaderView.OnFriendDetailHeaderListener {

    /**
     * Result code set after a successful delete so the calling screen can react to the removed
     * moment.
     */
    public static final int RESULT_DELETE = 101;
    public static final String ARGS_MOMENT_ID = "ARGS_MOMENT_ID";

    /**
     * Filled from the ARGS_MOMENT_ID extra that start puts on the Intent.
     */
    @Extra(ARGS_MOMENT_ID)
    private Long mMomentId;
    @ViewById(R.id.headView)
    HeadView mHeadView;

    private FriendDetailHeaderView mHeaderView;
    private FriendCommentsFragment mFragment;
    /**
     * Null until the detail request succeeds. The share action checks this field.
     */
    private FriendMomentBean mMoment;

    public static void start(Context context, Long momentId) {
        Intent intent = new Intent(context, FriendDetailActivity.class);
        intent.putExtra(ARGS_MOMENT_ID, momentId);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        new FriendDetailPresenter(this);
        RxBus.getDefault().register(this);

        mHeadView.setTitle(R.string.friend_detail_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightIcon(R.drawable.ic_share_dark);
        mHeadView.setOnActionBtnListener(() -> {

            // Share does nothing until both the id and the loaded moment exist.
            if (mMomentId == null || mMoment == null) {
                return;
            }
            FriendShareDialog.newInstance(mMoment)
                    .show(getSupportFragmentManager(), "share");
        });

        mHeaderView = new FriendDetailHeaderView(this);
        mHeaderView.setOnFriendDetailHeaderListener(this);
        String simpleName = FriendCommentsFragment.class.getSimpleName();
        // After the activity is recreated, the fragment manager may already hold the fragment
        // under this tag, so it is reused rather than added again. The listener is set in both
        // cases because the field is not kept across recreation.
        mFragment = (FriendCommentsFragment) getSupportFragmentManager()
                .findFragmentByTag(simpleName);
        if (mFragment == null) {
            mFragment = FriendCommentsFragment.newInstance(mMomentId);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, mFragment, simpleName)
                    .commit();
        }
        mFragment.setOnCommentsListener(this);

        // Waits for the fragment to resume before adding the header. On success the empty view is
        // turned off, the data is requested, and the observer removes itself, so these happen
        // once. If addHeaderView returns false, the observer stays registered and tries again on
        // the next resume.
        mFragment.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                if (mFragment.addHeaderView(mHeaderView)) {
                    mFragment.setCommentsEmptyViewEnable(false);
                    requestData();
                    mFragment.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    @Override
    protected void refreshData(int flag) {
    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void requestData() {
        // Fires two separate requests whose results land in onGetDetailSuccess and
        // onGetLikesSuccess.
        mPresenter.getDetail(mMomentId);
        mPresenter.getLikes(mMomentId);
    }

    @Override
    public void onGetDetailSuccess(FriendMomentBean bean) {
        mMoment = bean;
        mHeaderView.setMomentData(bean);
    }

    @Override
    public void onGetDetailFailure(HttpException ex) {
        // Error code 140001 shows a toast and closes the screen. Other failures only show the
        // server's message.
        if (ex.getCode() == 140001) {
            ToastKit.make("信息已删除").show();
            finish();
        } else {
            ToastKit.make(ex.getDisplayMessage()).show();
        }
    }

    @Override
    public void onGetLikesSuccess(FriendLikeBean bean) {
        mHeaderView.setLikesData(bean.getLikes());
    }

    @Override
    public void onGetLikesFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void onNewComments(FriendCommentBean bean) {
        mHeaderView.setCommentCountTitle(bean.getTotal());
    }

    @Override
    public void onDeleteSuccess() {
        ToastKit.make(getString(R.string.text_delete_success)).show();
        setResult(RESULT_DELETE);
        finish();
    }

    @Override
    public void onDeleteFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void onLikeSuccess(FriendLikeRetBean bean) {
        // Reloads both detail and likes instead of patching the header, so the header shows the
        // counts the server returns.
        requestData();
    }

    @Override
    public void onLikeFailure(HttpException ex) {
        if (ex.getCode() == 110001) {
            ToastKit.make(getString(R.string.can_not_like_again)).show();
        } else {
            ToastKit.make(ex.getDisplayMessage()).show();
        }
    }

    @Subscribe(code = 4001)
    public void onLoginSuccess() {
        MemberBean memberBean = (MemberBean) ResultExtra.get("user_detail_pre_login");
        if (memberBean != null) {
            UserDetailActivity.start(this, memberBean);
        }
    }

    @Override
    public void onDeleteClick() {
        // The delete request is sent only after the confirm dialog's positive button. The result
        // arrives in onDeleteSuccess or onDeleteFailure.
        ViewUtils.noMultipleClick(this, () -> {
            ConfirmDialog confirmDialog =
                    ConfirmDialog.newInstance(getString(R.string.dialog_delete_confirm));
            confirmDialog.setOnPositiveListener(dialog -> {
                dialog.dismiss();
                mPresenter.delete(mMomentId);
            });
            confirmDialog.show(getSupportFragmentManager(), "");
        });
    }

    @Override
    public void onLikeClick() {
        // A signed-out user is sent to the login entry screen instead. Otherwise the like is sent
        // with the current member's id.
        if (UserManager.isNotLogin()) {
            LoginEntryActivity.start(this);
            return;
        }
        mPresenter.onLike(mMomentId, UserManager.getUser(this).getMember().getId());
    }

    @Override
    public void onMemberClick(MemberBean memberBean) {
        UserDetailActivity.start(this, memberBean);
    }
}
