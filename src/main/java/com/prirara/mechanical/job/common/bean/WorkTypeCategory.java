package com.prirara.mechanical.job.common.bean;

/**
 * 工种分类。
 */
public class WorkTypeCategory extends WorkType {
}
