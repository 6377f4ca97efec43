/*
 * Holds a static toAdGamePage(context) method whose body runs no code, so calling it has no
 * effect.
 */
package com.prirara.mechanical.job.util

import android.content.Context

object AdGameHelper {

    @JvmStatic
    fun toAdGamePage(context: Context) {
    }
}
