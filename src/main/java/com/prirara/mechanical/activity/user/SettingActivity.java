/*
 * Builds the user settings screen: account rows appear only when a user is logged in, and the
 * other rows open web pages, license images, the about page, the API switcher or system settings.
 * A JPush toggle stores its choice under a preference key. Cache clearing, logout and account
 * deletion act on local storage, then report to the user or the caller. The device's OAID arrives
 * through an asynchronous callback into mOAID, which the diagnostic text reads later, so that text
 * can show null if built before the callback fires.
 */
package com.prirara.mechanical.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hutool.crypto.SecureUtil;
import cn.jpush.android.ups.JPushUPSManager;
import cn.renravex.machanical.libcommon.constant.Constant;
import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.util.ClipboardUtil;
import cn.renravex.machanical.libcommon.util.ContinuousClickHelper;
import cn.renravex.machanical.libcommon.util.DataSaveUtil;
import cn.renravex.machanical.libcommon.util.OAIDHelper;
import cn.renravex.machanical.libcommon.util.SDUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.AboutSzActivity;
import com.prirara.mechanical.activity.common.WebActivity;
import com.prirara.mechanical.activity.login.ChangePasswordActivity;
import com.prirara.mechanical.activity.user.contract.SettingContract;
import com.prirara.mechanical.activity.user.presenter.SettingPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.util.NetUtil;
import com.prirara.mechanical.util.DbUtils;
import com.prirara.mechanical.util.DeviceUtil;
import com.prirara.mechanical.util.FileUtil;
import com.prirara.mechanical.util.PhoneUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.InterceptedCheckBox;
import com.prirara.mechanical.widget.dialog.ApiSwitcherDialog;
import com.prirara.mechanical.widget.dialog.DeleteAccountDialog;
import com.permissionx.guolindev.PermissionX;
import com.zxy.tiny.Tiny;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_setting)
public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {

    @ViewById(R.id.headView)
    HeadView mHeadView;
    @ViewById(R.id.change_pwd_divider)
    View mVChangePwdDivider;
    @ViewById(R.id.version_name)
    TextView mVersionName;
    @ViewById(R.id.change_pwd_layout)
    ViewGroup mVgChangePwd;
    @ViewById(R.id.quit_account_layout)
    View mQuitAccountLayout;
    @ViewById(R.id.tv_extra_info)
    TextView mTvExtraInfo;
    @ViewById(R.id.rl_business_license)
    RelativeLayout mBusinessLicense;
    @ViewById(R.id.rl_business_license2)
    RelativeLayout mBusinessLicense2;
    @ViewById(R.id.rl_delete_account)
    RelativeLayout mRlDeleteAccount;
    @ViewById(R.id.switch_api)
    View mSwitchApiLayout;
    @ViewById(R.id.cbPush)
    InterceptedCheckBox mCbPush;

    private ContinuousClickHelper mContinuousClickHelper;
    private String mOAID;

    /**
     * Starts the screen with a plain intent and no extras; the caller gets no result, so the
     * isQuitAccount result set on logout only reaches callers that launched this screen for a
     * result.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void refreshData(int flag) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.setting_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        // 获取OAID
        OAIDHelper helper = new OAIDHelper();
        // The lambda only stores the OAID; the vaid and aaid values are ignored.
        helper.getDeviceIds(this, (oaid, vaid, aaid) -> { mOAID = oaid; });

        new SettingPresenter(this);
        // Password change, its divider, logout and account deletion all need a logged-in user, so
        // the four views are shown or hidden together.
        if (UserManager.isLogin()) {
            mVgChangePwd.setVisibility(View.VISIBLE);
            mVChangePwdDivider.setVisibility(View.VISIBLE);
            mQuitAccountLayout.setVisibility(View.VISIBLE);
            mRlDeleteAccount.setVisibility(View.VISIBLE);
        } else {
            mVgChangePwd.setVisibility(View.GONE);
            mVChangePwdDivider.setVisibility(View.GONE);
            mQuitAccountLayout.setVisibility(View.GONE);
            mRlDeleteAccount.setVisibility(View.GONE);
        }

        mVersionName.setText("版本号V" + AppUtil.getVersionName());
        // A missing key counts as enabled, so on first launch the box starts checked.
        boolean opened = DataSaveUtil.getInstance().getBoolean("personal_recommendation_opened", true);
        mCbPush.setChecked(opened);
        // The preference is written only inside the JPush callback, whatever result code it gets,
        // and it stores the box's checked state at that moment, so the saved value can differ from
        // the state this branch tested.
        mCbPush.setOnInterceptedListener(checkBox -> {
            if (checkBox.isChecked()) {
                JPushUPSManager.turnOnPush(getApplicationContext(), code -> {
                    DataSaveUtil.getInstance().saveValue("personal_recommendation_opened", checkBox.isChecked());
                });
            } else {
                JPushUPSManager.turnOffPush(getApplicationContext(), code -> {
                    DataSaveUtil.getInstance().saveValue("personal_recommendation_opened", checkBox.isChecked());
                });
            }
            return false;
        });
    }

    @Click(R.id.change_pwd_layout)
    void onChangePwdClick() {
        UserInfoBean model = UserManager.getUser(this);
        // With no stored user nothing happens; a non-null user is assumed to carry a member whose
        // phone prefills the password change screen.
        if (model != null) {
            ChangePasswordActivity.start(this, model.getMember().getPhone());
        }
    }

    @Click(R.id.rl_delete_account)
    void onDeleteAccount() {
        DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog(this);
        deleteAccountDialog.setOnDeletedListener(this::onAccountDeleted);
        // The popup is destroyed when dismissed, so each tap builds a new dialog, and its deleted
        // listener leads to onAccountDeleted.
        new XPopup.Builder(SettingActivity.this)
                .isDestroyOnDismiss(true)
                .asCustom(deleteAccountDialog)
                .show();

    }

    @Click(R.id.iv_userAgreement)
    void onUserAgreementClick() {
        // This and the next two handlers differ only in title and URL; each turns off sharing in
        // the web page.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", getString(R.string.user_agreement_detail_title));
        String requestURL = Constant.AGREEMENT_USER_URL;
        intent.putExtra("url", requestURL);
        intent.putExtra("isShareEnabled", false);
        startActivity(intent);
    }

    @Click(R.id.iv_privacy)
    void onPrivacyClick() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", getString(R.string.privacy_detail_title));
        String requestURL = Constant.AGREEMENT_PRIVACY_URL;
        intent.putExtra("url", requestURL);
        intent.putExtra("isShareEnabled", false);
        startActivity(intent);
    }

    @Click(R.id.third_privacy)
    void onThirdPrivacyClick() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", getString(R.string.third_privacy_detail_title));
        String requestURL = "https://h5.example/other/privacy";
        intent.putExtra("url", requestURL);
        intent.putExtra("isShareEnabled", false);
        startActivity(intent);
    }

    @Click(R.id.perm_manager)
    void onPermManagerClick() {
        startActivity(new Intent(this, PermissionManagerActivity.class));
    }

    @Click(R.id.rl_business_license)
    void onBusinessLicenseClick(){
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("title",getString(R.string.business_license));
        // The image is passed as a drawable resource id, an int, not as a bitmap or URI.
        intent.putExtra("photo",R.drawable.business_license);
        startActivity(intent);
    }

    @Click(R.id.rl_business_license2)
    void onBusinessLicense2Click(){
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("title",getString(R.string.business_license2));
        intent.putExtra("photo",R.drawable.business_license2);
        startActivity(intent);
    }

    @Click(R.id.quit_account_layout)
    void onQuitAccountClick() {
        // Logs out locally, then returns RESULT_OK with isQuitAccount set to true so the launching
        // screen can react before this one closes.
        UserManager.quitAccount();
        Intent intent = new Intent();
        intent.putExtra("isQuitAccount", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Click(R.id.msg_notification_layout)
    void onMsgNotificationClick() {
        toNotificationSetting(this);
    }

    @Click(R.id.clear_cache_layout)
    void onClearCacheClick() {
        showLoading();
        // Empties three cached tables and the image compression folder before the file check, so
        // these stay cleared even if the later deletion fails.
        DbUtils.getDaoSession().getAdvertBeanDao().deleteAll();
        DbUtils.getDaoSession().getHomeFunctionBeanDao().deleteAll();
        DbUtils.getDaoSession().getMerchantTypeChildBeanDao().deleteAll();
        Tiny.getInstance().clearCompressDirectory();
        // On a failed cache folder deletion the handler returns early, so the Glide disk cache is
        // left as it was.
        if (!FileUtil.del(SDUtil.getCacheDir(this))) {
            hideLoading();
            ToastKit.make("清理失败，请稍后再试").show();
            return;
        }
        // Glide's disk cache must be cleared off the main thread; the success toast shows at once,
        // before that thread finishes.
        new Thread(() -> Glide.get(MyApplication.getInstance()).clearDiskCache()).start();
        hideLoading();
        ToastKit.make("清理完成").show();
    }


    @Click(R.id.about_layout)
    void onAboutClick() {
        AboutSzActivity.start(this);
    }

    @Click(R.id.switch_api)
    void onSwitchApiClick() {
        ApiSwitcherDialog.newInstance().show(getSupportFragmentManager(), "");
    }

    /**
     * 账号注销成功
     */
    private void onAccountDeleted() {
        // 退出账号
        MemberHelper.quit();
        // Posts null to the logout channel so screens observing it can react; the toast and finish
        // follow on this screen.
        LiveEventBus.get("logout").post(null);

        ToastKit.make("注销成功").show();
        finish();
    }

    /**
     * 去系统通知设置页面
     */
    public static void toNotificationSetting(Activity activity) {
        // API 22 and below go straight to general settings; newer versions try this app's details
        // page and fall back to general settings if launching it throws.
        if (Build.VERSION.SDK_INT <= 22) {
            toSystemConfig(activity);
        } else {
            try {
                toApplicationInfo(activity);
            } catch (Exception e) {
                e.printStackTrace();
                toSystemConfig(activity);
            }
        }
    }

    /**
     * 应用信息界面
     */
    public static void toApplicationInfo(Activity activity) {
        Intent localIntent = new Intent();
        // The new task flag lets the settings page start in its own task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package scheme URI with this app's package name picks which app's details page opens.
        localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(localIntent);
    }

    /**
     * 系统设置界面
     */
    public static void toSystemConfig(Activity activity) {
        try {
            // A failed launch is only logged, so the tap then has no visible effect.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Click(R.id.version_name)
    void onVersionNameClick() {
    }

    // Shows device diagnostic info; a double tap copies it to the clipboard
    private void showExtraInfo() {
        // Builds the text each time it is called, reading mOAID as it stands then.
        mTvExtraInfo.setVisibility(View.VISIBLE);

        StringBuilder sb = new StringBuilder();
        String androidID = DeviceUtil.getAndroidID(AppUtil.getContext());
        sb.append("API_URL：").append(ApiConfig.getApi())
                .append("\nOAID：").append(mOAID)
                .append("\nIMEI：").append(PhoneUtils.getImeiOrMeid(PermissionX.isGranted(this, Manifest.permission.READ_PHONE_STATE)))
                .append("\nAndroid ID：").append(androidID)
                .append("\nAndroid ID(MD5)：").append(SecureUtil.md5(androidID))
                .append("\nMac：").append(DeviceUtil.getMac(this))
                .append("\nIP：").append(NetUtil.getIPAddress(true))
                .append("\n");
        mTvExtraInfo.setText(sb);

        // A new helper and listener replace any earlier ones on each call, so the tap count starts
        // over; the same builder is copied to the clipboard.
        ContinuousClickHelper clickHelper = new ContinuousClickHelper();
        mTvExtraInfo.setOnClickListener(v -> clickHelper.onContinuousClick(2, () -> {
            ClipboardUtil.copyTextToClipboard(sb);
            ToastKit.make("已复制").show();
        }));
    }
}
