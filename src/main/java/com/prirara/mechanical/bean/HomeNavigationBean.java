/*
 * Wraps a single URL string so it can pass through a Parcel; the URL has no setter.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: home navigation.
 */
public class HomeNavigationBean implements Parcelable {
    private String url;

    public HomeNavigationBean() {
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only field, so writeToParcel and the Parcel constructor stay in step as long
        // as any new field is added at the same position in both.
        dest.writeString(this.url);
    }

    protected HomeNavigationBean(Parcel in) {
        this.url = in.readString();
    }

    public static final Creator<HomeNavigationBean> CREATOR = new Creator<HomeNavigationBean>() {
        @Override
        public HomeNavigationBean createFromParcel(Parcel source) {
            return new HomeNavigationBean(source);
        }

        @Override
        public HomeNavigationBean[] newArray(int size) {
            return new HomeNavigationBean[size];
        }
    };
}
