/*
 * Banner image loader that draws AdvertBean items by passing the bean's picture URL to
 * GlideUtils.setRoundImage with a placeholder drawable and a last argument of 0.
 */
package com.prirara.mechanical.util;

import android.content.Context;
import android.widget.ImageView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.AdvertBean;
import com.youth.banner.loader.ImageLoader;

public class AdvertImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any other path type is ignored, and the ImageView is left as it was.
        if (path instanceof AdvertBean) {
            GlideUtils.setRoundImage(context,
                    ((AdvertBean) path).getPictureUrl(),
                    R.drawable.szjx_image_placeholder_250_188,
                    imageView,
                    0);
        }
    }
}
