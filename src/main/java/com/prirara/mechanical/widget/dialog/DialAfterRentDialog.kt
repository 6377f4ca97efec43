/*
 * Shows a rent listing inside the shared DialAfterDialog frame, loaded by the id given at
 * construction. onCreate starts the request, and the subscriber shows loading from onStart. On
 * success it hides loading and fills the profile, the info row and the dial section, in that
 * order. On failure it hides loading and toasts the error. setInfo fills a card with the first
 * picture, the title, a detail line joined with " | ", the distance, the first listed price and
 * the refresh time.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.view.LayoutInflater

import cn.renravex.machanical.libcommon.bean.PictureBean
import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.util.business.BusinessHelper
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.prirara.mechanical.R
import com.prirara.mechanical.bean.rent.RentDataBean
import com.prirara.mechanical.data.DataRelatedRepository
import com.prirara.mechanical.databinding.DialAfterRentInfoViewBinding
import com.prirara.mechanical.ext.dp
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MediaHelper

/**
 * 出租信息拨号后展示对话框.
 */
class DialAfterRentDialog(
    context: Context,
    private val id: Long,
) : DialAfterDialog(context) {

    override fun onCreate() {
        super.onCreate()
        // Placed after super.onCreate() so the parent's setup is done before callbacks use its
        // views.
        requestInfo(id)
    }

    private fun requestInfo(id: Long) {
        DataRelatedRepository().rentCalledDetail(id)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<RentDataBean>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: RentDataBean?) {
                    hideLoading()
                    // A null body only hides loading; nothing is filled.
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

    private fun setInfo(data: RentDataBean) {
        val infoBinding = DialAfterRentInfoViewBinding.inflate(
            LayoutInflater.from(context), flInfoContainer, true
        )
        infoBinding.root.setPadding(15.dp, infoBinding.root.paddingTop, 15.dp, infoBinding.root.paddingBottom)
        updateTopMargin(infoBinding.root)

        //设置图片
        PictureBean.getFirstImageUrl(data.pictureVOs).let {
            // Loads the first picture's URL, passed through safeMediaUrl, into a rounded image
            // with a fixed placeholder; the last argument, 5, is the corner value.
            GlideUtils.setRoundImage(context,
                MediaHelper.safeMediaUrl(it),
                R.drawable.szjx_image_placeholder_250_188,
                infoBinding.mRentSellImage,
                5)
        }

        //设置标题
        infoBinding.mTitle.text = data.title ?: ""

        //设置其他信息
        infoBinding.mExpansion.text = listOf(
            data.city ?: "",
            data.manufactureDate?.let {
                // The year is shown only when the date is longer than four characters; for example
                // "2019-05" becomes "2019年", while a bare "2019" is dropped.
                if (it.length > 4) {
                    it.substring(0, 4) + "年"
                } else {
                    // This null, a null city and a workTime of 0 or less all become "", which the
                    // filter removes; for example city "A", "2019-05" and workTime 0 give "A |
                    // 2019年".
                    null
                }
            } ?: "",
            data.workTime.takeIf { it > 0 }
                ?.let { "${it}小时" } ?: ""
        ).filter { it.isNotEmpty() }
            .joinToString(" | ")

        // 设置距离文字
        infoBinding.mDistance.text = BusinessHelper.formatDistance(data.distanceD)

        //设置价格
        val priceList = data.priceVOList.orEmpty()
        // Only the first price entry is shown, with its own name as the unit; a null or empty list
        // clears the price text.
        if (priceList.isNotEmpty()) {
            val priceInfo = priceList[0]
            infoBinding.mPrice.text = BusinessHelper.formatPrice(priceInfo.price, priceInfo.name)
        } else {
            infoBinding.mPrice.text = ""
        }

        //设置发布时间文字
        infoBinding.datetime.text = data.refreshTimeFormatStr
    }
}
