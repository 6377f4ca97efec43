/*
 * Pops up a centered XPopup dialog whose recharge button opens PointsRechargeActivity. The
 * backPage flag is passed to that activity as the "extra_paid_finish" extra, and the dialog then
 * dismisses itself. The static show() helper builds and shows a new instance on each call, so Java
 * callers need no builder code.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.content.Intent
import android.widget.Button

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.job.points.ui.PointsRechargeActivity

@Deprecated("see PointRechargeDialog.kt")
class PointsNotEnoughDialog2 @JvmOverloads constructor(
    context: Context,
    private val backPage: Boolean = false,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.points_not_enough_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btn_recharge).setOnClickListener {
            val intent = Intent(context, PointsRechargeActivity::class.java)
            intent.putExtra("extra_paid_finish", backPage)
            // The dialog is dismissed after the activity is started, so it does not stay open
            // behind the recharge page.
            context.startActivity(intent)
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(context: Context, backPage: Boolean = false) {
            // Each call creates a new dialog; repeated calls stack separate popups.
            XPopup.Builder(context)
                .asCustom(PointsNotEnoughDialog2(context, backPage))
                .show()
        }
    }
}
