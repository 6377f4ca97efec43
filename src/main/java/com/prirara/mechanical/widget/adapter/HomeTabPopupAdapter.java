/*
 * Binds each BusinessTypeBean to a home_tab_popup_item row. It puts the bean's name in the title
 * view, passes the bean's icon URL through MyTools.getMediaSafeUrl and has GlideLoader load the
 * result into the row's icon.
 */
package com.prirara.mechanical.widget.adapter;

import android.widget.ImageView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.job.util.GlideLoader;
import com.prirara.mechanical.util.MyTools;

public class HomeTabPopupAdapter extends BaseAdapter<BusinessTypeBean, BaseViewHolder> {

    public HomeTabPopupAdapter() {
        super(R.layout.home_tab_popup_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessTypeBean item) {
        int position = helper.getAdapterPosition();
        int headerLayoutCount = getHeaderLayoutCount();
        helper.setText(R.id.tv_title, item.getName());
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // The image is loaded with the adapter's context into the row's own ImageView, so each
        // rebind asks for the current item's icon.
        GlideLoader.getInstance().showImage(getContext(), MyTools.getMediaSafeUrl(item.getIconUrl()), ivIcon);
    }
}
