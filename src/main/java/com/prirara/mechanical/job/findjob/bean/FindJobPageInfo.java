/*
 * Holds one page of job-seeker items and whether another page follows. It is Parcelable, writing
 * the list and then the flag, and reading them back in that order.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: find job page info.
 */
public class FindJobPageInfo implements Parcelable {
    private List<FindJobItem> list;
    /**
     * Defaults to false, so a page built without this value reads as the last page.
     */
    private boolean hasNextPage;

    public FindJobPageInfo() {
    }

    public List<FindJobItem> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
        dest.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
    }

    protected FindJobPageInfo(Parcel in) {
        // Each item is rebuilt through FindJobItem's CREATOR, so it comes back without its ad and
        // with adType NORMAL. A null list stays null.
        this.list = in.createTypedArrayList(FindJobItem.CREATOR);
        this.hasNextPage = in.readByte() != 0;
    }

    public static final Creator<FindJobPageInfo> CREATOR = new Creator<FindJobPageInfo>() {
        @Override
        public FindJobPageInfo createFromParcel(Parcel source) {
            return new FindJobPageInfo(source);
        }

        @Override
        public FindJobPageInfo[] newArray(int size) {
            return new FindJobPageInfo[size];
        }
    };
}
