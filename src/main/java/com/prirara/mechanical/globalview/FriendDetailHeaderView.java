/*
 * Header of a friend-moment detail screen, showing the author, text, media grid, like count and
 * icon, liked users and comment count. init casts the context to BaseActivity and wires the
 * eight-column likes grid, the "more" link and the like counter. setMomentData fills the header
 * from a FriendMomentBean and stores it in mMoment, which later click handlers read, so it must
 * run before those taps can do anything. setLikesData and setCommentCountTitle update their own
 * parts independently. Delete, like and member taps are handed to the OnFriendDetailHeaderListener
 * set by setOnFriendDetailHeaderListener.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.LikesActivity;
import com.prirara.mechanical.activity.friend.util.FriendUtils;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.FriendDetailLikesAdapter;
import com.prirara.mechanical.adapter.FriendHomeMediaAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.FriendLikeBean;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;

import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.friend_detail_header_view)
public class FriendDetailHeaderView extends FrameViewGroup {

    private BaseActivity mActivity;

    @ViewById(R.id.avatar)
    ImageView mIvAvatar;

    @ViewById(R.id.iv_dial)
    ImageView mIvDial;

    @ViewById(R.id.member_auth)
    ImageView mIvMemberAuth;

    @ViewById(R.id.nickname)
    TextView mTvNickname;

    @ViewById(R.id.integrity_auth)
    TextView mTvIntegrity;

    @ViewById(R.id.datetime)
    TextView mTvDatetime;

    @ViewById(R.id.text_content)
    TextView mTvContent;

    @ViewById(R.id.rv_media)
    RecyclerView mRvMedia;

    @ViewById(R.id.likes_more)
    TextView mTvLikesMore;

    @ViewById(R.id.comment_count)
    TextView mTvCommentCount;

    @ViewById(R.id.delete_btn)
    TextView mTvDelete;

    @ViewById(R.id.like_num)
    TextView mTvLikeNum;

    @ViewById(R.id.rv_likes)
    RecyclerView mRvLikes;

    private FriendMomentBean mMoment;
    private FriendHomeMediaAdapter mMediaAdapter;
    private FriendDetailLikesAdapter mLikesAdapter;

    private OnFriendDetailHeaderListener mListener;

    public FriendDetailHeaderView(Context context) {
        this(context, null);
    }

    public FriendDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The view must be inflated with a BaseActivity context or this cast throws during
        // construction; setCommentCountTitle relies on mActivity.
        mActivity = (BaseActivity) getContext();

        // Lays out liked users' avatars eight to a row.
        mRvLikes.setLayoutManager(new GridLayoutManager(getContext(), 8));
        // Starts with no data; setLikesData supplies the list later.
        mLikesAdapter = new FriendDetailLikesAdapter(null);
        mLikesAdapter.setOnItemClickListener((adapter, view, position) ->
                startToLikeList());

        mTvLikesMore.setOnClickListener(view -> startToLikeList());

        mTvLikeNum.setOnClickListener(view -> {
            // The login and phone check runs first and the like callback fires only if it passes
            // and a listener is set.
            if (LoginHelper.forceLoginAndBindPhone(getContext()) && mListener != null) {
                mListener.onLikeClick();
            }
        });

        mRvLikes.setAdapter(mLikesAdapter);
    }

    private void startToLikeList() {
        // Does nothing until setMomentData has stored a moment.
        if (mMoment != null) {
            LikesActivity.start(getContext(), mMoment.getId(), 1);
        }
    }

    public void setMomentData(FriendMomentBean moment) {
        // A moment without a member is ignored entirely, leaving the previous content on screen.
        if (moment == null || moment.getMember() == null) {
            return;
        }

        mMoment = moment;
        MemberBean member = moment.getMember();
        boolean showPhone = StrUtil.isNotEmpty(moment.getContactNumber());
        if (showPhone) {
            mIvDial.setVisibility(VISIBLE);
            // Logged-out users are sent to login; otherwise DialHelper dials with type 14 and this
            // moment's id.
            mIvDial.setOnClickListener(view -> {
                if (UserManager.isNotLogin()) {
                    LoginEntryActivity.start(getContext());
                } else {
                    DialHelper.getInstance().dial(getContext(), 14, moment.getId());
                }
            });
        } else {
            mIvDial.setVisibility(GONE);
        }
        UserInfoBean user = UserManager.getUser(getContext());
        // Delete appears only when the signed-in member authored the moment. With no user or
        // member, its visibility is left unchanged.
        if (user != null && user.getMember() != null) {
            if (member.getId().equals(user.getMember().getId())) {
                mTvDelete.setVisibility(VISIBLE);
                mTvDelete.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onDeleteClick();
                    }
                });
            } else {
                mTvDelete.setVisibility(GONE);
            }
        }
        List<FriendMomentBean.Pictures> pictures = moment.getPictures();

        FriendUtils.settingMediaRecyclerView(getContext(), mRvMedia, pictures);

        // A new media adapter is created on every call, replacing the previous one.
        mMediaAdapter = new FriendHomeMediaAdapter(pictures);
        mRvMedia.setAdapter(mMediaAdapter);

        MyTools.setupRealNameVerify(member.getRealNameVerifyTypeInsure(), mIvMemberAuth);

        String avatar = MyTools.getMediaSafeUrl(member.getAvatar());
        // Posting defers the load until after layout so getHeight is measured; half the height is
        // the corner radius, e.g. 96 px gives 48, which makes the avatar round.
        mIvAvatar.post(() -> GlideUtils.setRoundAvatar(getContext(), avatar, mIvAvatar, mIvAvatar.getHeight() / 2));

        // The integrity label appears only when the flag equals 1.
        mTvIntegrity.setVisibility(member.getIsVerifyIntegrity().intValue() == 1 ? VISIBLE : GONE);

        String date = DateUtils.formatFriendListTime(moment.getGmtCreate());
        // A missing city becomes empty, so the line then shows the date followed by two spaces.
        String cityName = (moment.getCityName() == null ? "" : moment.getCityName());
        mTvDatetime.setText(date + "  " + cityName);

        mTvNickname.setText(member.getNickname());
        mTvContent.setText(moment.getContent());

        // Uses the highlighted like icon when the current user has already liked the moment.
        int drawableRsId = moment.getBoolLikeStatus() ? R.drawable.ic_friend_like_light : R.drawable.ic_friend_like;
        Drawable likeDrawable = ContextCompat.getDrawable(getContext(), drawableRsId);
        mTvLikeNum.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
        mTvLikeNum.setText(moment.getLikeNum().toString());

        // The handlers read mMoment at tap time, so they always use the latest moment set.
        mTvNickname.setOnClickListener(view -> onMemberClick(mMoment.getMember()));
        mIvAvatar.setOnClickListener(view -> onMemberClick(mMoment.getMember()));
    }

    /**
     * Forwards the member of the stored moment to the listener; nothing happens without a
     * listener.
     */
    private void onMemberClick(MemberBean memberBean) {
        if (mListener != null) {
            mListener.onMemberClick(mMoment.getMember());
        }
    }

    public void setLikesData(List<FriendLikeBean.Like> likes) {
        // A null or empty list hides both the grid and the "more" link, and that list is still
        // handed to the adapter.
        if (likes != null && likes.size() > 0) {
            mRvLikes.setVisibility(VISIBLE);
            mTvLikesMore.setVisibility(VISIBLE);
        } else {
            mRvLikes.setVisibility(GONE);
            mTvLikesMore.setVisibility(GONE);
        }

        mLikesAdapter.setNewData(likes);
    }

    public void setCommentCountTitle(int size) {
        // Inserts the count into the good_comment_count format string taken from the host
        // activity.
        mTvCommentCount.setText(String.format(mActivity.getString(R.string.good_comment_count), size));
    }

    public void setOnFriendDetailHeaderListener(OnFriendDetailHeaderListener listener) {
        this.mListener = listener;
    }

    /**
     * Implemented by the host screen to handle the actions this header cannot perform on its own.
     */
    public interface OnFriendDetailHeaderListener {
        void onDeleteClick();
        void onMemberClick(MemberBean member);
        void onLikeClick();
    }

}
