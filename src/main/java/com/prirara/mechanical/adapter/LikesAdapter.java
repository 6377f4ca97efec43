/*
 * Shows one row per like: the liker's avatar, name, and the time the like was created.
 */
package com.prirara.mechanical.adapter;

import android.widget.ImageView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.FriendLikeBean;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.GlideUtils;

import java.util.List;

/**
 * 点赞列表
 */
public class LikesAdapter extends BaseAdapter<FriendLikeBean.Like, BaseViewHolder> {

    public LikesAdapter(List<FriendLikeBean.Like> data) {
        super(R.layout.user_item_likes, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendLikeBean.Like item) {
        // A null entry only gets the avatar call without a url; its name and time views are not
        // set.
        if (item != null) {
            GlideUtils.setAvatar(mContext, item.getMemberAvatar(),
                    (ImageView) helper.getView(R.id.avatar));
            helper.setText(R.id.nickname, item.getMemberName())
                    .setText(R.id.datetime, DateUtils.formatFriendListTime(item.getGmtCreate()));
        } else {
            GlideUtils.setAvatar(mContext, (ImageView) helper.getView(R.id.avatar));
        }

    }
}
