/*
 * Holds the title, time, view count, location and distance for a detail header.
 */
package com.prirara.mechanical.widget

data class DetailTopInfo(
    var title: CharSequence? = "",
    var datetime: String? = "",
    var pageView: Int = 0,
    var location: String? = "",
    var distance: Double = 0.0
)
