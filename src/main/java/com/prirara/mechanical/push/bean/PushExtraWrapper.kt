/*
 * Holds the extras block of a notification: a JSON string under DATA and a TYPE label. It is
 * decoded into PushExtra on demand and travels through a Parcel as two strings.
 */
package com.prirara.mechanical.push.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PushExtraWrapper(

  /**
   * 推送对象的json
   */
  @SerializedName("DATA")
  var extraJson: String? = null,

  @SerializedName("TYPE")
  var type: String? = null

) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(extraJson)
    parcel.writeString(type)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Parses afresh on each call; null or empty JSON yields null, while malformed JSON makes Gson
   * throw.
   */
  fun getExtra(): PushExtra? {
    return if (extraJson.isNullOrEmpty()) {
      null
    } else {
      Gson().fromJson(extraJson, PushExtra::class.java)
    }
  }

  fun getPushId(): Long? {
    return getExtra()?.pushId
  }

  companion object CREATOR : Parcelable.Creator<PushExtraWrapper> {
    override fun createFromParcel(parcel: Parcel): PushExtraWrapper {
      // Reads in the order writeToParcel writes: extraJson, then type.
      return PushExtraWrapper(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<PushExtraWrapper?> {
      return arrayOfNulls(size)
    }
  }

}
