/*
 * Shows text with a toggle button below it. After each setText, the next measure runs with no line
 * limit. If the text wraps past six lines, that measure shows the toggle and, while collapsed,
 * measures again capped at six lines. A click flips the state, changes the line limit and, when a
 * SparseBooleanArray was supplied, stores the new state under mPosition so a reused list row
 * restores it.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.mechanical.databinding.ExpandableTextViewBinding;

/**
 * 可展开/收起的文本：超过折叠行数时显示“全文/收起”按钮。
 * 列表中使用 {@link #setText(CharSequence, SparseBooleanArray, int)}，按位置记住展开状态。
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    /**
     * 收起时最多显示的行数
     */
    private static final int MAX_COLLAPSED_LINES = 6;

    private final TextView mTv;
    private final TextView mButton;
    /**
     * Starts collapsed, matching the label set in the constructor.
     */
    private boolean mCollapsed = true;
    /**
     * 文本变了才重新判断是否需要折叠
     */
    private boolean mRelayout;
    private SparseBooleanArray mCollapsedStatus;
    private int mPosition;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ExpandableTextViewBinding binding = ExpandableTextViewBinding.inflate(LayoutInflater.from(context), this);
        mTv = binding.expandableText;
        mButton = binding.expandCollapse;
        mButton.setOnClickListener(this);
        updateButton();
    }

    @Override
    public void onClick(View v) {
        // The button is only visible when the text exceeds the limit, so clicks otherwise do
        // nothing.
        if (mButton.getVisibility() != View.VISIBLE) {
            return;
        }
        mCollapsed = !mCollapsed;
        if (mCollapsedStatus != null) {
            mCollapsedStatus.put(mPosition, mCollapsed);
        }
        updateButton();
        mTv.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        // mRelayout is false here, so the next measure takes the plain path and keeps the button
        // visible.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is GONE for empty text. In that case mRelayout stays true until the view
        // becomes visible again.
        if (!mRelayout || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;
        // 先按全部行数测量，判断是否超出折叠行数
        mButton.setVisibility(View.GONE);
        mTv.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: 4 lines keeps the button hidden, and the full-height measure stands. 9 lines
        // while collapsed caps the text at 6 and measures again with the button shown.
        if (mTv.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        if (mCollapsed) {
            mTv.setMaxLines(MAX_COLLAPSED_LINES);
        }
        mButton.setVisibility(View.VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setText(CharSequence text) {
        mRelayout = true;
        mTv.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        requestLayout();
    }

    /**
     * 列表中使用：展开状态保存在 collapsedStatus 中，复用条目时恢复
     */
    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        mCollapsedStatus = collapsedStatus;
        mPosition = position;
        // Positions never toggled default to collapsed. The line limit is not set here because
        // setText triggers the onMeasure check, which applies it.
        mCollapsed = collapsedStatus.get(position, true);
        updateButton();
        setText(text);
    }

    private void updateButton() {
        mButton.setText(mCollapsed ? "全文" : "收起");
    }
}
