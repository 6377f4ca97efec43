package com.prirara.mechanical.bean.job;

/**
 * Server data: training data type.
 */
public class TrainingDataTypeBean {
    private String type;

    public String getType() {
        return type;
    }

}
