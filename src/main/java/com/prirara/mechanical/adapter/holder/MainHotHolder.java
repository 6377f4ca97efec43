/*
 * Binds one hot-category entry to a list row. The bound object is cast to MerchantTypeChildBean,
 * and its name fills the text view. Its URL is passed through MyTools.getMediaSafeUrl and loaded
 * into the image with Glide.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.util.MyTools;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.main_hot_item_view)
public class MainHotHolder extends BaseHolder {
    @ViewById
    ImageView mHotImage;
    @ViewById
    TextView mHotName;


    @Override
    protected void setData(Context context, Object data) {
        super.setData(context, data);
        MerchantTypeChildBean childBean= (MerchantTypeChildBean) data;
        mHotName.setText(childBean.getName());
        // dontAnimate skips Glide's fade-in, so a reused row swaps straight to the new image.
        Glide.with(context).load(MyTools.getMediaSafeUrl(childBean.getUrl())).dontAnimate().into(mHotImage);
    }
}
