/*
 * A nationality entry with a name and a numeric id. It can be passed between Android components as
 * a Parcelable and shown in a picker wheel, where its label is the nationality name.
 */
package com.prirara.mechanical.job.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

public class NationalityBean implements Parcelable,IPickerViewData {

    private String nationalityName;

    private int id;

    public NationalityBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them, name first and then id. Changing
     * one order without the other scrambles restored objects.
     */
    protected NationalityBean(Parcel in) {
        nationalityName = in.readString();
        id = in.readInt();
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nationalityName);
        dest.writeInt(id);
    }

    @Override
    public String getPickerViewText() {
        return nationalityName;
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<NationalityBean> CREATOR = new Creator<NationalityBean>() {
        @Override
        public NationalityBean createFromParcel(Parcel in) {
            return new NationalityBean(in);
        }

        @Override
        public NationalityBean[] newArray(int size) {
            return new NationalityBean[size];
        }
    };
}
