/*
 * Binds each sign-in day to a points label and a date label. The enabled and checked states of the
 * points label come from the item's sign status and from whether its "MM.dd" date has already
 * begun. parseDay turns that date into a time by choosing the year that puts the day nearest to
 * now. The status code also selects the points text: a point count, a pending label, a not-signed
 * label, or nothing.
 */
package com.prirara.mechanical.job.points.widget.adapter;

import android.widget.CheckedTextView;
import android.widget.TextView;

import java.util.Calendar;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.points.bean.SignInWeekItem;

public class SignInWeekAdapter extends BaseAdapter<SignInWeekItem, BaseViewHolder> {
    /**
     * 183 days in milliseconds, which is 15,811,200,000; the long literal keeps the product from
     * overflowing int.
     */
    private static final long HALF_YEAR = 183L * 24 * 60 * 60 * 1000;

    public SignInWeekAdapter() {
        super(R.layout.points_sign_in_week_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInWeekItem item) {
        CheckedTextView ctvPoints = helper.getView(R.id.ctv_points);

        // 未到的日期置灰色
        boolean isEnabled = !StrUtil.isEmpty(item.getDateString())
                && parseDay(item.getDateString()) < System.currentTimeMillis();
        // A day is enabled only when its date is non-empty, has already started and its status is
        // not 2. Today counts as started, because the parsed date is that day's midnight.
        ctvPoints.setEnabled(isEnabled && item.getIsSign() != 2);

        // 今天已签到置为选中
        ctvPoints.setChecked(item.isToday() && item.getIsSign() == 1);

        TextView tvDate = helper.getView(R.id.tv_date);
        tvDate.setEnabled(item.getIsSign() != 2);

        String points = "";
        // Status 1 and today's status 3 show the point count; any other day's status 3 shows a
        // pending label; status 2 shows a not-signed label. Any other value leaves the text empty.
        switch (item.getIsSign()) {
            case 1:
                points = getContext().getString(R.string.points_count, item.getPoints());
                break;
            case 3:
                if (item.isToday()) {
                    points = getContext().getString(R.string.points_count, item.getPoints());
                } else {
                    points = "待签到";
                }
                break;
            case 2:
                points = "未签到";
            default:
                break;
        }
        // Today's row shows a fixed label instead of its date.
        tvDate.setText(item.isToday() ? "今天" : item.getDateString());
        ctvPoints.setText(points);
    }

    /**
     * "MM.dd" carries no year, so the year that puts the day nearest to now is taken: a week
     * across New Year holds days of the year before or after the current one.
     */
    private static long parseDay(String dateString) {
        // Example: on 2 January, "12.30" first parses to 30 December of the current year, about
        // 362 days ahead, more than HALF_YEAR, so the previous year is used.
        long now = System.currentTimeMillis();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        long time = DateUtil.parse(year + "." + dateString, "yyyy.MM.dd").getTime();
        if (time - now > HALF_YEAR) {
            time = DateUtil.parse((year - 1) + "." + dateString, "yyyy.MM.dd").getTime();
        } else if (now - time > HALF_YEAR) {
            time = DateUtil.parse((year + 1) + "." + dateString, "yyyy.MM.dd").getTime();
        }
        return time;
    }
}
