/*
 * Certificate type entry that can be checked in a selection list, carries a tip count and lists
 * child types, and can travel as a Parcelable. containsChild searches the children by id. The
 * Checkable methods touch only the checked flag. writeToParcel and the Parcel constructor must
 * keep the same field order, starting with checked and mTipCount.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Checkable;

import java.util.List;

/**
 * 证照选择
 */
public class CertTypeBean implements Parcelable, Checkable {

    private boolean checked;
    private int mTipCount;

    private long id;
    private String name;
    private long modifiedTime;
    private int sort;
    private List<CertTypeChildBean> children;
    private String image;
    private int expiryDate;
    private int auditInterval;

    /**
     * Returns true at the first child whose id equals typeId; a null list or no match gives false.
     * For example, children with ids 3 and 7 give true for 7 and false for 4.
     */
    public boolean containsChild(long typeId) {
        if (children == null) {
            return false;
        }

        for (CertTypeChildBean typeBean : children) {
            if (typeBean.getId() == typeId) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // Flips the flag for Checkable callers; false becomes true and true becomes false.
        this.checked = !this.checked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // checked is stored as one byte, 1 or 0, and read back with any nonzero byte counting as
        // true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mTipCount);
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.modifiedTime);
        dest.writeInt(this.sort);
        // Each child is written through its own Parcelable, and the constructor rebuilds them with
        // CertTypeChildBean.CREATOR. A null list written here comes back as null.
        dest.writeTypedList(this.children);
        dest.writeString(this.image);
        dest.writeInt(this.expiryDate);
        dest.writeInt(this.auditInterval);
    }

    public CertTypeBean() {
    }

    protected CertTypeBean(Parcel in) {
        this.checked = in.readByte() != 0;
        this.mTipCount = in.readInt();
        this.id = in.readLong();
        this.name = in.readString();
        this.modifiedTime = in.readLong();
        this.sort = in.readInt();
        this.children = in.createTypedArrayList(CertTypeChildBean.CREATOR);
        this.image = in.readString();
        this.expiryDate = in.readInt();
        this.auditInterval = in.readInt();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<CertTypeChildBean> getChildren() {
        return children;
    }

    public void setChildren(List<CertTypeChildBean> children) {
        this.children = children;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(int expiryDate) {
        this.expiryDate = expiryDate;
    }

    public int getAuditInterval() {
        return auditInterval;
    }

    public void setAuditInterval(int auditInterval) {
        this.auditInterval = auditInterval;
    }

    public int getmTipCount() {
        return mTipCount;
    }

    public void setmTipCount(int mTipCount) {
        this.mTipCount = mTipCount;
    }

    public static final Creator<CertTypeBean> CREATOR = new Creator<CertTypeBean>() {
        @Override
        public CertTypeBean createFromParcel(Parcel source) {
            return new CertTypeBean(source);
        }

        @Override
        public CertTypeBean[] newArray(int size) {
            return new CertTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
