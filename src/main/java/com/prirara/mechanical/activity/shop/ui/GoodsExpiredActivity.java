/*
 * Shows a fixed notice screen for a goods item that is no longer available: initData only sets the
 * header title to the expired hint and sends its back button to the normal back action.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.os.Bundle;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.shop_activity_goods_expired)
public class GoodsExpiredActivity extends BaseActivity {

    @ViewById(R.id.head_view)
    public HeadView mHeadView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.goods_expired_hint);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
    }

    @Override
    protected void refreshData(int actionFlag) {

    }
}
