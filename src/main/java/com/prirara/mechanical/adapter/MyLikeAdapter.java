/*
 * Binds liked items to rows, showing the liker's avatar and name, the time as month/day
 * hour:minute, and a content line made of a type prefix followed by the liked text.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.MyLikeBean;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.GlideUtils;

import java.util.List;

public class MyLikeAdapter extends BaseAdapter<MyLikeBean.LikeBean, BaseViewHolder> {
    Context context;

    public MyLikeAdapter(Context context, List<MyLikeBean.LikeBean> mData) {
        super(R.layout.my_like_item_view, mData);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MyLikeBean.LikeBean likeBean) {
        ImageView mAvatarImage = holder.getView(R.id.mAvatar);
        GlideUtils.setAvatar(context, likeBean.getMemberAvatar(), mAvatarImage);

        TextView mNameTxt = holder.getView(R.id.mName);
        // Caps the name width at the screen width minus 138dp, so a long name cannot push the
        // other views in the row off screen.
        mNameTxt.setMaxWidth(DisplayUtil.getScreenWidth(context) - DisplayUtil.dp2px(context, 138));
        holder.setText(R.id.mName, likeBean.getMemberName());
        holder.setText(R.id.mTime, DateUtils.format(likeBean.getGmtCreate(), "MM/dd HH:mm"));

        StringBuilder contentStr = new StringBuilder();
        // A likeType of 1 takes the my_circle_text prefix; every other value takes
        // my_content_text. The liked content is appended directly after the prefix.
        if (likeBean.getLikeType() == 1) {
            contentStr.append(context.getString(R.string.my_circle_text));
        } else {
            contentStr.append(context.getString(R.string.my_content_text));
        }
        contentStr.append(likeBean.getLikeContent());

        holder.setText(R.id.mContent, contentStr.toString());
    }
}
