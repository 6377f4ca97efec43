/*
 * Page-change event for resetting filters, with defaults of an empty keyword and type 0.
 */
package com.prirara.mechanical.event.value

data class ListPageChangedResetFilterEvent @JvmOverloads constructor(
    val searchKeyword: String? = "",
    val businessType: Int? = 0
)
