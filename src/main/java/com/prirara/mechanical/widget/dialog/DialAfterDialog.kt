/*
 * Base centre popup for the after-call dialogs. Subclasses fill three containers that are looked
 * up in onCreate: a profile on top, their own summary in the middle, and a dial panel that this
 * class manages at the bottom. setDialInfo stores the provider and picks the first panel. A
 * privacy number shows a request panel whose confirm button asks the server for the real phone. An
 * empty answer swaps in an invite panel, and a non-empty answer swaps in a copy panel. Each swap
 * clears the dial container first, and the stored provider feeds both network requests.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.renravex.machanical.libcommon.network.RxScheduler
import cn.renravex.machanical.libcommon.util.ClipboardUtil
import cn.renravex.machanical.libcommon.widget.ToastKit

import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.IMemberTypeItem
import com.prirara.mechanical.data.CommonDataRepository
import com.prirara.mechanical.ext.dp
import com.prirara.mechanical.job.common.bean.DialInfoProvider
import com.prirara.mechanical.job.dialog.LoadingHelper
import com.prirara.mechanical.network.NetSubscriber
import com.prirara.mechanical.network.exception.HttpException
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.SystemSettingHelper
import com.prirara.mechanical.util.business.MemberTypeViewOptions
import com.prirara.mechanical.util.business.addMemberTypeView

abstract class DialAfterDialog(context: Context) : CenterPopupView(context) {
    /**
     * The lateinit containers are usable only after onCreate. Touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var flTopContainer: ViewGroup

    protected lateinit var flInfoContainer: ViewGroup

    protected lateinit var flDialContainer: ViewGroup

    override fun onCreate() {
        super.onCreate()

        flTopContainer = findViewById(R.id.flTopContainer)
        flInfoContainer = findViewById(R.id.flInfoContainer)
        flDialContainer = findViewById(R.id.flDialContainer)
    }

    /**
     * A null item adds nothing. The profile view is built with its "more" part hidden.
     */
    protected fun setProfile(data: IMemberTypeItem?) {
        data ?: return
        val options = MemberTypeViewOptions(
                moreVisible = false
        )
        addMemberTypeView(flTopContainer, data, options)
    }

    /**
     * Holds the provider for the later real-phone and invite requests. While it is null, both
     * requests return without doing anything.
     */
    private var dialInfo: DialInfoProvider? = null

    protected fun setDialInfo(dialInfo: DialInfoProvider?) {
        // The provider is stored before the null check, so passing null clears any earlier
        // provider but leaves the current panel in place.
        this.dialInfo = dialInfo
        dialInfo ?: return
        // A privacy-protected number has to be requested before it can be copied
        if (dialInfo.isPrivacy) {
            setupGetRealPhoneView()
        } else {
            // A null dialPhone is shown as an empty string, and the copy button copies that same
            // string.
            setupCopyPhoneView(dialInfo.nickName, dialInfo.dialPhone.orEmpty())
        }
    }

    private fun setupGetRealPhoneView() {
        // Clearing first keeps a single panel in the container when one panel replaces another.
        flDialContainer.removeAllViews()
        // The view is inflated without attaching it and then added, so it gets the container's
        // layout params before updateTopMargin reads them.
        val contentView = LayoutInflater.from(context).inflate(R.layout.dial_after_get_real_phone_view, flDialContainer, false)
        flDialContainer.addView(contentView)
        updateTopMargin(contentView)
        val tvContent = contentView.findViewById<TextView>(R.id.tvContent)
        val serviceTel = SystemSettingHelper.getServiceTelFormat()
        val hint = context.getString(R.string.dial_after_get_phone_hint)
        // The service number follows the hint text directly. With a hint of 10 characters and a
        // number of 13, the clickable span covers 10 to 23.
        val spannable = SpannableString("$hint$serviceTel")
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                MyTools.callPhone(context, serviceTel)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Shows the number in the light primary colour with no underline.
                ds.color = ContextCompat.getColor(context, R.color.sz_primary_light)
                ds.isUnderlineText = false
            }
        }, hint.length, hint.length + serviceTel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text = spannable
        // Without LinkMovementMethod, the ClickableSpan would never receive the tap that places
        // the call.
        tvContent.movementMethod = LinkMovementMethod.getInstance()

        contentView.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        contentView.findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            requestRealPhone()
        }
    }

    private fun setupInviteView() {
        flDialContainer.removeAllViews()
        val contentView = LayoutInflater.from(context).inflate(R.layout.dial_after_invite_view, flDialContainer, false)
        flDialContainer.addView(contentView)
        updateTopMargin(contentView)

        contentView.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        contentView.findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            requestInvite()
        }
    }

    private fun setupCopyPhoneView(name: String?, phone: String) {
        flDialContainer.removeAllViews()
        val contentView = LayoutInflater.from(context).inflate(R.layout.dial_after_copy_real_phone_view, flDialContainer, false)
        flDialContainer.addView(contentView)
        updateTopMargin(contentView)

        val tvName = contentView.findViewById<TextView>(R.id.tvName)
        val tvPhone = contentView.findViewById<TextView>(R.id.tvPhone)

        tvName.text = name
        tvPhone.text = phone

        contentView.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        contentView.findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            // Confirm copies the number, shows a toast and closes the dialog.
            ClipboardUtil.copyTextToClipboard(phone)
            ToastKit.make("已复制号码").show()
            dismiss()
        }
    }

    private fun requestRealPhone() {
        // The provider is read once here for the request parameters.
        val info = dialInfo ?: return
        CommonDataRepository()
                .businessRealPhone(info.id, info.businessType)
                .compose(RxScheduler.flo_io_main())
                .subscribe(object : NetSubscriber<String>() {

                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun onSuccess(data: String?) {
                        hideLoading()

                        // A null or empty number means none is available yet, so the user is
                        // offered the invite panel instead.
                        if (data.isNullOrEmpty()) {
                            setupInviteView()
                        } else {
                            // The provider is read again, because setDialInfo may have changed or
                            // cleared it while the request was running.
                            val info = dialInfo ?: return
                            setupCopyPhoneView(info.nickName, data)
                        }
                    }

                    // After a failure the request panel stays in place, so confirm can be tapped
                    // again.
                    override fun onFailure(ex: HttpException?) {
                        hideLoading()
                        ex?.let { ToastKit.make(it.displayMessage).show() }
                    }
                })
    }

    /**
     * Unlike requestRealPhone, this request closes the dialog after both success and failure.
     */
    private fun requestInvite() {
        val info = dialInfo ?: return
        CommonDataRepository()
                .inviteOpenRealPhoneAuth(info.id, info.businessType)
                .compose(RxScheduler.flo_io_main())
                .subscribe(object : NetSubscriber<String>() {

                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun onSuccess(data: String?) {
                        hideLoading()
                        ToastKit.make(R.string.dial_after_invite_success).show()
                        dismiss()
                    }

                    override fun onFailure(ex: HttpException?) {
                        hideLoading()
                        ex?.let { ToastKit.make(it.displayMessage).show() }
                        dismiss()
                    }
                })
    }

    /**
     * Only margin layout params get the 10dp top margin. The params are assigned back so the
     * change takes effect.
     */
    protected fun updateTopMargin(view: View) {
        val layoutParams = view.layoutParams as ViewGroup.LayoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = 10.dp
        }
        view.layoutParams = layoutParams
    }

    /**
     * The loading indicator goes through LoadingHelper, not through this popup. Every request
     * pairs its show with a hide in both callbacks.
     */
    protected fun showLoading() {
        LoadingHelper.show(context)
    }

    protected fun hideLoading() {
        LoadingHelper.dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.dial_after_dialog
}
