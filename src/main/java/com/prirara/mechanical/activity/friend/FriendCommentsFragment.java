/*
 * Shows the paged comment list for one moment inside a host screen, plus an input bar that opens a
 * reply dialog. initData reads the moment id, sets up load-more paging and the row listener, and
 * asks the presenter for the first page. The presenter's callbacks then fill the adapter and
 * update the input bar. The draft text, its "@name" prefix and the target comment id live in
 * fields that the input bar, the dialog listener and onSendClick all share, and a successful send
 * clears them. A like tap records the tapped row and view so that onLikeSuccess can update that
 * row in place.
 */
package com.prirara.mechanical.activity.friend;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.contract.FriendCommentsContract;
import com.prirara.mechanical.activity.friend.presenter.FriendCommentsPresenter;
import com.prirara.mechanical.adapter.FriendCommentsAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.FriendCommentBean;
import com.prirara.mechanical.bean.FriendLikeRetBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.globalview.FriendDetailHeaderView;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.FriendCommentSelectedDialog;
import com.prirara.mechanical.widget.dialog.FriendReplyDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * Serves as the view side of the comments contract, as the load-more listener, and as the callback
 * for the comment-selected dialog, which routes a reply choice back here.
 */
@EFragment(R.layout.friend_fragment_comments)
public class FriendCommentsFragment extends BaseMvpFragment<FriendCommentsPresenter>
        implements FriendCommentsContract.View, OnLoadMoreListener,
        FriendCommentSelectedDialog.CommentSelectedCallback {

    /**
     * Fired only for a first-page load, with the whole response, so the host can read totals such
     * as the comment count.
     */
    public interface OnCommentsListener {
        void onNewComments(FriendCommentBean bean);
    }

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.rv_comments)
    RecyclerView mRvComments;
    @ViewById(R.id.input_comment)
    TextView mTvInput;

    private FriendCommentsAdapter mAdapter;
    private Long mMomentId;
    /**
     * Null means a top-level comment. onReplyClick sets it and a successful send resets it to
     * null.
     */
    private Long mReplyCommentId;
    /**
     * Mirrors the reply dialog's text so that reopening the dialog restores an unsent draft.
     */
    private String mCommentText = "";
    private String mCommentPrefix = "";
    /**
     * Set on every row child click and read by onLikeSuccess. The position is later used as an
     * index into mAdapter.getData().
     */
    private FriendCommentBean.Comment mOperatedComment;

    private int mOperatedPosition;
    private TextView mOperatedLikeView;
    private OnCommentsListener mCommentListener;

    /**
     * momentId must be non-null, because putLong takes a primitive and unboxing null throws.
     */
    public static FriendCommentsFragment newInstance(Long momentId) {
        Bundle args = new Bundle();
        args.putLong("momentId", momentId);

        FriendCommentsFragment fragment = new FriendCommentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // Without arguments mMomentId stays null, and that null is passed to getReply.
        if (getArguments() != null) {
            mMomentId = getArguments().getLong("momentId");
        }
        // Lets RxBus deliver code 4001 to onLoginSuccess. It is paired with unregister in
        // onDestroy.
        RxBus.getDefault().register(this);
        // Pull-to-refresh is off, so paging only moves forward. The first page comes from the
        // getReply(true, ...) call at the end of initData.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRvComments.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty. The first page arrives through setNewData in
        // onGetReplySuccess.
        mAdapter = new FriendCommentsAdapter(null);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRvComments.setAdapter(mAdapter);

        new FriendCommentsPresenter(this);
        mPresenter.getReply(true, mMomentId); //初始化评论数据
    }

    @Override
    public void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void refreshData(int flag) {
    }

    /**
     * Returns false without touching the adapter when there is no header, so the caller can try
     * again later.
     */
    public boolean addHeaderView(FriendDetailHeaderView headerView) {
        if (headerView == null) {
            return false;
        }
        mAdapter.addHeaderView(headerView);
        return true;
    }

    public void setCommentsEmptyViewEnable(boolean enable) {
        mAdapter.setEmptyViewEnable(enable);
    }

    @Click(R.id.input_comment)
    private void onInputCommentClick() {
        // Passes the stored prefix and draft so that the dialog reopens with whatever was typed
        // before.
        showReplyInputDialog(mCommentPrefix, mCommentText);
    }

    private void showReplyInputDialog(String prefix, String text) {
        FriendReplyDialog dialog = FriendReplyDialog.newInstance(prefix, text);
        dialog.setOnReplyListener(mOnReplyDialogListener);
        dialog.show(getChildFragmentManager(), "");

        // The hint shows the prefix cut to 11 characters plus "...". For example,
        // "@abcdefghijklmn" (15 characters) becomes "@abcdefghij...". An empty prefix falls back
        // to the default hint.
        mTvInput.setText(text);
        if (TextUtils.isEmpty(prefix)) {
            mTvInput.setHint(R.string.friend_comment_input_hint);
        } else if (prefix.length() > 11) {
            String result = prefix.substring(0, 11) + "...";
            mTvInput.setHint(result);
        } else {
            mTvInput.setHint(prefix);
        }
    }

    @Click(R.id.btn_send)
    private void onSendClick() {
        // Sending reads mCommentText, the draft kept in sync by the dialog, rather than the
        // TextView. mReplyCommentId may be null for a top-level comment.
        if (!LoginHelper.forceLoginAndBindPhone(this)) {
            return;
        }
        String content = mCommentText;
        if (TextUtils.isEmpty(content)) {
            ToastKit.make("请输入评论内容").show();
            return;
        }
        UserInfoBean user = UserManager.getUser(getContext());
        // Quietly does nothing when no stored user or member exists, even after the login gate
        // passes.
        if (user == null || user.getMember() == null) {
            return;
        }
        mPresenter.sendReply(content, user.getMember().getId(), mMomentId, mReplyCommentId);
    }

    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener
            = (adapter, view, position) -> {
        FriendCommentBean.Comment item = (FriendCommentBean.Comment) adapter.getItem(position);
        mOperatedComment = item;
        mOperatedPosition = position;

        switch (view.getId()) {
            case R.id.avatar:
            case R.id.nickname:
            case R.id.comment:
                if (!LoginHelper.forceLoginAndBindPhone(this)) {
                    break;
                }
                // Avatar, nickname and comment taps all open the same selection dialog. A reply
                // chosen there comes back through onReplyClick.
                if (item != null) {
                    FriendCommentSelectedDialog dialog = FriendCommentSelectedDialog.newInstance(item);
                    dialog.setCommentSelectedCallback(this);
                    dialog.show(requireFragmentManager(), null);
                }
                break;
            case R.id.like:
                if (!LoginHelper.forceLoginAndBindPhone(this)) {
                    break;
                }
                // The member id is fetched before the item null check. The like view must be a
                // TextView because onLikeSuccess writes the new count into it.
                long userId = MemberHelper.requireMember().getId();
                if (item != null) {
                    mOperatedLikeView = (TextView) view;
                    mPresenter.onLike(item.getId(), userId);
                }
                break;
            default:
                break;
        }
    };

    @Override
    public void onReplyClick(FriendCommentBean.Comment comment) {
        //评论的二级回复
        mReplyCommentId = comment.getId();
        String preFix = "@" + comment.getMember().getNickname();
        String text = "";
        mCommentPrefix = preFix;
        mCommentText = text;

        showReplyInputDialog(preFix, text);
    }

    private final FriendReplyDialog.OnReplyDialogListener mOnReplyDialogListener =
            new FriendReplyDialog.OnReplyDialogListener() {
                // Keeps the shared draft fields and the input bar in step with each edit, using
                // the same 11-character hint truncation as showReplyInputDialog.
                @Override
                public void onTextChanged(String prefixHint, String text) {
                    mCommentPrefix = prefixHint;
                    mCommentText = text;

                    mTvInput.setText(text);
                    if (TextUtils.isEmpty(prefixHint)) {
                        mTvInput.setHint(R.string.friend_comment_input_hint);
                    } else if (prefixHint.length() > 11) {
                        String result = prefixHint.substring(0, 11) + "...";
                        mTvInput.setHint(result);
                    } else {
                        mTvInput.setHint(prefixHint);
                    }
                }

                @Override
                public void onDismiss() {
                }

                @Override
                public void onSendClick() {
                    // Sends through the fragment's own onSendClick, so a send from the dialog
                    // passes the same login, empty-text and member checks.
                    FriendCommentsFragment.this.onSendClick();
                }
            };

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Passes isRefresh as false, so onGetReplySuccess appends the page instead of replacing
        // the list.
        mPresenter.getReply(false, mMomentId);
    }

    @Override
    public void onGetReplySuccess(boolean isRefresh, FriendCommentBean bean) {
        if (bean == null) return;

        // A first page replaces the list and is forwarded to the host listener. A later page is
        // appended, and an empty page is passed as true in the third argument of finishRefresh.
        if (isRefresh) {
            mAdapter.setNewData(bean.getComments());
            if (mCommentListener != null) {
                mCommentListener.onNewComments(bean);
            }
            finishRefresh(mRefreshLayout, true);
        } else {
            mAdapter.addData(bean.getComments());
            finishRefresh(mRefreshLayout, false, bean.getComments().size() == 0);
        }
    }

    @Override
    public void onGetReplyFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
        // Only the load-more indicator is ended, marked as failed. The existing list is kept.
        mRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void onSendReplySuccess() {
        // Reloading the first page shows the new comment and, through onNewComments, gives the
        // host the new total. Clearing the fields afterwards makes the next send a top-level
        // comment with the default hint.
        mPresenter.getReply(true, mMomentId);

        mTvInput.setText("");
        mTvInput.setHint(R.string.friend_comment_input_hint);
        mCommentText = "";
        mCommentPrefix = "";
        mReplyCommentId = null;
    }

    @Override
    public void onSendReplyFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void onLikeSuccess(FriendLikeRetBean bean) {
        if (bean == null) return;
        // Updates the stored comment at the recorded position so that later rebinding shows the
        // new state, and also patches the live view directly. The lit icon is used when the
        // returned status is true.
        if (mOperatedLikeView != null && mOperatedComment != null) {
            FriendCommentBean.Comment oldComment =
                    mAdapter.getData().get(mOperatedPosition);

            int iconRes = R.drawable.ic_friend_like;
            if (bean.isStatus()) {
                iconRes = R.drawable.ic_friend_like_light;
            }
            oldComment.setLikeStatus(bean.getIntStatus());
            oldComment.setLikeNum(bean.getLikeCount());

            mOperatedLikeView.setText(String.valueOf(bean.getLikeCount()));
            Drawable drawable = ContextCompat.getDrawable(getContext(), iconRes);
            mOperatedLikeView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public void onLikeFailure(HttpException ex) {
        // Error code 110001 shows the can_not_like_again string. Any other failure shows the
        // server's display message.
        if (ex.getCode() == 110001) {
            ToastKit.make(getString(R.string.can_not_like_again)).show();
        } else {
            ToastKit.make(ex.getDisplayMessage()).show();
        }
    }

    public void setOnCommentsListener(OnCommentsListener listener) {
        mCommentListener = listener;
    }

    @Subscribe(code = 4001)
    public void onLoginSuccess() {
        MemberBean member = (MemberBean) ResultExtra.get("user_detail_pre_login");
        if (member == null) return;
        UserDetailActivity.start(attachActivity, member);
    }
}
