/*
 * One page of recruitment results: a has-more flag, a total count and the entries. writeToParcel
 * and the Parcel constructor use the same order: flag, total, list. Unlike the other page beans
 * here, getList returns the field as it is, so callers see null rather than an empty list.
 */
package com.prirara.mechanical.bean.job;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentPageInfoBean implements Parcelable {

    private boolean hasNextPage;
    private int total;
    private List<RecruitmentDataBean> list = new ArrayList<>();

    public RecruitmentPageInfoBean() {

    }

    protected RecruitmentPageInfoBean(Parcel in) {
        // The flag uses one byte, 1 for true and 0 for false. Any nonzero byte reads as true.
        hasNextPage = in.readByte() != 0;
        total = in.readInt();
        list = in.createTypedArrayList(RecruitmentDataBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasNextPage ? 1 : 0));
        dest.writeInt(total);
        // No class names are written, so the reader relies on RecruitmentDataBean.CREATOR. A null
        // list is written as a marker and read back as null.
        dest.writeTypedList(list);
    }

    public static final Creator<RecruitmentPageInfoBean> CREATOR = new Creator<RecruitmentPageInfoBean>() {
        @Override
        public RecruitmentPageInfoBean createFromParcel(Parcel in) {
            return new RecruitmentPageInfoBean(in);
        }

        @Override
        public RecruitmentPageInfoBean[] newArray(int size) {
            return new RecruitmentPageInfoBean[size];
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

    public List<RecruitmentDataBean> getList() {
        // Returns null after setList(null), or after reading a page that was written with a null
        // list. Callers must check for null before iterating.
        return list;
    }

    public void setList(List<RecruitmentDataBean> list) {
        this.list = list;
    }

}
