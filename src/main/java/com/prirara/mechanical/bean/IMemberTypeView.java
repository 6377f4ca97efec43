package com.prirara.mechanical.bean;

/**
 * 显示用户类型图标和名称
 */
public interface IMemberTypeView {
    /**
     * 设置用户类型
     */
    void setupData(IMemberTypeItem item);
}
