/*
 * Implementers expose a read-only mechanicalType of type MerchantTypeChildBean.
 */
package com.prirara.mechanical.interf

import com.prirara.mechanical.bean.MerchantTypeChildBean

interface BusinessListShareable {

    val mechanicalType: MerchantTypeChildBean

}
