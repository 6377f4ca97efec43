/*
 * Lets the user choose WeChat Pay or Alipay with two mutually exclusive radio buttons, then
 * launches the chosen payment SDK with the signed PaymentBean the presenter delivers to
 * getPaySignSuccess. mSelectedPayment, set by the row click handlers, decides which SDK path runs.
 * The Alipay call blocks, so it runs on a worker thread and passes its result map back to
 * mAliPayHandler. The handler turns the result status into a toast and, for some statuses, posts
 * RxBus code 4003 and closes the host activity. A success status, or an RxBus event with code
 * 4004, ends in onPaymentSuccess.
 */
package com.prirara.mechanical.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.alipay.sdk.app.PayTask;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.ModeOfPaymentContract;
import com.prirara.mechanical.activity.user.presenter.ModeOfPaymentPresenter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.PaymentBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AliPayResult;
import com.prirara.mechanical.util.PayUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.ViewUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Deprecated
@EFragment(R.layout.user_fragment_mode_of_payment)
public class ModeOfPaymentFragment extends BaseMvpFragment<ModeOfPaymentPresenter>
        implements ModeOfPaymentContract.View {
    /**
     * Message.what tag for Alipay results; mAliPayHandler ignores any message without it.
     */
    private static final int ALI_PAY_FLAG = 1;

    @ViewById(R.id.headView) HeadView mHeadView;
    @ViewById(R.id.wechat_rb) RadioButton mRbWechat;
    @ViewById(R.id.alipay_rb) RadioButton mRbAlipay;

    /**
     * Filled from the "verifyType" argument that newInstance puts in the bundle, so both key
     * strings must match.
     */
    @EFragmentArg("verifyType") private String mVerifyType;

    /** 支付选项 | 微信：1，支付宝：2 */
    private int mSelectedPayment = 1;

    /**
     * initData fills this with WeChat at index 0 and Alipay at index 1, and the checked-change
     * listener walks it. It must therefore be filled before either button can fire.
     */
    private RadioButton[] mRbPayments = new RadioButton[2];

    //@formatter:off
    public static ModeOfPaymentFragment newInstance(String verifyType) {
        // The value travels as a fragment argument rather than through a constructor, so it is
        // restored when the framework recreates the fragment.
        Bundle args = new Bundle();
        args.putString("verifyType",verifyType);
        ModeOfPaymentFragment fragment = new ModeOfPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //@formatter:on

    @SuppressLint("HandlerLeak")
    private Handler mAliPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != ALI_PAY_FLAG) {
                return;
            }

            @SuppressWarnings("unchecked")
            Map<String, String> data = (Map<String, String>) msg.obj;
            AliPayResult aliPayResult = new AliPayResult(data);
            aliPayResult.getResult();// 同步返回需要验证的信息(同步返回需要以异步通知为准)

            String resultStatus = aliPayResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            switch (resultStatus) {
                case "9000":// 支付成功
                    ToastKit.make(getString(R.string.pay_success)).show();
                    // The success branch does not finish the activity here; onPaymentSuccess
                    // finishes it after starting the next screen.
                    RxBus.getDefault().send(4003);
                    onPaymentSuccess();
                    break;
                case "8000":// 正在处理中
                    ToastKit.make(getString(R.string.alipay_result_8000)).show();
                    RxBus.getDefault().send(4003);
                    // Processing and 6004 both broadcast 4003 and close the host activity without
                    // opening the auth-state screen. The other known failures only show a toast
                    // and leave the user on this page.
                    attachActivity.finish();
                    break;
                case "4000":// 订单支付失败
                    ToastKit.make(getString(R.string.alipay_result_4000)).show();
                    break;
                case "5000":// 重复请求
                    ToastKit.make(getString(R.string.alipay_result_5000)).show();
                    break;
                case "6001":// 用户中途取消
                    ToastKit.make(getString(R.string.alipay_result_6001)).show();
                    break;
                case "6002":// 网络连接出错
                    ToastKit.make(getString(R.string.alipay_result_6002)).show();
                    break;
                case "6004":
                    ToastKit.make(getString(R.string.alipay_result_6004)).show();
                    RxBus.getDefault().send(4003);
                    attachActivity.finish();
                    break;
                default:
                    ToastKit.make(getString(R.string.pay_failed)).show();
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        new ModeOfPaymentPresenter(this);
        // Registration lets RxBus call onPaymentSuccess, which is marked @Subscribe(code = 4004);
        // onDestroy removes it again.
        RxBus.getDefault().register(this);

        mHeadView.setTitle(R.string.payment_title);
        mHeadView.setProgressEnabled(false);
        if (getActivity() != null) {
            mHeadView.setOnBackBtnListener(() -> getActivity().onBackPressed());
        }

        // The array must be filled before the setChecked(true) call below, because that call fires
        // the listener, which iterates over these entries.
        mRbPayments[0] = mRbWechat;
        mRbPayments[1] = mRbAlipay;
        mRbWechat.setOnCheckedChangeListener(mPaymentCheckedChangeListener);
        mRbAlipay.setOnCheckedChangeListener(mPaymentCheckedChangeListener);

        // Checking WeChat here matches the default mSelectedPayment of 1.
        mRbWechat.setChecked(true);
    }

    @Override
    protected void refreshData(int flag) {
        // nop
    }

    @Override
    public void onDestroy() {
        // Unregistering is skipped when this object is not registered.
        if (RxBus.getDefault().isRegistered(this)) {
            RxBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Click(R.id.wechat_v_ll)
    void onWechatClick() {
        // The choice is recorded in the row click handlers, not in the checked-change listener, so
        // mSelectedPayment is set here.
        callOnChecked(mRbWechat);
        mSelectedPayment = 1;
    }

    @Click(R.id.alipay_v_ll)
    void onAlipayClick() {
        callOnChecked(mRbAlipay);
        mSelectedPayment = 2;
    }

    private void callOnChecked(RadioButton rb) {
        // Toggles only when unchecked, because toggling a checked button would uncheck it. The
        // listener then clears the other button.
        if (!rb.isChecked()) {
            rb.toggle();
        }
    }

    /**
     * Makes the two separate RadioButtons behave as an exclusive pair: when one becomes checked,
     * any other checked button in mRbPayments is unchecked. That uncheck fires the listener again
     * with isChecked false, which does nothing, so it cannot loop.
     */
    private CompoundButton.OnCheckedChangeListener mPaymentCheckedChangeListener = (buttonView, isChecked) -> {
        if (isChecked) {
            for (RadioButton rb : mRbPayments) {
                if (rb != buttonView && rb.isChecked()) {
                    rb.setChecked(false);
                }
            }
        }
    };

    @Click(R.id.confirm_btn)
    void onConfirmClick() {
        ViewUtils.noMultipleClick(this, () -> UserManager.getMember(getContext()).getId());
    }

    @Override
    public void getPaySignFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getPaySignSuccess(PaymentBean data) {// 获取签名成功
        // Any value other than 1 or 2 drops the signed data without a message.
        if (mSelectedPayment == 1) {
            onWxPay(data);// 微信支付
        } else if (mSelectedPayment == 2) {
            onAliPay(data);// 支付宝支付
        }
    }

    @Override
    public void getPaySignOrderExistFailure(HttpException ex) {
        // nop
    }

    @Override
    public void getPaySignOrderExistSuccess(PaymentBean data) {
        // nop
    }

    /** 微信支付 */
    private void onWxPay(PaymentBean data) {
        // All seven PayReq fields must be non-empty before the WeChat SDK is called; otherwise
        // only a failure toast is shown.
        if (!checkWxPayParams(data)) {
            ToastKit.make(R.string.pay_failed).show();
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(attachActivity, "YOUR_WX_APP_ID");

        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageX();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        api.sendReq(req);
    }

    /** 支付宝支付 */
    private void onAliPay(PaymentBean data) {
        // The Alipay path needs only the order string from getAliBody; a null or empty body stops
        // here.
        if (StrUtil.isEmpty(data.getAliBody())) {
            ToastKit.make(R.string.pay_failed).show();
            return;
        }

        String nativePayInfo = data.getAliBody();
        // payV2 blocks while the Alipay flow runs, so it is kept off the main thread. Its second
        // argument, true, asks the SDK to show its loading indicator.
        new Thread(() -> {
            PayTask alipay = new PayTask(attachActivity);
            Map<String, String> result = alipay.payV2(nativePayInfo, true);

            // The result goes back through mAliPayHandler so that the toasts and finish() in
            // handleMessage run on the handler's thread.
            Message msg = new Message();
            msg.what = ALI_PAY_FLAG;
            msg.obj = result;

            Looper.prepare();
            mAliPayHandler.sendMessage(msg);
        }).start();
    }

    private boolean checkWxPayParams(PaymentBean data) {
        // Evaluation short-circuits, so a null bean returns false before any getter is called.
        return data != null &&
                !isEmpty(data.getAppid()) &&
                !isEmpty(data.getPartnerid()) &&
                !isEmpty(data.getPrepayid()) &&
                !isEmpty(data.getPackageX()) &&
                !isEmpty(data.getNoncestr()) &&
                !isEmpty(data.getTimestamp()) &&
                !isEmpty(data.getSign());
    }

    private boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    @Subscribe(code = 4004)
    public void onPaymentSuccess() {
        // Reached from the 9000 branch and from RxBus code 4004. It calls PayUtils.saveIsPay with
        // the current member id, opens IntegrityAuthStateActivity with state 1, and closes the
        // host activity.
        PayUtils.saveIsPay(UserManager.getMember(getContext()).getId());
        Intent intent = new Intent(getContext(), IntegrityAuthStateActivity.class);
        intent.putExtra("state", 1);
        attachActivity.startActivity(intent);
        attachActivity.finish();
    }
}
