/*
 * Holds the festival variant of the home screen: a list of entrance functions, a list of
 * navigation items and a font colour string. It is Parcelable so it can be passed between
 * components.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeFestivalRes implements Parcelable {
    //入口
    private List<HomeFunctionBean> entranceList = new ArrayList<>();
    //导航
    private List<HomeNavigationBean> navigationList = new ArrayList<>();
    //字体颜色
    private String fontColor;
    
    public HomeFestivalRes() {
    
    }
    
    /**
     * Reads in writeToParcel's order. createTypedArrayList replaces the default empty lists, and
     * it yields null if a null list was written.
     */
    protected HomeFestivalRes(Parcel in) {
        entranceList = in.createTypedArrayList(HomeFunctionBean.CREATOR);
        navigationList = in.createTypedArrayList(HomeNavigationBean.CREATOR);
        fontColor = in.readString();
    }
    
    public static final Creator<HomeFestivalRes> CREATOR = new Creator<HomeFestivalRes>() {
        @Override
        public HomeFestivalRes createFromParcel(Parcel in) {
            return new HomeFestivalRes(in);
        }
        
        @Override
        public HomeFestivalRes[] newArray(int size) {
            return new HomeFestivalRes[size];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both lists go through writeTypedList, so their element types must provide the CREATORs
        // used when reading them back.
        dest.writeTypedList(entranceList);
        dest.writeTypedList(navigationList);
        dest.writeString(fontColor);
    }
    
    public String getFontColor() {
        return fontColor;
    }
    
    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }
    
    /**
     * Returns a new empty list when the field is null, so callers can iterate without a check.
     * Items added to that fallback list are not stored in the object.
     */
    public List<HomeFunctionBean> getEntranceList() {
        return entranceList == null ? new ArrayList<>() : entranceList;
    }
    
    public void setEntranceList(List<HomeFunctionBean> entranceList) {
        this.entranceList = entranceList;
    }
    
    public List<HomeNavigationBean> getNavigationList() {
        return navigationList == null ? new ArrayList<>() : navigationList;
    }
    
    public void setNavigationList(List<HomeNavigationBean> navigationList) {
        this.navigationList = navigationList;
    }
}
