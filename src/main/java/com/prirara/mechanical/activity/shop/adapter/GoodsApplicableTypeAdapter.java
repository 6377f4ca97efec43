/*
 * Lists the applicable machine types of a product as plain strings, one item per string, with each
 * string written into the name view of the item layout.
 */
package com.prirara.mechanical.activity.shop.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;

/**
 * 商品主信息的适用机型adapter
 */
public class GoodsApplicableTypeAdapter extends BaseAdapter<String, BaseViewHolder> {

    public GoodsApplicableTypeAdapter() {
        super(R.layout.goods_applicable_type_item);
        // 没有适用机型时整块隐藏，不显示空视图
        setEmptyViewEnable(false);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null item is passed straight to setText, which leaves the row blank.
        helper.setText(R.id.name, item);
    }
}
