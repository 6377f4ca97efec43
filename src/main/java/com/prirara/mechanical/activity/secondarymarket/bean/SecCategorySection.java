/*
 * Wraps a SecCategory as a section entry for a sectioned list adapter. The category name becomes
 * the section text, and the whole category is kept in its own field.
 */
package com.prirara.mechanical.activity.secondarymarket.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SecCategorySection extends SectionEntity<SecCategory> {
    public SecCategorySection(boolean isHeader, SecCategory data) {
        // Calls data.getName() inside the constructor, so a null category throws here before the
        // field is ever assigned.
        super(isHeader, data.getName());
        this.data = data;
    }

    private SecCategory data;

    public SecCategory getData() {
        return data;
    }
}
