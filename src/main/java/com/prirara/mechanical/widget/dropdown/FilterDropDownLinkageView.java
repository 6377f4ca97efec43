/*
 * Two-level filter panel: a parent list on one side and a child list of the chosen parent's
 * options. Tapping a parent toggles it in the parent adapter and loads its children into the child
 * list. Tapping a child toggles that child. Reset, Confirm, hide and removal act only on the child
 * adapter: Reset resets it, Confirm commits it and notifies the listener, and hide or removal
 * clears its temporary state.
 */
package com.prirara.mechanical.widget.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.renravex.machanical.libcommon.util.RecyclerViewHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.FilterDropDownBean;
import com.prirara.mechanical.activity.shop.bean.GoodsFilterBean;
import com.prirara.mechanical.adapter.FilterDropDownLinkageAdapter;
import com.prirara.mechanical.adapter.FilterDropDownLinkageChildAdapter;
import com.prirara.mechanical.widget.MaxHeightRecyclerView;

import java.util.List;

public class FilterDropDownLinkageView extends FrameLayout implements IFilterDropDownView {

    /**
     * Kept from the last setData call.
     */
    private FilterDropDownBean mFilterDropDownBean;
    private MaxHeightRecyclerView mRvList;
    private MaxHeightRecyclerView mRvChild;
    private FilterDropDownLinkageAdapter mListAdapter;
    private FilterDropDownLinkageChildAdapter mChildAdapter;

    public FilterDropDownLinkageView(Context context) {
        this(context, null);
    }

    public FilterDropDownLinkageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterDropDownLinkageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout holds both lists and both buttons; it is inflated into this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.filter_drop_down_linkage_view, this);

        mRvList = findViewById(R.id.list_view);
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        mListAdapter = new FilterDropDownLinkageAdapter();
        // The listener fields are set by field initializers, which run after super() returns but
        // before init(), so they are not null here.
        mListAdapter.setOnItemClickListener(mListItemClickListener);
        mRvList.setAdapter(mListAdapter);
        RecyclerViewHelper.setItemAnimEnable(mRvList, false);

        mRvChild = findViewById(R.id.list_child);
        mRvChild.setLayoutManager(new LinearLayoutManager(context));
        mChildAdapter = new FilterDropDownLinkageChildAdapter();
        mChildAdapter.setOnItemClickListener(mChildItemClickListener);
        mRvChild.setAdapter(mChildAdapter);
        RecyclerViewHelper.setItemAnimEnable(mRvChild, false);

        Button btnReset = findViewById(R.id.reset_btn);
        Button btnConfirm = findViewById(R.id.confirm_btn);

        btnReset.setOnClickListener(v -> mChildAdapter.reset());
        btnConfirm.setOnClickListener(v -> {
            mChildAdapter.confirm();

            if (mOnConfirmClickListener != null) {
                mOnConfirmClickListener.onConfirmClick();
            }
        });
    }

    /**
     * Loads the tapped parent's children into the child list and replaces what it showed before.
     */
    private BaseQuickAdapter.OnItemClickListener mListItemClickListener = (adapter, view, position) -> {
        GoodsFilterBean item = (GoodsFilterBean) adapter.getItem(position);
        // Skips a position that has no item in the adapter.
        if (item == null)
            return;
        mListAdapter.toggleByPosition(position);
        mChildAdapter.setNewData(item.getChildList());
    };

    private BaseQuickAdapter.OnItemClickListener mChildItemClickListener = (adapter, view, position) -> {
        GoodsFilterBean item = (GoodsFilterBean) adapter.getItem(position);
        if (item == null)
            return;
        // Only the child adapter's state changes; the parent list is not touched.
        mChildAdapter.toggleByPosition(position);
    };

    public void setData(FilterDropDownBean data) {
        mFilterDropDownBean = data;
        // Calls size() on the list, so getFilterBeans() must not return null.
        List<GoodsFilterBean> filterBeans = data.getFilterBeans();
        mListAdapter.setNewData(filterBeans);
        // Shows the first parent's children right away so the child list is filled on open. With
        // an empty list, the child list keeps its old data.
        if (filterBeans.size() > 0) {
            GoodsFilterBean item = filterBeans.get(0);
            if (item != null) {
                mChildAdapter.setNewData(item.getChildList());
            }
        }
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        // Both lists share one height cap, so the two columns stay in line.
        mRvList.setMaxHeight(maxHeight);
        mRvChild.setMaxHeight(maxHeight);
    }

    @Override
    public void onAddedToParent() {

    }

    @Override
    public void onRemovedByParent() {
        // Only the child adapter holds temporary state, so only it is cleared and redrawn.
        mChildAdapter.clearTemp();
        mChildAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHide() {
        // Hiding discards temporary child choices in the same way as removal.
        mChildAdapter.clearTemp();
        mChildAdapter.notifyDataSetChanged();
    }

    /**
     * Called after the child adapter has confirmed its selection.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    private OnConfirmClickListener mOnConfirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mOnConfirmClickListener = listener;
    }
}
