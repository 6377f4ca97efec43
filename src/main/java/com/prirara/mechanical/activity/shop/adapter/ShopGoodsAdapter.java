/*
 * Binds a goods card with title, first property text, lowest price, rounded main image and a row
 * of labels, and shows the market price struck through only when the item has one.
 */
package com.prirara.mechanical.activity.shop.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.ShopGoodsBean;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;

public class ShopGoodsAdapter extends BaseAdapter<ShopGoodsBean, BaseViewHolder> {

    public ShopGoodsAdapter() {
        super(R.layout.shop_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopGoodsBean item) {
        // getMinPrice must be non-null, since toString is called on it.
        holder.setText(R.id.title, item.getTitle())
                .setText(R.id.property, item.getFirstPropertyDisplayStr())
                .setText(R.id.price, item.getMinPrice().toString());

        if (item.getMinMarketPrice() != null) {
            holder.setGone(R.id.market_price, true)
                    .setText(R.id.market_price, item.getMinMarketPrice().toString());

            TextView marketPriceView = holder.getView(R.id.market_price);
            // The strike-through flag is OR-ed in, so the view's other paint flags stay set.
            marketPriceView.setPaintFlags(marketPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Hidden rows are also blanked, so a recycled card never keeps another item's market
            // price text.
            holder.setGone(R.id.market_price, false)
                    .setText(R.id.market_price, "");
        }

        GlideUtils.setRoundImage(mContext, item.getMainImageUrl(),
                R.drawable.szjx_image_placeholder_100_100,
                (ImageView) holder.getView(R.id.image), 4);


        // 商品标签
        LinearLayout labelContainer = holder.getView(R.id.labels_lay);
        // Labels get the screen width less 130dp, e.g. 1080px at density 3 leaves 1080 - 390 =
        // 690px.
        int width = DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dp2px(mContext, 130);
        MyTools.addShopLabels(mContext, labelContainer, width, item.getLabels());
    }
}
