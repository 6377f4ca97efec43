/*
 * Reads and updates the cart badge count stored on the logged-in user. With no logged-in user,
 * reads return 0 and writes do nothing. The stored count is never below zero.
 */
package com.prirara.mechanical.activity.shop.util;

import cn.renravex.machanical.libcommon.util.AppUtil;

import com.prirara.mechanical.util.UserManager;

public class ShopCartHelper {
  ///////////////////////////////////////////////////////////////////////////
  // 购物车（提示小圆点）
  ///////////////////////////////////////////////////////////////////////////

  public static void setShopCartTip(int tip) {
    if (UserManager.isNotLogin()) {
      return;
    }
    if (tip < 0) {
      tip = 0;
    }
    UserManager.getUser(AppUtil.getApp()).setCartCount(tip);
  }

  public static int getShopCartTip() {
    if (UserManager.isNotLogin()) {
      return 0;
    }
    return UserManager.getUser(AppUtil.getApp()).getCartCount();
  }

  /**
   * Returns the raw sum while setShopCartTip stores it clamped, so with a count of 2 and value -5
   * this returns -3 but stores 0.
   */
  public static int addShopCartTip(int value) {
    if (UserManager.isNotLogin()) {
      return 0;
    }
    int tip = getShopCartTip();
    tip += value;
    setShopCartTip(tip);
    return tip;
  }

  /**
   * Clamps before storing and returning, so a count of 2 minus 5 gives 0.
   */
  public static int subShopCartTip(int value) {
    if (UserManager.isNotLogin()) {
      return 0;
    }
    int tip = getShopCartTip();
    tip -= value;
    if (tip < 0) {
      tip = 0;
    }
    setShopCartTip(tip);
    return tip;
  }
}
