/*
 * Fills home navigation cells with each function's name and an icon loaded from its URL. The URL
 * is passed through getMediaSafeUrl, and the icon uses a square placeholder while loading or on
 * failure. No click handling is bound here, so taps are left to the listeners the host sets on the
 * adapter.
 */
package com.prirara.mechanical.adapter;

import android.widget.ImageView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.HomeFunctionBean;
import com.prirara.mechanical.job.util.GlideLoader;
import com.prirara.mechanical.util.MyTools;

/**
 * 首页金刚区导航Adapter
 */
public class HomeBusinessNavAdapter extends BaseAdapter<HomeFunctionBean, BaseViewHolder> {

    public HomeBusinessNavAdapter() {
        super(R.layout.home_business_navigation_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFunctionBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideLoader.getInstance().showImage(
            mContext,
            MyTools.getMediaSafeUrl(item.getUrl()),
            R.drawable.image_placeholder_function_1_1,
            ivIcon
        );
    }
}
