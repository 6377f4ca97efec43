/*
 * Confirm-order selector between two payment methods, each shown as a RadioButton plus a clickable
 * row. Both buttons share one checked listener, which records the chosen method and unchecks the
 * other button so that at most one stays checked. getPayType reports the last choice.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.prirara.mechanical.R;

/**
 * 确认订单页面，订单支付方式选择。
 */
public class OrderPaymentMethodView extends FrameLayout {

    public static final int WECHAT = 1;
    public static final int ALIPAY = 2;

    /**
     * Starts as WECHAT whatever the buttons' initial checked state is, because the listener is
     * attached only after inflation; it changes only when a button becomes checked.
     */
    private int mPaymentMethod = WECHAT;

    private RadioButton mRbWechat, mRbAlipay;

    private CompoundButton.OnCheckedChangeListener mPaymentMethodCheckedListener = (buttonView, isChecked) -> {
        // Unchecking the other button below fires this listener again with false, and returning
        // here ends that chain.
        if (!isChecked) {
            return;
        }
        int id = buttonView.getId();
        if (id == R.id.alipay_rb) {
            mPaymentMethod = ALIPAY;
            mRbWechat.setChecked(false);
        } else if (id == R.id.wechat_rb) {
            mPaymentMethod = WECHAT;
            mRbAlipay.setChecked(false);
        }
    };


    public OrderPaymentMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public OrderPaymentMethodView(Context context) {
        this(context, null);
    }

    public OrderPaymentMethodView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_payment_method_view, this);

        mRbWechat = findViewById(R.id.wechat_rb);
        mRbAlipay = findViewById(R.id.alipay_rb);

        mRbWechat.setOnCheckedChangeListener(mPaymentMethodCheckedListener);
        mRbAlipay.setOnCheckedChangeListener(mPaymentMethodCheckedListener);

        // Tapping anywhere on a row checks its button; if the button is already checked, no change
        // event fires and the method stays as it is.
        findViewById(R.id.wechat_pay_lay).setOnClickListener(v -> mRbWechat.setChecked(true));
        findViewById(R.id.alipay_lay).setOnClickListener(v -> mRbAlipay.setChecked(true));
    }

    public int getPayType() {
        return mPaymentMethod;
    }

}
