/*
 * Binds each order goods row with the base AbstractOrderDetailGoodsAdapter binding only; its
 * convert override adds nothing.
 */
package com.prirara.mechanical.activity.shop.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.activity.shop.bean.OrderGoodsDetailBean;

public class OrderCanceledDetailGoodsAdapter extends AbstractOrderDetailGoodsAdapter {
    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsDetailBean item) {
        super.convert(helper, item);
    }
}
