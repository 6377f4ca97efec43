package com.prirara.mechanical.widget.bean

/**
 * Every field has a default, so missing values stay 0, false or null; integral amounts exist both
 * as numbers and strings.
 */
data class IntegralConfig(
        val id: Long = 0,//	int	系统数据id
        val businessTypeId: Int = 0,//	int	业务类型
        val currentIntegral: Int = 0,//	int	当前积分
        val currentIntegralVal: String? = null,//	string	当前积分值
        val originIntegralVal: String? = null,//	string	原始积分值
        val isIntegralEnough: Boolean = false,//	boolean	是否满足积分要求
        val name: String? = null,//	String	参数名
        val privacyTypeId: Int = 0,//	int	业务类型参数id
        val termOfValidity: Int = 0//	int	有效期
)
