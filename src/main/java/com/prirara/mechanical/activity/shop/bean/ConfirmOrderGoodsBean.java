/*
 * Describes one product line on an order confirmation as a Parcelable: its cover picture, product
 * info, the chosen SKU, a quantity and a remark. The three nested beans are written with
 * writeParcelable and rebuilt with their own class loaders, followed by the int quantity and the
 * remark string. The Parcel constructor reads them back in exactly that order.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.PictureBean;

/**
 * 描述：确认订单-商品数据
 */

public class ConfirmOrderGoodsBean implements Parcelable {

    /**
     * 商品封面图数据
     */
    private PictureBean imageVo;

    /**
     * 商品信息
     */
    private GoodsInfoBean infoVo;

    /**
     * 当前购买的商品信息
     */
    private ConfirmOrderSkuBean currentSku;

    /**
     * 商品购买数量
     */
    private int quantity;

    /**
     * 订单备注信息
     */
    private String remark;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.imageVo, flags);
        dest.writeParcelable(this.infoVo, flags);
        dest.writeParcelable(this.currentSku, flags);
        // This quantity is held on the line itself, apart from the quantity field inside
        // currentSku; both travel through the parcel.
        dest.writeInt(this.quantity);
        // writeString accepts null, so a missing remark round-trips as null.
        dest.writeString(this.remark);
    }

    public ConfirmOrderGoodsBean() {
    }

    /**
     * The reads must match writeToParcel: picture, info, SKU, quantity, then remark.
     */
    protected ConfirmOrderGoodsBean(Parcel in) {
        this.imageVo = in.readParcelable(PictureBean.class.getClassLoader());
        this.infoVo = in.readParcelable(GoodsInfoBean.class.getClassLoader());
        this.currentSku = in.readParcelable(ConfirmOrderSkuBean.class.getClassLoader());
        this.quantity = in.readInt();
        this.remark = in.readString();
    }

    public static final Creator<ConfirmOrderGoodsBean> CREATOR = new Creator<ConfirmOrderGoodsBean>() {
        @Override
        public ConfirmOrderGoodsBean createFromParcel(Parcel source) {
            return new ConfirmOrderGoodsBean(source);
        }

        @Override
        public ConfirmOrderGoodsBean[] newArray(int size) {
            return new ConfirmOrderGoodsBean[size];
        }
    };

    public PictureBean getImageVo() {
        return imageVo;
    }

    public void setImageVo(PictureBean imageVo) {
        this.imageVo = imageVo;
    }

    public GoodsInfoBean getInfoVo() {
        return infoVo;
    }

    public void setInfoVo(GoodsInfoBean infoVo) {
        this.infoVo = infoVo;
    }

    public ConfirmOrderSkuBean getCurrentSku() {
        return currentSku;
    }

    public void setCurrentSku(ConfirmOrderSkuBean currentSku) {
        this.currentSku = currentSku;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * No range check is made; any int, including zero or a negative value, is stored as given.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
