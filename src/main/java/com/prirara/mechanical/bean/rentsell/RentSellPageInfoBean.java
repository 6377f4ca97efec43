/*
 * Holds one page of results: a has-next flag, a total count and the item list, written to a Parcel
 * in the fixed order flag, count, list. The Parcel constructor must read them back in that same
 * order. RentSellDataRes uses the no-arg constructor as its default page.
 */
package com.prirara.mechanical.bean.rentsell;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RentSellPageInfoBean implements Parcelable {
    private boolean hasNextPage;
    private int total;
    /**
     * Starts empty for the no-arg constructor, but the Parcel constructor or setList can still
     * leave it null.
     */
    private List<RentSellDataBean> list = new ArrayList();

    public RentSellPageInfoBean() {}

    protected RentSellPageInfoBean(Parcel in) {
        // The flag travels as a single byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        hasNextPage = in.readByte() != 0;
        total = in.readInt();
        list = in.createTypedArrayList(RentSellDataBean.CREATOR);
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

    public static final Creator<RentSellPageInfoBean> CREATOR =
            new Creator<RentSellPageInfoBean>() {
                @Override
                public RentSellPageInfoBean createFromParcel(Parcel in) {
                    return new RentSellPageInfoBean(in);
                }

                @Override
                public RentSellPageInfoBean[] newArray(int size) {
                    return new RentSellPageInfoBean[size];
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
     * Returns the field unchanged with no empty-list fallback, so callers must handle null.
     */
    public List<RentSellDataBean> getList() {
        return list;
    }

    public void setList(List<RentSellDataBean> list) {
        this.list = list;
    }
}
