/*
 * Lists the user's own maintenance posts. MaintenanceConverter fills each row, and then this
 * adapter registers the management buttons and the dial icon. fromMode picks which controls show:
 * modes 1 and 2 reveal the item delete button and the dial, mode 4 shows the operation view and
 * hides the dial, and any other mode does the reverse. Last, the operation view's state is set
 * from the item's status.
 */
package com.prirara.mechanical.activity.maintenance.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem
import com.prirara.mechanical.globalview.MyPublishOperationView

/**
 * 维修保养中，我发布的
 */
class UserMaintenanceAdapter @JvmOverloads constructor(
    private val fromMode: Int = 0
) : BaseAdapter<MaintenanceItem, BaseViewHolder>(R.layout.maintenance_item_user) {

    /**
     * The first argument is true only for modes 0, 1 and 2.
     */
    private val converter = MaintenanceConverter(
        fromMode == 0
                || fromMode == 1
                || fromMode == 2,
        fromMode
    )

    override fun convert(helper: BaseViewHolder, item: MaintenanceItem) {
        converter.convert(context, this, helper, item)
        helper.addOnClickListener(
            R.id.refresh_btn,
            R.id.edit_btn,
            R.id.out_away_btn,
            R.id.put_away_btn,
            R.id.delete_btn,
            R.id.iv_dial,
            R.id.illegal_delete_btn,
        )

        if (fromMode == 1
            || fromMode == 2
        ) {
            helper.addOnClickListener(R.id.item_delete_btn)
                .setGone(R.id.item_delete_btn, true)
                .setVisible(R.id.iv_dial, true)
        } else {
            if (fromMode == 4) {
                helper.setGone(R.id.operation_view, true)
                    .setGone(R.id.iv_dial, false)
            } else {
                helper.setGone(R.id.operation_view, false)
                    .setGone(R.id.iv_dial, true)
            }
        }
        helper.getView<MyPublishOperationView>(R.id.operation_view)
            .changeState(item.getStatus(), item)
    }
}
