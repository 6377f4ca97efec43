/*
 * Binds one completed-order row. It formats the paid-price label and the order number from string
 * resources, then fills a nested vertical goods list inside the row. convert only forwards to the
 * static convertOpen, which takes the outer adapter as a parameter so that any other list adapter
 * of ShopOrderBean rows can reuse the same binding. Tapping any goods line inside the row counts
 * as a click on the enclosing order, raised through the outer adapter's setOnItemClick.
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

/**
 * 电商模块
 * <p>
 * 订单-已完成列表适配器
 *
 */
public class ShopOrderCompletedAdapter extends BaseAdapter<ShopOrderBean, BaseViewHolder> {

    public ShopOrderCompletedAdapter() {
        super(R.layout.shop_order_completed_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderBean item) {
        convertOpen(mContext, this, helper, item);
    }

    public static void convertOpen(Context context, BaseAdapter<ShopOrderBean, ? extends BaseViewHolder> adapter, BaseViewHolder helper, ShopOrderBean item) {
        // Read once at bind time, so the goods click below reports this order's row position
        // rather than the goods index goodsPos.
        final int position = helper.getAdapterPosition();

        String priceLabel = context.getString(R.string.order_paid_price_label, item.getProductTotal().toString());

        String orderNo = context.getString(R.string.order_list_order_no, item.getOrderNo());

        helper.setText(R.id.price_label, priceLabel)
                .setText(R.id.order_no, orderNo);

        RecyclerView goodsListView = helper.getView(R.id.goods_list_view);
        // A recycled holder keeps its decoration, so the divider is added only on the holder's
        // first bind; adding it on every bind would stack another 12.5 dp gap each time.
        if (goodsListView.getItemDecorationCount() == 0) {
            goodsListView.addItemDecoration(new SzLinearDivider.Builder()
                    .setFirstDividerVisible(true)
                    .setLastDividerVisible(true)
                    .setSpaceSize(DisplayUtil.dp2px(context, 12.5f))
                    .create());
        }
        goodsListView.setLayoutManager(new LinearLayoutManager(context));

        // A recycled holder already carries its goods adapter, which is reused and only given new
        // data; a new one is built only on the first bind.
        ShopOrderGoodsAdapter goodsAdapter = (ShopOrderGoodsAdapter) goodsListView.getAdapter();
        if (goodsAdapter == null) {
            goodsAdapter = new ShopOrderGoodsAdapter();
        }
        goodsAdapter.setOnItemClickListener((adapter1, view, goodsPos) -> adapter.setOnItemClick(view, position));
        goodsAdapter.setNewData(item.getItems());
        goodsListView.setAdapter(goodsAdapter);
    }
}
