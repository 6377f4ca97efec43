/*
 * One day in the weekly sign-in strip, filled by Gson: a date label, the points for that day, a
 * sign status code and a today flag.
 */
package com.prirara.mechanical.job.points.bean;

import com.google.gson.annotations.SerializedName;

public class SignInWeekItem {

    /**
     * Codes for isSign; these are the only three values named here.
     */
    public static final int SIGN_IN = 1;
    public static final int NOT_SIGN_IN = 2;
    public static final int TO_SIGN_IN = 3;

    private String dateString;
    /**
     * The JSON key is integral, mapped onto the points field.
     */
    @SerializedName("integral")
    private int points;
    private int isSign;
    /**
     * 1 marks the current day; isToday compares against exactly 1, so a missing field reads as 0
     * and gives false.
     */
    private int isNow;


    public boolean isToday() {
        return isNow == 1;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public int getIsNow() {
        return isNow;
    }

    public void setIsNow(int isNow) {
        this.isNow = isNow;
    }
}
