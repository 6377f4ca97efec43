/*
 * Reads configuration values from dictionary entries held by SzDictSave. Flags are single lookups
 * by id, compared against the string "1". Media settings are instead taken from the list returned
 * by SzDictSave.getById(38), which is then searched for a child id between 200 and 204.
 */
package com.prirara.mechanical.util

import com.prirara.mechanical.job.common.bean.Dict

object DictHelper {

    @JvmStatic
    fun showWechatGroup(): Boolean {
        // True only when the entry exists and its value is exactly "1"; a missing entry or any
        // other text gives false.
        val value = SzDictSave.getOneById(32)?.value
        return value == "1"
    }

    @JvmStatic
    fun getImageResize(): String? {
        return getMediaById(IMAGE_RESIZE)?.value
    }

    @JvmStatic
    fun getWatermark(): String? {
        return getMediaById(WATER_MARK)?.value
    }

    @JvmStatic
    fun getOssImage(): String? {
        return getMediaById(OSS_IMAGE)?.value
    }

    @JvmStatic
    fun getOssVideo(): String? {
        return getMediaById(OSS_VIDEO)?.value
    }

    @JvmStatic
    fun getVideoSnapshot(): String? {
        return getMediaById(VIDEO_SNAPSHOT)?.value
    }

    @JvmStatic
    fun getCompanyCommission(): String? {
        return SzDictSave.getOneById(41).value
    }

    @JvmStatic
    fun getDownloadGytVisible(): Boolean {
        // Same "1" test as showWechatGroup, written with let and elvis so that a missing entry
        // yields false.
        return SzDictSave.getOneById(42)?.let {
            it.value == "1"
        } ?: false
    }

    private fun getMediaById(id: Long): Dict? {
        val list = SzDictSave.getById(38)
        return getById(id, list)
    }

    /**
     * Linear scan that returns the first Dict whose id equals the requested one. Later duplicates
     * are ignored, and an empty list gives null.
     */
    private fun getById(id: Long, dicts: List<Dict>): Dict? {
        dicts.forEach {
            if (id == it.id) {
                return it
            }
        }
        return null
    }

    private const val IMAGE_RESIZE: Long = 200
    private const val WATER_MARK: Long = 201
    private const val OSS_IMAGE: Long = 202
    private const val OSS_VIDEO: Long = 203
    private const val VIDEO_SNAPSHOT: Long = 204
}
