/*
 * Stand-in for FlowLayout (com.zhy.view.flowlayout): gives a TagFlowLayout its tags.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One tag view per item. The adapter keeps the given list itself, so changes to it show after
 * {@link #notifyDataChanged()}.
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** Rebuilds the tags of the layout showing this adapter. */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Called when a tag becomes selected. */
    public void onSelected(int position, View view) {
    }

    /** Called when a tag is no longer selected. */
    public void unSelected(int position, View view) {
    }

    /** Whether the tag starts out selected. */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
