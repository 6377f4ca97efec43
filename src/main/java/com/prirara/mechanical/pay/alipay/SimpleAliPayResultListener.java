/*
 * Default Alipay listener that only shows a toast for each outcome and ignores the status code
 * passed in.
 */
package com.prirara.mechanical.pay.alipay;

import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;

public class SimpleAliPayResultListener implements AlipayHelper.OnPayResultListener {
    @Override
    public void onPaySuccess(String resultStatus) {
        ToastKit.make(AppUtil.getContext().getString(R.string.szjx_payment_success)).show();
    }

    @Override
    public void onPayFailed(String resultStatus) {
        ToastKit.make(AppUtil.getContext().getString(R.string.szjx_payment_failure)).show();
    }

    @Override
    public void onPayCancel(String resultStatus) {
        ToastKit.make(AppUtil.getContext().getString(R.string.szjx_payment_cancel)).show();
    }

    @Override
    public void toBeConfirmed(String resultStatus) {
        // Uses the resource-id overload of ToastKit.make, while the other three callbacks resolve
        // the string through the application context first.
        ToastKit.make(R.string.pay_is_being_processed)
                .show();
    }
}
