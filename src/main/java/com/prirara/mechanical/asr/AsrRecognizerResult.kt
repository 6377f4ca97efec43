/*
 * Recognized text handed to the listener, empty when the response carried none.
 */
package com.prirara.mechanical.asr

data class AsrRecognizerResult(
    var result:String
)
