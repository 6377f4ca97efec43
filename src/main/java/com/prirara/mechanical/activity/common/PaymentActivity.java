/*
 * Runs one payment through either the WeChat or the Alipay SDK, reports the outcome to the caller
 * as an activity result and then finishes. The caller passes a type under EXTRA_TYPE and a
 * PaymentBean under EXTRA_SIGN, which initData checks before it dispatches. The Alipay call runs
 * on a worker thread and posts its result map to mAliPayHandler. RxBus events with codes 4004,
 * 4009 and 4008 reach the @Subscribe methods, so the activity registers with the bus in initData
 * and unregisters in onDestroy. Result codes are 101 for success, 102 for failure, 103 for cancel
 * and 104 for an unrecognised Alipay status.
 */
package com.prirara.mechanical.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.alipay.sdk.app.PayTask;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.PaymentBean;
import com.prirara.mechanical.util.AliPayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 统一处理微信或支付宝的支付逻辑。
 */
public class PaymentActivity extends BaseActivity {

    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_SIGN = "extra_sign";

    public static final int WECHAT = 1;
    public static final int ALIPAY = 2;

    /**
     * Message what-value that marks the Alipay result posted from the pay thread.
     */
    private static final int ALI_PAY_FLAG = 1;

    private final Handler mAliPayHandler = new Handler() {
        @Override public void handleMessage(Message msg) {
            if (msg.what == ALI_PAY_FLAG) {
                // msg.obj is the map returned by payV2; AliPayResult supplies the status string
                // used by the switch.
                AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);
                switch (aliPayResult.getResultStatus()) {
                    // Status "9000" goes through onPaymentSuccess and sets result 101.
                    case "9000":
                        ToastKit.make(getString(R.string.pay_success)).show();
                        onPaymentSuccess();
                        break;
                    // "8000" and "6004" show a message and finish without setting a result code.
                    case "8000":
                        ToastKit.make(getString(R.string.alipay_result_8000)).show();
                        finish();
                        break;
                    // "4000" finishes with result 102 and no message; "6001" finishes with 103.
                    case "4000":
                        onPaymentFailure();
                        break;
                    case "6001":
                        ToastKit.make(getString(R.string.alipay_result_6001)).show();
                        onPaymentCancel();
                        break;
                    case "6004":
                        ToastKit.make(getString(R.string.alipay_result_6004)).show();
                        finish();
                        break;
                    // "6002" and "5000" only show a message and leave the activity open.
                    case "6002":
                        ToastKit.make(getString(R.string.alipay_result_6002)).show();
                        break;
                    case "5000":
                        ToastKit.make(getString(R.string.alipay_result_5000)).show();
                        break;
                    default:
                        // Any other status finishes with result 104.
                        onPaymentOther(104);
                        break;
                }
            }
        }
    };

    @Override protected void initData(@Nullable Bundle savedInstanceState) {
        RxBus.getDefault().register(this);

        Intent intent = getIntent();
        // -1 is the default that marks a missing type; the bean is checked first, so if both are
        // missing only the signature message appears.
        int type = intent.getIntExtra(EXTRA_TYPE, -1);
        PaymentBean data = intent.getParcelableExtra(EXTRA_SIGN);

        if (data == null) {
            ToastKit.make("支付失败，没有签名信息").show();
            finish();
            return;
        }
        if (type == -1) {
            ToastKit.make("缺少支付类型").show();
            finish();
            return;
        }
        switch (type) {
            case WECHAT:
                onWxPay(data);
                break;
            case ALIPAY:
                onAlipay(data);
                break;
            // A type other than WECHAT or ALIPAY finishes silently with no result code set.
            default:
                finish();
                break;
        }
    }

    @Override protected void refreshData(int flag) {
    }

    @Override protected void onDestroy() {
        // Unregistering here stops bus events from reaching this activity once it is destroyed.
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Cancelling the loading view abandons the payment and closes the screen.
     */
    @Override protected void onLoadingCancel() {
        super.onLoadingCancel();
        finish();
    }

    private void onWxPay(PaymentBean data) {
        // All seven fields must be non-empty; otherwise the activity finishes with result 102
        // without calling the SDK.
        if (!checkWxPayParams(data)) {
            onPaymentFailure();
            return;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        PayReq payReq = new PayReq();
        payReq.appId = data.getAppid();
        payReq.partnerId = data.getPartnerid();
        payReq.prepayId = data.getPrepayid();
        payReq.packageValue = data.getPackageX();
        payReq.nonceStr = data.getNoncestr();
        payReq.timeStamp = data.getTimestamp();
        payReq.sign = data.getSign();
        // sendReq only hands the request off; this method handles no outcome.
        wxapi.sendReq(payReq);
    }

    private void onAlipay(PaymentBean data) {
        // An empty Alipay order string finishes with result 102 before any thread starts.
        if (StrUtil.isEmpty(data.getAliBody())) {
            onPaymentFailure();
            return;
        }

        // payV2 blocks until the payment ends, so it runs off the main thread and passes its
        // result back through the handler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PaymentActivity.this);
            Map<String, String> result = alipay.payV2(data.getAliBody(), true);
            Message msg = new Message();
            msg.what = ALI_PAY_FLAG;
            msg.obj = result;
            Looper.prepare();
            mAliPayHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private boolean checkWxPayParams(PaymentBean data) {
        return data != null
                && !StrUtil.hasEmpty(data.getAppid(),
                data.getPartnerid(),
                data.getPrepayid(),
                data.getPackageX(),
                data.getNoncestr(),
                data.getTimestamp(),
                data.getSign());
    }

    /**
     * Bus code 4004 maps to result 101, 4009 to 103 and 4008 to 102; each of these also finishes
     * the activity.
     */
    @Subscribe(code = 4004) public void onPaymentSuccess() {
        setResult(101);
        finish();
    }

    @Subscribe(code = 4009) public void onPaymentCancel() {
        setResult(103);
        finish();
    }

    @Subscribe(code = 4008) public void onPaymentFailure() {
        setResult(102);
        finish();
    }

    public void onPaymentOther(int resultCode) {
        setResult(resultCode);
        finish();
    }
}
