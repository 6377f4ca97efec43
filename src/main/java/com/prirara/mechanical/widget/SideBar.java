/*
 * Draws a vertical strip of index labels, A to Z plus #, or any list given to setData, splitting
 * the view height evenly among them. Touches anywhere on the strip are mapped to an index by the
 * vertical position. When the index changes, the letter is reported to the listener, shown in the
 * optional dialog TextView and highlighted on the next draw. Lifting the finger clears the
 * highlight and the background and hides the dialog.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirara.mechanical.R;

import java.util.List;

public class SideBar extends View {

    private TextView mTextDialog;

    /**
     * 索引
     */
    public String[] mIndexes = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    };

    /**
     * Index of the highlighted label, or -1 when none is. It can also hold an out-of-range value
     * while the finger is above or below the labels, and then no label matches in onDraw.
     */
    private int mChoose = -1;
    private Paint mPaint = new Paint();

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private Rect mTextRect = new Rect();

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_10sp));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexes == null || mIndexes.length == 0) {
            return;
        }

        int viewHeight = getHeight();
        int viewWidth = getWidth();

        // 每个索引项的高度
        int itemHeight = viewHeight / mIndexes.length;

        mTextRect.left = 0;
        mTextRect.top = 0;
        mTextRect.right = viewWidth;
        mTextRect.bottom = itemHeight;

        // The single rect stays at the top slot while the canvas is moved down by one slot per
        // label. save/restore undoes that total shift after the loop.
        canvas.save();
        for (int i = 0; i < mIndexes.length; i++) {
            if (i == mChoose) {
                mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                mPaint.setFakeBoldText(true);
            } else {
                mPaint.setColor(Color.rgb(51, 51, 51));
                mPaint.setFakeBoldText(false);
            }

            drawTextCenter(canvas, mTextRect, mIndexes[i], mPaint);

            canvas.translate(0, itemHeight);
        }
        canvas.restore();
    }

    public static void drawTextCenter(Canvas canvas, Rect rect, String s, Paint paint) {
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Places the glyph box in the middle of the rect. For example, with top 0, bottom 40,
        // fontMetrics.top -30 and fontMetrics.bottom 8, the baseline is (40 - 8 + 30) / 2 = 31, so
        // the glyphs span from 1 to 39.
        int baseline = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(s, rect.centerX(), baseline, paint);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mIndexes == null || mIndexes.length == 0) {
            return false;
        }

        int action = event.getAction();
        float y = event.getY();

        int oldChoose = mChoose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;

        // Maps the touch position to a label index. With a height of 540 and 27 labels, y = 100
        // gives (int)(100 / 540 * 27) = 5, which is "F".
        int c = (int) (y / getHeight() * mIndexes.length);
        if (action == MotionEvent.ACTION_UP) {
            setBackground(new ColorDrawable(0x00000000));
            mChoose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else {
            setBackgroundResource(R.drawable.sidebar_background);
            // The listener and dialog are updated only when the index changes, so moving within
            // one label's slot reports it once.
            if (oldChoose != c) {
                if (c >= 0 && c < mIndexes.length) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(mIndexes[c]);
                    }
                    if (mTextDialog != null && c < mIndexes.length && c >= 0) {
                        mTextDialog.setText(mIndexes[c]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                }
                // The new index is stored even when it is out of range. Moving back onto a valid
                // label then counts as a change and is reported again.
                mChoose = c;
                invalidate();
            }
        }

        return true;
    }

    /**
     * 回调函数
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * data 数据的列表
     */
    public void setData(List<String> data) {
        // The labels are replaced with a copy of the list, and the strip is requested to lay out
        // again. An empty list makes onDraw and touch handling do nothing.
        mIndexes = new String[data.size()];
        data.toArray(mIndexes);
        requestLayout();
    }

}
