/*
 * Shows a list of Filter choices as a drop-down panel over a clickable mask, and reports the one
 * picked. The panel's open state is its visibility: show, hide, toggle and the Checkable methods
 * all read or set it, so a checked panel is a visible one. Tapping a row stores its position in
 * the adapter, tells the item-checked listener, then the filter-result listener, and closes the
 * panel. Closing through hide also fires the dismiss listener.
 */
package com.prirara.mechanical.job.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.adapter.FilterDropDownAdapter;
import com.prirara.mechanical.job.widget.bean.Filter;

import java.util.List;

public class FilterDropDownView extends FrameLayout implements Checkable, FilterBar.DropDownView {

    RecyclerView mRvData;

    private FilterDropDownAdapter mAdapter;

    private OnDismissListener mOnDismissListener;

    private OnItemCheckedListener mOnItemCheckedListener;

    private OnFilterResultListener mOnFilterResultListener;

    public FilterDropDownView(@NonNull Context context) {
        this(context, null);
    }

    public FilterDropDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterDropDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.filter_drop_down, this);
        mRvData = findViewById(R.id.rv_data);
        // The mask covers the area outside the list; tapping it closes the panel the same way
        // picking a row does, dismiss callback included.
        findViewById(R.id.view_mask).setOnClickListener(v -> onMaskClick());

        mRvData.setLayoutManager(new LinearLayoutManager(ctx));
        LinearDivider divider = new LinearDivider.Builder(ctx)
                .dividerColorRes(com.prirara.mechanical.R.color.sz_list_divider)
                .thickness(DisplayUtil.dp2px(ctx, 0.5F))
                .build();
        mRvData.addItemDecoration(divider);
        // With no item animator, rows rebound after the checked position moves are redrawn in
        // place without a change animation.
        mRvData.setItemAnimator(null);

        mAdapter = new FilterDropDownAdapter();
        // mOnItemClickListener is a field initialiser, so it is already assigned when the
        // constructor body calls init and is not null here.
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mRvData.setAdapter(mAdapter);
    }

    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        Filter item = (Filter) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The adapter gets the new position before either listener runs, and hide comes last, so
        // the dismiss callback fires after both result callbacks.
        mAdapter.setCheckedPos(position);
        if (mOnItemCheckedListener != null) {
            mOnItemCheckedListener.onItemChecked(position, item);
        }
        if (mOnFilterResultListener != null) {
            mOnFilterResultListener.onCheckedResult(position, item);
        }
        hide();
    };

    void onMaskClick() {
        hide();
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        // Every hide notifies the dismiss listener, whether it came from a row, the mask, toggle
        // or a direct call; setChecked(false) hides without notifying.
        setVisibility(View.GONE);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    @Override
    public void toggle() {
        // INVISIBLE counts as closed too, as in isChecked, so a panel hidden either way is shown
        // again rather than hidden twice.
        if (getVisibility() == View.GONE || getVisibility() == View.INVISIBLE) {
            show();
        } else {
            hide();
        }
    }

    @Override
    public void setChecked(boolean checked) {
        setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isChecked() {
        return getVisibility() != View.GONE && getVisibility() != View.INVISIBLE;
    }

    public void clearChecked() {
        mAdapter.clearChecked();
    }

    public void setData(List<Filter> filters) {
        mAdapter.setNewData(filters);
    }

    public Filter getCheckedItem() {
        return mAdapter.getCheckedItem();
    }

    public interface OnItemCheckedListener {
        void onItemChecked(int position, Filter filter);
    }

    public void setOnItemCheckedListener(OnItemCheckedListener listener) {
        mOnItemCheckedListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public void setOnFilterResultListener(OnFilterResultListener onFilterResultListener) {
        this.mOnFilterResultListener = onFilterResultListener;
    }

}
