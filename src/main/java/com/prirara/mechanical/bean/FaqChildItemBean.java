/*
 * Parcelable FAQ entry with a title and a nullable help id. As a MultiItemEntity it always reports
 * FaqListAdapter.LEVEL_1, which marks it as a child row under a FaqItemBean group.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prirara.mechanical.adapter.FaqListAdapter;

/**
 * Server data: faq child item.
 */
public class FaqChildItemBean implements Parcelable, MultiItemEntity {
    private String title;
    private Long helpId;

    public FaqChildItemBean() {
    }

    public String getTitle() {
        return title;
    }

    public Long getHelpId() {
        return helpId;
    }

    @Override
    public int getItemType() {
        // Fixed for every instance, in contrast to the group's LEVEL_0.
        return FaqListAdapter.LEVEL_1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // writeValue is used because helpId is a boxed Long that may be null; readValue returns
        // null again in that case.
        dest.writeValue(this.helpId);
    }

    protected FaqChildItemBean(Parcel in) {
        this.title = in.readString();
        this.helpId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<FaqChildItemBean> CREATOR = new Creator<FaqChildItemBean>() {
        @Override
        public FaqChildItemBean createFromParcel(Parcel source) {
            return new FaqChildItemBean(source);
        }

        @Override
        public FaqChildItemBean[] newArray(int size) {
            return new FaqChildItemBean[size];
        }
    };
}
