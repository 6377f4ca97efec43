/*
 * Hosts the shop's bottom-navigation tabs (classify, cart and order) and swaps their fragments in
 * fragment_container through ShopBottomNavHelper. The nav view intercepts check changes, so each
 * tab tap reaches the before-listener, which switches tabs itself through jumpPage. Cart and order
 * first ask for login when the user is not logged in. Other screens choose a tab by sending
 * EXTRA_JUMP_PAGE to a reused instance, and the cart badge is kept in step through ShopCartHelper,
 * the presenter's cart result and the visible cart fragment.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.ShopCartBean;
import com.prirara.mechanical.activity.shop.contract.ShopHomeContract;
import com.prirara.mechanical.activity.shop.presenter.ShopHomePresenter;
import com.prirara.mechanical.activity.shop.util.ShopBottomNavHelper;
import com.prirara.mechanical.activity.shop.util.ShopCartHelper;
import com.prirara.mechanical.activity.shop.widget.ShopHomeBottomNavView;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.LoginConfirmDialog;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 描述：商城首页
 */
@EActivity(R.layout.shop_activity_home)
public class ShopHomeActivity extends BaseMvpActivity<ShopHomePresenter> implements ShopHomeContract.View {
    /**
     * The values are the JUMP_ constants below, and ShopGoodsActivity sends them under the same
     * key string.
     */
    public static final String EXTRA_JUMP_PAGE = "extra_jump_page";

    public static final int JUMP_CLASSIFY = 0;
    public static final int JUMP_SHOP_CART = 1;
    public static final int JUMP_ORDER = 2;

    @ViewById(R.id.nav_view)
    ShopHomeBottomNavView mNavView;

    private ShopBottomNavHelper mNavFactory;

    private ShopHomeContract.Presenter mPresenter;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra gives -1 and is ignored. The null check covers an intent that arrives
        // before the view is bound.
        int jump = intent.getIntExtra(EXTRA_JUMP_PAGE, -1);
        if (jump >= 0 && mNavView != null) {
            mNavView.callOnNavClick(jump);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the shared count on every resume so changes made on other screens show up on the
        // badge.
        mNavView.setShopCartTip(ShopCartHelper.getShopCartTip());
    }

    @Override
    protected void initData(Bundle bundle) {
        mNavFactory = new ShopBottomNavHelper(getSupportFragmentManager(), R.id.fragment_container);

        mNavFactory.setOnFragmentVisibleListener(mOnFragmentVisibleListener);
        mNavView.setInterceptCheckedChange(true);
        // Taps are routed here instead of checking the tab directly, so the login gate runs before
        // cart or order can appear.
        mNavView.setOnNavClickBeforeListener((position, oldPosition) -> {
            switch (position) {
                case 0: {
                    jumpPage(0);
                    break;
                }
                case 1: {
                    // 跳转到购物车
                    if (UserManager.isNotLogin()) {
                        showLoginDialog(1);
                    } else {
                        jumpPage(1);
                    }
                    break;
                }
                case 2: {
                    // 跳转到订单
                    if (UserManager.isNotLogin()) {
                        showLoginDialog(2);
                    } else {
                        jumpPage(2);
                    }
                    break;
                }
            }
            return false;
        });

        // Starts on the classify tab through the same path a tap takes.
        mNavView.callOnNavClick(0);
    }

    /**
     * After login the requested tab opens. Cancelling changes nothing here, so the previous tab
     * stays selected.
     */
    private void showLoginDialog(int jump) {
        LoginConfirmDialog dialog = new LoginConfirmDialog();
        dialog.setOnLoginSuccessListener(d -> {
            d.dismiss();
            jumpPage(jump);
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Keeps the fragment helper and the nav view on the same tab. Indices other than 0–2 do
     * nothing.
     */
    private void jumpPage(int index) {
        if (index == 0) {
            mNavFactory.setChecked(R.id.btn_classify_layout);
            mNavView.setChecked(index);
        } else if (index == 1) {
            mNavFactory.setChecked(R.id.btn_cart_layout);
            mNavView.setChecked(1);
        } else if (index == 2) {
            mNavFactory.setChecked(R.id.btn_order_layout);
            mNavView.setChecked(2);
        }
    }

    @Override
    protected void refreshData(int reason) {
    }

    @Override
    public void getShopCartSuccess(List<ShopCartBean> beans) {
        // A null list ends up as a count of 0 through the caught exception. The count is stored in
        // ShopCartHelper so other screens read it in onResume.
        int tip = 0;
        try {
            tip = beans.size();
        } catch (NullPointerException e) {
        }
        ShopCartHelper.setShopCartTip(tip);

        mNavView.setShopCartTip(tip);
    }

    @Override
    public void getShopCartFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    /**
     * When the cart fragment becomes visible, its own tip changes are forwarded straight to the
     * badge.
     */
    private ShopBottomNavHelper.OnFragmentVisibleListener mOnFragmentVisibleListener = fragment -> {
        if (fragment instanceof ShopCartFragment) {
            ((ShopCartFragment) fragment).setOnShopCartTipChangedListener(tip -> {
                mNavView.setShopCartTip(tip);
            });
        }
    };
}
