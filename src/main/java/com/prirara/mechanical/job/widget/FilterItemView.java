/*
 * Renders one FilterItem as a labelled tab whose right-hand drawable and text colour switch
 * between an undone set and a done set. Its checked state lives on the inner CheckedTextView. Done
 * means the item currently holds a non-null filter; with no item or no filter the undone set is
 * used. setItem must come before setChecked, toggle or refreshItem, because those read the stored
 * item; each of them then restyles the label.
 */
package com.prirara.mechanical.job.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.widget.bean.FilterItem;

public class FilterItemView extends FrameLayout implements Checkable {

    private CheckedTextView mCtvName;

    private Drawable mUndoneDrawable;

    private Drawable mDoneDrawable;

    private ColorStateList mUndoneColor;

    private ColorStateList mDoneColor;

    private FilterItem mItem;

    public FilterItemView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FilterItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.filter_item_view, this);
        mCtvName = findViewById(R.id.name);

        mUndoneDrawable = ctx.getDrawable(R.drawable.filter_item_sign_undone_selector);
        mDoneDrawable = ctx.getDrawable(R.drawable.filter_item_sign_done_selector);

        // Both drawables and both colour lists are loaded once here; setupDrawableRight only
        // chooses between them.
        mUndoneColor = ctx.getResources().getColorStateList(R.color.filter_item_text_undone_selector);
        mDoneColor = ctx.getResources().getColorStateList(R.color.filter_item_text_done_selector);
    }

    /**
     * Call after the item changes in place, so the label and the done or undone styling follow its
     * current filter.
     */
    public void refreshItem() {
        mCtvName.setText(mItem.getDisplayStr());
        setupDrawableRight();
    }

    public void setItem(FilterItem item) {
        this.mItem = item;
        mCtvName.setText(item.getDisplayStr());
        setupDrawableRight();
    }

    public FilterItem getItem() {
        return this.mItem;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only drop-down items take a checked state; for any other item this call leaves the check
        // as it was and only refreshes the styling.
        if (mItem.isDropdown()) {
            mCtvName.setChecked(checked);
        }
        setupDrawableRight();
    }

    @Override
    public boolean isChecked() {
        // Read from the text view, so an item that is not a drop-down reports whatever check the
        // view already had.
        return mCtvName.isChecked();
    }

    @Override
    public void toggle() {
        if (mItem.isDropdown()) {
            boolean checked = !mCtvName.isChecked();
            mCtvName.setChecked(checked);
        }
        if (mItem != null) {
            mCtvName.setText(mItem.getDisplayStr());
        }
        setupDrawableRight();
    }

    public void setupDrawableRight() {
        Drawable drawableRight;
        ColorStateList textColor;
        // Example: an item whose getFilter returns null gets the undone drawable and colour; once
        // it returns a filter, it gets the done pair.
        if (mItem == null) {
            drawableRight = mUndoneDrawable;
            textColor = mUndoneColor;
        } else if (mItem.getFilter() == null) {
            drawableRight = mUndoneDrawable;
            textColor = mUndoneColor;
        } else {
            drawableRight = mDoneDrawable;
            textColor = mDoneColor;
        }

        // A null resource leaves the previous drawable or colour in place.
        if (drawableRight != null) {
            mCtvName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        }

        if (textColor != null) {
            mCtvName.setTextColor(textColor);
        }
    }
}
