/*
 * Treats the EditText children of a ViewGroup as a row of single code boxes. Focus moves forward
 * after typing, back after deletion, and once every box has text the pieces are joined and passed
 * to the listener. Each box stores its index in its view tag; the focus listener copies it into
 * mCurrent, which the shared text watcher uses to pick the next box.
 */
package com.prirara.mechanical.activity.login.util;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;

import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.util.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class VCodeGroupManager {

    private ViewGroup mGroup;
    /**
     * EditText children only, in child order; other child views are skipped and get no index.
     */
    private List<EditText> mViews = new ArrayList<>();
    /**
     * Index of the box that last gained focus; written by the focus listener, read by the text
     * watcher.
     */
    private int mCurrent = 0;
    private OnVCodeCompleteListener mListener;

    public VCodeGroupManager(ViewGroup group, OnVCodeCompleteListener listener) {
        this.mGroup = group;
        this.mListener = listener;
        init();
    }

    private void init() {
        int childCount = mGroup.getChildCount();
        int position = 0;
        for (int i = 0; i < childCount; i++) {
            View child = mGroup.getChildAt(i);
            if (child instanceof EditText) {
                EditText vCodeItem = (EditText) child;
                // The tag holds the box index as an Integer, read back with an int cast on focus.
                vCodeItem.setTag(position);
                vCodeItem.setOnFocusChangeListener(new OnFocusChangeListener());
                vCodeItem.addTextChangedListener(mOnTextChangedListener);
                mViews.add(position, vCodeItem);
                position++;
            }
        }
        // Needs at least one EditText child: with none, requestFocus(0) does nothing, but
        // mViews.get(0) throws IndexOutOfBoundsException.
        requestFocus(0);
        setEditFocusable(MyApplication.getInstance(), mViews.get(0));
    }

    private void requestFocus(int position) {
        // Indices -1 (deleting in the first box) and size (typing in the last box) are ignored, so
        // focus stays where it is.
        if (position >= 0 && position != mViews.size()) {
            View view = mViews.get(position);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    /**
     * Returns without a callback while any box is empty; boxes "1","2","","4" give nothing, and
     * "1","2","3","4" give "1234".
     */
    private void check() {
        if (mListener == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (EditText editText : mViews) {
            String str = editText.getText().toString();
            if ("".equals(str)) {
                return;
            }
            sb.append(str);
        }
        mListener.onVCodeComplete(sb.toString());
    }

    private class OnFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                mCurrent = (int) v.getTag();
                EditText vCodeItem = (EditText) v;
                // Cursor to the end, so new input goes after any existing text in the box.
                vCodeItem.setSelection(vCodeItem.getText().length());
            }
        }
    }

    //==========================================================================================
    //
    // 文本改变事件
    //
    //==========================================================================================

    private TextWatcher mOnTextChangedListener = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // count 0 means text was only removed. In box 2, mCurrent 2 gives focus to box 1.
            if (count == 0) {// 删除
                int prePosition = mCurrent - 1;
                requestFocus(prePosition);
            } else if (before == 0) {
                int nextPosition = mCurrent + 1;
                requestFocus(nextPosition);
            }
            // Runs after every change, so edits made while all boxes are full call the listener
            // again each time.
            check();
        }
    };

    //==========================================================================================
    //
    // 接口
    //
    //==========================================================================================

    public interface OnVCodeCompleteListener {
        void onVCodeComplete(String vCode);
    }

    /**
     * Gives the view focus, then opens the soft keyboard only when it is an EditText.
     */
    private void setEditFocusable(final Context context, final View view) {
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        boolean isEditText = view instanceof EditText;
        if (isEditText) {
            KeyboardUtil.openKeyboard(view);
        }
    }
}
