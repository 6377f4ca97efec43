/*
 * Lists the ad networks by integer value and lets callers step to the next one in a cycle.
 */
package com.prirara.mechanical.ad

enum class AdType(val value: Int) {

    AD_PANGLE(0),//穿山甲
    AD_GDT(1),//广点通
    AD_BAIDU(2),//百度
    ;

    fun next(): AdType {
        return getByValue(value + 1)
    }

    /**
     * Values out of range fall back to AD_PANGLE; for example, AD_BAIDU(2).next() asks for 3,
     * which exceeds 2 and returns AD_PANGLE.
     */
    fun getByValue(value: Int): AdType {
        if (value > values().size - 1) {
            return AD_PANGLE
        }
        for (type in values()) {
            if (value == type.value) {
                return type
            }
        }
        return AD_PANGLE
    }
}
