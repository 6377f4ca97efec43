/*
 * A FrameLayout overlay, not a Dialog, that drops a single-choice list over a host container. Its
 * views come from the @Layout and @ViewById annotations, and a SimpleBaseAdapter renders the
 * caller's own list of beans. The isShow flag gates show and dismiss, so the animations and the
 * anchor TextView's drawable change once per transition. Picking an item clears every selection
 * flag, marks the tapped bean and passes it to the listener. A tap on the overlay outside the list
 * dismisses it. On the first show, the overlay adds itself to the container, but only when the
 * container is a FrameLayout.
 */
package com.prirara.mechanical.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.bean.FilterDropDownBaseBean;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.holder.FilterDropDownHolder;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.widget.NonScrollListView;

import java.util.List;

import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;
import brarelix.chengnuovax.easyanontion.simpleannotion.AnnotionInit;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.filter_drop_down_dialog_view)
public class FilterDropDownDialog<T extends FilterDropDownBaseBean> extends FrameLayout {

    private boolean isShow;
    @ViewById
    private NonScrollListView mFilterDownList;
    private Animation mAnimationIn;
    private Animation mAnimationOut;

    private Animation mMaskAnimationIn;
    private Animation mMaskAnimationOut;

    private Drawable drawableDown;
    private Drawable drawableUp;
    private TextView mTextView;

    @ViewById(R.id.mask)
    private View maskView;
    BaseAdapter filterAdapter;

    List<T> datas;
    private OnItemSelectListener listener;
    private boolean isSort;//是否是排序

    private ViewGroup container;

    public FilterDropDownDialog(Context context, ViewGroup container, List<T> datas) {
        this(context, container, datas, true);
    }

    public FilterDropDownDialog(Context context, ViewGroup container, List<T> datas, boolean isSort) {
        super(context);
        this.datas = datas;
        this.isSort = isSort;
        // In sort mode the first item starts selected, so datas must not be empty or get(0)
        // throws. The caller's list and beans are used directly, so selection flags are written
        // into them.
        if (isSort) datas.get(0).setSelect(true);
        initView(context);
        this.container = container;
    }

    private void initView(Context context) {
        // mFilterDownList and maskView are read right after this call, so it has to come first.
        addView(AnnotionInit.getInstance().bindIds(this, context));
        drawableDown = context.getResources().getDrawable(R.drawable.szjx_ic_option_expand);
        drawableUp = context.getResources().getDrawable(R.drawable.szjx_ic_option_collapse);

        mAnimationIn = AnimationUtils.loadAnimation(context, R.anim.filter_drop_in);
        mAnimationOut = AnimationUtils.loadAnimation(context, R.anim.filter_drop_out);
        mMaskAnimationIn = AnimationUtils.loadAnimation(context, R.anim.dd_mask_in);
        mMaskAnimationOut = AnimationUtils.loadAnimation(context, R.anim.dd_mask_out);

        filterAdapter = new SimpleBaseAdapter<>(datas, FilterDropDownHolder.class);
        mFilterDownList.setAdapter(filterAdapter);
        Drawable divider = context.getDrawable(R.drawable.filter_drop_down_list_divider);
        mFilterDownList.setDivider(divider);
        // Single choice: every bean is cleared, then only the tapped position is selected before
        // the adapter refreshes and the listener gets that bean.
        mFilterDownList.setOnItemClickListener((parent, view, position, id) -> {
            for (FilterDropDownBaseBean data : datas) data.setSelect(false);
            datas.get(position).setSelect(true);
            filterAdapter.notifyDataSetChanged();
            if (listener != null) listener.onItem(datas.get(position));
        });
        // Clicks on the overlay itself, such as the mask, close the drop-down.
        setOnClickListener(v -> dismiss());
    }


    /**
     * Toggles between the two states based on isShow, for example from a filter tab click.
     */
    public void dragShow() {
        if (isShow) {
            dismiss();
        } else {
            show();
        }
    }

    public void dismiss() {
        if (isShow) {
            isShow = false;
            setVisibility(GONE);
            mFilterDownList.setVisibility(GONE);
            mFilterDownList.startAnimation(mAnimationOut);
            maskView.setVisibility(GONE);
            maskView.startAnimation(mMaskAnimationOut);
            // Swaps the anchor text's drawable back to the expand icon. The TextView is whatever
            // setTextView gave and may be null if it was never set.
            MyTools.modifyTextViewDrawable(mTextView, drawableDown, 2);
        }
    }

    public void show() {
        // The overlay is attached only once and only to a FrameLayout container; with any other
        // container, the caller must attach it.
        if (getParent() == null && container instanceof FrameLayout) {
            ViewGroup.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            container.addView(this, params);
        }

        if (!isShow) {
            isShow = true;
            setVisibility(VISIBLE);
            mFilterDownList.setVisibility(View.VISIBLE);
            mFilterDownList.startAnimation(mAnimationIn);
            maskView.setVisibility(VISIBLE);
            maskView.startAnimation(mMaskAnimationIn);
            MyTools.modifyTextViewDrawable(mTextView, drawableUp, 2);
        }

    }

    public boolean isHasShow() {
        return isShow;
    }

    public void clearSelect() {
        for (T data : datas) data.setSelect(false);
        // Returns to the starting state: nothing selected, or only the first item in sort mode.
        if (isSort) datas.get(0).setSelect(true);

        filterAdapter.notifyDataSetChanged();
    }

    public void setTextView(TextView mTextView) {
        this.mTextView = mTextView;
    }

    public boolean isSetTextView() {
        return mTextView != null;
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Call after changing the list contents so the rows redraw.
     */
    public void notifyDataSet() {
        if (filterAdapter != null) filterAdapter.notifyDataSetChanged();
    }

    public interface OnItemSelectListener<T extends FilterDropDownBaseBean> {
        void onItem(T t);
    }
}
