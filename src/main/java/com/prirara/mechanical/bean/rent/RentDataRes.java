/*
 * Carries one rental listing response: brand, machine type and model lists, a page of results in
 * RentPageInfoBean, a location range, the query behind it, and the sort and filter options in
 * RentSellCondition. The Parcel constructor rebuilds an instance by reading fields in exactly the
 * order writeToParcel writes them. Each nested object is parcelled through its own CREATOR or
 * class loader. Only the brand list and page info getters substitute empty values for null; the
 * other getters can return null.
 */
package com.prirara.mechanical.bean.rent;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.QueryDTO;

import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.bean.MerchantTypeBean;
import com.prirara.mechanical.bean.OutRangBean;

import java.util.ArrayList;
import java.util.List;

public class RentDataRes implements Parcelable {
    /**
     * Android's Parcel machinery calls this to rebuild instances and to allocate typed arrays of
     * them.
     */
    public static final Creator<RentDataRes> CREATOR = new Creator<RentDataRes>() {
        @Override
        public RentDataRes createFromParcel(Parcel in) {
            return new RentDataRes(in);
        }

        @Override
        public RentDataRes[] newArray(int size) {
            return new RentDataRes[size];
        }
    };
    private List<MerchantBrandChildBean> brandVoList;
    private List<MerchantTypeBean> mechanicalTypeVoList;
    private List<MerchantModelChildBean> mechanicalModelVoList;
    private RentPageInfoBean pageInfo;
    private OutRangBean rentOutRangeVO; //项目位置或用户位置
    private QueryDTO rentOutQueryDTO; //搜索条件集合
    private RentSellCondition condition;

    /**
     * Reads must mirror writeToParcel: three typed lists, then four parcelables, in that order.
     * Swapping any two would read bytes into the wrong field. A list written as null comes back
     * null, not empty.
     */
    protected RentDataRes(Parcel in) {
        brandVoList = in.createTypedArrayList(MerchantBrandChildBean.CREATOR);
        mechanicalTypeVoList = in.createTypedArrayList(MerchantTypeBean.CREATOR);
        mechanicalModelVoList = in.createTypedArrayList(MerchantModelChildBean.CREATOR);
        pageInfo = in.readParcelable(RentPageInfoBean.class.getClassLoader());
        rentOutRangeVO = in.readParcelable(OutRangBean.class.getClassLoader());
        rentOutQueryDTO = in.readParcelable(QueryDTO.class.getClassLoader());
        condition = in.readParcelable(RentSellCondition.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor; null lists and null parcelables
        // are written as null markers.
        dest.writeTypedList(brandVoList);
        dest.writeTypedList(mechanicalTypeVoList);
        dest.writeTypedList(mechanicalModelVoList);
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(rentOutRangeVO, flags);
        dest.writeParcelable(rentOutQueryDTO, flags);
        dest.writeParcelable(condition, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<MerchantBrandChildBean> getBrandVoList() {
        // A null list yields a new empty list on each call, and that list is not stored, so items
        // added to it are lost unless passed to setBrandVoList.
        return brandVoList == null ? new ArrayList<>() : brandVoList;
    }

    public void setBrandVoList(List<MerchantBrandChildBean> brandVoList) {
        this.brandVoList = brandVoList;
    }

    public List<MerchantTypeBean> getMechanicalTypeVoList() {
        return mechanicalTypeVoList;
    }

    public void setMechanicalTypeVoList(List<MerchantTypeBean> mechanicalTypeVoList) {
        this.mechanicalTypeVoList = mechanicalTypeVoList;
    }

    public List<MerchantModelChildBean> getMechanicalModelVoList() {
        return mechanicalModelVoList;
    }

    public void setMechanicalModelVoList(List<MerchantModelChildBean> mechanicalModelVoList) {
        this.mechanicalModelVoList = mechanicalModelVoList;
    }

    public RentPageInfoBean getPageInfo() {
        // The fallback RentPageInfoBean is empty (hasNextPage false, total 0) and is not kept, so
        // calling setters on it leaves this response unchanged.
        return pageInfo == null ? new RentPageInfoBean() : pageInfo;
    }

    public void setPageInfo(RentPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public OutRangBean getRentOutRangeVO() {
        return rentOutRangeVO;
    }

    public void setRentOutRangeVO(OutRangBean rentOutRangeVO) {
        this.rentOutRangeVO = rentOutRangeVO;
    }

    public QueryDTO getRentOutQueryDTO() {
        return rentOutQueryDTO;
    }

    public void setRentOutQueryDTO(QueryDTO rentOutQueryDTO) {
        this.rentOutQueryDTO = rentOutQueryDTO;
    }

    public RentSellCondition getCondition() {
        return condition;
    }

    public void setCondition(RentSellCondition condition) {
        this.condition = condition;
    }
}
