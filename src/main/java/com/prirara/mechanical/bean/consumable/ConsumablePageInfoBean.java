/*
 * One page of consumable results: a has-more flag, a total count and the entries. writeToParcel
 * and the Parcel constructor both use the order flag, total, list. The public no-argument
 * constructor gives the empty page that ConsumableDataRes returns when it holds none.
 */
package com.prirara.mechanical.bean.consumable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ConsumablePageInfoBean implements Parcelable {

    private boolean hasNextPage;
    private int total;
    private List<ConsumableDataBean> list = new ArrayList<>();

    protected ConsumablePageInfoBean(Parcel in) {
        // The flag travels as one byte, 1 for true and 0 for false. Any nonzero byte reads back as
        // true.
        hasNextPage = in.readByte() != 0;
        total = in.readInt();
        list = in.createTypedArrayList(ConsumableDataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (hasNextPage ? 1 : 0));
        parcel.writeInt(total);
        // A typed list stores no class names, so the reader must use ConsumableDataBean.CREATOR. A
        // null list is written as a marker and reads back as null.
        parcel.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConsumablePageInfoBean> CREATOR = new Creator<ConsumablePageInfoBean>() {
        @Override
        public ConsumablePageInfoBean createFromParcel(Parcel in) {
            return new ConsumablePageInfoBean(in);
        }

        @Override
        public ConsumablePageInfoBean[] newArray(int size) {
            return new ConsumablePageInfoBean[size];
        }
    };

    public ConsumablePageInfoBean() {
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

    public List<ConsumableDataBean> getList() {
        // A null list returns a new empty list that is not kept, so adding to it leaves this page
        // unchanged.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ConsumableDataBean> list) {
        this.list = list;
    }
}
