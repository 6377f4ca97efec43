/*
 * Reads OkHttp request and response bodies into strings. The charset comes from the body's content
 * type, or from the given default, which is UTF-8 unless one is passed. A null body gives an empty
 * string.
 */
package com.prirara.mechanical.network.util

import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource

@Throws(IOException::class)
fun getRequestBodyStr(reqBody: RequestBody?, defaultCharset: Charset = StandardCharsets.UTF_8): String {
    if (reqBody == null) {
        return ""
    }

    val sink = Buffer()
    // writeTo serialises the request body into the in-memory buffer, and an IOException from it
    // propagates.
    reqBody.writeTo(sink)

    val mediaType = reqBody.contentType()

    val charset = mediaTypeCharset(mediaType, defaultCharset)

    return sink.readString(charset)
}

@Throws(IOException::class)
fun getResponseBodyStr(respBody: ResponseBody?, defaultCharset: Charset = StandardCharsets.UTF_8): String {
    if (respBody == null) {
        return ""
    }

    // request(Long.MAX_VALUE) buffers the whole body; reading a clone of that buffer leaves the
    // source's bytes unconsumed, so the body can still be read afterwards.
    val source: BufferedSource = respBody.source().apply { request(Long.MAX_VALUE) }
    val sink = source.buffer
    val mediaType = respBody.contentType()

    val charset = mediaTypeCharset(mediaType, defaultCharset)

    return sink.clone().readString(charset)
}

private fun mediaTypeCharset(mediaType: MediaType?, defaultCharset: Charset): Charset {
    // Uses the content type's charset when it has one, and the default when there is no media type
    // or no usable charset.
    return mediaType?.charset(defaultCharset) ?: defaultCharset
}
