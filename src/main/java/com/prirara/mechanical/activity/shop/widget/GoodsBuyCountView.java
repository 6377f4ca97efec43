/*
 * Quantity stepper for a purchase, kept between 1 and 200 and changed with add/subtract buttons or
 * by typing. Each applied change goes through updateCount, which writes the text, notifies
 * OnBuyCountChangedListener with the new and previous values, moves the cursor to the end and
 * refreshes the button states. The text watcher parses and clamps typed values, and losing focus
 * or hiding the keyboard resets an empty field to 1. In delay mode the buttons only report the
 * proposed count to the listener, and the caller applies it through setBuyCount.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.hutool.core.util.NumberUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.util.SimpleTextWatcher;

/**
 * 商品购买数量控制视图
 */
public class GoodsBuyCountView extends FrameLayout {

    private static final int MIN_COUNT = 1;
    private static final int MAX_COUNT = 200;

    // 购买数量
    private int mCount = MIN_COUNT;

    private ImageView mBtnAdd;
    private ImageView mBtnSub;
    private EditText mEtCount;


    private @Nullable OnBuyCountChangedListener mOnBuyCountChangedListener;

    // 购买数量是否延迟发生改变。默认false，立即改变
    private boolean mIsDelayCount = false;

    /**
     * Parses typed text and clamps it, so "250" becomes 200 and "0" becomes 1. The equality check
     * stops recursion: updateCount's setText fires this watcher again with the same value, which
     * then returns. Text that Integer.valueOf rejects is ignored. An empty field sets mCount to 0
     * without notifying or updating the buttons.
     */
    private SimpleTextWatcher mCountTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();

            if (text.length() > 0) {
                Integer temp = null;
                try {
                    temp = Integer.valueOf(text);
                } catch (NumberFormatException e) {
                    // ignore
                }
                if (temp == null || temp == mCount) {
                    return;
                }
                if (temp < MIN_COUNT) {
                    temp = MIN_COUNT;
                } else if (temp > MAX_COUNT) {
                    temp = MAX_COUNT;
                }
                updateCount(temp);
            } else {
                mCount = 0;
            }
        }
    };

    /**
     * On focus loss, an empty, unparsable or non-positive value is replaced by 1, and the listener
     * is notified.
     */
    private OnFocusChangeListener mOnFocusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            Integer temp = null;

            try {
                temp = Integer.valueOf(mEtCount.getText().toString());
            } catch (NumberFormatException e) {
                // ignore
            }

            if (!hasFocus && (temp == null || temp <= 0)) {
                updateCount(MIN_COUNT);
            }
        }
    };

    private View.OnClickListener mOnClickListener = (v) -> {
        switch (v.getId()) {
            case R.id.add_btn:
                addCount();
                break;
            case R.id.sub_btn:
                subCount();
                break;
        }
    };

    public GoodsBuyCountView(Context context) {
        this(context, null);
    }

    public GoodsBuyCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsBuyCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.goods_buy_count_view, this);
        mBtnAdd = findViewById(R.id.add_btn);
        mBtnSub = findViewById(R.id.sub_btn);
        mBtnAdd.setOnClickListener(mOnClickListener);
        mBtnSub.setOnClickListener(mOnClickListener);

        mEtCount = findViewById(R.id.et_count);
        // The initial value is set before the watcher is attached, so this first setText is not
        // processed by it.
        updateCount(MIN_COUNT);
        mEtCount.addTextChangedListener(mCountTextWatcher);
        mEtCount.setOnFocusChangeListener(mOnFocusChangeListener);
    }

    private String getCountStr() {
        return NumberUtil.toStr(mCount);
    }

    private void updateCount(int count) {
        updateCount(count, false);
    }

    /**
     * Does not clamp, so setBuyCount values outside 1..200 are stored and shown as given. A silent
     * update skips only the listener; the text, cursor and buttons still change.
     */
    private void updateCount(int count, boolean isSilent) {
        // 记录改变之前的值
        int beforeCount = mCount;

        mCount = count;

        // 更新数量显示
        mEtCount.setText(getCountStr());

        // 通知调用方数量发生改变
        if (mOnBuyCountChangedListener != null && !isSilent) {
            mOnBuyCountChangedListener.onBuyCountChanged(mCount, beforeCount, mIsDelayCount);
        }

        // 将光标移动到最后
        int textLength = mEtCount.getText().length();
        mEtCount.setSelection(textLength);

        // 更新按钮可用状态
        executeBtnEnable();
    }

    /**
     * Stops at MAX_COUNT. In delay mode mCount and the text stay unchanged and the listener gets
     * (proposed, current, true).
     */
    private void addCount() {
        int temp = mCount + 1;
        if (temp > MAX_COUNT) {
            return;
        }
        if (mIsDelayCount) {
            onDelayCount(temp, mCount);
        } else {
            updateCount(temp);
        }
    }

    /**
     * Mirrors addCount, stopping at MIN_COUNT.
     */
    private void subCount() {
        int temp = mCount - 1;
        if (temp < MIN_COUNT) {
            return;
        }
        if (mIsDelayCount) {
            onDelayCount(temp, mCount);
        } else {
            updateCount(temp);
        }

    }

    private void onDelayCount(int newCount, int currentCount) {
        if (mOnBuyCountChangedListener != null) {
            mOnBuyCountChangedListener.onBuyCountChanged(newCount, currentCount, mIsDelayCount);
        }
    }

    /**
     * 执行按钮可用性
     */
    private void executeBtnEnable() {
        // 0-其他 1-最小 -1-最大
        int marginMode = 0;
        if (mCount == MIN_COUNT) {
            marginMode = 1;
        } else if (mCount == MAX_COUNT) {
            marginMode = -1;
        }

        // 减按钮
        mBtnSub.setEnabled(marginMode == -1 || marginMode == 0);

        // 加按钮
        mBtnAdd.setEnabled(marginMode == 1 || marginMode == 0);
    }

    /**
     * 当键盘显示状态改变时的回调
     *
     * @param isVisible 键盘是否显示
     */
    public void notifyKeyboardVisible(boolean isVisible) {
        // Showing the keyboard changes nothing; only hiding it can trigger the reset.
        if (isVisible) {
            return;
        }
        // 如果没有输入任何值时，隐藏键盘则把购买数量重置为1
        String inputStr = mEtCount.getText().toString();
        if (inputStr.length() == 0) {
            updateCount(MIN_COUNT);
        }
    }

    /**
     * Returns 0 while the field is empty, because the text watcher sets mCount to 0 then.
     */
    public int getBuyCount() {
        return mCount;
    }

    public void setBuyCount(int count) {
        updateCount(count);
    }

    public void setBuyCount(int count, boolean isSilent) {
        updateCount(count, isSilent);
    }

    public void setOnBuyCountChangedListener(@Nullable OnBuyCountChangedListener onBuyCountChangedListener) {
        this.mOnBuyCountChangedListener = onBuyCountChangedListener;
    }

    public void setDelayCount(boolean delayCount) {
        this.mIsDelayCount = delayCount;
    }

    /**
     * 数量发生改变
     */
    public interface OnBuyCountChangedListener {
        void onBuyCountChanged(int newCount, int currentCount, boolean isDelay);
    }

}
