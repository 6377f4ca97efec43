/*
 * Represents a work type that can hold child work types, forming a tree. A checked flag marks
 * selection, and a recent-browse flag is also kept. It plugs into filter lists through
 * IListFilterData2. convert2QuickWorkType copies the identifying fields into a QuickWorkType.
 * Parceling writes the child list first, and each child goes through this same writeToParcel, so a
 * whole subtree travels in one parcel.
 */
package com.prirara.mechanical.job.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.interf.IListFilterData2;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: work type.
 */
public class WorkType implements Parcelable, IListFilterData2 {
    /**
     * May be null. Parcel's typed-list methods write a null list and read it back as null.
     */
    private List<WorkType> childList;
    private long id;
    private boolean recentBrowse;
    private String name;
    private boolean checked;
    /**
     * No setter here; the Parcel constructor is the only shown code that assigns it.
     */
    private int scope;
    private long pid;

    public WorkType() {
    }

    public List<WorkType> getChildList() {
        return childList;
    }

    public void setChildList(List<WorkType> childList) {
        this.childList = childList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isRecentBrowse() {
        return recentBrowse;
    }

    public void setRecentBrowse(boolean recentBrowse) {
        this.recentBrowse = recentBrowse;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getScope() {
        return scope;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    /**
     * A filter bar shows the work type by its name.
     */
    @Override
    public String getDisplayName() {
        return name;
    }

    /**
     * Flips the flag, so two calls restore the original state.
     */
    public void toggle() {
        checked = !checked;
    }

    /**
     * Carries over only name as keyword, id and pid. Children, checked, scope and recentBrowse are
     * dropped.
     */
    public QuickWorkType convert2QuickWorkType() {
        QuickWorkType type = new QuickWorkType();
        type.setKeyWord(name);
        type.setWorkId(id);
        type.setWorkPId(pid);
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Recurses into each child, so deep trees give proportionally large parcels.
        dest.writeTypedList(this.childList);
        dest.writeLong(this.id);
        // Booleans are stored as bytes 1 or 0 and read back as nonzero-is-true.
        dest.writeByte(this.recentBrowse ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.scope);
        dest.writeLong(this.pid);
    }

    protected WorkType(Parcel in) {
        // Uses this class's own CREATOR, which calls the Parcel constructor again for each child.
        this.childList = in.createTypedArrayList(WorkType.CREATOR);
        this.id = in.readLong();
        this.recentBrowse = in.readByte() != 0;
        this.name = in.readString();
        this.checked = in.readByte() != 0;
        this.scope = in.readInt();
        this.pid = in.readLong();
    }

    public static final Creator<WorkType> CREATOR = new Creator<WorkType>() {
        @Override
        public WorkType createFromParcel(Parcel source) {
            return new WorkType(source);
        }

        @Override
        public WorkType[] newArray(int size) {
            return new WorkType[size];
        }
    };
}
