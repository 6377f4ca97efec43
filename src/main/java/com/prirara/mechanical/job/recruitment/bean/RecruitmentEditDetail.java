/*
 * A read-only detail of a recruitment post as loaded for editing: contact, description, location,
 * city, work type and privacy settings, each read through a getter with no setter.
 */
package com.prirara.mechanical.job.recruitment.bean;

import com.prirara.mechanical.job.common.bean.WorkType;

/**
 * Server data: recruitment edit detail.
 */
public class RecruitmentEditDetail {
    private String contactName;
    private String contactNumber;
    private String description;
    private String location;
    /**
     * lat and lng are primitives, so a coordinate that was never filled reads as 0.0, not null.
     */
    private double lat;
    private double lng;
    private String cityName;
    private String cityNameDesc;
    private WorkType workTypeVO;
    /**
     * The privacy settings are primitives too: privacyTypeId and privacyIntegralConfigId default
     * to 0 and privacy to false when unset.
     */
    private int privacyTypeId;
    private long privacyIntegralConfigId;
    private boolean privacy;

    public String getContactName() {
        return contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityNameDesc() {
        return cityNameDesc;
    }

    public WorkType getWorkTypeVO() {
        return workTypeVO;
    }

    public int getPrivacyTypeId() {
        return privacyTypeId;
    }

    public long getPrivacyIntegralConfigId() {
        return privacyIntegralConfigId;
    }

    public boolean isPrivacy() {
        return privacy;
    }

}
