/*
 * Binds an order row with a price label, the order number, a delete button and a nested list of
 * the order's goods. The binding lives in the static convertOpen, which takes the owning adapter
 * as a parameter so that ShopOrderAllAdapter can reuse it. The nested RecyclerView keeps its
 * divider and goods adapter across rebinds, and each bind replaces only the data and the click
 * target.
 */
package com.prirara.mechanical.activity.shop.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.decoration.SzLinearDivider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.ShopOrderBean;

public class ShopOrderCanceledAdapter extends BaseAdapter<ShopOrderBean, BaseViewHolder> {
    public ShopOrderCanceledAdapter() {
        super(R.layout.shop_order_canceled_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopOrderBean item) {
        convertOpen(mContext, this, holder, item);
    }

    public static void convertOpen(Context context, BaseAdapter<ShopOrderBean, ? extends BaseViewHolder> adapter,
                                   BaseViewHolder holder, ShopOrderBean item) {
        int pos = holder.getAdapterPosition();
        String priceLabel = context.getString(R.string.order_canceled_price_label,
                item.getProductTotal().toString());
        String orderNo = context.getString(R.string.order_list_order_no, item.getOrderNo());

        holder.setText(R.id.price_label, priceLabel)
                .setText(R.id.order_no, orderNo)
                .addOnClickListener(R.id.delete_order_btn);


        RecyclerView goodsListView = holder.getView(R.id.goods_list_view);
        // Added only on the first bind; a recycled holder's list already has it, and adding it
        // again would stack the spacing.
        if (goodsListView.getItemDecorationCount() == 0) {
            goodsListView.addItemDecoration(new SzLinearDivider.Builder()
                    .setFirstDividerVisible(true)
                    .setLastDividerVisible(true)
                    .setSpaceSize(DisplayUtil.dp2px(context, 12.5f))
                    .create());
        }
        goodsListView.setLayoutManager(new LinearLayoutManager(context));
        // A goods adapter set on an earlier bind is reused; only a fresh holder creates one.
        ShopOrderGoodsAdapter goodsAdapter = (ShopOrderGoodsAdapter) goodsListView.getAdapter();
        if (goodsAdapter == null) {
            goodsAdapter = new ShopOrderGoodsAdapter();
        }
        // Replaced on each bind, so a goods tap reports this bind's order position as an item
        // click on the outer adapter.
        goodsAdapter.setOnItemClickListener((adapter1, view, goodsPos) -> adapter.setOnItemClick(view, pos));

        goodsAdapter.setNewData(item.getItems());
        goodsListView.setAdapter(goodsAdapter);
    }
}
