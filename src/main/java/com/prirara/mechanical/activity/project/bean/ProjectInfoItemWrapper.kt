/*
 * Wraps one page of ProjectInfoItem results; pageInfo may be null.
 */
package com.prirara.mechanical.activity.project.bean

import com.prirara.mechanical.bean.PageInfoBean

data class ProjectInfoItemWrapper(var pageInfo: PageInfoBean<ProjectInfoItem>?)
