/*
 * Hosts ShopCartFragment inside a ViewBinding layout and adds the fragment only when the activity
 * is first created.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.os.Bundle;

import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.databinding.ShopActivityShopCartBinding;

/**
 * 描述：购物车页面（商品详情进入），页面内容为 ShopCartFragment
 */
public class ShopCartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is set after super.onCreate. The status bar set-up, initData and refreshData(0)
        // have already run, and this screen overrides none of them.
        ShopActivityShopCartBinding binding = ShopActivityShopCartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 重建时 FragmentManager 会恢复已添加的 Fragment，不再重复添加
        if (savedInstanceState == null) {
            // The fragment goes into binding.container by its id. commit is asynchronous, so the
            // fragment is not yet attached when onCreate returns.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(binding.container.getId(), new ShopCartFragment())
                    .commit();
        }
    }
}
