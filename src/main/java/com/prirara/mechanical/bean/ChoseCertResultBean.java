/*
 * Parcelable bundle of a list of CertTypeBean together with a DictionaryBean held as
 * orderPriceDict.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;

import java.util.List;

public class ChoseCertResultBean implements Parcelable {

    private List<CertTypeBean> list;
    private DictionaryBean orderPriceDict;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written first and the dictionary second, and the constructor reads them in
        // that order. writeParcelable also records the class name, so readParcelable can rebuild
        // the dictionary with the given class loader.
        dest.writeTypedList(this.list);
        dest.writeParcelable(this.orderPriceDict, flags);
    }

    public ChoseCertResultBean() {
    }

    protected ChoseCertResultBean(Parcel in) {
        // Each entry is rebuilt with CertTypeBean.CREATOR; a list written as null comes back as
        // null.
        this.list = in.createTypedArrayList(CertTypeBean.CREATOR);
        this.orderPriceDict = in.readParcelable(DictionaryBean.class.getClassLoader());
    }

    public List<CertTypeBean> getList() {
        return list;
    }

    public void setList(List<CertTypeBean> list) {
        this.list = list;
    }

    public DictionaryBean getOrderPriceDict() {
        return orderPriceDict;
    }

    public void setOrderPriceDict(DictionaryBean orderPriceDict) {
        this.orderPriceDict = orderPriceDict;
    }

    public static final Creator<ChoseCertResultBean> CREATOR = new Creator<ChoseCertResultBean>() {
        @Override
        public ChoseCertResultBean createFromParcel(Parcel source) {
            return new ChoseCertResultBean(source);
        }

        @Override
        public ChoseCertResultBean[] newArray(int size) {
            return new ChoseCertResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
