/*
 * Static helpers for second-market list items: one puts a bracketed business label in front of a
 * text and colours the label with the light primary colour, and one opens the member card page for
 * an item.
 */
package com.prirara.mechanical.activity.secondarymarket.util

import android.content.Context

import androidx.core.content.ContextCompat

import cn.renravex.machanical.libcommon.util.AppUtil
import cn.renravex.machanical.libcommon.util.SpannableUtil

import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem
import com.prirara.mechanical.util.business.MemberTypeInfo
import com.prirara.mechanical.util.business.onMemberTypeViewClick

class SecHelper {

    companion object {

        /**
         * 拼接标签
         *
         * @param businessType 业务类型
         */
        @JvmStatic
        fun insertBusinessTag(text: String?, businessType: Int): CharSequence {
            // Null text becomes empty, so the result is just the label, or an empty string when
            // the type has no label.
            val safeText = text ?: ""
            val businessName = getBusinessName(businessType)
            return SpannableUtil.textColor(
                businessName + safeText,
                businessName,
                ContextCompat.getColor(AppUtil.getContext(), R.color.sz_primary_light)
            )
        }

        @JvmStatic
        fun toCardPage(context: Context, item: SecListItem) {
            // Builds the member info from the item's user type, member id and item id plus fixed
            // trailing arguments, then passes it with the context to the shared member-type click
            // handler.
            onMemberTypeViewClick(
                context, MemberTypeInfo(
                    item.userEnumTypeId,
                    item.memberId,
                    item.id,
                    5,
                    -1L
                )
            )
        }

        /**
         * Only types 25 to 28 map to a bracketed label; any other value, including 0 or a
         * negative, gives an empty string, so insertBusinessTag adds no prefix.
         */
        fun getBusinessName(businessType: Int): String {
            return when (businessType) {
                25 -> "[出租]"
                26 -> "[出售]"
                27 -> "[求租]"
                28 -> "[求购]"
                else -> ""
            }
        }
    }
}
