/*
 * City record that serves both as a filter option, shown through getFilterName, and as a
 * Parcelable. writeToParcel and the Parcel constructor use the same field order: id, name, short
 * name, latitude, longitude, and then the selection flag from FilterDropDownBaseBean as one byte.
 * Changing only one side would shift every field read after it.
 */
package cn.renravex.machanical.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.interf.IListFilterData;

/**
 * 城市：id、名称、简称和经纬度
 */
public class CityBean extends FilterDropDownBaseBean implements Parcelable, IListFilterData {

    private int id;
    private String name;
    private String shortName;
    private double lat;
    private double lng;

    public CityBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * null 记为 0
     */
    public void setId(Long id) {
        // Null becomes 0; intValue keeps only the low 32 bits, so an id beyond the int range wraps
        // around.
        this.id = id == null ? 0 : id.intValue();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public String getFilterName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeByte(isSelect() ? (byte) 1 : (byte) 0);
    }

    protected CityBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        shortName = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        // Any nonzero byte reads back as selected; writeToParcel writes 1 or 0.
        setSelect(in.readByte() != 0);
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
