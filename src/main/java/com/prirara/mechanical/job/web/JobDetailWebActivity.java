/*
 * Opens a web page that shows one recruitment or job-seeking detail record and connects the page
 * to native features. The static start method builds the page address from the H5 base plus a
 * route chosen by type. initData registers the activity under "JSAndroid" so page scripts can call
 * its @JavascriptInterface methods. Most of those calls move to the UI thread, send logged-out
 * users to login, and otherwise hand the work to the presenter, whose success callbacks notify the
 * page through callJavascript. After a successful login, onActivityResult pushes the member token
 * to the page, but only while the loaded URL has the same scheme, host and port as the H5 base.
 */
package com.prirara.mechanical.job.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.google.gson.Gson;
import com.prirara.mechanical.activity.common.CommonWebView;
import com.prirara.mechanical.activity.common.WebActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.job.util.JobShareUtil;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.web.bean.JsShare;
import com.prirara.mechanical.job.web.contract.JobDetailContract;
import com.prirara.mechanical.job.web.presenter.JobDetailPresenter;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;

/**
 * 用途：招工、求职的详情页面(采用WebView加载)
 */
public class JobDetailWebActivity extends WebActivity<JobDetailPresenter> implements JobDetailContract.View {

    /**
     * Request code used by every login redirect in this activity; onActivityResult matches it to
     * know that the result came from LoginEntryActivity.
     */
    private static final int REQ_CODE_LOGIN = 101;

    /**
     * The presenter is built with this activity as its view, so the contract callbacks at the
     * bottom of the class receive its results.
     */
    private JobDetailPresenter mPresenter = new JobDetailPresenter(this);

    /**
     * Type 1 selects the recruitment route and type 2 the job-seeking route; any other value shows
     * a toast and starts nothing. Example: type 2 with id 42 gives the H5 base followed by
     * "/#/jobdetail/42".
     */
    public static void start(Context context, long businessId, int type) {
        String title;
        String url;
        if (type == 1) {
            url = ApiConfig.getH5() + "/#/recruitmentDetail/" + businessId;
            title = "招工详情";
        } else if (type == 2) {
            url = ApiConfig.getH5() + "/#/jobdetail/" + businessId;
            title = "求职详情";
        } else {
            ToastKit.make("没有找到对应的业务类型：type=" + type).show();
            return;
        }

        Intent intent = new Intent(context, JobDetailWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("noTitleMode", true);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Makes this activity visible to page scripts as JSAndroid; only methods annotated with
        // @JavascriptInterface can be called from the page.
        getWebView().addJavascriptInterface(this, "JSAndroid");
        // A successful load and a failed load both hide the spinner shown at the end of initData,
        // and progress updates are ignored. Unlike the list page, a failed load leaves this screen
        // open.
        getWebView().setOnWebViewLoadingListener(new CommonWebView.OnWebViewLoadingListener() {
            @Override
            public void onLoadSuccess() {
                hideLoading();
            }

            @Override
            public void onLoadFailure() {
                hideLoading();
            }

            @Override
            public void onLoadProgress(int progress) {

            }
        });

        // The spinner is shown after the listener is attached, so the first load result can hide
        // it.
        showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful login triggers the token push; a cancelled login leaves the page
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_LOGIN) {
                postMtokenToJs();
            }
        }
    }

    /**
     * Calls the page's resMtoken function with the member token embedded as a single-quoted string
     * literal, and a null token becomes an empty string. Nothing is sent when logged out or when
     * the current URL is outside the H5 origin.
     */
    private void postMtokenToJs() {
        if (MemberHelper.isLogin() && isH5Page()) {
            callJavascript("javascript:resMtoken('" + StrUtil.nullToEmpty(MemberHelper.getMemberInfo().getMtoken()) + "')", null);
        }
    }

    /**
     * Scheme and host are compared case-insensitively and port exactly. getPort is -1 when no port
     * is written, so an explicit default port on one side only fails the check. A null URL is
     * parsed as an empty string, whose null host also fails it.
     */
    private boolean isH5Page() {
        Uri current = Uri.parse(StrUtil.nullToEmpty(getWebView().getUrl()));
        Uri h5 = Uri.parse(StrUtil.nullToEmpty(ApiConfig.getH5()));
        return h5.getHost() != null
                && h5.getHost().equalsIgnoreCase(current.getHost())
                && h5.getScheme() != null
                && h5.getScheme().equalsIgnoreCase(current.getScheme())
                && h5.getPort() == current.getPort();
    }

    /**
     * The page asks for the token, and the reply arrives later through resMtoken rather than as a
     * return value.
     */
    @JavascriptInterface
    public void getMtokenAndroid() {
        // Bridge calls arrive on a WebView background thread, so the work is posted to the UI
        // thread, where the WebView may be touched.
        runOnUiThread(this::postMtokenToJs);
    }

    @JavascriptInterface
    public void favouriteAndroid(int businessType, long businessId, boolean isFavourite) {
        runOnUiThread(() -> {
            // A logged-out user is sent to login and the tap is dropped; after login only the
            // token is posted, and the tap is not replayed.
            if (MemberHelper.isNotLogin()) {
                LoginEntryActivity.startForResult(this, REQ_CODE_LOGIN);
                return;
            }

            if (isFavourite) {
                mPresenter.deleteCollection(businessId, businessType);
            } else {
                long mid = MemberHelper.getMember().getId();
                mPresenter.addCollection(businessType, businessId, mid);
            }
        });
    }

    @JavascriptInterface
    public void dialAndroid(long id, int businessType) {
        runOnUiThread(() -> {
            if (MemberHelper.isNotLogin()) {
                LoginEntryActivity.startForResult(this, REQ_CODE_LOGIN);
                return;
            }

            mPresenter.queryPhone(id, businessType);
        });
    }

    @JavascriptInterface
    public void shareAndroid(String jsonStr) {
        runOnUiThread(() -> {
            JsShare jsShare = new Gson().fromJson(jsonStr, JsShare.class);
            // Gson returns null for a null or empty JSON string, so such a call is ignored.
            if (jsShare == null) {
                return;
            }

            // 求职详情页面的分享
            if (jsShare.getType() == 2) {
                JobShareUtil.shareFindjob(
                        jsShare.getTitle(),
                        jsShare.getContent(),
                        jsShare.getId(),
                        jsShare.getImgUrl(),
                        getSupportFragmentManager()
                );
            }


            // 招工详情页面的分享
            if (jsShare.getType() == 1) {
                JobShareUtil.shareRecruitment(
                        jsShare.getTitle(),
                        jsShare.getContent(),
                        jsShare.getId(),
                        jsShare.getImgUrl(),
                        getSupportFragmentManager()
                );
            }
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
    public void toDetailPage(long businessId, int type) {
        start(this, businessId, type);
    }

    @JavascriptInterface
    public void leaveWebAndroid() {
        finish();
    }

    @Override
    public void queryPhoneSuccess(String phone) {
        MyTools.callPhone(this, phone);
    }

    @Override
    public void queryPhoneFailure(HttpException e) {
        // Each failure callback only shows the exception's display message and leaves the page as
        // it was.
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void addCollectionSuccess() {
        // Each collection change that succeeds asks the page to re-read its favourite state.
        callJavascript("javascript:isFavourite()", null);
    }

    @Override
    public void addCollectionFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void deleteCollectionSuccess() {
        callJavascript("javascript:isFavourite()", null);
    }

    @Override
    public void deleteCollectionFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
