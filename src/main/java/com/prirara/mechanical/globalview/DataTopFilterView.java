/*
 * Deprecated bar of equal-width filter tabs built in code. setData rebuilds all tabs from the
 * given labels and records their TextViews in order, so the select and unselect methods can
 * recolour a tab by index. Each tab carries its index as a tag, and a click reports that index and
 * the view to the listener. The selection colour is not tracked, so callers decide which tabs to
 * recolour.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.listener.DataTopFilterListener;
import com.prirara.mechanical.util.MyTools;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DataTopFilterView extends LinearLayout {

    private DataTopFilterListener listener;
    /**
     * Tab labels in the same order as the labels passed to setData; it is rebuilt on each call.
     */
    private List<TextView> views = new ArrayList<>();

    public DataTopFilterView(Context context) {
        super(context, null);
    }

    public DataTopFilterView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void setListener(DataTopFilterListener listener) {
        this.listener = listener;
    }

    public void setData(String... datas) {
        // Clears old tabs and their references first, so indexes always refer to the latest
        // setData call.
        removeAllViews();
        views.clear();
        // The weight sum equals the label count and each tab has weight 1; for example, 3 labels
        // give each tab a third of the width.
        setWeightSum(datas.length);
        setGravity(Gravity.CENTER);
        // One params object is shared by every wrapper, which works because all tabs use identical
        // sizing.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        for (int i = 0; i < datas.length; i++) {
            final String data = datas[i];
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            relativeLayout.setLayoutParams(layoutParams);
            // Each label is centred in a RelativeLayout wrapper that fills its weighted slot, so
            // the label wraps its text while the slot stays equal width.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(getContext().getResources().getColor(R.color.color_light_black));
            textView.setGravity(Gravity.CENTER);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.szjx_ic_option_expand);
            MyTools.modifyTextViewDrawable(textView, drawable, 2);
            textView.setLayoutParams(params);
            relativeLayout.addView(textView);
            views.add(textView);
            addView(relativeLayout);
            // An empty or null label still produces a tab, just with no text.
            if (!TextUtils.isEmpty(data)) {
                textView.setText(data);
            }
            // The tag stores the tab's position, which the click handler casts back to report the
            // index.
            textView.setTag(i);
            textView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick((Integer) v.getTag(), v);
                }
            });
        }
    }

    /**
     * The index must fall within the labels given to the last setData call, or List.get throws.
     */
    public void setPositionSelected(int index) {
        views.get(index).setTextColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
    }

    public void setPositionUnselected(int index) {
        views.get(index).setTextColor(getContext().getResources().getColor(R.color.color_light_black));
    }

    //全部恢复为未选中颜色
    public void clearAllChose() {
        for (TextView view : views) {
            view.setTextColor(getContext().getResources().getColor(R.color.color_light_black));
        }
    }
}
