/*
 * Declares the shop cart operations: loading a user's cart, changing a line's buy count or SKU,
 * deleting lines and validating SKUs. Single-line edits carry a position that the matching success
 * callback hands back, so the View can update that row in place.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.ShopCartBean;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Description : 购物车
 */

public interface ShopCartContract {
    interface Presenter extends IPresenter {
        void getShopCart(long userId);

        /**
         * On success the View receives the new buyCount, the same position and a ShopCartBean for
         * that line.
         */
        void modifyBuyCount(long shopCartId, int buyCount, int position);

        /**
         * Both the SKU name and its id are passed; modifySkuSuccess returns the updated
         * ShopCartBean with the position.
         */
        void modifySku(long shopCartId, String skuName, long skuId, int position);

        /**
         * The cart ids travel as one String while positions use a LinkedHashSet, which keeps
         * insertion order and holds no duplicates; the same set comes back through
         * deleteShopCartSuccess.
         */
        void deleteShopCart(String shopCartIds, LinkedHashSet<Integer> positions);

        void validateSku(List<ShopCartBean> shopCarts);
    }

    interface View extends IView {
        void getShopCartSuccess(List<ShopCartBean> shopCarts);

        void getShopCartFailure(HttpException exception);

        void modifyBuyCountSuccess(int buyCount, int position, ShopCartBean shopCartBean);

        void modifyBuyCountFailure(HttpException exception);

        void modifySkuSuccess(ShopCartBean shopCartBean, int position);

        void modifySkuFailure(HttpException exception);

        void deleteShopCartSuccess(LinkedHashSet<Integer> positions);

        void deleteShopCartFailure(HttpException exception);

        /**
         * Success returns the cart list together with a Long array of cart ids judged invalid,
         * letting the View mark or drop those lines.
         */
        void validateSkuSuccess(List<ShopCartBean> shopCarts, Long[] invalidShopCartIds); // 更新购物车

        void validateSkuFailure(HttpException exception);
    }
}
