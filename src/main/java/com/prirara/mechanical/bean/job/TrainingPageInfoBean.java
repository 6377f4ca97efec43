/*
 * One page of training results: a has-more flag, a total count and the entries. writeToParcel and
 * the Parcel constructor share the order flag, total, list. The public no-argument constructor
 * provides the empty page TrainingDataRes returns when it holds none.
 */
package com.prirara.mechanical.bean.job;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TrainingPageInfoBean implements Parcelable {

    private boolean hasNextPage;
    private int total;
    private List<TrainingDataBean> list = new ArrayList<>();

    public TrainingPageInfoBean() {
    }

    protected TrainingPageInfoBean(Parcel in) {
        // The flag is stored as one byte, 1 for true and 0 for false. Any nonzero byte reads as
        // true.
        hasNextPage = in.readByte() != 0;
        total = in.readInt();
        list = in.createTypedArrayList(TrainingDataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasNextPage ? 1 : 0));
        dest.writeInt(total);
        // Class names are not written, so reading needs TrainingDataBean.CREATOR. A null list is
        // written as a marker and comes back null.
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrainingPageInfoBean> CREATOR = new Creator<TrainingPageInfoBean>() {
        @Override
        public TrainingPageInfoBean createFromParcel(Parcel in) {
            return new TrainingPageInfoBean(in);
        }

        @Override
        public TrainingPageInfoBean[] newArray(int size) {
            return new TrainingPageInfoBean[size];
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

    public List<TrainingDataBean> getList() {
        // A null list returns a new empty list that is not stored, so adding to it does not change
        // this page.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<TrainingDataBean> list) {
        this.list = list;
    }

}
