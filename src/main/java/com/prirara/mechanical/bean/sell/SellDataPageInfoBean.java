/*
 * Holds one page of sale listings, a total count, and a flag for whether another page follows. It
 * copies all three through a Parcel in a fixed order.
 */
package com.prirara.mechanical.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SellDataPageInfoBean implements Parcelable {
    private boolean hasNextPage;
    private int total;
    /**
     * Starts empty, but comes back null if a null list was parcelled; getList does not guard
     * against that.
     */
    private List<SellDataBean> list = new ArrayList<>();

    public SellDataPageInfoBean() {
    }

    /**
     * Reads in the order writeToParcel writes: the flag byte, the total, then the typed list
     * through SellDataBean's CREATOR.
     */
    protected SellDataPageInfoBean(Parcel in) {
        hasNextPage = in.readByte() != 0;
        total = in.readInt();
        list = in.createTypedArrayList(SellDataBean.CREATOR);
    }

    public static final Creator<SellDataPageInfoBean> CREATOR = new Creator<SellDataPageInfoBean>() {
        @Override
        public SellDataPageInfoBean createFromParcel(Parcel in) {
            return new SellDataPageInfoBean(in);
        }

        @Override
        public SellDataPageInfoBean[] newArray(int size) {
            return new SellDataPageInfoBean[size];
        }
    };

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public int getTotal() {
        return total;
    }

    public List<SellDataBean> getList() {
        return list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (hasNextPage ? 1 : 0));
        parcel.writeInt(total);
        parcel.writeTypedList(list);
    }
}
