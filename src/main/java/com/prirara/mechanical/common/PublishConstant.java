/*
 * Mode flags telling a screen whether it publishes new data or edits existing data.
 */
package com.prirara.mechanical.common;

public class PublishConstant {

    /**
     * 发布模式
     */
    public static final int MODE_PUBLISH = 1;

    /**
     * 编辑模式
     */
    public static final int MODE_EDIT = 2;
}
