/*
 * Wraps one popular search keyword so it can be parcelled and shown as a tag; the keyword is its
 * only state.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.widget.tagview.ITagBean;

/**
 * 热门搜索词
 */
public class HotKeyWordBean implements Parcelable, ITagBean {
    private String keyword;
    
    public String getKeyword() {
        return keyword;
    }
    
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    
    /**
     * Returns the keyword itself, which may be null, so wherever the object is turned into text
     * the bare word appears.
     */
    @Override
    public String toString() {
        return keyword;
    }
    
    public HotKeyWordBean() {
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
    }
    
    protected HotKeyWordBean(Parcel in) {
        this.keyword = in.readString();
    }
    
    /**
     * Satisfies ITagBean by returning the same keyword, so the tag text and toString always agree.
     */
    @Override
    public String getName() {
        return keyword;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Parcelable.Creator<HotKeyWordBean> CREATOR = new Parcelable.Creator<HotKeyWordBean>() {
        @Override
        public HotKeyWordBean createFromParcel(Parcel in) {
            return new HotKeyWordBean(in);
        }
        
        @Override
        public HotKeyWordBean[] newArray(int size) {
            return new HotKeyWordBean[size];
        }
    };
}
