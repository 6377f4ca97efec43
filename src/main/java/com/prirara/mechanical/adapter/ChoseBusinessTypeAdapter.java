/*
 * Shows each business type as a row with its name and a check icon that is visible while the bean
 * is selected. The selected flag lives on the beans themselves. setSelectedItems only turns flags
 * on for beans whose ids match, and it never clears a flag that is already set.
 */
package com.prirara.mechanical.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.BusinessTypeBean;

import java.util.List;

/**
 * Description: 经营类型选择
 */

public class ChoseBusinessTypeAdapter extends BaseAdapter<BusinessTypeBean, BaseViewHolder> {
    public ChoseBusinessTypeAdapter(List<BusinessTypeBean> data) {
        super(R.layout.chose_business_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessTypeBean item) {
        helper.setText(R.id.name, item.getName())
                .setGone(R.id.checked, item.isSelected());
    }

    public void setSelectedItems(List<BusinessTypeBean> items) {
        if (items == null || items.size() == 0) {
            return;
        }


        // Each given bean is compared by id against every row, so one id can mark several rows.
        // Given beans with no matching row are ignored.
        for (BusinessTypeBean selectedBean : items) {
            for (BusinessTypeBean itemBean : getData()) {
                if (selectedBean.getId() == itemBean .getId()) {
                    itemBean.setSelected(true);
                }
            }
        }
        notifyDataSetChanged();
    }
}
