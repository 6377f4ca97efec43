/*
 * Decides where the app goes at launch. Push data is forwarded to MainActivity first. Otherwise a
 * deep link that SchemeUtils handles ends the screen at once. If neither applies, a remote
 * app-status check decides whether to quit, show a stop message and quit, or carry on; carrying on
 * may also turn off the splash ad for some device brands. After that, startLoad asks for privacy
 * consent until it is given, loadAd shows the splash ad when allowed, and startNext opens
 * MainActivity or GuideActivity based on a stored first-launch flag. mSplashEnabled is shared
 * between the status callback and loadAd. isFinishing checks stop later steps once navigation has
 * happened.
 */
package com.prirara.mechanical.activity.common;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.renravex.machanical.libcommon.util.LogUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.activity.common.contract.WelcomeContract;
import com.prirara.mechanical.activity.common.presenter.WelcomePresenter;
import com.prirara.mechanical.ad.SplashAd;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.push.PushJumpHelper;
import com.prirara.mechanical.push.bean.JPushData;
import com.prirara.mechanical.util.DeviceUtil;
import com.prirara.mechanical.util.HttpUrlConnection.AppSecurityDetail;
import com.prirara.mechanical.util.HttpUrlConnection.HttpCallBack;
import com.prirara.mechanical.util.HttpUrlConnection.UrlHttpUtil;
import com.prirara.mechanical.util.PrivacyHelper;
import com.prirara.mechanical.util.SPUtil;
import com.prirara.mechanical.util.SchemeUtils;
import com.prirara.mechanical.util.SplashAdEnableHelper;
import com.prirara.mechanical.widget.dialog.PrivacyPolicyDialog;
import com.prirara.mechanical.widget.dialog.PrivacyPolicyNegativeDialog;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.welcome_activity)
public class WelcomeActivity extends BaseMvpActivity<WelcomePresenter> implements WelcomeContract.View {

    /**
     * This key is read from the incoming intent and attached again, with the same raw string, to
     * the intent for MainActivity.
     */
    public static final String EXTRA_PUSH_DATA = "extra_push_data";

    @ViewById(R.id.cl_ad_root)
    ConstraintLayout mClRoot;
    @ViewById(R.id.rl_ad_container)
    RelativeLayout mRlContainer;
    @ViewById(R.id.v_loading)
    LottieAnimationView mVLoading;

    /**
     * Starts true, so a failed, unparsed or non-1 status check leaves the splash ad allowed.
     */
    private boolean mSplashEnabled = true;  // 闪屏广告开关

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // handlePush runs first. When it handles a push, this condition is false and setup
        // continues, and the finishing check in startLoad stops it later. A deep link is parsed
        // only when there is no push data, and the screen closes here only if parseUri returns
        // true.
        if (!handlePush()
                && intent != null
                && intent.getData() != null
                && SchemeUtils.parseUri(this, intent.getData())) {
            finish();
            return;
        }
        mPresenter = new WelcomePresenter(this);

        // 检查App状态
        UrlHttpUtil.checkAppSecurity(new HttpCallBack() {
            @Override
            public void onFail(int code, String errorMessage) {
                // Each failure path, including this network failure and the catch below, goes on
                // to startLoad, so an unreachable status check never blocks launch.
                LogUtil.i("checkAppSecurity fail code：" + code + ", errorMessage:" + errorMessage);
                startLoad();
            }

            @Override
            public void onSuccess(Object response) {
                LogUtil.i("checkAppSecurity success");
                try {
                    Gson gson = new Gson();
                    // The response arrives as a plain Object, so it is turned back into JSON and
                    // parsed into AppSecurityDetail; any parse exception lands in the catch.
                    AppSecurityDetail appSecurityDetail = gson.fromJson(gson.toJson(response), AppSecurityDetail.class);
                    if (appSecurityDetail != null) {
                        LogUtil.i("checkAppSecurity appSecurityDetail:" + appSecurityDetail.toString());

                        if (appSecurityDetail.getAppStatus() == 2) { // 直接退出
                            System.exit(0);
                        } else if (appSecurityDetail.getAppStatus() == 3) { // 提示停用信息后退出

                            AlertDialog.Builder builder = new AlertDialog.Builder(WelcomeActivity.this);
                            builder.setTitle(appSecurityDetail.getStopMessage());
                            // Not cancelable, so the exit button is the only way past this dialog.
                            builder.setCancelable(false);
                            builder.setPositiveButton("退出", (dialog, which) -> System.exit(0));
                            builder.create().show();

                        } else if (appSecurityDetail.getAppStatus() == 1) { // 通知开关
                            // extraInfor 配置闪屏广告开关
                            mSplashEnabled = "1".equals(appSecurityDetail.getExtraInfor());
                            // extraInfor2 配置闪屏广告关闭厂商
                            if (mSplashEnabled
                                    && !TextUtils.isEmpty(appSecurityDetail.getExtraInfor2())) {
                                // The list is split on commas as given, without trimming. Each
                                // entry is matched against the lowercased brand with contains. For
                                // example, "xiaomi,huawei" with brand "Xiaomi" gives "xiaomi",
                                // which contains "xiaomi", so the ad is turned off.
                                String[] vendors = appSecurityDetail.getExtraInfor2().split(",");
                                String brand = DeviceUtil.getDeviceBrand().toLowerCase();
                                boolean enable = true;
                                for (String vendor : vendors) {
                                    if (brand.contains(vendor)) {
                                        enable = false;
                                        break;
                                    }
                                }
                                mSplashEnabled = enable;
                            }
                            startLoad();
                        } else {
                            // Any status other than 1, 2 or 3 continues with the current splash
                            // setting.
                            startLoad();
                        }
                    } else {
                        startLoad();
                    }
                } catch (Exception e) {
                    LogUtil.i("checkAppSecurity error " + e.getMessage());
                    startLoad();
                }
            }
        });
    }

    private void startLoad() {
        // A push launch has already opened the main screen and is finishing.
        if (isFinishing()) {
            return;
        }
        // Consent is asked for on each launch until it has been stored; after that the flow goes
        // straight to the ad.
        if (!PrivacyHelper.isAgreePrivacy()) {
            showPrivacyDialog();
        } else {
            loadAd();
        }
    }


    /**
     * 处理极光推送
     *
     * @return 是否进行推送处理
     */
    private boolean handlePush() {
        Intent intent = getIntent();
        if (intent != null) {
            String pushData = intent.getStringExtra(EXTRA_PUSH_DATA);
            LogUtil.d("splash::pushData=" + pushData);
            JPushData jPushData = PushJumpHelper.parsePushData(pushData);
            // Only parsed push data that is non-empty counts as a push launch; the raw string, not
            // the parsed object, is passed on.
            if (jPushData != null && !jPushData.isEmpty()) {
                Intent newIntent = new Intent(this, MainActivity.class);
                newIntent.putExtra(EXTRA_PUSH_DATA, pushData);
                startActivity(newIntent);
                finish();
                return true;
            }
            return false;
        } else {
            LogUtil.d("splash::pushData==null");
            return false;
        }
    }


    private void loadAd() {
        // Both gates must pass: the server flag from the status check and SplashAdEnableHelper.
        if (mSplashEnabled && SplashAdEnableHelper.isAdEnable(true)) {
            new SplashAd(WelcomeActivity.this)
                    .start(mRlContainer, new SplashAd.SplashAdListener() {

                        @Override
                        public void onError() {
                            // Error, finish and skip all end in startNext, so each outcome of the
                            // ad leaves the screen.
                            startNext();
                        }

                        @Override
                        public void onSuccess() {
                            // A loaded ad reveals the ad root and starts the loading animation;
                            // navigation waits for finish or skip.
                            mClRoot.setVisibility(View.VISIBLE);
                            mVLoading.playAnimation();
                        }

                        @Override
                        public void onFinish() {
                            startNext();
                        }

                        @Override
                        public void onSkip() {
                            // Skips are counted before moving on.
                            SplashAdEnableHelper.addSkipCount();
                            startNext();
                        }
                    });
        } else {
            startNext();
        }
    }

    private void showPrivacyDialog() {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this);
        // Declining does not exit at once; it opens a second dialog that offers another chance to
        // agree.
        dialog.setNegativeListener(v -> {
            dialog.dismiss();
            showPolicyNegativeDialog();
        });
        dialog.setPositiveListener(v -> {
            dialog.dismiss();
            afterAgreePolicy();
        });
        // Back and outside touches cannot dismiss the dialog, so the user must press one of its
        // buttons.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }

    private void showPolicyNegativeDialog() {
        PrivacyPolicyNegativeDialog dialog = new PrivacyPolicyNegativeDialog(this);
        dialog.setPositiveListener(v -> {
            dialog.dismiss();
            afterAgreePolicy();
        });
        // Declining a second time closes the screen without storing consent, so the next launch
        // asks again.
        dialog.setNegativeListener(v -> finish());
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }

    private void afterAgreePolicy() {
        // Consent is stored before the ad loads, so the next launch skips both dialogs.
        PrivacyHelper.setAgreePrivacy(true);
        loadAd();
    }


    /**
     * The synchronized method and the finishing check make the first call navigate and finish, and
     * later calls return at once.
     */
    private synchronized void startNext() {
        if (isFinishing()) {
            return;
        }
        SharedPreferences sp = SPUtil.getSp(this);
        // 判断是否已开启过应用
        boolean hasOpened = sp.getBoolean("IS_HAS_OPEN", false);
        if (hasOpened) {
            Intent intent = new Intent(this, MainActivity.class);
            // Any deep-link Uri from the launch intent is passed on as "schemeUri"; it may be
            // null.
            intent.putExtra("schemeUri", getIntent().getData());
            startActivity(intent);
        } else {
            // 如果是第一次启动，则先进入功能引导页
            startActivity(new Intent(this, GuideActivity.class));
        }
        // The welcome screen closes in both branches, so back navigation does not return to it.
        finish();
    }
}
