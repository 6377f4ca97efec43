/*
 * Shows work types as an expandable grouped list. A type with children gets a group header with an
 * arrow and lists its children only while its expand flag is on. A type without children is drawn
 * with the child layout as a single selectable row. Selection and expansion live on the beans
 * themselves, which the caller changes before asking this adapter to redraw. The list passed in is
 * kept and read on every count and bind.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.WorkTypeBean;
import com.prirara.mechanical.bean.WorkTypeChildBean;

import java.util.ArrayList;
import java.util.List;

public class ChoseWorkTypeAdapter extends GroupedRecyclerViewAdapter {
    private static final int TYPE_HEADER_1 = 1;//有数据的header
    private static final int TYPE_HEADER_2 = 2;//底层（无下级数据的header）
    List<WorkTypeBean> typeBeans =new ArrayList<>();
    public ChoseWorkTypeAdapter(Context context, List<WorkTypeBean> typeBeans) {
        super(context);
        this.typeBeans = typeBeans;
    }
    @Override
    public int getGroupCount() {
        return typeBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report no children, so only the header is laid out.
        boolean isExpand = isExpand(groupPosition);
        if (!isExpand) {
            return 0;
        }

        WorkTypeBean bean = typeBeans.get(groupPosition);
        return bean.getChildren() != null && bean.getChildren().size() > 0 ? bean.getChildren().size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    /**
     * Choosing the header type from the children list lets leaf types reuse the child row layout
     * instead of the group header.
     */
    @Override
    public int getHeaderViewType(int groupPosition) {
        //判断有无子数据，切换header的view
        if(typeBeans.get(groupPosition).getChildren()!=null && typeBeans.get(groupPosition).getChildren().size()>0)
            return TYPE_HEADER_1;
        else
            return TYPE_HEADER_2;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        if (viewType == TYPE_HEADER_1)
            return R.layout.chose_work_type_item_header_view;
        else {
            // Leaf headers use the child layout, so that layout must carry the name and
            // check-image views bound below.
            return R.layout.chose_work_type_item_child_view;
        }
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.chose_work_type_item_child_view;
    }

    @Override
    public void onBindHeaderViewHolder(final BaseViewHolder holder, int groupPosition) {

        //分組
        WorkTypeBean parent = typeBeans.get(groupPosition);
        if (getHeaderViewType(groupPosition) == TYPE_HEADER_1) {
            holder.setText(R.id.mWorkTypeGroupName, parent.getName());

            // The arrow sits at 0 degrees when expanded and is turned 180 degrees when collapsed.
            holder.get(R.id.mGroupImage).setRotation(parent.isExpand() ? 0 : 180);
        } else {
            holder.setText(R.id.mWorkTypeName, parent.getName());
            ((CheckedTextView) holder.get(R.id.mWorkTypeName)).setChecked(parent.isSelect());
            holder.get(R.id.mCheckImage).setVisibility(parent.isSelect()?View.VISIBLE:View.GONE);
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(final BaseViewHolder holder, int groupPosition, int childPosition) {


        WorkTypeChildBean child = typeBeans.get(groupPosition).getChildren().get(childPosition);
        holder.setText(R.id.mWorkTypeName, child.getName());
        ((CheckedTextView) holder.get(R.id.mWorkTypeName)).setChecked(child.isSelect());
        holder.get(R.id.mCheckImage).setVisibility(child.isSelect()?View.VISIBLE:View.GONE);
        // Child rows show the divider, a separate background and a 40 dp left inset, which leaf
        // headers sharing this layout do not get.
        holder.setVisible(R.id.divider, true);
        CheckedTextView textView=holder.get(R.id.mWorkTypeName);
        textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.work_type_bg));
        // dp2px converts the 40 dp inset to pixels for the current screen density.
        int padding = DisplayUtil.dp2px(mContext, 40);
        textView.setPadding(padding,0,0,0);
    }

    /**
     * 判断分组是否展开
     * @param groupPosition group位置
     * @return 是否展开
     */
    public boolean isExpand(int groupPosition) {
        return typeBeans.get(groupPosition).isExpand();
    }

    /**
     * 设置分組打开
     * @param groupPosition group位置
     */
    public void expandGroup(int groupPosition) {
        // Animated by default.
        expandGroup(groupPosition, true);
    }

    /**
     * This only notifies. The bean's expand flag must be set before the call so that
     * getChildrenCount already reports the children being inserted. The non-animated path redraws
     * everything.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 设置分組关闭
     * @param groupPosition group位置
     */
    public void collapseGroup(int groupPosition) {
        // Animated by default.
        collapseGroup(groupPosition, true);
    }

    /**
     * Likewise, the flag must be cleared first, because collapsed groups count zero children.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }
}
