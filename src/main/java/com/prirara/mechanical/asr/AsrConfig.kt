package com.prirara.mechanical.asr

import android.Manifest

/**
 * Settings of the speech recognition.
 */
object AsrConfig {

    /**
     * Runtime permissions the recognizer needs: recording from the microphone.
     */
    @JvmField
    val PERMISSION = arrayOf(Manifest.permission.RECORD_AUDIO)
}
