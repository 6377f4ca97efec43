/*
 * One selectable recharge option shown by PointsRechargeFaceValueAdapter, made of a price and its
 * point counts.
 */
package com.prirara.mechanical.job.points.bean;

import java.math.BigDecimal;

public class PointsFaceValue {
    /**
     * BigDecimal keeps the money exact, but the adapter displays only its integer part.
     */
    private BigDecimal price;
    private int presenterIntegral;
    /**
     * Not read by the face-value adapter, which shows the base and bonus counts separately.
     */
    private int totalIntegral;

    private int integralOriginal;

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getPresenterIntegral() {
        return presenterIntegral;
    }

    public void setPresenterIntegral(int presenterIntegral) {
        this.presenterIntegral = presenterIntegral;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public int getIntegralOriginal() {
        return integralOriginal;
    }

    public void setIntegralOriginal(int integralOriginal) {
        this.integralOriginal = integralOriginal;
    }
}
