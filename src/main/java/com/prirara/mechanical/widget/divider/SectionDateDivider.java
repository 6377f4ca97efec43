/*
 * Groups a list by calendar day by drawing a date header above the first item of each day.
 * getItemOffsets reserves room above those items, and onDrawOver paints into it. Both ask
 * isShowDecoration, which compares an item's date with the previous item's. The list passed in is
 * kept as given, and adapter positions index straight into it, so it must stay in step with the
 * adapter's data.
 */
package com.prirara.mechanical.widget.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.SectionDateEntity;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.util.DateUtils;

import java.util.List;

public class SectionDateDivider<T extends SectionDateEntity> extends RecyclerView.ItemDecoration {

    /**
     * Indexed by adapter position, with the same order as the adapter.
     */
    private List<T> mData;
    private Paint mPaint;
    /**
     * Height of the white header band in pixels, taken from 40dp.
     */
    private int mHeight;
    /**
     * Height in pixels of the background-coloured strip above the header band, taken from 5dp.
     */
    private int mTopMargin;
    private Drawable mDivider;
    private Paint mTextPaint;
    /**
     * Reused buffer for text measurement, so drawing does not allocate a Rect on every frame.
     */
    private Rect mTextBounds;

    public SectionDateDivider(Context context, List<T> data) {
        this.mData = data;
        init(context);
    }

    private void init(Context context) {
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.color_text_black));
        mTextPaint.setTextSize(DisplayUtil.sp2px(context, 12));
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHeight = DisplayUtil.dp2px(context, 40);
        mTextBounds = new Rect();
        mDivider = context.getResources().getDrawable(R.drawable.divider_common);
        mTopMargin = DisplayUtil.dp2px(context, 5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isShowDecoration(position)) {
            // Space for the strip and the band together, so the header drawn in onDrawOver never
            // covers the item itself.
            outRect.top = mHeight + mTopMargin;
        }
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Context context = parent.getContext();
        int childCount = parent.getChildCount();
        // The header spans from the parent's left edge to its right edge.
        int left = parent.getLeft();
        int right = parent.getRight();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (isShowDecoration(position)) {
                // Top of the white band; the strip fills the mTopMargin pixels above it.
                int top = view.getTop() - mHeight;
                mPaint.setColor(ContextCompat.getColor(context, R.color.szjx_background));
                c.drawRect(left, top - mTopMargin, right, top, mPaint);
                mPaint.setColor(Color.WHITE);
                c.drawRect(left, top, right, view.getTop(), mPaint);

                // The divider sits at the bottom of the header band, where it meets the item's top
                // edge.
                mDivider.setBounds(left, view.getTop() - mDivider.getIntrinsicHeight(),
                        right, view.getTop());
                mDivider.draw(c);

                String text = getDisplayText(position);
                mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
                // The text is centred on the band's middle by adding half the text height to the
                // baseline. With the item top at 300, a 120px band and 30px-high text, the
                // baseline is 300 - 60 + 15 = 255.
                c.drawText(text, left + DisplayUtil.dp2px(context, 15), view.getTop() - mHeight / 2f + mTextBounds.height() / 2f, mTextPaint);
            }

        }
    }

    private boolean isShowDecoration(int currentPos) {
        // Returns false for a detached view (NO_POSITION) and for an empty list, so no header is
        // drawn or reserved.
        if (mData == null || mData.size() == 0 || currentPos == RecyclerView.NO_POSITION) {
            return false;
        }
        T currentItem = mData.get(currentPos);
        T preItem = getPreItem(currentPos);

        // Position 0 has no previous item, so it always gets a header.
        return preItem == null || !isSameDay(currentItem, preItem);
    }


    private String getDisplayText(int currentPos) {
        if (mData == null || mData.size() == 0) {
            // An empty or missing list gives an empty label.
            return "";
        }
        return DateUtils.format(mData.get(currentPos).getSectionDate(), "MM月dd日");
    }


    private T getPreItem(int currentPos) {
        // Returns null for the first position, which isShowDecoration reads as the start of a new
        // section.
        if (currentPos == 0 || mData == null) {
            return null;
        }
        return mData.get(currentPos - 1);
    }

    private boolean isSameDay(T currentItem, T preItem) {
        boolean sameDay = true;
        // Starts as true, so when DateUtils rejects a missing date, the item counts as the same
        // day and no header is drawn for it.
        try {
            sameDay = DateUtils.isSameDay(currentItem.getSectionDate(), preItem.getSectionDate());
        }catch (IllegalArgumentException e){
            //有的数据未设置date
        }
        return sameDay;
    }


}
