/*
 * Holds side-filter conditions and turns them into request parameters through assemblyData, which
 * isQueryEmpty also relies on. Each integer condition uses -1 as its unset marker,
 * mechanicalTypeId uses null, distance a null or empty string, and the two verification flags
 * false. Only conditions that differ from these markers reach the parameters. The whole object,
 * including the map position, goes through a Parcel in a fixed field order.
 */
package cn.renravex.machanical.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.renravex.machanical.libcommon.network.ApiParams;

/**
 * 侧边筛选的查询条件。整数条件为 -1 表示不限；assemblyData 只放入已设置的条件。
 * lat、lng 是地图页面的定位，不属于筛选条件。
 */
public class QueryDTO implements Parcelable, AssemblyData {

    /** 性别 1 男 2 女 */
    private int gender = -1;
    /** 年龄 */
    private int minAge = -1;
    /**
     * Each bound of a range is sent on its own, so minAge can be set while maxAge stays -1; the
     * same holds for every min and max pair here.
     */
    private int maxAge = -1;
    /** 工作经验（年） */
    private int minWorkExperience = -1;
    private int maxWorkExperience = -1;
    /** 结算方式 */
    private int settlementType = -1;
    /** 是否提供住宿 */
    private int canStay = -1;
    /** 计薪单位 */
    private int payMeasureType = -1;
    /** 价格/薪资 */
    private int minPrice = -1;
    private int maxPrice = -1;
    /** 使用小时数 */
    private int minHour = -1;
    private int maxHour = -1;
    /** 出厂年份 */
    private int minYear = -1;
    private int maxYear = -1;
    /** 价格单位字典 id */
    private int dictionaryId = -1;
    /** 机型 id，null 为不限 */
    private Integer mechanicalTypeId;
    /** 距离，空为不限 */
    private String distance;
    /** 只看诚信认证 */
    private boolean verifyIntegrity;
    /** 只看实名认证 */
    private boolean verifyRealName;
    /**
     * Map position; assemblyData never sends it, and within this class only the Parcel constructor
     * assigns it, so a new QueryDTO keeps 0.0.
     */
    private double lat;
    private double lng;

    public QueryDTO() {
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public int getMinWorkExperience() {
        return minWorkExperience;
    }

    public void setMinWorkExperience(int minWorkExperience) {
        this.minWorkExperience = minWorkExperience;
    }

    public int getMaxWorkExperience() {
        return maxWorkExperience;
    }

    public void setMaxWorkExperience(int maxWorkExperience) {
        this.maxWorkExperience = maxWorkExperience;
    }

    public int getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    public int getCanStay() {
        return canStay;
    }

    public void setCanStay(int canStay) {
        this.canStay = canStay;
    }

    public int getPayMeasureType() {
        return payMeasureType;
    }

    public void setPayMeasureType(int payMeasureType) {
        this.payMeasureType = payMeasureType;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMinHour() {
        return minHour;
    }

    public void setMinHour(int minHour) {
        this.minHour = minHour;
    }

    public int getMaxHour() {
        return maxHour;
    }

    public void setMaxHour(int maxHour) {
        this.maxHour = maxHour;
    }

    public int getMinYear() {
        return minYear;
    }

    public void setMinYear(int minYear) {
        this.minYear = minYear;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
    }

    public int getDictionaryId() {
        return dictionaryId;
    }

    public void setDictionaryId(int dictionaryId) {
        this.dictionaryId = dictionaryId;
    }

    public Integer getMechanicalTypeId() {
        return mechanicalTypeId;
    }

    public void setMechanicalTypeId(Integer mechanicalTypeId) {
        // Null removes the condition; any non-null value, 0 included, is sent.
        this.mechanicalTypeId = mechanicalTypeId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        // Both null and an empty string leave distance out of the request.
        this.distance = distance;
    }

    public boolean isVerifyIntegrity() {
        return verifyIntegrity;
    }

    public void setVerifyIntegrity(boolean verifyIntegrity) {
        // Only true is sent, so false cannot be told apart from not set; the same applies to
        // verifyRealName.
        this.verifyIntegrity = verifyIntegrity;
    }

    public boolean isVerifyRealName() {
        return verifyRealName;
    }

    public void setVerifyRealName(boolean verifyRealName) {
        this.verifyRealName = verifyRealName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * 已设置的筛选条件，键为字段名
     */
    @Override
    public ApiParams assemblyData() {
        // Builds a new map on every call, in a fixed key order. For example, with only minAge = 20
        // and verifyRealName = true set, the result holds minAge 20 and verifyRealName true and
        // nothing else.
        ApiParams params = new ApiParams();

        putIfSet(params, "gender", gender);
        putIfSet(params, "minAge", minAge);
        putIfSet(params, "maxAge", maxAge);
        putIfSet(params, "minWorkExperience", minWorkExperience);
        putIfSet(params, "maxWorkExperience", maxWorkExperience);
        putIfSet(params, "settlementType", settlementType);
        putIfSet(params, "canStay", canStay);
        putIfSet(params, "payMeasureType", payMeasureType);
        putIfSet(params, "minPrice", minPrice);
        putIfSet(params, "maxPrice", maxPrice);
        putIfSet(params, "minHour", minHour);
        putIfSet(params, "maxHour", maxHour);
        putIfSet(params, "minYear", minYear);
        putIfSet(params, "maxYear", maxYear);
        // dictionaryId shares the -1 marker, so a dictionary id of -1 itself is never put in the
        // parameters.
        putIfSet(params, "dictionaryId", dictionaryId);
        if (mechanicalTypeId != null) {
            params.put("mechanicalTypeId", mechanicalTypeId);
        }
        if (!TextUtils.isEmpty(distance)) {
            params.put("distance", distance);
        }
        if (verifyIntegrity) {
            params.put("verifyIntegrity", true);
        }
        if (verifyRealName) {
            params.put("verifyRealName", true);
        }
        return params;
    }

    /**
     * 是否没有设置任何筛选条件
     */
    public boolean isQueryEmpty() {
        // Rebuilds the parameters on each call and is true only when every condition holds its
        // unset marker; lat and lng do not count, so a set position still reports empty.
        return assemblyData().isEmpty();
    }

    private static void putIfSet(ApiParams params, String key, int value) {
        // -1 is the only value skipped; 0 and other negative numbers are sent, so minPrice 0 goes
        // out as 0.
        if (value != -1) {
            params.put(key, value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order, and the Parcel constructor reads them in that
        // same order; a new field must go in at the same place on both sides.
        dest.writeInt(gender);
        dest.writeInt(minAge);
        dest.writeInt(maxAge);
        dest.writeInt(minWorkExperience);
        dest.writeInt(maxWorkExperience);
        dest.writeInt(settlementType);
        dest.writeInt(canStay);
        dest.writeInt(payMeasureType);
        dest.writeInt(minPrice);
        dest.writeInt(maxPrice);
        dest.writeInt(minHour);
        dest.writeInt(maxHour);
        dest.writeInt(minYear);
        dest.writeInt(maxYear);
        dest.writeInt(dictionaryId);
        // writeValue records a type tag, so a null Integer comes back as null, which writeInt
        // could not express.
        dest.writeValue(mechanicalTypeId);
        dest.writeString(distance);
        dest.writeByte(verifyIntegrity ? (byte) 1 : (byte) 0);
        dest.writeByte(verifyRealName ? (byte) 1 : (byte) 0);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    protected QueryDTO(Parcel in) {
        gender = in.readInt();
        minAge = in.readInt();
        maxAge = in.readInt();
        minWorkExperience = in.readInt();
        maxWorkExperience = in.readInt();
        settlementType = in.readInt();
        canStay = in.readInt();
        payMeasureType = in.readInt();
        minPrice = in.readInt();
        maxPrice = in.readInt();
        minHour = in.readInt();
        maxHour = in.readInt();
        minYear = in.readInt();
        maxYear = in.readInt();
        dictionaryId = in.readInt();
        // Reads with Integer's class loader to match writeValue; the cast gives null when null was
        // written.
        mechanicalTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        distance = in.readString();
        verifyIntegrity = in.readByte() != 0;
        verifyRealName = in.readByte() != 0;
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<QueryDTO> CREATOR = new Creator<QueryDTO>() {
        @Override
        public QueryDTO createFromParcel(Parcel in) {
            return new QueryDTO(in);
        }

        @Override
        public QueryDTO[] newArray(int size) {
            return new QueryDTO[size];
        }
    };
}
