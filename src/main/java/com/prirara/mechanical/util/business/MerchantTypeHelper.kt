/*
 * Helpers for machine-type ids. They map excavator size classes to a scope, test ids against fixed
 * values, and parse parallel id and name strings into MerchantTypeChildBean lists. JvmName exposes
 * them to Java as static methods of MerchantTypeHelper.
 */
@file:JvmName("MerchantTypeHelper")

package com.prirara.mechanical.util.business

import com.prirara.mechanical.bean.MerchantTypeChildBean
import com.prirara.mechanical.util.RegionHelper

const val EXCAVATOR_CLASSIFY_MICRO = 1
const val EXCAVATOR_CLASSIFY_SMALL = 2
const val EXCAVATOR_CLASSIFY_MEDIUM = 3
const val EXCAVATOR_CLASSIFY_BIG = 4

fun getScopeByExcavatorClassify(classify: Int): Int? {
    // A manually saved region gives null for any class. Otherwise micro and small give 2, medium
    // and big give 1, and anything else gives null.
    return if (RegionHelper.isManualRegionSaved()) {
        null
    } else {
        when (classify) {
            EXCAVATOR_CLASSIFY_MICRO, EXCAVATOR_CLASSIFY_SMALL -> 2
            EXCAVATOR_CLASSIFY_MEDIUM, EXCAVATOR_CLASSIFY_BIG -> 1
            else -> null
        }
    }
}

fun isGantryCrane(type: MerchantTypeChildBean?): Boolean {
    return type != null && isGantryCrane(type.id)
}

fun isGantryCrane(typeId: Long?): Boolean {
    return typeId != null && typeId == 72L
}

/**
 * 是否需要对价格进行设置价格单位
 *
 * @param typeId 机型 id
 */
fun isNeedPriceUnit(typeId: Long?): Boolean {
    val privatePublishPointJobList = listOf<Long>(
        41,
        40,
        42,
        69,
    )
    // A null id always yields false.
    return typeId != null && privatePublishPointJobList.contains(typeId)
}

/**
 * 合并机型信息
 *
 * @param ids   机型 ID 集合
 * @param names 机型名称集合
 * @return 机型集合
 */
fun joinMerchantType(ids: String?, names: String?): List<MerchantTypeChildBean> {
    if (ids.isNullOrEmpty() || names.isNullOrEmpty()) {
        return emptyList()
    }
    // Ids are comma separated and names are split on 、. For example, "1,2" with "A、B" yields two
    // types.
    val idArray = ids.split(",")
    val nameArray = names.split("、")
    if (idArray.isEmpty() || idArray.size != nameArray.size) {
        return emptyList()
    }

    val result = mutableListOf<MerchantTypeChildBean>()
    idArray.forEachIndexed { index, idStr ->
        try {
            val id = idStr.toLong()
            val name = nameArray[index]
            val type = MerchantTypeChildBean()
            type.id = id
            type.name = name
            result.add(type)
        } catch (e: NumberFormatException) {
            // An id that cannot be parsed stops the loop and returns the types built so far. For
            // example, "1,x,3" keeps only id 1.
            return result
        }
    }
    return result
}
