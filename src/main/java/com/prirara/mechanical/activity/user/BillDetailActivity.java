/*
 * Shows the details of one bill, identified by an id from the launching intent. initData asks the
 * presenter for the bill using the logged-in member's id. getDataSuccess fills the status,
 * amounts, times, bank and number views, and a failure only shows a toast.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.BillDetailContract;
import com.prirara.mechanical.activity.user.presenter.BillDetailPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.BillDetailBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_bill_detail)
public class BillDetailActivity extends BaseMvpActivity<BillDetailPresenter>
        implements BillDetailContract.View {

    /**
     * A boxed Long read from the "id" extra that start() puts; it is passed unchanged to the
     * presenter.
     */
    @Extra("id")
    private Long mId;
    @ViewById(R.id.headView)
    HeadView mHeadView;

    @ViewById(R.id.current_status)
    TextView mTvCurrStatus;

    @ViewById(R.id.withdraw_amount)
    TextView mTvAmount;

    @ViewById(R.id.apply_time)
    TextView mTvApplyTime;

    @ViewById(R.id.to_account_time)
    TextView mTvToAccountTime;

    @ViewById(R.id.withdraw_bank)
    TextView mTvBank;

    @ViewById(R.id.withdraw_number)
    TextView mTvNumber;

    @ViewById(R.id.cash_amount)
    TextView mTvCashAmount;



    public static void start(Context context, Long id) {
        Intent intent = new Intent(context, BillDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.bill_detail_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setProgressEnabled(false);
        // The presenter is built before the next line, which calls the inherited mPresenter; this
        // class keeps no reference of its own.
        new BillDetailPresenter(this);

        // The user and member are dereferenced directly, so this screen needs a logged-in user.
        mPresenter.getData(mId, UserManager.getUser(this).getMember().getId());

    }

    @Override
    public void getDataSuccess(BillDetailBean data) {
        // The amount is converted with Double.valueOf and formatted once, and the same string
        // fills both the cash view and the withdraw amount view.
        String withdraw=MyTools.keepTwoDecimalAlways(Double.valueOf(data.getAmount()));

        mTvCurrStatus.setText(getStatusText(data.getStatus()));
        mTvCashAmount.setText(String.format(getString(R.string.cash_amount_str),withdraw));
        mTvAmount.setText(String.format(getString(R.string.cash_amount_str),withdraw));
        // The apply time and the remittance time use the same full date-time pattern.
        mTvApplyTime.setText(DateUtils.format(data.getGmtCreate(),"yyyy-MM-dd HH:mm:ss"));
        mTvToAccountTime.setText(DateUtils.format(data.getRemittanceTime(),"yyyy-MM-dd HH:mm:ss"));
        mTvBank.setText(data.getBankName());
        mTvNumber.setText(data.getCode());

    }

    @Override
    public void getDataFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();

    }

    private String getStatusText(int status) {
        // Maps the four known status codes to labels; any other code yields an empty string, which
        // leaves the status view blank.
        switch (status){
            case 4:
                return "已打款";
            case 2:
                return "未通过";
            case 1:
                return "待审核";
            case 3:
                return "已通过";
        }
        return "";
    }

    @Override
    protected void refreshData(int flag) {

    }
}
