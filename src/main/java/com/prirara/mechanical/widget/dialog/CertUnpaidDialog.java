/*
 * Shows an unpaid certification record and lets the user pay for it. onInit loads the detail
 * through CertRecordDetailPresenter, and setupData keeps the result in mData. The pay button uses
 * mData to open ModeOfPaymentActivity for a result. When that activity returns RESULT_OK for
 * RC_PAYMENT, the dialog dismisses and then tells the optional OnPaymentResultListener. Paid time
 * and payment mode are not shown here.
 */
package com.prirara.mechanical.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.ViewHelper;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.contract.CertRecordDetailContract;
import com.prirara.mechanical.activity.common.presenter.CertRecordDetailPresenter;
import com.prirara.mechanical.activity.user.ModeOfPaymentActivity;
import com.prirara.mechanical.base.BaseMvpDialog;
import com.prirara.mechanical.bean.CertRecordDetailBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.CertRecordPayStatus;
import com.prirara.mechanical.util.ViewUtils;

import java.util.Date;

public class CertUnpaidDialog extends BaseMvpDialog<CertRecordDetailPresenter> implements CertRecordDetailContract.View {
    /**
     * This request code ties the payment screen's result back to this dialog in onActivityResult.
     */
    private static final int RC_PAYMENT = 101;
    private long mId = -1;

    private TextView mTvTitle;
    private TextView mTvAmount;
    private TextView mTvOrderNumLabel;
    private TextView mTvOrderNum;
    private TextView mTvContactNum;
    private TextView mTvSubmitTime;

    /**
     * Null until the detail loads; it gates the pay button and supplies the record id sent to
     * payment.
     */
    private CertRecordDetailBean mData;

    /**
     * Optional; if it stays null, a successful payment only closes the dialog.
     */
    private OnPaymentResultListener mOnPaymentResultListener;

    public static CertUnpaidDialog newInstance(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);

        CertUnpaidDialog dialog = new CertUnpaidDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cert_unpaid_dialog);
        // The width is 83% of the screen, so a 1080 px screen gives 896 px; the height wraps the
        // content.
        setSize((int) (DisplayUtil.getScreenWidth(mContext) * 0.83f), ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.dialog_bg_cert_pay_detail));
    }

    @Override
    protected void onInit(View rootView, Window window, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getLong("id");
        }
        // With no usable id the dialog closes before any view lookup, request or button setup.
        if (mId == -1) {
            dismiss();
            return;
        }

        mTvTitle = rootView.findViewById(R.id.pay_status);
        mTvAmount = rootView.findViewById(R.id.deposit_amount);
        mTvOrderNumLabel = rootView.findViewById(R.id.order_num_label);
        mTvOrderNum = rootView.findViewById(R.id.order_num);
        mTvContactNum = rootView.findViewById(R.id.contact_phone);
        mTvSubmitTime = rootView.findViewById(R.id.submit_datetime);

        // The views are bound before this call because the success callback writes into them.
        mPresenter = new CertRecordDetailPresenter(this);
        mPresenter.getDetail(mId);

        rootView.findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());

        Button btnPay = rootView.findViewById(R.id.pay_btn);
        // The click handler is passed through ViewUtils.noMultipleClick together with the button
        // itself.
        btnPay.setOnClickListener(v -> ViewUtils.noMultipleClick(btnPay, v1 -> {
            // A tap before the detail arrives, or after a failed load, does nothing.
            if (mData == null) return;

            // The payment screen receives the id from the loaded record rather than mId, under
            // "recordId". The extra "extra_order_exist" is set to true.
            ApiParams params = new ApiParams()
                    .fluentPut("recordId", mData.getId());

            Intent intent = new Intent(getContext(), ModeOfPaymentActivity.class);
            intent.putExtra("extra_params", params);
            intent.putExtra("extra_order_exist", true);
            // The activity is started from the dialog itself, so the result comes back to this
            // class's onActivityResult with RC_PAYMENT.
            startActivityForResult(intent, RC_PAYMENT);
        }));
    }

    /**
     * Stores the bean first so the pay button is enabled, and then fills the six text views.
     * Prices and timestamps are converted the same way as in the other certification dialogs.
     */
    private void setupData(CertRecordDetailBean data) {
        mData = data;

        String statusName = CertRecordPayStatus.getName(data.getPayStatus());
        mTvTitle.setText(statusName);
        mTvAmount.setText(getString(R.string.train_detail_deposit_amount, String.valueOf(data.getOriginalPrice())));

        String orderNumLabel = getString(R.string.train_detail_order_num);
        mTvOrderNumLabel.setText(ViewHelper.justifyString(orderNumLabel, 4));

        mTvOrderNum.setText(data.getPayOrderNumber());
        mTvContactNum.setText(data.getContactNumber());
        // getGmtCreate is read as epoch milliseconds through Date(long) and shown as "yyyy-MM-dd
        // HH:mm".
        mTvSubmitTime.setText(DateUtil.format(new Date(data.getGmtCreate()), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public void getDetailSuccess(CertRecordDetailBean data) {
        setupData(data);
    }

    @Override
    public void getDetailFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold. A cancelled payment or a different request code leaves the
        // dialog open, and dismiss runs before the listener is called.
        if (Activity.RESULT_OK == resultCode && requestCode == RC_PAYMENT) {
            dismiss();

            if (mOnPaymentResultListener != null) {
                mOnPaymentResultListener.onSuccess();
            }
        }
    }

    /**
     * Call this before payment finishes; a listener set later misses the callback.
     */
    public void setOnPaymentResultListener(OnPaymentResultListener listener) {
        mOnPaymentResultListener = listener;
    }

    public interface OnPaymentResultListener {
        void onSuccess();
    }
}
