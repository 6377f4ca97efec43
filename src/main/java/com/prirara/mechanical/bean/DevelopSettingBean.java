/*
 * Stores one setting as a string key and a string value. The two-argument constructor fills both;
 * the empty constructor leaves both null until the setters run.
 */
package com.prirara.mechanical.bean;

/**
 * A key/value setting from the server; the greenDAO entity of DevelopSettingBeanDao.
 */
public class DevelopSettingBean {
    private String value;
    private String key;

    public DevelopSettingBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public DevelopSettingBean() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
