/*
 * Holds the intent-extra key that PushJumpHelper reads push data from.
 */
package com.prirara.mechanical.push

object PushConstant {
    const val JMESSAGE_EXTRA = "JMessageExtra"
}
