/*
 * Shows and opens member cards by member type. addMemberTypeView replaces a container's content
 * with a person view for types 0 and 1 or a company view for type 2, applying any options before
 * the data. onMemberTypeViewClick turns a MemberTypeInfo into a start of the matching card
 * activity.
 */
package com.prirara.mechanical.util.business

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.prirara.mechanical.activity.company.ui.AgentCardActivity
import com.prirara.mechanical.activity.company.ui.CompanyCardActivity
import com.prirara.mechanical.activity.company.ui.PersonalCardActivity
import com.prirara.mechanical.activity.company.widget.DeviceItemCompanyView
import com.prirara.mechanical.activity.company.widget.DeviceItemPersonView
import com.prirara.mechanical.bean.IMemberTypeItem
import com.prirara.mechanical.job.common.bean.DialInfoProvider

@JvmOverloads
fun addMemberTypeView(
    container: ViewGroup?,
    data: IMemberTypeItem?,
    options: MemberTypeViewOptions? = null
) {
    if (container == null || data == null) return
    // Old views are cleared even when the type matches no view, so an unknown type leaves the
    // container empty.
    container.removeAllViews()
    val context = container.context

    val view: View? = when (data.userEnumTypeId) {
        0, 1 -> {
            DeviceItemPersonView(context).apply {
                // Options are set before setupData runs, and are skipped entirely when null.
                options?.let { setOptions(it) }
                setupData(data)
            }
        }

        2 -> {
            DeviceItemCompanyView(context).apply {
                options?.let { setOptions(it) }
                setupData(data)
            }
        }

        else -> null
    }

    view?.also {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        it.layoutParams = ViewGroup.LayoutParams(-1, -2)
        container.addView(it)
    }
}

@JvmOverloads
fun onMemberTypeViewClick(
    context: Context,
    info: MemberTypeInfo?,
    dialInfo: DialInfoProvider? = null
) {
    if (info == null) return

    // 业务类型 25~29 统一按类型 5 打开名片
    val businessType = when (info.businessType) {
        25,
        26,
        27,
        28,
        29 -> 5

        else -> info.businessType
    }

    // Person cards also get businessId and dialInfo. Agent and company cards get the member id,
    // business type and quick type id as extras. Any other memberType, including the default -1,
    // opens nothing.
    when (info.memberType) {
        0 -> {
            PersonalCardActivity.start(
                context,
                info.memberId,
                info.businessId,
                businessType,
                dialInfo
            )
        }

        1 -> {
            val intent = Intent(context, AgentCardActivity::class.java).apply {
                putExtra("extra_member_id", info.memberId)
                putExtra("extra_business_type", businessType)
                putExtra("extra_quick_type_id", info.quickTypeId)
            }
            context.startActivity(intent)
        }

        2 -> {
            val intent = Intent(context, CompanyCardActivity::class.java).apply {
                putExtra("extra_member_id", info.memberId)
                putExtra("extra_business_type", businessType)
                putExtra("extra_quick_type_id", info.quickTypeId)
            }
            context.startActivity(intent)
        }
    }
}
