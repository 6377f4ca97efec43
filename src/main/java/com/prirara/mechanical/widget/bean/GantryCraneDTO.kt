/*
 * Holds optional dictionary ids for tonnage, lift height and span, and turns them into request
 * parameters.
 */
package com.prirara.mechanical.widget.bean

import cn.renravex.machanical.libcommon.network.ApiParams

data class GantryCraneDTO(
        var tonnageId: Long? = null, // 吨位
        var heightId: Long? = null, //起升高度
        var spanId: Long? = null // 跨度
) {
    /**
     * Only non-null ids are put, under keys ending in DId, so an all-null DTO yields empty params.
     */
    fun toParams(): ApiParams {
        return ApiParams().apply {
            tonnageId?.let {
                put("tonnageDId", it)
            }
            heightId?.let {
                put("heightDId", it)
            }
            spanId?.let {
                put("spanDId", it)
            }
        }
    }
}
