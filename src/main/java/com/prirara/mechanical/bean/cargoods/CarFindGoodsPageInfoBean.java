/*
 * One page of car-seeks-goods listings, with a has-next flag and a total count, parcelled in a
 * fixed field order. getList returns an empty list when the field is null, so callers can iterate
 * without a null check.
 */
package com.prirara.mechanical.bean.cargoods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CarFindGoodsPageInfoBean implements Parcelable {

    private boolean hasNextPage;
    private int total;
    /**
     * Starts as an empty list, but the setter or unparceling can still replace it with null, which
     * is why getList guards against it.
     */
    private List<CarFindGoodsBean> list = new ArrayList<>();

    public CarFindGoodsPageInfoBean() {
    }

    protected CarFindGoodsPageInfoBean(Parcel in) {
        // The flag comes back as a byte, and any nonzero value means true; the order matches
        // writeToParcel.
        this.hasNextPage = in.readByte() != 0;
        this.total = in.readInt();
        this.list = in.createTypedArrayList(CarFindGoodsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The boolean is written as one byte, and the typed list depends on
        // CarFindGoodsBean.CREATOR to be read back.
        parcel.writeByte((byte) (this.hasNextPage ? 1 : 0));
        parcel.writeInt(this.total);
        parcel.writeTypedList(this.list);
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

    public List<CarFindGoodsBean> getList() {
        // A null field yields a new empty list that is not stored, so changes made to it are lost.
        return list != null ? list : new ArrayList<>();
    }

    public void setList(List<CarFindGoodsBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CarFindGoodsPageInfoBean> CREATOR = new Creator<CarFindGoodsPageInfoBean>() {
        @Override
        public CarFindGoodsPageInfoBean createFromParcel(Parcel in) {
            return new CarFindGoodsPageInfoBean(in);
        }

        @Override
        public CarFindGoodsPageInfoBean[] newArray(int size) {
            return new CarFindGoodsPageInfoBean[size];
        }
    };
}
