/*
 * Adapter for a single-choice list of salary units. Each unit is shown in a button as "元/" plus
 * the item name; for example, a name of 天 displays 元/天. The selected row is tracked by index in
 * mSelectionPos and changed by position or by id, with only the old and new rows redrawn.
 * resetSelected selects row 0 instead of clearing the selection.
 */
package cn.renravex.machanical.libcommon.widget.filter.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.widget.filter.bean.SalaryStandardFilterBean;
import cn.renravex.mechanical.lib_common.R;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 薪酬标准适配器
 */
public class FilterSalaryRangeAdapter extends BaseAdapter<SalaryStandardFilterBean, BaseViewHolder> {
    /**
     * Selected row index. It is -1 only until the first selection, because a reset goes to 0.
     */
    private int mSelectionPos = -1;
    public FilterSalaryRangeAdapter() {
        super(R.layout.szjx_filter_salary_unit_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalaryStandardFilterBean item) {
        int position = helper.getAdapterPosition();
        // Registers the button for child-click callbacks; the caller decides when to call
        // setSelected.
        helper.setText(R.id.unit_btn, "元/" + item.getName()).addOnClickListener(R.id.unit_btn);
        helper.getView(R.id.unit_btn).setSelected(position == mSelectionPos);
    }

    /**
     * 设置指定的条目为选中状态
     *
     * @param position item索引
     */
    public void setSelected(int position) {
        // The previous row is redrawn unselected and the new one selected; a negative position
        // only clears the old highlight.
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
     * 获取当前选中的条目序号
     *
     * @return 选中条目的序号，未选中时为-1
     */
    public int getSelected() {
        return mSelectionPos;
    }

    /**
     * 重置条目的选中
     */
    public void resetSelected() {
        // Resets to the first row rather than to -1. After a reset, getSelected returns 0, and
        // getCurrentItem returns the first item when the list is not empty.
        setSelected(0);
    }

    /**
     * 根据id指定条目为选中状态
     *
     * @param id item id
     */
    public void setSelectedById(int id) {
        for (int i = 0; i < getData().size(); i++) {
            SalaryStandardFilterBean item = getData().get(i);
            // There is no break, so with duplicate ids the last match is the one left selected.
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

    public SalaryStandardFilterBean getCurrentItem() {
        // Needs a valid stored index, so a row must have been selected first.
        return getData().get(mSelectionPos);
    }
}
