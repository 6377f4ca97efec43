/*
 * Marked deprecated; start() puts an order id under "order_id", and @Extra injects it into
 * mOrderId. initData, the detail-button handler and refreshData are all empty, so the screen only
 * shows its layout and the id is never used.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;

@Deprecated
@EActivity(R.layout.shop_activity_pay_failed)
public class ShopPayFailedActivity extends BaseActivity {

    @Extra("order_id")
    private long mOrderId;

    /**
     * Starts the screen with a plain startActivity, so no result is sent back to the caller.
     */
    public static void start(Context context, long orderId) {
        Intent intent = new Intent(context, ShopPayFailedActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Click(R.id.to_order_detail_page_btn)
    public void onToOrderDetailPageClick() {

    }

    @Override
    protected void refreshData(int flag) {

    }
}
