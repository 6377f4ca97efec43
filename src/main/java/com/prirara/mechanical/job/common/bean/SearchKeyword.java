/*
 * A search history entry that carries its record id, the keyword text and two work-type ids. It
 * can be passed between Android components as a Parcelable, and the write and read methods must
 * agree on field order.
 */
package com.prirara.mechanical.job.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 搜索关键字
 */
public class SearchKeyword implements Parcelable {

    private long id;//搜索记录id
    private String keyWord;//关键字
    private long workId;
    private long workPId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }

    public long getWorkPId() {
        return workPId;
    }

    public void setWorkPId(long workPId) {
        this.workPId = workPId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, keyWord, workId and workPId in that order. The Parcel constructor must read them
     * in the same order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.keyWord);
        dest.writeLong(this.workId);
        dest.writeLong(this.workPId);
    }

    public SearchKeyword() {
    }

    /**
     * Three of the four fields are longs, so swapping two reads would not fail but would silently
     * exchange their values.
     */
    protected SearchKeyword(Parcel in) {
        this.id = in.readLong();
        this.keyWord = in.readString();
        this.workId = in.readLong();
        this.workPId = in.readLong();
    }

    /**
     * Lets Android recreate single entries and arrays of entries from a Parcel through the
     * protected constructor.
     */
    public static final Creator<SearchKeyword> CREATOR = new Creator<SearchKeyword>() {
        @Override
        public SearchKeyword createFromParcel(Parcel source) {
            return new SearchKeyword(source);
        }

        @Override
        public SearchKeyword[] newArray(int size) {
            return new SearchKeyword[size];
        }
    };
}
