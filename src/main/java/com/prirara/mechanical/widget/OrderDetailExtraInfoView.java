/*
 * Shows an order's goods subtotal and total amount in an inflated layout. Each setter writes the
 * BigDecimal's toString into its view, or clears the view when given null.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

import java.math.BigDecimal;

public class OrderDetailExtraInfoView extends FrameLayout {

    private PreSufTextView mTvGoodsAmount;
    private PreSufTextView mTvTotalAmount;

    public OrderDetailExtraInfoView(Context context) {
        this(context, null);
    }

    public OrderDetailExtraInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailExtraInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with this as the parent attaches the layout, so the findViewById calls below find
     * its children.
     */
    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.order_detail_extra_info_view, this);

        mTvGoodsAmount = findViewById(R.id.goods_amount_sum);
        mTvTotalAmount = findViewById(R.id.total_amount);
    }

    public void setGoodsAmount(BigDecimal amount) {
        if (amount == null) {
            mTvGoodsAmount.setText("");
        } else {
            // BigDecimal.toString keeps the scale and may use exponent form. For example, 12.50
            // shows as "12.50", and new BigDecimal("1E+3") shows as "1E+3".
            mTvGoodsAmount.setText(StrUtil.emptyIfNull(amount.toString()));
        }
    }

    public void setTotalAmount(BigDecimal amount) {
        if (amount == null) {
            mTvTotalAmount.setText("");
        } else {
            mTvTotalAmount.setText(StrUtil.emptyIfNull(amount.toString()));
        }
    }

}
