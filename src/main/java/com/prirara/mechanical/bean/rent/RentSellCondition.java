/*
 * Holds the option lists that a rental or sale listing can be sorted and filtered by: distance,
 * time, other sort orders, filter conditions and crane type items. Gson fills the crane list from
 * the JSON key portalCrane, as the annotation maps it. The parcel form carries the four
 * DictionaryBean lists, written and read in the same order.
 */
package com.prirara.mechanical.bean.rent;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;

import com.google.gson.annotations.SerializedName;
import com.prirara.mechanical.widget.bean.FilterListItem;

import java.util.List;

public class RentSellCondition implements Parcelable {
    public static final Parcelable.Creator<RentSellCondition> CREATOR = new Parcelable.Creator<RentSellCondition>() {
        @Override
        public RentSellCondition createFromParcel(Parcel source) {
            return new RentSellCondition(source);
        }

        @Override
        public RentSellCondition[] newArray(int size) {
            return new RentSellCondition[size];
        }
    };
    /**
     * 距离分布
     */
    private List<DictionaryBean> distanceRange;
    /**
     * 时间排序
     */
    private List<DictionaryBean> timeRange;
    /**
     * 其他排序
     */
    private List<DictionaryBean> otherRange;

    /**
     * 筛选条件
     */
    private List<DictionaryBean> filterCondition;

    /**
     * 龙门吊类型
     */
    @SerializedName("portalCrane")
    private List<FilterListItem> gantryCrane;

    /**
     * These getters return the stored list as is, which may be null when nothing was set or
     * parcelled.
     */
    public List<DictionaryBean> getDistanceRange() {
        return distanceRange;
    }

    public void setDistanceRange(List<DictionaryBean> distanceRange) {
        this.distanceRange = distanceRange;
    }

    public List<DictionaryBean> getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(List<DictionaryBean> timeRange) {
        this.timeRange = timeRange;
    }

    public List<DictionaryBean> getOtherRange() {
        return otherRange;
    }

    public void setOtherRange(List<DictionaryBean> otherRange) {
        this.otherRange = otherRange;
    }

    public List<FilterListItem> getGantryCrane() {
        return gantryCrane;
    }

    public void setGantryCrane(List<FilterListItem> gantryCrane) {
        this.gantryCrane = gantryCrane;
    }

    public List<DictionaryBean> getFilterCondition() {
        return filterCondition;
    }

    public void setFilterCondition(List<DictionaryBean> filterCondition) {
        this.filterCondition = filterCondition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order distance, time, other, filter must match the Parcel constructor. A null list
        // is written as a null marker and read back as null.
        dest.writeTypedList(this.distanceRange);
        dest.writeTypedList(this.timeRange);
        dest.writeTypedList(this.otherRange);
        dest.writeTypedList(this.filterCondition);
    }

    /**
     * The public no-argument constructor leaves every list null until it is set.
     */
    public RentSellCondition() {
    }

    /**
     * Reads the four lists in the order writeToParcel wrote them, each through
     * DictionaryBean.CREATOR.
     */
    protected RentSellCondition(Parcel in) {
        this.distanceRange = in.createTypedArrayList(DictionaryBean.CREATOR);
        this.timeRange = in.createTypedArrayList(DictionaryBean.CREATOR);
        this.otherRange = in.createTypedArrayList(DictionaryBean.CREATOR);
        this.filterCondition = in.createTypedArrayList(DictionaryBean.CREATOR);
    }
}
