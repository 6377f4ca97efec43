/*
 * Gson-mapped notification payload whose extras wrapper holds a JSON string, which is parsed to
 * reach the push id.
 */
package com.prirara.mechanical.push.bean

import com.google.gson.annotations.SerializedName

class JPushData {

    @SerializedName("msg_id")
    var msgId: String? = null

    @SerializedName("rom_type")
    var romType: Int? = null

    @SerializedName("n_title")
    var title: String? = null

    @SerializedName("n_content")
    var content: String? = null

    @SerializedName("n_extras")
    var extra: PushExtraWrapper? = null

    fun isEmpty(): Boolean {
        return msgId.isNullOrEmpty()
    }

    /**
     * Parses the extras JSON on every call and returns null when the extras or their DATA string
     * are missing.
     */
    fun getPushId(): Long? {
        return extra?.getExtra()?.pushId
    }

}
