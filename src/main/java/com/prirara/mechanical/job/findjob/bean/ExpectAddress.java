/*
 * Holds one expected work location that Gson reads from JSON and that travels between Android
 * components as a Parcelable, with a list of cities that can be turned into Region objects.
 * convert2Region copies each non-null city into a new Region, and joinRegionNames builds on it to
 * produce a single string joined with a middle dot. writeToParcel and the Parcel constructor must
 * handle the five fields in the same order: id, cityId, pullCityName, pullCityIds, then cities.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.google.gson.annotations.SerializedName;
import com.prirara.mechanical.job.common.bean.Region;

import java.util.ArrayList;
import java.util.List;

public class ExpectAddress implements Parcelable {

    private long id;
    private long cityId;
    private String pullCityName;
    private String pullCityIds;

    /**
     * Gson fills this list from the JSON key "cites", and leaves it null when that key is absent.
     */
    @SerializedName("cites")
    private List<ExpectCity> cities;

    /**
     * Builds a fresh list, so callers may change it without touching cities. A null or empty
     * cities list gives an empty list, and null entries are skipped, so [a, null, b] yields two
     * regions.
     */
    public List<Region> convert2Region() {
        List<Region> regions = new ArrayList<>();

        if (CollUtil.isEmpty(cities))
            return regions;

        for (ExpectCity city : cities) {
            if (city == null)
                continue;

            Region region = new Region();
            region.setName(city.getName());
            region.setId(city.getId());
            region.setShortName(city.getShortName());
            region.setFirstLetter(city.getFirstLetter());
            region.setLat(city.getLat());
            region.setLng(city.getLng());
            regions.add(region);
        }
        return regions;
    }

    /**
     * 合并期望地点列表
     *
     * @return 城市名称以 · 为连接字符
     */
    public String joinRegionNames() {
        return joinRegionNames(null);
    }

    /**
     * 合并期望地点列表
     *
     * @param conjunction 连接字符（未使用）
     * @return 城市名称以 · 为连接字符
     */
    public String joinRegionNames(String conjunction) {
        // Regions come from convert2Region, so null cities are already gone before joining.
        List<Region> regions = convert2Region();
        if (CollUtil.isEmpty(regions))
            return "";

        String con = "\u00b7";
        // StrUtil.join uses each Region's string form, so two regions that print as A and B give
        // A·B.
        return StrUtil.join(con, regions);
    }

    /**
     * The no-arg constructor lets Gson create the object before it sets fields by reflection.
     */
    public ExpectAddress() {
    }

    //region Parcelable 实现
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.cityId);
        dest.writeString(this.pullCityName);
        dest.writeString(this.pullCityIds);
        dest.writeList(this.cities);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ExpectAddress(Parcel in) {
        this.id = in.readLong();
        this.cityId = in.readLong();
        this.pullCityName = in.readString();
        this.pullCityIds = in.readString();

        // The list is created before readList fills it, so cities is never null on an object
        // rebuilt from a Parcel.
        this.cities = new ArrayList<>();
        in.readList(this.cities, ExpectCity.class.getClassLoader());
    }

    public static final Creator<ExpectAddress> CREATOR = new Creator<ExpectAddress>() {
        @Override
        public ExpectAddress createFromParcel(Parcel source) {
            return new ExpectAddress(source);
        }

        @Override
        public ExpectAddress[] newArray(int size) {
            return new ExpectAddress[size];
        }
    };
    //endregion

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getPullCityName() {
        return pullCityName;
    }

    public void setPullCityName(String pullCityName) {
        this.pullCityName = pullCityName;
    }

    public String getPullCityIds() {
        return pullCityIds;
    }

    public void setPullCityIds(String pullCityIds) {
        this.pullCityIds = pullCityIds;
    }

    public List<ExpectCity> getCities() {
        return cities;
    }

    public void setCities(List<ExpectCity> cities) {
        this.cities = cities;
    }
}
