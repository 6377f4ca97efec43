/*
 * Launches an Alipay payment for an order string and reports the outcome to an optional listener.
 * doPay runs the SDK's blocking PayTask.payV2 on a new thread and posts the returned map through
 * mHandler. handleMessage then turns the map's resultStatus into one of four listener callbacks.
 * The order string is either passed per call or held from the constructor. The callbacks read the
 * listener field only when they fire, so a listener set after doPay still receives the result.
 * With no listener, results are only logged and, for two codes, also toasted.
 */
package com.prirara.mechanical.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.util.LogUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.alipay.sdk.app.PayTask;
import com.prirara.mechanical.R;
import com.prirara.mechanical.util.AliPayResult;

import java.util.Map;

public class AlipayHelper {
    private static final String TAG = "AlipayHelper";
    /**
     * Order string used by the single-argument doPay; it may stay null when only doPay(activity,
     * payParam) is used.
     */
    private String mPaySign;
    /**
     * Null is allowed; each of the four forwarding wrappers checks it before calling.
     */
    private OnPayResultListener mOnPayResultListener;

    public AlipayHelper(String paySign) {
        this(paySign, null);
    }

    public AlipayHelper(String paySign, OnPayResultListener onPayResultListener) {
        mPaySign = paySign;
        mOnPayResultListener = onPayResultListener;

    }

    /**
     * Toast strings are resolved through the application-wide context, not the activity passed to
     * doPay.
     */
    private Context getContext() {
        return AppUtil.getContext();
    }

    /**
     * Each callback receives the raw resultStatus string from the SDK, for example "6001" for
     * onPayCancel.
     */
    public interface OnPayResultListener {
        void onPaySuccess(String resultStatus);

        void onPayFailed(String resultStatus);

        void onPayCancel(String resultStatus);

        void toBeConfirmed(String resultStatus);
    }

    /**
     * 使用构造时传入的支付参数发起支付
     */
    public void doPay(Activity activity) {
        doPay(activity, mPaySign);
    }

    /**
     * 发起支付
     *
     * @param activity 当前调用支付接口的Activity
     * @param payParam 支付参数
     */
    public void doPay(Activity activity, String payParam) {
        // An empty or null order string shows a toast and returns before any thread starts, so no
        // listener callback fires in that case.
        if (TextUtils.isEmpty(payParam)) {
            ToastKit.make(R.string.alipay_param_none).show();
            return;
        }

        // payV2 blocks until the payment flow returns, so it runs on a separate thread and hands
        // its result map back through mHandler.
        Runnable payRunnable = () -> {
            PayTask payTask = new PayTask(activity);
            Map<String, String> aliPayResultMap = payTask.payV2(payParam, true);

            LogUtil.d(TAG, "result=" + aliPayResultMap.toString());

            Message msg = new Message();
            msg.obj = aliPayResultMap;
            // Routing the map through mHandler makes the listener callbacks run on the handler's
            // thread rather than on this worker thread.
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Maps the result in two steps: first the status string to a local outcome code, then that
     * code to a callback. For example, "8000" becomes RESULT_CONFIRMING and calls toBeConfirmed,
     * while "4000" becomes RESULT_FAILED and calls onPaymentFailure.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Map<String, String> resultMap = (Map<String, String>) msg.obj;
            AliPayResult aliPayResult = new AliPayResult(resultMap);
            String resultStatus = aliPayResult.getResultStatus();

            LogUtil.d(TAG, "resultStatus=" + resultStatus);

            final int RESULT_SUCCESS = 0;
            final int RESULT_CONFIRMING = 1;
            final int RESULT_NETWORK_ERROR = 2;
            final int RESULT_CANCEL = 3;
            final int RESULT_NETWORK_NOT_STABLE = 4;
            final int RESULT_FAILED = 5;
            final int RESULT_OTHER_ERROR = -1;

            // This is the default for any status string not listed below, so an unlisted code such
            // as "7000" ends in onPaymentFailure.
            int place = RESULT_OTHER_ERROR;

            switch (resultStatus) {
                case "9000": //支付成功
                    place = RESULT_SUCCESS;
                    break;
                case "8000": //正在处理中，支付结果未知(有可能已经支付成功)，请查询商户订单列表中订单的支付状态
                    place = RESULT_CONFIRMING;
                    break;
                case "4000": //支付失败
                    place = RESULT_FAILED;
                    break;
                case "5000": //重复请求
                    place = RESULT_NETWORK_ERROR;
                    break;
                case "6001": //用户中途取消
                    place = RESULT_CANCEL;
                    break;
                case "6002": //网络连接出错
                    place = RESULT_NETWORK_NOT_STABLE;
                    break;
            }

            // Only RESULT_SUCCESS, RESULT_CONFIRMING and RESULT_CANCEL lead to a callback other
            // than onPaymentFailure.
            switch (place) {
                case RESULT_SUCCESS:
                    onPaymentSuccess(resultStatus);
                    break;
                case RESULT_CONFIRMING:
                    toBeConfirmed(resultStatus);
                    break;
                case RESULT_FAILED:
                    onPaymentFailure(resultStatus);
                    break;
                case RESULT_CANCEL:
                    onPaymentCancel(resultStatus);
                    break;
                // These two outcomes show a toast and are reported to the listener as failure.
                case RESULT_NETWORK_ERROR:
                    ToastKit.make(getContext().getString(R.string.alipay_result_5000)).show();
                    onPaymentFailure(resultStatus);
                    break;
                case RESULT_NETWORK_NOT_STABLE:
                    ToastKit.make(getContext().getString(R.string.alipay_result_6002)).show();
                    onPaymentFailure(resultStatus);
                    break;
                default:
                    onPaymentFailure(resultStatus);
                    break;
            }
        }
    };

    /**
     * These four wrappers forward to the listener only when one is set; otherwise the outcome is
     * dropped after logging.
     */
    public void onPaymentSuccess(String resultStatus) {
        if (mOnPayResultListener != null) {
            mOnPayResultListener.onPaySuccess(resultStatus);
        }
    }

    public void onPaymentFailure(String resultStatus) {
        if (mOnPayResultListener != null) {
            mOnPayResultListener.onPayFailed(resultStatus);
        }
    }

    public void onPaymentCancel(String resultStatus) {
        if (mOnPayResultListener != null) {
            mOnPayResultListener.onPayCancel(resultStatus);
        }
    }

    public void toBeConfirmed(String resultStatus) {
        if (mOnPayResultListener != null) {
            mOnPayResultListener.toBeConfirmed(resultStatus);
        }
    }

    public OnPayResultListener getOnPayResultListener() {
        return mOnPayResultListener;
    }

    /**
     * Replacing the listener after doPay but before the result arrives makes the new listener
     * receive that result.
     */
    public void setOnPayResultListener(OnPayResultListener onPayResultListener) {
        this.mOnPayResultListener = onPayResultListener;
    }
}
