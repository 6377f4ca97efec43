/*
 * Parcelable label with tag text plus its background and font colour strings, all read-only.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: label.
 */
public class LabelBean implements Parcelable {
    /**
     * Colour values are kept as strings exactly as received; nothing here parses or checks them.
     */
    private String backgroundColor;
    private String fontColor;
    private String tag;

    public LabelBean() {
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.backgroundColor);
        dest.writeString(this.fontColor);
        dest.writeString(this.tag);
    }

    /**
     * All three fields are strings, so reading them out of writeToParcel's order would raise no
     * error but would swap text and colours; keep both methods in the same order.
     */
    protected LabelBean(Parcel in) {
        this.backgroundColor = in.readString();
        this.fontColor = in.readString();
        this.tag = in.readString();
    }

    public static final Creator<LabelBean> CREATOR = new Creator<LabelBean>() {
        @Override
        public LabelBean createFromParcel(Parcel source) {
            return new LabelBean(source);
        }

        @Override
        public LabelBean[] newArray(int size) {
            return new LabelBean[size];
        }
    };
}
