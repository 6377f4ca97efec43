/*
 * One page of job-seeking results: a has-more flag, a total count and the entries. writeToParcel
 * and the Parcel constructor share the order flag, total, list. The no-argument constructor
 * supplies the empty page HuntJobDataRes returns when it holds none.
 */
package com.prirara.mechanical.bean.job;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HuntJobPageInfoBean implements Parcelable {

    private boolean hasNextPage;
    private int total;
    private List<HuntJobDataBean> list = new ArrayList<>();

    public HuntJobPageInfoBean() {
    }

    protected HuntJobPageInfoBean(Parcel in) {
        // The flag is stored as a single byte, 1 for true and 0 for false. Any nonzero byte reads
        // as true.
        hasNextPage = in.readByte() != 0;
        total = in.readInt();
        list = in.createTypedArrayList(HuntJobDataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasNextPage ? 1 : 0));
        dest.writeInt(total);
        // No class names are written, so reading depends on HuntJobDataBean.CREATOR. A null list
        // is marked and reads back as null.
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HuntJobPageInfoBean> CREATOR = new Creator<HuntJobPageInfoBean>() {
        @Override
        public HuntJobPageInfoBean createFromParcel(Parcel in) {
            return new HuntJobPageInfoBean(in);
        }

        @Override
        public HuntJobPageInfoBean[] newArray(int size) {
            return new HuntJobPageInfoBean[size];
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

    public List<HuntJobDataBean> getList() {
        // A null list returns a new empty list that is not stored, so adding to it does not change
        // this page.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<HuntJobDataBean> list) {
        this.list = list;
    }

}
