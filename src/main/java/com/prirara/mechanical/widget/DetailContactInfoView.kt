/*
 * Shows a tappable contact card for a member, with avatar, nickname, member-type icon, a user or
 * merchant heading and an optional identity line. The host first calls setBasicInfo to store the
 * business id and type, then one of the setMember overloads, which all pass through to the
 * three-argument version. A tap builds a MemberTypeInfo from the member and the stored business
 * fields. It hands that, together with the optional DialInfoProvider, to onMemberTypeViewClick.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.MemberBean
import com.prirara.mechanical.common.MemberType
import com.prirara.mechanical.databinding.DetailContactInfoViewBinding
import com.prirara.mechanical.job.common.bean.DialInfoProvider
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MediaHelper
import com.prirara.mechanical.util.business.MemberTypeInfo
import com.prirara.mechanical.util.business.onMemberTypeViewClick

class DetailContactInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val bi: DetailContactInfoViewBinding = DetailContactInfoViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * -1 marks a value that has not been set; setMember throws for a non-null member while
     * businessType is still -1.
     */
    private var businessType = -1
    private var businessId = -1L
    private var memberType = -1

    /**
     * Label 0 selects the user heading, and 1 or 2 select the merchant heading; any other label
     * stores the value but leaves the heading text unchanged.
     */
    private fun setMemberType(memberType: Int) {
        this.memberType = memberType
        when (memberType) {
            0 -> setIdentity(IDENTITY_USER)
            1, 2 -> setIdentity(IDENTITY_MERCHANT)
        }
    }

    private fun setIdentity(identity: Int) {
        when (identity) {
            IDENTITY_MERCHANT -> bi.tvMemberLabel.setText(R.string.merchant_info_text)
            IDENTITY_USER -> bi.tvMemberLabel.setText(R.string.person_info_text)
        }
    }

    fun setBasicInfo(businessId: Long, businessType: Int) {
        this.businessType = businessType
        this.businessId = businessId
    }

    fun setMember(member: MemberBean?) {
        setMember(member, null)
    }

    fun setMember(
        member: MemberBean?, dialInfoProvider: DialInfoProvider?
    ) {
        setMember(member, dialInfoProvider, null)
    }

    fun setMember(
        member: MemberBean?,
        dialInfoProvider: DialInfoProvider?,
        identityVal: String?
    ) {
        // A null member hides the card and returns before the businessType check, so this path
        // never throws.
        if (member == null) {
            bi.llRoot.visibility = GONE
            return
        }
        if (businessType == -1) {
            throw IllegalArgumentException("业务类型 businessType = -1")
        }
        bi.llRoot.visibility = VISIBLE
        bi.llRoot.setOnClickListener {
            val info = MemberTypeInfo(
                member.label,
                member.id,
                businessId,
                businessType,
                -1L
            )
            onMemberTypeViewClick(context, info, dialInfoProvider)
        }

        // The load is posted so the avatar has been laid out: height / 2 gives a round corner
        // radius, so a 96 px tall avatar gets 48. When called on the main thread, the runnable
        // runs after this method returns, so memberType already holds member.label when the
        // placeholder is chosen.
        bi.ivAvatar.post {
            val imageUrl = MediaHelper.safeMediaUrl(member.avatar)
            val placeholder = when (memberType) {
                0 -> R.drawable.default_avatar_round
                1, 2 -> R.drawable.ic_company_default_avatar
                else -> 0
            }
            GlideUtils.setRoundAvatar(
                context,
                imageUrl,
                placeholder,
                bi.ivAvatar,
                bi.ivAvatar.height / 2
            )
        }
        bi.tvName.text = member.nickname
        bi.ivMemberType.setImageResource(MemberType.getDrawableResId(member.label))
        setMemberType(member.label)
        // The line is cleared and hidden when identityVal is null or empty, so a reused card does
        // not keep an earlier value.
        if (!identityVal.isNullOrEmpty()) {
            bi.tvIdentityVal.visibility = VISIBLE
            bi.tvIdentityVal.text = identityVal
        } else {
            bi.tvIdentityVal.visibility = GONE
            bi.tvIdentityVal.text = ""
        }
    }

    companion object {
        const val IDENTITY_MERCHANT = 1
        const val IDENTITY_USER = 2
    }
}
