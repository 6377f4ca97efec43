/*
 * Binds each like entry to an avatar image with rounded corners. The radius is measured from the
 * first laid-out avatar, then reused for every later row.
 */
package com.prirara.mechanical.adapter;

import android.widget.ImageView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.FriendLikeBean;
import com.prirara.mechanical.util.GlideUtils;

import java.util.List;

public class FriendDetailLikesAdapter extends BaseAdapter<FriendLikeBean.Like, BaseViewHolder> {
    /**
     * Minus one means not measured yet. Once set, it holds the avatar view's full height in
     * pixels, and one value serves every row of this adapter.
     */
    private int mAvatarRadius = -1;

    public FriendDetailLikesAdapter(List<FriendLikeBean.Like> data) {
        super(R.layout.friend_item_detail_likes, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendLikeBean.Like item) {
        if (item != null) {
            ImageView ivAvatar = helper.getView(R.id.like_avatar);

            //加载头像
            if (mAvatarRadius != -1) {
                GlideUtils.setRoundAvatar(mContext, item.getMemberAvatar(), ivAvatar, mAvatarRadius);
            } else {
                // 等布局完成后取得高度再加载
                ivAvatar.post(() -> {
                    // Posting defers this until after layout, when getHeight is no longer zero.
                    mAvatarRadius = ivAvatar.getHeight();
                    GlideUtils.setRoundAvatar(mContext, item.getMemberAvatar(), ivAvatar, mAvatarRadius);
                });
            }
        }
    }
}
