/*
 * Single-method callback interface that Kotlin callers can pass as a lambda.
 */
package com.prirara.mechanical.ext

fun interface ActionListener {
    fun action()
}
