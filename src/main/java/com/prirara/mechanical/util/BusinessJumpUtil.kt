/*
 * Maps integer codes to screens and starts them on the given Context. There are two independent
 * numbering schemes. openBusinessPage takes a business type and openBusinessPageByGroupId takes a
 * group id, and the same number can open different screens in each: 3 opens
 * RentSellRelatedActivity by type but SecondHandMarketActivity by group. Some screens are reached
 * through MainActivity with an extra_jump_page index, others with a currentPosition extra. No
 * intent flags are added, so callers should pass an Activity context.
 */
package com.prirara.mechanical.util

import android.content.Context
import android.content.Intent
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.MainActivity
import com.prirara.mechanical.activity.data.ConsumablePartsListActivity
import com.prirara.mechanical.activity.data.NeedRentBuyRelatedActivity
import com.prirara.mechanical.activity.data.RentSellRelatedActivity
import com.prirara.mechanical.activity.maintenance.ui.MaintenanceListActivity
import com.prirara.mechanical.activity.project.ui.ProjectInfoListActivity
import com.prirara.mechanical.activity.secondarymarket.ui.SecondHandMarketActivity
import com.prirara.mechanical.activity.shop.ui.ShopHomeActivity
import com.prirara.mechanical.activity.train.TrainHomeActivity
import com.prirara.mechanical.activity.transport.ui.TransportListActivity

object BusinessJumpUtil {

    @JvmStatic
    fun openBusinessPage(context: Context, businessType: Int) {
        when (businessType) {
            // Types 1 and 3 open the same RentSellRelatedActivity. Only 1 sends currentPosition =
            // 1, while 3 leaves the extra out.
            1 -> context.startActivity(
                Intent(context, RentSellRelatedActivity::class.java).apply {
                    putExtra("currentPosition", 1)
                }
            )
            2 -> context.startActivity(
                Intent(context, NeedRentBuyRelatedActivity::class.java)
            )
            3 -> context.startActivity(
                Intent(context, RentSellRelatedActivity::class.java)
            )
            // Mirrors the 1/3 pair for NeedRentBuyRelatedActivity: type 2 sends no extra and type
            // 4 sends currentPosition = 1.
            4 -> context.startActivity(
                Intent(context, NeedRentBuyRelatedActivity::class.java).apply {
                    putExtra("currentPosition", 1)
                }
            )
            5 -> context.startActivity(
                Intent(context, SecondHandMarketActivity::class.java)
            )
            // Types 6 and 7 both land on MainActivity and differ only in the extra_jump_page
            // value, 3 versus 4.
            6 -> context.startActivity(
                Intent(context, MainActivity::class.java).apply {
                    putExtra("extra_jump_page", 3)
                }
            )

            7 -> context.startActivity(
                Intent(context, MainActivity::class.java).apply {
                    putExtra("extra_jump_page", 4)
                }
            )

            11 -> context.startActivity(
                Intent(context, ConsumablePartsListActivity::class.java)
            )

            12 -> context.startActivity(
                Intent(context, TrainHomeActivity::class.java)
            )
            13 -> context.startActivity(
                Intent(context, ProjectInfoListActivity::class.java)
            )

            20 -> context.startActivity(
                Intent(context, ShopHomeActivity::class.java)
            )

            31 -> context.startActivity(
                Intent(context, TransportListActivity::class.java)
            )

            // 保养
            32 -> context.startActivity(
                Intent(context, MaintenanceListActivity::class.java)
            )

        }
    }

    @JvmStatic
    fun openBusinessPageByGroupId(context: Context, businessTypeGroupId: Int) {
        when (businessTypeGroupId) {
            // Group 1 opens RentSellRelatedActivity without currentPosition, matching type 3
            // rather than type 1.
            1 -> context.startActivity(Intent(context, RentSellRelatedActivity::class.java))
            2 -> context.startActivity(Intent(context, NeedRentBuyRelatedActivity::class.java))
            3 -> context.startActivity(Intent(context, SecondHandMarketActivity::class.java))
            4 -> context.startActivity(Intent(context, MaintenanceListActivity::class.java))
            5 -> context.startActivity(Intent(context, ShopHomeActivity::class.java))
            // Group ids map to MainActivity pages crosswise to the business types: group 6 sends
            // extra_jump_page 4, like type 7, and group 11 sends 3, like type 6.
            6 -> context.startActivity(
                Intent(context, MainActivity::class.java).apply {
                    putExtra("extra_jump_page", 4)
                }
            )
            7 -> context.startActivity(Intent(context, ConsumablePartsListActivity::class.java))
            8 -> context.startActivity(Intent(context, TransportListActivity::class.java))
            9 -> context.startActivity(Intent(context, ProjectInfoListActivity::class.java))
            10 -> context.startActivity(Intent(context, TrainHomeActivity::class.java))
            11 -> context.startActivity(
                Intent(context, MainActivity::class.java).apply {
                    putExtra("extra_jump_page", 3)
                }
            )

            else -> ToastKit.make(R.string.stay_tuned).show()
        }
    }
}
