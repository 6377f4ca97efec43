/*
 * Renders the top of a device list item for a person member: round avatar, nickname, member-auth
 * tag, identity text, business and brand label rows and a device-count line. setupData stores the
 * item in a field, reads its personData, passes each value to a private setter and then calls
 * updateConstraint. That method waits for layout and reorganises the label row from the measured
 * widths, reading the device count from the stored item when it runs. setOptions sizes the avatar
 * and styles the labels, background and more icon without touching the data.
 */
package com.prirara.mechanical.activity.company.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import cn.renravex.machanical.libcommon.util.SpannableUtil

import com.prirara.mechanical.R
import com.prirara.mechanical.bean.IMemberTypeItem
import com.prirara.mechanical.bean.IMemberTypeView
import com.prirara.mechanical.databinding.DeviceListItemTopPersonLayoutBinding
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.business.MemberTypeViewOptions

class DeviceItemPersonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IMemberTypeView {

    private val binding = DeviceListItemTopPersonLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private fun setAvatar(url: String?) {
        // Posted so the avatar has a measured height; half of it is the corner radius, which makes
        // a square image round, so a height of 96 gives radius 48. A null url is passed on as an
        // empty string.
        binding.ivAvatar.post {
            GlideUtils.setRoundAvatar(
                context,
                MyTools.getMediaSafeUrl(url ?: ""),
                binding.ivAvatar,
                binding.ivAvatar.height / 2
            )
        }
    }

    private fun setNickname(nickname: String?) {
        binding.tvName.text = nickname ?: ""
    }

    private fun setBusinessLabels(labels: List<String>?) {
        with(binding.businessLabels) {
            if (labels.isNullOrEmpty()) {
                setData(mutableListOf())
                visibility = View.GONE
            } else {
                setData(labels)
                visibility = View.VISIBLE
            }
        }
    }

    private fun setBrandLabels(labels: List<String>?) {
        with(binding.brandLabels) {
            if (labels.isNullOrEmpty()) {
                setData(mutableListOf())
                visibility = View.GONE
            } else {
                setData(labels)
                visibility = View.VISIBLE
            }
        }
    }

    private fun setDeviceCount(num: Int?) {
        num ?: run {
            binding.tvDeviceCount.text = ""
            return@setDeviceCount
        }
        if (num > 0) {
            val text = context.getString(R.string.device_count_to_view, num)
            binding.tvDeviceCount.text = SpannableUtil.textColor(
                text, 2, text.indexOfFirst { it.toString() == "台" } + 1,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
        } else {
            binding.tvDeviceCount.text = ""
        }
    }

    private fun setMemberAuth(isMemberAuth: Boolean?) {
        // Only an explicit true shows the tag; null and false both hide it.
        binding.tvMemberTypeTag.visibility = if (isMemberAuth == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Written at the start of every setupData, null included, and read later by the posted block
     * in updateConstraint.
     */
    private var data: IMemberTypeItem? = null

    override fun setupData(item: IMemberTypeItem?) {
        data = item
        item ?: return

        // This local shadows the stored item field for the rest of setupData.
        val data = item.personData
        setAvatar(data.avatarUrl)
        setNickname(data.nickname)
        setBusinessLabels(data.businessList)
        setBrandLabels(data.brandList)
        setMemberAuth(data.isMemberAuth)
        // Only counts above 1 are shown. Otherwise the count text is cleared.
        setDeviceCount(data.deviceCount?.takeIf { it > 1 })

        if (data.hasIdentityVal()) {
            binding.tvIdentityVal.visibility = View.VISIBLE
            binding.tvIdentityVal.text = data.identityVal ?: ""
        } else {
            binding.tvIdentityVal.visibility = View.GONE
            binding.tvIdentityVal.text = ""
        }

        updateConstraint()
    }

    private fun updateConstraint() {
        // Made visible first because an earlier posted run may have hidden the whole row when it
        // had no business labels.
        binding.clLabels.visibility = View.VISIBLE
        binding.clLabels.post {
            // Reset on every pass, so the ellipsis shows only when the branch below turns it on.
            binding.tvEllipsize.visibility = View.GONE
            if (binding.brandLabels.width == 0) {
                val childCount = binding.businessLabels.childCount
                // No brand width and no business-label children leave the row with nothing to
                // show, so the whole row is hidden and the constraints stay as they are.
                if (childCount == 0) {
                    binding.clLabels.visibility = View.GONE
                    return@post
                }

                binding.brandLabels.visibility = View.GONE

                // Uses the same threshold as the count text: the ellipsis shows only for a count
                // above 1, null counts as 0, and with no stored item it stays hidden.
                data?.personData?.also { personData ->
                    val deviceCount = personData.deviceCount ?: 0
                    binding.tvEllipsize.visibility = if (deviceCount > 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } ?: run {
                    binding.tvEllipsize.visibility = View.GONE
                }

                // Clones the current constraints and rewires only the chain business labels,
                // ellipsis, device count, linking each pair in both directions.
                val cs = ConstraintSet().apply {
                    clone(binding.clLabels)
                    connect(
                        binding.businessLabels.id,
                        ConstraintSet.END,
                        binding.tvEllipsize.id,
                        ConstraintSet.START
                    )
                    connect(
                        binding.tvEllipsize.id,
                        ConstraintSet.START,
                        binding.businessLabels.id,
                        ConstraintSet.END
                    )
                    connect(
                        binding.tvEllipsize.id,
                        ConstraintSet.END,
                        binding.tvDeviceCount.id,
                        ConstraintSet.START
                    )
                    connect(
                        binding.tvDeviceCount.id,
                        ConstraintSet.START,
                        binding.tvEllipsize.id,
                        ConstraintSet.END
                    )
                }
                cs.applyTo(binding.clLabels)
            }
        }
    }

    /**
     * Null options change nothing. avatarSize is applied only when above zero, as both width and
     * height in pixels, and a brand text colour of 0 is skipped.
     */
    fun setOptions(options: MemberTypeViewOptions?) {
        options ?: return

        // 设置头像的尺寸
        options.avatarSize
            ?.takeIf { it > 0 }
            ?.also { size ->
                binding.ivAvatar.post {
                    binding.ivAvatar.apply {
                        // The params are changed in place and then assigned back, because the
                        // assignment is what makes the view request a new layout.
                        val lp = layoutParams.also {
                            it.width = size
                            it.height = size
                        }
                        layoutParams = lp
                    }
                }
            }

        binding.brandLabels.apply {
            options.brandLabelBg?.also { bg ->
                setItemBackground(bg)
            }
            options.brandLabelTextColor.takeIf { it != 0 }?.also { color ->
                setItemTextColor(ColorStateList.valueOf(color))
            }
        }

        binding.businessLabels.apply {
            options.businessLabelBg?.also { setItemBackground(it) }
        }

        // True switches to the rounded background and false leaves the current one, while
        // moreVisible is always applied.
        if (options.roundedTop) {
            binding.root.setBackgroundResource(R.drawable.device_item_view_top_rounded_10dp_bg)
        }

        binding.ivMore.visibility = if (options.moreVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
