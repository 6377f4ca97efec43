/*
 * Carries one sell-data response that can be passed through a Parcel: lists of brands, machine
 * types and models, plus page info, a range object, a query object and a condition. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR rebuilds
 * instances through that constructor. The list getters and getPageInfo return a new empty object
 * instead of null, while getRangeVO, getSellQueryDTO and getCondition can return null.
 */
package com.prirara.mechanical.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.QueryDTO;

import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.bean.MerchantTypeBean;
import com.prirara.mechanical.bean.OutRangBean;
import com.prirara.mechanical.bean.rent.RentSellCondition;

import java.util.ArrayList;
import java.util.List;

public class SellDataRes implements Parcelable {

    private List<MerchantBrandChildBean> brandVoList;
    /**
     * Starts as an empty list, but the Parcel constructor and the setter replace it, so it can
     * still become null; the getter covers that case.
     */
    private List<MerchantTypeBean> mechanicalTypeVoList = new ArrayList<>();
    private List<MerchantModelChildBean> mechanicalModelVoList;
    private SellDataPageInfoBean pageInfo;
    private OutRangBean rangeVO;
    private QueryDTO sellQueryDTO;
    private RentSellCondition condition;

    /**
     * Must mirror writeToParcel field for field: three typed lists, then four parcelables. Moving
     * one read shifts every later field, and a list written as null comes back null from
     * createTypedArrayList.
     */
    protected SellDataRes(Parcel in) {
        brandVoList = in.createTypedArrayList(MerchantBrandChildBean.CREATOR);
        mechanicalTypeVoList = in.createTypedArrayList(MerchantTypeBean.CREATOR);
        mechanicalModelVoList = in.createTypedArrayList(MerchantModelChildBean.CREATOR);
        pageInfo = in.readParcelable(SellDataPageInfoBean.class.getClassLoader());
        rangeVO = in.readParcelable(OutRangBean.class.getClassLoader());
        sellQueryDTO = in.readParcelable(QueryDTO.class.getClassLoader());
        condition = in.readParcelable(RentSellCondition.class.getClassLoader());
    }

    public static final Creator<SellDataRes> CREATOR = new Creator<SellDataRes>() {
        @Override
        public SellDataRes createFromParcel(Parcel in) {
            return new SellDataRes(in);
        }

        @Override
        public SellDataRes[] newArray(int size) {
            return new SellDataRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(brandVoList);
        parcel.writeTypedList(mechanicalTypeVoList);
        parcel.writeTypedList(mechanicalModelVoList);
        // writeParcelable records the class name before the content so readParcelable can find the
        // matching CREATOR through the given class loader; null fields are written as null and
        // read back as null.
        parcel.writeParcelable(pageInfo, i);
        parcel.writeParcelable(rangeVO, i);
        parcel.writeParcelable(sellQueryDTO, i);
        parcel.writeParcelable(condition, i);
    }

    public List<MerchantBrandChildBean> getBrandVoList() {
        // Returns a fresh list when the field is null, so items added to that result are not
        // stored in this object.
        return brandVoList == null ? new ArrayList<>() : brandVoList;
    }

    public List<MerchantTypeBean> getMechanicalTypeVoList() {
        return mechanicalTypeVoList == null ? new ArrayList<>() : mechanicalTypeVoList;
    }

    public List<MerchantModelChildBean> getMechanicalModelVoList() {
        return mechanicalModelVoList == null ? new ArrayList<>() : mechanicalModelVoList;
    }

    public SellDataPageInfoBean getPageInfo() {
        return pageInfo == null ? new SellDataPageInfoBean() : pageInfo;
    }

    /**
     * Both this and getRangeVO read rangeVO, but only this one replaces null with a new
     * OutRangBean.
     */
    public OutRangBean getRentOutRangeVO() {
        return rangeVO == null ? new OutRangBean() : rangeVO;
    }

    public void setBrandVoList(List<MerchantBrandChildBean> brandVoList) {
        this.brandVoList = brandVoList;
    }

    public void setMechanicalTypeVoList(List<MerchantTypeBean> mechanicalTypeVoList) {
        this.mechanicalTypeVoList = mechanicalTypeVoList;
    }

    public void setMechanicalModelVoList(List<MerchantModelChildBean> mechanicalModelVoList) {
        this.mechanicalModelVoList = mechanicalModelVoList;
    }

    public void setPageInfo(SellDataPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public OutRangBean getRangeVO() {
        return rangeVO;
    }

    public void setRangeVO(OutRangBean rangeVO) {
        this.rangeVO = rangeVO;
    }

    public QueryDTO getSellQueryDTO() {
        return sellQueryDTO;
    }

    public void setSellQueryDTO(QueryDTO sellQueryDTO) {
        this.sellQueryDTO = sellQueryDTO;
    }

    public RentSellCondition getCondition() {
        return condition;
    }

    public void setCondition(RentSellCondition condition) {
        this.condition = condition;
    }
}
