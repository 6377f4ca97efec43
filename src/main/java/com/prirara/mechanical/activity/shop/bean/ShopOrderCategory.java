/*
 * Lists the order filter tabs, each with an int id and a label; the ids run 0 to 4 in declaration
 * order. The type is marked deprecated.
 */
package com.prirara.mechanical.activity.shop.bean;

/**
 * 订单分类
 *
 */
@Deprecated
public enum ShopOrderCategory {
    ALL(0,"全部"),
    UNPAID(1,"待付款"),
    PAID(2,"已付款"),
    COMPLETED(3,"已完成"),
    CANCELED(4,"已取消")
    ;
    /**
     * The same ids as compile-time int constants, usable as case labels in a switch on an int id.
     */
    public static final int ID_ALL = 0;
    public static final int ID_UNPAID = 1;
    public static final int ID_PAID = 2;
    public static final int ID_COMPLETED = 3;
    public static final int ID_CANCELED = 4;

    public int id;
    public String text;

    ShopOrderCategory(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public static String[] getTextArray() {
        ShopOrderCategory[] values = values();
        // Labels follow declaration order, so index i matches ordinal i, and here id i as well.
        String[] array = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            array[i] = values[i].text;
        }
        return array;
    }
}
