/*
 * Footer with a reset button for the shop search filter bar; taps on the item view are forwarded
 * to a listener supplied later through setOnResetClick.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.prirara.mechanical.R;

/**
 * 商城搜索筛选底部【重置按钮】
 */
public class GoodsFilterResetFooter extends RelativeLayout {

    private OnClickListener mOnResetClickListener;

    public GoodsFilterResetFooter(Context context) {
        this(context, null);
    }

    public GoodsFilterResetFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsFilterResetFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.goods_filter_view_reset_footer, this);
        // The lambda reads the field at click time, so the listener can be set or replaced after
        // inflation; with none set, taps do nothing.
        findViewById(R.id.item_view).setOnClickListener(v -> {
            if (mOnResetClickListener != null) {
                mOnResetClickListener.onClick(v);
            }
        });
    }

    public void setOnResetClick(OnClickListener listener) {
        mOnResetClickListener = listener;
    }


}
