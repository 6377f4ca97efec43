/*
 * Holds the pictures attached to one skill, parceled as a single typed list. It also offers a
 * static search for a cover image across a list of skills.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import java.util.List;

/**
 * Server data: one skill of a job hunter, with its pictures.
 */
public class SkillBean implements Parcelable {
    private List<PictureInfoBean> wfBusinessPictureDetailVO;

    /**
     * The first non-empty picture URL over the skills in list order, as
     * JobExperienceBean.getFirstImageUrl does; "" when there is none.
     */
    public static String getFirstImageUrl(List<SkillBean> skills) {
        if (CollUtil.isNotEmpty(skills)) {
            for (SkillBean skill : skills) {
                // Null entries are skipped rather than ending the search.
                if (skill == null) {
                    continue;
                }
                // Only each skill's first picture is considered. For example, skills A with [null,
                // p] and B with [q] give null for A, so q's safe url is returned.
                String imageUrl = PictureInfoBean.getFirstImageUrl(skill.getWfBusinessPictureDetailVO());
                // An empty string counts as no image, the same as null.
                if (StrUtil.isNotEmpty(imageUrl)) {
                    return imageUrl;
                }
            }
        }
        // Returns an empty string rather than null when nothing is found, unlike
        // PictureInfoBean.getFirstImageUrl.
        return "";
    }

    public List<PictureInfoBean> getWfBusinessPictureDetailVO() {
        return wfBusinessPictureDetailVO;
    }

    public SkillBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.wfBusinessPictureDetailVO);
    }

    protected SkillBean(Parcel in) {
        // A null picture list is written and read back as null.
        this.wfBusinessPictureDetailVO = in.createTypedArrayList(PictureInfoBean.CREATOR);
    }

    public static final Creator<SkillBean> CREATOR = new Creator<SkillBean>() {
        @Override
        public SkillBean createFromParcel(Parcel source) {
            return new SkillBean(source);
        }

        @Override
        public SkillBean[] newArray(int size) {
            return new SkillBean[size];
        }
    };
}
