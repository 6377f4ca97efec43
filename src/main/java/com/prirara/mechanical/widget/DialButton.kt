/*
 * Shows a dial icon from construction on and picks its label from a dial info provider; a null
 * provider leaves the current text untouched.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.DialInfoProvider

class DialButton(context: Context, attrs: AttributeSet? = null) : LightBlueButton(context, attrs) {

    init {
        setIcon(R.drawable.ic_dial_10dp)
    }

    fun setDialInfo(dialInfo: DialInfoProvider?) {
        if (dialInfo == null) return

        setText(
            when {
                // Privacy type is tested first, so a provider with privacyTypeId 3 and
                // businessType 7 still gets contact_free.
                dialInfo.privacyTypeId == 3 -> R.string.contact_free
                dialInfo.businessType == 7 -> R.string.contact_worker
                else -> R.string.contact_boss
            }
        )
    }
}
