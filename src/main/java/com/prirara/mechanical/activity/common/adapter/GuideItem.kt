/*
 * Holds one guide page's optional image resource. A null id leaves the page's image unset.
 */
package com.prirara.mechanical.activity.common.adapter

data class GuideItem(val resId: Int? = null)
