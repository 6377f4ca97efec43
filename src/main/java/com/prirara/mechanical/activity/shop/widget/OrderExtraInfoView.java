/*
 * Confirm-order row group for the invoice choice and the delivery method. init inflates the layout
 * and wires the invoice-more text and the delivery row to forwarders. Each forwarder calls
 * whichever listener the owner has set at the moment of the click, so listeners can be set or
 * replaced after construction, and a click with no listener does nothing. The setters only change
 * text or the visibility of the delivery row.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;

/**
 * 确认订单页面，发票及配送方式。
 */
public class OrderExtraInfoView extends FrameLayout {

    private TextView mTvFreeShipping;
    private TextView mTvInvoiceMore;
    private RelativeLayout mFreeShippingLay;

    private View.OnClickListener mOnChoseInvoiceClickListener;
    private View.OnClickListener mOnExpressMethodClickListener;

    public OrderExtraInfoView(Context context) {
        this(context, null);
    }

    public OrderExtraInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderExtraInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_extra_info_view, this);

        findViewById(R.id.invoice_label).setOnClickListener(v -> {
            // todo 发票说明
            ToastKit.make("todo发票说明").show();
        });
        mTvInvoiceMore = findViewById(R.id.invoice_more);
        // The listener field is read when the click happens rather than captured here, so a later
        // call to setOnChoseInvoiceClickListener still takes effect.
        mTvInvoiceMore.setOnClickListener(v -> {
            if (null != mOnChoseInvoiceClickListener) {
                mOnChoseInvoiceClickListener.onClick(v);
            }
        });

        mTvFreeShipping = findViewById(R.id.express_method);
        mFreeShippingLay = findViewById(R.id.express_method_lay);
        // The click target is the whole delivery row, not just its text, and the clicked row view
        // is what gets passed on as v.
        mFreeShippingLay.setOnClickListener(v -> {
            if (null != mOnExpressMethodClickListener) {
                mOnExpressMethodClickListener.onClick(v);
            }
        });
    }

    public void setOnChoseInvoiceClickListener(View.OnClickListener onChoseInvoiceClickListener) {
        mOnChoseInvoiceClickListener = onChoseInvoiceClickListener;
    }

    public void setOnExpressMethodClickListener(View.OnClickListener onExpressMethodClickListener) {
        mOnExpressMethodClickListener = onExpressMethodClickListener;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden row frees its space and can no longer be
     * clicked.
     */
    public void setFreeShippingVisible(boolean isVisible) {
        mFreeShippingLay.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setFreeShippingName(String name) {
        mTvFreeShipping.setText(name);
    }

    public void setInvoiceText(String invoiceText) {
        mTvInvoiceMore.setText(invoiceText);
    }
}
