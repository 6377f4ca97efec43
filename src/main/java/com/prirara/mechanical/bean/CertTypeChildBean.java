/*
 * Parcelable certificate type entry holding an id, parent id, name, image, expiry and audit
 * interval numbers, and a checked flag. The flag is the only field with a setter. All seven fields
 * cross a Parcel in one fixed order.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: cert type child.
 */
public class CertTypeChildBean implements Parcelable {
    private long id;
    /**
     * Selection state, changed through setChecked and kept across parceling.
     */
    private boolean checked;
    private int expiryDate;
    private int auditInterval;
    private String name;
    private String image;
    private long pid;

    public CertTypeChildBean() {
    }

    public long getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getExpiryDate() {
        return expiryDate;
    }

    public int getAuditInterval() {
        return auditInterval;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public long getPid() {
        return pid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        // Written as one byte, 1 for true and 0 for false; reading treats any nonzero byte as
        // true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.expiryDate);
        dest.writeInt(this.auditInterval);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeLong(this.pid);
    }

    /**
     * Must mirror writeToParcel: long, byte, int, int, string, string, long. Swapping the two ints
     * or the two strings would raise no error but would silently exchange their values.
     */
    protected CertTypeChildBean(Parcel in) {
        this.id = in.readLong();
        this.checked = in.readByte() != 0;
        this.expiryDate = in.readInt();
        this.auditInterval = in.readInt();
        this.name = in.readString();
        this.image = in.readString();
        this.pid = in.readLong();
    }

    public static final Creator<CertTypeChildBean> CREATOR = new Creator<CertTypeChildBean>() {
        @Override
        public CertTypeChildBean createFromParcel(Parcel source) {
            return new CertTypeChildBean(source);
        }

        @Override
        public CertTypeChildBean[] newArray(int size) {
            return new CertTypeChildBean[size];
        }
    };
}
