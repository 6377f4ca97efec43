/*
 * Shares a fixed title, text, link and image through a OnekeyShare panel and reports the outcome.
 * The content is set once in the constructor. Each showShare call builds a new panel from it and
 * attaches a callback that shows a toast for success or failure, then calls every registered
 * OnShareListener in the order added. Listeners accumulate across calls and are never removed. The
 * logo fields and saveLogoToSD write a bundled drawable as a PNG under the app root directory.
 */
package com.prirara.mechanical.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.renravex.machanical.libcommon.util.SDUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareController {

    private String mUrl;
    private String mText;
    private String mTitle;
    private String mImgUrl;

    /**
     * logo 版本号
     */
    private final int LOGO_VERSION = 1;

    /**
     * Computed per instance at construction from SDUtil's app root directory.
     */
    private final String LOGO_DIR = SDUtil.getAppRootDir().getAbsolutePath() + File.separator + "logo" + File.separator;

    private final String LOGO_PATH = LOGO_DIR + "logo_" + LOGO_VERSION + ".png";

    private Context mContext;

    private List<OnShareListener> mListeners = new ArrayList<>();

    public ShareController(Context ctx, String title, String text, String url, String imgUrl) {
        this.mContext = ctx;
        this.mTitle = title;
        this.mText = text;
        this.mUrl = url;
        this.mImgUrl = imgUrl;
    }

    /**
     * 面板分享
     */
    public void showShare(String platformStr) {
        OnekeyShare oks = new OnekeyShare();
        // Only a non-null platform name is passed on; null leaves it unset.
        if (platformStr != null) {
            oks.setPlatform(platformStr);
        }

        //关闭sso授权
        oks.disableSSOWhenAuthorize();

         // title标题
         oks.setTitle(mTitle);
         // titleUrl是标题的网络链接
         oks.setTitleUrl(mUrl);
         // text是分享文本
         oks.setText(mText);

         // Covers both null and empty image URLs by falling back to a fixed hosted icon.
         if (!TextUtils.isEmpty(mImgUrl)) {
             oks.setImageUrl(mImgUrl);
         } else {
             oks.setImageUrl("https://oss.example//config/app_icon.png");
         }

         // 分享链接
         oks.setUrl(mUrl);
         // site是分享此内容的网站名称
         oks.setSite("示例平台");
         // siteUrl是分享此内容的网站地址
         oks.setSiteUrl("https://www.site.example/#/");

        // 分享回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                ToastKit.make("分享成功").show();
                for (OnShareListener listener : mListeners) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                ToastKit.make("分享失败").show();
                for (OnShareListener listener : mListeners) {
                    listener.onFailure();
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                // Cancel shows no toast, unlike success and failure.
                for (OnShareListener listener : mListeners) {
                    listener.onCancel();
                }
            }
        });

        // 启动分享GUI
        oks.show(mContext);
    }


    /**
     * Decodes the bundled logo drawable and writes it to LOGO_PATH, overwriting any existing file
     * there. Returns the file, or null if the stream cannot be opened or the write fails.
     */
    private File saveLogoToSD() {

        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_logo_right_angle);
        File targetFile = null;
        FileOutputStream fout = null;

        File dirFile = new File(LOGO_DIR);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        try {
            targetFile = new File(LOGO_PATH);
            fout = new FileOutputStream(targetFile);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        try {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // fout is non-null here because a failed open has already returned, so close always
            // runs after an attempted write.
            try {
                fout.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return targetFile;
    }

    /**
     * No-op implementation, so callers override only the callbacks they need.
     */
    public static class SimpleOnShareListener implements OnShareListener {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onCancel() {
        }
    }

    public interface OnShareListener {
        void onSuccess();

        void onFailure();

        void onCancel();
    }

    /**
     * 添加监听器
     */
    public void addOnShareListener(OnShareListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    /**
     * Null or empty lists are ignored. Entries are added as given and duplicates are kept, so a
     * listener added twice is called twice.
     */
    public void addOnShareListener(List<OnShareListener> listeners) {
        if (listeners == null || listeners.size() == 0) return;
        mListeners.addAll(listeners);
    }

}
