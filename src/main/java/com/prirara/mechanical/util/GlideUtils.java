/*
 * Loads images into ImageViews through Glide with rounded-corner transforms, placeholders and
 * error images. Every public entry point ends in one of five loaders: local media, square avatar,
 * round avatar, round image, or round image with default. Each of these first skips the request
 * when the Context is a destroyed Activity, then attaches a thumbnail request from
 * roundPlaceHolder that loads the placeholder drawable itself with a round transform. The url
 * arguments pass through MyTools.getMediaSafeUrl before loading, while setLocalMedia loads its
 * path as given.
 */
package com.prirara.mechanical.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import cn.renravex.machanical.libcommon.util.GlideRoundCenterCropTransform;
import cn.renravex.machanical.libcommon.util.GlideRoundTransform;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.mechanical.R;
import com.prirara.mechanical.ext.ActivityExt;

public class GlideUtils {

    public static void setLocalMedia(Context context, String path, ImageView iv) {
        if (isActivityDestroyed(context)) {
            return;
        }

        // The 1 dp corner radius is converted to pixels once and used by both the main transform
        // and the thumbnail.
        final int radius = DisplayUtil.dp2px(context, 1.f);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.szjx_image_placeholder_250_188)
                .error(R.drawable.szjx_image_placeholder_250_188)
                .transform(new GlideRoundCenterCropTransform(radius));

        // The thumbnail shows the same placeholder rounded with the same radius, because Glide
        // does not apply the main request's transforms to the placeholder drawable.
        Glide.with(context)
                .load(path)
                .apply(options)
                .thumbnail(roundPlaceHolder(
                        context,
                        R.drawable.szjx_image_placeholder_250_188,
                        radius,
                        ImageView.ScaleType.CENTER_CROP
                ))
                .into(iv);
    }

    /**
     * Uses a 1 dp radius converted to pixels; the two-argument overload reaches here with an empty
     * url and so shows the default avatar.
     */
    public static void setAvatar(Context context, String url, ImageView iv) {
        setAvatar(context, url, iv, DisplayUtil.dp2px(context, 1.f));
    }

    /**
     * An empty url makes the round-avatar loader load the placeholder resource itself instead of a
     * url.
     */
    public static void setRoundAvatarDefault(Context context, ImageView iv) {
        setRoundAvatar(context, "", iv);
    }


    public static void setRoundAvatar(Context context, String url, ImageView iv) {
        // A radius of 0 is passed straight to both corner transforms.
        setRoundAvatar(context, url, iv, 0);
    }

    public static void setRoundAvatar(Context context, String url, ImageView iv, int radius) {
        setRoundAvatar(context, url, R.drawable.default_avatar_round, iv, radius);
    }

    public static void setRoundAvatar(
            Context context,
            String url,
            int placeholderResId,
            ImageView iv,
            int radius
    ) {
        if (isActivityDestroyed(context)) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .transform(new GlideRoundCenterCropTransform(radius));

        // An empty url loads the placeholder resource as the image, so no request for an empty
        // address is started. Casting both branches to Object lets them share Glide's load(Object)
        // overload.
        boolean empty = StrUtil.isEmpty(url);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(empty ?
                (Object) placeholderResId : (Object) MyTools.getMediaSafeUrl(url));
        requestBuilder
                .apply(requestOptions)
                .thumbnail(roundPlaceHolder(
                        context,
                        placeholderResId,
                        radius,
                        ImageView.ScaleType.CENTER_CROP
                ))
                .into(iv);
    }

    public static void setAvatar(Context context, ImageView iv) {
        setAvatar(context, "", iv);
    }

    public static void setAvatar(Context context, String url, ImageView iv, int radius) {
        if (isActivityDestroyed(context)) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .transform(new GlideRoundCenterCropTransform(radius));

        // Same empty-url rule as setRoundAvatar, with default_avatar serving as the loaded image,
        // the placeholder and the error image.
        boolean empty = StrUtil.isEmpty(url);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(empty ?
                (Object) R.drawable.default_avatar : (Object) MyTools.getMediaSafeUrl(url));
        requestBuilder
                .apply(requestOptions)
                .thumbnail(roundPlaceHolder(
                        context,
                        R.drawable.default_avatar,
                        radius,
                        ImageView.ScaleType.CENTER_CROP
                ))
                .into(iv);
    }

    public static void setRoundImage(Context context, String url, int placeholder, ImageView iv) {
        // Defaults the radius to 1, which the five-argument overload pairs with CENTER_CROP.
        setRoundImage(context, url, placeholder, iv, 1);
    }

    public static void setRoundImage(Context context, String url, int placeholder, ImageView iv,
                                     int dp) {
        setRoundImage(context, url, placeholder, iv, dp, ImageView.ScaleType.CENTER_CROP);
    }

    public static void setRoundImage(Context context, String url, int placeholder, ImageView iv,
                                     int dp, ImageView.ScaleType scaleType) {
        // Unlike the avatar loaders there is no empty-url check here: every url goes through
        // getMediaSafeUrl, and a failed load shows the placeholder through error().
        if (isActivityDestroyed(context)) {
            return;
        }

        // The scaleType argument shapes only the thumbnail; the main image always uses the
        // center-crop round transform.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new GlideRoundCenterCropTransform(dp));

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(MyTools.getMediaSafeUrl(url));
        requestBuilder
                .apply(requestOptions)
                .thumbnail(roundPlaceHolder(
                        context,
                        placeholder,
                        dp,
                        scaleType
                ))
                .into(iv);
    }

    public static void setRoundImageWithDefault(Context context, String url, ImageView iv,
                                                int radiusDp, int placeHolderResId) {
        if (isActivityDestroyed(context)) {
            return;
        }

        // Here the radius arrives in dp and is converted once, so the main image and the thumbnail
        // are rounded with the same pixel value.
        final int radiusPx = DisplayUtil.dp2px(context, radiusDp);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeHolderResId)
                .error(placeHolderResId)
                .transform(new GlideRoundTransform(radiusPx,
                        ImageView.ScaleType.CENTER_CROP));

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(MyTools.getMediaSafeUrl(url));
        requestBuilder
                .apply(requestOptions)
                .thumbnail(roundPlaceHolder(
                        context,
                        placeHolderResId,
                        radiusPx,
                        ImageView.ScaleType.CENTER_CROP
                ))
                .into(iv);
    }

    /**
     * Builds the thumbnail request: the placeholder is loaded as an Integer resource model and
     * rounded by GlideRoundTransform, and setScaleType adds the Glide scaling option that matches
     * scaleType.
     */
    private static RequestBuilder<Drawable> roundPlaceHolder(Context context,
                                                             @DrawableRes int placeholderResId,
                                                             int radius,
                                                             ImageView.ScaleType scaleType) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideRoundTransform(radius, scaleType));
        setScaleType(requestOptions, scaleType);
        return Glide.with(context).load(Integer.valueOf(placeholderResId)).apply(requestOptions);
    }


    /**
     * Only FIT_CENTER, CENTER_INSIDE and CENTER_CROP map to a Glide option; any other scale type
     * adds nothing to the options.
     */
    private static void setScaleType(RequestOptions requestOptions,
                                     ImageView.ScaleType scaleType) {
        switch (scaleType) {
            case FIT_CENTER:
                requestOptions.fitCenter();
                break;
            case CENTER_INSIDE:
                requestOptions.centerInside();
                break;
            case CENTER_CROP:
                requestOptions.centerCrop();
                break;
            default:
                break;
        }
    }

    /**
     * Only an Activity context can count as destroyed; application and other contexts always let
     * the load go ahead.
     */
    private static boolean isActivityDestroyed(Context context) {
        if (context instanceof Activity) {
            return ActivityExt.isDestroyed((Activity) context);
        }
        return false;
    }
}
