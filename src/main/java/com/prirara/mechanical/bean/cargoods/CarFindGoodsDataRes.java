/*
 * Bundles a result page of car-seeks-goods listings with the weight-range filter options and the
 * query used to fetch them, and passes them as a Parcelable. The page and the weight list getters
 * return empty fallbacks instead of null. The query getter does not, so callers must check it for
 * null. Instances come only from the Parcel constructor, since no public constructor is declared.
 */
package com.prirara.mechanical.bean.cargoods;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.QueryDTO;

import java.util.ArrayList;
import java.util.List;

public class CarFindGoodsDataRes implements Parcelable {

    private CarFindGoodsPageInfoBean pageInfo;

    private List<WeightScopeBean> weightScopeList;

    /**
     * 接口用的查询参数
     */
    private QueryDTO carFindGoodsQueryDTO;

    /**
     * Reads in the same order writeToParcel writes; the weight list is rebuilt through
     * WeightScopeBean.CREATOR.
     */
    protected CarFindGoodsDataRes(Parcel in) {
        this.pageInfo = in.readParcelable(CarFindGoodsPageInfoBean.class.getClassLoader());
        this.weightScopeList = in.createTypedArrayList(WeightScopeBean.CREATOR);
        this.carFindGoodsQueryDTO = in.readParcelable(QueryDTO.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeTypedList(this.weightScopeList);
        dest.writeParcelable(this.carFindGoodsQueryDTO, flags);
    }

    public List<WeightScopeBean> getWeightScopeList() {
        // The empty fallback list is not stored, so items added to it are lost; use
        // setWeightScopeList to keep changes.
        return weightScopeList != null ? weightScopeList : new ArrayList<>();
    }

    public void setWeightScopeList(List<WeightScopeBean> weightScopeList) {
        this.weightScopeList = weightScopeList;
    }

    public CarFindGoodsPageInfoBean getPageInfo() {
        // The fallback page is a new, unstored object each time, with hasNextPage false, total 0
        // and an empty list.
        return pageInfo != null ? pageInfo : new CarFindGoodsPageInfoBean();
    }

    public void setPageInfo(CarFindGoodsPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public QueryDTO getCarFindGoodsQueryDTO() {
        // No fallback here, so this can return null.
        return carFindGoodsQueryDTO;
    }

    public void setCarFindGoodsQueryDTO(QueryDTO carFindGoodsQueryDTO) {
        this.carFindGoodsQueryDTO = carFindGoodsQueryDTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CarFindGoodsDataRes> CREATOR = new Creator<CarFindGoodsDataRes>() {
        @Override
        public CarFindGoodsDataRes createFromParcel(Parcel in) {
            return new CarFindGoodsDataRes(in);
        }

        @Override
        public CarFindGoodsDataRes[] newArray(int size) {
            return new CarFindGoodsDataRes[size];
        }
    };
}
