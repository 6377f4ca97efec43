/*
 * Binds points history rows, each with a title, the modification time, a signed points amount, an
 * optional description line and an icon loaded through GlideLoader. The base adapter's empty view
 * is enabled for when the list has no items.
 */
package com.prirara.mechanical.job.points.adapter;

import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;
import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.points.bean.PointsRecordItem;
import com.prirara.mechanical.job.util.GlideLoader;
import com.prirara.mechanical.util.MyTools;

import java.util.Date;

public class PointsRecordAdapter
        extends BaseAdapter<PointsRecordItem, BaseViewHolder> {

    public PointsRecordAdapter() {
        super(R.layout.points_list_item);
        setEmptyViewEnable(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsRecordItem item) {
        PreSufTextView textView = helper.getView(R.id.tv_points);
        // Only positive amounts get a '+' prefix, because String.valueOf already gives negatives
        // their minus sign and zero shows bare. So 5 shows as +5 and -5 shows as -5.
        if (item.getPoints() <= 0) {
            textView.setPreText("");
        } else {
            textView.setPreText("+");
        }
        String points = String.valueOf(item.getPoints());
        String time = DateUtil.format(new Date(item.getGmtModified()), "yyyy-MM-dd HH:mm");

        helper.setText(R.id.tv_title, item.getBusinessName())
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_points, points);

        String extraInfo = item.getDescription();
        // StrUtil.isEmpty counts null and "" as empty. setGone gets false in that case and true
        // otherwise, and the text is always rewritten so a recycled row shows nothing stale.
        if (StrUtil.isEmpty(extraInfo)) {
            helper.setGone(R.id.tv_extra_info, false)
                    .setText(R.id.tv_extra_info, "");
        } else {
            helper.setGone(R.id.tv_extra_info, true)
                    .setText(R.id.tv_extra_info, extraInfo);
        }

        // The icon URL goes through MyTools.getMediaSafeUrl first and is passed along with a
        // placeholder drawable resource.
        GlideLoader.getInstance().showImage(mContext,
                MyTools.getMediaSafeUrl(item.getIconUrl()),
                R.drawable.szjx_image_placeholder_100_100,
                (ImageView) helper.getView(R.id.iv_icon));
    }

}
