/*
 * Common view of an item in a user list: its id, member summary and refresh state. isTop and
 * isCover default to false, and getBusinessType defaults to -1.
 */
package com.prirara.mechanical.bean;

public interface IUserListDataBean {
    long getId();
    
    MemberSmallVOBean getMemberSmallVO();
    
    void setStatus(int status);
    
    void setCanRefresh(boolean enable);
    
    boolean isCanRefresh();
    
    void setRefreshTime(long refreshTime);
    
    default boolean isTop() {
        return false;
    }
    
    default boolean isCover() {
        return false;
    }
    
    default int getBusinessType() {
        return -1;
    }
}
