/*
 * Binds each RecruitmentItem into a company card row: location, a formatted refresh time, a
 * description that gets a leading icon when the item is stopped, and a privacy phone view. Taps on
 * the dial icon are registered as child clicks, so the hosting screen's item-child click listener
 * handles them.
 */
package com.prirara.mechanical.job.company.adapter

import android.widget.TextView
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.lang.DateUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.ext.addIconBeforeText
import com.prirara.mechanical.job.common.bean.DialInfoProvider
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItem
import com.prirara.mechanical.widget.PrivacyPhoneDisplayView

class CompanyCardAdapter : BaseAdapter<RecruitmentItem, BaseViewHolder>(R.layout.company_card_item) {

    override fun convert(holder: BaseViewHolder, item: RecruitmentItem) {
        holder.addOnClickListener(R.id.iv_dial)
        holder.setText(R.id.tv_job_recruitment_location, item.location)
        // A refresh time of zero or less clears the text, so recycled rows never keep a previous
        // date.
        if (item.refreshTime > 0) {
            holder.setText(R.id.tv_refresh_time, DateUtil.format(item.refreshTime, "MM月dd日 HH:mm"))
        } else {
            holder.setText(R.id.tv_refresh_time, "")
        }
        val tvDec = holder.getView<TextView>(R.id.tv_dec)
        if (item.isStop) {
            val desc = item.description
            tvDec.text = addIconBeforeText(context, desc, R.drawable.recruitment_full_stuff_tag)
        } else {
            tvDec.text = item.description
        }
        val phoneView = holder.getView<PrivacyPhoneDisplayView>(R.id.privacyPhoneView)
        phoneView.setup(item as DialInfoProvider)
    }

}
