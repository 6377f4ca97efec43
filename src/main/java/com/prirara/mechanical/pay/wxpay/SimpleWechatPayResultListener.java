/*
 * Default WeChat Pay listener that shows a success, failure or cancel toast and ignores the
 * message text.
 */
package com.prirara.mechanical.pay.wxpay;

import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;

public class SimpleWechatPayResultListener implements WeChatPay.WechatPayResultListener {
    @Override
    public void onPaySuccess(String msg) {
        ToastKit.make(AppUtil.getContext().getString(R.string.szjx_payment_success)).show();

    }

    @Override
    public void onPayFailed(String msg) {
        ToastKit.make(AppUtil.getContext().getString(R.string.szjx_payment_failure)).show();
    }

    /**
     * WeChatPay reports cancellation through onPayFailed with 支付取消, so that path shows the failure
     * toast instead.
     */
    @Override
    public void onPayCancel(String msg) {
        ToastKit.make(AppUtil.getContext().getString(R.string.szjx_payment_cancel)).show();
    }
}
