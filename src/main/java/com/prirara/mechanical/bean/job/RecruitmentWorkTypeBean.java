package com.prirara.mechanical.bean.job;

/**
 * Server data: recruitment work type.
 */
public class RecruitmentWorkTypeBean {
    private String name;
    private int quantity;

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

}
