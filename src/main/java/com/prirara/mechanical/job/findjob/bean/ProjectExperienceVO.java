/*
 * Holds one project-experience entry (a description and a picture list) as a Parcelable, and turns
 * lists of such entries into FindjobProject items. Gson fills the picture list from the JSON key
 * wfBusinessPictureDetailVO. The parcel format is description first, then the typed picture list.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.collection.CollUtil;

import com.google.gson.annotations.SerializedName;
import com.prirara.mechanical.job.util.JobMediaUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectExperienceVO implements Parcelable {
    public static final Creator<ProjectExperienceVO> CREATOR = new Creator<ProjectExperienceVO>() {
        @Override
        public ProjectExperienceVO createFromParcel(Parcel source) {
            return new ProjectExperienceVO(source);
        }

        @Override
        public ProjectExperienceVO[] newArray(int size) {
            return new ProjectExperienceVO[size];
        }
    };

    private String description;
    /**
     * Gson reads and writes this field under the JSON name wfBusinessPictureDetailVO; Parcel
     * serialization ignores the name and depends only on write order.
     */
    @SerializedName("wfBusinessPictureDetailVO")
    private List<PictureInfoBean> images;

    /**
     * Always returns a new list, which is empty when data is null or empty. Each entry maps to one
     * FindjobProject: its description is copied, and its pictures are collapsed into a single
     * string by JobMediaUtil.convertStr.
     */
    public static List<FindjobProject> convert2Projects(List<ProjectExperienceVO> data) {
        List<FindjobProject> list = new ArrayList<>();
        if (CollUtil.isEmpty(data)) {
            return list;
        }
        for (ProjectExperienceVO datum : data) {
            FindjobProject project = new FindjobProject();
            project.setDescription(datum.getDescription());
            project.setImageUrl(JobMediaUtil.convertStr(datum.getImages()));
            list.add(project);
        }
        return list;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
        dest.writeString(this.description);
        dest.writeTypedList(this.images);
    }

    public ProjectExperienceVO() {
    }

    protected ProjectExperienceVO(Parcel in) {
        // Must mirror writeToParcel: the string first, then the typed list rebuilt through
        // PictureInfoBean.CREATOR.
        this.description = in.readString();
        this.images = in.createTypedArrayList(PictureInfoBean.CREATOR);
    }
}
