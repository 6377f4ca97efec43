/*
 * Shows the after-call dialog for one buy post. On creation it fetches the post detail by id, then
 * fills the base dialog's three containers: the member profile on top, a post summary in the
 * middle and the dial panel at the bottom. A loading indicator wraps the request. On failure it
 * only shows a toast, and the containers stay empty.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.core.view.isVisible

import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.util.business.BusinessHelper
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.prirara.mechanical.bean.sell.BuyDataBean
import com.prirara.mechanical.data.DataRelatedRepository
import com.prirara.mechanical.databinding.DialAfterBuyInfoViewBinding
import com.prirara.mechanical.ext.dp
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException

/**
 * The id is passed unchanged to the detail request when the dialog is created.
 */
class DialAfterBuyDialog(context: Context, private val id: Long) : DialAfterDialog(context) {

    override fun onCreate() {
        super.onCreate()
        // This must run after super.onCreate(), because the containers that the callbacks fill are
        // looked up there.
        requestInfo(id)
    }

    private fun requestInfo(id: Long) {
        DataRelatedRepository()
                .buyCalledDetail(id)
                .compose(RxScheduler.flo_io_main())
                .subscribe(object : NetSubscriber<BuyDataBean>() {

                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun onSuccess(data: BuyDataBean?) {
                        hideLoading()
                        // A successful response with no body leaves the dialog open with no
                        // content.
                        data ?: return
                        // The same bean serves as the profile source and as the DialInfoProvider,
                        // so the phone panel is chosen from this response.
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

    private fun setInfo(data: BuyDataBean) {
        // Because the view is attached to flInfoContainer, its layout params come from that
        // container, which lets updateTopMargin set a margin when they are margin params.
        val binding = DialAfterBuyInfoViewBinding.inflate(LayoutInflater.from(context), flInfoContainer, true)
        binding.root.let {
            it.setPadding(15.dp, it.paddingTop, 15.dp, it.paddingBottom)
            updateTopMargin(it)
        }

        binding.tvTitle.text = data.title

        // Only a null description hides the view. An empty string still shows an empty, visible
        // text view.
        data.description?.let {
            binding.tvDesc.text = it
            binding.tvDesc.isVisible = true
        } ?: binding.tvDesc.run {
            text = ""
            isVisible = false
        }

        binding.tvDatetime.text = data.refreshTimeFormatStr

        // Null parts are dropped before joining. For example, a city with no distance gives just
        // the city, and both give "city | distance".
        binding.tvExtraInfo.text = listOf(data.city, BusinessHelper.formatDistance(data.distanceD))
                .filterNotNull()
                .joinToString(" | ")
    }
}
