/*
 * Holds the three BigDecimal amounts of an order being confirmed and carries them between Android
 * components as a Parcelable. The fields are written and read back in one fixed order (billTotal,
 * billCost, productTotal), so the Parcel constructor must mirror writeToParcel exactly.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 描述：确认订单费用情况
 */

public class ConfirmOrderAmountBean implements Parcelable {

    /**
     * 订单金额
     */
    private BigDecimal billTotal;

    /**
     * 开票费
     */
    private BigDecimal billCost;

    /**
     * 商品总数
     */
    private BigDecimal productTotal;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each BigDecimal goes through Java serialization, which also carries null, so an unset
        // amount comes back as null rather than zero.
        dest.writeSerializable(this.billTotal);
        dest.writeSerializable(this.billCost);
        dest.writeSerializable(this.productTotal);
    }

    public ConfirmOrderAmountBean() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; reordering either side would assign
     * each amount to the wrong field without any error.
     */
    protected ConfirmOrderAmountBean(Parcel in) {
        this.billTotal = (BigDecimal) in.readSerializable();
        this.billCost = (BigDecimal) in.readSerializable();
        this.productTotal = (BigDecimal) in.readSerializable();
    }

    public static final Creator<ConfirmOrderAmountBean> CREATOR = new Creator<ConfirmOrderAmountBean>() {
        @Override
        public ConfirmOrderAmountBean createFromParcel(Parcel source) {
            return new ConfirmOrderAmountBean(source);
        }

        @Override
        public ConfirmOrderAmountBean[] newArray(int size) {
            return new ConfirmOrderAmountBean[size];
        }
    };

    public BigDecimal getBillTotal() {
        return billTotal;
    }

    public void setBillTotal(BigDecimal billTotal) {
        this.billTotal = billTotal;
    }

    public BigDecimal getBillCost() {
        return billCost;
    }

    public void setBillCost(BigDecimal billCost) {
        this.billCost = billCost;
    }

    public BigDecimal getProductTotal() {
        return productTotal;
    }

    public void setProductTotal(BigDecimal productTotal) {
        this.productTotal = productTotal;
    }
}
