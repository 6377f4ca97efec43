/*
 * Implementers expose a grouping date as a boxed Long, which permits null.
 */
package cn.renravex.machanical.libcommon.bean;

/**
 * 日期按天分组
 */
public interface SectionDateEntity {

    Long getSectionDate();
}
