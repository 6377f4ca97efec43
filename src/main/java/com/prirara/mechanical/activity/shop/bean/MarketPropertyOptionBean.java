/*
 * Holds one selectable option of a property as an id and a display name, and flattens to and from
 * an Android Parcel. MarketPropertyBean uses its CREATOR to rebuild its option list, so writing
 * and reading must both keep the order id, then name.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketPropertyOptionBean implements Parcelable {

    private long optionId;
    private String optionName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.optionId);
        dest.writeString(this.optionName);
    }


    public MarketPropertyOptionBean() {
    }

    /**
     * Reads in the exact order writeToParcel wrote, the long id first and then the name; swapping
     * them would misread the stream.
     */
    protected MarketPropertyOptionBean(Parcel in) {
        this.optionId = in.readLong();
        this.optionName = in.readString();
    }

    public static final Parcelable.Creator<MarketPropertyOptionBean> CREATOR = new Parcelable.Creator<MarketPropertyOptionBean>() {
        @Override
        public MarketPropertyOptionBean createFromParcel(Parcel source) {
            return new MarketPropertyOptionBean(source);
        }

        @Override
        public MarketPropertyOptionBean[] newArray(int size) {
            return new MarketPropertyOptionBean[size];
        }
    };

    public long getOptionId() {
        return optionId;
    }

    public void setOptionId(long optionId) {
        this.optionId = optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }
}
