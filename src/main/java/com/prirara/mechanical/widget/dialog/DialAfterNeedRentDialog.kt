/*
 * Shows a rent-wanted listing's details inside the shared DialAfterDialog frame, loaded by the
 * listing id given at construction. onCreate starts the request. The subscriber shows loading from
 * onStart. On success it hides loading and fills the profile, the info row and the dial section,
 * in that order. On failure it hides loading and toasts the error. setInfo inflates its own row
 * into the parent's flInfoContainer, so the parent supplies the container, the margins and the
 * loading view.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.view.LayoutInflater

import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.util.business.BusinessHelper
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.prirara.mechanical.R
import com.prirara.mechanical.bean.rent.NeedRentDataBean
import com.prirara.mechanical.data.DataRelatedRepository
import com.prirara.mechanical.databinding.DialAfterNeedRentInfoViewBinding
import com.prirara.mechanical.ext.dp
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

/**
 * 求租信息拨号后展示对话框.
 */
class DialAfterNeedRentDialog(
    context: Context,
    private val id: Long,
) : DialAfterDialog(context) {

    override fun onCreate() {
        super.onCreate()
        // The request starts only after super.onCreate(), so the parent's setup has run before any
        // callback touches its views.
        requestInfo(id)
    }

    private fun requestInfo(id: Long) {
        DataRelatedRepository().needRentCalledDetail(id)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<NeedRentDataBean>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: NeedRentDataBean?) {
                    hideLoading()
                    // A null body still hides loading but leaves every section unfilled and shows
                    // no toast.
                    data ?: return
                    setProfile(data)
                    setInfo(data)
                    setDialInfo(data)
                }

                override fun onFailure(ex: HttpException?) {
                    hideLoading()
                    ex?.let { ToastKit.make(it.displayMessage).show() }
                }
            })
    }

    private fun setInfo(data: NeedRentDataBean) {
        // With attachToParent set to true, the row is added straight into flInfoContainer, and
        // each call would add another row.
        val infoBinding = DialAfterNeedRentInfoViewBinding.inflate(
            LayoutInflater.from(context), flInfoContainer, true
        )
        // Only the horizontal padding is forced to 15dp; the layout's own top and bottom padding
        // is kept.
        infoBinding.root.setPadding(15.dp, infoBinding.root.paddingTop, 15.dp, infoBinding.root.paddingBottom)
        updateTopMargin(infoBinding.root)

        infoBinding.tvTitle.text = data.title
        infoBinding.tvDatetime.text = data.refreshTimeFormatStr

        // listOfNotNull drops a null city or a null distance string, so no empty segment is
        // joined; with a null city the text starts with the days string.
        infoBinding.tvExtraInfo.text = listOfNotNull(
            data.city,
            context.getString(R.string.need_rent_search_days, data.days),
            BusinessHelper.formatDistance(data.distanceD),
        ).joinToString(separator = " | ")
    }
}
