/*
 * Shows the after-call dialog for a job-seeker post. It fetches the post detail by id, inflates a
 * summary into the info container, then hands the same detail to setDialInfo to pick the phone
 * panel. It never calls setProfile, so the top container stays empty. The loading indicator wraps
 * the request, and a failure shows a toast only.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater

import androidx.core.view.isVisible

import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.prirara.mechanical.R
import com.prirara.mechanical.data.DataRelatedRepository
import com.prirara.mechanical.databinding.DialAfterFindjobInfoViewBinding
import com.prirara.mechanical.ext.dp
import com.prirara.mechanical.job.findjob.bean.FindJobDetail
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.MediaHelper

class DialAfterFindjobDialog(context: Context, private val id: Long) : DialAfterDialog(context) {

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate(), so flInfoContainer and flDialContainer are ready when the
        // response arrives.
        requestInfo(id)
    }

    private fun requestInfo(id: Long) {
        DataRelatedRepository()
                .findjobCalledDetail(id)
                .compose(RxScheduler.flo_io_main())
                .subscribe(object : NetSubscriber<FindJobDetail>() {

                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun onSuccess(data: FindJobDetail?) {
                        hideLoading()
                        // An empty success body leaves both containers empty.
                        data ?: return
                        setInfo(data)
                        // FindJobDetail is used as the DialInfoProvider, so its privacy flag
                        // decides which panel appears.
                        setDialInfo(data)
                    }

                    override fun onFailure(ex: HttpException?) {
                        hideLoading()
                        ex?.let { ToastKit.make(it.displayMessage).show() }
                    }
                })
    }

    private fun setInfo(data: FindJobDetail) {
        val binding = DialAfterFindjobInfoViewBinding.inflate(LayoutInflater.from(context), flInfoContainer, true)
        binding.root.let {
            it.setPadding(15.dp, it.paddingTop, 15.dp, it.paddingBottom)
            updateTopMargin(it)
        }

        // The whole work-type text gets one light grey background span, from 0 to its length.
        val builder = SpannableStringBuilder(data.workTypeNames)
        builder.setSpan(BackgroundColorSpan(Color.parseColor("#F2F3F8")), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvWorkType.text = builder

        binding.tvName.text = data.realname
        binding.tvRealnameAuthTag.isVisible = data.isMemberAuth
        binding.tvProfile.text = data.getExtraInfo
        // A null or empty identity name hides the identity view and clears its text.
        if (data.workIdentityName.isNullOrEmpty()) {
            binding.tvIdentity.text = ""
            binding.tvIdentity.isVisible = false
        } else {
            binding.tvIdentity.text = data.workIdentityName
            binding.tvIdentity.isVisible = true
        }
        // The description text and its icon are shown or hidden together.
        val hasDesc = data.description.isNullOrEmpty() == false
        binding.tvDesc.text = if (hasDesc) data.description else ""
        binding.tvDesc.isVisible = hasDesc
        binding.ivDesc.isVisible = hasDesc
        // An age of zero or less leaves tvAge with whatever text the layout sets.
        if (data.age > 0) {
            binding.tvAge.text = "${data.age}岁"
        }
        // The avatar goes through safeMediaUrl and is loaded as a circle, with the default person
        // drawable as fallback.
        GlideLoader.getInstance().showImageCircle(context, MediaHelper.safeMediaUrl(data.avatar), R.drawable.ic_person_avatar_default, binding.ivAvatar)
    }

    /**
     * Builds the gender and nationality line. A gender of 1 gives the male string, and any other
     * value gives the female string. For example, gender 1 with a nationality gives the male
     * string, a space, then the nationality. With no nationality, the result keeps a trailing
     * space.
     */
    private val FindJobDetail.getExtraInfo: String
        get() {
            val builder = StringBuilder()
            val genderStr = context.getString(if (gender == 1) R.string.base_info_gander_male else R.string.base_info_gander_female)
            // The gender part is skipped only if the chosen string resource is empty.
            if (StrUtil.isNotEmpty(genderStr)) {
                builder.append(genderStr)
                builder.append(" ")
            }
            if (nationalityName.isNullOrEmpty() == false) {
                builder.append(nationalityName)
            }
            return builder.toString()
        }
}
