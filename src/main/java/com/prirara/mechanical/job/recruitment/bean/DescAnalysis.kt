package com.prirara.mechanical.job.recruitment.bean

import com.prirara.mechanical.job.common.bean.WorkType

/**
 * JD 智能分析内容
 */
data class DescAnalysis(
    val phone: String?,
    val workType: WorkType?
)
