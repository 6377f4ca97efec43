/*
 * Declares the type values that ChooseRegionDrawerAdapter's convert switches on.
 */
@file:JvmName("ChooseRegionDrawerAdapterKt")

package com.prirara.mechanical.job.widget.adapter

const val TYPE_PROVINCE = 1
const val TYPE_CITY = 2
