package com.prirara.mechanical.util.business

import kotlin.math.roundToInt

fun scoreRemote2local(score: Int): Float {
    // Integer division truncates, so 47 maps to 4.0. Negative results clamp to 0.
    val value = score / 10
    return (if (value < 0) 0 else value).toFloat()
}

fun scoreLocal2Remote(rating: Float): Int {
    // Negative ratings clamp to 0, and 4.5 maps to 45.
    return ((if (rating >= 0F) rating else 0F) * 10).roundToInt()
}
