/*
 * Lays out one TextView label per data item in rows that wrap, with an 8dp gap between labels and
 * between rows, and tracks which positions are selected. The child views and mData are kept
 * parallel, so child i shows mData.get(i), and setData and removeData change both at the same
 * index. Clicks reach onLabelClick only while a listener is set. It updates mChecked and the
 * label's selected state, and that state drives the state-list text colour and background.
 * onMeasure works out the wrapped rows from the measured widths. onLayout repeats the same walk
 * against the bounds it is actually given, hides labels below the bottom and records whether all
 * of them fit.
 */
package cn.lannetix.lib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * 标签列表：每个数据一个标签，自动换行排列。设置了点击监听后标签可点选（单选或多选），
 * 否则只展示。高度不够时放不下的标签不显示，{@link #isFullDisplay()} 为 false。
 */
public class AnoLabelView extends ViewGroup {

    public enum CheckType {
        /** 单选：选中一个时取消其它，再点已选中的取消 */
        SINGLE,
        /** 多选：点击切换，最多 maxCheckedCount 个 */
        MULTI
    }

    /**
     * Items in display order; index i here is child view i, so a removal from one list must be
     * mirrored in the other.
     */
    private final List<Object> mData = new ArrayList<>();
    /**
     * Selected positions in the order they were picked, each held at most once because of the
     * contains() guards; they are indexes, so removeData has to shift them.
     */
    private final List<Integer> mChecked = new ArrayList<>();
    private Function1<Object, CharSequence> mTextProvider;
    /**
     * Besides reporting clicks, whether this is null decides if labels are clickable at all (see
     * bindClick).
     */
    private Function4<TextView, Object, Integer, Boolean, Unit> mOnLabelClickListener;
    private CheckType mCheckType = CheckType.SINGLE;
    /**
     * Zero, the default, means no cap; only MULTI-mode clicks in onLabelClick check it.
     */
    private int mMaxCheckedCount;
    /**
     * Written only by onLayout, so it describes the last layout pass, not data set since then.
     */
    private boolean mFullDisplay = true;
    private Drawable mItemBackground;
    private ColorStateList mItemTextColor;

    /**
     * Gap in pixels, used both between labels on a row and between rows; computed once from the
     * display density.
     */
    private final int mSpace;

    public AnoLabelView(Context context) {
        this(context, null);
    }

    public AnoLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = dp(8);
    }

    /**
     * 标签文字，默认为数据的 toString
     */
    public void setTextProvider(Function1<Object, CharSequence> provider) {
        mTextProvider = provider;
        // Re-texts existing labels in place; relies on child i matching mData.get(i).
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(textOf(mData.get(i)));
        }
    }

    /**
     * 点击监听：(标签, 数据, 位置, 点击后是否选中)
     */
    public void setOnLabelClickListener(Function4<TextView, Object, Integer, Boolean, Unit> listener) {
        mOnLabelClickListener = listener;
        // Rebinds existing labels so that switching between a null and a non-null listener turns
        // clicking off or on for labels already shown.
        for (int i = 0; i < getChildCount(); i++) {
            bindClick(getChildAt(i));
        }
    }

    public Function4<TextView, Object, Integer, Boolean, Unit> getOnLabelClickListener() {
        return mOnLabelClickListener;
    }

    public CheckType getCheckType() {
        return mCheckType;
    }

    /**
     * 切换选择方式时清除已选
     */
    public void setCheckType(CheckType checkType) {
        mCheckType = checkType;
        clearChecked();
    }

    /**
     * 多选时最多选中的个数，0 为不限
     */
    public void setMaxCheckedCount(int count) {
        mMaxCheckedCount = count;
    }

    /**
     * 所有标签的背景（每个标签用一份副本），null 为默认背景
     */
    public void setItemBackground(Drawable background) {
        mItemBackground = background;
        for (int i = 0; i < getChildCount(); i++) {
            // Each label gets its own drawable from newBackground so that the selected state of
            // one label does not show on another.
            getChildAt(i).setBackground(newBackground());
        }
    }

    /**
     * 所有标签的文字颜色，null 为默认颜色
     */
    public void setItemTextColor(ColorStateList color) {
        mItemTextColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(newTextColor());
        }
    }

    /**
     * 设置数据（null 为清空），已选清除
     */
    public void setData(List<? extends Object> data) {
        // Selected positions are cleared along with the views because they index views that are
        // about to be removed.
        mData.clear();
        mChecked.clear();
        removeAllViews();
        if (data != null) {
            for (Object item : data) {
                mData.add(item);
                addView(newLabel(item));
            }
        }
    }

    public void removeData(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        removeViewAt(position);
        // Drops the removed position and shifts later ones down by one: with [1, 3] selected,
        // removing 1 leaves [2], and removing 0 would leave [0, 2].
        List<Integer> checked = new ArrayList<>();
        for (int index : mChecked) {
            if (index != position) {
                checked.add(index > position ? index - 1 : index);
            }
        }
        mChecked.clear();
        mChecked.addAll(checked);
    }

    /**
     * 选中某一项（单选时取消其它）
     */
    public void setChecked(int position) {
        // Out-of-range or already selected positions are ignored, so a repeated call neither
        // duplicates an entry nor, in SINGLE mode, clears and reselects. Unlike a click, this does
        // not check mMaxCheckedCount or call the listener.
        if (position < 0 || position >= mData.size() || mChecked.contains(position)) {
            return;
        }
        if (mCheckType == CheckType.SINGLE) {
            clearChecked();
        }
        check(position, true);
    }

    public void clearChecked() {
        // Iterates over a copy because check removes from mChecked, and removing from the list
        // being iterated would throw.
        for (int index : new ArrayList<>(mChecked)) {
            check(index, false);
        }
    }

    /**
     * 选中的数据，按位置排列
     */
    public List<Object> getCheckedData() {
        // mChecked is in selection order; sorting gives position order, so selecting 3 then 0
        // returns the items at 0 and then 3.
        List<Integer> indexes = new ArrayList<>(mChecked);
        Collections.sort(indexes);
        List<Object> result = new ArrayList<>();
        for (int index : indexes) {
            result.add(mData.get(index));
        }
        return result;
    }

    /**
     * 上次布局时所有标签是否都显示出来了
     */
    public boolean isFullDisplay() {
        return mFullDisplay;
    }

    private void check(int position, boolean checked) {
        if (checked) {
            mChecked.add(position);
        } else {
            // Integer.valueOf makes this remove by value; remove(int) would remove the element at
            // that index instead.
            mChecked.remove(Integer.valueOf(position));
        }
        getChildAt(position).setSelected(checked);
    }

    private void onLabelClick(TextView label) {
        // The position is looked up at click time, so it stays correct after removeData shifts the
        // views.
        int position = indexOfChild(label);
        boolean checked = !mChecked.contains(position);
        // Only selecting is restricted. SINGLE clears the earlier pick first. MULTI with a cap
        // drops a new pick without calling the listener, for example cap 2 with two already
        // selected. Deselecting always goes through.
        if (checked) {
            if (mCheckType == CheckType.SINGLE) {
                clearChecked();
            } else if (mMaxCheckedCount > 0 && mChecked.size() >= mMaxCheckedCount) {
                return;
            }
        }
        check(position, checked);
        if (mOnLabelClickListener != null) {
            mOnLabelClickListener.invoke(label, mData.get(position), position, checked);
        }
    }

    private void bindClick(View label) {
        if (mOnLabelClickListener != null) {
            // Setting a listener also makes the view clickable.
            label.setOnClickListener(v -> onLabelClick((TextView) v));
        } else {
            // Passing null does not reset clickability, so it is cleared explicitly to stop the
            // label reacting to touches.
            label.setOnClickListener(null);
            label.setClickable(false);
        }
    }

    private CharSequence textOf(Object item) {
        if (mTextProvider != null) {
            return mTextProvider.invoke(item);
        }
        return String.valueOf(item);
    }

    private TextView newLabel(Object item) {
        TextView label = new TextView(getContext());
        label.setText(textOf(item));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setSingleLine();
        label.setPadding(dp(8), dp(3), dp(8), dp(3));
        label.setTextColor(newTextColor());
        label.setBackground(newBackground());
        bindClick(label);
        return label;
    }

    private ColorStateList newTextColor() {
        if (mItemTextColor != null) {
            return mItemTextColor;
        }
        // State sets are matched in order and the empty set matches any state, so the selected
        // entry must come first; the same holds for newBackground.
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{Color.parseColor("#FF7A00"), Color.parseColor("#666666")});
    }

    private Drawable newBackground() {
        if (mItemBackground != null) {
            // A mutated copy made from the constant state gives each label its own state; a
            // drawable without a constant state is returned as is and is then shared.
            Drawable.ConstantState state = mItemBackground.getConstantState();
            return state != null ? state.newDrawable(getResources()).mutate() : mItemBackground;
        }
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected},
                shape(Color.parseColor("#FFF3E8"), Color.parseColor("#FF7A00")));
        // The unselected shape uses one colour for both fill and stroke, so only selected labels
        // show a distinct border.
        background.addState(new int[]{}, shape(Color.parseColor("#F5F5F5"), Color.parseColor("#F5F5F5")));
        return background;
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        // Half of dp(1) in integer division plus one pixel: density 1 gives 0 + 1 = 1 px, and
        // densities 2 and 3 both give 1 + 1 = 2 px.
        drawable.setStroke(dp(1) / 2 + 1, stroke);
        drawable.setCornerRadius(dp(2));
        return drawable;
    }

    private int dp(float value) {
        // Rounds positive values to the nearest pixel, for example 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every label goes on one row; otherwise the padding is taken off, and
        // a negative result is clamped to 0 in the child spec.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // A row breaks only when it already holds a label, so a label as wide as the row still
            // gets a row of its own. With max 100, gap 8 and widths 40, 50, 30: 40 fits,
            // 40+8+50=98 fits, and 98+8+30=136 > 100 wraps, giving usedWidth 98 and two rows.
            if (lineWidth > 0 && lineWidth + mSpace + w > maxWidth) {
                height += lineHeight + mSpace;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mSpace : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Adds the last row, which the loop never closes; with no children the height stays 0.
        height += lineHeight;
        // resolveSize lets an EXACTLY or AT_MOST spec make the height smaller than the rows need;
        // onLayout hides the labels that then do not fit.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int maxBottom = b - t - getPaddingBottom();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean full = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the gap after the previous label, so this is the same wrap test
            // as in onMeasure.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            // A label whose bottom would pass the content bottom gets zero size rather than being
            // clipped; labels on later rows are hidden the same way.
            if (y + h > maxBottom) {
                // 放不下的标签不显示
                child.layout(0, 0, 0, 0);
                full = false;
            } else {
                child.layout(x, y, x + w, y + h);
            }
            x += w + mSpace;
            lineHeight = Math.max(lineHeight, h);
        }
        mFullDisplay = full;
    }
}
