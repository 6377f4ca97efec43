/*
 * Gson model of the sign-in summary: whether signing in is allowed now, a points total, two
 * display strings, the week's day entries, the task list and a recharge count.
 */
package com.prirara.mechanical.job.points.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignInInfo {

    /**
     * Raw flag in which only 1 means signing in is allowed.
     */
    private int isCanSign;
    @SerializedName("integral")
    private int points;
    private String continuousString;
    private String goOnString;
    private List<SignInWeekItem> signList;
    /**
     * JSON key completeList maps to the task field.
     */
    @SerializedName("completeList")
    private List<PointsTask> task;
    private int rechargeCount;

    /**
     * Any value other than 1 counts as not allowed, including 0 when the field is missing from the
     * JSON.
     */
    public boolean isCanSign() {
        return isCanSign == 1;
    }

    /**
     * Writes 2, which isCanSign then reads as not allowed.
     */
    public void setCanSignFalse() {
        isCanSign = 2;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * Returns the raw code, unlike isCanSign, which reduces it to a boolean.
     */
    public int getIsCanSign() {
        return isCanSign;
    }

    public void setIsCanSign(int isCanSign) {
        this.isCanSign = isCanSign;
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

    public List<SignInWeekItem> getSignList() {
        return signList;
    }

    public void setSignList(List<SignInWeekItem> signList) {
        this.signList = signList;
    }

    public List<PointsTask> getTask() {
        return task;
    }

    public void setTask(List<PointsTask> task) {
        this.task = task;
    }

    public int getRechargeCount() {
        return rechargeCount;
    }

    public void setRechargeCount(int rechargeCount) {
        this.rechargeCount = rechargeCount;
    }
}
