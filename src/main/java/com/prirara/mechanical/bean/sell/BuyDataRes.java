/*
 * Bundles brand and type lists, a page of buy results, a query object and a condition object so
 * they can pass through an Android Parcel. The Parcel constructor reads the fields in the same
 * order writeToParcel writes them. Only getPageInfo falls back to a default value. Every other
 * getter returns its field as stored, which may be null.
 */
package com.prirara.mechanical.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.QueryDTO;

import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantTypeBean;
import com.prirara.mechanical.bean.rent.RentSellCondition;

import java.util.List;

public class BuyDataRes implements Parcelable {

    private List<MerchantBrandChildBean> brandVoList;

    private List<MerchantTypeBean> mechanicalTypeVoList;

    private BuyDataPageInfoBean pageInfo;

    private QueryDTO buyQueryDTO;

    private RentSellCondition condition;

    /**
     * Read order must match writeToParcel field for field. Inserting a field on one side only
     * misaligns all the reads that follow it.
     */
    protected BuyDataRes(Parcel in) {
        brandVoList = in.createTypedArrayList(MerchantBrandChildBean.CREATOR);
        mechanicalTypeVoList = in.createTypedArrayList(MerchantTypeBean.CREATOR);
        pageInfo = in.readParcelable(BuyDataPageInfoBean.class.getClassLoader());
        buyQueryDTO = in.readParcelable(QueryDTO.class.getClassLoader());
        // The condition comes last, so a Parcel written without it would fail or misread at this
        // step.
        condition = in.readParcelable(RentSellCondition.class.getClassLoader());
    }

    /**
     * writeTypedList stores each element through its own writeToParcel without a class name, so
     * the reader must supply the element CREATOR. writeParcelable records the class name, which
     * readParcelable then resolves with a class loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(brandVoList);
        dest.writeTypedList(mechanicalTypeVoList);
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(buyQueryDTO, flags);
        dest.writeParcelable(condition, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BuyDataRes> CREATOR =
            new Creator<BuyDataRes>() {
                @Override
                public BuyDataRes createFromParcel(Parcel in) {
                    return new BuyDataRes(in);
                }

                @Override
                public BuyDataRes[] newArray(int size) {
                    return new BuyDataRes[size];
                }
            };

    /**
     * Returns null when unset, whereas RentSellDataRes.getBrandVoList falls back to an empty list.
     */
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
     * When null, returns a new BuyDataPageInfoBean with no next page, total 0 and an empty list,
     * and does not store it.
     */
    public BuyDataPageInfoBean getPageInfo() {
        return pageInfo == null ? new BuyDataPageInfoBean() : pageInfo;
    }

    public void setPageInfo(BuyDataPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public QueryDTO getBuyQueryDTO() {
        return buyQueryDTO;
    }

    public void setBuyQueryDTO(QueryDTO buyQueryDTO) {
        this.buyQueryDTO = buyQueryDTO;
    }

    public RentSellCondition getCondition() {
        return condition;
    }

    public void setCondition(RentSellCondition condition) {
        this.condition = condition;
    }
}
