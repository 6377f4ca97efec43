/*
 * A verification-code field made of an input and a "send code" label. Tapping the label notifies
 * the listener given to OnSendVCodeClickListener, and the host then calls startCountDown to begin
 * a 60 second lockout. During the lockout the label shows the remaining seconds in a muted color.
 * When it ends, or the view is detached, the label returns to its send text and primary color.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirara.mechanical.R;

/**
 * 验证码
 */
public class VCodeEditText extends FrameLayout {

    /// 验证码部分
    EditText mEtVcodeInput;
    TextView mTvSendCode;

    private OnSendVCodeClickListener mOnSendVCodeClickListener;

    private CountDownTimer mCountDownTimer;

    /**
     * Despite its interface-like name, this is the setter for the send click listener.
     */
    public void OnSendVCodeClickListener(OnSendVCodeClickListener listener) {
        mOnSendVCodeClickListener = listener;
    }

    /**
     * A negative time means reset. A time of 0 or more shows whole seconds left, so 59400 ms is
     * shown as 59.
     */
    private void onVCodeTextTick(long time) {
        if (time >= 0) {
            long tick = (time / 1000);
            mTvSendCode.setText(getResources().getString(R.string.login_send_code_explain, tick));
            mTvSendCode.setTextColor(ContextCompat.getColor(getContext(), R.color.sz_text_explain));
        } else {
            mTvSendCode.setText(R.string.login_send_vcode);
            mTvSendCode.setTextColor(ContextCompat.getColor(getContext(), R.color.sz_primary));
        }
    }

    public interface OnSendVCodeClickListener {
        void onSendVCodeClick();
    }

    public void startCountDown() {
        // The send button stays unclickable for the whole countdown and is re-enabled in
        // onFinish or when the view is detached.
        mTvSendCode.setClickable(false);
        // Any running countdown is cancelled first, so that two timers never write to the label at
        // once when the send is triggered again.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Runs for 60000 ms and ticks every 1000 ms.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // 倒计时中
                onVCodeTextTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // 重置
                onVCodeTextTick(-1L);
                mTvSendCode.setClickable(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a view that has a timer object is reset. The field is set to null so that the next
        // startCountDown creates a fresh timer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
            onVCodeTextTick(-1L);
            mTvSendCode.setClickable(true);
        }
    }

    public VCodeEditText(Context context) {
        this(context, null);
    }

    public VCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VCodeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(final Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.login_vcode_edit_text, this);

        mEtVcodeInput = (EditText) findViewById(R.id.et_vcode_input);
        mTvSendCode = (TextView) findViewById(R.id.tv_send_vcode);

        mTvSendCode.setOnClickListener(v -> {
            if (mOnSendVCodeClickListener != null) {
                mOnSendVCodeClickListener.onSendVCodeClick();
            }
        });
    }

    public String getVCode() {
        // Leading and trailing spaces are removed, so input of only spaces returns "".
        return mEtVcodeInput.getText().toString().trim();
    }
}
