/*
 * Mutable record of one dictionary entry: its id, dictionary type id, name, value and sort order.
 */
package com.prirara.mechanical.ad

data class AdCodeId(
    var id: Long,
    var dictionaryTypeId: Long,
    var name: String,
    var value: String,
    var sort: Int
)
