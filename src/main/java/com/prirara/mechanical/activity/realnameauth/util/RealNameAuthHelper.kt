/*
 * Opens the real-name authentication screen that matches the member's company application status:
 * personal authentication when no application exists, company authentication otherwise.
 */
@file:JvmName("RealNameAuthHelper")

package com.prirara.mechanical.activity.realnameauth.util

import android.content.Context
import android.content.Intent

import com.prirara.mechanical.activity.company.ui.CompanyAuthActivity
import com.prirara.mechanical.activity.realnameauth.bean.CompanyApplyStatus
import com.prirara.mechanical.activity.realnameauth.ui.RealNameAuthActivity2
import com.prirara.mechanical.job.util.MemberHelper

fun toRealNameAuth(context: Context) {
    val statusEnum: CompanyApplyStatus? = MemberHelper.getMemberInfo().companyApplyStatusEnum
    // A null status starts no activity, so the call silently does nothing.
    if (statusEnum != null) {
        if (statusEnum == CompanyApplyStatus.NONE) {
            context.startActivity(
                Intent(
                    context,
                    RealNameAuthActivity2::class.java
                )
            )
        } else {
            // Every status other than NONE, whatever its stage, lands on the company
            // authentication screen.
            context.startActivity(
                Intent(
                    context,
                    CompanyAuthActivity::class.java
                )
            )
        }
    }
}
