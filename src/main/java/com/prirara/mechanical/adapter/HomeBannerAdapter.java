/*
 * Binds adverts to pages of the zhpan banner view. Each page loads the advert picture URL, after
 * MyTools.getMediaSafeUrl, into iv_banner with a placeholder. Every view type uses the same
 * layout.
 */
package com.prirara.mechanical.adapter;

import android.widget.ImageView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.job.util.GlideLoader;
import com.prirara.mechanical.util.MyTools;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerAdapter extends BaseBannerAdapter<AdvertBean> {

    @Override
    protected void bindData(BaseViewHolder<AdvertBean> holder, AdvertBean data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.iv_banner);
        String imgUrl = MyTools.getMediaSafeUrl(data.getPictureUrl());
        // The context comes from the holder's item view because this adapter keeps none of its
        // own.
        GlideLoader.getInstance()
            .showImage(
                holder.itemView.getContext(),
                imgUrl,
                R.drawable.szjx_image_placeholder_250_188,
                imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.main_home_banner_item;
    }
}
