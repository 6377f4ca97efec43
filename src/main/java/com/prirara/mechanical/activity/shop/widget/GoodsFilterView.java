/*
 * Horizontal shop filter bar showing drop-down filter entries, plus a reset footer that appears
 * only while some entry has a checked filter. Tapping an item re-checks the footer state, then
 * notifies the host's OnOptionClickListener. Tapping the footer resets every entry, removes the
 * footer, redraws the list and calls onResetClick. The host supplies entries through setData and
 * can clear the selection through setUnchecked.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.RecyclerViewHelper;
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager;
import cn.renravex.machanical.libcommon.widget.decoration.SpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.GoodsFilterAdapter;
import com.prirara.mechanical.activity.shop.bean.FilterDropDownBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城搜索筛选View
 */
public class GoodsFilterView extends FrameLayout {

    private GoodsFilterAdapter mAdapter;
    private ShopFilterResetFooter mResetFooter;

    private OnOptionClickListener mOptionClickListener;

    /**
     * The footer check runs before the host callback, so it reflects the checked state at tap
     * time; if the host changes the selection afterwards, it can call setupResetFooter again.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        FilterDropDownBean item = (FilterDropDownBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        setupResetFooter();
        if (mOptionClickListener != null) {
            mOptionClickListener.onOptionClick(item);
        }
    };

    public GoodsFilterView(@NonNull Context context) {
        this(context, null);
    }

    public GoodsFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.goods_filter_view, this);

        RecyclerView recyclerView = findViewById(R.id.list_view);
        RecyclerViewHelper.setItemAnimEnable(recyclerView, false);
        // Horizontal, not reversed, using the library's centering layout manager.
        recyclerView.setLayoutManager(new CenterLinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));

        // 设置列表边距（左侧、右侧）
        int value = ctx.getResources().getDimensionPixelOffset(R.dimen.goods_filter_left_right_margin);
        recyclerView.addItemDecoration(new SpaceItemDecoration.Builder()
                .setLeftMargin(value)
                .setRightMargin(value)
                .setOrientation(LinearLayoutManager.HORIZONTAL)
                .create());

        mAdapter = new GoodsFilterAdapter(ctx);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        // Flow mode places the footer in the list's own direction, so the reset footer follows the
        // last filter entry in the row.
        mAdapter.setFooterViewAsFlow(true);
        mAdapter.bindToRecyclerView(recyclerView);

        // The footer is created once and reused; whether it has a parent tells setupResetFooter if
        // it is currently attached.
        mResetFooter = new ShopFilterResetFooter(ctx);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        mResetFooter.setLayoutParams(params);
        mResetFooter.setOnResetClick(v -> {
            resetFilter();
            if (mOptionClickListener != null) {
                mOptionClickListener.onResetClick();
            }
        });
    }

    private void resetFilter() {
        // Only the list is copied; the entries are the adapter's own objects, so reset() changes
        // what the adapter shows.
        List<FilterDropDownBean> itemList = new ArrayList<>(mAdapter.getData());
        if (itemList.size() > 0) {
            for (FilterDropDownBean data : itemList) {
                data.reset();
            }
        }
        // After the footer is removed it has no parent, so a later setupResetFooter can add it
        // again.
        mAdapter.removeAllFooterView();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Setup reset footer if chose something.
     */
    public void setupResetFooter() {
        boolean chose = false;
        for (FilterDropDownBean dropDownBean : mAdapter.getData()) {
            // Any entry with at least one checked filter is enough, so the loop stops at the first
            // match.
            if (dropDownBean.getCheckedFilter().size() > 0) {
                chose = true;
                break;
            }
        }
        // The parent check keeps the footer from being added twice or removed when it is absent;
        // for example, a second checked option while the footer is shown changes nothing.
        if (chose && mResetFooter.getParent() == null) {
            mAdapter.setResetFooter(mResetFooter);
        } else if (!chose && mResetFooter.getParent() != null) {
            mAdapter.removeResetFooter();
        }
    }

    public void setOnOptionClickListener(OnOptionClickListener listener) {
        mOptionClickListener = listener;
    }

    public void setData(List<FilterDropDownBean> data) {
        mAdapter.setNewData(data);
    }

    public void setUnchecked() {
        mAdapter.setUnchecked();
    }

    public interface OnOptionClickListener {

        void onOptionClick(FilterDropDownBean option);

        void onResetClick();
    }
}
