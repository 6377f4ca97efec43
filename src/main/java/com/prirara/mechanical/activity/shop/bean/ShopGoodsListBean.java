/*
 * Holds one page of third-level category goods results: the paging info and the attribute and
 * brand filter lists, all filled from JSON.
 */
package com.prirara.mechanical.activity.shop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商城三级分类商品(包含分页数据)
 *
 */
public class ShopGoodsListBean {

    /**
     * 分页信息
     */
    private ShopGoodsPageInfo pageInfo;

    /**
     * 筛选条件
     */
    @SerializedName("mallAttributeList")
    private List<GoodsFilterBean> propertyList;

    /**
     * Brand filters come from the JSON key mallBrandLists and share the GoodsFilterBean type with
     * the attribute filters read from mallAttributeList.
     */
    @SerializedName("mallBrandLists")
    private List<GoodsFilterBean> brandList;

    public ShopGoodsPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(ShopGoodsPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<GoodsFilterBean> getPropertyList() {
        return propertyList;
    }

    public void setPropertyList(List<GoodsFilterBean> propertyList) {
        this.propertyList = propertyList;
    }

    public List<GoodsFilterBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<GoodsFilterBean> brandList) {
        this.brandList = brandList;
    }
}
