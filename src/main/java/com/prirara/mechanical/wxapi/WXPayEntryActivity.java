/*
 * Receives WeChat Pay results. The SDK's IWXAPI dispatches each incoming intent back to onReq or
 * onResp, and a pay response is forwarded to WeChatPay and turned into RxBus event codes before
 * the screen closes.
 */
package com.prirara.mechanical.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.util.LogUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.pay.wxpay.WeChatPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the newest result, not the one
        // that created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtil.d(TAG, "onReq->" + req.toString());
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d(TAG, "onResp->" + resp.toString());
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WeChatPay.getInstance().onResp(resp);
            // In the WeChat SDK, 0 means success and -2 means the user cancelled. Success sends
            // two events and cancel sends one, while any other code shows the SDK's error text
            // before sending its event.
            if (resp.errCode == 0) {
                RxBus.getDefault().send(4003);
                RxBus.getDefault().send(4004);
            } else if (resp.errCode == -2) {
                RxBus.getDefault().send(4009);
            } else {
                ToastKit.make(resp.errStr)
                        .show();
                RxBus.getDefault().send(4008);
            }
        }
        // Runs for every response, whether or not it is a payment.
        finish();
    }
}
