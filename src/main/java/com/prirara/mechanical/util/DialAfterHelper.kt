/*
 * Chooses one of six DialAfter dialogs by business type, constructs it with the context and the
 * record id passed through unchanged, and shows it through strictShow.
 */
package com.prirara.mechanical.util

import android.content.Context
import com.prirara.mechanical.ext.strictShow
import com.prirara.mechanical.widget.dialog.DialAfterBuyDialog
import com.prirara.mechanical.widget.dialog.DialAfterFindjobDialog
import com.prirara.mechanical.widget.dialog.DialAfterNeedRentDialog
import com.prirara.mechanical.widget.dialog.DialAfterRecruitmentDialog
import com.prirara.mechanical.widget.dialog.DialAfterRentDialog
import com.prirara.mechanical.widget.dialog.DialAfterSellDialog

object DialAfterHelper {

    @JvmStatic
    fun show(context: Context, id: Long, businessType: Int) {
        // Type 5, and any code outside 1–4, 6 and 7, matches no branch, so the call builds and
        // shows nothing.
        when (businessType) {
            // 出租
            1 -> DialAfterRentDialog(context, id).strictShow()
            // 需求出租
            2 -> DialAfterNeedRentDialog(context, id).strictShow()
            // 出售
            3 -> DialAfterSellDialog(context, id).strictShow()
            // 需求购买
            4 -> DialAfterBuyDialog(context, id).strictShow()
            // 招聘
            6 -> DialAfterRecruitmentDialog(context, id).strictShow()
            // 找活
            7 -> DialAfterFindjobDialog(context, id).strictShow()
        }
    }
}
