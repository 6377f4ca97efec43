/*
 * Carries the home screen configuration as mapped from JSON by Gson: carousel adverts,
 * special-area entries, navigation functions, hot machinery types, business types, system and
 * developer settings, and city level settings. It holds no logic, and each field is exposed by a
 * getter/setter pair. Any field missing from the JSON stays null, so callers must check the lists
 * and the three Integer levels before use.
 */
package com.prirara.mechanical.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页相关配置
 */
public class HomeConfig {
    /**
     * 首页轮播图
     */
    private List<AdvertBean> carousel;
    /**
     * 专题专区入口
     */
    private List<HomeFunction> specialArea;
    /**
     * 首页功能导航键位
     */
    @SerializedName("businessComposes")
    private List<HomeFunctionBean> businessNavigation;
    /**
     * 热门机械
     */
    @SerializedName("hotMechanicalTypes")
    private List<HotModel> hotModels;
    private List<BusinessTypeBean> businessTypes;
    /**
     * 系统设置
     */
    private SystemSettingBean systemSetting;
    /**
     * 开发设置
     */
    private List<DevelopSettingBean> developSettings;
    /**
     * 业务城市层级配置
     */
    private List<BusinessCityLevel> businessCityLevel;
    /**
     * 首页默认城市层级
     */
    private Integer homeDefaultCityLevel;
    /**
     * 企业默认城市层级
     */
    private Integer companyDefaultCityLevel;
    /**
     * 搜索默认城市层级
     */
    private Integer searchDefaultCityLevel;
    
    public List<AdvertBean> getCarousel() {
        return carousel;
    }
    
    public void setCarousel(List<AdvertBean> carousel) {
        this.carousel = carousel;
    }
    
    public List<HomeFunction> getSpecialArea() {
        return specialArea;
    }
    
    public void setSpecialArea(List<HomeFunction> specialArea) {
        this.specialArea = specialArea;
    }
    
    public List<HomeFunctionBean> getBusinessNavigation() {
        return businessNavigation;
    }
    
    public void setBusinessNavigation(List<HomeFunctionBean> businessNavigation) {
        this.businessNavigation = businessNavigation;
    }
    
    public List<HotModel> getHotModels() {
        return hotModels;
    }
    
    public void setHotModels(List<HotModel> hotModels) {
        this.hotModels = hotModels;
    }
    
    public List<BusinessTypeBean> getBusinessTypes() {
        return businessTypes;
    }
    
    public void setBusinessTypes(List<BusinessTypeBean> businessTypes) {
        this.businessTypes = businessTypes;
    }
    
    public SystemSettingBean getSystemSetting() {
        return systemSetting;
    }
    
    public void setSystemSetting(SystemSettingBean systemSetting) {
        this.systemSetting = systemSetting;
    }
    
    public List<DevelopSettingBean> getDevelopSettings() {
        return developSettings;
    }
    
    public void setDevelopSettings(List<DevelopSettingBean> developSettings) {
        this.developSettings = developSettings;
    }
    
    public List<BusinessCityLevel> getBusinessCityLevel() {
        return businessCityLevel;
    }
    
    public void setBusinessCityLevel(List<BusinessCityLevel> businessCityLevel) {
        this.businessCityLevel = businessCityLevel;
    }
    
    /**
     * Integer rather than int, so a level absent from the JSON is null instead of 0, and unboxing
     * it without a null check throws NullPointerException. The company and search levels work the
     * same way.
     */
    public Integer getHomeDefaultCityLevel() {
        return homeDefaultCityLevel;
    }
    
    public void setHomeDefaultCityLevel(Integer homeDefaultCityLevel) {
        this.homeDefaultCityLevel = homeDefaultCityLevel;
    }
    
    public Integer getCompanyDefaultCityLevel() {
        return companyDefaultCityLevel;
    }
    
    public void setCompanyDefaultCityLevel(Integer companyDefaultCityLevel) {
        this.companyDefaultCityLevel = companyDefaultCityLevel;
    }
    
    public Integer getSearchDefaultCityLevel() {
        return searchDefaultCityLevel;
    }
    
    public void setSearchDefaultCityLevel(Integer searchDefaultCityLevel) {
        this.searchDefaultCityLevel = searchDefaultCityLevel;
    }
}
