/*
 * Two-level, multi-select picker for work types. Each parent row renders its children in a nested
 * two-column grid. Selection is kept both as a checked flag on each child WorkType and in
 * mChecked, keyed by id, which enforces the selection limit. Per-parent expand state is kept in
 * mExpandStatus. A child tap toggles the item, then setCheckedTraversal syncs every child with
 * that id and refreshes the list. setCheckedData and notifyMatchChecked re-apply a selection after
 * new data is loaded, and getSortChecked returns the selection in display order.
 */
package com.prirara.mechanical.job.common.adapter;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.util.RecyclerViewHelper;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.arjinmc.recyclerviewdecoration.RecyclerViewGridSpaceItemDecoration;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.common.bean.WorkType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobWorkTypeAdapter extends JobBaseAdapter<WorkType, BaseViewHolder> {
    /**
     * 默认最多可选个数
     */
    private final int DEFAULT_MAX = 5;
    /**
     * 收起时显示的子项个数
     */
    private final int CHILD_SHOW_COUNT = 6;

    /**
     * key 为父项 position; value true-展开, false-收起
     */
    private final SparseBooleanArray mExpandStatus = new SparseBooleanArray();
    /**
     * One entry per selected work-type id; its size is what isMaximum compares against mMaxCount.
     */
    private final Map<Long, ItemHolder> mChecked = new HashMap<>();
    private int mMaxCount = DEFAULT_MAX;

    public JobWorkTypeAdapter() {
        super(R.layout.worktype_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkType item) {
        helper.addOnClickListener(R.id.tv_more);
        // Subtracting the header count turns the adapter position into an index into getData(),
        // which is also the key used in mExpandStatus and ItemHolder.
        int parentPosition = helper.getAdapterPosition() - getHeaderLayoutCount();

        RecyclerView recyclerView = helper.getView(R.id.rv_child);
        RecyclerViewHelper.setItemAnimEnable(recyclerView, false);
        // convert runs on every bind of a recycled row, so the decoration is added only once;
        // without this check, the spacing would stack up with each rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerViewGridSpaceItemDecoration.Builder(getContext())
                    .marginHorizontal(DisplayUtil.dp2px(getContext(), 10))
                    .marginVertical(DisplayUtil.dp2px(getContext(), 12))
                    .create());
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        WorkTypeChildAdapter childAdapter = new WorkTypeChildAdapter();
        recyclerView.setAdapter(childAdapter);
        // The listener captures parentPosition from this bind, so the ItemHolder records the
        // parent the tap came from.
        childAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkType workType = (WorkType) adapter.getItem(position);
            if (workType == null) {
                return;
            }
            // Unchecking is always allowed. Checking is allowed only below the limit: with
            // mMaxCount 5 and five ids in mChecked, tapping an unchecked child shows the warning
            // and changes nothing.
            boolean canAdd = workType.isChecked() || !isMaximum(); // 取消选中或未达到最大值时才可操作
            if (!canAdd) {
                String value = getContext().getString(R.string.choose_worktype_max_warning, mMaxCount);
                ToastKit.make(value).show();
                return;
            }

            workType.toggle(); // true -> false; false -> true
            if (workType.isChecked()) {
                // The grid shows either the whole list or a prefix of it starting at 0, so the
                // grid position equals the child's index in childList.
                mChecked.put(workType.getId(), new ItemHolder(parentPosition, position, workType));
            } else {
                mChecked.remove(workType.getId());
            }
            // Repeats the new state for every parent that contains the same id, so an item listed
            // under several parents stays consistent, and then refreshes the whole list.
            setCheckedTraversal(workType.getId(), workType.isChecked(), true);
        });

        helper.setText(R.id.tv_title, item.getName());
        List<WorkType> childList = item.getChildList();
        // Parents with no entry default to collapsed.
        boolean expandStatus = mExpandStatus.get(parentPosition, false);
        if (childList.size() <= CHILD_SHOW_COUNT) {
            childAdapter.setList(childList);
            helper.setVisible(R.id.tv_more, false).setText(R.id.tv_more, "");
        } else {
            // With 10 children, a collapsed parent shows indices 0 to 5 and an expanded one shows
            // all 10. Lists of six or fewer never show the more button.
            List<WorkType> mList = !expandStatus ? childList.subList(0, CHILD_SHOW_COUNT) : childList;
            childAdapter.setList(mList);
            String text = expandStatus ? "收起更多" : "展开更多";
            helper.setVisible(R.id.tv_more, true)
                    .setText(R.id.tv_more, text);
            helper.getView(R.id.tv_more).setSelected(expandStatus);
        }
    }

    /**
     * 设置已选数据
     *
     * @param workTypeId  操作对象的 ID
     * @param isChecked   操作对象的状态
     * @param notifyChanged 是否通知刷新
     */
    public void setCheckedTraversal(long workTypeId, boolean isChecked, boolean notifyChanged) {
        // Scans every child of every parent. The id can match in several places, and each match
        // gets the flag. Because mChecked is keyed by id, the holder from the last match found
        // wins.
        if (CollUtil.isEmpty(getData())) {
            return;
        }

        for (int parent = 0; parent < getData().size(); parent++) {
            WorkType parentWorkType = getData().get(parent);
            List<WorkType> childList = parentWorkType.getChildList();
            if (CollUtil.isEmpty(childList)) {
                continue;
            }
            for (int child = 0; child < childList.size(); child++) {
                WorkType workType = childList.get(child);
                if (workType.getId() == workTypeId) {
                    workType.setChecked(isChecked);

                    if (isChecked) {
                        // 设置收起展开按钮为展开状态
                        if (child >= CHILD_SHOW_COUNT) { // 位于收起时被隐藏的位置
                            mExpandStatus.put(parent, true);
                        }

                        // 通过循环找到指定ID的参数保存到已选的集合
                        mChecked.put(workTypeId, new ItemHolder(parent, child, workType));
                    } else {
                        // 通过循环找到指定ID的参数从已选集合中移除
                        mChecked.remove(workTypeId);
                    }
                }
            }
        }

        if (notifyChanged) {
            notifyDataSetChanged();
        }
    }

    /**
     * Marks each given item as checked without enforcing mMaxCount, and refreshes the list once at
     * the end instead of once per item.
     */
    public void setCheckedData(List<WorkType> data) {
        if (CollUtil.isEmpty(data)) {
            return;
        }
        for (WorkType workType : data) {
            setCheckedTraversal(workType.getId(), true, false);
        }

        notifyDataSetChanged();
    }

    /**
     * 实时更新已选数据中的子类集合，避免数据集合错误的问题
     */
    public void notifyMatchChecked() {
        // Re-applies the current selection by id to whatever data is now loaded, so the flags and
        // the stored parent/child positions match the new objects. The items are copied into a
        // list first because setCheckedTraversal writes to mChecked.
        if (CollUtil.isEmpty(mChecked)) {
            return;
        }

        List<WorkType> target = new ArrayList<>();
        for (ItemHolder holder : mChecked.values()) {
            target.add(holder.item);
        }
        // 重置已选
        setCheckedData(target);
    }

    /**
     * @return 是否达到最大个数
     */
    public boolean isMaximum() {
        // Example: with the limit at 5, four selections returns false and five returns true.
        return mChecked.size() >= mMaxCount;
    }

    /**
     * 收缩/展开
     * <p>
     * @param parentPosition parent index
     */
    public void toggle(int parentPosition) {
        // true -> false; false -> true
        mExpandStatus.put(parentPosition, !mExpandStatus.get(parentPosition, false));
        // 重新绘制刷新
        notifyItemChanged(parentPosition);
    }

    /**
     * 查找主项的PID
     *
     * @return 主项的 position
     */
    public int getItemPositionByPid(long pid) {
        // Matches top-level parents only, not children. Returns -1 when no parent has the id.
        for (WorkType w : getData()) {
            if (pid == w.getId()) {
                return getItemPosition(w);
            }
        }
        return -1;
    }

    /**
     * 设置最大可选个数
     *
     * @param count 从 1 开始
     */
    public void setMaxSelected(int count) {
        // Existing selections are not trimmed; if more are already checked than count, isMaximum
        // stays true until enough are unchecked.
        this.mMaxCount = count;
    }

    /**
     * 清理重置已选
     */
    public void clearChecked() {
        // Copied first because setCheckedTraversal removes entries from mChecked while the loop
        // runs over them.
        List<ItemHolder> target = new ArrayList<>(mChecked.values());
        if (CollUtil.isNotEmpty(target)) {
            for (ItemHolder holder : target) {
                setCheckedTraversal(holder.item.getId(), false, false);
            }
            mChecked.clear();
        }

        // Runs even when nothing was selected, so the list is always redrawn.
        notifyDataSetChanged();
    }

    /**
     * 获取有序的已选内容
     * @return 已选项集合
     */
    public List<WorkType> getSortChecked() {
        if (CollUtil.isEmpty(mChecked)) {
            return new ArrayList<>();
        }

        Collection<ItemHolder> values = mChecked.values();
        List<ItemHolder> target = new ArrayList<>(values);
        // Orders by parent index, then by child index: (1,3), (0,5), (1,0) becomes (0,5), (1,0),
        // (1,3). Positions are non-negative indices, so subtracting them gives the sign of the
        // ordering.
        Collections.sort(target, (o1, o2) -> {
            if (o1.parentPosition == o2.parentPosition) {
                return o1.childPosition - o2.childPosition;
            } else {
                return o1.parentPosition - o2.parentPosition;
            }
        });

        List<WorkType> result = new ArrayList<>();
        for (ItemHolder holder : target) {
            result.add(holder.item);
        }

        return result;
    }

    /**
     * for sort to checked map
     */
    private static class ItemHolder {
        /**
         * Positions are those recorded when the item was selected. notifyMatchChecked refreshes
         * them after the data changes.
         */
        int parentPosition;
        int childPosition;
        WorkType item;

        public ItemHolder(int parentPosition, int childPosition, WorkType item) {
            this.parentPosition = parentPosition;
            this.childPosition = childPosition;
            this.item = item;
        }
    }
}
