/*
 * Bundles what an order confirmation needs into one Parcelable: a shipping address, the amount
 * totals and the list of goods. The address and amounts are nested Parcelable beans, and the goods
 * are stored as a plain list. Reading must follow the write order of address, amounts, then
 * products.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：确认订单Bean
 */

public class ConfirmOrderBean implements Parcelable {

    /**
     * 默认收货地址
     */
    private ShippingAddressBean address;

    /**
     * 金额数据
     */
    private ConfirmOrderAmountBean amounts;


    private List<ConfirmOrderGoodsBean> products;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed through so that the nested beans are written with the same context as
        // this one.
        dest.writeParcelable(this.address, flags);
        dest.writeParcelable(this.amounts, flags);
        dest.writeList(this.products);
    }

    public ConfirmOrderBean() {
    }

    /**
     * Each nested read uses the class loader of the expected type so the Parcel can rebuild it.
     * products is created empty first because readList appends into an existing list, so a
     * restored bean has an empty list rather than null when no items were written.
     */
    protected ConfirmOrderBean(Parcel in) {
        this.address = in.readParcelable(ShippingAddressBean.class.getClassLoader());
        this.amounts = in.readParcelable(ConfirmOrderAmountBean.class.getClassLoader());
        this.products = new ArrayList<>();
        in.readList(this.products, ConfirmOrderGoodsBean.class.getClassLoader());
    }

    public static final Creator<ConfirmOrderBean> CREATOR = new Creator<ConfirmOrderBean>() {
        @Override
        public ConfirmOrderBean createFromParcel(Parcel source) {
            return new ConfirmOrderBean(source);
        }

        @Override
        public ConfirmOrderBean[] newArray(int size) {
            return new ConfirmOrderBean[size];
        }
    };

    public ShippingAddressBean getAddress() {
        return address;
    }

    public void setAddress(ShippingAddressBean address) {
        this.address = address;
    }

    public ConfirmOrderAmountBean getAmounts() {
        return amounts;
    }

    public void setAmounts(ConfirmOrderAmountBean amounts) {
        this.amounts = amounts;
    }

    public List<ConfirmOrderGoodsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ConfirmOrderGoodsBean> products) {
        this.products = products;
    }
}
