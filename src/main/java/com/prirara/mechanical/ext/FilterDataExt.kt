/*
 * Reads the current selections of a ListFilterView from fixed slots 5 to 8 and casts each one to
 * its bean type. setupCommonArgs then copies all four into a PageArgsEvent.
 */
@file:JvmName("FilterDataExt")

package com.prirara.mechanical.ext

import com.prirara.mechanical.bean.MerchantBrandChildBean
import com.prirara.mechanical.bean.MerchantModelChildBean
import com.prirara.mechanical.bean.MerchantTypeChildBean
import com.prirara.mechanical.event.value.PageArgsEvent
import com.prirara.mechanical.job.common.bean.Region
import com.prirara.mechanical.widget.ListFilterView

/**
 * 设置通用参数
 */
fun ListFilterView.setupCommonArgs(event: PageArgsEvent) {
    // The casts are nullable, so an empty slot gives null, while a value of another type throws
    // ClassCastException.
    event.type = this.getType()
    event.brand = this.getBrand()
    event.model = this.getModel()
    event.region = this.getRegion()
}

/**
 * 机械分类
 */
fun ListFilterView.getType() = getFilterData(5) as MerchantTypeChildBean?

/**
 * 品牌
 */
fun ListFilterView.getBrand() = getFilterData(6) as MerchantBrandChildBean?

/**
 * 型号
 */
fun ListFilterView.getModel() = getFilterData(7) as MerchantModelChildBean?

/**
 * 地区
 */
fun ListFilterView.getRegion() = getFilterData(8) as Region?
