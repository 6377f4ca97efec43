/*
 * Region or city selection that can be built from a CityBean, copied, carried through a Parcel,
 * compared, and turned into request parameters. assemblyData sends the city name with the part
 * before the first colon dropped, plus the city id and coordinates when they hold usable values.
 * assemblyNoCityData sends coordinates only. toString gives the raw cityName, while both filter
 * labels go through getSafeName.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.renravex.machanical.libcommon.bean.AssemblyData;
import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.IFilterData;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.util.RegionUtil;

public class UploadAreaBean implements Parcelable, AssemblyData, IFilterData, IListFilterData {
    private int id;
    private int cityId;
    private String cityName;
    private String shortName;

    private String cityCode;
    private double lat;
    private double lng;

    private long pid;
    private String pname;
    private int level;

    public UploadAreaBean() {
    }

    /**
     * Copies only the city id, name, short name and coordinates; id, cityCode, pid, pname and
     * level keep their defaults. A null CityBean leaves every field at its default.
     */
    public UploadAreaBean(CityBean cityBean) {
        if (null == cityBean) return;
        this.cityId = cityBean.getId();
        this.cityName = cityBean.getName();
        this.shortName = cityBean.getShortName();
        this.lat = cityBean.getLat();
        this.lng = cityBean.getLng();
    }

    /**
     * Copies all ten fields one by one, so any field added to the class has to be added here as
     * well as to both parcel methods, or copies and parcels will drop it.
     */
    public UploadAreaBean copyNew() {
        UploadAreaBean uploadAreaBean = new UploadAreaBean();
        uploadAreaBean.setId(this.id);
        uploadAreaBean.setLat(this.lat);
        uploadAreaBean.setLng(this.lng);
        uploadAreaBean.setCityCode(this.cityCode);
        uploadAreaBean.setCityId(this.cityId);
        uploadAreaBean.setCityName(this.cityName);
        uploadAreaBean.setShortName(this.shortName);

        uploadAreaBean.setPid(this.pid);
        uploadAreaBean.setPname(this.pname);
        uploadAreaBean.setLevel(this.level);
        return uploadAreaBean;
    }

    public String getSafeName() {
        return RegionUtil.safeCityName(cityName, shortName);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UploadAreaBean)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        UploadAreaBean o = (UploadAreaBean) obj;
        if (this.getCityId() > 0 && this.getCityId() == o.getCityId()) {
            return true;
        }
        if (!TextUtils.isEmpty(this.getCityCode()) && this.getCityCode().equals(o.getCityCode())) {
            return true;
        }
        if (!TextUtils.isEmpty(this.getCityName())) {
            return this.getCityName().equals(o.getCityName());
        }
        return false;
    }

    /**
     * Reads in writeToParcel order, which differs from declaration order: cityCode comes after lat
     * and lng, and pid is read as a long.
     */
    protected UploadAreaBean(Parcel in) {
        id = in.readInt();
        cityId = in.readInt();
        cityName = in.readString();
        shortName = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        cityCode = in.readString();

        pid = in.readLong();
        pname = in.readString();
        level = in.readInt();
    }

    public static final Creator<UploadAreaBean> CREATOR = new Creator<UploadAreaBean>() {
        @Override
        public UploadAreaBean createFromParcel(Parcel in) {
            return new UploadAreaBean(in);
        }

        @Override
        public UploadAreaBean[] newArray(int size) {
            return new UploadAreaBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(cityId);
        dest.writeString(cityName);
        dest.writeString(shortName);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(cityCode);

        dest.writeLong(pid);
        dest.writeString(pname);
        dest.writeInt(level);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    @Override
    public String toString() {
        return cityName;
    }

    @Override
    public ApiParams assemblyData() {
        ApiParams apiParams = new ApiParams();
        // This local name shadows the field, so the field is reached through this.
        String cityName;
        // Only the text after the first colon is sent, so "a:b:c" becomes "b:c".
        if (this.cityName != null && this.cityName.contains(":")) {
            cityName = this.cityName.substring(this.cityName.indexOf(":") + 1);
        } else {
            cityName = this.cityName;
        }
        // The city name is passed to put on every call, null included, unlike the id and
        // coordinates.
        apiParams.put("cityName", cityName);

        // Both 0 and -1 mean no city id, so the key is left out; cityId 12 is sent as cityId=12.
        if (cityId != 0 && cityId != -1) {
            apiParams.put("cityId", cityId);
        }

        // A latitude of 0 drops both coordinates even when lng is set: lat 0 with lng 116.4 sends
        // neither.
        if (lat != 0) {
            apiParams.put("lat", lat);
            apiParams.put("lng", lng);
        }
        return apiParams;
    }

    /**
     * 不带城市信息，有纬度时只传经纬度
     */
    public ApiParams assemblyNoCityData() {
        ApiParams apiParams = new ApiParams();
        // Uses the same latitude test as assemblyData, so the two methods send coordinates under
        // the same condition.
        if (lat != 0) {
            apiParams.put("lat", lat);
            apiParams.put("lng", lng);
        }
        return apiParams;
    }

    @Override
    public String getFilterTagName() {
        return getSafeName();
    }

    @Override
    public String getFilterName() {
        return getSafeName();
    }

    @Override
    public int getFilterTagType() {
        return 0;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
