/*
 * Specializes BaseTopDetail with RentTopDetailInfo, adding no members of its own.
 */
package com.prirara.mechanical.activity.top.bean

class RentTopDetail : BaseTopDetail<RentTopDetailInfo>()
