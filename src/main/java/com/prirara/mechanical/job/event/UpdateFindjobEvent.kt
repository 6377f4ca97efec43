/*
 * A data class with one optional nullable string that stays null unless given.
 */
package com.prirara.mechanical.job.event

data class UpdateFindjobEvent(val empty: String? = null)
