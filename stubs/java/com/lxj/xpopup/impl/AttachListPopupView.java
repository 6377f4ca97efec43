/*
 * Stand-in for XPopup 2.x (com.lxj.xpopup): the text list of XPopup.Builder.asAttachList, shown
 * below its anchor (atView). Its rows are built in code.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * One row per text (with its icon when given); tapping a row reports it and closes the list.
 */
public class AttachListPopupView extends BasePopupView {

    private String[] data = new String[0];
    private int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(Context context) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(data[i]);
            row.setTextColor(Color.BLACK);
            row.setPadding(padding * 2, padding, padding * 2, padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
            if (iconIds != null && i < iconIds.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(padding);
            }
            row.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                dismiss();
            });
            list.addView(row);
        }
        popupContainer.addView(list);
    }

    @Override
    protected LayoutParams getContainerLayoutParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START);
        View atView = info().atView;
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationInWindow(location);
            params.leftMargin = location[0];
            // This stub always opens the list below the anchor, at its left edge; XPopup's attach
            // popups open above the anchor when there is too little room below it.
            params.topMargin = location[1] + atView.getHeight();
        }
        return params;
    }
}
