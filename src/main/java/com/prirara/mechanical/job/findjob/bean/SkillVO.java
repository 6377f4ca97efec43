/*
 * Holds one skill entry (a title and a picture list) as a Parcelable, and converts lists of skills
 * into FindjobProject items, the same target type that ProjectExperienceVO produces. Gson maps the
 * picture list from the JSON key wfBusinessPictureDetailVO. The parcel holds the title, then the
 * typed picture list.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.collection.CollUtil;

import com.google.gson.annotations.SerializedName;
import com.prirara.mechanical.job.util.JobMediaUtil;

import java.util.ArrayList;
import java.util.List;

public class SkillVO implements Parcelable {
    public static final Creator<SkillVO> CREATOR = new Creator<SkillVO>() {
        @Override
        public SkillVO createFromParcel(Parcel source) {
            return new SkillVO(source);
        }

        @Override
        public SkillVO[] newArray(int size) {
            return new SkillVO[size];
        }
    };

    private String title;
    /**
     * The JSON key differs from the field name; Gson uses this annotation, while Parcel uses only
     * field order.
     */
    @SerializedName("wfBusinessPictureDetailVO")
    private List<PictureInfoBean> images;

    /**
     * Returns a fresh list, empty when data is null or empty. Each skill's title goes into
     * FindjobProject's description, and its pictures go through JobMediaUtil.convertStr into the
     * image URL.
     */
    public static List<FindjobProject> convert2Skills(List<SkillVO> data) {
        List<FindjobProject> list = new ArrayList<>();
        if (CollUtil.isEmpty(data)) {
            return list;
        }
        for (SkillVO datum : data) {
            FindjobProject project = new FindjobProject();
            project.setDescription(datum.getTitle());
            project.setImageUrl(JobMediaUtil.convertStr(datum.getImages()));
            list.add(project);
        }
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PictureInfoBean> getImages() {
        return images;
    }

    public void setImages(List<PictureInfoBean> images) {
        this.images = images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeTypedList(this.images);
    }

    public SkillVO() {
    }

    protected SkillVO(Parcel in) {
        // Read order must match writeToParcel: title, then pictures via PictureInfoBean.CREATOR.
        this.title = in.readString();
        this.images = in.createTypedArrayList(PictureInfoBean.CREATOR);
    }
}
