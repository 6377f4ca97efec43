/*
 * Flattens second-level categories and their child items into one list for a sectioned adapter,
 * with a header row for each category followed by one row for each child. As built, a header row
 * has only categoryBean set and a child row has only childBean set, so callers must check which
 * kind of row they hold before reading either field.
 */
package com.prirara.mechanical.activity.shop.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城二级分类的子页面分类及商品
 *
 */
public class ShopClassifyChildSection extends SectionEntity<ShopSubClassifyChildBean> {

    private ShopSubClassifyBean categoryBean;
    private ShopSubClassifyChildBean childBean;

    public ShopClassifyChildSection(ShopSubClassifyBean header) {
        // A null category still yields a header, titled with an empty string.
        super(true, header == null ? "" : header.getCategoryName());
        categoryBean = header;
    }

    public ShopClassifyChildSection(ShopSubClassifyChildBean shopClassifyGoodsBean) {
        super(shopClassifyGoodsBean);
        this.childBean = shopClassifyGoodsBean;
    }

    public static List<ShopClassifyChildSection> convert(List<ShopSubClassifyBean> data) {
        List<ShopClassifyChildSection> list = new ArrayList<>();

        if (data == null || data.size() == 0) {
            return list;
        }
        // Null categories and null children are skipped, and a category with a null child list
        // keeps its header with no rows under it; e.g. category X with children p, null, q gives
        // header X, p, q.
        for (ShopSubClassifyBean categoryBean : data) {
            if (categoryBean == null) {
                continue;
            }
            list.add(new ShopClassifyChildSection(categoryBean));

            List<ShopSubClassifyChildBean> childBeans = categoryBean.getChildBeans();
            if (childBeans == null) {
                continue;
            }
            for (ShopSubClassifyChildBean goods : childBeans) {
                if (goods == null) {
                    continue;
                }
                list.add(new ShopClassifyChildSection(goods));
            }
        }
        return list;
    }

    public ShopSubClassifyBean getCategoryBean() {
        return categoryBean;
    }

    public void setCategoryBean(ShopSubClassifyBean categoryBean) {
        this.categoryBean = categoryBean;
    }

    public ShopSubClassifyChildBean getChildBean() {
        return childBean;
    }

    public void setChildBean(ShopSubClassifyChildBean goodsBean) {
        this.childBean = goodsBean;
    }
}
