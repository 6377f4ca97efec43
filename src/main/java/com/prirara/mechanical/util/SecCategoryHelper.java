/*
 * Builds category data for a sectioned list: a fixed all-categories entry and a flattened list of
 * headers and children.
 */
package com.prirara.mechanical.util;

import cn.hutool.core.collection.CollUtil;

import com.prirara.mechanical.activity.secondarymarket.bean.SecCategory;
import com.prirara.mechanical.activity.secondarymarket.bean.SecCategorySection;

import java.util.ArrayList;
import java.util.List;

public class SecCategoryHelper {

    /**
     * Returns a new entry on each call, with a fixed id and display name that do not come from any
     * fetched list.
     */
    public static SecCategory getBeanAllCategory() {
        SecCategory secCategory = new SecCategory();
        secCategory.setId(-10004L);
        secCategory.setName("全部分类");
        return secCategory;
    }

    /**
     * Flattens one level: each category becomes a header (true) followed by its children (false),
     * so [A{a1,a2}, B{}] gives A, a1, a2, B. Null or empty input gives an empty list, and
     * grandchildren are not included.
     */
    public static List<SecCategorySection> convertSectionBean(List<SecCategory> list) {
        if (CollUtil.isEmpty(list)) {
            return new ArrayList<>();
        }

        List<SecCategorySection> sectionList = new ArrayList<>();
        for (SecCategory secCategory : list) {
            sectionList.add(new SecCategorySection(true, secCategory));
            List<SecCategory> childList = secCategory.getChildList();

            if (CollUtil.isEmpty(childList)) {
                continue;
            }

            for (SecCategory s : childList) {
                sectionList.add(new SecCategorySection(false, s));
            }
        }
        return sectionList;
    }

}
