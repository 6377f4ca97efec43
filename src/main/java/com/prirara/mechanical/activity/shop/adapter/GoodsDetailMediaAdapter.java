/*
 * Loads each picture of a goods detail into an image row, scaled to fit with fitCenter.
 */
package com.prirara.mechanical.activity.shop.adapter;

import android.widget.ImageView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;

public class GoodsDetailMediaAdapter extends BaseAdapter<PictureBean, BaseViewHolder> {

    public GoodsDetailMediaAdapter() {
        super(R.layout.goods_detail_image_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBean item) {
        ImageView imageView = helper.getView(R.id.image);
        // The picture's url is appended to a fixed base address before loading, so getUrl supplies
        // only the part after that base.
        Glide.with(mContext)
                .load("https://oss.example/" + item.getUrl())
                .fitCenter()
                .into(imageView);
    }
}
