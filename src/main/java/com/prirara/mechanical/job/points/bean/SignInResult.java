/*
 * Gson model of the response to a sign-in: the points total and two display strings.
 */
package com.prirara.mechanical.job.points.bean;

import com.google.gson.annotations.SerializedName;

public class SignInResult {
    /**
     * Read from the totalIntegral key rather than integral as in SignInInfo, so the points fields
     * of the two classes come from different JSON names.
     */
    @SerializedName("totalIntegral")
    private int points;
    private String continuousString;
    private String goOnString;

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getContinuousString() {
        return continuousString;
    }

    public void setContinuousString(String continuousString) {
        this.continuousString = continuousString;
    }

    public String getGoOnString() {
        return goOnString;
    }

    public void setGoOnString(String goOnString) {
        this.goOnString = goOnString;
    }
}
