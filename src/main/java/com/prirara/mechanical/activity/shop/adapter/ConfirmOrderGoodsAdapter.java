/*
 * Binds each product of an order being confirmed into an editable row: image thumbnail, title,
 * shipping text, the current SKU's name and price, a buy-count control and a remark field.
 * Quantity changes go to one OnBuyCountChangedListener together with the current SKU's id, while
 * remark edits are written straight back into the bound ConfirmOrderGoodsBean.
 */
package com.prirara.mechanical.activity.shop.adapter;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.PictureBean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.ConfirmOrderGoodsBean;
import com.prirara.mechanical.activity.shop.bean.ConfirmOrderSkuBean;
import com.prirara.mechanical.activity.shop.bean.GoodsInfoBean;
import com.prirara.mechanical.activity.shop.widget.GoodsBuyCountView;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.SimpleTextWatcher;

public class ConfirmOrderGoodsAdapter extends BaseAdapter<ConfirmOrderGoodsBean, BaseViewHolder> {

    /**
     * Single receiver of quantity changes from every row.
     */
    private OnBuyCountChangedListener mOnBuyCountListener;

    public ConfirmOrderGoodsAdapter() {
        super(R.layout.confirm_order_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConfirmOrderGoodsBean item) {
        // A null entry returns at once, leaving the recycled row showing whatever it was bound to
        // before.
        if (item == null) {
            return;
        }
        //image
        ImageView imageView = helper.getView(R.id.image);
        PictureBean pictureBean = item.getImageVo();
        // Without an image bean an empty URL is passed, together with the placeholder resource.
        String imageUrl = pictureBean == null ? "" : pictureBean.getThumbnailUrl();
        GlideUtils.setRoundImage(mContext, imageUrl, R.drawable.szjx_image_placeholder_100_100, imageView);
        //name and freight rate
        GoodsInfoBean infoBean = item.getInfoVo();
        if (infoBean != null) {
            helper.setText(R.id.name, infoBean.getTitle())
                    .setText(R.id.freight_rate, infoBean.getShippingTypeStr());
        } else {
            helper.setText(R.id.name, "")
                    .setText(R.id.freight_rate, "");
        }
        //buy count
        GoodsBuyCountView countView = helper.getView(R.id.buy_count_view);
        countView.setOnBuyCountChangedListener((buyCount, deltaBuyCount, fromKeyboard) -> {
            // The SKU is read when the count changes, not at bind time, and the change is dropped
            // while there is no SKU or no listener.
            ConfirmOrderSkuBean currentSku = item.getCurrentSku();
            if (mOnBuyCountListener != null && currentSku != null) {
                // The view's second callback value is forwarded as the interface's fourth
                // argument, oldBuyCount.
                mOnBuyCountListener.onBuyCountChanged(countView, currentSku.getSkuId(),
                        buyCount, deltaBuyCount);
            }
        });
        countView.setBuyCount(item.getQuantity(), true);
        //property and price
        ConfirmOrderSkuBean skuInfo = item.getCurrentSku();
        if (skuInfo != null) {
            helper.setText(R.id.property_text, skuInfo.getSkuName());
            helper.setText(R.id.price, skuInfo.getPrice().toString());
        } else {
            helper.setText(R.id.property_text, "");
            helper.setText(R.id.price, "");
        }
        //remark
        EditText editText = helper.getView(R.id.remarks_input);
        // The watcher from this view's previous bind is kept in a tag keyed by R.id.remarks_input
        // and removed before setText; otherwise setText would write this item's remark into the
        // previously bound item, and watchers would pile up on the recycled view.
        Object oldWatcher = editText.getTag(R.id.remarks_input);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        editText.setText(item.getRemark());
        SimpleTextWatcher remarkWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.setRemark(s.toString());
            }
        };
        // Added only after setText, so showing the stored remark does not call setRemark on the
        // item.
        editText.addTextChangedListener(remarkWatcher);
        editText.setTag(R.id.remarks_input, remarkWatcher);
        ImageView clearRemarksView = helper.getView(R.id.clear_remarks);
        // Clearing goes through the watcher, so the item's remark becomes an empty string.
        clearRemarksView.setOnClickListener(v -> {
            editText.setText("");
        });
    }

    public void setOnBuyCountChangedListener(OnBuyCountChangedListener onBuyCountChangedListener) {
        mOnBuyCountListener = onBuyCountChangedListener;
    }

    public interface OnBuyCountChangedListener {
        /**
         * @param buyCountView     购买数量控件
         * @param skuId            sku Id
         * @param curBuyCount      当前购买数量
         * @param oldBuyCount      上次购买数量
         */
        void onBuyCountChanged(GoodsBuyCountView buyCountView, long skuId, int curBuyCount, int oldBuyCount);
    }
}
