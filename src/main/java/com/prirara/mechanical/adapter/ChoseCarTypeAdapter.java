package com.prirara.mechanical.adapter;

import android.util.LongSparseArray;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.CarTypeBean;

import java.util.ArrayList;

/**
 * 具有层级结构的车辆类型列表
 */
public class ChoseCarTypeAdapter extends
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View types for the two layouts registered in the constructor; each entity's item type must
     * be one of these values.
     */
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;

    /**
     * Keeps selected beans by id, including second-level beans hidden under a collapsed parent and
     * therefore absent from getData().
     */
    private LongSparseArray<CarTypeBean> mSelectedItems = new LongSparseArray<>();

    /**
     * False means single-choice mode, as isSingleChoiceMode reads it.
     */
    private boolean mMultipleChoice = false;

    private OnItemSelectedListener mOnItemSelectedListener;

    /**
     * When true, expanding one parent first collapses every other expanded parent.
     */
    private boolean mIsOnlyExpandOne;

    public ChoseCarTypeAdapter() {
        // No initial data; rows arrive later through the base adapter's data setters.
        super(null);

        addItemType(LEVEL_0, R.layout.chose_car_type_item_level_0); // 一级布局
        addItemType(LEVEL_1, R.layout.chose_car_type_item_level_1); // 二级布局
    }

    @Override
    @SuppressWarnings("all")
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case LEVEL_0://Top Level
                CarTypeBean levelItem = (CarTypeBean) item;

                helper.setText(R.id.name, levelItem.getName());

                // 如果没有子类的话，可以点击
                if (levelItem.getChildren() == null || levelItem.getChildren().size() == 0) {
                    // A leaf row shows the selection icon according to its flag and hides the
                    // expand arrow.
                    helper.setGone(R.id.icon_selected, levelItem.isSelected())
                            .setGone(R.id.icon_expandable, false);

                    helper.itemView.setOnClickListener(v -> {
                        boolean ischecked;
                        // The new state is computed before clearItemSelected runs, because
                        // clearing resets the flag. For example, clicking an already-selected row
                        // in single mode gives ischecked false, everything is cleared, and the row
                        // stays deselected.
                        ischecked = !levelItem.isSelected();

                        if (isSingleChoiceMode()) {
                            clearItemSelected();
                        } else {
                            // In multiple mode a click is dropped only when 5 items are already
                            // stored and this row is not selected; deselecting always goes
                            // through.
                            if (onClickCantSelectedMore(levelItem.isSelected())) {
                                return;
                            }
                        }

                        // 更新当前 item 的选中状态
                        levelItem.setSelected(ischecked);
                        // The clicked row's icon is updated directly; in single mode the other
                        // rows are refreshed by the full notify inside clearItemSelected.
                        helper.setGone(R.id.icon_selected, ischecked);
                        // 数据存储
                        if (ischecked) {
                            mSelectedItems.put(levelItem.getId(), levelItem);
                        } else {
                            mSelectedItems.delete(levelItem.getId());
                        }
                        // 通知外部数据改变
                        if (mOnItemSelectedListener != null) {
                            mOnItemSelectedListener.onItemSelected(levelItem, levelItem.isSelected());
                        }
                    });
                } else {
                    // A parent row hides the selection icon and shows an arrow whose drawable
                    // matches its expanded state.
                    if (levelItem.isExpanded()) {
                        helper.setGone(R.id.icon_selected, false)
                                .setGone(R.id.icon_expandable, true)
                                .setImageResource(R.id.icon_expandable, R.drawable.type_expend);
                    } else {
                        helper.setGone(R.id.icon_selected, false)
                                .setGone(R.id.icon_expandable, true)
                                .setImageResource(R.id.icon_expandable, R.drawable.type_collapse);
                    }

                    //设置Item点击展开和关闭
                    helper.itemView.setOnClickListener(v -> {
                        // The position is read at click time because expanding and collapsing
                        // shift rows.
                        int pos = helper.getAdapterPosition();
                        if (levelItem.isExpanded()) {
                            //目标Item是展开状态，点击后立即关闭Item
                            collapse(pos);
                        } else {
                            // 目标 item 是关闭状态，点击后立即展开
                            // 是否只需要展开一个
                            if (isOnlyExpandOne()) {
                                // 1、将当前点击的item暂存，便于后续扩展
                                IExpandable currExpandableItem = (IExpandable) getData().get(pos);
                                // 2、对当前已经展开的Item进行折叠
                                for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {
                                    // 只处理父类，子类在父类折叠的过程中会自动折叠
                                    IExpandable expandableItem = (IExpandable) getData().get(i);
                                    // Only expanded items are collapsed; collapse removes their
                                    // children, so the loop continues with the rows that follow.
                                    if (expandableItem.isExpanded()) {
                                        collapse(i);
                                    }
                                }
                                // 3、展现新元素
                                expand(getData().indexOf(currExpandableItem) + getHeaderLayoutCount());
                            } else {
                                expand(pos);
                            }
                        }
                    });
                }
                break;
            case LEVEL_1://Second level
                // Second-level rows use the same toggle, limit and storage steps as leaf top-level
                // rows.
                CarTypeBean carTypeItem = (CarTypeBean) item;
                helper.setText(R.id.name, carTypeItem.getName())
                        .setGone(R.id.icon_selected, carTypeItem.isSelected());
                // 点击事件，更新全局数据
                helper.itemView.setOnClickListener(v -> {
                    boolean ischecked = !carTypeItem.isSelected();
                    if (isSingleChoiceMode()) {
                        clearItemSelected();
                    } else {
                        if (onClickCantSelectedMore(carTypeItem.isSelected())) {
                            return;
                        }
                    }

                    // 更新当前 item 的选中状态
                    carTypeItem.setSelected(ischecked);
                    helper.setGone(R.id.icon_selected, ischecked);
                    // 数据存储
                    if (ischecked) {
                        mSelectedItems.put(carTypeItem.getId(), carTypeItem);
                    } else {
                        mSelectedItems.delete(carTypeItem.getId());
                    }
                    // 通知外部数据改变
                    if (mOnItemSelectedListener != null) {
                        mOnItemSelectedListener.onItemSelected(carTypeItem, carTypeItem.isSelected());
                    }
                });
                break;
            default:
                break;
        }
    }

    private boolean isSingleChoiceMode() {
        return !mMultipleChoice;
    }

    /**
     * Every row in getData() is cast to CarTypeBean, so the data must contain nothing else.
     */
    private void clearItemSelected() {
        for (MultiItemEntity multiItemEntity : getData()) {
            CarTypeBean item = (CarTypeBean) multiItemEntity;
            item.setSelected(false);
        }
        // 折叠后的子项不在 getData() 中，需同时清除已选项的选中状态
        for (int i = 0; i < mSelectedItems.size(); i++) {
            mSelectedItems.valueAt(i).setSelected(false);
        }

        mSelectedItems.clear();

        // A full refresh is needed so every previously selected row redraws without its icon.
        notifyDataSetChanged();
    }

    /**
     * Returns true to block the click. With 5 stored, clicking an unselected row returns true,
     * while clicking a selected row returns false so the deselect proceeds.
     */
    private boolean onClickCantSelectedMore(boolean checked) {
        // 最多只允许选中 5 项
        return mSelectedItems.size() >= 5 && !checked;
    }

    /**
     * 是否只展开一个
     */
    public boolean isOnlyExpandOne() {
        return mIsOnlyExpandOne;
    }

    public void setMultipleChoice(boolean multipleChoice) {
        mMultipleChoice = multipleChoice;
    }

    public void setOnlyExpandOne(boolean onlyOpenOne) {
        this.mIsOnlyExpandOne = onlyOpenOne;
    }

    /**
     * Returns the live map, so changes made by the caller affect the adapter's selection.
     */
    public LongSparseArray<CarTypeBean> getSelectedItems() {
        return mSelectedItems;
    }

    /**
     * Copies the selected beans in ascending id order, because LongSparseArray keeps its keys
     * sorted.
     */
    public ArrayList<CarTypeBean> getSelectedItemsWithArrayList() {
        ArrayList<CarTypeBean> models = new ArrayList<>();
        for (int i = 0; i < mSelectedItems.size(); i++) {
            models.add(mSelectedItems.valueAt(i));
        }
        return models;
    }

    /**
     * Adds to the map without clearing it, without setting the beans' selected flags and without
     * refreshing. A null list does nothing.
     */
    public void setSelectedItems(ArrayList<CarTypeBean> items) {
        if (items == null) {
            return;
        }

        for (CarTypeBean item : items) {
            mSelectedItems.put(item.getId(), item);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Called after each click toggle with the bean and its new selected state.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(CarTypeBean item, boolean checked);
    }
}
