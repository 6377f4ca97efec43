package com.prirara.mechanical.util

/**
 * Marks an Int that holds a business type id, one of the ids of
 * cn.renravex.machanical.libcommon.util.business.BusinessType (1 出租, 2 求租, 3 出售, 4 求购, ...).
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class BusinessType
