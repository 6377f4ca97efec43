/*
 * Single-layout list adapter for recruitment rows. Each row shows the description, with a
 * full-staff icon in front when isStop is set, plus the location, the modified time as month/day
 * hour:minute, and a privacy phone view set up from the item. Taps on ivDial go to the adapter's
 * child-click listener.
 */
package com.prirara.mechanical.job.recruitment.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.lang.DateUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.ext.addIconBeforeText
import com.prirara.mechanical.job.common.bean.DialInfoProvider
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItem
import com.prirara.mechanical.widget.PrivacyPhoneDisplayView

class PersonRecruitmentListAdapter :
    BaseAdapter<RecruitmentItem, BaseViewHolder>(R.layout.person_recruitment_list_item) {

    override fun convert(holder: BaseViewHolder, item: RecruitmentItem) {
        holder.addOnClickListener(R.id.ivDial)

        holder.setText(
            R.id.tvDesc, if (item.isStop) addIconBeforeText(
                context, item.description, R.drawable.recruitment_full_stuff_tag
            ) else item.description
        )
            .setText(R.id.tvLocation, item.location)
            .setText(R.id.tvDatetime, DateUtil.format(item.gmtModified, "MM月dd日 HH:mm"))

        holder.getView<PrivacyPhoneDisplayView>(R.id.privacyPhoneView)
            .setup(item as DialInfoProvider)

        // setGone takes isTop as its visible flag, so the top marker shows only on top items and
        // is gone otherwise.
        holder.setGone(R.id.ivTop, item.isTop)
    }
}
