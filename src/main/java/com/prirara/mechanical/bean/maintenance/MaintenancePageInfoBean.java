/*
 * Holds one page of maintenance records with a has-next-page flag and a total count. It flattens
 * them into a Parcel as a byte, an int and a typed list, in that order, and the Parcel constructor
 * reads them back in the same order.
 */
package com.prirara.mechanical.bean.maintenance;

import android.os.Parcel;
import android.os.Parcelable;

import com.prirara.mechanical.bean.MaintenanceDataBean;

import java.util.ArrayList;
import java.util.List;

public class MaintenancePageInfoBean implements Parcelable {
    private boolean hasNextPage;
    private int total;
    private List<MaintenanceDataBean> list;

    public MaintenancePageInfoBean() {
        list = new ArrayList<>();
    }

    protected MaintenancePageInfoBean(Parcel in) {
        list=new ArrayList<>();
        // The boolean travels as one byte, 1 for true and 0 for false. Any nonzero byte reads back
        // as true.
        hasNextPage = in.readByte() != 0;
        total = in.readInt();
        // Replaces the list created just above. If a null list was written, this yields null, and
        // getList hides that null.
        list = in.createTypedArrayList(MaintenanceDataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (hasNextPage ? 1 : 0));
        parcel.writeInt(total);
        parcel.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MaintenancePageInfoBean> CREATOR = new Creator<MaintenancePageInfoBean>() {
        @Override
        public MaintenancePageInfoBean createFromParcel(Parcel in) {
            return new MaintenancePageInfoBean(in);
        }

        @Override
        public MaintenancePageInfoBean[] newArray(int size) {
            return new MaintenancePageInfoBean[size];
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

    public List<MaintenanceDataBean> getList() {
        // A null list gives a new empty list on each call, so adding to the returned list changes
        // nothing stored here.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<MaintenanceDataBean> list) {
        this.list = list;
    }

}
