/*
 * Binds a selected brand tile, showing the name and a rounded image with a placeholder. It stores
 * the bean on the item layout so a click can hand that bean to the ChoseBrandListener held by
 * BaseHolder.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.listener.ChoseBrandListener;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.util.GlideUtils;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 已选品牌 详情
 */
@Layout(R.layout.chose_brand_grid_item_view)
public class ChoseBrandGirdHolder extends BaseHolder<ChoseBrandListener> {

    @ViewById
    ImageView mBrandImage;
    
    @ViewById
    TextView mBrandName;

    @ViewById
    LinearLayout mItemLay;

    @Override
    protected void setData(Context context, Object data) {
        super.setData(context, data);

        // The data must be a MerchantBrandChildBean; the cast throws on anything else.
        MerchantBrandChildBean bean = (MerchantBrandChildBean) data;

        mBrandName.setText(bean.getName());
        GlideUtils.setRoundImage(context, bean.getUrl(),R.drawable.szjx_image_placeholder_250_188,mBrandImage) ;
        // The tag is keyed by R.id.mItemLay and rewritten on every bind, so a recycled view
        // reports its current bean.
        mItemLay.setTag(R.id.mItemLay, bean);
        mItemLay.setOnClickListener(v -> {
            // The listener is checked at click time, so one set after binding still receives
            // clicks.
            if (listener != null) {
                listener.onItemClick((MerchantBrandChildBean) v.getTag(R.id.mItemLay));
            }
        });
    }
}
