/*
 * Lists shipping addresses with receiver, phone and full address, showing the default sign only on
 * the default address. Taps on the edit button and on the row content go to the child-click
 * listener, and getEmptyViewRes hands the shop_shipping_address_empty layout to the base adapter.
 */
package com.prirara.mechanical.activity.shop.adapter;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.ShippingAddressBean;

public class ShippingAddressAdapter extends BaseAdapter<ShippingAddressBean, BaseViewHolder> {

    public ShippingAddressAdapter() {
        super(R.layout.shipping_address_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingAddressBean item) {
        helper.setText(R.id.name, item.getReceiver())
                .setText(R.id.mobile_phone, item.getPhone())
                .setText(R.id.address, item.getFullAddress())
                .setGone(R.id.default_addr_sign, item.isDefaultAddr())
                .addOnClickListener(R.id.edit_btn, R.id.content_lay);
    }

    @Override
    protected int getEmptyViewRes() {
        return R.layout.shop_shipping_address_empty;
    }
}
