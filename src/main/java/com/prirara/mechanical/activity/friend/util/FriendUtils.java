/*
 * Static helpers for moment media. They pick a RecyclerView layout for a list of pictures, write
 * image sizes into URL query strings and read them back, scale a size against the screen width,
 * and choose a URL from the first picture. The width and height parameters that setImageParams
 * writes are the ones getImageSizeByParams reads, and its pair can be passed to getFinalImageSize.
 */
package com.prirara.mechanical.activity.friend.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.widget.divider.FriendMediaItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FriendUtils {

    /**
     * One picture gets a vertical list. Anything else gets a three-column grid, including zero
     * pictures or a null list treated as empty. The 4dp spacing decoration is added only when none
     * is attached yet, so calling this again on a reused RecyclerView does not stack gaps.
     */
    public static void settingMediaRecyclerView(Context context, RecyclerView recyclerView,
                                                List<FriendMomentBean.Pictures> pictures) {
        int size;
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        size = pictures.size();
        if (size == 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            if (recyclerView.getItemDecorationCount() == 0) {
                int dp4 = DisplayUtil.dp2px(context, 4);
                recyclerView.addItemDecoration(new FriendMediaItemDecoration(dp4, 3));
            }
        }
    }


    @Deprecated
    public static List<String> setImageParams(List<LocalMedia> mediaList, List<String> pictureList) {
        List<String> list = new ArrayList<>(pictureList.size());
        // mediaList must have at least as many entries as pictureList, matched by index. Each URL
        // gets a query such as ?width=800&height=600 from its LocalMedia.
        for (int i = 0; i < pictureList.size(); i++) {
            String imageUrl = pictureList.get(i);
            LocalMedia localMedia = mediaList.get(i);
            String urlEndParam = "width=" + localMedia.getWidth() + "&height=" + localMedia.getHeight();
            list.add(imageUrl + "?" + urlEndParam);
        }
        return list;
    }

    /**
     * A missing, empty or non-numeric width or height comes back as 0, so "...?width=800" gives
     * {800, 0} and a URL with no query gives {0, 0}.
     */
    public static int[] getImageSizeByParams(String imageUrl) {
        Uri uri = Uri.parse(imageUrl);
        String width = uri.getQueryParameter("width");
        String height = uri.getQueryParameter("height");
        int w = 0;
        int h = 0;
        if (!TextUtils.isEmpty(width)) {
            try {
                w = Integer.valueOf(width);
            } catch (NumberFormatException ignore) {
            }
        }
        if (!TextUtils.isEmpty(height)) {
            try {
                h = Integer.valueOf(height);
            } catch (NumberFormatException ignore) {
            }
        }
        return new int[]{w, h};
    }

    /**
     * On a 1080px-wide screen, 800x600 becomes 756x567 (70% of the screen, ratio 0.75). 600x800
     * becomes 432x576 (40% of the screen). Any square becomes 540x540.
     */
    public static int[] getFinalImageSize(int width, int height) {
        int size = 0;
        int imageHeight;
        float rate = height / (float) width;
        // 得到屏幕宽度
        int screen = DisplayUtil.getScreenWidth(MyApplication.getInstance());
        if (width == height) {
            // 图片的宽高相等  取屏幕的宽度的一半
            int imageWidth = (int) (screen * 0.5f);
            return new int[]{imageWidth, imageWidth};
        }
        if (width > height) {
            //宽度大于高度
            size = (int) (screen * 0.7f);
            imageHeight = (int) (size * rate);
        } else {
            size = (int) (screen * 0.4f);
            imageHeight = (int) (size * rate);
        }
        return new int[]{size, imageHeight};
    }


    public static String getImgUrlByPictures(List<FriendMomentBean.Pictures> pictures) {
        if (pictures == null || pictures.size() == 0) {
            return null;
        }
        FriendMomentBean.Pictures firstPicture = pictures.get(0);
        // 1图字 2视频
        switch (firstPicture.getUrlType() == null ? 1 : firstPicture.getUrlType()) {
            case 1:
                return MyTools.getMediaSafeUrl(firstPicture.getUrl());
            case 2:
                return MyTools.getVideoPicUrl(firstPicture.getUrl());
        }
        return "";
    }


}
