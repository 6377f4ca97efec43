/*
 * Pairs a position type id with its nullable name, as CompanyCard lists them.
 */
package com.prirara.mechanical.job.company.bean

data class PositionType(var id: Long, var name: String?)
