/*
 * A bottom toolbar for a training order that inflates its layout and wires four actions. The
 * contact label dials the service number read from SystemSettingHelper. The deposit info area
 * forwards to a host listener. The deposit explanation opens WebActivity on a fixed page. The
 * payment button goes to a host listener through ViewUtils.noMultipleClick. The host also pushes
 * in the displayed price text and the selected count, and clearSelected resets both to their
 * defaults.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hutool.core.util.StrUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.WebActivity;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SystemSettingHelper;
import com.prirara.mechanical.util.ViewUtils;

/**
 * 底部操作工具条
 */
public class TrainBottomBar extends RelativeLayout {
    private TextView mTvContactService;
    private TextView mDepositExplain;
    private ConstraintLayout mCertInfoLayout;
    private Button mPaymentBtn;
    private TextView mTvCount;
    private TextView mTvPrice;

    private String mPhoneNumber;

    private OnClickListener mOnPaymentClickListener;
    private OnClickListener mOnCertClickListener;

    public TrainBottomBar(Context context) {
        this(context, null);
    }

    public TrainBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrainBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(final Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.train_bottom_bar, this);

        mTvContactService = (TextView) findViewById(R.id.contact_service);

        mCertInfoLayout = (ConstraintLayout) findViewById(R.id.deposit_info_layout);

        mDepositExplain = (TextView) findViewById(R.id.deposit_explain);

        mPaymentBtn = (Button) findViewById(R.id.payment_btn);

        mTvCount = (TextView) findViewById(R.id.selected_count);
        mTvPrice = (TextView) findViewById(R.id.price);

        mTvContactService.setOnClickListener(v -> {
            // The number is read on each tap rather than cached, and nothing happens when it is
            // empty.
            String tel = SystemSettingHelper.getServiceTel();
            if (StrUtil.isNotEmpty(tel)) {
                MyTools.callPhone(ctx, tel);
            }
        });

        mCertInfoLayout.setOnClickListener(v -> {
            if (mOnCertClickListener != null) {
                mOnCertClickListener.onClick(v);
            }
        });

        mDepositExplain.setOnClickListener(v -> {
            // WebActivity reads the "title", "url" and "isShareEnabled" extras, with sharing
            // turned off for this page.
            Intent intent = new Intent(ctx, WebActivity.class);
            intent.putExtra("title", ctx.getString(R.string.train_deposit_explain_title));
            intent.putExtra("url", "https://web.company.example/baozhengjin.html");
            intent.putExtra("isShareEnabled", false);
            ctx.startActivity(intent);
        });

        // The payment listener is looked up when the tap runs, so a listener set after init is
        // still used.
        mPaymentBtn.setOnClickListener(v -> ViewUtils.noMultipleClick(mPaymentBtn, view -> {
            if (mOnPaymentClickListener != null) {
                mOnPaymentClickListener.onClick(view);
            }
        }));
    }

    public void setOnPaymentClickListener(OnClickListener onPaymentClickListener) {
        mOnPaymentClickListener = onPaymentClickListener;
    }

    public void setOnCertInfoClickListener(OnClickListener onCertClickListener) {
        mOnCertClickListener = onCertClickListener;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setAmountStr(String amountStr) {
        mTvPrice.setText(amountStr);
    }

    public void setSelectedCount(int count) {
        // Negative counts are treated as 0.
        setupCountView(count < 0 ? 0 : count);
    }

    private void setupCountView(int count) {
        // A count of 0 or less hides the badge and empties its text, and any positive count shows
        // it as a number.
        if (count > 0) {
            mTvCount.setVisibility(VISIBLE);
            mTvCount.setText(String.valueOf(count));
        } else {
            mTvCount.setVisibility(GONE);
            mTvCount.setText("");
        }
    }

    public void clearSelected() {
        setSelectedCount(0);
        // Besides zeroing the count, this puts back the default amount string resource in place of
        // any price set earlier.
        setAmountStr(getContext().getString(R.string.train_deposit_default_amount));
    }
}
