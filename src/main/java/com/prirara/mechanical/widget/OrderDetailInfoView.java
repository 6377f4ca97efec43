/*
 * Order-detail block that shows the order number, deal number, remark, creation time and payment
 * time. Each setter hides its row container when the value is empty, or a timestamp is not
 * positive, and fills the text otherwise. Times are epoch milliseconds formatted as yyyy-MM-dd
 * HH:mm:ss. The copy button copies whatever order number is currently displayed. setPaymentTime
 * and setPaymentTimeVisible both set the payment row's visibility, so the call made last decides
 * whether the row shows.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.util.ClipboardUtil;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;

import java.util.Date;

public class OrderDetailInfoView extends FrameLayout {

    private ViewGroup mOrderNoLay;
    private ViewGroup mDealNumberLay;
    private ViewGroup mOrderRemarkLay;
    private ViewGroup mCreateTimeLay;
    private ViewGroup mPaymentTimeLay;
    private TextView mTvOrderNumber;
    private TextView mTvDealNumber;
    private TextView mTvCreateTime;
    private TextView mTvPaymentTime;
    private TextView mTvRemark;

    public OrderDetailInfoView(Context context) {
        this(context, null);
    }

    public OrderDetailInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this view and looks up the row containers and their text views.
     * Lookups must follow the inflate.
     */
    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.order_detail_info_view, this);

        mOrderNoLay = findViewById(R.id.order_no_lay);
        mDealNumberLay = findViewById(R.id.deal_number_lay);
        mCreateTimeLay = findViewById(R.id.create_time_lay);
        mPaymentTimeLay = findViewById(R.id.payment_time_lay);
        mOrderRemarkLay = findViewById(R.id.order_remark_lay);

        mTvOrderNumber = findViewById(R.id.order_number);
        mTvDealNumber = findViewById(R.id.deal_number);
        mTvCreateTime = findViewById(R.id.create_time);
        mTvCreateTime = findViewById(R.id.create_time);
        mTvPaymentTime = findViewById(R.id.payment_time);

        TextView copyButton = findViewById(R.id.copy_order_number_btn);
        mTvRemark = findViewById(R.id.order_remark);

        // Reads the text view rather than a field, so it copies the number last passed to
        // setOrderNumber. When that number is empty, nothing is copied and no toast appears.
        copyButton.setOnClickListener(v -> {
            String orderNumber = mTvOrderNumber.getText().toString();
            if (StrUtil.isEmpty(orderNumber)) {
                return;
            }
            ClipboardUtil.copyTextToClipboard(orderNumber);
            ToastKit.make("订单编号已复制").show();
        });
    }

    public void setOrderNumber(String orderNumber) {
        // A null or "" order number hides the row and clears its text.
        mOrderNoLay.setVisibility(StrUtil.isEmpty(orderNumber) ? GONE : VISIBLE);
        mTvOrderNumber.setText(StrUtil.emptyIfNull(orderNumber));
    }

    public void setDealNumber(String dealNumber) {
        mDealNumberLay.setVisibility(StrUtil.isEmpty(dealNumber) ? GONE : VISIBLE);
        mTvDealNumber.setText(StrUtil.emptyIfNull(dealNumber));
    }

    /**
     * Normalises a null or empty remark to "" and hides the row. Any other text is shown in a
     * visible row.
     */
    public void setOrderRemark(String remark) {
        boolean show = true;

        if (StrUtil.isEmpty(remark)) {
            remark = "";
            show = false;
        }
        mOrderRemarkLay.setVisibility(show ? VISIBLE : GONE);
        mTvRemark.setText(remark);
    }

    /**
     * A value of 0 or below counts as "no time", which hides the row. For example, 0 hides it,
     * while any positive millisecond value is formatted and shown.
     */
    public void setCreateTime(long createTime) {
        String createTimeStr = "";
        if (createTime > 0) {
            createTimeStr = DateUtil.format(new Date(createTime), "yyyy-MM-dd HH:mm:ss");
        }
        mCreateTimeLay.setVisibility(StrUtil.isEmpty(createTimeStr) ? GONE : VISIBLE);
        mTvCreateTime.setText(createTimeStr);
    }

    /**
     * Same rules as setCreateTime, applied to the payment row.
     */
    public void setPaymentTime(long paymentTime) {
        String paymentTimeStr = "";
        if (paymentTime > 0) {
            paymentTimeStr = DateUtil.format(new Date(paymentTime), "yyyy-MM-dd HH:mm:ss");
        }
        mPaymentTimeLay.setVisibility(StrUtil.isEmpty(paymentTimeStr) ? GONE : VISIBLE);
        mTvPaymentTime.setText(paymentTimeStr);
    }

    /**
     * Overrides the visibility chosen by setPaymentTime, even when the time is empty or set.
     */
    public void setPaymentTimeVisible(boolean show) {
        mPaymentTimeLay.setVisibility(show ? VISIBLE : GONE);
    }

}
