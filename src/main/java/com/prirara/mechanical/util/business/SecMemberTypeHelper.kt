/*
 * Replaces a container's children with one member-type view chosen by the item's userEnumTypeId: a
 * person view for 0 or 1, a company view for 2. Nothing happens when either argument is null. For
 * any other id, the container is still cleared and then left empty.
 */
package com.prirara.mechanical.util.business

import android.view.View
import android.view.ViewGroup
import com.prirara.mechanical.activity.secondarymarket.widget.SecItemCompanyView
import com.prirara.mechanical.activity.secondarymarket.widget.SecItemPersonView
import com.prirara.mechanical.bean.IMemberTypeItem

/**
 * <pre>
 *     desc   : 二手市场，会员类型视图相关处理
 *</pre>
 */

fun addSecMemberTypeView(container: ViewGroup?, data: IMemberTypeItem?) {
    if (container != null && data != null) {
        container.removeAllViews()
        val context = container.context
        val itemView: View? = when (data.userEnumTypeId) {
            0, 1 -> { // 个人
                SecItemPersonView(context).apply { setupData(data) }
            }
            2 -> { // 企业
                SecItemCompanyView(context).apply { setupData(data) }
            }
            else -> null
        }
        // The view is added at full container width with content height.
        itemView?.let { view ->
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            container.addView(view)
        }
    }
}
