/*
 * Models a geographic region at the nationwide, province or city level. It serves as a picker
 * item, a checkable list filter and a source of request parameters. Display and request names come
 * from getSafeName, which prefers an explicit short name and otherwise strips a trailing 省 or 市
 * from the full name. The level field drives the isNationwide, isProvince and isCity checks, and
 * pid separates municipalities from other cities. Instances travel between components as a
 * Parcelable, with their child regions included.
 */
package com.prirara.mechanical.job.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Checkable;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.AssemblyData;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 表示一个地区信息。通常包含名称，ID，经纬度信息。
 */
@SuppressWarnings("unused")
public class Region implements Parcelable, Checkable, IPickerViewData, IListFilterData, AssemblyData {

    /**
     * Builds the nationwide entry with id -10001 and level 0. assemblyData leaves out this id
     * because it is below 1.
     */
    public static Region getNationwideRegion() {
        Region region = new Region();
        region.setName("全国");
        region.setId(-10001L);
        region.setLevel(0);
        return region;
    }

    /**
     * Builds a level 1 region with fixed coordinates and no id. assemblyData therefore sends its
     * name and coordinates but no cityId.
     */
    public static Region getBeijingRegion() {
        Region region = new Region();
        region.setName("北京");
        region.setLat(39.908692);
        region.setLng(116.397477);
        region.setLevel(1);
        return region;
    }

    /**
     * Like the nationwide entry but with id -1, which assemblyData also omits.
     */
    public static Region getNationwideRegionApi() {
        Region region = new Region();
        region.setName("全国");
        region.setId(-1L);
        region.setLevel(0);
        return region;
    }

    /**
     * 0=全国，1=省份，2=城市。
     */
    private int level = -1;

    private String name;

    /**
     * 简称。
     */
    private String shortName;

    /**
     * Boxed so it may be null, which is why it is parcelled with writeValue and readValue rather
     * than writeLong.
     */
    private Long id;

    private String firstLetter;//城市首字母

    private double lat;

    private double lng;

    /**
     * A parent id of zero on a level 2 region marks a municipality.
     */
    private long pid;

    private String pname;

    //下级地区列表。
    private List<Region> child;

    protected boolean checked;

    public Region() {

    }

    /**
     * Leaves level at -1 and id null, so none of the level checks return true for a region built
     * this way.
     */
    public Region(String city, double latitude, double longitude) {
        name = city;
        lat = latitude;
        lng = longitude;
    }

    /**
     * A Parcel is read positionally, so this order must match writeToParcel exactly. Child regions
     * are rebuilt recursively through CREATOR.
     */
    protected Region(Parcel in) {
        name = in.readString();
        shortName = in.readString();
        id = (Long) in.readValue(Long.class.getClassLoader());
        firstLetter = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        pid = in.readLong();
        pname = in.readString();
        child = in.createTypedArrayList(Region.CREATOR);
        checked = in.readByte() != 0;
        level = in.readInt();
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
        setChecked(!checked);
    }

    @Override
    public String getFilterName() {
        return getSafeName();
    }

    /**
     * Sends the safe name with everything up to the first colon removed. For example, name "X:广州市"
     * with no short name becomes "X:广州" and then "广州". cityId is added only when id is 1 or more,
     * and lat and lng only when lat is non-zero.
     */
    @Override
    public ApiParams assemblyData() {
        ApiParams params = new ApiParams();
        String safeName = getSafeName();
        if (safeName != null && safeName.contains(":")) {
            safeName = safeName.substring(safeName.indexOf(":") + 1);
        }
        params.put("cityName", safeName);
        if (this.id != null && this.id >= 1) {
            params.put("cityId", this.id);
        }
        if (lat != 0) {
            params.put("lat", lat);
            params.put("lng", lng);
        }
        return params;
    }

    /**
     * Returns the short name when it is set, otherwise the full name minus a trailing 省 or 市. For
     * example, 广东省 gives 广东, and an empty name gives null.
     */
    public String getSafeName() {
        if (StrUtil.isNotEmpty(shortName)) {
            return shortName;
        }
        return shortName(name);
    }

    /**
     * 是否代表全国。
     */
    public boolean isNationwide() {
        return level == 0;
    }

    /**
     * 是否代表省份。注意：直辖市不是省份。
     */
    public boolean isProvince() {
        return level == 1;
    }

    /**
     * 是否代表城市。注意：直辖市会返回 true。
     */
    public boolean isCity() {
        return level == 2;
    }

    /**
     * 是否为直辖市。
     */
    public boolean isMunicipality() {
        // A level 2 region with pid 0 counts as a municipality.
        return isCity() && pid == 0;
    }

    /**
     * Compares against the raw name and shortName fields, not the stripped safe name. So 广州
     * matches a region named 广州市 only if its short name is 广州. Empty input never matches.
     */
    public boolean matchName(String requiredName) {
        if (TextUtils.isEmpty(requiredName)) {
            return false;
        }
        return requiredName.equals(name) || requiredName.equals(shortName);
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        // The catch-all entries 全省 and 全市 keep their full name, since stripping the last character
        // would leave only 全.
        if ("全省".equals(name) || "全市".equals(name)) {
            return name;
        }
        return getSafeName();
    }

    /**
     * Prefixes the parent's stripped name, so pname 广东省 with name 广州市 gives 广东广州. When both strip
     * to the same text, as with 北京市 under 北京市, one copy is returned.
     */
    public String getPickerDisplay() {
        String prefix = shortName(pname);
        if (TextUtils.isEmpty(prefix)) {
            prefix = "";
        }

        String last = getSafeName();
        if (TextUtils.isEmpty(last)) {
            last = "";
        }

        if (TextUtils.equals(prefix, last)) {
            return last;
        } else {
            return prefix + last;
        }
    }

    /**
     * Returns null rather than an empty string for empty input, and getPickerDisplay replaces that
     * null with an empty string.
     */
    private String shortName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (name.endsWith("省") || name.endsWith("市")) {
            return name.substring(0, name.length() - 1);
        }
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the same order as the Parcel constructor's reads. The checked flag is stored as a
     * single byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeValue(this.id);
        dest.writeString(this.firstLetter);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeLong(this.pid);
        dest.writeString(this.pname);
        dest.writeTypedList(this.child);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.level);
    }

    public static final Creator<Region> CREATOR = new Creator<Region>() {
        @Override
        public Region createFromParcel(Parcel source) {
            return new Region(source);
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };

    // region --------------------- 生成的 getter & setter -----------------------------------

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Unlike getSafeName, this falls back to the full name unchanged, so 广东省 with no short name
     * returns 广东省.
     */
    public String getShortName() {
        return StrUtil.emptyToDefault(shortName, name);
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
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

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public List<Region> getChild() {
        return child;
    }

    public void setChild(List<Region> child) {
        this.child = child;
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
    // endregion --------------------- 生成的 getter & setter ----------------------------------
}
