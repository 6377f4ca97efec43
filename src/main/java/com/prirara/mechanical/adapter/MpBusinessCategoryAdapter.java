/*
 * Binds business category rows by setting each name and picking a fixed icon from the row's
 * adapter position, not from the bean. The category list must therefore arrive in the same order
 * as the eleven icon cases.
 */
package com.prirara.mechanical.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.BusinessCategoryBean;

import java.util.List;

public class MpBusinessCategoryAdapter extends BaseAdapter<BusinessCategoryBean, BaseViewHolder> {

    public MpBusinessCategoryAdapter(List<BusinessCategoryBean> mList) {
        super(R.layout.map_business_category_item, mList);
    }

    @Override
    protected void convert(final BaseViewHolder holder, BusinessCategoryBean bean) {
        holder.setText(R.id.name, bean.getName());
        // Positions 0 to 10 each map to one drawable. Any other position gets no setImageResource
        // call, so its icon comes from whatever the view already holds.
        switch (holder.getAdapterPosition()) {
            case 0:
                holder.setImageResource(R.id.icon, R.drawable.sel_map_category_rent_sell);
                break;
            case 1:
                holder.setImageResource(R.id.icon, R.drawable.sel_map_category_need_rent);
                break;
            case 2:
                holder.setImageResource(R.id.icon, R.drawable.sel_map_category_buy);
                break;
            case 3:
                holder.setImageResource(R.id.icon, R.drawable.sel_map_category_second_hand);
                break;
            case 4:
                holder.setImageResource(R.id.icon, R.drawable.sel_map_category_recruitment);
                break;
            case 5:
                holder.setImageResource(R.id.icon, R.drawable.sel_map_category_hunt_job);
                break;
            case 6:
                holder.setImageResource(R.id.icon, R.drawable.sel_map_category_find_car);
                break;
            case 7:
                holder.setImageResource(R.id.icon, R.drawable.sel_map_category_find_goods);
                break;
            case 8:
                holder.setImageResource(R.id.icon, R.drawable.sel_map_category_maintenance);
                break;
            case 9:
                holder.setImageResource(R.id.icon, R.drawable.sel_map_category_consumable);
                break;
            case 10:
                holder.setImageResource(R.id.icon, R.drawable.sel_map_category_project_info);
                break;
        }
    }
}
