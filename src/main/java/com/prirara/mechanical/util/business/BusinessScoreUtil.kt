package com.prirara.mechanical.util.business

import kotlin.math.roundToInt

fun scoreRemote2local(score: Int): Float {
    // Float division keeps fractions, so 45 maps to 4.5. Negative results clamp to 0.
    val value = score / 10F
    return (if (value < 0F) 0F else value)
}

fun scoreLocal2Remote(rating: Float): Int {
    // Negative ratings clamp to 0, and 4.5 maps to 45.
    return ((if (rating >= 0F) rating else 0F) * 10).roundToInt()
}
