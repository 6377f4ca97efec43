/*
 * Holds the data for an agent's card: identity and contact details, display counts, a gender code,
 * a like flag, and lists of tag and brand strings plus CompanyBusiness entries. Every field is
 * private and reached only through a plain getter and setter, with no checks and no defaults
 * beyond Java's own.
 */
package com.prirara.mechanical.activity.company.bean;

import java.util.List;

public class AgentCard {

    private String contactNumber;
    private long memberId;
    private String avatar;
    /**
     * Plain ints with no range checks, so nothing here stops a negative count.
     */
    private int browseNum;
    private int thumbsNum;
    private int gender;
    /**
     * The field is named isLike while its accessors are isLike() and setLike(). Bean-style
     * property tools therefore see a property called like, whereas field-based serializers such as
     * Gson use isLike.
     */
    private boolean isLike;
    private String nickname;
    private String realname;
    /**
     * Getters hand back the stored list itself, so a caller that changes it changes this card;
     * lists never set are null.
     */
    private List<String> businessTags;
    private List<String> mechanicalBrands;
    private List<CompanyBusiness> businessList;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public List<String> getBusinessTags() {
        return businessTags;
    }

    public void setBusinessTags(List<String> businessTags) {
        this.businessTags = businessTags;
    }

    public List<String> getMechanicalBrands() {
        return mechanicalBrands;
    }

    public void setMechanicalBrands(List<String> mechanicalBrands) {
        this.mechanicalBrands = mechanicalBrands;
    }

    public List<CompanyBusiness> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<CompanyBusiness> businessList) {
        this.businessList = businessList;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public int getThumbsNum() {
        return thumbsNum;
    }

    public void setThumbsNum(int thumbsNum) {
        this.thumbsNum = thumbsNum;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
