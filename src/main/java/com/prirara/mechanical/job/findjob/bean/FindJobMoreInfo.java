/*
 * Serves as the editable "more info" part of a job seeker's profile. setupData fills it from a
 * FindJobCard; getParams turns it into an ApiParams request body; getInfoProgress scores how
 * complete it is. Each location is held as a list of Regions, and only its last Region's id is
 * sent. The object is Parcelable; the Parcel constructor reads fields in the order writeToParcel
 * writes them, which differs from the field declaration order.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prirara.mechanical.job.common.bean.Region;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础信息
 */
public class FindJobMoreInfo implements Parcelable {

    /**
     * From each of these Region lists, only the last element is used by getParams and setupData's
     * counterpart.
     */
    private List<Region> hometown;
    private List<Region> moreAddr1;
    private List<Region> moreAddr2;
    private int workAge;
    private String description;
    private List<FindjobProject> projectExperiences;
    private List<FindjobProject> skills;

    /**
     * Returns null for a null or empty list, otherwise the final element. For example, [A, B, C]
     * gives C.
     */
    private Region getLastRegion(List<Region> list) {
        if (CollUtil.isEmpty(list)) return null;
        return list.get(list.size() - 1);
    }

    /**
     * Builds the request body. hometownCityId is null when no hometown is set. The experience and
     * skill arrays are always present, and are empty when their lists are null or empty.
     */
    public ApiParams getParams() {
        ApiParams params = new ApiParams();
        // 家乡
        Region region = getLastRegion(hometown);
        params.put("hometownCityId", region != null ? region.getId() : null);
        // 期望地区
        List<Object> addrs = new ArrayList<>();
        Region r1 = getLastRegion(this.moreAddr1);
        if (r1 != null) addrs.add(r1.getId());
        Region r2 = getLastRegion(this.moreAddr2);
        if (r2 != null) addrs.add(r2.getId());
        // Holds zero to two ids, moreAddr1's first. Example: moreAddr1 is empty and moreAddr2 is
        // [X, Y], so the list is [Y's id]. A lone id therefore does not reveal which slot it came
        // from.
        params.put("wfJobExpectAddress", addrs);
        // 工作项目经历
        List<FindjobProject> prs = getProjectExperiences();
        JSONArray prsArray = new JSONArray();
        if (CollUtil.isNotEmpty(prs)) {
            for (FindjobProject pr : prs) {
                JSONObject pro = new JSONObject();
                pro.put("description", pr.getDescription());
                pro.put("imageUrl", pr.getImageUrl());
                prsArray.add(pro);
            }
        }
        params.put("wfJobExperienceDTOS", prsArray);
        // 技能
        List<FindjobProject> sks = getSkills();
        JSONArray sksArray = new JSONArray();
        if (CollUtil.isNotEmpty(sks)) {
            for (FindjobProject pr : sks) {
                JSONObject pro = new JSONObject();
                // Skills send the text under "title", while experiences send it under
                // "description"; both read FindjobProject.getDescription.
                pro.put("title", pr.getDescription());
                pro.put("imageUrl", pr.getImageUrl());
                sksArray.add(pro);
            }
        }
        params.put("wfJobSkillsDTOS", sksArray);
        // 基本信息
        params.fluentPut("workAge", workAge)
                .fluentPut("description", description);
        return params;
    }

    /**
     * A null card yields an instance with every list and string null and workAge 0. A non-null
     * card always gets non-null project and skill lists, possibly empty, and a non-null
     * description.
     */
    public static FindJobMoreInfo setupData(FindJobCard info) {
        FindJobMoreInfo j = new FindJobMoreInfo();
        if (info == null) return j;

        // 家乡
        ExpectAddress ea = info.getHometown();
        j.setHometown(ea != null ? ea.convert2Region() : null);

        // 基本信息
        j.setWorkAge(Math.max(info.getWorkAge(), 0));
        j.setDescription(StrUtil.nullToEmpty(info.getDescription()));

        // 期望城市
        List<ExpectAddress> eas = info.getWfJobExpectAddressVO();
        // Only the first two expected addresses are kept, in order. Any further entries are
        // ignored.
        if (eas != null) {
            if (eas.size() > 0)
                j.setMoreAddr1(eas.get(0).convert2Region());
            if (eas.size() > 1)
                j.setMoreAddr2(eas.get(1).convert2Region());
        }

        // 工作经验
        List<ProjectExperienceVO> pes = info.getProjectExperience();
        List<FindjobProject> jp = new ArrayList<>();
        if (CollUtil.isNotEmpty(pes)) {
            jp.addAll(ProjectExperienceVO.convert2Projects(pes));
        }
        // 技能
        List<SkillVO> sks = info.getSkills();
        List<FindjobProject> js = new ArrayList<>();
        if (CollUtil.isNotEmpty(sks)) {
            js.addAll(SkillVO.convert2Skills(sks));
        }

        j.setProjectExperiences(jp);
        j.setSkills(js);

        return j;
    }

    /**
     * Adds 15 for each of five filled parts, so the maximum is 75. Hometown counts only together
     * with workAge above 0, and addresses count only when both slots are non-empty. Example:
     * hometown set, workAge 3, description "x" and one address gives 15 + 15 = 30.
     */
    public int getInfoProgress() {
        int progress = 0;

        boolean hasHometown = CollUtil.isNotEmpty(hometown);
        boolean hasWork = workAge > 0;
        if (hasHometown && hasWork) {
            progress += 15;
        }
        if (StrUtil.isNotEmpty(description)) {
            progress += 15;
        }
        if (CollUtil.isNotEmpty(moreAddr1) && CollUtil.isNotEmpty(moreAddr2)) {
            progress += 15;
        }
        if (CollUtil.isNotEmpty(projectExperiences)) {
            progress += 15;
        }
        if (CollUtil.isNotEmpty(skills)) {
            progress += 15;
        }
        return progress;
    }

    public List<FindjobProject> getProjectExperiences() {
        return projectExperiences;
    }

    public void setProjectExperiences(List<FindjobProject> projectExperiences) {
        this.projectExperiences = projectExperiences;
    }

    public List<FindjobProject> getSkills() {
        return skills;
    }

    public void setSkills(List<FindjobProject> skills) {
        this.skills = skills;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public FindJobMoreInfo() {
    }

    public List<Region> getMoreAddr1() {
        return moreAddr1;
    }

    public void setMoreAddr1(List<Region> moreAddr1) {
        this.moreAddr1 = moreAddr1;
    }

    public List<Region> getMoreAddr2() {
        return moreAddr2;
    }

    public void setMoreAddr2(List<Region> moreAddr2) {
        this.moreAddr2 = moreAddr2;
    }

    public int getWorkAge() {
        return workAge;
    }

    public void setWorkAge(int workAge) {
        this.workAge = workAge;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Region> getHometown() {
        return hometown;
    }

    public void setHometown(List<Region> hometown) {
        this.hometown = hometown;
    }

    /**
     * Writes workAge and description before the lists, unlike the field declaration order. The
     * Parcel constructor follows this written order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.workAge);
        dest.writeString(this.description);
        dest.writeTypedList(this.hometown);
        dest.writeTypedList(this.moreAddr1);
        dest.writeTypedList(this.moreAddr2);
        dest.writeTypedList(this.projectExperiences);
        dest.writeTypedList(this.skills);
    }

    protected FindJobMoreInfo(Parcel in) {
        this.workAge = in.readInt();
        this.description = in.readString();
        this.hometown = in.createTypedArrayList(Region.CREATOR);
        this.moreAddr1 = in.createTypedArrayList(Region.CREATOR);
        this.moreAddr2 = in.createTypedArrayList(Region.CREATOR);
        this.projectExperiences = in.createTypedArrayList(FindjobProject.CREATOR);
        this.skills = in.createTypedArrayList(FindjobProject.CREATOR);
    }

    public static final Creator<FindJobMoreInfo> CREATOR = new Creator<FindJobMoreInfo>() {
        @Override
        public FindJobMoreInfo createFromParcel(Parcel source) {
            return new FindJobMoreInfo(source);
        }

        @Override
        public FindJobMoreInfo[] newArray(int size) {
            return new FindJobMoreInfo[size];
        }
    };
}
