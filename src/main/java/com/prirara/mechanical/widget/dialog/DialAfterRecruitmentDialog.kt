/*
 * Shows a recruitment post's publisher and description inside the shared DialAfterDialog frame,
 * loaded by the id given at construction. onCreate starts the request, and the subscriber shows
 * loading from onStart. On success it hides loading, builds the header and description in setInfo,
 * then fills the dial section. Unlike the rent dialogs it never calls setProfile, because the
 * publisher header lives in its own inflated row. A failure hides loading and toasts the error.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.view.LayoutInflater

import androidx.core.view.isVisible

import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.prirara.mechanical.R
import com.prirara.mechanical.data.DataRelatedRepository
import com.prirara.mechanical.databinding.DialAfterRecruitmentInfoViewBinding
import com.prirara.mechanical.ext.dp
import com.prirara.mechanical.job.recruitment.bean.RecruitmentDetail
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.MediaHelper

/**
 * 招募拨号后展示对话框.
 */
class DialAfterRecruitmentDialog(
    context: Context,
    private val id: Long,
) : DialAfterDialog(context) {

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate(), so the parent's views are set up before the response fills
        // them.
        requestInfo(id)
    }

    private fun requestInfo(id: Long) {
        DataRelatedRepository().recruitmentCalledDetail(id)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<RecruitmentDetail>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: RecruitmentDetail?) {
                    hideLoading()
                    // A null body leaves the dialog empty, with loading hidden and no toast.
                    data ?: return
                    setInfo(data)
                    setDialInfo(data)
                }

                override fun onFailure(ex: HttpException?) {
                    hideLoading()
                    ex?.let { ToastKit.make(it.displayMessage).show() }
                }
            })
    }

    private fun setInfo(data: RecruitmentDetail) {
        // attachToParent is true, so the inflated row goes directly into the parent's
        // flInfoContainer.
        val infoBinding = DialAfterRecruitmentInfoViewBinding.inflate(
            LayoutInflater.from(context), flInfoContainer, true
        )
        infoBinding.root.setPadding(15.dp, infoBinding.root.paddingTop, 15.dp, infoBinding.root.paddingBottom)
        updateTopMargin(infoBinding.root)

        // 头像
        val avatarDefaultRes = if (data.isCompany) {
            R.drawable.ic_job_company_avatar_default
        } else {
            R.drawable.ic_person_avatar_default
        }
        // The avatar is loaded as a circle from the sanitized URL, using a company or a personal
        // default drawable depending on isCompany.
        GlideLoader.getInstance().showImageCircle(
            context,
            MediaHelper.safeMediaUrl(data.avatar),
            avatarDefaultRes,
            infoBinding.includeHeader.ivAvatar
        )

        // 昵称
        infoBinding.includeHeader.tvNickname.text = data.realName

        // 存在实名认证标签
        if (!data.isCompany) {
            // Only personal accounts set the real-name tag; for companies the tag keeps the
            // visibility its layout defines.
            infoBinding.includeHeader.ivRealnameAuthTag.isVisible = data.isMemberAuth
        }

        // 活跃状态
        infoBinding.includeHeader.tvActiveStatus.text = data.activeState

        // 身份值
        if (data.hasIdentityVal()) {
            // The identity value is shown only when hasIdentityVal() is true.
            infoBinding.includeHeader.tvIdentityVal.isVisible = true
            infoBinding.includeHeader.tvIdentityVal.text = data.identityVal
        } else {
            // Clearing the text as well as hiding the view leaves no stale value in the header.
            infoBinding.includeHeader.tvIdentityVal.isVisible = false
            infoBinding.includeHeader.tvIdentityVal.text = ""
        }

        // 详细信息简述
        infoBinding.tvDesc.text = data.description
    }
}
