/*
 * Holds a grid of filter options whose checks are staged before being committed. Taps toggle a
 * temporary state per position, and convert shows that state instead of the bean's own flag.
 * confirm writes the staged states into the beans and clearTemp discards them. reset stages every
 * option as unchecked without touching the beans until confirm. getCheckedData reads only the
 * committed bean flags.
 */
package com.prirara.mechanical.adapter;

import android.widget.Checkable;

import androidx.annotation.Nullable;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.GoodsFilterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterDropDownGridAdapter extends BaseAdapter<GoodsFilterBean, BaseViewHolder> {

    /**
     * Staged states keyed by adapter position. A key present here overrides the bean's isChecked
     * during binding.
     */
    private HashMap<Integer, CheckableTempBean> mCheckedTemp = new HashMap<>();

    public FilterDropDownGridAdapter() {
        super(R.layout.filter_drop_down_grid_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsFilterBean item) {
        // Used as the key into the staging map, matching the positions passed to toggleByPosition.
        final int adapterPosition = holder.getAdapterPosition();
        boolean needCheck;
        if (mCheckedTemp.containsKey(adapterPosition)) {
            @Nullable CheckableTempBean tempBean = mCheckedTemp.get(adapterPosition);
            needCheck = tempBean != null && tempBean.isChecked();
        } else {
            needCheck = item.isChecked();
        }

        // The check icon is shown only while the option displays as checked.
        holder.setText(R.id.name, item.getName())
                .setChecked(R.id.name, needCheck)
                .setGone(R.id.icon_checked, needCheck);
    }

    /**
     * Clears the committed flag on every bean directly, without going through the staging map.
     */
    private void setAllUnChecked() {
        List<GoodsFilterBean> dataList = getData();
        if (CollUtil.isEmpty(dataList)) {
            return;
        }
        for (GoodsFilterBean bean : dataList) {
            bean.setChecked(false);
        }
    }

    private void reverseTempChecked() {
        if (mCheckedTemp.size() == 0) {
            return;
        }
        for (CheckableTempBean tempBean : mCheckedTemp.values()) {
            if (tempBean.isChecked()) {
                tempBean.setChecked(false);
            }
        }
    }

    public void toggleByPosition(int position) {
        GoodsFilterBean filterBean = getItem(position);
        // The first toggle stages the opposite of the committed flag, and later toggles flip the
        // staged value. For example, two taps on a committed-checked option leave it staged as
        // checked again.
        boolean isChecked = filterBean != null && filterBean.isChecked();

        CheckableTempBean tempBean = mCheckedTemp.get(position);
        if (tempBean == null) {
            tempBean = new CheckableTempBean();
            tempBean.setChecked(!isChecked);
            tempBean.setFilterBean(filterBean);
            mCheckedTemp.put(position, tempBean);
        } else {
            tempBean.toggle();
        }

        notifyItemChanged(position);
    }

    public void confirm() {
        for (CheckableTempBean tempBean : mCheckedTemp.values()) {
            if (tempBean != null) {
                // Only here are the beans changed. Emptying the map afterwards makes binding fall
                // back to the bean flags.
                tempBean.apply();
            }
        }
        mCheckedTemp.clear();
    }

    public void clearTemp() {
        mCheckedTemp.clear();
    }

    public void reset() {
        // First sets every staged entry to unchecked, then stages each committed-checked bean as
        // unchecked, replacing any entry it had. Every row then displays unchecked until confirm
        // or clearTemp.
        reverseTempChecked();
        List<GoodsFilterBean> dataList = getData();
        if (CollUtil.isNotEmpty(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                GoodsFilterBean bean = dataList.get(i);
                if (bean == null || !bean.isChecked()) {
                    continue;
                }
                CheckableTempBean tempBean = new CheckableTempBean();
                tempBean.setChecked(false);
                tempBean.setFilterBean(bean);
                mCheckedTemp.put(i, tempBean);
            }
        }
        // A full refresh, since any number of rows may have changed.
        notifyDataSetChanged();

    }

    public List<GoodsFilterBean> getCheckedData() {
        List<GoodsFilterBean> checkedList = new ArrayList<>();
        if (CollUtil.isEmpty(getData())) {
            return checkedList;
        }
        for (GoodsFilterBean bean : getData()) {
            // Staged states are ignored, so pending taps count here only after confirm.
            if (bean.isChecked()) {
                checkedList.add(bean);
            }
        }
        return checkedList;
    }

    /**
     * Staged check state for one option, together with the bean that apply writes it into.
     */
    private static class CheckableTempBean implements Checkable {

        private boolean tempChecked;
        private GoodsFilterBean filterBean;

        public void apply() {
            if (filterBean != null) {
                filterBean.setChecked(tempChecked);
            }
        }

        @Override
        public void setChecked(boolean checked) {
            this.tempChecked = checked;
        }

        @Override
        public boolean isChecked() {
            return tempChecked;
        }

        @Override
        public void toggle() {
            this.tempChecked = !tempChecked;
        }

        public GoodsFilterBean getFilterBean() {
            return filterBean;
        }

        public void setFilterBean(GoodsFilterBean filterBean) {
            this.filterBean = filterBean;
        }
    }
}
