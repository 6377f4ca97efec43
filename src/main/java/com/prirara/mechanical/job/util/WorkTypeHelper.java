/*
 * Provides a fixed all-categories entry and flattens a two-level work-type tree into a single list
 * of section rows for a sectioned list page.
 */
package com.prirara.mechanical.job.util;

import androidx.annotation.NonNull;

import cn.hutool.core.collection.CollUtil;

import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.common.bean.WorkTypeCategory;
import com.prirara.mechanical.job.common.bean.WorkTypeSection;

import java.util.ArrayList;
import java.util.List;

public class WorkTypeHelper {

    public static WorkTypeCategory getBeanAllCategory() {
        WorkTypeCategory category = new WorkTypeCategory();
        // Each call returns a new instance with this fixed id and name.
        category.setId(-10004L);
        category.setName("全部分类");
        return category;
    }

    /**
     * 将后端返回的分类数据转化为可以提供给列表页使用的数据
     *
     * @param categories 可以为null
     * @return 不为 null
     */
    @NonNull
    public static List<WorkTypeSection> convertSectionBean(List<WorkType> categories) {
        List<WorkTypeSection> sections = new ArrayList<>();

        if (CollUtil.isEmpty(categories)) {
            return sections;
        }

        for (WorkType firstItem : categories) {
            // true marks a header row, and each top-level item is followed by its children as
            // non-header rows, so [A{a1,a2}, B] gives A, a1, a2, B; levels below the children are
            // not included.
            sections.add(new WorkTypeSection(true, firstItem));
            List<WorkType> secondItems = firstItem.getChildList();

            if (CollUtil.isEmpty(secondItems)) {
                continue;
            }

            for (WorkType secondItem : secondItems) {
                sections.add(new WorkTypeSection(false, secondItem));
            }
        }

        return sections;
    }

}
