/*
 * Mirrors the JSON Response object; the recognizer callback reads only Result.
 */
package com.prirara.mechanical.asr

data class RecognizeResponse(
    var RequestId:String?,
    var Result:String?,
    var AudioDuration:Int?,
    var WordSize:Int?,
    var WordList:Int?
)
