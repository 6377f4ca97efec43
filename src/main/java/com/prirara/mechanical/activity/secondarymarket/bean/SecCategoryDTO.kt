/*
 * Holds the full category list and a separate mutable list of parent categories. Either may be
 * null.
 */
package com.prirara.mechanical.activity.secondarymarket.bean

data class SecCategoryDTO(
    var allTypes: List<SecCategory>? = null,
    var parentTypes: MutableList<SecCategory>? = null
)
