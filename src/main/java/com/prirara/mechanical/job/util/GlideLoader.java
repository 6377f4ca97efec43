/*
 * Wraps Glide behind one shared instance so callers can load a network path or resource id into an
 * ImageView, hand the result to a LoadListener, or fetch a Bitmap or Drawable by blocking. The
 * long overloads each build a fresh RequestOptions from the same inputs: error and placeholder ids
 * used only when non-zero, an override size only when both sides are positive, a memory-cache skip
 * flag, a disk cache strategy and a numeric scale mode. They then add a blur, circle,
 * blur-plus-circle or rounded-corner transformation. Short overloads fill in defaults and delegate
 * down; the view-bound builders end in showImage with options, which clears the view's earlier
 * request before loading.
 */
package com.prirara.mechanical.job.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideLoader {

    /**
     * Created lazily by getInstance; the class keeps no other state, so callers share only this
     * reference.
     */
    private static GlideLoader instance;

    /**
     * Private so instances come only from getInstance.
     */
    private GlideLoader() {
    }

    /**
     * The outer null test skips locking once the instance exists. The inner test, made under the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static GlideLoader getInstance() {
        if (instance == null) {
            synchronized (GlideLoader.class) {
                if (instance == null) {
                    instance = new GlideLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 释放资源
     *
     * @param context
     */
    public void clear(Context context, ImageView imageView) {
        // Cancels whatever request Glide holds for this view and releases it, so a reused view
        // does not later show the result of an earlier load.
        Glide.with(context).clear(imageView);
    }

    /**
     * 加载图片
     *
     * @param context
     * @param path      路径，一般位网络地址
     * @param imageView
     */
    public void showImage(Context context, String path, ImageView imageView) {
        // Null options reach the next overload, which then loads with Glide's defaults.
        showImage(context, path, imageView, null);
    }

    /**
     * 加载图片
     *
     * @param context
     * @param path      路径，一般为网络地址
     * @param imageView image
     * @param options   options
     */
    public void showImage(Context context, String path, ImageView imageView, RequestOptions options) {
        // Clearing first cancels the view's earlier request, so with reused views an older, slower
        // load cannot finish after this one and overwrite its image.
        Glide.with(context).clear(imageView);
        // Without options there is no placeholder, error image, size override or transformation.
        if (options != null) {
            Glide.with(context).load(path).apply(options).into(imageView);
        } else {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * 加载图片
     *
     * @param context   context
     * @param rid       资源id
     * @param imageView image
     * @param options   options
     */
    public void showImage(Context context, int rid, ImageView imageView, RequestOptions options) {
        // Same flow as the path overload, but the model is an Android resource id, which Glide
        // loads from the app's resources.
        Glide.with(context).clear(imageView);
        if (options != null) {
            Glide.with(context).load(rid).apply(options).into(imageView);
        } else {
            Glide.with(context).load(rid).into(imageView);
        }
    }

    /**
     * 加载图片
     *
     * @param context           上下文
     * @param path              图片路径
     * @param errorAndPlacehold 加载错误和占位图片
     * @param imageView         imageView
     */
    public void showImage(Context context, String path, int errorAndPlacehold, ImageView imageView) {
        // One id serves as both error and placeholder image. The other defaults are no size
        // override (0, 0), scale mode 1 (fitCenter), memory cache skipped and RESOURCE disk
        // caching of the decoded, transformed image.
        showImage(context, path, errorAndPlacehold, errorAndPlacehold, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, imageView);
    }

    /**
     * 加载图片
     *
     * @param context            上下文
     * @param path               图片路径
     * @param errorimg           加载失败图片
     * @param placeholderimg，默认图片
     * @param imageView          imageView
     */
    public void showImage(Context context, String path, int errorimg, int placeholderimg, ImageView imageView) {
        // Same defaults as above, but with separate error and placeholder ids.
        showImage(context, path, errorimg, placeholderimg, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, imageView);
    }

    /**
     * 加载图片
     *
     * @param context          上下文
     * @param path             图片路径
     * @param errorimg         加载失败图片
     * @param placeholderimg   默认图片
     * @param skipMemoryCache  是否跳过缓存
     * @param cacheStrategy    缓存模式
     * @param imageView        imageView
     */
    public void showImage(Context context, String path, int errorimg, int placeholderimg, boolean skipMemoryCache, DiskCacheStrategy cacheStrategy, ImageView imageView) {
        // Keeps the default of no size override and fitCenter, but lets the caller choose both
        // cache settings.
        showImage(context, path, errorimg, placeholderimg, 0, 0, 1, skipMemoryCache, cacheStrategy, imageView);
    }

    /**
     * 加载图片(封装)
     *
     * @param context         上下文
     * @param path            图片路径
     * @param errorimg        加载失败图片
     * @param placeholderimg  默认图片
     * @param width           加载图片宽度
     * @param height          加载图片高度
     * @param showModel       加载图片缩放模式
     * @param skipMemoryCache 是否跳过缓存
     * @param cacheModel      缓存模式
     * @param imageview       imageView
     */
    public void showImage(Context context, String path, int errorimg, int placeholderimg, int width, int height, int showModel, boolean skipMemoryCache, DiskCacheStrategy cacheModel, ImageView imageview) {
        // Built fresh on each call, so settings from one load never carry into another.
        RequestOptions options = new RequestOptions();
        // A zero id means no image, so the option is left unset rather than pointing at resource
        // 0.
        if (errorimg != 0) {
            options.error(errorimg);
        }
        if (placeholderimg != 0) {
            options.placeholder(placeholderimg);
        }
        // Both sides must be positive to force a decode size. For example (200, 0) sets no
        // override, and Glide sizes the image from the view.
        if (width > 0 && height > 0) {
            options.override(width, height);
        }
        // Only true is applied, because false is already the default of a new RequestOptions.
        if (skipMemoryCache) {
            options.skipMemoryCache(skipMemoryCache);
        }
        options.diskCacheStrategy(cacheModel);
        // Scale mode codes are 1 fitCenter, 2 centerCrop, 3 circleCrop and 4 centerInside. Any
        // other value, such as 0, sets no scale mode.
        switch (showModel) {
            case 1:
                options.fitCenter();
                break;
            case 2:
                options.centerCrop();
                break;
            case 3:
                options.circleCrop();
                break;
            case 4:
                options.centerInside();
                break;
        }
        // Hands off to the options overload, which clears the view and starts the load.
        showImage(context, path, imageview, options);
    }

    /**
     * 异步非ui线程读取url并处理回调结果
     *
     * @param context
     * @param path
     * @param imageView
     * @param options
     */
    public void showImageAsync(Context context, String path, ImageView imageView, RequestOptions options, final LoadListener listener) {
        // Cancels the view's earlier request before a new target is bound to it.
        Glide.with(context).clear(imageView);
        // Null options load with Glide's defaults. The else branch uses the same target type with
        // the caller's options applied first.
        if (options == null) {
            Glide
                    .with(context)
                    .load(path)
                    .into(new ImageViewTarget<Drawable>(imageView) {
                        // Left empty, so this target never puts the loaded drawable on the view.
                        // The caller gets it only through loadFinish.
                        @Override
                        protected void setResource(Drawable resource) {

                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The super call runs ImageViewTarget's handling of the resource,
                            // which ends in the empty setResource above.
                            super.onResourceReady(resource, transition);
                            // The listener is optional, and each callback checks it for null.
                            if (listener != null) {
                                listener.loadFinish(resource);
                            }
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            // The super call lets ImageViewTarget put any placeholder on the view
                            // before the listener hears loadStart.
                            super.onLoadStarted(placeholder);
                            if (listener != null) {
                                listener.loadStart();
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // Likewise, any error drawable goes on the view before loadFailed is
                            // called.
                            super.onLoadFailed(errorDrawable);
                            if (listener != null) {
                                listener.loadFailed();
                            }
                        }
                    });
        } else {
            // Same callbacks as the branch above: the view shows only placeholder and error
            // drawables, and the loaded drawable goes to the listener.
            Glide
                    .with(context)
                    .load(path)
                    .apply(options)
                    .into(new ImageViewTarget<Drawable>(imageView) {
                        @Override
                        protected void setResource(Drawable resource) {

                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            if (listener != null) {
                                listener.loadFinish(resource);
                            }
                        }

                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            if (listener != null) {
                                listener.loadStart();
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (listener != null) {
                                listener.loadFailed();
                            }
                        }
                    });
        }
    }

    /**
     * 异步非ui线程读取url并处理回调结果
     *
     * @param context
     * @param path
     * @param errorimg
     * @param placeholderimg
     * @param imageView
     * @param listener
     */
    public void showImageAsync(Context context, String path, int errorimg, int placeholderimg, ImageView imageView, LoadListener listener) {
        // Unlike the long builders, error and placeholder are set even when zero. The memory cache
        // is always skipped, and decoded resources are cached on disk.
        RequestOptions options = new RequestOptions();
        options.error(errorimg);
        options.placeholder(placeholderimg);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Delegates to the view-bound overload, so the view shows the placeholder or error image
        // while the listener receives the result.
        showImageAsync(context, path, imageView, options, listener);
    }

    /**
     * 获取图片的异步任务
     *
     * @param context
     * @param path
     * @param options
     * @param listener
     */
    public void showImageAsync(Context context, String path, RequestOptions options, final LoadListener listener) {
        // loadStart is called here, on the caller's thread, before the request is submitted. No
        // view target exists whose onLoadStarted could report it.
        if (listener != null) {
            listener.loadStart();
        }
        if (options == null) {
            // With no size, submit() loads at the original image size into a FutureTarget that is
            // not kept. Results arrive only through the RequestListener callbacks.
            Glide
                    .with(context)
                    .load(path)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (listener != null) {
                                listener.loadFailed();
                            }
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (listener != null) {
                                listener.loadFinish(resource);
                            }
                            // Returning false lets Glide also deliver the drawable to the
                            // submitted future target.
                            return false;
                        }
                    })
                    .submit();
        } else {
            // Same listener flow as the branch above, with the caller's options applied before the
            // listener is attached.
            Glide
                    .with(context)
                    .load(path)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (listener != null) {
                                listener.loadFailed();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (listener != null) {
                                listener.loadFinish(resource);
                            }
                            return false;
                        }
                    })
                    .submit();
        }
    }

    /**
     * Sets the given error and placeholder ids, skips the memory cache and uses RESOURCE disk
     * caching, then starts the view-less load. The listener hears loadStart at once, then
     * loadFinish or loadFailed.
     */
    public void showImageAsync(Context context, String path, int errorimg, int placeholderimg, LoadListener listener) {
        RequestOptions options = new RequestOptions();
        options.error(errorimg);
        options.placeholder(placeholderimg);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        showImageAsync(context, path, options, listener);
    }

    /**
     * 加载图片模糊效果
     *
     * @param context
     * @param source      路径，一般为网络地址
     * @param imageView   image
     */
    public void showImageBlur(Context context, String source, ImageView imageView) {
        // Zero ids mean no error or placeholder image.
        showImageBlur(context, source, 0, 0, imageView);
    }

    /**
     * 加载图片模糊效果
     *
     * @param context            context
     * @param source             路径，一般为网络地址
     * @param errorimg           加载失败时显示的图片
     * @param placeholderimg     默认显示的图片
     * @param imageView          image
     */
    public void showImageBlur(Context context, String source, int errorimg, int placeholderimg, ImageView imageView) {
        // Same defaults as the plain showImage overloads: no size override, scale mode 1, memory
        // cache skipped and RESOURCE disk caching.
        showImageBlur(context, source, errorimg, placeholderimg, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, imageView);
    }

    /**
     * 加载图片(封装)
     *
     * @param context         上下文
     * @param source          路径，一般为网络地址
     * @param errorimg        加载失败时显示的图片
     * @param placeholderimg  默认显示的图片
     * @param width           加载图片宽度
     * @param height          加载图片高度
     * @param showModel       加载图片缩放模式
     * @param skipMemoryCache 是否跳过缓存
     * @param cacheModel      缓存模式
     * @param imageview       imageView
     */
    public void showImageBlur(Context context, String source, int errorimg, int placeholderimg, int width, int height, int showModel, boolean skipMemoryCache, DiskCacheStrategy cacheModel, ImageView imageview) {
        RequestOptions options = new RequestOptions();
        if (placeholderimg != 0) {
            options.placeholder(placeholderimg);
        }
        if (errorimg != 0) {
            options.error(errorimg);
        }
        if (width > 0 && height > 0) {
            options.override(width, height);
        }
        if (skipMemoryCache) {
            options.skipMemoryCache(skipMemoryCache);
        }
        options.diskCacheStrategy(cacheModel);
        switch (showModel) {
            case 1:
                options.fitCenter();
                break;
            case 2:
                options.centerCrop();
                break;
            case 3:
                options.circleCrop();
                break;
            case 4:
                options.centerInside();
                break;
        }
        // Adds a BlurTransformation with its default settings to the request built above.
        options.transform(new BlurTransformation());
        // Ends in the same clear-then-load path as a plain image.
        showImage(context, source, imageview, options);
    }

    /**
     * 获取模糊效果图片的异步任务
     * @param context
     * @param source
     * @param listener
     */
    public void showImageBlurAsync(Context context, String source, final LoadListener listener) {
        // Zero ids mean no error or placeholder image.
        showImageBlurAsync(context, source, 0, 0, listener);
    }

    /**
     * Fills in the defaults used by every short overload: no size override, scale mode 1, memory
     * cache skipped and RESOURCE disk caching.
     */
    public void showImageBlurAsync(Context context, String source, int errorimg, int placeholderimg, final LoadListener listener) {
        showImageBlurAsync(context, source, errorimg, placeholderimg, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, listener);
    }

    /**
     * Builds options exactly as showImageBlur does, but sends the result to the listener through
     * the view-less showImageAsync instead of into a view.
     */
    public void showImageBlurAsync(Context context, String source, int errorimg, int placeholderimg, int width, int height, int showModel, boolean skipMemoryCache, DiskCacheStrategy cacheModel, final LoadListener listener) {
        RequestOptions options = new RequestOptions();
        if (placeholderimg != 0) {
            options.placeholder(placeholderimg);
        }
        if (errorimg != 0) {
            options.error(errorimg);
        }
        if (width > 0 && height > 0) {
            options.override(width, height);
        }
        if (skipMemoryCache) {
            options.skipMemoryCache(skipMemoryCache);
        }
        options.diskCacheStrategy(cacheModel);
        switch (showModel) {
            case 1:
                options.fitCenter();
                break;
            case 2:
                options.centerCrop();
                break;
            case 3:
                options.circleCrop();
                break;
            case 4:
                options.centerInside();
                break;
        }
        options.transform(new BlurTransformation());
        showImageAsync(context, source, options, listener);
    }

    /**
     * 加载图片圆形效果
     * @param context
     * @param source
     * @param imageview
     */
    public void showImageCircle(Context context, String source, ImageView imageview) {
        // Zero ids mean no error or placeholder image.
        showImageCircle(context, source, 0, 0, imageview);
    }

    /**
     * 显示图片圆形效果
     *
     * @param context
     * @param source
     * @param errorAndPlaceHolder 设置加载图片为默认失败默认图
     * @param imageView
     */
    public void showImageCircle(Context context, String source, int errorAndPlaceHolder, ImageView imageView) {
        // The one id is used as both the error and the placeholder image.
        showImageCircle(context, source, errorAndPlaceHolder, errorAndPlaceHolder, imageView);
    }

    /**
     * Fills in the shared defaults and passes the ids through unchanged.
     */
    public void showImageCircle(Context context, String source, int errorimg, int placeholderimg, ImageView imageview) {
        showImageCircle(context, source, errorimg, placeholderimg, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, imageview);
    }

    /**
     * 加载图片圆形效果
     * @param context         上下文
     * @param source          路径，一般为网络地址
     * @param errorimg        加载失败时显示的图片
     * @param placeholderimg  默认显示的图片
     * @param width           加载图片宽度
     * @param height          加载图片高度
     * @param showModel       加载图片缩放模式
     * @param skipMemoryCache 是否跳过缓存
     * @param cacheModel      缓存模式
     * @param imageview       imageView
     */
    public void showImageCircle(Context context, String source, int errorimg, int placeholderimg, int width, int height, int showModel, boolean skipMemoryCache, DiskCacheStrategy cacheModel, ImageView imageview) {
        RequestOptions options = new RequestOptions();
        if (placeholderimg != 0) {
            options.placeholder(placeholderimg);
        }
        if (errorimg != 0) {
            options.error(errorimg);
        }
        if (width > 0 && height > 0) {
            options.override(width, height);
        }
        if (skipMemoryCache) {
            options.skipMemoryCache(skipMemoryCache);
        }
        options.diskCacheStrategy(cacheModel);
        switch (showModel) {
            case 1:
                options.fitCenter();
                break;
            case 2:
                options.centerCrop();
                break;
            case 3:
                options.circleCrop();
                break;
            case 4:
                options.centerInside();
                break;
        }
        // CircleCrop cuts the decoded bitmap to a circle.
        options.transform(new CircleCrop());
        showImage(context, source, imageview, options);
    }

    /**
     * Zero ids mean no error or placeholder image.
     */
    public void showImageCircleAsync(Context context, String source, final LoadListener listener) {
        showImageCircleAsync(context, source, 0, 0, listener);
    }

    /**
     * Fills in the shared defaults for the listener-based circle load.
     */
    public void showImageCircleAsync(Context context, String source, int errorimg, int placeholderimg, final LoadListener listener) {
        showImageCircleAsync(context, source, errorimg, placeholderimg, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, listener);
    }

    /**
     * Builds options exactly as showImageCircle does, but delivers the result through the
     * view-less listener path.
     */
    public void showImageCircleAsync(Context context, String source, int errorimg, int placeholderimg, int width, int height, int showModel, boolean skipMemoryCache, DiskCacheStrategy cacheModel, final LoadListener listener) {
        RequestOptions options = new RequestOptions();
        if (placeholderimg != 0) {
            options.placeholder(placeholderimg);
        }
        if (errorimg != 0) {
            options.error(errorimg);
        }
        if (width > 0 && height > 0) {
            options.override(width, height);
        }
        if (skipMemoryCache) {
            options.skipMemoryCache(skipMemoryCache);
        }
        options.diskCacheStrategy(cacheModel);
        switch (showModel) {
            case 1:
                options.fitCenter();
                break;
            case 2:
                options.centerCrop();
                break;
            case 3:
                options.circleCrop();
                break;
            case 4:
                options.centerInside();
                break;
        }
        options.transform(new CircleCrop());
        showImageAsync(context, source, options, listener);
    }

    /**
     * Zero ids mean no error or placeholder image.
     */
    public void showImageCircleBlurAsync(Context context, String source, final LoadListener listener) {
        showImageCircleBlurAsync(context, source, 0, 0, listener);
    }

    /**
     * Fills in the shared defaults for the listener-based blurred circle load.
     */
    public void showImageCircleBlurAsync(Context context, String source, int errorimg, int placeholderimg, final LoadListener listener) {
        showImageCircleBlurAsync(context, source, errorimg, placeholderimg, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, listener);
    }

    /**
     * Builds the same options as showImageCircleBlur, but delivers the result through the
     * view-less listener path.
     */
    public void showImageCircleBlurAsync(Context context, String source, int errorimg, int placeholderimg, int width, int height, int showModel, boolean skipMemoryCache, DiskCacheStrategy cacheModel, final LoadListener listener) {
        RequestOptions options = new RequestOptions();
        if (placeholderimg != 0) {
            options.placeholder(placeholderimg);
        }
        if (errorimg != 0) {
            options.error(errorimg);
        }
        if (width > 0 && height > 0) {
            options.override(width, height);
        }
        if (skipMemoryCache) {
            options.skipMemoryCache(skipMemoryCache);
        }
        options.diskCacheStrategy(cacheModel);
        switch (showModel) {
            case 1:
                options.fitCenter();
                break;
            case 2:
                options.centerCrop();
                break;
            case 3:
                options.circleCrop();
                break;
            case 4:
                options.centerInside();
                break;
        }
        // MultiTransformation applies its list in order, so the image is blurred first and then
        // cut to a circle. Swapping the two adds changes the result.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        transformations.add(new BlurTransformation());
        transformations.add(new CircleCrop());
        options.transform(new MultiTransformation<>(transformations));
        showImageAsync(context, source, options, listener);
    }

    /**
     * 加载圆形模糊图片
     * @param context
     * @param source
     * @param imageview
     */
    public void showImageCircleBlur(Context context, String source, ImageView imageview) {
        // Zero ids mean no error or placeholder image.
        showImageCircleBlur(context, source, 0, 0, imageview);
    }

    /**
     * Fills in the shared defaults for a blurred circle loaded into a view.
     */
    public void showImageCircleBlur(Context context, String source, int errorimg, int placeholderimg, ImageView imageview) {
        showImageCircleBlur(context, source, errorimg, placeholderimg, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, imageview);
    }

    /**
     * Same option building as showImageCircleBlurAsync, but loads into the view through showImage.
     */
    public void showImageCircleBlur(Context context, String source, int errorimg, int placeholderimg, int width, int height, int showModel, boolean skipMemoryCache, DiskCacheStrategy cacheModel, ImageView imageview) {
        RequestOptions options = new RequestOptions();
        if (placeholderimg != 0) {
            options.placeholder(placeholderimg);
        }
        if (errorimg != 0) {
            options.error(errorimg);
        }
        if (width > 0 && height > 0) {
            options.override(width, height);
        }
        if (skipMemoryCache) {
            options.skipMemoryCache(skipMemoryCache);
        }
        options.diskCacheStrategy(cacheModel);
        switch (showModel) {
            case 1:
                options.fitCenter();
                break;
            case 2:
                options.centerCrop();
                break;
            case 3:
                options.circleCrop();
                break;
            case 4:
                options.centerInside();
                break;
        }
        // List order sets the order of the steps: blur first, then the circle crop.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        transformations.add(new BlurTransformation());
        transformations.add(new CircleCrop());
        options.transform(new MultiTransformation<>(transformations));
        showImage(context, source, imageview, options);
    }

    /**
     * Same defaults as the other short overloads. The radius passes straight through to the
     * rounded-corner transformation.
     */
    public void showImageRoundConners(Context context, String source, int errorimg, int placeholderimg, ImageView imageview, int radius) {
        showImageRoundConners(context, source, errorimg, placeholderimg, 0, 0, 1, true, DiskCacheStrategy.RESOURCE, imageview, radius);
    }

    /**
     * Same option building as the other view loaders, followed by a rounded-corner transformation.
     */
    public void showImageRoundConners(Context context, String source, int errorimg, int placeholderimg, int width, int height, int showModel, boolean skipMemoryCache, DiskCacheStrategy cacheModel, ImageView imageview, int radius) {
        RequestOptions options = new RequestOptions();
        if (placeholderimg != 0) {
            options.placeholder(placeholderimg);
        }
        if (errorimg != 0) {
            options.error(errorimg);
        }
        if (width > 0 && height > 0) {
            options.override(width, height);
        }
        if (skipMemoryCache) {
            options.skipMemoryCache(skipMemoryCache);
        }
        options.diskCacheStrategy(cacheModel);
        switch (showModel) {
            case 1:
                options.fitCenter();
                break;
            case 2:
                options.centerCrop();
                break;
            case 3:
                options.circleCrop();
                break;
            case 4:
                options.centerInside();
                break;
        }
        // The radius is in pixels and the margin is 0. The two-argument constructor rounds all
        // four corners.
        options.transform(new RoundedCornersTransformation(radius, 0));
        showImage(context, source, imageview, options);
    }

    /**
     * 获取bitmap
     * @param context
     * @param url
     * @return
     */
    public Bitmap getBitmapByUrl(Context context, String url, int width, int height) {
        // Stays null if the load is interrupted or fails, so callers must handle a null return.
        Bitmap bitmap = null;
        FutureTarget<Bitmap> futureTarget = null;
        try {
            // submit(width, height) decodes to the requested size. get() then blocks the calling
            // thread until the load ends, so this must not run on the main thread.
            futureTarget = Glide.with(context).asBitmap().load(url)
                    .submit(width, height);
            bitmap = futureTarget.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } finally {
            // Releases the request whether or not get() succeeded. The null check covers an
            // exception thrown before submit returned.
            if (futureTarget != null) {
                Glide.with(context).clear(futureTarget);
            }
        }
        return bitmap;
    }

    /**
     * 获取Drawable
     * @param context
     * @param url
     * @param width
     * @param height
     * @return
     */
    public Drawable getDrawableByUrl(Context context, String url, int width, int height) {
        // Same flow as getBitmapByUrl, but decoded as a Drawable, so an animated source can come
        // back as an animated drawable.
        Drawable drawable = null;
        FutureTarget<Drawable> futureTarget = null;
        try {
            // get() blocks the calling thread until the decode at the requested size finishes or
            // fails.
            futureTarget = Glide.with(context).asDrawable().load(url)
                    .submit(width, height);
            drawable = futureTarget.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } finally {
            // Released in finally on both success and failure, as in getBitmapByUrl.
            if (futureTarget != null) {
                Glide.with(context).clear(futureTarget);
            }
        }
        return drawable;
    }

    /**
     * Callbacks for the listener-based loads. loadStart comes first, then either loadFinish with
     * the drawable or loadFailed.
     */
    public interface LoadListener {

        void loadFinish(Drawable drawable);

        void loadStart();

        void loadFailed();

    }

}
