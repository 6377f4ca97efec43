/*
 * Event payload with public fields that carries a media view, a type and two positions.
 */
package com.prirara.mechanical.job.event;

import com.prirara.mechanical.job.widget.JobChoseMediaView;

public class ProjectChoseMediaEvent {
    public int type;
    public int startPos;
    public int itemPos;

    public JobChoseMediaView mediaView;
}
