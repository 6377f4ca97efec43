/*
 * Shows dictionary entries as unit buttons with at most one selected, held as an index into the
 * data; convert marks a button selected when its adapter position equals that index and registers
 * it as a child click view.
 */
package com.prirara.mechanical.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;

import java.util.List;

public class SalaryUnitAdapter extends BaseAdapter<DictionaryBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected.
     */
    private int mSelectionPos = -1;

    public SalaryUnitAdapter(List<DictionaryBean> datas) {
        super(R.layout.szjx_salary_unit_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictionaryBean item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.unit_btn, item.getName()).addOnClickListener(R.id.unit_btn);
        helper.getView(R.id.unit_btn).setSelected(position == mSelectionPos);
    }

    /**
     * Both the old row and the new row are notified, so the previous button loses its selected
     * state and the new one gains it.
     */
    public void setSelected(int position) {
        int oldPos = mSelectionPos;
        mSelectionPos = position;
        notifyItemChanged(oldPos);
        notifyItemChanged(mSelectionPos);
    }

    /**
     * Selects by name; an item with an empty name selects nothing, and if several entries share
     * the name the last match wins.
     */
    public void setSelected(DictionaryBean item) {
        if (item == null) {
            return;
        }
        for (int it = 0; it < getData().size(); it++) {
            DictionaryBean bean = getData().get(it);
            if (StrUtil.isNotEmpty(item.getName()) && item.getName().equals(bean.getName())) {
                setSelected(it);
            }
        }
    }

    /**
     * Returns null when nothing is selected or the index is past the end of the data.
     */
    public DictionaryBean getCurrentItem() {
        if (mSelectionPos >= 0 && getData().size() > mSelectionPos) {
            return getData().get(mSelectionPos);
        }
        return null;
    }
}
