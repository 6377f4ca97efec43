/*
 * Represents one editable entry, a text plus a list of image URLs. FindJobMoreInfo uses it for
 * both project experiences and skills. It is Parcelable, with the description written before the
 * URL list and read back in that order.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.SzMedia;

import com.prirara.mechanical.job.util.JobMediaUtil;

import java.util.List;

public class FindjobProject implements Parcelable {

    private String description;
    private List<String> imageUrl;

    /** 获取图片 */
    public List<SzMedia> getMedias() {
        // Converts the stored URL strings into SzMedia objects through JobMediaUtil on every call.
        // No converted result is cached.
        return JobMediaUtil.convertMedia(imageUrl);
    }

    /** 删除指定下标图片 */
    public void removeImageByPosition(int position) {
        // Does nothing when the list is null or the position is at or past its size. Example: size
        // 2 and position 2 is ignored, while position 1 removes the second URL. Removal changes
        // the same list that getImageUrl returns.
        if (imageUrl == null) return;
        if (imageUrl.size() <= position) return;
        imageUrl.remove(position);
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public FindjobProject() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        // writeStringList pairs with createStringArrayList below, so a null list comes back as
        // null.
        dest.writeStringList(this.imageUrl);
    }

    protected FindjobProject(Parcel in) {
        this.description = in.readString();
        this.imageUrl = in.createStringArrayList();
    }

    public static final Creator<FindjobProject> CREATOR = new Creator<FindjobProject>() {
        @Override
        public FindjobProject createFromParcel(Parcel source) {
            return new FindjobProject(source);
        }

        @Override
        public FindjobProject[] newArray(int size) {
            return new FindjobProject[size];
        }
    };
}
