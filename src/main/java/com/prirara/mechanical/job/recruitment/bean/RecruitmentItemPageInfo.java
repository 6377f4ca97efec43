/*
 * Fixes PageInfo's element type to RecruitmentItem, giving a concrete class for one page of
 * recruitment items.
 */
package com.prirara.mechanical.job.recruitment.bean;

import com.prirara.mechanical.job.common.bean.PageInfo;

public class RecruitmentItemPageInfo extends PageInfo<RecruitmentItem> {
}
