/*
 * Carries one points-record row: the points amount, a modification time as a long, a business
 * name, a description and an icon url. Every field has a getter but no setter. Unset fields read
 * as 0 or null.
 */
package com.prirara.mechanical.job.points.bean;

/**
 * Server data: points record item.
 */
public class PointsRecordItem {
    private int points;
    private long gmtModified;
    private String businessName;
    private String description;
    private String iconUrl;

    public int getPoints() {
        return points;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

}
