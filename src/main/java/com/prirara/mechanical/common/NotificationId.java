package com.prirara.mechanical.common;

/**
 * 通知ID
 */
public class NotificationId {
    /**
     * app下载通知
     */
    public static final int APP_DOWNLOAD_ID = 0x65;
}
