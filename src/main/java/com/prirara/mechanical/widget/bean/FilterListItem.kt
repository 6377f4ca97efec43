/*
 * Holds an optional id, name and dictionary list and packs them into an Android Parcel.
 * writeToParcel writes the fields in a fixed order and puts a 0/1 presence flag before the
 * nullable id and list. The nested Creator, exposed as CREATOR, reads them back in that same
 * order.
 */
package com.prirara.mechanical.widget.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.prirara.mechanical.job.common.bean.Dict

data class FilterListItem(
        var id: Int?,
        var name: String?,
        @SerializedName("dictionaryList")
        var dicts: List<Dict>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.id!!)
        }
        out.writeString(this.name)
        if (this.dicts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.dicts!!.size)
            for (dict in dicts!!) {
                out.writeParcelable(dict, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<FilterListItem> {
        override fun createFromParcel(parcel: Parcel): FilterListItem? {
            // A flag of 0 means null and no id follows; any other flag means the next int is the
            // id.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            var dicts: MutableList<Dict>? = null
            if (parcel.readInt() != 0) {
                dicts = mutableListOf()
                // The count is read once when the range is built, and then each element is read in
                // turn.
                for (i in 0 until parcel.readInt()) {
                    dicts.add(parcel.readParcelable(FilterListItem::class.java.classLoader))
                }
            }

            return FilterListItem(id, name, dicts)
        }

        override fun newArray(size: Int): Array<FilterListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterListItem> = Creator()
    }
}
