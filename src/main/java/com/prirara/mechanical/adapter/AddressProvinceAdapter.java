/*
 * Feeds a grouped list of provinces and cities, one header per group showing its letter. Two
 * groups are recognised by special letter values; each renders as a single child holding a grid of
 * all its cities, bound through SimpleBaseAdapter and HotProvinceHolder. Every other group renders
 * one row per city. Grid clicks reach onItemCLick, which saves the city as recent under the
 * current type. It then returns the city to the calling activity and closes that activity.
 */
package com.prirara.mechanical.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.renravex.machanical.libcommon.bean.CityBean;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.holder.HotProvinceHolder;
import com.prirara.mechanical.adapter.listener.ProvinceHotClickListener;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.CityGroupBean;
import com.prirara.mechanical.util.SPUtil;
import com.prirara.mechanical.widget.NonScrollGridView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;

/**
 * 省市列表适配器
 */
public class AddressProvinceAdapter extends SimplifyGroupedAdapter implements ProvinceHotClickListener {
    /**
     * Kept by reference, so changes to the caller's list show here once the adapter is notified.
     */
    private List<CityGroupBean> mGroups;
    /**
     * These three values are the only child view types this adapter returns.
     */
    private static final int TYPE_RECENT_CONTENT = 3;
    private static final int TYPE_HOT_CONTENT = 4;
    private static final int TYPE_NORMAL_CONTENT = 5;
    /**
     * Passed to SPUtil.putRecentCity on every click. It stays 0 unless setType is called.
     */
    int type=0;

    public AddressProvinceAdapter(Context context, List<CityGroupBean> groups) {
        super(context);
        mGroups = groups;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.address_item_province_city_header;
    }

    @Override
    public int getChildLayout(int viewType) {
        if (viewType == TYPE_RECENT_CONTENT) {
            // The recent and hot child types share one grid layout and differ only in the near
            // flag given to their holders.
            return R.layout.address_item_hot_provices;
        } else if (viewType == TYPE_HOT_CONTENT) {
            return R.layout.address_item_hot_provices;
        } else {
            return R.layout.address_item_province_city;
        }
    }

    @Override
    public int getFooterLayout(int viewType) {
        // 0 is never inflated, because hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        CityGroupBean group = mGroups.get(groupPosition);
        // Both special groups report exactly one child, because that child hosts the whole grid. A
        // hot group with 8 cities gives 1 row, while a normal group with 3 cities gives 3 rows. A
        // null city list gives 0 rows.
        if ("\u70ed\u95e8".equals(group.getLetter()) || "\u5b9a\u4f4d/\u6700\u8fd1\u8bbf\u95ee".equals(group.getLetter())) {
            return 1;
        } else {
            List<CityBean> province = mGroups.get(groupPosition).getCityVos();
            return province == null ? 0 : province.size();
        }
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        CityGroupBean group = mGroups.get(groupPosition);
        // These letter checks must stay identical to those in getChildrenCount, or the child count
        // and the child type will disagree.
        if ("\u70ed\u95e8".equals(group.getLetter())) {
            return TYPE_HOT_CONTENT;
        } else if ("\u5b9a\u4f4d/\u6700\u8fd1\u8bbf\u95ee".equals(group.getLetter())) {
            return TYPE_RECENT_CONTENT;
        } else {
            return TYPE_NORMAL_CONTENT;
        }
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Special groups also get a header, showing their letter value as it is.
        holder.setText(R.id.header, mGroups.get(groupPosition).getLetter());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        CityGroupBean group = mGroups.get(groupPosition);
        int viewType = getChildViewType(groupPosition, childPosition);
        if (viewType == TYPE_RECENT_CONTENT) {
            executeHotHolder(group, holder, true);
        } else if (viewType == TYPE_HOT_CONTENT) {
            executeHotHolder(group, holder, false);
        } else if (viewType == TYPE_NORMAL_CONTENT) {
            // childPosition indexes cityVos directly. The row count from getChildrenCount keeps it
            // in range.
            holder.setText(R.id.content, group.getCityVos().get(childPosition).getName());
        }
    }

    /**
     * 热门地址和最近访问适配器
     */
    private void executeHotHolder(CityGroupBean group, BaseViewHolder holder, boolean isNear) {
        // A new SimpleBaseAdapter is built on every bind, so the grid always reflects the group's
        // current city list.
        NonScrollGridView contentList = holder.get(R.id.rv_hot_list);
        Map<String, Boolean> params = new HashMap<>();
        // isNear is true only for TYPE_RECENT_CONTENT. It is passed under the key near in the map
        // given to each grid holder.
        params.put("near", isNear);
        // This adapter is passed along and implements ProvinceHotClickListener, which is how grid
        // clicks come back to onItemCLick.
        SimpleBaseAdapter simpleBaseAdapter = new SimpleBaseAdapter(group.getCityVos(), HotProvinceHolder.class, params, this);
        contentList.setAdapter(simpleBaseAdapter);
    }

    @Override
    public void onItemCLick(CityBean city) {
        // The city is stored as recent before the activity closes, using whatever type was set
        // last.
        SPUtil.putRecentCity(mContext, city,type);
        Intent intent = new Intent();
        // The chosen city is returned under the key choseBean. mContext must be a BaseActivity, or
        // the casts below throw.
        intent.putExtra("choseBean", city);
        ((BaseActivity) mContext).setResult(Activity.RESULT_OK, intent);
        ((BaseActivity) mContext).finish();
    }

    /**
     * This must be called before an item is clicked for the type to be saved with that recent
     * city.
     */
    public void setType(int type) {
        this.type = type;
    }
}
