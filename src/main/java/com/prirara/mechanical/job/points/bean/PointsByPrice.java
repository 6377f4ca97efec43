/*
 * Holds one recharge pricing tier as plain getters and setters: a name, base and bonus point
 * counts, low and high recharge bounds, and a total.
 */
package com.prirara.mechanical.job.points.bean;

public class PointsByPrice {
    private long id;
    private String configurationName;
    /**
     * Bonus points; PointsRechargeFaceValueAdapter shows the same-named field of PointsFaceValue
     * as extra points.
     */
    private int presenterIntegral;
    private int integralOriginal;

    /**
     * Bounds of a recharge range; nothing in this class decides whether either end is inclusive.
     */
    private int rechargeSectionLow;
    private int rechargeSectionHigh;

    /**
     * Stored as its own field, and nothing here computes it from the base and bonus counts, so
     * callers must not assume those two add up to it.
     */
    private int totalIntegral;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getConfigurationName() {
        return configurationName;
    }

    public void setConfigurationName(String configurationName) {
        this.configurationName = configurationName;
    }

    public int getPresenterIntegral() {
        return presenterIntegral;
    }

    public void setPresenterIntegral(int presenterIntegral) {
        this.presenterIntegral = presenterIntegral;
    }

    public int getIntegralOriginal() {
        return integralOriginal;
    }

    public void setIntegralOriginal(int integralOriginal) {
        this.integralOriginal = integralOriginal;
    }

    public int getRechargeSectionLow() {
        return rechargeSectionLow;
    }

    public void setRechargeSectionLow(int rechargeSectionLow) {
        this.rechargeSectionLow = rechargeSectionLow;
    }

    public int getRechargeSectionHigh() {
        return rechargeSectionHigh;
    }

    public void setRechargeSectionHigh(int rechargeSectionHigh) {
        this.rechargeSectionHigh = rechargeSectionHigh;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }
}
