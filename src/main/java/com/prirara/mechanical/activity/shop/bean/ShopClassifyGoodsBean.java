package com.prirara.mechanical.activity.shop.bean;

/**
 * 商品分类中商品对象
 *
 */
public class ShopClassifyGoodsBean {

}
