/*
 * Binds one goods line of an order: product name, attribute text, unit price, quantity and a
 * rounded product image. A single status flag, set by the owning order adapter before data is
 * given, decides whether each line's own status text is shown.
 */
package com.prirara.mechanical.activity.shop.adapter;

import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.OrderGoodsDetailBean;
import com.prirara.mechanical.util.GlideUtils;

import java.math.BigDecimal;

/**
 * 电商模块
 * <p>
 * 商品列表适配器
 *
 */
public class ShopOrderGoodsAdapter extends BaseAdapter<OrderGoodsDetailBean, BaseViewHolder> {

    /**
     * Stays -1 until setOrderStatus is called; only the value 1 hides the goods status, and any
     * other value shows it.
     */
    private int mOrderStatus = -1;

    public ShopOrderGoodsAdapter() {
        super(R.layout.shop_order_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsDetailBean item) {
        BigDecimal skuPriceBigDecimal = item.getSkuPrice();
        // A missing price shows as blank instead of failing on toString.
        String skuPrice = skuPriceBigDecimal != null ? skuPriceBigDecimal.toString() : "";
        helper.setText(R.id.title, item.getProductName())
                .setText(R.id.specification, item.getAttribute())
                .setText(R.id.price, skuPrice)
                .setText(R.id.count, String.valueOf(item.getNumber()));
        if (mOrderStatus == 1) {
            // The text is cleared as well as hidden, so a recycled view does not carry another
            // line's status.
            helper.setText(R.id.goods_status, "").setVisible(R.id.goods_status, false);
        } else {
            // A null status becomes an empty string, so the label is visible but blank.
            helper.setText(R.id.goods_status, StrUtil.emptyIfNull(item.getStatus())).setVisible(R.id.goods_status, true);
        }

        GlideUtils.setRoundImage(mContext, item.getProductImageUrl(),
                R.drawable.szjx_image_placeholder_100_100,
                (ImageView) helper.getView(R.id.image), 2);
    }

    public void setOrderStatus(int orderStatus) {
        mOrderStatus = orderStatus;
    }
}
