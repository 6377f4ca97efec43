/*
 * Binds one comment row under a friend post: the author's avatar, nickname and verification
 * badges, the like count with a lit or plain icon, how long ago it was posted, and the comment
 * text. For a reply, the text also includes the replied-to member's nickname in a highlight color,
 * followed by the replied content. Taps on the like, nickname, avatar and comment views go through
 * the adapter's child-click mechanism.
 */
package com.prirara.mechanical.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.FriendCommentBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;

import java.util.List;

public class FriendCommentsAdapter extends BaseAdapter<FriendCommentBean.Comment, BaseViewHolder> {

    /**
     * Avatar corner radius shared by all rows. It stays -1 until an avatar has been measured, and
     * later rows then reuse that measured value.
     */
    private int mAvatarRadius = -1;

    public FriendCommentsAdapter(List<FriendCommentBean.Comment> data) {
        super(R.layout.friend_item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FriendCommentBean.Comment item) {
        MemberBean member = item.getMember();
        ImageView avatar = holder.getView(R.id.avatar);
        if (member != null) {
            holder.setText(R.id.nickname, member.getNickname());
            if (mAvatarRadius != -1) {
                GlideUtils.setRoundAvatar(mContext, member.getAvatar(), avatar, mAvatarRadius);
            } else {
                // The height is only known after layout, so loading waits until the view has been
                // laid out. Half the height rounds the avatar fully.
                avatar.post(() -> {
                    mAvatarRadius = avatar.getHeight() / 2;
                    GlideUtils.setRoundAvatar(mContext, member.getAvatar(), avatar, mAvatarRadius);
                });
            }
            MyTools.setupRealNameVerify(member.getRealNameVerifyTypeInsure(), holder.getView(R.id.member_auth));
            // The integrity badge is shown only when the flag equals 1.
            holder.setGone(R.id.integrity_auth, member.getIsVerifyIntegrity().intValue() == 1);
        } else {
            // With no member, the name and badges are cleared and the default avatar is loaded, so
            // a recycled row does not keep another author's data.
            holder.setText(R.id.nickname, "")
                    .setGone(R.id.member_auth, false)
                    .setGone(R.id.integrity_auth, false);
            GlideUtils.setRoundAvatarDefault(mContext, avatar);
        }

        holder.setText(R.id.like, item.getLikeNum().toString())
                .setText(R.id.how_long_ago, DateUtils.formatFriendListTime(item.getGmtCreate()))
                .addOnClickListener(R.id.like)
                .addOnClickListener(R.id.nickname)
                .addOnClickListener(R.id.avatar)
                .addOnClickListener(R.id.comment);

        // The icon is drawn to the left of the like count and depends on whether the comment is
        // liked.
        int iconId = item.getBoolLikeStatus()
                ? R.drawable.ic_friend_like_light
                : R.drawable.ic_friend_like;
        ((TextView) holder.getView(R.id.like)).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, iconId), null, null, null);

        // The reply layout needs all three values; otherwise only the plain content is shown.
        if (item.getReplyId() != null && item.getReplyMember() != null && item.getContent() != null) {
            StringBuilder builder = new StringBuilder(item.getContent())
                    .append("//@");
            // the highlighted span starts at "@" and covers the nickname
            int startIndex = item.getContent().length() + "//".length();
            // Example: content "hi" and nickname "Bo" give "hi//@Bo：…". startIndex = 2 + 2 = 4
            // (the "@") and endIndex = 4 + 2 + 1 = 7, so "@Bo" at indices 4 to 6 is colored.
            int endIndex = startIndex + item.getReplyMember().getNickname().length() + 1;
            String text = builder.append(item.getReplyMember().getNickname())
                    .append("：")
                    .append(item.getReplyContent())
                    .toString();

            SpannableString ss = new SpannableString(text);
            int color = ContextCompat.getColor(mContext, R.color.friend_list_nickname);
            // Inclusive-exclusive means text inserted at the span's start takes the color but text
            // inserted at its end does not.
            ss.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.comment, ss);
        } else {
            holder.setText(R.id.comment, item.getContent());
        }
    }
}
