/*
 * Binds reply rows: a round avatar, the replier's nickname, the reply text, a quoted line built
 * from a prefix plus the replied-to content, and the time. The avatar corner radius is measured
 * once from a laid-out avatar view and then reused for every later row.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.MyReplyBean;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.GlideUtils;

import java.util.List;

public class MyReplyAdapter extends BaseAdapter<MyReplyBean.ReplyBean, BaseViewHolder> {
    private Context context;
    /**
     * −1 means the radius is not known yet. After the first measurement it holds half the avatar
     * height and is shared by all rows, which assumes every avatar view has the same height.
     */
    private int mAvatarRadius = -1;

    public MyReplyAdapter(Context context, List<MyReplyBean.ReplyBean> mData) {
        super(R.layout.my_reply_item_view, mData);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MyReplyBean.ReplyBean replyBean) {
        // getMember() must be non-null; it supplies both the avatar and the nickname.
        String avatar = replyBean.getMember().getAvatar();
        ImageView avatarView = holder.getView(R.id.mAvatar);
        if (mAvatarRadius != -1) {
            GlideUtils.setRoundAvatar(context, avatar, avatarView, mAvatarRadius);
        } else {
            // The height is zero until layout, so the read is posted to run after layout. For
            // example, a 120px avatar gives a radius of 60. Rows bound before that first post runs
            // also post and measure.
            avatarView.post(() -> {
                mAvatarRadius = avatarView.getHeight() / 2;
                GlideUtils.setRoundAvatar(context, avatar, avatarView, mAvatarRadius);
            });
        }

        TextView mNameTxt = holder.getView(R.id.mName);
        // Caps the name at the screen width minus 153dp, so the other views in the row stay on
        // screen.
        mNameTxt.setMaxWidth(DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 153));

        holder.setText(R.id.mName, replyBean.getMember().getNickname());
        holder.setText(R.id.mReplyContent, replyBean.getContent());

        StringBuilder contentStr = new StringBuilder();
        // An empty replyId takes the my_circle_text prefix, and any other value takes
        // my_content_text.
        if (TextUtils.isEmpty(replyBean.getReplyId())) {
            contentStr.append(context.getString(R.string.my_circle_text));
        } else {
            contentStr.append(context.getString(R.string.my_content_text));
        }
        contentStr.append(replyBean.getReplyContent());

        holder.setText(R.id.mContent, contentStr.toString());
        holder.setText(R.id.mTime, DateUtils.format(replyBean.getGmtCreate(), "MM/dd HH:mm"));
    }
}
