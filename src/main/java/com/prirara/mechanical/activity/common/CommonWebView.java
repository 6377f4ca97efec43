/*
 * WebView that turns on JavaScript, DOM storage and wide-viewport scaling when it is built, and
 * forwards page-load events to one listener. Its WebViewClient clears an error flag when a page
 * starts and sets it when the main document fails. At page finish it reports success only if the
 * flag is still clear, while the WebChromeClient passes progress straight through.
 */
package com.prirara.mechanical.activity.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 所有 H5 页面使用的 WebView：开启 JS 与本地存储，并把加载进度、成功、失败回调给页面
 */
public class CommonWebView extends WebView {

    /**
     * 页面加载回调
     */
    public interface OnWebViewLoadingListener {
        void onLoadProgress(int newProgress);

        void onLoadFailure();

        void onLoadSuccess();
    }

    private OnWebViewLoadingListener mLoadingListener;
    /**
     * 当前页面主文档是否加载出错，出错时页面结束不再回调成功
     */
    private boolean mLoadError;

    public CommonWebView(Context context) {
        // Both constructors funnel into the two-argument one, so init runs once per instance.
        this(context, null);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lays pages out at their declared width, then
        // zooms out to fit the view.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Compatibility mode lets an HTTPS page load some HTTP sub-resources instead of blocking
        // all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The flag is reset for each page, so an error on the previous page does not
                // suppress success for the next.
                mLoadError = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // 只有主文档出错才算页面加载失败
                if (request.isForMainFrame()) {
                    // A failed image or script on a page that otherwise loads does not reach this
                    // branch and still ends in onLoadSuccess.
                    mLoadError = true;
                    if (mLoadingListener != null) {
                        mLoadingListener.onLoadFailure();
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished is still called after a main-frame error, so this flag is what
                // stops a failed page from reporting both failure and success.
                if (!mLoadError && mLoadingListener != null) {
                    mLoadingListener.onLoadSuccess();
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and can arrive many times for one page.
                if (mLoadingListener != null) {
                    mLoadingListener.onLoadProgress(newProgress);
                }
            }
        });
    }

    public void setOnWebViewLoadingListener(OnWebViewLoadingListener listener) {
        // Only one listener is held: a new one replaces the old, and null stops all callbacks.
        mLoadingListener = listener;
    }
}
