/*
 * Holds one business category as a numeric type and a display name, each read and written through
 * a plain getter and setter.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: business category.
 */
public class BusinessCategoryBean {
    private int businessType;
    private String name;

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
