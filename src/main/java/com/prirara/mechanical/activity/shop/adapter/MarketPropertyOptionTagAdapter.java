/*
 * Shows each property option as a tag labelled with its name, marking selected only the option
 * whose id equals mCheckedId; setCheckedId and clearChecked change that id and redraw every tag.
 */
package com.prirara.mechanical.activity.shop.adapter;

import cn.renravex.machanical.libcommon.widget.tagview.AbsTagAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.MarketPropertyOptionBean;

import java.util.List;

public class MarketPropertyOptionTagAdapter extends AbsTagAdapter<MarketPropertyOptionBean, BaseViewHolder> {

    /**
     * -1 stands for no checked option.
     */
    private long mCheckedId = -1L;

    public MarketPropertyOptionTagAdapter(List<MarketPropertyOptionBean> data) {
        super(R.layout.szjx_shop_tag_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketPropertyOptionBean item) {
        if (item == null) return;
        helper.setText(R.id.tag_text, item.getOptionName())
                .addOnClickListener(R.id.tag_text);
        // Selection is matched by id, not position, so it holds if the list is reordered.
        helper.getView(R.id.tag_text)
                .setSelected(item.getOptionId() == mCheckedId);
    }

    public void setCheckedId(long checkedId) {
        this.mCheckedId = checkedId;
        notifyDataSetChanged();
    }

    public void clearChecked() {
        this.mCheckedId = -1;
        notifyDataSetChanged();
    }
}
