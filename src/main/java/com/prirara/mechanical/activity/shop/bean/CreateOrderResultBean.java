/*
 * Carries an order id, a PaymentBean named sign and a cart count together as a Parcelable. The
 * fields are written as long, parcelable and int, and the Parcel constructor must read them back
 * in that same order.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.prirara.mechanical.bean.PaymentBean;

/**
 * 描述：支付签名
 */

public class CreateOrderResultBean implements Parcelable {

    /**
     * 订单ID
     */
    private long orderId;

    /**
     * 签名
     */
    private PaymentBean sign;

    /**
     * 购物车中的数量
     */
    private int cartCount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.orderId);
        // sign is written with the caller's flags and restored using PaymentBean's class loader.
        dest.writeParcelable(this.sign, flags);
        dest.writeInt(this.cartCount);
    }

    public CreateOrderResultBean() {
    }

    /**
     * Reads must stay in the long, parcelable, int order used by writeToParcel, or every later
     * field is misread.
     */
    protected CreateOrderResultBean(Parcel in) {
        this.orderId = in.readLong();
        this.sign = in.readParcelable(PaymentBean.class.getClassLoader());
        this.cartCount = in.readInt();
    }

    public static final Creator<CreateOrderResultBean> CREATOR = new Creator<CreateOrderResultBean>() {
        @Override
        public CreateOrderResultBean createFromParcel(Parcel source) {
            return new CreateOrderResultBean(source);
        }

        @Override
        public CreateOrderResultBean[] newArray(int size) {
            return new CreateOrderResultBean[size];
        }
    };

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public PaymentBean getSign() {
        return sign;
    }

    public void setSign(PaymentBean sign) {
        this.sign = sign;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }
}
