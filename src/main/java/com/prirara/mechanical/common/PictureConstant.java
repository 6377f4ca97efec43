/*
 * Media limits: maximum video length in seconds and a compression threshold.
 */
package com.prirara.mechanical.common;

public class PictureConstant {
    /**
     * 视频最大长度
     */
    public final static int MAX_VIDEO_SECOND = 30;

    /**
     * 压缩阈值
     */
    public static final int MINIMUM_COMPRESS_SIZE = 1024;
}
