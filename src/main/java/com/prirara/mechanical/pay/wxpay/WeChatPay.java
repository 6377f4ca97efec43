/*
 * Starts a WeChat Pay request from a server-issued PaySign and relays the outcome to a listener. A
 * single shared instance from getInstance holds the IWXAPI, the last app id and the current
 * listener. startPay checks the app id, registers it and checks that WeChat is installed. It then
 * checks that every other signed field is non-empty and sends a PayReq. The result arrives later,
 * when a caller passes the SDK response to onResp, which maps its error code to success or
 * failure. Validation failures go to whatever listener is already set, before the new one is
 * stored.
 */
package com.prirara.mechanical.pay.wxpay;

import android.content.Context;
import android.text.TextUtils;

import com.prirara.mechanical.pay.PaySign;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Locale;

/**
 * 微信支付
 */
public class WeChatPay {

    /**
     * Created lazily by getInstance and then reused for every payment.
     */
    private static WeChatPay sInstance = null;
    /**
     * Created from the first app id given to startPay; later calls reuse it and only register
     * their own id on it.
     */
    private IWXAPI mWXAPI;
    private WechatPayResultListener mResultListener;
    /**
     * Set at the start of each startPay, even when validation then fails, so getAppId returns the
     * id of the latest attempt.
     */
    private String wx_app_id;

    public String getAppId() {
        return wx_app_id;
    }

    /**
     * Checks for null both outside and inside the class lock, so the lock is taken only until the
     * instance exists.
     */
    public static WeChatPay getInstance() {
        if (sInstance == null) {
            synchronized (WeChatPay.class) {
                if (sInstance == null) {
                    sInstance = new WeChatPay();
                    return sInstance;
                }
            }
        }
        return sInstance;
    }

    public void startPay(Context context, PaySign paySign) {
        // Reuses the listener already held, so the result reaches whichever listener a previous
        // startPay or setWechatPayResultListener stored.
        startPay(context, paySign, mResultListener);
    }

    public void startPay(Context context, PaySign paySign, WechatPayResultListener wechatPayResultListener) {
        final String appId = paySign.getAppid();
        String partnerId = paySign.getPartnerid();
        String prepayId = paySign.getPrepayid();
        String nonceStr = paySign.getNoncestr();
        String timestamp = paySign.getTimestamp();
        String packageValue = paySign.getPackageX();
        String sign = paySign.getSign();
        wx_app_id = appId;
        if (TextUtils.isEmpty(appId)) {
            sendResult(false, "微信支付(app_id)不可为空");
            return;
        }

        if (mWXAPI == null) {
            mWXAPI = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId);
        }

        mWXAPI.registerApp(appId);

        // The install check needs mWXAPI, so it comes after creation and registration and before
        // the field checks.
        if (!mWXAPI.isWXAppInstalled()) {
            sendResult(false, "没有安装微信");
            return;
        }

        if (TextUtils.isEmpty(partnerId)) {
            sendResult(false, "商户号(partner_id)不可为空");
            return;
        }

        if (TextUtils.isEmpty(prepayId)) {
            sendResult(false, "预付款交易号(prepay_id)不可为空");
            return;
        }

        if (TextUtils.isEmpty(nonceStr)) {
            sendResult(false, "随即字符串(nonce_str)不可为空");
            return;
        }

        if (TextUtils.isEmpty(timestamp)) {
            sendResult(false, "时间戳(time_stamp)不可为空");
            return;
        }

        if (TextUtils.isEmpty(packageValue)) {
            sendResult(false, "预留字段(package_value)不可为空");
            return;
        }

        if (TextUtils.isEmpty(sign)) {
            sendResult(false, "签名(sign)不可为空");
            return;
        }

        // The listener is stored only after every check passes; earlier failures go to the
        // previous listener, or nowhere if none was set.
        mResultListener = wechatPayResultListener;

        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.nonceStr = nonceStr;
        request.timeStamp = timestamp;
        request.sign = sign;
        request.packageValue = packageValue;
        // sendReq hands off to the WeChat app and returns; the outcome arrives asynchronously
        // through onResp.
        mWXAPI.sendReq(request);
    }

    /**
     * 处理微信支付结果
     */
    private void disposePayResult(BaseResp resp) {
        // A user cancel is reported through onPayFailed with the message 支付取消. An unlisted code
        // such as -5 yields 其它错误(-5).
        final int code = resp.errCode;
        switch (code) {
            case BaseResp.ErrCode.ERR_OK: // 成功
                sendResult(true, "支付成功");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消
                sendResult(false, "支付取消");
                break;
            case BaseResp.ErrCode.ERR_COMM: // 错误
                sendResult(false, "支付失败");
                break;
            default:
                sendResult(false, String.format(Locale.getDefault(), "其它错误(%d)", resp.errCode));
                break;
        }
    }

    /**
     * 处理支付结果
     */
    public void onResp(BaseResp resp) {
        // Null responses, and responses of any type other than the pay command, are ignored, so no
        // callback fires for them.
        if (resp != null) {
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) { // 微信支付
                disposePayResult(resp);
            }
        }
    }

    /**
     * Each outcome goes to onPaySuccess or onPayFailed; with no listener it is dropped silently.
     */
    private void sendResult(boolean isSuccess, String msg) {
        if (mResultListener == null) {
            return;
        }
        if (isSuccess) {
            mResultListener.onPaySuccess(msg);
        } else {
            mResultListener.onPayFailed(msg);
        }
    }

    public void setWechatPayResultListener(WechatPayResultListener listener) {
        this.mResultListener = listener;
    }

    /**
     * msg carries a readable text built in this class, not a raw error code.
     */
    public interface WechatPayResultListener {
        void onPaySuccess(String msg);

        void onPayFailed(String msg);

        void onPayCancel(String msg);
    }
}
