/*
 * Binds sign-in history rows using PointsRecordItem, showing only the modification time to the
 * minute and the points value.
 */
package com.prirara.mechanical.job.points.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.points.bean.PointsRecordItem;

import java.util.Date;

public class SignInRecordAdapter extends BaseAdapter<PointsRecordItem, BaseViewHolder> {
    public SignInRecordAdapter() {
        super(R.layout.points_sign_in_record_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsRecordItem item) {
        // getGmtModified is read as epoch milliseconds, the same as in the points history list.
        String date = DateUtil.format(new Date(item.getGmtModified())
                , "yyyy-MM-dd HH:mm");
        helper.setText(R.id.tv_time, date)
                .setText(R.id.tv_money, "" + item.getPoints());
    }
}
