/*
 * Shows merchant type children as image tiles. A mask and a flag appear, and the name is set
 * checked, while the bean's select flag is on. Selection is read only from the bean, so a change
 * needs a refresh to show.
 */
package com.prirara.mechanical.adapter;

import android.widget.ImageView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.util.GlideUtils;

@Deprecated
public class ChoseMechanicalTypeChildAdapter
        extends BaseAdapter<MerchantTypeChildBean, BaseViewHolder> {

    public ChoseMechanicalTypeChildAdapter() {
        super(R.layout.choose_type_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantTypeChildBean item) {
        helper.setText(R.id.name, item.getName())
                .setGone(R.id.mask, item.isSelect())
                .setGone(R.id.selected_flag, item.isSelect())
                .setChecked(R.id.name, item.isSelect());

        // Loads the bean's image URL rounded into the tile, with a placeholder, using
        // CENTER_INSIDE scaling.
        GlideUtils.setRoundImage(mContext,
                item.getUrl(),
                R.drawable.szjx_image_placeholder_250_188,
                (ImageView) helper.getView(R.id.img),
                1,
                ImageView.ScaleType.CENTER_INSIDE);
    }
}
