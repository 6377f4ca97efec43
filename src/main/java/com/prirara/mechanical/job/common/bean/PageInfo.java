package com.prirara.mechanical.job.common.bean;

import com.prirara.mechanical.bean.PageInfoBean;

/**
 * 对 {@link PageInfoBean}的封装。
 */
public class PageInfo<T> extends com.prirara.mechanical.bean.PageInfoBean<T> {
}
