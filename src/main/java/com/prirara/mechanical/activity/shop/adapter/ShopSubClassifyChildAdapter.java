/*
 * Shows a sectioned list of child categories. Header sections carry a parent ShopSubClassifyBean
 * and render its name, while content sections carry a ShopSubClassifyChildBean and render its name
 * with a rounded image. The adapter starts without data and is filled later through the usual data
 * setters.
 */
package com.prirara.mechanical.activity.shop.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.ShopClassifyChildSection;
import com.prirara.mechanical.activity.shop.bean.ShopSubClassifyBean;
import com.prirara.mechanical.activity.shop.bean.ShopSubClassifyChildBean;
import com.prirara.mechanical.util.GlideUtils;

public class ShopSubClassifyChildAdapter extends BaseSectionQuickAdapter<ShopClassifyChildSection, BaseViewHolder> {

    public ShopSubClassifyChildAdapter() {
        // The first layout is for content rows and the second for section headers; the list starts
        // as null.
        super(R.layout.shop_classify_goods_item, R.layout.shop_classify_goods_header, null);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ShopClassifyChildSection item) {
        ShopSubClassifyBean categoryBean=item.getCategoryBean();
        // A header without a category bean keeps whatever name text the recycled view already had.
        if (categoryBean != null) {
            helper.setText(R.id.name, categoryBean.getCategoryName());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopClassifyChildSection item) {
        ShopSubClassifyChildBean childBean = item.getChildBean();
        // A content section with no child bean is left unbound, keeping its recycled name and
        // image.
        if (childBean == null) return;
        helper.setText(R.id.name, childBean.getCategoryName());
        ImageView imageView = helper.getView(R.id.image);
        GlideUtils.setRoundImage(mContext, childBean.getImageUrl(), R.drawable.szjx_image_placeholder_100_100, imageView);
    }
}
