/*
 * Describes one home function entry (a business type group id, a name, a url, a jump url and a
 * jump id). It implements Parcelable so lists of these entries can travel inside HomeFestivalRes
 * parcels.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeFunctionBean implements Parcelable {
    //业务组id
    private int businessTypeGroupId;
    private String name;
    private String url;
    private String jumpUrl;
    private long jumpId;
    
    public HomeFunctionBean() {
    
    }
    
    /**
     * Sets all five fields at once; the arguments follow the order the fields are declared in.
     */
    public HomeFunctionBean(int businessTypeGroupId, String name, String url, String jumpUrl, long jumpId) {
        this.businessTypeGroupId = businessTypeGroupId;
        this.name = name;
        this.url = url;
        this.jumpUrl = jumpUrl;
        this.jumpId = jumpId;
    }
    
    /**
     * getId and setId are aliases: they read and write businessTypeGroupId, the same field as
     * getBusinessTypeGroupId, so a change made through either pair shows in both.
     */
    public int getId() {
        return businessTypeGroupId;
    }
    
    public void setId(int id) {
        this.businessTypeGroupId = id;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getUrl() {
        return url;
    }
    
    public void setUrl(String url) {
        this.url = url;
    }
    
    public String getJumpUrl() {
        return jumpUrl;
    }
    
    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
    
    public long getJumpId() {
        return jumpId;
    }
    
    public void setJumpId(long jumpId) {
        this.jumpId = jumpId;
    }
    
    public int getBusinessTypeGroupId() {
        return businessTypeGroupId;
    }
    
    public void setBusinessTypeGroupId(int businessTypeGroupId) {
        this.businessTypeGroupId = businessTypeGroupId;
    }
    
    /**
     * Writes the five fields in declaration order. The Parcel constructor reads them back in the
     * same order and with the same types (an int, three strings, a long), so both must change
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.businessTypeGroupId);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.jumpUrl);
        dest.writeLong(this.jumpId);
    }
    
    protected HomeFunctionBean(Parcel in) {
        this.businessTypeGroupId = in.readInt();
        this.name = in.readString();
        this.url = in.readString();
        this.jumpUrl = in.readString();
        this.jumpId = in.readLong();
    }
    
    public static final Parcelable.Creator<HomeFunctionBean> CREATOR = new Parcelable.Creator<HomeFunctionBean>() {
        @Override
        public HomeFunctionBean createFromParcel(Parcel source) {
            return new HomeFunctionBean(source);
        }
        
        @Override
        public HomeFunctionBean[] newArray(int size) {
            return new HomeFunctionBean[size];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
}
