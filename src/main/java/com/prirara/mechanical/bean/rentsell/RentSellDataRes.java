/*
 * Bundles brand, type and model lists, a page of results, a range object and a query object so the
 * whole set can travel through an Android Parcel. The Parcel constructor reads the fields back in
 * exactly the order writeToParcel writes them. CREATOR hands that constructor to the framework.
 * getBrandVoList and getPageInfo substitute fresh empty objects when their field is null. The
 * other getters return the field as stored, null included.
 */
package com.prirara.mechanical.bean.rentsell;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.QueryDTO;

import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.bean.MerchantTypeBean;
import com.prirara.mechanical.bean.OutRangBean;

import java.util.ArrayList;
import java.util.List;

public class RentSellDataRes implements Parcelable {

    private List<MerchantBrandChildBean> brandVoList;

    private List<MerchantTypeBean> mechanicalTypeVoList;
    private List<MerchantModelChildBean> mechanicalModelVoList;

    private RentSellPageInfoBean pageInfo;

    private OutRangBean rentOutRangeVO;

    private QueryDTO rentOutQueryDTO;

    /**
     * Reads in the same sequence writeToParcel writes. Adding, removing or moving a field on only
     * one side shifts every later read onto the wrong bytes. A list written as null comes back as
     * null here, not as an empty list.
     */
    protected RentSellDataRes(Parcel in) {
        brandVoList = in.createTypedArrayList(MerchantBrandChildBean.CREATOR);
        mechanicalTypeVoList = in.createTypedArrayList(MerchantTypeBean.CREATOR);
        mechanicalModelVoList = in.createTypedArrayList(MerchantModelChildBean.CREATOR);
        // readParcelable uses this loader to resolve the class name stored in the Parcel, and
        // yields null where writeParcelable was given null.
        pageInfo = in.readParcelable(RentSellPageInfoBean.class.getClassLoader());
        rentOutRangeVO = in.readParcelable(OutRangBean.class.getClassLoader());
        rentOutQueryDTO = in.readParcelable(QueryDTO.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(brandVoList);
        dest.writeTypedList(mechanicalTypeVoList);
        dest.writeTypedList(mechanicalModelVoList);
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(rentOutRangeVO, flags);
        dest.writeParcelable(rentOutQueryDTO, flags);
    }

    /**
     * Zero means no file descriptors are carried in the parcelled data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Framework hook that readParcelable and createTypedArrayList use to rebuild instances; it
     * only forwards to the protected Parcel constructor.
     */
    public static final Creator<RentSellDataRes> CREATOR =
            new Creator<RentSellDataRes>() {
                @Override
                public RentSellDataRes createFromParcel(Parcel in) {
                    return new RentSellDataRes(in);
                }

                @Override
                public RentSellDataRes[] newArray(int size) {
                    return new RentSellDataRes[size];
                }
            };

    /**
     * A null field yields a new empty list that is not stored back, so items added to the returned
     * list are lost; call setBrandVoList to keep them.
     */
    public List<MerchantBrandChildBean> getBrandVoList() {
        return brandVoList == null ? new ArrayList() : brandVoList;
    }

    public void setBrandVoList(List<MerchantBrandChildBean> brandVoList) {
        this.brandVoList = brandVoList;
    }

    /**
     * Unlike getBrandVoList, this has no fallback and returns null when the list was never set or
     * was parcelled as null.
     */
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

    /**
     * When null, returns a new page with hasNextPage false, total 0 and an empty list, which is
     * again not stored in the field.
     */
    public RentSellPageInfoBean getPageInfo() {
        return pageInfo == null ? new RentSellPageInfoBean() : pageInfo;
    }

    public void setPageInfo(RentSellPageInfoBean pageInfo) {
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
}
