/*
 * Lets the user pick WeChat or Alipay and requests a payment signature from
 * ModeOfPaymentPresenter, using a separate call when the order already exists. On success it
 * launches the matching payment SDK. The Alipay call runs on a worker thread and posts its result
 * map to a main-thread Handler, which maps status codes to toasts, RxBus broadcasts and closing.
 * Completion can also arrive as RxBus codes 4004, 4008 and 4009, which this activity receives
 * because it registers in initData and unregisters in onDestroy.
 */
package com.prirara.mechanical.activity.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.alipay.sdk.app.PayTask;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.ModeOfPaymentContract;
import com.prirara.mechanical.activity.user.presenter.ModeOfPaymentPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.PaymentBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AliPayResult;
import com.prirara.mechanical.util.PayUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.ViewUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_fragment_mode_of_payment)
public class ModeOfPaymentActivity extends BaseMvpActivity<ModeOfPaymentPresenter>
    implements ModeOfPaymentContract.View {

  /**
   * Message.what value the Alipay worker thread uses so the handler can recognise its result.
   */
  private static final int ALI_PAY_FLAG = 1;

  public static final String EXTRA_PARAMS = "extra_params";
  public static final String EXTRA_ORDER_EXIST = "extra_order_exist";

  @ViewById(R.id.headView)
  HeadView mHeadView;

  @ViewById(R.id.wechat_rb)
  RadioButton mRbWechat;

  @ViewById(R.id.alipay_rb)
  RadioButton mRbAlipay;

  /**
   * Merged into the request after payType, so a "payType" key in this map would replace the
   * selected value.
   */
  @Extra(EXTRA_PARAMS)
  private HashMap<String, Object> mParams;

  @Extra(EXTRA_ORDER_EXIST)
  private boolean mOrderExist;

  /**
   * 1 means WeChat and 2 means Alipay, matching the click handlers and getPaySignSuccess; the
   * default 1 matches WeChat being checked at start.
   */
  private int mSelectedPayment = 1;

  /**
   * Index 0 is WeChat and index 1 is Alipay; the checked-change listener walks this array to keep
   * one button checked.
   */
  private RadioButton[] mRbPayments = new RadioButton[2];

  private boolean getSignSuccess = false;

  @Override
  protected void initData(Bundle savedInstanceState) {
    new ModeOfPaymentPresenter(this);
    // Registration is needed for the @Subscribe methods below to receive codes 4004, 4008 and
    // 4009.
    RxBus.getDefault().register(this);

    mHeadView.setTitle(R.string.payment_title);
    mHeadView.setProgressEnabled(false);
    mHeadView.setOnBackBtnListener(this::onBackPressed);

    mRbPayments[0] = mRbWechat;
    mRbPayments[1] = mRbAlipay;

    mRbWechat.setOnCheckedChangeListener(mPaymentCheckedChangeListener);
    mRbAlipay.setOnCheckedChangeListener(mPaymentCheckedChangeListener);

    // Set after the listeners are attached, so the exclusivity logic also runs for the initial
    // state.
    mRbWechat.setChecked(true);
  }

  @Override
  protected void refreshData(int flag) {

  }

  @Override
  public void onDestroy() {
    if (RxBus.getDefault().isRegistered(this)) {
      RxBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  @Click(R.id.fmp_item_wechat)
  void onWechatClick() {
    // Only toggles an unchecked button, so tapping the current choice never leaves both unchecked.
    callOnChecked(mRbWechat);
    mSelectedPayment = 1;
  }

  @Click(R.id.fmp_item_alipay)
  void onAlipayClick() {
    callOnChecked(mRbAlipay);
    mSelectedPayment = 2;
  }

  private void callOnChecked(RadioButton rb) {
    if (!rb.isChecked()) {
      rb.toggle();
    }
  }

  @Click(R.id.fmp_deposit_button)
  void onConfirmClick() {
    // Guarded against repeated taps; the request carries payType plus any caller-supplied params.
    ViewUtils.noMultipleClick(this, () -> {
      ApiParams params = new ApiParams()
          .fluentPut("payType", mSelectedPayment);
      if (mParams != null) {
        params.putAll(mParams);
      }
      if (mOrderExist) {
        mPresenter.getPaySignOrderExist(params);
      } else {
        mPresenter.getPaySign(params);
      }
    });
  }

  @Override
  public void getPaySignSuccess(PaymentBean data) {
    getSignSuccess = true;
    setResult(Activity.RESULT_OK);
    // Any other mSelectedPayment value starts no payment, although RESULT_OK has already been set.
    if (mSelectedPayment == 1) {
      onWxPay(data);
    } else if (mSelectedPayment == 2) {
      onAliPay(data);
    }
  }

  @Override
  public void getPaySignFailure(HttpException ex) {
    getSignSuccess = false;
    ToastKit.make(ex.getDisplayMessage()).show();
  }

  @Override
  public void getPaySignOrderExistSuccess(PaymentBean data) {
    getSignSuccess = true;
    setResult(Activity.RESULT_OK);
    // Delegates to the normal success path, which sets the same flag and result again before
    // launching the SDK.
    getPaySignSuccess(data);
  }

  @Override
  public void getPaySignOrderExistFailure(HttpException ex) {
    getSignSuccess = false;
    getPaySignFailure(ex);
  }

  private void onWxPay(PaymentBean paymentBean) {
    // All seven WeChat fields must be non-empty, otherwise a failure toast is shown and no request
    // is sent.
    if (!checkWxPayParams(paymentBean)) {
      ToastKit.make(R.string.pay_failed).show();
      return;
    }

    IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    PayReq request = new PayReq();
    request.appId = paymentBean.getAppid();
    request.partnerId = paymentBean.getPartnerid();
    request.prepayId = paymentBean.getPrepayid();
    request.packageValue = paymentBean.getPackageX();
    request.nonceStr = paymentBean.getNoncestr();
    request.timeStamp = paymentBean.getTimestamp();
    request.sign = paymentBean.getSign();
    msgApi.sendReq(request);
  }

  private void onAliPay(PaymentBean paymentBean) {
    if (StrUtil.isEmpty(paymentBean.getAliBody())) {
      ToastKit.make(R.string.pay_failed).show();
      return;
    }

    // payV2 blocks until the Alipay flow ends, so it runs on a new thread and the result map is
    // handed to mAliPayHandler.
    final String orderInfo = paymentBean.getAliBody();   // 订单信息
    Runnable aliPayRunnable = () -> {
      PayTask alipay = new PayTask(ModeOfPaymentActivity.this);
      Map<String, String> result = alipay.payV2(orderInfo, true);
      Message msg = new Message();
      msg.what = ALI_PAY_FLAG;
      msg.obj = result;
      Looper.prepare();
      mAliPayHandler.sendMessage(msg);
    };

    Thread payThread = new Thread(aliPayRunnable);
    payThread.start();
  }

  /**
   * Keeps the two buttons mutually exclusive: when one becomes checked, every other checked button
   * is unchecked, and uncheck events are ignored.
   */
  private CompoundButton.OnCheckedChangeListener mPaymentCheckedChangeListener =
      (buttonView, isChecked) -> {
        if (isChecked) {
          for (RadioButton rb : mRbPayments) {
            if (rb != buttonView && rb.isChecked()) {
              rb.setChecked(false);
            }
          }
        }
      };

  private boolean checkWxPayParams(PaymentBean paymentBean) {
    return paymentBean != null &&
        isNotEmpty(paymentBean.getAppid()) &&
        isNotEmpty(paymentBean.getPartnerid()) &&
        isNotEmpty(paymentBean.getPrepayid()) &&
        isNotEmpty(paymentBean.getPackageX()) &&
        isNotEmpty(paymentBean.getNoncestr()) &&
        isNotEmpty(paymentBean.getTimestamp()) &&
        isNotEmpty(paymentBean.getSign());
  }

  private boolean isNotEmpty(String s) {
    return StrUtil.isNotEmpty(s);
  }

  @SuppressLint("HandlerLeak")
  private Handler mAliPayHandler = new Handler() {
    @SuppressWarnings("unused")
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case ALI_PAY_FLAG: {

          @SuppressWarnings("unchecked")
          AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
          String resultInfo = payResult.getResult();
          String resultStatus = payResult.getResultStatus();
          // 9000 broadcasts 4003 and finishes through onPaymentSuccess; 8000 and 6004 broadcast
          // 4003 and finish; 6001 finishes through onPaymentCancel; 4000, 5000 and 6002 only
          // toast; any other status finishes through onPaymentFailure.
          switch (resultStatus) {
            // 判断resultStatus 为9000则代表支付成功
            case "9000":
              ToastKit.make(getString(R.string.pay_success)).show();
              RxBus.getDefault().send(4003);
              ModeOfPaymentActivity.this.onPaymentSuccess();
              break;
            case "8000":
              ToastKit.make(getString(R.string.alipay_result_8000)).show();
              RxBus.getDefault().send(4003);
              finish();
              break;
            case "4000":
              ToastKit.make(getString(R.string.alipay_result_4000)).show();
              break;
            case "5000":
              ToastKit.make(getString(R.string.alipay_result_5000)).show();
              break;
            case "6001":
              // 用户中途取消
              ToastKit.make(getString(R.string.alipay_result_6001)).show();
              ModeOfPaymentActivity.this.onPaymentCancel();
              break;
            case "6002":
              ToastKit.make(getString(R.string.alipay_result_6002)).show();
              break;
            case "6004":
              ToastKit.make(getString(R.string.alipay_result_6004)).show();
              RxBus.getDefault().send(4003);
              finish();
              break;
            default:
              ToastKit.make(getString(R.string.pay_failed)).show();
              ModeOfPaymentActivity.this.onPaymentFailure();
              break;
          }
          break;
        }
      }
    }
  };

  /**
   * Reached through RxBus code 4004 or directly from the Alipay handler; it records the paid state
   * for the current member id before closing.
   */
  @Subscribe(code = 4004)
  public void onPaymentSuccess() {
    PayUtils.saveIsPay(UserManager.getMember(this).getId());
    finish();
  }

  /**
   * Closes the screen on RxBus code 4008 or on an unrecognised Alipay status.
   */
  @Subscribe(code = 4008)
  public void onPaymentFailure() {
    finish();
  }

  /**
   * Closes the screen on RxBus code 4009 or on Alipay status 6001.
   */
  @Subscribe(code = 4009)
  public void onPaymentCancel() {
    finish();
  }
}
