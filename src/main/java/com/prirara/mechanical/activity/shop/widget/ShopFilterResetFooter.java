/*
 * Footer of a filter popup, holding a reset item whose click is forwarded to the listener set
 * through setOnResetClick; with no listener the click is ignored.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.prirara.mechanical.R;

/**
 * 筛选弹窗的底部，重置按钮。
 */
public class ShopFilterResetFooter extends RelativeLayout {

    private View.OnClickListener mOnResetClickListener;

    public ShopFilterResetFooter(Context context) {
        this(context, null);
    }

    public ShopFilterResetFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopFilterResetFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.shop_filter_view_reset_footer, this);

        // The listener field is read on each click, so setOnResetClick works whether it is called
        // before or after init, and the clicked item view is passed on.
        findViewById(R.id.item_view).setOnClickListener(v -> {
            if (mOnResetClickListener != null) {
                mOnResetClickListener.onClick(v);
            }
        });
    }

    public void setOnResetClick(View.OnClickListener onClickListener) {
        this.mOnResetClickListener = onClickListener;
    }

}
