/*
 * One weight range used as a filter option: it shows a label in filter menus and turns itself into
 * request parameters. Only from and to are parceled, so any state held by FilterDropDownBaseBean
 * is not carried through the Parcel.
 */
package com.prirara.mechanical.bean.cargoods;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.AssemblyData;
import cn.renravex.machanical.libcommon.bean.FilterDropDownBaseBean;
import cn.renravex.machanical.libcommon.bean.IFilterData;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;

public class WeightScopeBean extends FilterDropDownBaseBean implements Parcelable, AssemblyData, IFilterData , IListFilterData {

    /**
     * Bounds of the range, sent as the lower and upper bound of the max-weight filter.
     */
    private int from;
    private int to;

    /**
     * Reads from before to, matching the write order below.
     */
    protected WeightScopeBean(Parcel in) {
        this.from = in.readInt();
        this.to = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.from);
        parcel.writeInt(this.to);
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    @Override
    public String toString() {
        // Uses a full-width tilde, while the filter labels below use an ASCII "~"; with from 5 and
        // to 10 this gives "5～10" and the labels give "5~10".
        return from + "～" + to;
    }

    @Override
    public ApiParams assemblyData() {
        // With from 5 and to 10 this gives maxWeightFrom=5 and maxWeightTo=10.
        ApiParams map = new ApiParams();
        map.put("maxWeightFrom", from);
        map.put("maxWeightTo", to);
        return map;
    }

    @Override
    public String getFilterTagName() {
        return from + "~" + to;
    }

    @Override
    public String getFilterName() {
        return from + "~" + to;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeightScopeBean> CREATOR = new Creator<WeightScopeBean>() {
        @Override
        public WeightScopeBean createFromParcel(Parcel in) {
            return new WeightScopeBean(in);
        }

        @Override
        public WeightScopeBean[] newArray(int size) {
            return new WeightScopeBean[size];
        }
    };

    @Override
    public int getFilterTagType() {
        // Every weight range reports the same tag type, 0.
        return 0;
    }
}
