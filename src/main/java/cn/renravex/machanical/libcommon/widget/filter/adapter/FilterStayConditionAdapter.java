/*
 * Adapter for a single-choice list of dictionary entries for stay conditions; its data is given at
 * construction. Each row's button is drawn selected when its position equals mSelectionPos.
 * setSelected, resetSelected and setSelectedById move that index and redraw only the affected
 * rows, while taps reach the caller as child clicks on the button.
 */
package cn.renravex.machanical.libcommon.widget.filter.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.mechanical.lib_common.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 住宿条件适配器
 */
public class FilterStayConditionAdapter extends BaseAdapter<DictionaryBean, BaseViewHolder> {
    private int mSelectionPos = -1;

    public FilterStayConditionAdapter(List<DictionaryBean> data) {
        super(R.layout.szjx_filter_stay_condition_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictionaryBean item) {
        // The selection is tied to the row position, not to the item, so inserting rows before it
        // moves the highlight onto a different item.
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
        // Clearing with -1 redraws only the previously selected row.
        setSelected(-1);
    }

    /**
     * 根据id指定条目为选中状态
     *
     * @param id item id
     */
    public void setSelectedById(int id) {
        for (int i = 0; i < getData().size(); i++) {
            DictionaryBean item = getData().get(i);
            // Scans every row without stopping, so with duplicate ids the last one wins.
            if (item.getId() == id) {
                int pre = mSelectionPos;
                mSelectionPos = i;
                if (pre != -1) {
                    notifyItemChanged(pre);
                }
                notifyItemChanged(mSelectionPos);
            }
        }
    }

    public DictionaryBean getCurrentItem() {
        // The stored index is used as is, so a selection must exist first.
        return getData().get(mSelectionPos);
    }
}
