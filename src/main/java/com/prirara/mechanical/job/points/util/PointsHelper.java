/*
 * Holds the current points total in a static field, 0 until setPoints is first called.
 */
package com.prirara.mechanical.job.points.util;

public class PointsHelper {

    private static int sPoints;

    /**
     * 更新积分
     */
    public static void setPoints(int points) {
        sPoints = points;
    }

    /**
     * 获取当前积分
     */
    public static int getPoints() {
        return sPoints;
    }
}
