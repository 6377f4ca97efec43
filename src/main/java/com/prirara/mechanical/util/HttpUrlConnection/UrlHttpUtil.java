package com.prirara.mechanical.util.HttpUrlConnection;

import android.net.Uri;

import cn.renravex.machanical.libcommon.network.ApiConfig;

import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.common.DeviceType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HttpURLConnection requests, outside Retrofit. The request runs on its own thread; the
 * result goes to HttpCallBack, which parses the BaseBean envelope and posts to the main thread.
 */
public class UrlHttpUtil {

    private static final int TIMEOUT_MS = 10_000;

    /**
     * 查询App状态：GET {api}app/security?appPackageName=&amp;appType=. The data of the answer is an
     * AppSecurityDetail.
     */
    public static void checkAppSecurity(HttpCallBack callBack) {
        String url = Uri.parse(ApiConfig.getApi() + "app/security").buildUpon()
                .appendQueryParameter("appPackageName", MyApplication.getInstance().getPackageName())
                .appendQueryParameter("appType", String.valueOf(DeviceType.getDefault()))
                .build().toString();
        get(url, callBack);
    }

    private static void get(final String url, final HttpCallBack callBack) {
        new Thread(() -> {
            RealResponse response = request(url);
            if (response.code == HttpURLConnection.HTTP_OK) {
                // The body is already read, so the envelope is parsed on the main thread and
                // every callback, onFail for a non-zero code included, arrives there.
                HttpCallBack.mMainHandler.post(() -> callBack.onResponse(response));
            } else {
                callBack.onError(response);
            }
        }, "UrlHttpUtil").start();
    }

    private static RealResponse request(String url) {
        RealResponse response = new RealResponse();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestProperty("Accept", "application/json");
            response.code = conn.getResponseCode();
            response.contentLength = conn.getContentLengthLong();
            if (response.code == HttpURLConnection.HTTP_OK) {
                response.inputStream = readAll(conn.getInputStream());
            } else {
                response.errorStream = readAll(conn.getErrorStream());
            }
        } catch (Exception e) {
            response.exception = e;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    private static InputStream readAll(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new ByteArrayInputStream(out.toByteArray());
    }
}
