/*
 * Runs the top action for one business type. run checks login, then real-name auth, and only then
 * asks the server for a business id. A user who is not logged in is sent to login, and an
 * unverified user gets a warning dialog that leads to real-name auth. A positive id opens the
 * matching top activity with the id as extra_id. A null or non-positive id prompts the user to
 * publish first and can open the matching publish activity. A loading indicator covers the request
 * until success or failure.
 */
package com.prirara.mechanical.util

import android.content.Context
import android.content.Intent
import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.login.LoginEntryActivity
import com.prirara.mechanical.activity.publish.PublishBuyActivity
import com.prirara.mechanical.activity.publish.PublishNeedRentActivity
import com.prirara.mechanical.activity.publish.PublishRentActivity
import com.prirara.mechanical.activity.publish.PublishSellActivity
import com.prirara.mechanical.activity.realnameauth.util.toRealNameAuth
import com.prirara.mechanical.activity.top.activity.BuyTopActivity
import com.prirara.mechanical.activity.top.activity.FindjobTopActivity
import com.prirara.mechanical.activity.top.activity.NeedRentTopActivity
import com.prirara.mechanical.activity.top.activity.RecruitmentTopActivity
import com.prirara.mechanical.activity.top.activity.RentTopActivity
import com.prirara.mechanical.activity.top.activity.SellTopActivity
import com.prirara.mechanical.data.CommonDataRepository
import com.prirara.mechanical.ext.strictShow
import com.prirara.mechanical.job.dialog.LoadingHelper
import com.prirara.mechanical.job.findjob.ui.FindJobPublishActivity2
import com.prirara.mechanical.job.recruitment.ui.RecruitmentPublishActivity
import com.prirara.mechanical.job.util.MemberHelper
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.widget.dialog.PositiveButtonDialog
import com.prirara.mechanical.widget.dialog.RealnameAuthWarningDialog

/**
 * context both starts activities and hosts dialogs, and startActivity here sets no
 * FLAG_ACTIVITY_NEW_TASK, so an Activity context fits.
 */
class WantTop(private val context: Context, private val businessType: Int) {
    private val repo = CommonDataRepository()

    fun run() {
        // After login the user has to start run again, since nothing resumes this flow.
        if (MemberHelper.isNotLogin()) {
            val intent = Intent(context, LoginEntryActivity::class.java)
            context.startActivity(intent)
            return
        }

        // Reached only after the login check, so member info is expected to exist here.
        val memberBean = MemberHelper.requireMemberInfo()
        if (memberBean.isMemberAuth) {
            request(businessType)
        } else {
            // Unverified members never reach request; the auth click starts real-name auth and
            // dismisses the dialog without retrying run.
            RealnameAuthWarningDialog.show(
                context,
                2,
                object : RealnameAuthWarningDialog.OnAuthClickListener {
                    override fun onAuthClick(dialog: RealnameAuthWarningDialog) {
                        toRealNameAuth(context)
                        dialog.dismiss()
                    }
                })
        }

    }

    /**
     * The reply decides between the top page and the publish prompt.
     */
    private fun request(businessType: Int) {
        repo.getNewBusinessId(businessType)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<Long>() {
                // Loading shows before the request starts, so both onSuccess and onFailure hide it
                // first.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(data: Long?) {
                    hideLoading()

                    // Null, 0 or negative ids all mean nothing to top: 0 shows the publish prompt,
                    // while 1234 opens the top page for id 1234.
                    if (data == null || data <= 0) {
                        showPublishDialog()
                    } else {
                        toTopPage(businessType, data)
                    }
                }

                override fun onFailure(ex: HttpException?) {
                    hideLoading()

                    // With a null exception only the loader is hidden and no message is shown.
                    ex?.let { ToastKit.make(it.displayMessage).show() }
                }
            })
    }

    /**
     * Both buttons return true from onClick; the negative one does nothing else, and the positive
     * one opens the publish page for the same businessType.
     */
    private fun showPublishDialog() {
        PositiveButtonDialog(context).apply {
            title = context.getString(R.string.warm_prompt)
            content = context.getString(R.string.want_top_but_no_publish_data)
            negativeText = context.getString(R.string.think_again)
            positiveText = context.getString(R.string.go_publish)
            setNegative(object : PositiveButtonDialog.OnBtnClickListener {
                override fun onClick(self: PositiveButtonDialog): Boolean {
                    return true
                }
            })

            setPositive(object : PositiveButtonDialog.OnBtnClickListener {
                override fun onClick(self: PositiveButtonDialog): Boolean {
                    toPublishPage(businessType)
                    return true
                }
            })
        }.strictShow()
    }

    /**
     * Types 1, 2, 3, 4, 6 and 7 each open their own top activity with the id under extra_id; any
     * other type starts nothing.
     */
    private fun toTopPage(businessType: Int, businessId: Long) {
        when (businessType) {
            6 -> {
                val intent = Intent(context, RecruitmentTopActivity::class.java)
                intent.putExtra("extra_id", businessId)
                context.startActivity(intent)
            }
            7 -> {
                val intent = Intent(context, FindjobTopActivity::class.java)
                intent.putExtra("extra_id", businessId)
                context.startActivity(intent)
            }
            4 -> {
                val intent = Intent(context, BuyTopActivity::class.java)
                intent.putExtra("extra_id", businessId)
                context.startActivity(intent)
            }
            3 -> {
                val intent = Intent(context, SellTopActivity::class.java)
                intent.putExtra("extra_id", businessId)
                context.startActivity(intent)
            }
            1 -> {
                val intent = Intent(context, RentTopActivity::class.java)
                intent.putExtra("extra_id", businessId)
                context.startActivity(intent)
            }
            2 -> {
                val intent = Intent(context, NeedRentTopActivity::class.java)
                intent.putExtra("extra_id", businessId)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Covers the same six types as toTopPage; any other type opens no page.
     */
    private fun toPublishPage(businessType: Int) {
        when (businessType) {
            6 -> {
                val intent = Intent(context, RecruitmentPublishActivity::class.java)
                context.startActivity(intent)
            }
            7 -> {
                val intent = Intent(context, FindJobPublishActivity2::class.java)
                context.startActivity(intent)
            }
            4 -> {
                val intent = Intent(context, PublishBuyActivity::class.java)
                context.startActivity(intent)
            }
            3 -> {
                val intent = Intent(context, PublishSellActivity::class.java)
                context.startActivity(intent)
            }
            1 -> {
                val intent = Intent(context, PublishRentActivity::class.java)
                context.startActivity(intent)
            }
            2 -> {
                val intent = Intent(context, PublishNeedRentActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    private fun showLoading() {
        LoadingHelper.show(context)
    }

    /**
     * Called on success and on failure alike, so the loader from onStart is dismissed once per
     * request.
     */
    private fun hideLoading() {
        LoadingHelper.dismiss()
    }
}
