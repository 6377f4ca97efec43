/*
 * RecyclerView adapter for a distance filter where one option is picked at a time. Each
 * DistanceBean's checked flag drives the selected or unselected look of its name. setClickPosition
 * clears the previously clicked item before checking a new one and tracks that item's index.
 */
package com.prirara.mechanical.adapter.holder;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.DistanceBean;

public class FilterDistanceAdapter extends BaseAdapter<DistanceBean, BaseViewHolder> {

    /**
     * Index of the item checked through setClickPosition, or -1 when none is.
     */
    private int mCheckedPosition = -1;

    public FilterDistanceAdapter() {
        super(R.layout.filter_distance_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistanceBean item) {
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.name, R.drawable.tag_bg_select)
                    .setTextColor(R.id.name, ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            helper.setBackgroundRes(R.id.name, R.drawable.tag_bg_unselect)
                    .setTextColor(R.id.name, ContextCompat.getColor(mContext, R.color.color_text_black));
        }
        helper.setText(R.id.name, item.getName());
    }

    /**
     * @param position 点击的位置
     */
    public DistanceBean setClickPosition(int position) {

        if (position < 0) {
            return null;
        }

        if (position == mCheckedPosition) {
            //点击已选中的选项 取消所有选择
            DistanceBean item = getItem(position);
            if (item != null) {
                item.setChecked(false);
                mCheckedPosition = -1;
            }

            notifyDataSetChanged();
            return null;
        }

        //取消之前的选择
        if (mCheckedPosition >= 0) {
            DistanceBean item = getItem(mCheckedPosition);
            if (item != null) {
                item.setChecked(false);
                mCheckedPosition = -1;
            }
        }

        DistanceBean item = getData().get(position);
        DistanceBean checkItem = null;
        // The item is already checked here only if its flag was set outside this method, and the
        // click then unchecks it.
        if (item.isChecked()) {
            //取消选中
            item.setChecked(false);
            mCheckedPosition = -1;
        } else {
            //选中
            item.setChecked(true);
            mCheckedPosition = position;
            checkItem = item;
        }

        notifyDataSetChanged();

        return checkItem;
    }

    /**
     * Scans the data rather than using mCheckedPosition, so items checked outside clicks are found
     * too; returns the first checked item or null.
     */
    public DistanceBean getCheckedItem() {
        for (DistanceBean item : mData) {
            if (item.isChecked()) {
                return item;
            }
        }
        return null;
    }

}
