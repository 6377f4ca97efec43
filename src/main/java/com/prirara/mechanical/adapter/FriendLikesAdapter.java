/*
 * Shows like entries in the likes item layout; its binding step sets no fields, so each row
 * appears as the layout was inflated.
 */
package com.prirara.mechanical.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.FriendLikeBean;

import java.util.List;

public class FriendLikesAdapter extends BaseAdapter<FriendLikeBean.Like, BaseViewHolder> {
    public FriendLikesAdapter(List<FriendLikeBean.Like> data) {
        super(R.layout.friend_item_likes, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendLikeBean.Like item) {
    }
}
