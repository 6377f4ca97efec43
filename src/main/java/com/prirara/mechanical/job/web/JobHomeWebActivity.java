/*
 * Hosts the web recruitment list page and connects its scripts to native actions. start passes the
 * list route together with the cityName, searchWord and businessType values to WebUtil.safeUrlH5.
 * initData registers the activity as JSAndroid so the page can call its annotated methods. Bridge
 * calls move to the UI thread, send logged-out users to login, and hand network lookups to the
 * presenter, whose callbacks dial a phone, show a toast or open an external app through a scheme
 * URI. After a login result, the member token is posted to the page when the current URL is on the
 * H5 origin. The back key steps through the WebView history before closing the screen.
 */
package com.prirara.mechanical.job.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.CommonWebView;
import com.prirara.mechanical.activity.common.WebActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.job.common.JobScheme;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.web.contract.JobHomeContract;
import com.prirara.mechanical.job.web.presenter.JobHomePresenter;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.WebUtil;

import java.util.HashMap;
import java.util.Map;

public class JobHomeWebActivity extends WebActivity<JobHomePresenter> implements JobHomeContract.View {

    /**
     * Request code for every login redirect here; onActivityResult compares it to decide whether
     * to post the token.
     */
    private static final int REQ_CODE_LOGIN = 101;

    /**
     * Presenter whose results come back through the JobHomeContract.View methods below.
     */
    private JobHomePresenter mPresenter = new JobHomePresenter(this);

    public static void start(Context context) {
        // Opens the list with an empty keyword and type -1.
        start(context, "", -1);
    }

    /**
     * @param searchWord   查询关键字
     * @param businessType 业务类型：1招工 2求职 -1没有指定
     */
    public static void start(Context context, String searchWord, int businessType) {
        Intent intent = new Intent(context, JobHomeWebActivity.class);

        Map<String, String> params = new HashMap<>();
        params.put("cityName", "全国");
        params.put("searchWord", searchWord);
        // businessType is sent as its decimal string, so -1 becomes "-1".
        params.put("businessType", String.valueOf(businessType));

        String url = ApiConfig.getH5() + "/#/Recruitmentlist";

        intent.putExtra("url", WebUtil.safeUrlH5(url, params));
        intent.putExtra("noTitleMode", true);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getWebView().addJavascriptInterface(this, "JSAndroid");
        getWebView().setOnWebViewLoadingListener(new CommonWebView.OnWebViewLoadingListener() {
            @Override
            public void onLoadSuccess() {
                hideLoading();
            }

            // A failed load shows a toast and closes the activity, so a list page that failed to
            // load is not left open.
            @Override
            public void onLoadFailure() {
                hideLoading();
                ToastKit.make(R.string.page_load_failed).show();
                finish();
            }

            @Override
            public void onLoadProgress(int progress) {

            }
        });

        // Shown after the listener is attached, so the first load result can hide it.
        showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_LOGIN) {
                postMtokenToJs();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes one step back in the WebView history when it can and otherwise closes the
        // screen. Returning true consumes the event in both cases, so the default back handling
        // does not run. All other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = getWebView();
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void postMtokenToJs() {
        // Sends the token only when a member is logged in and the page is on the H5 origin; a null
        // token is sent as an empty string.
        if (MemberHelper.isLogin() && isH5Page()) {
            callJavascript("javascript:resMtoken('" + StrUtil.nullToEmpty(MemberHelper.getMemberInfo().getMtoken()) + "')", null);
        }
    }

    private boolean isH5Page() {
        // Scheme and host must match case-insensitively and the port must match exactly, with -1
        // meaning no port was written.
        Uri current = Uri.parse(StrUtil.nullToEmpty(getWebView().getUrl()));
        Uri h5 = Uri.parse(StrUtil.nullToEmpty(ApiConfig.getH5()));
        return h5.getHost() != null
                && h5.getHost().equalsIgnoreCase(current.getHost())
                && h5.getScheme() != null
                && h5.getScheme().equalsIgnoreCase(current.getScheme())
                && h5.getPort() == current.getPort();
    }

    @JavascriptInterface
    public void getMtokenAndroid() {
        // The page's request is answered later through resMtoken.
        runOnUiThread(this::postMtokenToJs);
    }

    @JavascriptInterface
    public void dialAndroid(long id, int businessType) {
        // A logged-out user is sent to login instead of having the number queried; the tap is not
        // replayed after login.
        runOnUiThread(() -> {
            if (MemberHelper.isNotLogin()) {
                LoginEntryActivity.startForResult(this, REQ_CODE_LOGIN);
                return;
            }

            mPresenter.queryPhone(id, businessType);
        });
    }

    @JavascriptInterface
    public void jumpWechatAndroid(String wxNo) {
        runOnUiThread(() -> {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            // 未安装微信时没有启动 Intent
            if (launchIntent != null) {
                startActivity(launchIntent);
            }
        });
    }

    @JavascriptInterface
    public void leaveWebAndroid() {
        finish();
    }

    @JavascriptInterface
    public void jumpToGyt() {
        // If the package is missing or the installed package's version code is below 12, a
        // download page opens in the browser. Otherwise the presenter first fetches a navigation
        // value, and the app is opened from getNavigationToGytSuccess.
        runOnUiThread(() -> {
            // An installed package still counts as too old when its version code is under 12.
            // Example: version 11 opens the download page, while version 12 asks the presenter for
            // navigation.
            boolean isInstalled = AppUtil.isAppInstalled(this, "cn.renravex.szjob");

            // A missing package gives -1 here, which also falls below the threshold.
            final long versionCode = getPackageVersionCode("cn.renravex.szjob");

            // 未安装或版本过低时打开下载页，否则根据 Scheme 跳转到工易通
            if (!isInstalled || versionCode < 12) {
                Uri uri = Uri.parse("https://web.maker.example/gytdownload");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } else {
                mPresenter.getNavigationToGyt();
            }
        });
    }

    private long getPackageVersionCode(String packageName) {
        // Reads the int versionCode field and widens it to long; NameNotFoundException maps to -1.
        try {
            return getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    @JavascriptInterface
    public void toDetailPage(long businessId, int type) {
        // JobDetailWebActivity.start shows a toast and opens nothing when type is neither 1 nor 2.
        JobDetailWebActivity.start(this, businessId, type);
    }

    @JavascriptInterface
    public void swicthCity(long id, String name) {

    }

    @Override
    public void queryPhoneSuccess(String phone) {
        // Dials the number returned by the presenter's queryPhone.
        MyTools.callPhone(this, phone);
    }

    @Override
    public void queryPhoneFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void getNavigationToGytSuccess(String navigation) {
        // Puts the fetched value under "extra" with type "1" into a URI built by
        // JobScheme.mainPath, then starts ACTION_VIEW so the app that handles that URI opens.
        Map<String, String> params = new HashMap<>();
        params.put("extra", navigation);
        params.put("type", String.valueOf(1));
        String uri = JobScheme.mainPath(params);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(intent);
    }

    @Override
    public void getNavigationToGytFailure(HttpException e) {
        // A failed navigation fetch only shows the exception's display message, and no app is
        // opened.
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
