/*
 * Binds BaseTopDetail to NeedRentTopDetailInfo as its type argument.
 */
package com.prirara.mechanical.activity.top.bean

class NeedRentTopDetail : BaseTopDetail<NeedRentTopDetailInfo>()
