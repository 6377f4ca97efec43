/*
 * Button with three task states, each with its own text taken from XML attributes and its own text
 * colour and background read from a style resource. setState stores the state and applies the
 * matching look, and clicks report the stored state to an OnTaskClickListener.
 */
package com.prirara.mechanical.job.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.prirara.mechanical.R;

/**
 * 积分任务按钮
 */
public class PointsTaskButton extends AppCompatButton {

    public static final int STATE_DONE = 1;
    public static final int STATE_UNDONE = 2;
    public static final int STATE_NORMAL = 3;
    /**
     * Holds whatever int was passed to setState, even one that matches no constant.
     */
    private int mState = STATE_NORMAL;
    private OnTaskClickListener mOnTaskClickListener;
    /**
     * Per-state labels keyed by the STATE_ constants; a state with no attribute maps to null.
     */
    private SparseArray<String> mStateText = new SparseArray<>();

    public PointsTaskButton(Context context) {
        this(context, null);
    }

    public PointsTaskButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointsTaskButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Runs after the superclass has applied XML attributes, so a textSize given in XML is
        // overridden to 17sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PointsTaskButton);

        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.PointsTaskButton_task_state:
                    int state = typedArray.getInt(attr, 0);
                    // The XML enum values 0, 1 and 2 differ from the constants: 0 maps to
                    // STATE_NORMAL (3). Any other value keeps the default.
                    switch (state) {
                        case 0:
                            mState = STATE_NORMAL;
                            break;
                        case 1:
                            mState = STATE_DONE;
                            break;
                        case 2:
                            mState = STATE_UNDONE;
                            break;
                    }
                    break;
                case R.styleable.PointsTaskButton_task_state_done_text:
                    mStateText.put(STATE_DONE, typedArray.getString(attr));
                    break;
                case R.styleable.PointsTaskButton_task_state_normal_text:
                    mStateText.put(STATE_NORMAL, typedArray.getString(attr));
                    break;
                case R.styleable.PointsTaskButton_task_state_undone_text:
                    mStateText.put(STATE_UNDONE, typedArray.getString(attr));
                    break;
            }
        }

        typedArray.recycle();

        // Applied only after all labels are collected, so the initial text comes from the matching
        // attribute.
        setState(mState);

        // A DONE button is disabled and so receives no clicks; the listener therefore sees the
        // other states.
        setOnClickListener(v -> {
            if (mOnTaskClickListener != null) {
                mOnTaskClickListener.onTaskClick(this, mState);
            }
        });

    }

    /**
     * STATE_DONE disables the button; STATE_UNDONE and STATE_NORMAL enable it again.
     */
    private void switchState(int state) {
        int styleRes = 0;
        switch (state) {
            case STATE_DONE:
                setEnabled(false);
                styleRes = R.style.PointsTaskStateBtn_Done;
                break;
            case STATE_UNDONE:
                setEnabled(true);
                styleRes = R.style.PointsTaskStateBtn_Undone;
                break;
            case STATE_NORMAL:
                setEnabled(true);
                styleRes = R.style.PointsTaskStateBtn_Normal;
                break;
        }
        // A state matching no constant changes nothing here, neither the enabled flag nor the
        // text.
        if (styleRes == 0) return;
        Context context = getContext();
        TypedArray typedArray = context.obtainStyledAttributes(styleRes, new int[]{
                android.R.attr.textColor,
                android.R.attr.background,
        });
        // Indexes 0 and 1 follow the order of the attribute array. A style without textColor falls
        // back to the sz_primary colour, and one without a background yields null, which removes
        // the background.
        int textColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.sz_primary));
        Drawable background = typedArray.getDrawable(1);
        setTextColor(textColor);
        setBackgroundDrawable(background);
        // Replaces any text set earlier; a state with no label shows empty text.
        setText(mStateText.get(state));
        typedArray.recycle();
    }

    public void setState(int state) {
        this.mState = state;
        switchState(state);
    }

    public int getState() {
        return mState;
    }

    public void setOnTaskClickListener(OnTaskClickListener onTaskClickListener) {
        this.mOnTaskClickListener = onTaskClickListener;
    }

    public interface OnTaskClickListener {
        void onTaskClick(PointsTaskButton button, int state);
    }
}
