/*
 * Fills a profile card with a circular avatar, name, activity text, an optional verified badge and
 * an optional identity label, all supplied by the caller. The layout is inflated into this
 * FrameLayout when it is constructed. The two setData overloads treat these fields the same way
 * and differ mainly in the dial button. The overload that takes dialInfo shows the button and
 * passes taps to DialHelper; the other hides it. Null text values are shown as empty strings.
 */
package com.prirara.mechanical.job.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prirara.mechanical.R
import com.prirara.mechanical.databinding.PersonalProfileCardViewBinding
import com.prirara.mechanical.job.common.bean.DialInfoProvider
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.job.util.JobMediaUtil
import com.prirara.mechanical.util.DialHelper
import com.prirara.mechanical.util.MyTools

/**
 * 个人名片 View
 *
 */
class PersonalProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the binding's root becomes this FrameLayout's
     * child during construction.
     */
    private val binding = PersonalProfileCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Keeps the id from the most recent setData call, with null stored as 0.
     */
    private var memberId = 0L

    fun setData(
        memberId: Long?,
        avatar: String?,
        name: String?,
        active: String?,
        isMemberAuth: Boolean = false,
        identityVal: String? = null,
        dialInfo: DialInfoProvider? = null
    ) {
        this.memberId = memberId ?: 0L
        // A null avatar shows the default placeholder.
        if (avatar == null) binding.ivAvatar.setImageResource(R.drawable.ic_person_avatar_default)
        avatar?.let {
            // Non-null URLs are routed through MyTools.getMediaSafeUrl, and the default avatar
            // drawable is also passed to the loader.
            GlideLoader.getInstance().showImageCircle(
                context,
                MyTools.getMediaSafeUrl(it),
                R.drawable.ic_person_avatar_default,
                binding.ivAvatar
            )
        }
        binding.tvName.text = name.orEmpty()
        binding.tvActiveDesc.text = active.orEmpty()

        // Passing dialInfo selects this overload, which always reveals the button. The click
        // listener captures dialInfo, which may be null, and passes it to DialHelper unchanged.
        binding.ivDial.visibility = VISIBLE
        binding.ivDial.setOnClickListener { DialHelper.getInstance().dial(context, dialInfo) }

        binding.ivAuthTag.visibility = if (isMemberAuth) {
            VISIBLE
        } else {
            GONE
        }

        // Null and empty values are handled the same way: for example, identityVal = "" leaves the
        // label GONE with blank text.
        if (identityVal.isNullOrEmpty()) {
            binding.tvIdentityVal.visibility = GONE
            binding.tvIdentityVal.text = ""
        } else {
            binding.tvIdentityVal.visibility = VISIBLE
            binding.tvIdentityVal.text = identityVal
        }
    }

    /**
     * 不带 dialInfo 的版本，不显示拨号按钮
     */
    fun setData(
        memberId: Long?,
        avatar: String?,
        name: String?,
        active: String?,
        isMemberAuth: Boolean = false,
        identityVal: String? = null
    ) {
        // Unlike the dial overload, a null avatar leaves the image view untouched here. Non-null
        // URLs go through JobMediaUtil.safeUrl instead.
        this.memberId = memberId ?: 0L
        avatar?.let {
            GlideLoader.getInstance().showImageCircle(
                context,
                JobMediaUtil.safeUrl(it),
                R.drawable.ic_person_avatar_default,
                binding.ivAvatar
            )
        }
        binding.tvName.text = name.orEmpty()
        binding.tvActiveDesc.text = active.orEmpty()

        // This overload has no dial info, so the button stays hidden even if an earlier call
        // showed it.
        binding.ivDial.visibility = GONE
        binding.ivAuthTag.visibility = if (isMemberAuth) {
            VISIBLE
        } else {
            GONE
        }

        if (identityVal.isNullOrEmpty()) {
            binding.tvIdentityVal.visibility = GONE
            binding.tvIdentityVal.text = ""
        } else {
            binding.tvIdentityVal.visibility = VISIBLE
            binding.tvIdentityVal.text = identityVal
        }
    }
}
