/*
 * Binds order goods rows with the base binding, then hides the goods_status view on every row.
 */
package com.prirara.mechanical.activity.shop.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.OrderGoodsDetailBean;

public class OrderUnpaidDetailGoodsAdapter extends AbstractOrderDetailGoodsAdapter{

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsDetailBean item) {
        super.convert(helper, item);
        // setGone's flag means visible, so false hides the view.
        helper.setGone(R.id.goods_status, false);
    }
}
