/*
 * Specializes BaseTopDetail for sell listings by binding its type parameter to SellTopDetailInfo.
 */
package com.prirara.mechanical.activity.top.bean

class SellTopDetail : BaseTopDetail<SellTopDetailInfo>()
