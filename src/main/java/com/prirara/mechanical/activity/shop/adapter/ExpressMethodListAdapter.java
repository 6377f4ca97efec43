/*
 * Lists express delivery methods, showing each name, an optional description formatted through a
 * string resource, and a check mark on the one whose id equals mCheckedId.
 */
package com.prirara.mechanical.activity.shop.adapter;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.ExpressMethodBean;

/**
 * 商品的快递方式adapter
 */
public class ExpressMethodListAdapter extends BaseAdapter<ExpressMethodBean, BaseViewHolder> {
    /**
     * -1 is the starting value, so no row shows the check mark until setCheckedId is called with
     * an id that matches an item.
     */
    private long mCheckedId = -1;

    public ExpressMethodListAdapter() {
        super(R.layout.free_shipping_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressMethodBean item) {
        String description = StrUtil.isNotEmpty(item.getDescription()) ?
                mContext.getString(R.string.express_name, item.getDescription()) : "";
        helper.setText(R.id.name, item.getExpressName())
                .setText(R.id.explain, description)
                .setGone(R.id.checked_sign, mCheckedId == item.getId());
        // The selected state is set on every row; whether the mark shows at all is decided by the
        // setGone call above.
        helper.getView(R.id.checked_sign).setSelected(true);
    }

    /**
     * 设置已经默认选中的
     */
    public void setCheckedId(long checkId) {
        this.mCheckedId = checkId;
        // Rebinds all rows so the old check mark disappears and the new one appears.
        notifyDataSetChanged();
    }
}
