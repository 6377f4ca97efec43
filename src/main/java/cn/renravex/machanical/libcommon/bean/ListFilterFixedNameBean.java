/*
 * Implements IListFilterData around one fixed string, which it returns unchanged as the filter
 * name, so a ListFilterBean given it as data displays that string.
 */
package cn.renravex.machanical.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.interf.IListFilterData;

/**
 * @Description: 列表筛选固定名称
 */
public class ListFilterFixedNameBean implements IListFilterData {

    private String name;

    public ListFilterFixedNameBean(String name) {
        this.name = name;
    }

    @Override
    public String getFilterName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only name is parceled; the protected Parcel constructor reads it back, and a null name
        // comes back as null.
        dest.writeString(this.name);
    }

    /**
     * Rebuilds instances and arrays through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ListFilterFixedNameBean> CREATOR = new Parcelable.Creator<ListFilterFixedNameBean>() {
        @Override
        public ListFilterFixedNameBean createFromParcel(Parcel source) {
            return new ListFilterFixedNameBean(source);
        }

        @Override
        public ListFilterFixedNameBean[] newArray(int size) {
            return new ListFilterFixedNameBean[size];
        }
    };

    protected ListFilterFixedNameBean(Parcel in) {
        this.name = in.readString();
    }
}
