package com.prirara.mechanical.activity.secondarymarket.bean

import com.google.gson.annotations.SerializedName

/**
 * 二手市场首页 最新快讯
 *
 * ```
 * {
 *    "buyList": [],
 *    "rentList": [],
 *    "rentOutList": [],
 *    "sellList": []
 * }
 * ```
 *
 * @param buyList 最新采购
 * @param rentList 要出租
 * @param needRentList 要租
 * @param sellList 最新二手机械
 */
data class SecNewestDto(
    var buyList: List<SecListItem>?,
    @SerializedName("rentOutList") var rentList: List<SecListItem>?,
    @SerializedName("rentList") var needRentList: List<SecListItem>?,
    var sellList: List<SecListItem>?
)
