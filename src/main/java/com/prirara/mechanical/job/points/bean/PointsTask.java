/*
 * Describes one points task parsed by Gson, with a type, a completion status code, a completion
 * count and the points it gives.
 */
package com.prirara.mechanical.job.points.bean;

import com.google.gson.annotations.SerializedName;

public class PointsTask {

    /**
     * Status codes meant for comparison with isComplete; 1, 2 and 3 are the only values named
     * here.
     */
    public static final int COMPLETED = 1;
    public static final int UNCOMPLETED = 2;
    public static final int GET = 3;

    private String type;
    private int isComplete;
    private int completeCount;
    /**
     * The JSON key is integral while the Java name is points, so changing the annotation breaks
     * parsing of this field.
     */
    @SerializedName("integral")
    private int points;

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
