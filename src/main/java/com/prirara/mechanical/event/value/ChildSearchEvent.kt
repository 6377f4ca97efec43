/*
 * Event passing a possibly null search keyword to child lists.
 */
package com.prirara.mechanical.event.value

data class ChildSearchEvent constructor(val searchKeyword: String?)
