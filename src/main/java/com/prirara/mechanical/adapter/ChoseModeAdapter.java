/*
 * Shows merchant models in a grouped RecyclerView list, where each MerchantModelBean becomes one
 * group. A group's header shows its letter, and its children are its model entries. The adapter
 * keeps the list the caller passes in and reads it on every count and bind, so any change to that
 * list must be followed by a notify call on this adapter. Each child row shows the model name, and
 * its selection mark is visible only while that child's check flag is set. No footers are built.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.MerchantModelBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;

import java.util.ArrayList;
import java.util.List;

public class ChoseModeAdapter extends GroupedRecyclerViewAdapter {
    List<MerchantModelBean> datas=new ArrayList<>();
    public ChoseModeAdapter(Context context, List<MerchantModelBean> typeBeans) {
        super(context);
        this.datas = typeBeans;
    }
    @Override
    public int getGroupCount() {
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group entry reports zero children.
        if(datas.get(groupPosition)!=null){
            return datas.get(groupPosition).getModelVos().size();
        }
        return 0;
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
    public int getHeaderLayout(int viewType) {
        return R.layout.chose_model_item_header_view;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // This is never inflated because hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.chose_model_item_child_view;
    }

    @Override
    public void onBindHeaderViewHolder(final BaseViewHolder holder, int groupPosition) {
        //分組
            holder.setText(R.id.mHeaderName, datas.get(groupPosition).getLetter());

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(final BaseViewHolder holder, int groupPosition, int childPosition) {
        // Elements of getModelVos are cast to MerchantModelChildBean, so each group's list must
        // hold only that type.
        MerchantModelChildBean  child=(MerchantModelChildBean)datas.get(groupPosition).getModelVos().get(childPosition);
        holder.setText(R.id.mModelName, child.getName());
        holder.get(R.id.mModelSelect).setVisibility(child.isCheck()?View.VISIBLE:View.GONE);
    }
}
