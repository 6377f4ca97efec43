/*
 * Shows a bottom payment dialog for one order. newInstance stores the order id and amount as
 * arguments, onCreateView binds the two method rows and the buttons, and onInit reads the
 * arguments and dismisses with a toast when they are missing. The chosen method is kept in
 * mPayMethod (1 WeChat, 2 Alipay) and mirrored by the rows' selected state. The pay button only
 * passes the order id and method to the listener; closing is left to the close button or the
 * caller.
 */
package com.prirara.mechanical.job.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.widget.PreSufTextView;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog;

import com.prirara.mechanical.R;

import java.math.BigDecimal;

/**
 * 选择支付方式对话框
 */
public class PayMethodDialog extends BaseDialog {
    public static final String EXTRA_ORDER_ID = "extra_order_id";
    public static final String EXTRA_AMOUNT = "extra_amount";
    private OnPayClickListener mOnPayClickListener;
    /**
     * -1 marks an unusable order id and makes onInit dismiss. It also stays -1 when there are no
     * arguments at all.
     */
    private long mOrderId = -1;
    private BigDecimal mAmount;
    // 1: 微信支付, 2: 支付宝
    private int mPayMethod = 1;

    /**
     * Index 0 is the WeChat row and index 1 the Alipay row, in the same order as the codes 1 and
     * 2.
     */
    View[] mPayMethodViews = new View[2];

    PreSufTextView mTvAmount;

    public static PayMethodDialog newInstance(long orderId, BigDecimal amount) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_ORDER_ID, orderId);
        // BigDecimal is Serializable, so it travels as a serializable extra and is cast back in
        // onInit.
        bundle.putSerializable(EXTRA_AMOUNT, amount);

        PayMethodDialog payMethodDialog = new PayMethodDialog();
        payMethodDialog.setArguments(bundle);
        return payMethodDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_pay_method_dialog);
        //设置对话框背景为白色
        if (getContext() != null) {
            setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.sz_white)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mPayMethodViews[0] = view.findViewById(R.id.rl_wechat_pay);
        mPayMethodViews[1] = view.findViewById(R.id.rl_ali_pay);
        mTvAmount = view.findViewById(R.id.tv_amount);
        mPayMethodViews[0].setOnClickListener(v -> {
            onPayMethodChoose(v);
        });
        mPayMethodViews[1].setOnClickListener(v -> {
            onPayMethodChoose(v);
        });
        view.findViewById(R.id.btn_pay).setOnClickListener(v -> onPayClick());
        view.findViewById(R.id.btn_close).setOnClickListener(v -> onCloseClick());
        return view;
    }

    @Override
    protected void onInit(View contentView, Window window, @Nullable Bundle savedInstanceState) {
        window.setGravity(Gravity.BOTTOM);

        Bundle arguments = getArguments();
        if (arguments != null) {
            mOrderId = arguments.getLong(EXTRA_ORDER_ID);
            mAmount = (BigDecimal) arguments.getSerializable(EXTRA_AMOUNT);
        }
        if (mOrderId == -1 || mAmount == null) {
            ToastKit.make(R.string.order_id_is_null).show();
            dismiss();
            return;
        }

        // Uses BigDecimal.toString, so the scale is kept: 12.50 is shown as 12.50, not 12.5.
        mTvAmount.setText(mAmount.toString());
        // WeChat is the default each time the dialog initialises, matching mPayMethod = 1.
        mPayMethodViews[0].setSelected(true);
        mPayMethod = 1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    void onCloseClick() {
        dismiss();
    }

    void onPayClick() {
        // Does not dismiss. Without a listener the tap has no effect.
        if (mOnPayClickListener != null) {
            mOnPayClickListener.onPay(mOrderId, mPayMethod);
        }
    }

    /**
     * Clears every row first so only the tapped one stays selected. A view with another id is
     * still marked selected but leaves mPayMethod unchanged.
     */
    void onPayMethodChoose(View v) {
        for (View v1 : mPayMethodViews) {
            v1.setSelected(false);
        }
        int id = v.getId();
        if (id == R.id.rl_wechat_pay) {
            mPayMethod = 1;
        } else if (id == R.id.rl_ali_pay) {
            mPayMethod = 2;
        }
        v.setSelected(true);
    }

    public void setOnPayClickListener(OnPayClickListener onPayClickListener) {
        mOnPayClickListener = onPayClickListener;
    }

    public interface OnPayClickListener {
        void onPay(long orderId, int payMethod);
    }
}
