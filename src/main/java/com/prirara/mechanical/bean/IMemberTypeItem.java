package com.prirara.mechanical.bean;

/**
 * 用户类型图标和名称所需的数据
 */
public interface IMemberTypeItem {
    /**
     * 个人会员相关数据
     */
    MemberTypePerson getPersonData();
    
    /**
     * 企业会员相关数据
     */
    MemberTypeCompany getCompanyData();
    
    /**
     * 用户类型
     */
    int getUserEnumTypeId();
}
