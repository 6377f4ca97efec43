/*
 * Stand-in for LabelsView (com.donkingliang.labels): a flow of text labels that can be tapped and
 * selected. Labels are TextViews built in code.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One label per item, placed in rows that wrap. How taps select is the select type: none,
 * single, single that cannot be undone, or multi (up to maxSelect when above 0); a layout sets
 * it with the res-auto attributes selectType (NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI or 1..4)
 * and maxSelect. A selected label is setSelected(true); its look comes from the res-auto attributes
 * labelBackground and labelTextColor (drawable and colour resources, selectors for a selected look).
 */
public class LabelsView extends ViewGroup {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private static final int NONE = 1;
    private static final int SINGLE = 2;
    private static final int SINGLE_IRREVOCABLY = 3;
    private static final int MULTI = 4;

    private int mSelectType = NONE;
    private int mMaxSelect;
    private int mLabelBackground;
    private int mLabelTextColor;
    private final ArrayList<Object> mLabels = new ArrayList<>();
    private final ArrayList<Integer> mSelectLabels = new ArrayList<>();
    private OnLabelClickListener mLabelClickListener;
    private OnSelectChangeIntercept mOnSelectChangeIntercept;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            mSelectType = parseSelectType(attrs.getAttributeValue(RES_AUTO, "selectType"));
            mMaxSelect = attrs.getAttributeIntValue(RES_AUTO, "maxSelect", 0);
            mLabelBackground = attrs.getAttributeResourceValue(RES_AUTO, "labelBackground", 0);
            mLabelTextColor = attrs.getAttributeResourceValue(RES_AUTO, "labelTextColor", 0);
        }
    }

    private static int parseSelectType(String value) {
        if (value == null) {
            return NONE;
        }
        List<String> names = Arrays.asList("NONE", "SINGLE", "SINGLE_IRREVOCABLY", "MULTI");
        int index = names.indexOf(value.toUpperCase());
        if (index >= 0) {
            return index + 1;
        }
        try {
            int type = Integer.decode(value);
            return type >= NONE && type <= MULTI ? type : NONE;
        } catch (NumberFormatException e) {
            return NONE;
        }
    }

    /**
     * Gives a label's text for its item.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /**
     * Returns true to stop a label's selection from changing.
     */
    public interface OnSelectChangeIntercept {
        boolean onIntercept(TextView label, Object data, boolean oldSelect, boolean newSelect, int position);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data == null ? "" : data.trim());
    }

    /**
     * Replaces the labels (clearing the selection); null means none.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        clearAllSelect();
        removeAllViews();
        mLabels.clear();
        if (labels == null) {
            return;
        }
        mLabels.addAll(labels);
        // Padding, text size and the gap between labels are fixed here (8dp, 14sp, 8dp). This stub
        // ignores the library's labelTextSize, wordMargin and lineMargin attributes, which set
        // those values in LabelsView.
        int padding = dp(8);
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setPadding(padding, padding / 2, padding, padding / 2);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            if (mLabelBackground != 0) {
                label.setBackgroundResource(mLabelBackground);
            }
            if (mLabelTextColor != 0) {
                label.setTextColor(getResources().getColorStateList(mLabelTextColor));
            }
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            label.setOnClickListener(v -> onLabelClick(label, position));
            addView(label);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        return (List<T>) mLabels;
    }

    private void onLabelClick(TextView label, int position) {
        if (mSelectType != NONE) {
            if (label.isSelected()) {
                if (mSelectType != SINGLE_IRREVOCABLY) {
                    changeSelect(label, position, false);
                }
            } else if (mSelectType == MULTI) {
                if (mMaxSelect <= 0 || mSelectLabels.size() < mMaxSelect) {
                    changeSelect(label, position, true);
                }
            } else if (!intercepted(label, position, true)) {
                clearAllSelect();
                applySelect(label, position, true);
            }
        }
        if (mLabelClickListener != null) {
            mLabelClickListener.onLabelClick(label, mLabels.get(position), position);
        }
    }

    private boolean intercepted(TextView label, int position, boolean newSelect) {
        return mOnSelectChangeIntercept != null && mOnSelectChangeIntercept.onIntercept(
                label, mLabels.get(position), label.isSelected(), newSelect, position);
    }

    private void changeSelect(TextView label, int position, boolean select) {
        if (!intercepted(label, position, select)) {
            applySelect(label, position, select);
        }
    }

    private void applySelect(TextView label, int position, boolean select) {
        label.setSelected(select);
        if (select) {
            mSelectLabels.add(position);
        } else {
            mSelectLabels.remove((Integer) position);
        }
    }

    public void setSelects(List<Integer> positions) {
        if (positions == null) {
            return;
        }
        int[] array = new int[positions.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = positions.get(i);
        }
        setSelects(array);
    }

    /**
     * Selects these labels (single types keep only the last, multi stops at maxSelect).
     */
    public void setSelects(int... positions) {
        if (mSelectType == NONE) {
            return;
        }
        for (int position : positions) {
            if (position < 0 || position >= getChildCount()) {
                continue;
            }
            TextView label = (TextView) getChildAt(position);
            if (mSelectType != MULTI) {
                clearAllSelect();
            } else if (mMaxSelect > 0 && mSelectLabels.size() >= mMaxSelect) {
                break;
            }
            if (!label.isSelected()) {
                label.setSelected(true);
                mSelectLabels.add(position);
            }
        }
    }

    public void clearAllSelect() {
        for (Integer position : mSelectLabels) {
            if (position < getChildCount()) {
                getChildAt(position).setSelected(false);
            }
        }
        mSelectLabels.clear();
    }

    /** Positions of the selected labels, in the order they were selected. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(mSelectLabels);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (Integer position : mSelectLabels) {
            list.add((T) mLabels.get(position));
        }
        return list;
    }

    public int getMaxSelect() {
        return mMaxSelect;
    }

    public void setOnLabelClickListener(OnLabelClickListener l) {
        mLabelClickListener = l;
    }

    public void setOnSelectChangeIntercept(OnSelectChangeIntercept intercept) {
        mOnSelectChangeIntercept = intercept;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---- flow layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int gap = dp(8);
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        // Rows keep wrapping with no limit, because this stub does not read the library's maxLines
        // attribute, which caps the number of rows in LabelsView.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + gap + w > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight + gap;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? gap : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = getWidth() - getPaddingRight();
        int gap = dp(8);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
