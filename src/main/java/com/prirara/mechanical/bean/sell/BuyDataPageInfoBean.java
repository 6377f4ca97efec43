/*
 * Holds one page of buy results: a has-next flag, a total count and the item list. These are
 * parcelled in the order flag, count, list, and the Parcel constructor mirrors that order exactly.
 * getList shields callers from a null list by handing back an empty one.
 */
package com.prirara.mechanical.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BuyDataPageInfoBean implements Parcelable {
    private boolean hasNextPage;
    private int total;
    /**
     * Initialised empty so a default page, as returned by BuyDataRes.getPageInfo, has a usable
     * list.
     */
    private List<BuyDataBean> list = new ArrayList<>();

    /**
     * Gives hasNextPage false, total 0 and an empty list.
     */
    public BuyDataPageInfoBean() {}

    protected BuyDataPageInfoBean(Parcel in) {
        // The flag is one byte, 1 for true and 0 for false.
        hasNextPage = in.readByte() != 0;
        total = in.readInt();
        list = in.createTypedArrayList(BuyDataBean.CREATOR);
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

    public static final Creator<BuyDataPageInfoBean> CREATOR =
            new Creator<BuyDataPageInfoBean>() {
                @Override
                public BuyDataPageInfoBean createFromParcel(Parcel in) {
                    return new BuyDataPageInfoBean(in);
                }

                @Override
                public BuyDataPageInfoBean[] newArray(int size) {
                    return new BuyDataPageInfoBean[size];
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
     * A null field gives a new empty list that is not kept. For example, after setList(null),
     * getList().add(x) leaves the field still null.
     */
    public List<BuyDataBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<BuyDataBean> list) {
        this.list = list;
    }
}
