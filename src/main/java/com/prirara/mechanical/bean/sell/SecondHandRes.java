/*
 * Carries a page of second-hand results, a type list and a query object through an Android Parcel.
 * Unlike the other response classes here, the page is written first, then the list, then the
 * query. The Parcel constructor follows that same order.
 */
package com.prirara.mechanical.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.QueryDTO;

import com.prirara.mechanical.bean.MerchantTypeBean;

import java.util.List;

public class SecondHandRes implements Parcelable {

    private SecondHandPageInfoBean pageInfo;

    /* 品类列表 */
    private List<MerchantTypeBean> mechanicalTypeVoList;

    private QueryDTO secondHandAccessoryQueryDTO;

    /**
     * Must read in the same order writeToParcel writes: page, type list, query. Swapping any two
     * of these on only one side corrupts every read that follows.
     */
    protected SecondHandRes(Parcel in) {
        pageInfo = in.readParcelable(SecondHandPageInfoBean.class.getClassLoader());
        mechanicalTypeVoList = in.createTypedArrayList(MerchantTypeBean.CREATOR);
        secondHandAccessoryQueryDTO = in.readParcelable(QueryDTO.class.getClassLoader());
    }

    /**
     * A null page or query is written as a null marker and read back as null; a null list is
     * likewise restored as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pageInfo, flags);
        dest.writeTypedList(mechanicalTypeVoList);
        dest.writeParcelable(secondHandAccessoryQueryDTO, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SecondHandRes> CREATOR =
            new Creator<SecondHandRes>() {
                @Override
                public SecondHandRes createFromParcel(Parcel in) {
                    return new SecondHandRes(in);
                }

                @Override
                public SecondHandRes[] newArray(int size) {
                    return new SecondHandRes[size];
                }
            };

    public QueryDTO getSecondHandAccessoryQueryDTO() {
        return secondHandAccessoryQueryDTO;
    }

    public void setSecondHandAccessoryQueryDTO(QueryDTO secondHandAccessoryQueryDTO) {
        this.secondHandAccessoryQueryDTO = secondHandAccessoryQueryDTO;
    }

    /**
     * Returns null when the list was never set or was parcelled as null.
     */
    public List<MerchantTypeBean> getMechanicalTypeVoList() {
        return mechanicalTypeVoList;
    }

    public void setMechanicalTypeVoList(List<MerchantTypeBean> mechanicalTypeVoList) {
        this.mechanicalTypeVoList = mechanicalTypeVoList;
    }

    /**
     * When null, returns a new default page with no next page, total 0 and an empty list, which is
     * not kept in the field.
     */
    public SecondHandPageInfoBean getPageInfo() {
        return pageInfo == null ? new SecondHandPageInfoBean() : pageInfo;
    }

    public void setPageInfo(SecondHandPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }
}
