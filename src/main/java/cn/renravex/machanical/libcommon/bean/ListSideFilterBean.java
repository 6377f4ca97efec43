/*
 * Stateless marker for an active side filter, whose getFilterName returns the fixed text 筛选.
 * Nothing is written to the Parcel and CREATOR builds a new instance, so each unparcelled copy is
 * a fresh object with nothing to restore.
 */
package cn.renravex.machanical.libcommon.bean;

import android.os.Parcel;

import cn.renravex.machanical.libcommon.interf.IListFilterData;

/**
 * 标记侧边筛选已生效的筛选数据，筛选栏上显示“筛选”
 */
public class ListSideFilterBean implements IListFilterData {

    public ListSideFilterBean() {
    }

    @Override
    public String getFilterName() {
        return "筛选";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ListSideFilterBean> CREATOR = new Creator<ListSideFilterBean>() {
        @Override
        public ListSideFilterBean createFromParcel(Parcel in) {
            return new ListSideFilterBean();
        }

        @Override
        public ListSideFilterBean[] newArray(int size) {
            return new ListSideFilterBean[size];
        }
    };
}
