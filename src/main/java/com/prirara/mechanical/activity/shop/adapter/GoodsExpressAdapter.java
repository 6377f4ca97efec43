/*
 * Lists the express entries of an ordered product, each with the carrier name and tracking number,
 * and lets the user copy the number to the clipboard from a button.
 */
package com.prirara.mechanical.activity.shop.adapter;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.ClipboardUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.OrderGoodsDetailBean;

import java.util.List;

public class GoodsExpressAdapter extends BaseAdapter<OrderGoodsDetailBean.ExpressVo, BaseViewHolder> {

    public GoodsExpressAdapter(List<OrderGoodsDetailBean.ExpressVo> data) {
        super(R.layout.goods_express_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsDetailBean.ExpressVo item) {
        helper.setText(R.id.express_no_label, item.getExpressName())
                .setText(R.id.express_no, item.getExpressNumber());
        // The number is read again at click time; a null or empty number does nothing, otherwise
        // it is copied and a confirmation toast is shown.
        helper.getView(R.id.copy_express_number_btn).setOnClickListener(v -> {
            String expressNumber = item.getExpressNumber();
            if (StrUtil.isEmpty(expressNumber)) {
                return;
            }
            ClipboardUtil.copyTextToClipboard(expressNumber);
            ToastKit.make("物流单号已复制").show();
        });
    }
}
