/*
 * Compound multi-line text input that inflates a layout holding a ListenEventEditText and a
 * counter label. After every edit it updates the label with the current character count, and it
 * forwards text, hint, selection and listener calls to the inner field. Its touch handling lets
 * the field scroll its own content while inside a scrolling parent.
 */
package com.prirara.mechanical.job.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.util.TextViewUtil;

public class MultiLineEditText extends FrameLayout {

    TextView mTvWordCount;
    ListenEventEditText mEtInput;
    /**
     * Default value reported by getMaxLength; init does not apply it to the input, and only
     * setMaxLength pushes a limit to the field.
     */
    private int mMaxLength = 200;

    public MultiLineEditText(Context context) {
        this(context, null);
    }

    public MultiLineEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater.from(context).inflate(R.layout.multi_line_edit_text, this);
        mEtInput = findViewById(R.id.et_recruitment_require_input);
        mTvWordCount = findViewById(R.id.tv_word_count);

        // Returning false leaves the touch to the EditText's normal handling. ACTION_MASK strips
        // the pointer index so multi-touch actions still compare correctly.
        mEtInput.setOnTouchListener((View v, MotionEvent event) -> {
            //触摸EditText时禁止父布局拦截事件，手指抬起后恢复
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });

        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onInputTextChanged(s);
            }

        });

    }

    /**
     * Counts raw characters including surrounding whitespace, unlike getText, which trims; typing
     * "ab " shows 3.
     */
    void onInputTextChanged(Editable editable) {
        String str = StrUtil.nullToEmpty(editable.toString());
        int len = str.length();
        mTvWordCount.setText(getContext().getString(R.string.multi_line_edit_text_count, len));
    }

    /**
     * Returns trimmed text, and an empty string rather than null.
     */
    public String getText() {
        return mEtInput.getText() == null ? "" : mEtInput.getText().toString().trim();
    }

    public void setText(String str) {
        mEtInput.setText(str);
    }

    public void setText(int strId) {
        mEtInput.setText(strId);
    }

    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
        TextViewUtil.setMaxLength(mEtInput,maxLength);
    }

    public int getMaxLength() {
        return mMaxLength;
    }

    public void setHint(String str) {
        if (mEtInput != null) {
            mEtInput.setHint(str);
        }
    }

    public void setHint(int strId) {
        if (mEtInput != null) {
            mEtInput.setHint(strId);
        }
    }

    public void setSelection(int index) {
        if (mEtInput != null) {
            mEtInput.setSelection(index);
        }
    }

    /**
     * Adds a watcher alongside the internal counter watcher, which stays registered.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        mEtInput.addTextChangedListener(watcher);
    }

    public void setOnTextEventListener(ListenEventEditText.OnTextEventListener listener) {
        mEtInput.setOnTextEventListener(listener);
    }

}
