/*
 * Groups related work-type lists: recently browsed types, top-level categories, the full type list
 * and filter conditions. getWorkTypeByParent looks up a parent's sub-types in the full list rather
 * than in the parent object it is given.
 */
package com.prirara.mechanical.job.common.bean;

import java.util.List;

/**
 * 工种分类信息实体属性！
 */

public class WorkTypeDTO {

    private List<WorkType> recentBrowse;
    private List<WorkTypeCategory> parentTypes;
    private List<WorkType> allTypes;
    private List<FilterCondition> filterCondition;

    /**
     * Scans allTypes for the first entry with the same id as parent and returns that entry's child
     * list. Returns null when parent is null, when allTypes is null or empty, or when nothing
     * matches.
     */
    public List<WorkType> getWorkTypeByParent(WorkType parent) {
        if (parent == null || allTypes == null || allTypes.size() <= 0) {
            return null;
        }
        for (WorkType type : allTypes) {
            if (type.getId() == parent.getId()) {
                return type.getChildList();
            }
        }
        return null;
    }

    public List<WorkType> getRecentBrowse() {
        return recentBrowse;
    }

    public void setRecentBrowse(List<WorkType> recentBrowse) {
        this.recentBrowse = recentBrowse;
    }

    public List<WorkTypeCategory> getParentTypes() {
        return parentTypes;
    }

    public void setParentTypes(List<WorkTypeCategory> parentTypes) {
        this.parentTypes = parentTypes;
    }

    public List<WorkType> getAllTypes() {
        return allTypes;
    }

    public void setAllTypes(List<WorkType> allTypes) {
        this.allTypes = allTypes;
    }

    public List<FilterCondition> getFilterCondition() {
        return filterCondition;
    }

    public void setFilterCondition(List<FilterCondition> filterCondition) {
        this.filterCondition = filterCondition;
    }
}
