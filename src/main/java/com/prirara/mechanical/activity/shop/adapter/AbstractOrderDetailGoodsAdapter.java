/*
 * Binds each goods entry of an order into one row: product name, attribute, SKU price, quantity,
 * shipping text, an optional remark and status, a rounded product image and a nested list of
 * express entries. A tap on the row's main area goes to the adapter's item-child-click listener
 * when the entry is active, and opens GoodsExpiredActivity when it is not.
 */
package com.prirara.mechanical.activity.shop.adapter;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.OrderGoodsDetailBean;
import com.prirara.mechanical.activity.shop.ui.GoodsExpiredActivity;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.widget.NonScrollLinearLayoutManager;

public abstract class AbstractOrderDetailGoodsAdapter extends BaseAdapter<OrderGoodsDetailBean, BaseViewHolder> {

    public AbstractOrderDetailGoodsAdapter() {
        super(R.layout.shop_order_detail_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsDetailBean item) {
        // Captured once per bind and reused by the click handler below, so the handler reports the
        // position the row had when it was bound.
        final int adapterPosition = helper.getAdapterPosition();
        helper.setText(R.id.name, item.getProductName())
                .setText(R.id.property, item.getAttribute())
                .setText(R.id.price, item.getSkuPrice().toString())
                .setText(R.id.count, String.valueOf(item.getNumber()))
                .setText(R.id.freight, item.getShippingTypeStr())
                .addOnClickListener(R.id.goods_main_lay);
        helper.getView(R.id.goods_main_lay).setOnClickListener(v -> {
            // Inactive entries never reach the child-click listener; they only launch the
            // expired-goods screen, and nothing else is done with the tap.
            if (item.isActive()) {
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener()
                            .onItemChildClick(this, v, adapterPosition);
                }
            } else {
                Intent intent = new Intent(mContext, GoodsExpiredActivity.class);
                mContext.startActivity(intent);
            }
        });
        //remark
        String remark = item.getRemark();
        // A null or empty remark hides its layout through setGone and writes an empty string, so a
        // recycled row never keeps the previous entry's remark.
        boolean hasRemark = StrUtil.isNotEmpty(remark);
        remark = hasRemark ? remark : "";
        helper.setGone(R.id.remark_lay, hasRemark)
                .setText(R.id.remark, remark);
        //status
        String status = item.getStatus();
        // Same rule as the remark: the status view shows only for a non-empty status and is
        // otherwise cleared and hidden.
        boolean hasStatus = StrUtil.isNotEmpty(status);
        status = hasStatus ? status : "";
        helper.setGone(R.id.goods_status, hasStatus)
                .setText(R.id.goods_status, status);
        //image
        ImageView imageView = helper.getView(R.id.image);
        GlideUtils.setRoundImage(mContext, item.getProductImageUrl(), R.drawable.szjx_image_placeholder_100_100, imageView);
        //express
        if (CollUtil.isNotEmpty(item.getExpresses())) {
            helper.setVisible(R.id.express_list, true);
            RecyclerView recyclerView = helper.getView(R.id.express_list);
            recyclerView.setLayoutManager(new NonScrollLinearLayoutManager(mContext));
            recyclerView.setAdapter(new GoodsExpressAdapter(item.getExpresses()));
        } else {
            helper.setVisible(R.id.express_list, false);
        }
    }
}
