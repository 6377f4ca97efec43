/*
 * Gson-mapped merchant category types, one nullable field per business kind, plus a cache
 * timestamp.
 */
package com.prirara.mechanical.bean

import com.google.gson.annotations.SerializedName

/**
 * JSON key "rent" fills needRent, and "rentOut" fills rent.
 */
data class MerchantTypeCache(
    @SerializedName("rentOut")
    val rent: MechanicalTypeDTO? = null,

    @SerializedName("rent")
    val needRent: MechanicalTypeDTO? = null,

    val sell: MechanicalTypeDTO? = null,

    val buy: MechanicalTypeDTO? = null,

    @SerializedName("repair")
    val maintenance: MechanicalTypeDTO? = null,

    val repairStore: MechanicalTypeDTO? = null,

    val cacheTime: Long? = null
)
