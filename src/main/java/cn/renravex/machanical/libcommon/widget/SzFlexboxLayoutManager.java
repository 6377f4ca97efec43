/*
 * Layout manager that wraps RecyclerView items into flex rows and turns whatever layout params an
 * item brings into flexbox params, keeping as much of the old params as the matching copy
 * constructor can carry.
 */
package cn.renravex.machanical.libcommon.widget;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * 自动换行的 FlexboxLayoutManager。子项的 LayoutParams 不论原来是什么类型，都转成 Flexbox 的，
 * 以免复用其它列表的子项时类型转换出错。
 */
public class SzFlexboxLayoutManager extends FlexboxLayoutManager {

    public SzFlexboxLayoutManager(Context context) {
        super(context);
    }

    public SzFlexboxLayoutManager(Context context, int flexDirection) {
        super(context, flexDirection);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // The checks run from the most specific type down, because the flexbox params class
        // extends RecyclerView.LayoutParams, which extends MarginLayoutParams. Testing a wider
        // type first would drop the flex attributes or the margins.
        if (lp instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) lp);
        } else if (lp instanceof RecyclerView.LayoutParams) {
            return new LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        // Plain ViewGroup params carry only width and height, and every other attribute keeps its
        // default.
        return new LayoutParams(lp);
    }
}
