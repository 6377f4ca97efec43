/*
 * Holds one page of rental results, with the total count and whether another page follows, and
 * parcels them as a byte flag, an int and a typed list.
 */
package com.prirara.mechanical.bean.rent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RentPageInfoBean implements Parcelable {
    public static final Creator<RentPageInfoBean> CREATOR = new Creator<RentPageInfoBean>() {
        @Override
        public RentPageInfoBean createFromParcel(Parcel in) {
            return new RentPageInfoBean(in);
        }

        @Override
        public RentPageInfoBean[] newArray(int size) {
            return new RentPageInfoBean[size];
        }
    };
    private List<RentDataBean> list = new ArrayList<>();
    private boolean hasNextPage;
    private int total;

    protected RentPageInfoBean(Parcel in) {
        // The boolean travels as one byte, 1 for true and 0 for false; the read order of flag,
        // total, list matches writeToParcel.
        hasNextPage = in.readByte() != 0;
        total = in.readInt();
        // Replaces the empty default list and becomes null if a null list was written, a case
        // getList covers.
        list = in.createTypedArrayList(RentDataBean.CREATOR);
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

    public RentPageInfoBean() {
    }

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

    public List<RentDataBean> getList() {
        // Returns a fresh, unstored list when the field is null, so changes to that list persist
        // only after setList.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<RentDataBean> list) {
        this.list = list;
    }
}
