package com.prirara.mechanical.common;

/**
 * 商家列表页的 不同样式值
 */
public class ListMode {

    /**
     * 收藏
     */
    public final static int FAVORITE = 1;

    /**
     * 浏览历史
     */
    public final static int HISTORY = 2;

    /**
     * 发布
     */
    public final static int PUBLISH = 3;

    /**
     * 广告运营 的 列表样式
     */
    public final static int PUBLISH_OPERATION = 4;

    /**
     * 热门类型
     */
    public final static int HOT_TYPE = 5;

    /**
     * 普通样式
     */
    public final static int NORMAL = 0;

    /**
     * 编辑此项数据的ID
     */
    public final static String EXTRA_EDIT_ID = "edit_id";

    /**
     * 编辑此项数据的数据
     */
    public final static String EXTRA_EDIT_DATA = "edit_data";
}
