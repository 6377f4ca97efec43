package com.prirara.mechanical.activity.shop.bean;

/**
 * Server data: goods property.
 */
public class GoodsPropertyBean {
    private String attributeName;
    private String optionName;

    public String getAttributeName() {
        return attributeName;
    }

    public String getOptionName() {
        return optionName;
    }

}
