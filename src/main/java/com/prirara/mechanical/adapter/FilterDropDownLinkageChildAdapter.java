/*
 * A multi-choice list of filter options with a cap on how many may be checked, five by default.
 * Taps stage a temporary state keyed by option id, and convert shows that state instead of the
 * bean's flag. confirm writes the staged states into the beans. A row click that would add a check
 * beyond the cap shows a toast instead of reaching the item click listener.
 */
package com.prirara.mechanical.adapter;

import android.widget.Checkable;

import androidx.annotation.Nullable;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.GoodsFilterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterDropDownLinkageChildAdapter extends BaseAdapter<GoodsFilterBean, BaseViewHolder> {

    /**
     * Staged states keyed by option id rather than by position, so an entry follows its option
     * wherever it sits in the list.
     */
    private HashMap<Long, CheckableTempBean> mCheckedTemp = new HashMap<>();
    private int mMaxCount = 5;

    public FilterDropDownLinkageChildAdapter() {
        super(R.layout.filter_drop_down_linkage_child_item);
        setEmptyViewEnable(false);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsFilterBean item) {
        // Captured for the click lambda, which reports the position from this bind.
        final int adapterPosition = holder.getAdapterPosition();
        boolean needCheck;
        if (mCheckedTemp.containsKey(item.getId())) {
            @Nullable CheckableTempBean tempBean = mCheckedTemp.get(item.getId());
            needCheck = tempBean != null && tempBean.isChecked();
        } else {
            needCheck = item.isChecked();
        }

        holder.setText(R.id.name, item.getName())
                .setChecked(R.id.name, needCheck)
                .setVisible(R.id.checked, needCheck);

        // Check state at bind time. A row that displayed as checked can still be clicked at the
        // cap, which lets the user uncheck it.
        final boolean old = needCheck;
        holder.itemView.setOnClickListener(v -> {
            // With the default cap of five: if five options already count as checked, tapping a
            // sixth unchecked row shows the toast and returns.
            if (!old && isCountMax()) {
                ToastKit.make("最多只能选择" + mMaxCount + "个型号")
                        .show();
                return;
            }
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(this, v, adapterPosition);
            }
        });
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
        GoodsFilterBean dataBean = getItem(position);
        // A null item is ignored and nothing is staged.
        if (dataBean == null) {
            return;
        }
        boolean isChecked = dataBean.isChecked();

        // Same toggle rule as the grid adapter: the first toggle stages the opposite of the
        // committed flag, and later ones flip it.
        CheckableTempBean tempBean = mCheckedTemp.get(dataBean.getId());
        if (tempBean == null) {
            tempBean = new CheckableTempBean();
            tempBean.setChecked(!isChecked);
            tempBean.setFilterBean(dataBean);
            mCheckedTemp.put(dataBean.getId(), tempBean);
        } else {
            tempBean.toggle();
        }
        notifyItemChanged(position);
    }

    public void confirm() {
        for (CheckableTempBean tempBean : mCheckedTemp.values()) {
            if (tempBean != null) {
                tempBean.apply();
            }
        }
        mCheckedTemp.clear();
    }

    public void reset() {
        // Unchecks every staged entry, refreshes, then stages each committed-checked bean as
        // unchecked. The beans keep their flags until confirm.
        reverseTempChecked();
        notifyDataSetChanged();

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
                mCheckedTemp.put(bean.getId(), tempBean);
            }
        }
    }

    public void clearTemp() {
        mCheckedTemp.clear();
    }

    /**
     * Counts checks as they would stand after confirm. A committed-checked bean counts only if it
     * is not staged or is staged as checked, and the remaining staged-checked entries count once
     * each. Example with cap 5: three committed beans, one of them staged unchecked, plus two
     * newly staged checked options gives 2 + 2 = 4, so the cap is not reached.
     */
    public boolean isCountMax() {
        List<GoodsFilterBean> srcDataList = new ArrayList<>(getData());
        // A copy of the staging map, so entries already counted can be removed without altering
        // the real staged state.
        HashMap<Long, CheckableTempBean> temp = new HashMap<>(mCheckedTemp);
        int count = 0;

        for (GoodsFilterBean item : srcDataList) {
            if (item == null || !item.isChecked()) {
                continue;
            }
            // 当时在 temp 说明缓存已有该对象，不考虑原始数据
            if (temp.containsKey(item.getId())) {
                CheckableTempBean tempBean = temp.get(item.getId());
                // 缓存中 checked = true 说明当前判断的 item true
                if (tempBean != null && tempBean.isChecked()) {
                    count++;
                    // temp 移除该对象，只考虑新选择的对象
                    temp.remove(item.getId());
                }
                // A staged entry that is unchecked is left in the copy, but the second loop skips
                // it because it is not checked.
                continue;
            }

            count++;
        }

        // 考虑新缓存的对象
        for (CheckableTempBean tempBean : temp.values()) {
            if (tempBean == null || !tempBean.isChecked()) {
                continue;
            }
            count++;
        }

        return count >= mMaxCount;
    }

    public void setMaxCount(int maxCount) {
        // Values of zero or below are clamped to 1, so at least one option can be chosen.
        mMaxCount = maxCount <= 0 ? 1 : maxCount;
    }

    private static class CheckableTempBean implements Checkable {

        private boolean tempChecked;
        private GoodsFilterBean filterBean;

        private void apply() {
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
