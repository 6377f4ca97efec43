/*
 * Shows a web page in a CommonWebView under a HeadView title bar. The launch Intent supplies the
 * title, URL or inline HTML, share flag, share payload and title-bar mode. initData reads these
 * extras, wires the back and share actions, and loads either the URL or the HTML. The activity
 * registers itself as the view's loading listener, so load progress is drawn in the title bar.
 * Subclasses pick a presenter type through T, reach the view with getWebView and run script
 * through callJavascript. The success and failure hooks are empty here.
 */
package com.prirara.mechanical.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.util.ShareUtils;

import java.util.Map;

public class WebActivity<T extends BasePresenter> extends BaseMvpActivity<T> implements CommonWebView.OnWebViewLoadingListener {

    public static final String DEFAULT_JS_ANDROID = "JSAndroid"; // 原生方法通道
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_SHARE_ENABLED = "isShareEnabled";
    public static final String EXTRA_EXTRA = "extra";
    public static final String EXTRA_NO_TITLE = "noTitleMode"; // 隐藏标题栏

    protected String title;
    protected String content;
    protected String url;
    protected boolean isShareEnabled = true;
    protected Object extra;
    protected boolean noTitleMode = false;

    private HeadView mHeadView;
    private CommonWebView mWebView;

    private Map<String, String> header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.webview_activity);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView = findViewById(R.id.mHeadView);
        mWebView = findViewById(R.id.mWebView);

        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra(EXTRA_TITLE);
            content = intent.getStringExtra(EXTRA_CONTENT);
            url = intent.getStringExtra(EXTRA_URL);
            // When an extra is missing, sharing defaults to on and the title bar defaults to
            // shown.
            isShareEnabled = intent.getBooleanExtra(EXTRA_SHARE_ENABLED, true);
            extra = intent.getSerializableExtra(EXTRA_EXTRA);
            noTitleMode = intent.getBooleanExtra(EXTRA_NO_TITLE, false);
        }

        // With neither a URL nor inline HTML there is nothing to load, so a toast is shown and the
        // screen backs out.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(url)) {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }

        mHeadView.setOnBackBtnListener(this::onBackPressed);
        // The share icon needs all three: a non-empty URL, sharing enabled and a non-null extra.
        // The extra is the object handed to ShareUtils, so a page opened from inline content alone
        // never offers sharing.
        if (!TextUtils.isEmpty(url) && isShareEnabled && extra != null) {
            mHeadView.setRightIcon(R.drawable.ic_share_dark);
            mHeadView.setOnActionBtnListener(() -> ShareUtils.executeWebShare(extra, getSupportFragmentManager()));
        }

        mHeadView.setTitle(title);
        // Remote debugging of the WebView follows the app's debug flag.
        WebView.setWebContentsDebuggingEnabled(AppUtil.isDebug());
        mHeadView.setVisibility(noTitleMode ? View.GONE : View.VISIBLE);
        mWebView.setOnWebViewLoadingListener(this);
        // When both a URL and content are given, the URL wins and the content is ignored. Content
        // alone is loaded as HTML in UTF-8.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        } else if (!TextUtils.isEmpty(content)) {
            mWebView.loadData(content, "text/html", "utf-8");
        }
    }

    public CommonWebView getWebView() {
        return mWebView;
    }

    @Override
    protected void refreshData(int flag) {
    }

    @Override
    public void onLoadProgress(int newProgress) {
        mHeadView.setLoadingProgress(newProgress);
    }

    protected void callJavascript(String canonicalName, ValueCallback<String> resultCallback) {
        // The string is run as script in the loaded page, and the callback receives the result of
        // that evaluation.
        getWebView().evaluateJavascript(canonicalName, resultCallback);
    }

    @Override
    public void onLoadFailure() {

    }

    @Override
    public void onLoadSuccess() {

    }
}
