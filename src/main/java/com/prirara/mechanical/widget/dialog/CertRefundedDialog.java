/*
 * Shows the details of one refunded certification record in a dialog whose width is 83% of the
 * screen width. The record id comes from the arguments and is sent to CertRecordDetailPresenter.
 * The presenter's success callback fills the title, amount, order number, contact number, submit
 * time, paid time and payment mode. A failed request only shows a toast.
 */
package com.prirara.mechanical.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.constant.PayType;
import cn.renravex.machanical.libcommon.util.ViewHelper;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.contract.CertRecordDetailContract;
import com.prirara.mechanical.activity.common.presenter.CertRecordDetailPresenter;
import com.prirara.mechanical.base.BaseMvpDialog;
import com.prirara.mechanical.bean.CertRecordDetailBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.CertRecordPayStatus;

import java.util.Date;

public class CertRefundedDialog extends BaseMvpDialog<CertRecordDetailPresenter> implements CertRecordDetailContract.View {
    /**
     * A value of -1 is the "no record" marker, and it survives only if the arguments are absent or
     * -1 was passed in; a missing key in a present Bundle reads as 0.
     */
    private long mId = -1;
    private TextView mTvTitle;
    private TextView mTvAmount;
    private TextView mTvOrderNumLabel;
    private TextView mTvOrderNum;
    private TextView mTvContactNum;
    private TextView mTvSubmitTime;
    private TextView mTvPaidTime;
    private TextView mTvModeOfPayment;

    /**
     * This is the only shown way to set the id, which is stored under the key "id" for onInit.
     */
    public static CertRefundedDialog newInstance(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);

        CertRefundedDialog dialog = new CertRefundedDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cert_refunded_dialog);
        // For example, a 720 px wide screen gives (int) 597.6 = 597 px wide, while the height
        // wraps the content.
        setSize((int) (DisplayUtil.getScreenWidth(mContext) * 0.83f), ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.dialog_bg_cert_pay_detail));
    }

    @Override
    protected void onInit(View rootView, Window window, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getLong("id");
        }

        // The dialog closes without binding views or loading data when there is no usable id.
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
        mTvPaidTime = rootView.findViewById(R.id.paid_datetime);
        mTvModeOfPayment = rootView.findViewById(R.id.mode_of_payment);

        // The presenter is created only after every TextView has been found, since
        // getDetailSuccess depends on them.
        mPresenter = new CertRecordDetailPresenter(this);
        mPresenter.getDetail(mId);

        rootView.findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());
    }

    /**
     * Fills every view from the loaded bean. The pay status code is turned into a name through
     * CertRecordPayStatus, and the price goes through String.valueOf into the deposit template.
     */
    private void setupData(CertRecordDetailBean data) {
        String statusName = CertRecordPayStatus.getName(data.getPayStatus());
        mTvTitle.setText(statusName);
        mTvAmount.setText(getString(R.string.train_detail_deposit_amount, String.valueOf(data.getOriginalPrice())));

        String orderNumLabel = getString(R.string.train_detail_order_num);
        // The label string is justified through ViewHelper with a width argument of 4.
        mTvOrderNumLabel.setText(ViewHelper.justifyString(orderNumLabel, 4));

        mTvOrderNum.setText(data.getPayOrderNumber());
        mTvContactNum.setText(data.getContactNumber());

        // Both timestamps are treated as epoch milliseconds, because that is what
        // java.util.Date(long) expects, and they are formatted to minute precision.
        mTvSubmitTime.setText(DateUtil.format(new Date(data.getGmtCreate()), "yyyy-MM-dd HH:mm"));
        mTvPaidTime.setText(DateUtil.format(new Date(data.getPayTime()), "yyyy-MM-dd HH:mm"));

        // The numeric pay type is shown as the name PayType.getName returns.
        mTvModeOfPayment.setText(PayType.getName(data.getPayType()));
    }

    @Override
    public void getDetailSuccess(CertRecordDetailBean data) {
        setupData(data);
    }

    @Override
    public void getDetailFailure(HttpException e) {
        // The error is reported only through a toast, and the dialog is not dismissed.
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
