/*
 * Builds the filter definitions for the points screens: filter-bar items with fixed numeric ids,
 * and the option lists for their drop-downs. The ids are 4 for date range, 6 for recharge state, 7
 * for pay method and 8 for points type. PointsRecordActivity uses 4 and 8 both to attach its
 * drop-downs and to read the selections back. Each option list pairs display names with data
 * values by index. Both are read from string-array resources through the context from AppUtil, and
 * each call builds a new list.
 */
package com.prirara.mechanical.job.points.util;

import android.content.Context;

import cn.renravex.machanical.libcommon.util.AppUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.points.constant.PointsType;
import com.prirara.mechanical.job.widget.bean.Filter;
import com.prirara.mechanical.job.widget.bean.FilterItem;

import java.util.ArrayList;
import java.util.List;

public class PointsFilterHelper {

    /**
     * Pairs names[i] with values[i] up to the shorter length, so surplus entries in either array
     * are dropped. For example, four names and three values give three filters. Both arrays must
     * be non-null, since their lengths are read.
     */
    private static List<Filter> createFilters(String[] names, Object[] values) {
        List<Filter> list = new ArrayList<>();
        for (int i = 0, size = Math.min(values.length, names.length); i < size; i++) {
            Filter filter = new Filter();
            filter.setData(values[i]);
            filter.setName(names[i]);
            list.add(filter);
        }
        return list;
    }

    /**
     * 获取积分明细界面要显示的筛选项
     */
    public static FilterItem[] pointsRecordFilter() {
        // Returns type before date. Ids 8 and 4 must match the ids PointsRecordActivity passes to
        // addDropDownView and getFilter, or its drop-downs and parameters lose their items.
        Context context = AppUtil.getContext();

        FilterItem filterItemDate = new FilterItem();
        filterItemDate.setId(4L);
        filterItemDate.setName(context.getString(R.string.points_detail_filter_date_range_all));
        filterItemDate.setFixedName(false);
        filterItemDate.setDropdown(true);

        FilterItem filterItemType = new FilterItem();
        filterItemType.setId(8L);
        filterItemType.setName(context.getString(R.string.points_detail_filter_type_all));
        filterItemType.setFixedName(false);
        filterItemType.setDropdown(true);

        return new FilterItem[]{filterItemType, filterItemDate};
    }

    /**
     * 获取充值记录界面要显示的筛选项
     */
    public static FilterItem[] pointsRechargeRecordFilter() {
        // Date reuses id 4, while state and pay method take 6 and 7. Any code that attaches
        // drop-downs to these items or reads their filters must use the same ids.
        Context context = AppUtil.getContext();

        FilterItem filterItemDate = new FilterItem();
        filterItemDate.setId(4L);
        filterItemDate.setName(context.getString(R.string.points_detail_filter_date_range_all));
        filterItemDate.setFixedName(false);
        filterItemDate.setDropdown(true);

        FilterItem filterItemState = new FilterItem();
        filterItemState.setId(6L);
        filterItemState.setName(context.getString(R.string.points_recharge_filter_state));
        filterItemState.setFixedName(false);
        filterItemState.setDropdown(true);

        FilterItem filterItemPayMethod = new FilterItem();
        filterItemPayMethod.setId(7L);
        filterItemPayMethod.setName(context.getString(R.string.points_recharge_filter_pay_method));
        filterItemPayMethod.setFixedName(false);
        filterItemPayMethod.setDropdown(true);

        return new FilterItem[]{filterItemDate, filterItemState, filterItemPayMethod};

    }

    /**
     * 日期筛选
     */
    public static List<Filter> getDateRangeFilters() {
        // Names and keys come from two parallel resource arrays matched by position. The keys
        // become the strings PointsRecordActivity sends as timeType.
        Context context = AppUtil.getContext();
        return createFilters(
                context.getResources().getStringArray(R.array.points_date_range_name),
                context.getResources().getStringArray(R.array.points_date_range_key)
        );
    }

    /**
     * 积分来源筛选
     */
    public static List<Filter> getPointsSourceFilters() {
        Context context = AppUtil.getContext();
        return createFilters(
                context.getResources().getStringArray(R.array.points_source_name),
                context.getResources().getStringArray(R.array.points_source_key)
        );
    }

    /**
     * 积分类型筛选
     */
    public static List<Filter> getPointsTypeFilters() {
        // The keys from this resource become the queryIntegral values that PointsRecordActivity
        // sends.
        Context context = AppUtil.getContext();
        return createFilters(
                context.getResources().getStringArray(R.array.points_type_name),
                context.getResources().getStringArray(R.array.points_type_key)
        );
    }

    /**
     * 积分流向筛选
     */
    public static List<Filter> getPointsWhereaboutsFilters() {
        Context context = AppUtil.getContext();
        return createFilters(
                context.getResources().getStringArray(R.array.points_whereabouts_name),
                context.getResources().getStringArray(R.array.points_whereabouts_key)
        );
    }

    /**
     * 积分充值状态
     */
    public static List<Filter> getRechargeStateFilters() {
        Context context = AppUtil.getContext();
        return createFilters(
                context.getResources().getStringArray(R.array.recharge_state_name),
                context.getResources().getStringArray(R.array.recharge_state_key)
        );
    }

    /**
     * 积分充值支付方式
     */
    public static List<Filter> getPayMethodFilters() {
        Context context = AppUtil.getContext();
        // Only three values are given inline, the last two being the WeChat and Alipay keys of
        // PointsType, so createFilters drops any resource names beyond the third.
        return createFilters(context.getResources().getStringArray(R.array.pay_method_name),
                new String[]{"", PointsType.RECHARGE_WECHAT.key, PointsType.RECHARGE_ALIPAY.key});
    }
}
