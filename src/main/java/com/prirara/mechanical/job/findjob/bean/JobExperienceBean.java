/*
 * Holds one work-experience entry (text fields, two ids and a list of pictures) and passes it
 * between Android components as a Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so the two must always be changed together. The static helper
 * walks a list of entries and asks PictureInfoBean.getFirstImageUrl about each entry's picture
 * list, stopping at the first non-empty answer.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import java.util.List;

public class JobExperienceBean implements Parcelable {

    /**
     * Android needs this to rebuild instances from a Parcel: createFromParcel calls the protected
     * Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<JobExperienceBean> CREATOR = new Creator<JobExperienceBean>() {
        @Override
        public JobExperienceBean createFromParcel(Parcel source) {
            return new JobExperienceBean(source);
        }

        @Override
        public JobExperienceBean[] newArray(int size) {
            return new JobExperienceBean[size];
        }
    };

    private String description;
    private String endTime;
    private long id;
    private long jobId;
    private String location;
    private String startTime;
    private String title;
    private List<PictureInfoBean> wfBusinessPictureDetailVO;

    /**
     * 获取列表中第一张可用的图片地址，没有则返回空字符串
     */
    public static String getFirstImageUrl(List<JobExperienceBean> workExperienceList) {
        // A null or empty list skips the loop and yields "". For example, with [null, entry whose
        // helper result is "", entry whose helper result is "a"], the null is skipped, the empty
        // result is passed over, and "a" is returned.
        if (CollUtil.isNotEmpty(workExperienceList)) {
            for (JobExperienceBean workExperience : workExperienceList) {
                if (workExperience == null) {
                    continue;
                }

                String imageUrl = PictureInfoBean.getFirstImageUrl(workExperience.getWfBusinessPictureDetailVO());
                // StrUtil.isNotEmpty rejects both null and "", so an entry with no usable picture
                // lets the scan move on to the next entry.
                if (StrUtil.isNotEmpty(imageUrl)) {
                    return imageUrl;
                }
            }
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is description, endTime, id, jobId, location, startTime, title, pictures;
        // the Parcel constructor must read in this same order or values land in the wrong fields.
        dest.writeString(this.description);
        dest.writeString(this.endTime);
        dest.writeLong(this.id);
        dest.writeLong(this.jobId);
        dest.writeString(this.location);
        dest.writeString(this.startTime);
        dest.writeString(this.title);
        // writeTypedList records a null list with a marker, and createTypedArrayList turns that
        // marker back into null, so a null picture list stays null after the round trip.
        dest.writeTypedList(this.wfBusinessPictureDetailVO);
    }

    public JobExperienceBean() {
    }

    protected JobExperienceBean(Parcel in) {
        this.description = in.readString();
        this.endTime = in.readString();
        this.id = in.readLong();
        this.jobId = in.readLong();
        this.location = in.readString();
        this.startTime = in.readString();
        this.title = in.readString();
        this.wfBusinessPictureDetailVO = in.createTypedArrayList(PictureInfoBean.CREATOR);
    }

    public String getDescription() {
        // Only getDescription and getTitle map null to ""; the other String getters can return
        // null.
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PictureInfoBean> getWfBusinessPictureDetailVO() {
        return wfBusinessPictureDetailVO;
    }

    public void setWfBusinessPictureDetailVO(List<PictureInfoBean> wfBusinessPictureDetailVO) {
        this.wfBusinessPictureDetailVO = wfBusinessPictureDetailVO;
    }
}
