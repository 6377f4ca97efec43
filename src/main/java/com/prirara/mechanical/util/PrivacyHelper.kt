/*
 * Stores privacy consent as a boolean under key_first_run; isAgreePrivacy reads false until a
 * value has been saved.
 */
package com.prirara.mechanical.util

import cn.renravex.machanical.libcommon.util.DataSaveUtil

object PrivacyHelper {
    @JvmStatic
    fun isAgreePrivacy(): Boolean {
        return DataSaveUtil.getInstance().getBoolean("key_first_run", false)
    }

    @JvmStatic
    fun setAgreePrivacy(agree: Boolean) {
        DataSaveUtil.getInstance().saveValue("key_first_run", agree)
    }
}
