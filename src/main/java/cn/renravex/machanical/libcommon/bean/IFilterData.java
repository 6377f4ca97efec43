package cn.renravex.machanical.libcommon.bean;

/**
 * @Description: 点击需展示过滤列表的集合
 */
public interface IFilterData {
    /**
     * 展示类型：默认
     */
    int SHOW_TYPE = 1001;
    /**
     * 展示类型：品牌
     */
    int SHOW_BRAND = 1002;
    /**
     * 展示类型：型号
     */
    int SHOW_MODEL = 1003;
    /**
     * 展示类型：不需要展示其它，直接重置
     */
    int SHOW_RESET = 1004;

    /**
     * 类型
     */
    int TYPE_TYPE = 1;
    /**
     * 品牌
     */
    int TYPE_BRAND = 2;
    /**
     * 型号
     */
    int TYPE_MODEL = 3;
    /**
     * 重置
     */
    int TYPE_RESET = 4;

    /**
     * 获取需要显示的tag名称
     *
     * @return tag名称
     */
    String getFilterTagName();

    /**
     * 获取标签类型，类型 1：显示类型，2：显示品牌，3：显示型号，
     */
    int getFilterTagType();
}
