/*
 * Filter panel that shows options as a two-column grid with Reset and Confirm buttons. Taps toggle
 * an option in the adapter. Reset calls the adapter's reset, and Confirm calls its confirm and
 * then notifies the listener. When FilterDropDownWrapView hides this panel or swaps it out, the
 * adapter's temporary state is cleared and the grid is redrawn.
 */
package com.prirara.mechanical.widget.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.renravex.machanical.libcommon.util.RecyclerViewHelper;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.FilterDropDownBean;
import com.prirara.mechanical.adapter.FilterDropDownGridAdapter;
import com.prirara.mechanical.widget.MaxHeightRecyclerView;

public class FilterDropDownGridView extends FrameLayout implements IFilterDropDownView {

    private MaxHeightRecyclerView mRvList;
    private FilterDropDownGridAdapter mAdapter;
    private OnConfirmClickListener mOnConfirmClickListener;

    public FilterDropDownGridView(Context context) {
        this(context, null);
    }

    public FilterDropDownGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterDropDownGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        // The layout is inflated into this FrameLayout, so the findViewById calls below look
        // inside it.
        LayoutInflater.from(context).inflate(R.layout.filter_drop_down_grid_view, this);

        mRvList = findViewById(R.id.list_view);
        mRvList.setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter = new FilterDropDownGridAdapter();
        // Selection is kept by the adapter; this view only forwards the tapped position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.toggleByPosition(position);
        });
        mRvList.setAdapter(mAdapter);
        RecyclerViewHelper.setItemAnimEnable(mRvList, false);

        Button btnReset = findViewById(R.id.reset_btn);
        Button btnConfirm = findViewById(R.id.confirm_btn);

        btnReset.setOnClickListener(v -> mAdapter.reset());
        btnConfirm.setOnClickListener(v -> {
            // The adapter commits first, so the listener sees the confirmed selection.
            mAdapter.confirm();

            if (mOnConfirmClickListener != null) {
                mOnConfirmClickListener.onConfirmClick();
            }
        });
    }


    /**
     * Replaces the grid's items with the bean's filter list; data must not be null.
     */
    public void setData(FilterDropDownBean data) {
        mAdapter.setNewData(data.getFilterBeans());
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        mRvList.setMaxHeight(maxHeight);
    }

    @Override
    public void onAddedToParent() {

    }

    @Override
    public void onRemovedByParent() {
        // Clears the temporary state, then notifies the adapter so the visible cells redraw to
        // match.
        mAdapter.clearTemp();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHide() {
        // Hiding discards the temporary state in the same way as removal.
        mAdapter.clearTemp();
        mAdapter.notifyDataSetChanged();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mOnConfirmClickListener = listener;
    }

    /**
     * Called after the adapter has confirmed the selection.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
