/*
 * Holds one recruitment's city, work type and nullable list of work-type ids.
 */
package com.prirara.mechanical.job.company.bean

data class HotRecruitment(var id: Long, var cityName: String?, var workType: String?, var workTypeIds: List<Long>?)
