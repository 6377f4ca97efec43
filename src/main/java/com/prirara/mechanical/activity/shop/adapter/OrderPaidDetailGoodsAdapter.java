package com.prirara.mechanical.activity.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.OrderGoodsDetailBean;

public class OrderPaidDetailGoodsAdapter extends AbstractOrderDetailGoodsAdapter {
    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsDetailBean item) {
        super.convert(helper, item);
        LinearLayout contentView = (LinearLayout) helper.itemView;
        // Rows are recycled, so a row that got the button bar for another item has it hidden here
        // when this item's status is not 2, and shows the one it has when it is.
        if (item.getExpressStatus() == 2) {
            if (contentView.findViewById(R.id.goods_button_lay) == null) contentView.addView(LayoutInflater.from(mContext)
                    .inflate(R.layout.shop_order_paid_detail_goods_buttons, contentView, false));
            contentView.findViewById(R.id.goods_button_lay).setVisibility(View.VISIBLE);
        } else {
            View buttonsView = contentView.findViewById(R.id.goods_button_lay);
            if (buttonsView != null) {
                buttonsView.setVisibility(View.GONE);
            }
        }

        // Both buttons report through the adapter's child click listener.
        helper.addOnClickListener(R.id.look_logistics_btn,
                R.id.confirm_take_btn);
    }
}
