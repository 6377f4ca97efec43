/*
 * One page of goods-seeks-car listings, with a has-next flag and a total count, parcelled in a
 * fixed field order. getList returns an empty list when the field is null.
 */
package com.prirara.mechanical.bean.cargoods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GoodsFindCarPageInfoBean implements Parcelable {

    /**
     * 是否有下一页
     */
    private boolean hasNextPage;

    /**
     * 总数
     */
    private int total;

    /**
     * 货主列表
     */
    private List<GoodsFindCarBean> list = new ArrayList<>();

    public GoodsFindCarPageInfoBean() {
    }

    /**
     * Any nonzero byte means true; the list is rebuilt through GoodsFindCarBean.CREATOR, in the
     * same order writeToParcel writes.
     */
    protected GoodsFindCarPageInfoBean(Parcel in) {
        this.hasNextPage = in.readByte() != 0;
        this.total = in.readInt();
        this.list = in.createTypedArrayList(GoodsFindCarBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the flag as one byte (1 or 0), then the total, then the typed list, matching the
        // constructor.
        dest.writeByte((byte) (this.hasNextPage ? 1 : 0));
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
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

    public List<GoodsFindCarBean> getList() {
        // The empty fallback is not stored, so items added to it will not show up on later calls.
        return list != null ? list : new ArrayList<>();
    }

    public void setList(List<GoodsFindCarBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsFindCarPageInfoBean> CREATOR = new Creator<GoodsFindCarPageInfoBean>() {
        @Override
        public GoodsFindCarPageInfoBean createFromParcel(Parcel in) {
            return new GoodsFindCarPageInfoBean(in);
        }

        @Override
        public GoodsFindCarPageInfoBean[] newArray(int size) {
            return new GoodsFindCarPageInfoBean[size];
        }
    };
}
