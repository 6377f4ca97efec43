/*
 * Replaces the parent view's gallery-opening step with a broadcast. When the base view asks to
 * open the gallery, it posts an event on the "project_chose_media" LiveEventBus channel. The event
 * carries the start position, the stored item position and type, and a reference to this view, so
 * a subscriber can tell which list item and media type made the request.
 */
package com.prirara.mechanical.job.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.job.event.ProjectChoseMediaEvent;

/**
 * 添加工程信息使用的选择拍照软控件，打开图库时会带上类型和条目位置
 */
public class ProjectChoseMediaView extends JobChoseMediaView {

    private int mType;
    private int mItemPosition;

    public ProjectChoseMediaView(Context context) {
        super(context);
    }

    public ProjectChoseMediaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProjectChoseMediaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called by the base view. startPos passes through unchanged, while type and item position are
     * whatever the setters last stored, or 0 if they were never set.
     */
    @Override
    protected void onOpenGallery(int startPos) {
        ProjectChoseMediaEvent event = new ProjectChoseMediaEvent();
        event.startPos = startPos;
        event.itemPos = mItemPosition;
        event.type = mType;
        event.mediaView = this;
        LiveEventBus.get("project_chose_media").post(event);
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public int getItemPosition() {
        return mItemPosition;
    }

    public void setItemPosition(int itemPosition) {
        mItemPosition = itemPosition;
    }

}
