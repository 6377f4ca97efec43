/*
 * Immutable pair identifying an item by its Long id and Int type id.
 */
package com.prirara.mechanical.activity.refresh.bean

data class RefreshedItem(val businessId: Long, val businessTypeId: Int)
