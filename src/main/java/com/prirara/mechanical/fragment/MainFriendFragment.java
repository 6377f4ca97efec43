/*
 * Shows a paged feed of moments under a header that holds a top advert and an entry for the user's
 * latest like or reply. Data comes from MainFriendPresenter, whose results arrive through the
 * MainFriendContract.View callbacks. requestData starts those loads, and the chosen city in
 * mCityId/mCityName filters them. Each tap on a row stores the moment, its data position and the
 * tapped view in shared mOperated* fields. Later callbacks read those fields to patch the same
 * row: comment dismissal, like results and the detail-page result. Publishing goes through the
 * gallery picker or the camera to FriendPublishActivity, and a finished publish scrolls to the top
 * and refreshes.
 */
package com.prirara.mechanical.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.shenzhou.GlideEngine;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.address.AddressChooseActivity;
import com.prirara.mechanical.activity.common.MyLikeActivity;
import com.prirara.mechanical.activity.common.MyReplyActivity;
import com.prirara.mechanical.activity.friend.FriendDetailActivity;
import com.prirara.mechanical.activity.friend.FriendPublishActivity;
import com.prirara.mechanical.activity.friend.FriendSearchActivity;
import com.prirara.mechanical.activity.friend.UserDetailActivity;
import com.prirara.mechanical.adapter.FriendHomeListAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.FriendCommentBean;
import com.prirara.mechanical.bean.FriendLatestInfoBean;
import com.prirara.mechanical.bean.FriendLikeRetBean;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.bean.FriendMomentPageInfoBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.ext.FloatingBtnExt;
import com.prirara.mechanical.fragment.contract.MainFriendContract;
import com.prirara.mechanical.fragment.presenter.MainFriendPresenter;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.ShareController;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.HomeSignInLayout;
import com.prirara.mechanical.widget.ReportDialog;
import com.prirara.mechanical.widget.dialog.FriendCommentsDialog;
import com.prirara.mechanical.widget.dialog.FriendShareDialog;
import com.prirara.mechanical.widget.dialog.TakePhotoDialog;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * Fragment for the moments feed, with pull-to-refresh and load-more on SmartRefreshLayout. Every
 * request it starts goes through mPresenter, which is created in initData.
 */
@EFragment(R.layout.friend_fragment_home)
public class MainFriendFragment extends BaseMvpFragment<MainFriendPresenter> implements MainFriendContract.View,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. They must differ from
     * each other, from the detail-deletion result check and from the literal 188 used for the
     * gallery picker.
     */
    private final static int RC_LIKE = 1;
    private final static int RC_PUBLISH = 2;
    private final static int RC_ADDRESS = 3;
    private final static int RC_CAPTURE = 4;
    private final static int RC_DETAIL = 5;
    private final static int RC_STORAGE_PERMISSION = 6;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.rv_friend)
    RecyclerView mRvFriend;
    @ViewById(R.id.position)
    TextView mTvPosition;

    @ViewById(R.id.publish_btn)
    HomeSignInLayout mBtnPublish;

    @ViewById(R.id.search_btn)
    ImageView mBtnSearch;

    /**
     * Inflated once in initData and given to the adapter as its header; getFriendTopAdSuccess
     * finds the advert image and link inside it.
     */
    private RelativeLayout mHeaderView;

    private FriendHomeListAdapter mAdapter;
    /**
     * The view, moment and position of the last tapped row. They are shared between the click
     * handlers and the asynchronous callbacks that update that row later.
     */
    private TextView mOperatedReplyView;
    private TextView mOperatedLikeView;
    private FriendMomentBean mOperatedMoment;

    /**
     * City filter for requests. A null mCityId means no id is sent; it is set from the address
     * chooser, where ids of zero or less become null.
     */
    private String mCityName;
    private Integer mCityId;
    /**
     * Index into the adapter's data list, not an adapter position. refreshCommentItem and the
     * detail-deletion branch add getHeaderLayoutCount to convert it.
     */
    private int mOperatedPosition;

    /**
     * Handles taps on child views of a row (comment, dial, like, share, report) and chooses the
     * branch by view id.
     */
    private final BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener =
            (adapter, view, position) -> {
                int id = view.getId();
                FriendMomentBean bean = (FriendMomentBean) adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                // Recorded before any login check, so onLikeSuccess and refreshCommentItem can
                // find this row even if a branch returns early.
                mOperatedPosition = position;

                if (id == R.id.comment_btn || id == R.id.first_comment_content) {
                    // Without a FragmentManager the dialog cannot be shown, so the tap does
                    // nothing.
                    if (getFragmentManager() == null) {
                        return;
                    }
                    if (!validateLogin()) {
                        return;
                    }

                    // Kept in fields so the dismiss callback below can update this moment and its
                    // counter view after the dialog closes.
                    mOperatedMoment = bean;
                    mOperatedReplyView = (TextView) view;
                    FriendCommentsDialog dialog = FriendCommentsDialog.newInstance(bean.getId());
                    dialog.setOnDismissListener(retBean -> {
                        int replyCount = retBean.getTotal();
                        // Nothing is written back when the count is unchanged. For example,
                        // replyNum 3 with total 5 sets 5, shows "5", then updates the latest
                        // reply.
                        if (mOperatedMoment.getReplyNum().intValue() == replyCount) {
                            return;
                        }
                        mOperatedMoment.setReplyNum(replyCount);
                        mOperatedReplyView.setText(String.valueOf(replyCount));

                        // With no comments left, the row's latest reply preview is cleared and the
                        // row is redrawn.
                        if (retBean.getComments().isEmpty()) {
                            mOperatedMoment.setLatestReply(null);
                            refreshCommentItem(position);
                            return;
                        }
                        // The first comment returned becomes the preview. An existing LatestReply
                        // object is reused and filled, or a new one is created.
                        FriendCommentBean.Comment comment = retBean.getComments().get(0);
                        FriendMomentBean.LatestReply reply = mOperatedMoment.getLatestReply();
                        if (reply == null) {
                            reply = new FriendMomentBean.LatestReply();
                        }
                        reply.setContent(comment.getContent());
                        reply.setId(comment.getId());
                        reply.setMember(comment.getMember());
                        mOperatedMoment.setLatestReply(reply);

                        refreshCommentItem(position);
                    });
                    dialog.show(getFragmentManager(), "comment");
                } else if (id == R.id.iv_dial) {
                    // Passes the fixed value 14 together with the moment id to DialHelper.
                    DialHelper.getInstance().dial(getContext(), 14,
                            bean.getId());
                } else if (id == R.id.like_btn) {
                    if (!validateLogin()) {
                        return;
                    }

                    // The like request needs the member id, so a missing user or member silently
                    // aborts the like.
                    UserInfoBean userInfoBean = UserManager.getUser(getContext());
                    if (userInfoBean == null || userInfoBean.getMember() == null) {
                        return;
                    }
                    // onLikeSuccess reads this view and mOperatedPosition to show the new count
                    // and icon.
                    mOperatedLikeView = (TextView) view;
                    mOperatedMoment = bean;
                    mPresenter.onLike(bean.getId(), userInfoBean.getMember().getId());
                } else if (id == R.id.share_btn) {
                    if (getFragmentManager() == null) {
                        return;
                    }
                    // Unlike the other branches, a failed login here also shows the share_failure
                    // toast.
                    if (!validateLogin()) {
                        ToastKit.make(getString(R.string.share_failure)).show();
                        return;
                    }

                    mOperatedMoment = bean;
                    FriendShareDialog shareDialog = FriendShareDialog.newInstance(bean);
                    // 分享成功后，让搜索按钮获取焦点并刷新分享数
                    shareDialog.addOnShareListener(new ShareController.SimpleOnShareListener() {
                        @Override
                        public void onSuccess() {
                            mBtnSearch.setFocusable(true);
                            mBtnSearch.setFocusableInTouchMode(true);
                            mBtnSearch.requestFocus();
                            // The share count is bumped locally and the row redrawn; nothing is
                            // fetched again.
                            mOperatedMoment.setShareNum(mOperatedMoment.getShareNum() + 1);
                            refreshCommentItem(position);
                        }
                    });
                    shareDialog.show(getFragmentManager(), "share");
                } else if (id == R.id.report_btn) {
                    // 举报
                    if (!validateLogin()) {
                        return;
                    }
                    // Uses the logged-in member id as the reporter and passes the same fixed value
                    // 14 that the dial branch uses.
                    MemberBean memberBean = UserManager.getMember(getContext());
                    ReportDialog.newInstance(bean.getId(), 14, memberBean.getId())
                            .show(getFragmentManager(), "");
                }
            };

    /**
     * Uses dark status-bar icons for this page on top of the base setup.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    protected void refreshData(int flag) {

    }

    @Override
    protected void initData() {
        // The presenter must exist before requestData runs at the end of this method. The RxBus
        // registration is paired with unregister in onDestroy.
        mPresenter = new MainFriendPresenter(this);

        RxBus.getDefault().register(this);

        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRvFriend.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvFriend.addItemDecoration(new CommonItemDecoration(getContext()));
        // The adapter starts with no data. The header is set before the adapter is attached, so it
        // is the first adapter item.
        mAdapter = new FriendHomeListAdapter(null);
        mHeaderView = (RelativeLayout) LayoutInflater.from(attachActivity)
                .inflate(R.layout.friend_item_home_header, null);
        mAdapter.setAdHeaderView(mHeaderView);
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        // A row tap opens the detail page and remembers the moment and its position, so the
        // RC_DETAIL result can remove that row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FriendMomentBean bean = (FriendMomentBean) adapter.getItem(position);
            if (bean == null) {
                return;
            }
            mOperatedMoment = bean;
            mOperatedPosition = position;
            Intent intent = new Intent(attachActivity, FriendDetailActivity.class);
            intent.putExtra("ARGS_MOMENT_ID", bean.getId());
            startActivityForResult(intent, RC_DETAIL);
        });
        mRvFriend.setAdapter(mAdapter);

        // FloatingBtnExt decides the publish button's visibility under the given key; the lambda
        // only swaps the button image.
        FloatingBtnExt.setupVisible(mBtnPublish, requireContext(), "key_moment_publish",
                () -> mBtnPublish.setImageResource(R.drawable.ic_want_publish));
        // The default label matches the initial state, where mCityId and mCityName are null.
        mTvPosition.setText(R.string.all_country);

        // The first load is treated as a refresh, so it replaces the data and may also load the
        // latest like or reply.
        requestData(true);
    }

    @Override
    public void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(true);
    }

    /**
     * Returns the result of LoginHelper.forceLoginAndBindPhone; every caller stops its action when
     * this is false.
     */
    private boolean validateLogin() {
        return LoginHelper.forceLoginAndBindPhone(this);
    }

    private void requestData(boolean isRefresh) {
        // Every call loads a feed page and the top advert. The feed gets both city id and name;
        // the advert gets only the name.
        mPresenter.getHomeData(isRefresh, mCityId, mCityName);
        mPresenter.getFriendTopAd(mCityName);
        /**
         * 1、如果用户尚未登录，则不进行获取我的点赞/回复最新一条
         * 2、满足 1 的前提下，且当前是下拉刷新，才进行获取我的点赞/回复最新一条
         */
        if (LoginHelper.isLoginAndBindPhone()) {
            UserInfoBean userInfoBean = UserManager.getUser(getContext());
            if (isRefresh && userInfoBean != null && userInfoBean.getMember() != null) {
                mPresenter.getLatestLike(userInfoBean.getMtoken());
            }
        }
    }

    public void backToTop() {
        // Scrolls to adapter position 0, which is the header.
        mRvFriend.scrollToPosition(0);
    }

    @Click(R.id.search_btn)
    void onSearchClick() {
        FriendSearchActivity.start(getContext());
    }

    @Click(R.id.publish_btn)
    void onPublishClick() {
        // Same login gate as validateLogin. The picker result returns with request code 188 and is
        // sent to FriendPublishActivity in onActivityResult.
        if (!LoginHelper.forceLoginAndBindPhone(this)) {
            return;
        }
        /**
         *  参数很多，根据需求添加
         */
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(2) // 多选
                .loadImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                .enablePreviewAudio(false) // 是否可播放音频
                .compress(true) // 是否压缩
                .maxSelectNum(9) // 最大图片选择数量 int
                .maxVideoSelectNum(1) // 视频最大选择数量
                .minimumCompressSize(1000)// 小于该大小(kb)的图片不压缩
                .recordVideoSecond(30) // 录制视频秒数 int
                .videoMaxSecond(30) // 显示多少秒以内的视频or音频也可适用 int
                .forResult(188);
    }

    /**
     * 弹出拍照/录制视频选择框
     */
    private void showTakePhotoDialog() {
        // Offers the camera, whose result comes back as RC_CAPTURE, or the gallery, whose result
        // comes back as 188. Each choice dismisses the dialog after starting its screen.
        TakePhotoDialog dialog = TakePhotoDialog.newInstance();
        dialog.setTakePhotoClickListener(new TakePhotoDialog.TakePhotoClickListener() {
            @Override
            public void onTakePhotoClick() {
                FriendCameraActivity.startForResult(MainFriendFragment.this, RC_CAPTURE);
                dialog.dismiss();
            }

            @Override
            public void onChoosePicVideoClick() {
                PictureSelector.create(MainFriendFragment.this)
                        .openGallery(PictureMimeType.ofAll())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .selectionMode(2) // 多选
                        .loadImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                        .enablePreviewAudio(false) // 是否可播放音频
                        .compress(true) // 是否压缩
                        .maxSelectNum(9) // 最大图片选择数量 int
                        .maxVideoSelectNum(1) // 视频最大选择数量
                        .minimumCompressSize(1000)// 小于该大小(kb)的图片不压缩
                        .recordVideoSecond(30) // 录制视频秒数 int
                        .videoMaxSecond(30) // 显示多少秒以内的视频or音频也可适用 int
                        .forResult(188);
                dialog.dismiss();
            }
        });
        dialog.show(getParentFragmentManager(), null);
    }

    @Click(R.id.position)
    void onPositionClick() {
        // The chosen city returns through onActivityResult under RC_ADDRESS.
        startActivityForResult(new Intent(attachActivity, AddressChooseActivity.class), RC_ADDRESS);
    }

    @Override
    public void onGetHomeDataSuccess(FriendMomentPageInfoBean bean, boolean isRefresh) {
        // A null page counts as an empty list. A refresh replaces the data; a load-more appends
        // it.
        List<FriendMomentBean> list = bean != null ? bean.getMoments() : new ArrayList<>();
        if (isRefresh) {
            mAdapter.setNewData(list);
            finishRefresh(mRefreshLayout, true);
        } else {
            mAdapter.addData(list);
            // Whether the appended page was empty is passed as the third argument; a page of 0
            // moments passes true.
            finishRefresh(mRefreshLayout, false, list.size() == 0);
        }
    }

    @Override
    public void onGetHomeDataFailure(HttpException ex, boolean isRefresh) {
        // Shows the server message and ends the refresh or load-more that was running.
        ToastKit.make(ex.getDisplayMessage()).show();
        finishRefresh(mRefreshLayout, isRefresh);
    }

    @Override
    public void onLikeSuccess(FriendLikeRetBean bean) {
        // Ignores results that arrive before any like tap has stored a view.
        if (mOperatedLikeView == null || bean == null) {
            return;
        }
        // Updates the bean and the stored view directly instead of notifying the adapter, so the
        // row shows the server count and status.
        FriendMomentBean momentBean = mAdapter.getData().get(mOperatedPosition);

        // The lit icon is used when the returned status is true, the plain icon otherwise.
        int icon = bean.isStatus() ? R.drawable.ic_friend_like_light
                : R.drawable.ic_friend_like;

        momentBean.setLikeNum(bean.getLikeCount());
        momentBean.setLikeStatus(bean.getIntStatus());
        mOperatedLikeView.setText(String.valueOf(bean.getLikeCount()));
        Drawable drawable = ContextCompat.getDrawable(ctx, icon);
        mOperatedLikeView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void onLikeFailure(HttpException ex) {
        // Failure code 110001 shows the can_not_like_again text; any other code shows the server's
        // display message.
        if (ex.getCode() == 110001) {
            ToastKit.make(getString(R.string.can_not_like_again)).show();
        } else {
            ToastKit.make(ex.getDisplayMessage()).show();
        }
    }

    @Override
    public void getLatestLikeSuccess(FriendLatestInfoBean bean) {
        // Shows the entry in the list. infoType 1 opens MyReplyActivity and 2 opens
        // MyLikeActivity; any type marks the item read and removes the entry.
        mAdapter.setLatestLikeOrReply(bean, v -> {
            if (bean.getInfoType() == 1) {
                startActivity(new Intent(attachActivity, MyReplyActivity.class));
            } else if (bean.getInfoType() == 2) {
                startActivity(new Intent(attachActivity, MyLikeActivity.class));
            }
            mPresenter.msgRead(bean.getInfoId(), bean.getInfoType());
            mAdapter.setLatestLikeOrReply(null);
        });
    }

    @Override
    public void getLatestLikeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getFriendTopAdSuccess(List<AdvertBean> list) {
        ImageView imageView = (ImageView) mHeaderView.findViewById(R.id.ad_img);
        TextView tvToDetail = mHeaderView.findViewById(R.id.to_detail);
        // With no adverts, both header views are hidden so the header collapses.
        if (list == null || list.size() == 0) {
            imageView.setVisibility(View.GONE);
            tvToDetail.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        tvToDetail.setVisibility(View.VISIBLE);
        // Only the first advert is shown, with a placeholder used while loading and on error.
        AdvertBean advertBean = list.get(0);
        Glide.with(attachActivity)
                .load(MyTools.getMediaSafeUrl(advertBean.getPictureUrl()))
                .placeholder(R.drawable.szjx_image_placeholder_400_375)
                .error(R.drawable.szjx_image_placeholder_400_375)
                .into(imageView);
        // The click listener is replaced on each success, so a tap always opens the latest advert.
        imageView.setOnClickListener(v -> MyTools.advertOnClick(getContext(), advertBean));
    }

    @Override
    public void getFriendTopAdFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 详情页删除了该动态
        if (resultCode == 101 && requestCode == RC_DETAIL) {
            // Notifies at the header-shifted adapter position, then removes the bean at its data
            // index.
            mAdapter.notifyItemRemoved(mAdapter.getHeaderLayoutCount() + mOperatedPosition);
            mAdapter.getData().remove(mOperatedPosition);
            return;
        }

        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RC_ADDRESS:
                // Without the choseBean extra, the filter and list are left as they were.
                if (data == null || !data.hasExtra("choseBean")) {
                    return;
                }
                CityBean cityBean = data.getParcelableExtra("choseBean");
                if (cityBean != null) {
                    mTvPosition.setText(cityBean.getName());
                    mCityName = cityBean.getName();
                    // An id of zero or less becomes null, so requests send no city id; for example
                    // id 0 gives mCityId null while mCityName is kept.
                    mCityId = cityBean.getId() <= 0 ? null : cityBean.getId();
                }
                // Refreshes even when the parcel was null. autoRefresh leads to onRefresh, which
                // reloads with the current filter.
                mRefreshLayout.autoRefresh();
                break;
            case RC_CAPTURE:
                // 相机拍摄
                if (data == null) {
                    return;
                }
                // Type 1 carries an image and type 2 a video, each wrapped as a one-item list for
                // publishing; any other type does nothing.
                int type = data.getIntExtra("type", -1);
                if (type == 1) {
                    LocalMedia media = data.getParcelableExtra("image");
                    ArrayList<LocalMedia> medias = new ArrayList<>();
                    medias.add(media);
                    FriendPublishActivity.startForResult(this, medias, RC_PUBLISH);
                } else if (type == 2) {
                    LocalMedia media = data.getParcelableExtra("video");
                    ArrayList<LocalMedia> medias = new ArrayList<>();
                    medias.add(media);
                    FriendPublishActivity.startForResult(this, medias, RC_PUBLISH);
                }
                break;
            case RC_PUBLISH:
                // 朋友圈发布
                mRvFriend.scrollToPosition(0);
                mRefreshLayout.autoRefresh();
                break;
            case 188:// 从相册回调过来的
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    FriendPublishActivity.startForResult(this, (ArrayList<LocalMedia>) selectList, RC_PUBLISH);
                }
                break;
            default:
                break;
        }
    }

    private void refreshCommentItem(int position) {
        // Converts a data index to an adapter position by skipping header rows; for example, one
        // header and data index 2 give item 3.
        int itemPos = mAdapter.getHeaderLayoutCount() + position;
        mAdapter.notifyItemChanged(itemPos);
    }

    /**
     * Called through RxBus for events with code 4001 while the fragment is registered. It opens
     * the detail page of a member stored under user_detail_pre_login, if any.
     */
    @Subscribe(code = 4001)
    public void onLoginSuccess() {
        MemberBean memberBean = (MemberBean) ResultExtra.get("user_detail_pre_login");
        if (memberBean != null) {
            UserDetailActivity.start(getContext(), memberBean);
        }
    }
}
