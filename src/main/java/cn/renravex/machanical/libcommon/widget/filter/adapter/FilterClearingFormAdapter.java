/*
 * Adapter for a single-choice list of clearing-form options. Each row shows the item name in a
 * button, and that button is drawn selected when the row's position equals mSelectionPos. The
 * selection can be changed by position or by item id, and each change refreshes only the old and
 * new rows. Taps arrive as child clicks on the button, so the caller must call setSelected itself.
 */
package cn.renravex.machanical.libcommon.widget.filter.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.widget.filter.bean.ClearingFormFilterBean;
import cn.renravex.mechanical.lib_common.R;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 清算方式适配器
 */
public class FilterClearingFormAdapter extends BaseAdapter<ClearingFormFilterBean, BaseViewHolder> {
    /**
     * Index of the selected row, or -1 while nothing is selected.
     */
    private int mSelectionPos = -1;

    public FilterClearingFormAdapter() {
        super(R.layout.szjx_filter_clearing_form_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClearingFormFilterBean item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.item_btn, item.getName()).addOnClickListener(R.id.item_btn);
        helper.getView(R.id.item_btn).setSelected(position == mSelectionPos);
    }

    /**
     * 设置指定的条目为选中状态
     *
     * @param position item索引
     */
    public void setSelected(int position) {
        // The old row is redrawn unselected and the new one selected; a negative position only
        // clears the old highlight.
        int previous = mSelectionPos;
        mSelectionPos = position;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * 重置条目的选中
     */
    public void resetSelected() {
        setSelected(-1);
    }

    /**
     * 根据id指定条目为选中状态
     *
     * @param id item id
     */
    public void setSelectedById(int id) {
        // The loop does not stop at the first match, so with duplicate ids the last matching row
        // ends up selected.
        for (int i = 0; i < getData().size(); i++) {
            ClearingFormFilterBean item = getData().get(i);
            if (item.getId() == id) {
                int previous = mSelectionPos;
                mSelectionPos = i;
                if (previous != -1) {
                    notifyItemChanged(previous);
                }
                notifyItemChanged(mSelectionPos);
            }
        }
    }

    public ClearingFormFilterBean getCurrentItem() {
        // Uses the stored index as is, so a row must have been selected first.
        return getData().get(mSelectionPos);
    }
}
