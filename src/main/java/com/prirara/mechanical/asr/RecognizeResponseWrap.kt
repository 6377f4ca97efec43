/*
 * Outer JSON envelope that Gson fills from the recognizer's result string.
 */
package com.prirara.mechanical.asr

data class RecognizeResponseWrap(
    var Response:RecognizeResponse?
)
