/*
 * Mutable carrier for a third-party login result: an oauth id, a union id, a thirdType code, a
 * nickname and an avatar. Every field has a setter, so a caller can fill it step by step before
 * sending it on.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: third party login.
 */
public class ThirdPartyLoginBean {
    private String oauthId;
    private String unionId;
    /**
     * Integer code whose values are not defined in this class.
     */
    private int thirdType;
    private String nickname;
    private String avatar;

    public String getOauthId() {
        return oauthId;
    }

    public void setOauthId(String oauthId) {
        this.oauthId = oauthId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public int getThirdType() {
        return thirdType;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

}
