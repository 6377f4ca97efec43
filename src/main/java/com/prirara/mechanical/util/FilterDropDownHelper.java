/*
 * Builds filter panels from FilterDropDownBean entries, caches one view per bean id, and swaps
 * them into a single FilterDropDownWrapView on demand. Callers first add beans, which creates a
 * grid or linkage panel according to the bean type, then call show with an id to display that
 * cached panel. Each panel's confirm action notifies the optional listener and then dismisses the
 * wrap view, so the listener and the wrap view are shared by every panel the helper creates.
 */
package com.prirara.mechanical.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prirara.mechanical.activity.shop.bean.FilterDropDownBean;
import com.prirara.mechanical.widget.dropdown.FilterDropDownGridView;
import com.prirara.mechanical.widget.dropdown.FilterDropDownLinkageView;
import com.prirara.mechanical.widget.dropdown.FilterDropDownWrapView;

import java.util.HashMap;
import java.util.List;

public class FilterDropDownHelper {

    private FilterDropDownWrapView mDropDownWrapView;
    /**
     * Both maps are keyed by bean id and filled together, only when a view was actually created;
     * mViews alone decides whether an id is already known.
     */
    private HashMap<Long, View> mViews = new HashMap<>();
    private HashMap<Long, FilterDropDownBean> mBeans = new HashMap<>();
    private Context mContext;
    private int mMaxHeight;

    private OnFilterConfirmClickListener mOnFilterConfirmClickListener;

    public FilterDropDownHelper(FilterDropDownWrapView dropDownWrapView, int maxHeight) {
        mDropDownWrapView = dropDownWrapView;
        // Panels get two thirds of the given height, with the integer division done first, so 1000
        // gives 333 * 2 = 666.
        mMaxHeight = maxHeight / 3 * 2;
        mContext = dropDownWrapView.getContext();
    }

    public void add(List<FilterDropDownBean> beans) {
        if (beans == null || beans.size() == 0) {
            return;
        }
        for (FilterDropDownBean bean : beans) {
            add(bean);
        }
    }

    /**
     * A bean whose id is already cached returns the earlier view and is not stored, so its new
     * data is ignored. A bean whose type creates no view returns null and is not cached, so a
     * later call tries again.
     */
    public View add(FilterDropDownBean bean) {
        long id = bean.getId();
        View v = mViews.get(id);
        if (v != null) {
            return v;
        }

        v = createView(bean);
        if (v == null) {
            return null;
        }

        mViews.put(id, v);
        mBeans.put(id, bean);

        return v;
    }

    private View createView(FilterDropDownBean bean) {
        FrameLayout view = null;
        int type = bean.getType();
        // 1: grid, 0: linkage
        if (type == 1) {
            FilterDropDownGridView gridView = new FilterDropDownGridView(mContext);
            gridView.setOnConfirmClickListener(() -> {
                if (mOnFilterConfirmClickListener != null) {
                    mOnFilterConfirmClickListener.onFilterConfirmClick();
                }
                mDropDownWrapView.dismiss();
            });
            gridView.setMaxHeight(mMaxHeight);
            gridView.setData(bean);
            view = gridView;
        } else if (type == 0) {
            FilterDropDownLinkageView linkageView = new FilterDropDownLinkageView(mContext);
            linkageView.setOnConfirmClickListener(() -> {
                if (mOnFilterConfirmClickListener != null) {
                    mOnFilterConfirmClickListener.onFilterConfirmClick();
                }
                mDropDownWrapView.dismiss();
            });
            linkageView.setMaxHeight(mMaxHeight);
            linkageView.setData(bean);
            view = linkageView;
        }
        // Any type other than 1 or 0 leaves view null, so nothing is sized and null is returned.
        if (view != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
        }

        return view;
    }

    /**
     * Ids never added, or whose type produced no view, are ignored without any change on screen.
     */
    public void show(long id) {
        View v = mViews.get(id);
        if (v == null) {
            return;
        }
        mDropDownWrapView.show(v);
    }

    public void hide() {
        mDropDownWrapView.hide();
    }

    public interface OnFilterConfirmClickListener {
        void onFilterConfirmClick();
    }

    public void setOnFilterConfirmClickListener(OnFilterConfirmClickListener listener) {
        mOnFilterConfirmClickListener = listener;
    }
}
