/*
 * Holds one page of project records, a has-next-page flag and a total. It writes them to a Parcel
 * as a byte, an int and a typed list, which the Parcel constructor reads back in the same order.
 */
package com.prirara.mechanical.bean.project;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProjectPageInfoBean implements Parcelable {
    private boolean hasNextPage;
    private int total;
    private List<ProjectDataBean> list;

    /**
     * Starts with an empty list, so a bean made here holds no null list unless setList passes one.
     */
    public ProjectPageInfoBean() {
        list = new ArrayList<>();
    }


    protected ProjectPageInfoBean(Parcel in) {
        hasNextPage = in.readByte() != 0;
        total = in.readInt();
        // createTypedArrayList builds each element through ProjectDataBean.CREATOR. It returns
        // null when a null list was written.
        list = in.createTypedArrayList(ProjectDataBean.CREATOR);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasNextPage ? 1 : 0));
        dest.writeInt(total);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProjectPageInfoBean> CREATOR = new Creator<ProjectPageInfoBean>() {
        @Override
        public ProjectPageInfoBean createFromParcel(Parcel in) {
            return new ProjectPageInfoBean(in);
        }

        @Override
        public ProjectPageInfoBean[] newArray(int size) {
            return new ProjectPageInfoBean[size];
        }
    };

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the field as it is, so the result can be null after unparceling a null list or after
     * setList(null).
     */
    public List<ProjectDataBean> getList() {
        return list;
    }

    public void setList(List<ProjectDataBean> list) {
        this.list = list;
    }

}
