/*
 * Holds two optional button listeners and shows a confirm/cancel dialog with a fixed title and
 * text through CircleDialog on the given FragmentManager.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.prirara.mechanical.R
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.view.listener.OnButtonClickListener

/**
 * 离开置顶弹框。
 */
class TopOutAwayDialogHelper(
    var onPositiveClickListener: OnButtonClickListener? = null,
    var onNegativeClickListener: OnButtonClickListener? = null,
) {

    /**
     * Each call builds a new dialog from the current listener values. Outside taps do not close
     * it, and a null listener is passed through as is.
     */
    fun show(context: Context, fragmentManager: FragmentManager) {
        val title = context.getString(R.string.top_out_away_title)
        val content = context.getString(R.string.top_out_away_text)
        val positiveText = context.getString(R.string.confirm)
        val negativeText = context.getString(R.string.cancel)
        CircleDialog.Builder()
            .setTitle(title)
            .setText(content)
            .setWidth(0.75f)
            .setPositive(positiveText, onPositiveClickListener)
            .setNegative(negativeText, onNegativeClickListener)
            .setCanceledOnTouchOutside(false)
            .show(fragmentManager)
    }
}
