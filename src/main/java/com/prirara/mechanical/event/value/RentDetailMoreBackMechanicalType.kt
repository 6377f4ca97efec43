package com.prirara.mechanical.event.value

import com.prirara.mechanical.bean.MerchantTypeChildBean

/**
 * 标签中类型选择界面重新选择的类型
 */
data class RentDetailMoreBackMechanicalType(val typeBean: MerchantTypeChildBean? = null)
