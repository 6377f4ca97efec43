/*
 * Groups model entries under one index letter and parcels them. writeToParcel writes the list with
 * writeTypedList and then the letter. The protected constructor rebuilds the list through
 * MerchantModelChildBean.CREATOR before it reads the letter, and getLetter has no fallback.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MerchantModelBean implements Parcelable {

    private List<MerchantModelChildBean> modelVos = new ArrayList<>();

    private String letter;

    public MerchantModelBean() {
    }

    /**
     * Stores the given list itself without copying, so later changes the caller makes to that list
     * show through getModelVos.
     */
    public MerchantModelBean(List<MerchantModelChildBean> modelVos, String letter) {
        this.modelVos = modelVos;
        this.letter = letter;
    }

    public List<MerchantModelChildBean> getModelVos() {
        return modelVos;
    }

    public void setModelVos(List<MerchantModelChildBean> modelVos) {
        this.modelVos = modelVos;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.modelVos);
        parcel.writeString(letter);
    }

    protected MerchantModelBean(Parcel in) {
        // createTypedArrayList returns null when a null list was written, so modelVos can end up
        // null even though the field starts as an empty list.
        this.modelVos = in.createTypedArrayList(MerchantModelChildBean.CREATOR);
        letter = in.readString();
    }

    public static final Parcelable.Creator<MerchantModelBean> CREATOR = new Parcelable.Creator<MerchantModelBean>() {
        @Override
        public MerchantModelBean createFromParcel(Parcel source) {
            return new MerchantModelBean(source);
        }

        @Override
        public MerchantModelBean[] newArray(int size) {
            return new MerchantModelBean[size];
        }
    };
}
