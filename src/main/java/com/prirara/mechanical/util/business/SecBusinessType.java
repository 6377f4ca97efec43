/*
 * Enumerates second-hand equipment categories, each carrying a numeric id and a display label, and
 * maps a raw id to its icon.
 */
package com.prirara.mechanical.util.business;

import com.prirara.mechanical.R;

/**
 * 二手设备页面的分类
 */
public enum SecBusinessType {

  // 出租、出售、求租、求购
  RENT(25, "出租"),
  NEED_RENT(27, "求租"),
  SELL(26, "出售"),
  BUY(28, "求购"),
  ALL(29, "全部");

  private int id;
  private String name;

  SecBusinessType(int id, String name) {
    this.id = id;
    this.name = name;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  /**
   * Switches on raw ids, not enum constants: 25 to 28 each give a drawable, while 29 (ALL) and
   * unknown ids return 0.
   */
  public static int getIconByType(int threeModules) {
    int icon = 0;
    switch (threeModules) {
      case 25:
        icon = R.drawable.ic_sec_rent;
        break;
      case 26:
        icon = R.drawable.ic_sec_sell;
        break;
      case 27:
        icon = R.drawable.ic_sec_need_rent;
        break;
      case 28:
        icon = R.drawable.ic_sec_buy;
    }
    return icon;
  }
}
