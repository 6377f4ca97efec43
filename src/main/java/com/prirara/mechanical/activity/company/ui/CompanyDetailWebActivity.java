/*
 * Opens a web page with a member's company details and lets that page ask for a phone call. start
 * puts the title and a URL in the intent; the URL is the H5 hash path followed by id and
 * applicationType parameters. initData exposes this activity to page scripts as JSAndroid and
 * keeps a loading indicator up until the WebView reports success or failure. On failure it closes
 * the screen. The page calls dialAndroid.
 */
package com.prirara.mechanical.activity.company.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.CommonWebView;
import com.prirara.mechanical.activity.common.WebActivity;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.common.DeviceType;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.WebUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 工商名片详情
 */
public class CompanyDetailWebActivity extends WebActivity {
    /**
     * Request code used when dialAndroid sends a logged-out user to login.
     */
    private static final int REQ_CODE_POST_TOKEN = 101;

    public static void start(Context context, long memberId) {
        Intent intent = new Intent(context, CompanyDetailWebActivity.class);
        Map<String, String> paraMap = new HashMap<>();
        paraMap.put("id", String.valueOf(memberId));
        paraMap.put("applicationType", String.valueOf(DeviceType.getDefault()));
        String paras = WebUtil.joinUrlParas(paraMap);
        intent.putExtra("title", "企业详情");
        // The joined parameters go straight after the hash path.
        intent.putExtra("url", WebUtil.safeUrlH5("/#/businessdetails") + paras);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Page scripts can call dialAndroid through the JSAndroid object.
        getWebView().addJavascriptInterface(this, "JSAndroid");
        getWebView().setOnWebViewLoadingListener(new CommonWebView.OnWebViewLoadingListener() {
            @Override
            public void onLoadSuccess() {
                hideLoading();
            }

            @Override
            public void onLoadFailure() {
                hideLoading();
                ToastKit.make(R.string.page_load_failed).show();
                finish();
            }

            @Override
            public void onLoadProgress(int newProgress) {

            }
        });
        // Shown after the listener is set; either load callback hides it.
        showLoading();
    }

    @JavascriptInterface
    public void dialAndroid(long id, int type) {
        if (MemberHelper.isNotLogin()) {
            LoginEntryActivity.startForResult(this, REQ_CODE_POST_TOKEN);
            return;
        }
        DialHelper.getInstance().dial(this, type, id);
    }
}
