/*
 * Fixes BaseTopDetail's info type to BuyTopDetailInfo and adds no members.
 */
package com.prirara.mechanical.activity.top.bean

class BuyTopDetail : BaseTopDetail<BuyTopDetailInfo>()
