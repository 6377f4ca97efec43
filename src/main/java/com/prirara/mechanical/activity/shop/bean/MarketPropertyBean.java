/*
 * Describes one product property with its list of selectable options, finds an option by id, and
 * travels between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same three fields in the same order. The option list is rebuilt through the option
 * type's own CREATOR.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MarketPropertyBean implements Parcelable {

    private long propertyId;
    private String propertyName;
    private List<MarketPropertyOptionBean> options;

    /**
     * 根据optionId返回属性选项
     */
    public MarketPropertyOptionBean getOptionById(Long optionId) {
        // A null id, or a null or empty option list, ends the lookup with null; the scan below
        // also returns null when nothing matches.
        if (optionId == null || options == null || options.size() == 0) {
            return null;
        }

        // Scans in list order and returns the first option whose id equals optionId after
        // unboxing; e.g. options with ids 3 and 5 and an optionId of 5 give the second option.
        for (MarketPropertyOptionBean option : options) {
            if (option.getOptionId() == optionId) {
                return option;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.propertyId);
        dest.writeString(this.propertyName);
        // A null list is written as such and comes back null from createTypedArrayList, not as an
        // empty list.
        dest.writeTypedList(this.options);
    }

    public MarketPropertyBean() {
    }

    protected MarketPropertyBean(Parcel in) {
        this.propertyId = in.readLong();
        this.propertyName = in.readString();
        this.options = in.createTypedArrayList(MarketPropertyOptionBean.CREATOR);
    }

    public static final Parcelable.Creator<MarketPropertyBean> CREATOR = new Parcelable.Creator<MarketPropertyBean>() {
        @Override
        public MarketPropertyBean createFromParcel(Parcel source) {
            return new MarketPropertyBean(source);
        }

        @Override
        public MarketPropertyBean[] newArray(int size) {
            return new MarketPropertyBean[size];
        }
    };

    public long getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(long propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public List<MarketPropertyOptionBean> getOptions() {
        return options;
    }

    public void setOptions(List<MarketPropertyOptionBean> options) {
        this.options = options;
    }
}
