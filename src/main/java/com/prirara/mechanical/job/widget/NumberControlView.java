/*
 * Stepper for an integer count, made of a text field plus add and subtract buttons that all feed
 * updateCount. updateCount clamps the value to mMin and mMax unless an OnCountOverListener lets it
 * pass. Button clicks and setCount rewrite the field and notify the OnCountChangedListener, while
 * typing updates mCount silently; registerKeyboardChanged sends the notice once the soft keyboard
 * hides. Writing text re-enters the text watcher, so updateCount and resetCountInner assign mCount
 * before calling setText; the echoed value then matches and stops there.
 */
package com.prirara.mechanical.job.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;

import com.prirara.mechanical.R;

public class NumberControlView extends FrameLayout {

    EditText mEtCount;
    ImageView mIvAdd;
    ImageView mIvSub;
    private Activity mActivity;
    private int mMax = 200;
    private int mMin = 1;
    /**
     * Starts at 0, below the default minimum of 1, until the first update runs.
     */
    private int mCount;
    private int mOldCount;
    private boolean mOverEnabled = true;
    /**
     * While set, edits in the field, including those made by setText, do not reach updateCount.
     */
    private boolean mIgnoreTextChanged = false;
    /**
     * Last reported keyboard visibility, used to drop repeated notices of the same state.
     */
    private boolean mLastKeyboardVisible = false;
    private OnCountChangedListener mOnCountChangedListener;
    private OnCountOverListener mOnCountOverListener;

    public NumberControlView(Context context) {
        this(context, null);
    }

    public NumberControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NumberControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.number_control_view, this);
        mEtCount = findViewById(R.id.et_count);
        mIvAdd = findViewById(R.id.iv_add);
        mIvSub = findViewById(R.id.iv_sub);

        mEtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onAfterInputChanged(s);
            }
        });

        mIvAdd.setOnClickListener(v -> {
            onAddClick();
        });

        mIvSub.setOnClickListener(v -> {
            onSubClick();
        });

    }

    /**
     * A null count means the field was emptied and is treated as mMin. silent suppresses the
     * change listener; callSetText writes the value back into the field and moves the cursor to
     * its end.
     */
    private void updateCount(Integer count, boolean silent, boolean callSetText) {
        if (count == null) {
            count = mMin;
        }
        // Out-of-range values are pulled back unless the over listener returns false, in which
        // case the value passes through unclamped. Example: with max 200 and no listener, pressing
        // add at 200 gives 201, which resets to 200 with no change reported.
        if (count > mMax) {
            boolean overIntercept = true;
            if (mOnCountOverListener != null) {
                overIntercept = mOnCountOverListener.onCountOver(mMax);
            }
            if (overIntercept) {
                resetCountInner(mMax, mCount, true);
                return;
            }
        } else if (count < mMin) {
            boolean underIntercept = true;
            if (mOnCountOverListener != null) {
                underIntercept = mOnCountOverListener.onCountUnder(mMin);
            }
            if (underIntercept) {
                // Under the minimum, only mCount is reset; the field text is not rewritten, so
                // what was typed stays visible.
                resetCountInner(mMin, mCount, false);
                return;
            }
        }
        mOldCount = mCount;
        mCount = count;
        if (callSetText) {
            mEtCount.setText(String.valueOf(mCount));
            int len = mEtCount.getText().length();
            mEtCount.setSelection(len);
        }
        // Buttons are enabled or disabled at the bounds only when overshooting is turned off; with
        // the default of true, their state is never changed here.
        if (!mOverEnabled) {
            executeBtnEnabled();
        }
        if (mOnCountChangedListener != null && !silent) {
            mOnCountChangedListener.onCountChanged(mCount, mOldCount);
        }
    }

    // 重置mCount，不通知监听器
    private void resetCountInner(int count, int oldCount, boolean callSetText) {
        mOldCount = oldCount;
        mCount = count;
        // The cursor moves one place left of where it was, clamped between 0 and the new text's
        // length. Example: typing 2005 with the cursor at 4 and max 200 gives index 3, the end of
        // "200".
        int selectionInd = mEtCount.getSelectionStart() - 1;
        if (callSetText) {
            String str = String.valueOf(mCount);
            selectionInd = Math.max(Math.min(str.length(), selectionInd), 0);
            mEtCount.setText(str);
            mEtCount.setSelection(selectionInd);
        }
    }

    /**
     * mMin is checked first, so when mMin equals mMax the add button stays enabled.
     */
    private void executeBtnEnabled() {
        int state = 0;
        if (mCount == mMin) {
            state = 1; // 已经到底
        } else if (mCount == mMax) {
            state = -1; // 已经到顶
        }
        mIvSub.setEnabled(state == -1 || state == 0);
        mIvAdd.setEnabled(state == 1 || state == 0);
    }

    /**
     * Toggling focusability stops the field from taking keyboard input, while the buttons keep
     * working.
     */
    private void executeInputEnabled(boolean enabled) {
        mEtCount.setFocusable(enabled);
        mEtCount.setFocusableInTouchMode(enabled);
    }

    void onAfterInputChanged(Editable editable) {
        if (mIgnoreTextChanged) {
            return;
        }
        String countStr = editable.toString();
        // Unparsable text, such as a number too large for int, falls back to mMin, and 0 is mapped
        // to mMin directly. An unchanged value returns early, which is where echoes from setText
        // end.
        if (countStr.length() > 0) {
            Integer count = null; // 尝试转换为int,可能会失败
            try {
                count = Integer.valueOf(countStr);
            } catch (Exception e) {
            }
            if (count == null) {
                count = mMin;
            } else if (count == 0) {
                updateCount(mMin, true, false);
                return;
            }
            if (count == mCount) {
                return;
            }
            updateCount(count, true, false);
        } else {
            // An empty field sets mCount to mMin but leaves the field blank.
            updateCount(null, true, false);
        }
    }

    void onSubClick() {
        updateCount(mCount - 1, false, true);
    }

    void onAddClick() {
        updateCount(mCount + 1, false, true);
    }

    public void setOnCountChangedListener(OnCountChangedListener listener) {
        this.mOnCountChangedListener = listener;
    }

    public void setOnCountOverListener(OnCountOverListener overListener) {
        this.mOnCountOverListener = overListener;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        updateCount(count, false, true);
    }

    public void setCount(int count, boolean silent) {
        updateCount(count, silent, true);
    }

    /**
     * Changing a bound does not re-clamp the current count; the next update applies it.
     */
    public void setMin(int min) {
        this.mMin = min;
    }

    public void setMax(int max) {
        this.mMax = max;
    }

    public void setOverEnabled(boolean enabled) {
        this.mOverEnabled = enabled;
    }

    public void setInputEnabled(boolean enabled) {
        executeInputEnabled(enabled);
    }

    public void ignoreTextChanged() {
        this.mIgnoreTextChanged = true;
    }

    public void restoreTextChanged() {
        this.mIgnoreTextChanged = false;
    }

    /**
     * On each hide, the field is rewritten with the larger of mCount and the parsed text (0 if
     * empty or unparsable). The listener is then told, even if nothing changed. Example: an
     * emptied field with mCount 1 is restored to "1".
     */
    public void registerKeyboardChanged(Activity activity) {
        KeyboardUtil.registerSoftInputChangedListener(activity, (visible, height) -> {
            if (mLastKeyboardVisible == visible) return;
            if (!visible) {
                int newCount = countStr2Int(mEtCount.getText().toString());
                newCount = Math.max(mCount, newCount);
                String newCountStr = String.valueOf(newCount);
                mEtCount.setText(newCountStr);
                mEtCount.setSelection(newCountStr.length());
                if (mOnCountChangedListener != null) {
                    mOnCountChangedListener.onCountChanged(mCount, mOldCount);
                }
            }
            mLastKeyboardVisible = visible;
        });
    }

    /**
     * Returns 0 for empty or non-numeric text, so the max() in registerKeyboardChanged never
     * lowers the count.
     */
    private int countStr2Int(String str) {
        if (StrUtil.isEmpty(str)) return 0;
        int result = 0;
        try {
            result = Integer.parseInt(str);
        } catch (NumberFormatException e) {
        }
        return result;
    }

    public interface OnCountChangedListener {
        void onCountChanged(int newCount, int oldCount);
    }

    /**
     * Returning true, or having no listener set, clamps to the bound; returning false accepts the
     * out-of-range value.
     */
    public interface OnCountOverListener {
        boolean onCountOver(int max);

        boolean onCountUnder(int min);
    }

}
