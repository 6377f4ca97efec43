/*
 * Bundles brand and machine-type option lists, a page of need-rent records, a QueryDTO and a
 * RentSellCondition so they can be passed through a Parcel. writeToParcel emits the two lists
 * first and then the three Parcelables, and the protected constructor reads them back in exactly
 * that order. The getters return the fields unchanged, so any of them may be null.
 */
package com.prirara.mechanical.bean.rent;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.QueryDTO;

import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantTypeBean;

import java.util.List;

public class NeedRentDataRes implements Parcelable {
    private List<MerchantBrandChildBean> brandVoList;
    private List<MerchantTypeBean> mechanicalTypeVoList;
    private NeedRentPageInfoBean pageInfo;
    private QueryDTO rentQueryDTO;
    private RentSellCondition condition;

    /**
     * The lists are read with createTypedArrayList and each element type's CREATOR. The single
     * objects go through readParcelable with a class loader, so the class name stored in the
     * Parcel can be resolved.
     */
    protected NeedRentDataRes(Parcel in) {
        brandVoList = in.createTypedArrayList(MerchantBrandChildBean.CREATOR);
        mechanicalTypeVoList = in.createTypedArrayList(MerchantTypeBean.CREATOR);
        pageInfo = in.readParcelable(NeedRentPageInfoBean.class.getClassLoader());
        rentQueryDTO = in.readParcelable(QueryDTO.class.getClassLoader());
        condition = in.readParcelable(RentSellCondition.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores only element data, not the element class, so the reader must
        // already know the type. writeParcelable also stores the class name.
        dest.writeTypedList(brandVoList);
        dest.writeTypedList(mechanicalTypeVoList);
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(rentQueryDTO, flags);
        dest.writeParcelable(condition, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NeedRentDataRes> CREATOR = new Creator<NeedRentDataRes>() {
        @Override
        public NeedRentDataRes createFromParcel(Parcel in) {
            return new NeedRentDataRes(in);
        }

        @Override
        public NeedRentDataRes[] newArray(int size) {
            return new NeedRentDataRes[size];
        }
    };

    public List<MerchantBrandChildBean> getBrandVoList() {
        return brandVoList;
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

    /**
     * Unlike getPageInfo in the maintenance and project result beans, this has no empty default,
     * so a null page stays null.
     */
    public NeedRentPageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(NeedRentPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public QueryDTO getRentQueryDTO() {
        return rentQueryDTO;
    }

    public void setRentQueryDTO(QueryDTO rentQueryDTO) {
        this.rentQueryDTO = rentQueryDTO;
    }

    public RentSellCondition getCondition() {
        return condition;
    }

    public void setCondition(RentSellCondition condition) {
        this.condition = condition;
    }
}
