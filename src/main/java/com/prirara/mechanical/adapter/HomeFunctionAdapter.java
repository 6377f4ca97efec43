/*
 * Shows each home function as a single image only. The background URL is passed through
 * getMediaSafeUrl and loaded into iv_func with the 250x188 placeholder. No text or click handling
 * is bound, so the host handles taps through the base adapter's listeners.
 */
package com.prirara.mechanical.adapter;

import android.widget.ImageView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.HomeFunction;
import com.prirara.mechanical.job.util.GlideLoader;
import com.prirara.mechanical.util.MyTools;

public class HomeFunctionAdapter extends BaseAdapter<HomeFunction, BaseViewHolder> {

    public HomeFunctionAdapter() {
        super(R.layout.home_function_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFunction item) {
        ImageView ivFunc = helper.getView(R.id.iv_func);
        GlideLoader.getInstance()
            .showImage(
                getContext(),
                MyTools.getMediaSafeUrl(item.getBackgroundUrl()),
                R.drawable.szjx_image_placeholder_250_188,
                ivFunc

            );
    }
}
