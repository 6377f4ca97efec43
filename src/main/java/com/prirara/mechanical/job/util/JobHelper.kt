/*
 * Opens the publisher card for a recruitment item. Company items go to CompanyCardActivity with
 * only the member id, and all other items go to PersonRecruitmentListActivity with a
 * PersonRecruitmentExtra built from the item.
 */
package com.prirara.mechanical.job.util

import android.content.Context
import android.content.Intent

import com.prirara.mechanical.job.company.activity.CompanyCardActivity
import com.prirara.mechanical.job.recruitment.bean.PersonRecruitmentExtra
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItem
import com.prirara.mechanical.job.recruitment.ui.PersonRecruitmentListActivity

class JobHelper {
    companion object {
        @JvmStatic
        fun toCardPage(
            context: Context, item: RecruitmentItem
        ) {
            if (item.isCompany) {
                val intent = Intent(context, CompanyCardActivity::class.java)
                intent.putExtra("extra_member_id", item.memberId)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, PersonRecruitmentListActivity::class.java)
                // The extra takes the item's id as businessId and innerTotal as dataCount. It also
                // copies the member id, avatar, refresh time, real name and auth flag, and is sent
                // under the key extra_info.
                val extra = PersonRecruitmentExtra()
                extra.businessId = item.id
                extra.memberId = item.memberId
                extra.avatar = item.avatar
                extra.refreshTime = item.refreshTime
                extra.realname = item.realName
                extra.isMemberAuth = item.isMemberAuth
                extra.dataCount = item.innerTotal
                intent.putExtra("extra_info", extra)
                context.startActivity(intent)
            }
        }
    }
}
