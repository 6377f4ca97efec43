/*
 * Shows goods attributes as name and value rows, one GoodsPropertyBean each, using its attribute
 * name and option name.
 */
package com.prirara.mechanical.activity.shop.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.GoodsPropertyBean;

/**
 * 商品主信息的商品属性adapter
 */
public class GoodsDetailPropertyAdapter extends BaseAdapter<GoodsPropertyBean, BaseViewHolder> {

    public GoodsDetailPropertyAdapter() {
        super(R.layout.goods_product_parameter_item);
        setEmptyViewEnable(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsPropertyBean item) {
        helper.setText(R.id.name, item.getAttributeName())
                .setText(R.id.value, item.getOptionName());
    }
}
