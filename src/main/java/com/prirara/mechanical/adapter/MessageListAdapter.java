/*
 * Binds message entries to rows with the title, the creation time as month/day hour:minute, and a
 * rounded picture whose height is one third of the screen width less 30dp. Row taps are passed to
 * the item-child listener.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.MessageBean;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.GlideUtils;

import java.util.List;

/**
 * 消息列表 Adapter
 */
public class MessageListAdapter extends BaseAdapter<MessageBean, BaseViewHolder> {
    Context context;

    public MessageListAdapter(Context context, List<MessageBean> mData) {
        super(R.layout.message_list_item_view, mData);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MessageBean messageBean) {
        holder.setText(R.id.mTitle, messageBean.getTitle())
                .setText(R.id.mTime, DateUtils.format(messageBean.getGmtCreate(), "MM/dd HH:mm"));

        ImageView mAvatarImage = holder.getView(R.id.mImage);
        // Sets the height before the image is loaded. Example: a 1080px screen at density 3 gives
        // (1080 − 90) / 3 = 330px.
        mAvatarImage.getLayoutParams().height = (DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 30)) / 3;
        GlideUtils.setRoundImage(context, messageBean.getPictureUrl(), R.drawable.szjx_image_placeholder_250_188, mAvatarImage);

        LinearLayout mItemLay = holder.getView(R.id.mItemLay);
        mItemLay.setTag(messageBean);
        mItemLay.setOnClickListener(view -> {
            if (getOnItemChildClickListener() != null) {
                // Passes the raw adapter position, with no header offset subtracted, so any header
                // rows shift the index.
                getOnItemChildClickListener().onItemChildClick(MessageListAdapter.this, view, holder.getAdapterPosition());
            }
        });
    }
}
