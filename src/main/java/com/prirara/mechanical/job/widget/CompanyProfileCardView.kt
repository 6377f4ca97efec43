/*
 * Shows a company card with a circular avatar, a name, labels for the work types and an optional
 * identity line, all through a view binding attached to this FrameLayout. The two setData
 * overloads fill the same views and differ only in the action icon. The overload that takes
 * dialInfo shows the dial icon and hides the more icon, and the other overload does the reverse.
 * Each call sets every view again, so a card can be reused for a new member without leftover
 * state.
 */
package com.prirara.mechanical.job.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.prirara.mechanical.R
import com.prirara.mechanical.databinding.CompanyProfileCardViewBinding
import com.prirara.mechanical.job.common.bean.DialInfoProvider
import com.prirara.mechanical.job.common.bean.WorkType
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.job.util.JobMediaUtil
import com.prirara.mechanical.util.DialHelper

/**
 * 公司信息显示卡片
 * 用来显示公司信息
 * 头像、公司名称、经营范围
 */
class CompanyProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true makes the layout's views children of this
     * FrameLayout as soon as the card is built.
     */
    private val binding: CompanyProfileCardViewBinding = CompanyProfileCardViewBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )

    private var memberId: Long = 0

    init {
        // Each label shows the name of its WorkType, so every non-null item passed to labelView
        // must be a WorkType for this cast to succeed.
        binding.labelView.setTextProvider { (it as WorkType).name }
    }

    /**
     * 设置卡片数据
     *
     * @param memberId    成员id
     * @param name        显示的名字
     * @param avatar      显示的头像
     * @param workTypes   经营范围
     * @param identityVal 身份文字
     * @param dialInfo    电话信息
     */
    fun setData(
        memberId: Long?, name: String?, avatar: String?,
        workTypes: List<WorkType?>?, identityVal: String? = null, dialInfo: DialInfoProvider? = null
    ) {
        // A null memberId is stored as 0.
        this.memberId = memberId ?: 0L
        // The avatar URL goes through JobMediaUtil.safeUrl before loading, and
        // ic_company_avatar_default is passed as the fallback image for a circular load into
        // ivAvatar.
        GlideLoader.getInstance().showImageCircle(
            context,
            JobMediaUtil.safeUrl(avatar),
            R.drawable.ic_company_avatar_default,
            binding.ivAvatar
        )
        binding.tvName.text = name ?: ""
        binding.labelView.setData(workTypes)
        binding.ivMore.visibility = View.GONE
        binding.ivDial.visibility = View.VISIBLE
        // The listener keeps the dialInfo from this call. When that dialInfo is null, the icon
        // stays visible but a tap does nothing.
        binding.ivDial.setOnClickListener {
            if (dialInfo != null) {
                DialHelper.getInstance().dial(context, dialInfo)
            }
        }
        // The identity line is shown only when the text is neither null nor empty. Otherwise the
        // view is hidden and its text is cleared, so a reused card does not keep the previous
        // member's identity.
        if (!identityVal.isNullOrEmpty()) {
            binding.tvIdentityVal.visibility = View.VISIBLE
            binding.tvIdentityVal.text = identityVal
        } else {
            binding.tvIdentityVal.visibility = View.GONE
            binding.tvIdentityVal.text = ""
        }
    }

    /**
     * Kotlin prefers the candidate with fewer defaulted parameters left out. So a call with four
     * arguments, or with five including identityVal, resolves here, and only a call that supplies
     * dialInfo reaches the dial overload. For example, setData(id, name, url, types) gives a card
     * with the more icon and no dial icon.
     */
    fun setData(
        memberId: Long?, name: String?, avatar: String?,
        workTypes: List<WorkType?>?, identityVal: String? = null
    ) {
        this.memberId = memberId ?: 0L
        GlideLoader.getInstance().showImageCircle(
            context,
            JobMediaUtil.safeUrl(avatar),
            R.drawable.ic_company_avatar_default,
            binding.ivAvatar
        )
        binding.tvName.text = name ?: ""
        binding.labelView.setData(workTypes)
        binding.ivMore.visibility = View.VISIBLE
        binding.ivDial.visibility = View.GONE

        if (!identityVal.isNullOrEmpty()) {
            binding.tvIdentityVal.visibility = View.VISIBLE
            binding.tvIdentityVal.text = identityVal
        } else {
            binding.tvIdentityVal.visibility = View.GONE
            binding.tvIdentityVal.text = ""
        }
    }
}
