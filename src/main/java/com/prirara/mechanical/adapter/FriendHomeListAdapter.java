/*
 * Shows the friend moments feed: ordinary moments use the list layout, and items flagged as ads
 * use the express-ad layout bound through the feed ad helper. A header view supplied through
 * setAdHeaderView carries an ad image and a bar announcing the latest like or reply.
 * setLatestLikeOrReply fills or hides that bar and moves the ad image's bottom margin to match.
 * For each moment row, convert loads media into a nested RecyclerView, then sets a rounded avatar,
 * badges, time and city, the latest reply with a tinted nickname, expandable content and the
 * counts. Avatar radii are measured once from the first laid-out view and cached in fields for all
 * later rows.
 */
package com.prirara.mechanical.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.util.FriendUtils;
import com.prirara.mechanical.ad.FeedAdHelperKt;
import com.prirara.mechanical.bean.FriendLatestInfoBean;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.ExpandableTextView;

import java.util.List;

public class FriendHomeListAdapter extends BaseAdapter<FriendMomentBean, BaseViewHolder> {
    /**
     * 点击展开全文 布局
     */
    private SparseBooleanArray mExpandCache = new SparseBooleanArray();
    /**
     * 头像 图片的半径
     */
    private int mSmallAvatarRadius = -1;
    /**
     * Half the feed avatar's height, measured on the first bind and -1 until then; one value
     * serves all rows, like the header avatar's radius.
     */
    private int mAvatarRadius = -1;
    /**
     * Null until setAdHeaderView runs; setLatestLikeOrReply does nothing while it is null.
     */
    private RelativeLayout mHeaderView;


    public FriendHomeListAdapter(List<FriendMomentBean> data) {
        super(R.layout.friend_item_home_list, data);

        // Type 0 is a normal moment and 2 an ad; each type is registered to its own layout below
        // so the base adapter inflates the right one.
        setMultiTypeDelegate(new MultiTypeDelegate<FriendMomentBean>() {
            @Override
            protected int getItemType(FriendMomentBean item) {
                return item.isAd() ? 2 : 0;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.friend_item_home_list)
                .registerItemType(2, R.layout.list_item_express_ad);
    }

    /**
     * Passes a null listener, which clears any click handler that an earlier call set on the
     * like-and-reply bar.
     */
    public void setLatestLikeOrReply(FriendLatestInfoBean data) {
        setLatestLikeOrReply(data, null);
    }

    /**
     * 设置最新的点赞或者评论
     */
    public void setLatestLikeOrReply(FriendLatestInfoBean data, View.OnClickListener listener) {
        // Must follow setAdHeaderView; before that there is no header to fill.
        if (mHeaderView == null) return;

        ViewGroup clLikeAndReply = mHeaderView.findViewById(R.id.like_to_you_layout);
        ImageView ivAd = mHeaderView.findViewById(R.id.ad_img);

        if (data == null) {
            // 没有数据隐藏
            clLikeAndReply.setVisibility(View.GONE);
            // With the bar gone, the ad image gets its 15dp bottom margin back.
            setAdImageMarginBottom(ivAd, true);
        } else {

            clLikeAndReply.setVisibility(View.VISIBLE);
            //昵称
            TextView nickName = mHeaderView.findViewById(R.id.user_nickname);
            //头像
            ImageView ivAvatar = mHeaderView.findViewById(R.id.user_avatar);
            //点赞/评论
            TextView likeToYou = mHeaderView.findViewById(R.id.like_to_you);

            nickName.setText(data.getNickName());
            // The header avatar radius is half its height, e.g. a 40px view gives 20. The first
            // call measures it after layout, and later calls reuse the cached value.
            if (mSmallAvatarRadius != -1) {
                GlideUtils.setRoundAvatar(mContext, data.getAvatar(), ivAvatar, mSmallAvatarRadius);
            } else {
                // 等布局完成后取得高度再加载
                ivAvatar.post(() -> {
                    mSmallAvatarRadius = ivAvatar.getHeight() / 2;
                    GlideUtils.setRoundAvatar(mContext, data.getAvatar(), ivAvatar, mSmallAvatarRadius);
                });
            }

            // 1 means a reply and 2 a like; any other value leaves whatever text the view already
            // held.
            if (data.getInfoType() == 1) {
                likeToYou.setText(R.string.reply_to_you);
            } else if (data.getInfoType() == 2){
                likeToYou.setText(R.string.like_to_you);
            }
            clLikeAndReply.setOnClickListener(listener);
            // The bar is visible now, so the ad image's bottom margin drops to zero.
            setAdImageMarginBottom(ivAd, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendMomentBean item) {
        // Header rows count toward adapter positions, so they are subtracted to get the index into
        // the data list. That index is used for the ad dislike binding and the expand cache.
        int adapterPosition = helper.getAdapterPosition() - getHeaderLayoutCount();
        // Ad rows are bound entirely by the feed ad helper and skip every moment field.
        if (helper.getItemViewType() == 2) {
            FeedAdHelperKt.convertAd(item.getAd(), (ViewGroup) helper.itemView);
            FeedAdHelperKt.bindDisLike(mContext, this, item.getAd(), adapterPosition);
            return;
        }

        //显示图片或者视频
        List<FriendMomentBean.Pictures> pictures = item.getPictures();
        RecyclerView mediaContainer = helper.getView(R.id.rv_media);
        FriendUtils.settingMediaRecyclerView(mContext, mediaContainer, pictures);
        // A new media adapter is set on every bind, because a recycled row can show a different
        // moment's pictures.
        mediaContainer.setAdapter(new FriendHomeMediaAdapter(pictures));

        //头像
        MemberBean member = item.getMember();
        ImageView ivAvatar = helper.getView(R.id.avatar);
        if (member != null) {
            helper.setText(R.id.nickname, member.getNickname());
            MyTools.setupRealNameVerify(member.getRealNameVerifyTypeInsure(), (ImageView) helper.getView(R.id.member_auth));
            boolean isIntegrityAuth = member.getIsVerifyIntegrity() == 1;
            helper.setGone(R.id.integrity_auth, isIntegrityAuth);

            // 自己发布的动态使用本地保存的头像
            MemberBean memberSelf = UserManager.getMember(mContext);
            String avatar;
            // For the signed-in user's own moments, the locally saved avatar is used instead of
            // the one carried by the moment.
            if (memberSelf != null && member.getId().equals(memberSelf.getId())) {
                avatar = memberSelf.getAvatar();
            } else {
                avatar = member.getAvatar();
            }
            if (mAvatarRadius != -1) {
                GlideUtils.setRoundAvatar(mContext, avatar, ivAvatar, mAvatarRadius);
            } else {
                // 等布局完成后取得高度再加载
                ivAvatar.post(() -> {
                    // Measured once after layout; e.g. a 96px avatar gives a radius of 48 for this
                    // and every later row.
                    mAvatarRadius = ivAvatar.getHeight() / 2;
                    GlideUtils.setRoundAvatar(mContext, avatar, ivAvatar, mAvatarRadius);
                });
            }
        } else {
            // With no member, the default avatar is loaded and the nickname and badges are cleared.
            helper.setText(R.id.nickname, "")
                    .setGone(R.id.member_auth, false)
                    .setGone(R.id.integrity_auth, false);
            GlideUtils.setRoundAvatarDefault(mContext, ivAvatar);
        }

        //时间
        String time = DateUtils.formatFriendListTime(item.getGmtCreate());

        //评论
        FriendMomentBean.LatestReply latestReply = item.getLatestReply();
        // Shown as nickname, full-width colon, then content, with the nickname and colon tinted;
        // hidden when the moment has no reply.
        if (latestReply != null){
            int color = ContextCompat.getColor(mContext, R.color.friend_list_nickname);

            // 防止空指针
            String nickname = "";
            //latestReply.getMember()有可能为空
            if (latestReply.getMember() != null){
                nickname = latestReply.getMember().getNickname();
            }
            helper.setGone(R.id.first_comment_content, true)
                    .setText(R.id.first_comment_content, setNicknameColor(nickname, latestReply.getContent(), color));
        } else {
            helper.setGone(R.id.first_comment_content, false);
        }

        //地址
        String city = item.getCityName();
        // A null city becomes an empty string, so the datetime line never shows the word null.
        if (TextUtils.isEmpty(city)) {
            city = "";
        }


        //内容
        ExpandableTextView tvcontent = helper.getView(R.id.text_content);
        // The expand cache is passed with the header-free position, so the expanded state is
        // looked up per moment position rather than per recycled view.
        tvcontent.setText(item.getContent(), mExpandCache, adapterPosition);

        // These child clicks go to the adapter's child-click listener; a null count is shown as 0.
        helper.addOnClickListener(R.id.comment_btn, R.id.first_comment_content, R.id.like_btn, R.id.share_btn, R.id.report_btn, R.id.avatar,R.id.nickname,R.id.text_content,R.id.iv_dial)
                .setText(R.id.datetime, time + "  " + city)
                .setText(R.id.comment_btn, item.getReplyNum() == null ? "0" : item.getReplyNum().toString())
                .setText(R.id.share_btn, item.getShareNum() == null ? "0" : item.getShareNum().toString())
                .setText(R.id.like_btn, item.getLikeNum() == null ? "0" : item.getLikeNum().toString());

//        点赞
        int likeIconRes = item.getBoolLikeStatus() ? R.drawable.ic_friend_like_light : R.drawable.ic_friend_like;

        // setGone with true shows the view, so the dial icon appears only when the moment has a
        // contact number.
        helper.setGone(R.id.iv_dial, StrUtil.isNotEmpty(item.getContactNumber()));
        ((TextView) helper.getView(R.id.like_btn)).setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, likeIconRes),
                null,
                null,
                null);

    }


    /**
     * 添加广告和点赞头布局
     *
     * @param view
     */
    public void setAdHeaderView(RelativeLayout view) {
        // Kept so later setLatestLikeOrReply calls can find the bar and the ad image inside it.
        mHeaderView = view;
        addHeaderView(mHeaderView);
    }

    //局部高亮
    private SpannableString setNicknameColor(String nickname, String comment, int color) {
        // Covers the nickname plus the full-width colon. For nickname "Tom" and comment "hi", the
        // text is "Tom：hi" and the span runs from 0 to 4, tinting "Tom：". An empty nickname tints
        // only the colon.
        int highlightLength = nickname.length() + 1;
        SpannableString spannable = new SpannableString(nickname + "：" + comment);
        spannable.setSpan(new ForegroundColorSpan(color), 0, highlightLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * hasBottom 为 true 时 adImage 底部留 15dp 的间距，否则无间距
     *
     * @param ivAd
     */
    private void setAdImageMarginBottom(ImageView ivAd, boolean hasBottom) {
        // The ad image must sit in a parent that gives margin params, or this cast throws;
        // assigning the params back applies the new margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivAd.getLayoutParams();
        if (hasBottom) {
            layoutParams.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_15dp);
        } else {
            layoutParams.bottomMargin = 0;
        }
        ivAd.setLayoutParams(layoutParams);

    }
}
