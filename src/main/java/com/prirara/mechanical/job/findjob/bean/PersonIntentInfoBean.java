/*
 * Carries a person's job-intent data, six long ids or counts and five strings, across Android
 * components as a Parcelable. writeToParcel writes all the longs first and then all the strings,
 * and the Parcel constructor reads them back in that same sequence. Apart from that there is no
 * logic: each getter returns its field as stored, so the String getters may return null.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonIntentInfoBean implements Parcelable {

    /**
     * Used by Android to recreate instances from a Parcel; it delegates to the protected
     * constructor below.
     */
    public static final Creator<PersonIntentInfoBean> CREATOR = new Creator<PersonIntentInfoBean>() {
        @Override
        public PersonIntentInfoBean createFromParcel(Parcel source) {
            return new PersonIntentInfoBean(source);
        }

        @Override
        public PersonIntentInfoBean[] newArray(int size) {
            return new PersonIntentInfoBean[size];
        }
    };

    private long id;
    private long jobId;
    private long identityLevelId;
    private long identityId;
    private long teamNumber;
    private long cityId;
    private String description;
    private String location;
    private String title;
    private String workTypeIds;
    private String workTypeNames;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (id, jobId, identityLevelId, identityId, teamNumber, cityId, then
        // description, location, title, workTypeIds, workTypeNames) is the wire format; the
        // constructor must match it field for field.
        dest.writeLong(this.id);
        dest.writeLong(this.jobId);
        dest.writeLong(this.identityLevelId);
        dest.writeLong(this.identityId);
        dest.writeLong(this.teamNumber);
        dest.writeLong(this.cityId);
        dest.writeString(this.description);
        dest.writeString(this.location);
        dest.writeString(this.title);
        dest.writeString(this.workTypeIds);
        dest.writeString(this.workTypeNames);
    }

    /**
     * The no-argument constructor leaves every long at 0 and every String at null until the
     * setters are called.
     */
    public PersonIntentInfoBean() {
    }

    protected PersonIntentInfoBean(Parcel in) {
        // Reads back exactly what writeToParcel wrote. Swapping two reads of the same type would
        // not fail, but it would silently exchange the values.
        this.id = in.readLong();
        this.jobId = in.readLong();
        this.identityLevelId = in.readLong();
        this.identityId = in.readLong();
        this.teamNumber = in.readLong();
        this.cityId = in.readLong();
        this.description = in.readString();
        this.location = in.readString();
        this.title = in.readString();
        this.workTypeIds = in.readString();
        this.workTypeNames = in.readString();
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getDescription() {
        // Unlike some sibling beans, this getter does not replace null with "".
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getIdentityLevelId() {
        return identityLevelId;
    }

    public void setIdentityLevelId(long identityLevelId) {
        this.identityLevelId = identityLevelId;
    }

    public long getIdentityId() {
        return identityId;
    }

    public void setIdentityId(long identityId) {
        this.identityId = identityId;
    }

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public long getTeamNumber() {
        return teamNumber;
    }

    public void setTeamNumber(long teamNumber) {
        this.teamNumber = teamNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWorkTypeIds() {
        return workTypeIds;
    }

    public void setWorkTypeIds(String workTypeIds) {
        this.workTypeIds = workTypeIds;
    }

    public String getWorkTypeNames() {
        return workTypeNames;
    }

    public void setWorkTypeNames(String workTypeNames) {
        this.workTypeNames = workTypeNames;
    }
}
