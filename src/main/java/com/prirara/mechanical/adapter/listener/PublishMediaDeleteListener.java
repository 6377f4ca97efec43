/*
 * Receives only the list position of the image or video to remove.
 */
package com.prirara.mechanical.adapter.listener;

/**
 * 发布页图片/视频删除回调
 */
public interface PublishMediaDeleteListener {
    void onItemDelete(int position);
}
