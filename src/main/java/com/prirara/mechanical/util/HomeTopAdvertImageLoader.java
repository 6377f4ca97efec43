/*
 * Banner image loader that draws the picture url of each AdvertBean into a banner ImageView
 * through Glide with a rounded transform, after setting the view to FIT_XY.
 */
package com.prirara.mechanical.util;

import android.content.Context;
import android.widget.ImageView;

import cn.renravex.machanical.libcommon.util.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prirara.mechanical.bean.AdvertBean;
import com.youth.banner.loader.ImageLoader;

public class HomeTopAdvertImageLoader extends ImageLoader {

    private RequestOptions options;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // The options are built on first use and then reused for every later image this loader
        // instance shows.
        if (options == null) {
            options = new RequestOptions()
                    .transform(new GlideRoundTransform(
                            4,
                            ImageView.ScaleType.CENTER_INSIDE));
        }
        // Paths that are not AdvertBean load nothing, leaving the view as it was; dontAnimate
        // turns off Glide's transition for these images.
        if (path instanceof AdvertBean) {
            AdvertBean adBean = (AdvertBean) path;
            Glide.with(context)
                    .load(MyTools.getMediaSafeUrl(adBean.getPictureUrl()))
                    .apply(options)
                    .dontAnimate()
                    .into(imageView);
        }
    }

}
