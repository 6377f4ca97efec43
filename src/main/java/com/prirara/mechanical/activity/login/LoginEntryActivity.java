/*
 * Runs the carrier one-tap phone login through the JVerification SDK from a nearly invisible host
 * window, and falls back to code or password login when the SIM is not ready, the SDK reports
 * failure or the server rejects the token. onCreate shrinks its own window, gathers device ids and
 * location, shows a loading dialog, builds a dialog-style authorization page and calls loginAuth.
 * The SDK's result either goes to the presenter or redirects to VCodeLoginActivity. Checkbox
 * events from the page are mirrored into isPrivacyChecked, which gates the WeChat and QQ buttons
 * added to the page. cancel closes the SDK page and quit dismisses the loading dialog and
 * finishes; most exits call both.
 */
package com.prirara.mechanical.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.renravex.machanical.libcommon.constant.Constant;
import cn.renravex.machanical.libcommon.util.OAIDHelper;
import cn.renravex.machanical.libcommon.util.business.AdEventHelper;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.contract.LoginEntryContract;
import com.prirara.mechanical.activity.login.presenter.LoginEntryPresenter;
import com.prirara.mechanical.activity.login.util.ThirdPartyManager;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.job.dialog.LoadingDialogUtil;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.PhoneUtils;
import com.prirara.mechanical.util.UserManager;

import java.util.ArrayList;
import java.util.List;

public class LoginEntryActivity extends BaseMvpActivity<LoginEntryPresenter> implements LoginEntryContract.View {

    private static final String TAG = "LoginEntryActivity";
    public static final String EXTRA_NEED_BIND_PHONE = "extra_need_bind_phone";
    private static final int REQ_CODE_THIRD_PARTY_LOGIN = 101;

    private int winWidth;
    /**
     * Updated only by SDK page events 6 and 7; its false start matches setPrivacyState(false) on
     * the page.
     */
    private boolean isPrivacyChecked = false;//隐私协议勾选

    /**
     * Read once in onCreate and sent with the one-tap token.
     */
    private double mLat, mLng;
    private LoginEntryPresenter mPresenter;

    /**
     * Assigned only inside the OAIDHelper callback, so it stays null until that callback has run;
     * the presenter gets whatever value it holds when the token arrives.
     */
    private OceanEngineParams mOceanEngineParams;

    /**
     * When PhoneUtils reports no ready SIM card, opens VCodeLoginActivity directly instead of this
     * one-tap screen.
     */
    public static void start(Context context) {
        if (!PhoneUtils.isSimCardReady()) {
            context.startActivity(new Intent(context, VCodeLoginActivity.class));
        } else {
            context.startActivity(new Intent(context, LoginEntryActivity.class));
        }
    }

    /**
     * 手机号一键登录：拉起授权页
     *
     * @param activity 上下文
     */
    public static void startForResult(Activity activity, int code) {
        // Same as the three-argument form with needBindPhone set to true.
        startForResult(activity, code, true);
    }

    /**
     * needBindPhone travels only as an extra to VCodeLoginActivity; the one-tap path does not pass
     * it on.
     */
    public static void startForResult(Activity activity, int requestCode, boolean needBindPhone) {
        if (!PhoneUtils.isSimCardReady()) {
            Intent intent = new Intent(activity, VCodeLoginActivity.class);
            intent.putExtra(EXTRA_NEED_BIND_PHONE, needBindPhone);
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(new Intent(activity, LoginEntryActivity.class), requestCode);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = this.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Taking the smaller side yields the portrait width even when the activity starts in
        // landscape; getDialogPortraitConfig sizes the dialog from it.
        winWidth = Math.min(point.x, point.y);

        Window window = getWindow();
        // The host window is pinned to the top-left corner at 1x1 px, so only the SDK's
        // authorization page and the loading dialog are visible to the user.
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = 0;
        attributes.width = 1;
        attributes.height = 1;
        window.setAttributes(attributes);

        new OAIDHelper().getDeviceIds(this, (oaid, vaid, aaid) -> { mOceanEngineParams = OceanEngineParams.newInstance(this, oaid); });

        LatLng curLatLng = LocationUtils.getCurLatLng();
        mLat = curLatLng.latitude;
        mLng = curLatLng.longitude;

        mPresenter = new LoginEntryPresenter(this);

        // Stays up until cancel or quit dismisses it.
        showLoadingDialog();

        //设置dialog模式UI
        JVerificationInterface.setCustomUIWithConfig(getDialogPortraitConfig(), null);

        // Auto-finish lets the SDK close its own page after login; the timeout is 3000 ms.
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        settings.setTimeout(3000);
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                // Event 6 marks the privacy box checked and 7 unchecked; every other event is
                // ignored.
                switch (cmd) {
                    case 6://隐私协议勾选
                        isPrivacyChecked = true;
                        break;
                    case 7://隐私协议取消勾选
                        isPrivacyChecked = false;
                        break;
                }
            }
        });
        JVerificationInterface.loginAuth(this, settings, (code, token, operator) -> {
            Log.d(TAG, "onResult: code=" + code + ",token=" + token + ",operator=" + operator);
            // Code 6002 finishes this activity at once; 6000 means a token was issued, and any
            // other code switches to code login.
            if (code == 6002) {
                quit();
                return;
            }
            // Posted with runOnUiThread so the presenter call and the activity switch run on the
            // main thread.
            runOnUiThread(() -> {
                if (code == 6000) {
                    Log.d(TAG, "onResult: 登录成功");
                    mPresenter.loginByNumAuth(token, mLat, mLng, mOceanEngineParams);
                } else {
                    Log.d(TAG, "onResult: 登录失败");
                    toVcodeLoginAndCancel();
                }
            });
        });

        // A third-party login that succeeds elsewhere closes the SDK page and this screen;
        // observing with this activity ties the subscription to its lifecycle.
        LiveEventBus.get("phone_auth_third_login_success").observe(this, value -> {
            cancel();
            quit();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 101 ends the screen; other results leave it open.
        if (resultCode == RESULT_OK && requestCode == REQ_CODE_THIRD_PARTY_LOGIN) {
            quit();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
    }

    @Override
    public void onBackPressed() {
        // The SDK page is closed first, then the default back handling finishes the activity.
        cancel();
        super.onBackPressed();
    }

    private void showLoadingDialog() {
        LoadingDialogUtil.show(this);
    }

    private void hideLoadingDialog() {
        LoadingDialogUtil.dismiss();
    }

    private JVerifyUIConfig getDialogPortraitConfig() {
        // Example: a width that converts to 360 dp gives a dialog 300 dp wide and 380 dp tall at
        // offset 0,0.
        int dp = DisplayUtil.px2dp(this, winWidth);
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder().setDialogTheme(dp - 60, 380, 0, 0, false);

        // Handed to enableHintToast as the hint shown by the SDK's own page.
        Toast toast = Toast.makeText(this, R.string.login_check_agreement_down, Toast.LENGTH_SHORT);

        //设置隐藏logo图标
        builder.setLogoHidden(true)
                .setNumFieldOffsetY(104)//号码栏相对于屏幕顶部的y偏移
                .setNumberColor(Color.BLACK)
                .setSloganOffsetY(135)//标语相对于屏幕顶部的y偏移
                .setSloganTextColor(0xFFD0D0D9)
                .setLogBtnOffsetY(161)//登录按钮相对于屏幕顶部的y偏移
                .setPrivacyOffsetY(15)//隐私条款相对于屏幕底部的y偏移
                .enableHintToast(true, toast)
                .setNumberColor(0xFF222328)//号码文字颜色
                .setLogBtnImgPath("selector_btn_normal")
                .setPrivacyState(false)
                .setLogBtnText("一键登录")
                .setPrivacyCheckboxSize(14)
                .setLogBtnHeight(44)
                .setLogBtnWidth(250)
                .setAppPrivacyColor(0xff666666, 0xff3469f1)
                .setPrivacyOffsetX(15)
                .setPrivacyOffsetY(15)
                .setPrivacyNameAndUrlBeanList(getPrivacyBeans())
                .setPrivacyTextSize(11);

        //设置自定义logo+名称
        LinearLayout logoContainer = new LinearLayout(this);
        // Vertical layout of the custom views: logo row 50 dp from the top, code/password link 220
        // dp, third-party icons 255 dp, all centred horizontally.
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        rllp.setMargins(0, DisplayUtil.dp2px(this, 50), 0, 0);
        rllp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        rllp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // 0 is the left-to-right layout direction, so the logo comes before the app name
        // regardless of locale.
        rllp.setLayoutDirection(0);
        logoContainer.setLayoutParams(rllp);

        ImageView logoImage = new ImageView(this);
        logoImage.setImageResource(R.drawable.login_logo);
        TextView logoName = new TextView(this);
        logoName.setText(R.string.app_name);
        logoName.setTextSize(19);
        logoName.setTextColor(Color.BLACK);
        logoName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        LinearLayout.LayoutParams logoLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams logoNameLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoLp.setMargins(0, 0, DisplayUtil.dp2px(this, 6), 0);
        logoNameLp.setMargins(0, 0, DisplayUtil.dp2px(this, 4), 0);

        logoContainer.addView(logoImage, logoLp);
        logoContainer.addView(logoName, logoNameLp);
        // Passing false with no callback makes this view display-only; tapping it does not close
        // the page.
        builder.addCustomView(logoContainer, false, null);

        //添加自定义关闭按钮
        ImageView closeBtn = new ImageView(this);
        RelativeLayout.LayoutParams closeBtnLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        closeBtnLp.setMargins(0, DisplayUtil.dp2px(this, 10), DisplayUtil.dp2px(this, 10), 0);
        closeBtnLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        closeBtnLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        closeBtn.setLayoutParams(closeBtnLp);
        closeBtn.setImageResource(R.drawable.ic_close_16dp);
        // true lets the SDK close its page on tap, and the callback then finishes this host
        // activity too.
        builder.addCustomView(closeBtn, true, (context, view) -> quit());

        //设置自定义手机验证码或密码登录按钮
        LinearLayout pwdContainer = new LinearLayout(this);
        RelativeLayout.LayoutParams pwdContainerLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        pwdContainerLp.setMargins(0, DisplayUtil.dp2px(this, 220), 0, 0);
        pwdContainerLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        pwdContainerLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        pwdContainer.setLayoutParams(pwdContainerLp);

        TextView pwdLogin = new TextView(this);
        pwdLogin.setText("手机验证码或密码登录");
        pwdLogin.setTextColor(ContextCompat.getColor(this, R.color.sz_primary_light));
        // Leaves one-tap entirely: opens code login, closes the SDK page and finishes.
        pwdLogin.setOnClickListener(v -> toVcodeLoginAndCancel());

        pwdContainer.addView(pwdLogin, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        builder.addCustomView(pwdContainer, false, null);

        //微信、QQ登录（图片按钮）
        LinearLayout thirdLoginContainer = new LinearLayout(this);
        RelativeLayout.LayoutParams containerLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        containerLp.setMargins(0, DisplayUtil.dp2px(this, 255), 0, 0);
        containerLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        containerLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        containerLp.setLayoutDirection(0);
        thirdLoginContainer.setLayoutParams(containerLp);

        ImageView wxBtn = new ImageView(this);
        wxBtn.setImageResource(R.drawable.ic_wechat);

        ImageView qqBtn = new ImageView(this);
        qqBtn.setImageResource(R.drawable.ic_qq);

        wxBtn.setOnClickListener(v -> {
            // The SDK's checkbox state reaches this code only through isPrivacyChecked, so each
            // third-party button checks it itself after filtering repeated taps.
            if (AntiShakeUtil.isInvalidClick(v)) {
                return;
            }
            if (!isPrivacyChecked) {
                ToastKit.make(R.string.login_check_agreement_down).show();
                return;
            }
            // Login type 1 is WeChat, 2 is QQ.
            getThirdPartyLoginInfo(1);//微信
        });

        qqBtn.setOnClickListener(v -> {
            if (AntiShakeUtil.isInvalidClick(v)) {
                return;
            }
            if (!isPrivacyChecked) {
                ToastKit.make(R.string.login_check_agreement_down).show();
                return;
            }
            getThirdPartyLoginInfo(2);//QQ
        });

        LinearLayout.LayoutParams btnContainerLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so each icon gets 25 px on both sides and the two icons sit
        // 50 px apart.
        btnContainerLp.setMargins(25, 0, 25, 0);
        thirdLoginContainer.addView(wxBtn, btnContainerLp);
        thirdLoginContainer.addView(qqBtn, btnContainerLp);
        builder.addCustomView(thirdLoginContainer, false, null);
        return builder.build();
    }

    /**
     * Two entries in this order, each name wrapped in 《 and 》.
     */
    private List<PrivacyBean> getPrivacyBeans() {
        List<PrivacyBean> beans = new ArrayList<>();
        PrivacyBean bean = new PrivacyBean("隐私政策", Constant.AGREEMENT_PRIVACY_URL, "《", "》");
        PrivacyBean bean2 = new PrivacyBean("服务协议", Constant.AGREEMENT_USER_URL, "《", "》");
        beans.add(bean);
        beans.add(bean2);
        return beans;
    }

    /**
     * On success the SDK page and this screen both close; on failure only a toast is shown and the
     * authorization page stays up for another try.
     */
    private void getThirdPartyLoginInfo(int loginType) {
        ThirdPartyManager.getThirdPartyFragment(this, new ThirdPartyLoginFragment
                .OnThirdPartyLoginResultListener() {
            @Override
            public void onLoginSuccess(UserInfoBean data) {
                cancel();
                quit();
            }

            @Override
            public void onLoginFailure(HttpException ex) {
                hideLoading();
                ToastKit.make("登录失败").show();
            }
        }).start(loginType);
    }

    //手机验证码登录
    private void toVcodeLoginAndCancel() {
        // FORWARD_RESULT hands VCodeLoginActivity's result to whoever started this activity for a
        // result, because this screen finishes right after.
        startActivity(new Intent(this, VCodeLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        cancel();
        quit();
    }

    /**
     * Closes the SDK authorization page but does not finish this activity; callers that need both
     * also call quit.
     */
    private void cancel() {
        hideLoadingDialog();
        JVerificationInterface.dismissLoginAuthActivity(true, null);
    }

    /**
     * Every exit route goes through here so the loading dialog is dismissed before finishing.
     */
    private void quit() {
        hideLoadingDialog();
        finish();
    }

    @Override
    public void loginByNumAuthSuccess(UserInfoBean data) {
        // The register event fires only when the server reports a new registration and a member is
        // present; a null result still reaches saveUserLogin.
        if (data != null && data.getMember() != null) {
            if (data.isRegister()) {
                AdEventHelper.onRegisterEvent(this, data.getMember().getId());
            }
        }
        ToastKit.make(R.string.login_success).show();
        UserManager.saveUserLogin(this, data);
        // RESULT_OK reaches the caller of startForResult.
        setResult(RESULT_OK);
        quit();
    }

    @Override
    public void loginByNumAuthFailure(HttpException ex) {
        // A server rejection of the token falls back to code login after showing the server's
        // message.
        ToastKit.make(ex.getDisplayMessage()).show();
        toVcodeLoginAndCancel();
    }
}
