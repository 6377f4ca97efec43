/*
 * Shows one person entry of a member list from an IMemberTypeItem. It loads a circular avatar,
 * shows a tag for authenticated members, and sets the nickname and a coloured device count that
 * appears only for counts above one. setupData can be called repeatedly, and each call overwrites
 * every field it touches.
 */
package com.prirara.mechanical.activity.secondarymarket.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import cn.renravex.machanical.libcommon.util.SpannableUtil

import com.prirara.mechanical.R
import com.prirara.mechanical.bean.IMemberTypeItem
import com.prirara.mechanical.bean.IMemberTypeView
import com.prirara.mechanical.databinding.SecListItemTopPersonLayoutBinding
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MediaHelper

class SecItemPersonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IMemberTypeView {
    private val binding: SecListItemTopPersonLayoutBinding = SecListItemTopPersonLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun setupData(item: IMemberTypeItem?) {
        // A null item leaves the earlier contents in place, including any avatar load already
        // posted.
        if (item == null) {
            return
        }

        val binding = binding
        val personData = item.personData
        // Post so the avatar height is known for the corner radius
        binding.ivAvatar.post {
            // The radius is half the measured height, so a 96 px tall avatar gets 48 px corners
            // and is drawn as a circle. A null avatarUrl is passed on as null.
            GlideUtils.setRoundAvatar(
                context,
                personData.avatarUrl?.let { MediaHelper.safeMediaUrl(it) },
                binding.ivAvatar,
                binding.ivAvatar.height / 2
            )
        }

        // Only an explicit true shows the tag; null and false both hide it.
        binding.tvMemberTypeTag.visibility = if (personData.isMemberAuth == true) VISIBLE else GONE

        binding.tvName.text = personData.nickname ?: ""

        // Null, 0 or 1 hide the label. A count of 5 shows msg_count_to_view with "5条" coloured
        // sz_primary_light.
        personData.deviceCount?.takeIf { it > 1 }?.let {
            binding.tvDeviceCount.visibility = VISIBLE
            val color = ContextCompat.getColor(context, R.color.sz_primary_light)
            binding.tvDeviceCount.text = SpannableUtil.textColor(
                context.getString(R.string.msg_count_to_view, it), "${it}条", color
            )
        } ?: run {
            binding.tvDeviceCount.visibility = GONE
            binding.tvDeviceCount.text = ""
        }
    }
}
