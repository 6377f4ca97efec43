/*
 * Each row is one page of hot models drawn as a GridView. On every bind, convert builds a new
 * HomeHotModelGridAdapter over that page's models. A tap on a model opens HotTypeHomeActivity with
 * a MerchantTypeChildBean made from the model.
 */
package com.prirara.mechanical.adapter;

import android.content.Intent;
import android.widget.GridView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.home.HotTypeHomeActivity;
import com.prirara.mechanical.bean.HotModelPage;
import com.prirara.mechanical.bean.MerchantTypeChildBean;

/**
 * 首页。机器推荐适配器
 */
public class HomeHotModelAdapter extends BaseAdapter<HotModelPage, BaseViewHolder> {

    public HomeHotModelAdapter() {
        super(R.layout.home_hot_model_page);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotModelPage item) {
        GridView gvModel = helper.getView(R.id.grid_view);
        // A fresh grid adapter per bind replaces the one a recycled row held, so the grid always
        // shows the current page.
        HomeHotModelGridAdapter adapter = new HomeHotModelGridAdapter(item.getHotModels());
        adapter.setOnItemClickListener(model -> {
            Intent intent = new Intent(getContext(), HotTypeHomeActivity.class);
            MerchantTypeChildBean extra = new MerchantTypeChildBean();
            // The id is narrowed to int for the bean. The extra carries id, name and url under the
            // key the target activity reads.
            extra.setId((int) model.getId());
            extra.setName(model.getName());
            extra.setUrl(model.getUrl());
            intent.putExtra("extra_merchant_type", extra);
            mContext.startActivity(intent);
        });
        gvModel.setAdapter(adapter);
    }
}
