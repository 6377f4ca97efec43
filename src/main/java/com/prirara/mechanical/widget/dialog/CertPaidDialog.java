/*
 * Shows the details of one paid certification record in a dialog 83% of the screen wide. onInit
 * reads the record id from the arguments and asks CertRecordDetailPresenter for the detail. The
 * presenter answers through getDetailSuccess, which fills the text views, or through
 * getDetailFailure, which only shows a toast. Unlike the unpaid variant, it also shows the payment
 * time and the payment mode.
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

public class CertPaidDialog extends BaseMvpDialog<CertRecordDetailPresenter> implements CertRecordDetailContract.View {
    /**
     * Stays -1 only when no arguments Bundle exists or newInstance was given -1; a Bundle without
     * the "id" key yields 0 from getLong.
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
     * The record id travels in the arguments Bundle under "id", the same key onInit reads back.
     */
    public static CertPaidDialog newInstance(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);

        CertPaidDialog dialog = new CertPaidDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cert_have_paid_dialog);
        // Width truncates to int, e.g. a 1080 px screen gives 1080 * 0.83 = 896.4, so 896 px; the
        // height follows the content.
        setSize((int) (DisplayUtil.getScreenWidth(mContext) * 0.83f), ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.dialog_bg_cert_pay_detail));
    }

    @Override
    protected void onInit(View rootView, Window window, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getLong("id");
        }
        // Returning early means no views are looked up and no request is sent, so setupData never
        // runs for this dialog.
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

        // The views are bound before the request starts because the success callback writes
        // straight into them.
        mPresenter = new CertRecordDetailPresenter(this);
        mPresenter.getDetail(mId);

        rootView.findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());
    }

    /**
     * Converts the raw record into display text: the status code maps to a name, the original
     * price is inserted into a formatted deposit string, and both timestamps are shown as
     * "yyyy-MM-dd HH:mm".
     */
    private void setupData(CertRecordDetailBean data) {
        String statusName = CertRecordPayStatus.getName(data.getPayStatus());
        mTvTitle.setText(statusName);
        mTvAmount.setText(getString(R.string.train_detail_deposit_amount, String.valueOf(data.getOriginalPrice())));

        String orderNumLabel = getString(R.string.train_detail_order_num);
        // The label text is passed through ViewHelper.justifyString with an argument of 4 before
        // it is shown.
        mTvOrderNumLabel.setText(ViewHelper.justifyString(orderNumLabel, 4));

        mTvOrderNum.setText(data.getPayOrderNumber());
        mTvContactNum.setText(data.getContactNumber());
        // Date(long) takes milliseconds since the epoch, so getGmtCreate and getPayTime are read
        // as millisecond timestamps.
        mTvSubmitTime.setText(DateUtil.format(new Date(data.getGmtCreate()), "yyyy-MM-dd HH:mm"));
        mTvPaidTime.setText(DateUtil.format(new Date(data.getPayTime()), "yyyy-MM-dd HH:mm"));

        mTvModeOfPayment.setText(PayType.getName(data.getPayType()));
    }

    @Override
    public void getDetailSuccess(CertRecordDetailBean data) {
        setupData(data);
    }

    @Override
    public void getDetailFailure(HttpException e) {
        // On failure the dialog stays open, and the fields keep whatever the layout gave them.
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
