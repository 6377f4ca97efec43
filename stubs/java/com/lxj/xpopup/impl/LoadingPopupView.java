/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup): the loading popup of XPopup.Builder.asLoading, shown
 * with the app's own layout.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centred popup of the given layout; a non-empty title goes into the layout's first TextView.
 */
public class LoadingPopupView extends CenterPopupView {

    private final int bindLayoutId;
    private CharSequence title;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        applyTitle();
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        applyTitle();
    }

    private void applyTitle() {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // This stub takes the first TextView found depth-first; XPopup uses the view with the id
        // tv_title and hides it when the title is empty.
        TextView textView = firstTextView(popupContainer);
        if (textView != null) {
            textView.setText(title);
            textView.setVisibility(VISIBLE);
        }
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
