/*
 * Extends BaseQuickAdapter so that an empty-state view is added lazily as the data changes. Each
 * constructor runs init, which registers an observer whose callbacks all call executeEmptyView.
 * That method inflates getEmptyViewRes, or the library default when it returns 0, and installs it
 * once. The shared mFirst flag makes it skip the first notification when headers or footers exist.
 */
package cn.renravex.machanical.libcommon.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.mechanical.lib_common.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description:  Adapter基类
 */
public abstract class BaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Stays true until executeEmptyView has run once; while it is true, adapters with headers or
     * footers get no empty view.
     */
    private boolean mFirst = true;
    private boolean mEnableEmptyView = true;
    private EmptyViewClickListener mEmptyViewClickListener;

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
        init();
    }

    public BaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
        init();
    }

    public BaseAdapter(List<T> data) {
        super(data);
        init();
    }

    /**
     * An override that skips super loses the data observer, so no empty view is ever installed.
     */
    protected void init() {
        setHeaderAndEmpty(true);
        registerAdapterDataObserver(new ShowEmptyDataObserver());
    }

    /**
     * Compares every element by reference (==) and keeps the last match, so it returns that index,
     * or 0 when nothing matches.
     */
    public int getPosition(T o) {
        List<T> data = getData();
        int position = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) == o) {
                position = i;
            }
        }
        return position;
    }

    public void setEmptyViewEnable(boolean enable) {
        mEnableEmptyView = enable;
    }

    private void executeEmptyView() {
        boolean showEmpty = true;
        // Example: with one header, the first notification, such as the initial setNewData, leaves
        // showEmpty false; only a later notification can install the view.
        if (getFooterLayoutCount() + getHeaderLayoutCount() > 0) {
            showEmpty = !mFirst;
        }
        // An empty view that is already set is never replaced here, and setEmptyViewEnable(false)
        // only prevents a later install.
        if (getEmptyView() == null && showEmpty && mEnableEmptyView) {
            // 没有 emptyView
            int res = getEmptyViewRes() != 0 ? getEmptyViewRes() : R.layout.szjx_data_empty_layout;
            View view = LayoutInflater.from(AppUtil.getApp()).inflate(res, null);
            // The listener field is read at click time, so setEmptyViewListener works whether it
            // is called before or after inflation.
            view.setOnClickListener(v -> {
                if (mEmptyViewClickListener != null) {
                    mEmptyViewClickListener.onEmptyViewClick(v);
                }
            });
            setEmptyView(view);
        }
        mFirst = false;
    }

    /**
     * 重写getEmptyViewRes来配置自定义EmptyView
     */
    protected int getEmptyViewRes() {
        return 0;
    }

    public void setEmptyViewListener(EmptyViewClickListener listener) {
        mEmptyViewClickListener = listener;
    }

    public void setList(List<T> data) {
        setNewData(data);
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Unlike getPosition, this matches by equals and returns -1 for a null item, null or empty
     * data, or no match.
     */
    public int getItemPosition(T item) {
        if (item == null || mData == null || mData.isEmpty()) {
            return -1;
        }
        return mData.indexOf(item);
    }

    private class ShowEmptyDataObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            executeEmptyView();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            executeEmptyView();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            executeEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            executeEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            executeEmptyView();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            executeEmptyView();
        }
    }

    public interface EmptyViewClickListener {
        void onEmptyViewClick(View emptyView);
    }
}
