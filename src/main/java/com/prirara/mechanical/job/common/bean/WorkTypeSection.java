/*
 * Wraps a WorkType as either a section header or an item for a sectioned list adapter, and keeps
 * the WorkType itself in data.
 */
package com.prirara.mechanical.job.common.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 工种分类的 Section 结构。
 */
public class WorkTypeSection extends SectionEntity<WorkType> {

    private WorkType data;

    /**
     * The header title is taken from data's name, so data must not be null here.
     */
    public WorkTypeSection(boolean isHeader, WorkType data) {
        super(isHeader, data.getName());
        this.data = data;
    }

    public WorkTypeSection(WorkType workType) {
        super(workType);
        data = workType;
    }

    public WorkType getData() {
        return data;
    }

    public void setData(WorkType data) {
        this.data = data;
    }
}
