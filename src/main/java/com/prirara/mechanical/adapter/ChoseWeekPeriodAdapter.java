/*
 * Lists week periods with their names and a check mark driven by each item's selected flag.
 * setSelectedItems marks every row whose id matches one in the given list, then redraws.
 */
package com.prirara.mechanical.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.WeekPeriodBean;

import java.util.List;

public class ChoseWeekPeriodAdapter extends BaseAdapter<WeekPeriodBean, BaseViewHolder> {

    public ChoseWeekPeriodAdapter(List<WeekPeriodBean> data) {
        super(R.layout.chose_week_period_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekPeriodBean item) {
        helper.setText(R.id.name, item.getName())
                .setGone(R.id.checked, item.isSelected());
    }

    public void setSelectedItems(List<WeekPeriodBean> selectedItems) {
        // A null or empty list changes nothing, and matching only ever sets flags, so rows already
        // selected stay selected.
        if (selectedItems == null || selectedItems.size() == 0) {
            return;
        }

        for (WeekPeriodBean beanSelected : selectedItems) {
            for (WeekPeriodBean beanOrigin : getData()) {
                if (beanSelected.getId() == beanOrigin.getId()) {
                    beanOrigin.setSelected(true);
                }
            }
        }

        notifyDataSetChanged();
    }
}
