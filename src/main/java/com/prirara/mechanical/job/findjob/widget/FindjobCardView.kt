/*
 * Swaps this FrameLayout between two child layouts: an empty layout with a publish button, or a
 * card layout filled from a FindJobCard. run picks the layout, and each load method inflates its
 * binding at most once and then replaces all children with that binding's root. Button taps go to
 * onButtonClickListener, which each click reads only when it fires, so the listener can be set or
 * replaced at any time. setupData fills the card's views and, for members who are not verified,
 * adds a clickable line that opens the real-name verification screen.
 */
package com.prirara.mechanical.job.findjob.widget

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.renravex.machanical.libcommon.util.SpannableUtil
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.realnameauth.ui.RealNameAuthActivity2
import com.prirara.mechanical.databinding.FindjobListCardBinding
import com.prirara.mechanical.databinding.FindjobListCardEmptyBinding
import com.prirara.mechanical.ext.formatPhone
import com.prirara.mechanical.job.findjob.bean.FindJobCard
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.util.MediaHelper
import com.prirara.mechanical.util.business.BusinessUtils

/**
 * 找工作名片
 *
 * 用于名片切换需要
 */
class FindjobCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        private const val STATE_EMPTY = 1
        private const val STATE_CARD = 2
    }

    /**
     * These give non-null access to the bindings, so reading one before its load method has
     * inflated it throws NullPointerException.
     */
    private val binding get() = _binding!!
    private val emptyBinding get() = _emptyBinding!!
    private var _binding: FindjobListCardBinding? = null
    private var _emptyBinding: FindjobListCardEmptyBinding? = null
    private var state: Int? = null

    /**
     * A null listener means taps are simply ignored.
     */
    var onButtonClickListener: OnButtonClickListener? = null

    /**
     * An id of 0 is treated like missing data, so both run(null) and run(a card with id 0L) show
     * the publish layout.
     */
    fun run(data: FindJobCard?) {
        if (data == null || data.id == 0L) {
            //显示发布名片
            loadEmpty()
        } else {
            //显示找工作名片
            loadCard(data)
        }
    }

    private fun loadEmpty() {
        if (state == STATE_EMPTY) {
            return
        }

        // The binding is inflated without attaching and added by hand below, so the same binding
        // is reused each time the view switches back.
        if (_emptyBinding == null) {
            _emptyBinding =
                FindjobListCardEmptyBinding.inflate(LayoutInflater.from(context), this, false)
        }
        // Clearing first keeps a single layout as the only child, while the other binding stays in
        // its field.
        removeAllViews()
        addView(emptyBinding.root)
        emptyBinding.btnPublish.setOnClickListener {
            onButtonClickListener?.onPublishClicked()
        }
    }

    private fun loadCard(data: FindJobCard) {
        if (state == STATE_CARD) {
            return
        }

        if (_binding == null) {
            _binding = FindjobListCardBinding.inflate(LayoutInflater.from(context), this, false)
        }
        removeAllViews()
        addView(binding.root)
        binding.btnEdit.setOnClickListener {
            onButtonClickListener?.onEditClicked()
        }
        binding.btnRefresh.setOnClickListener {
            onButtonClickListener?.onRefreshClicked()
        }
        binding.btnTop.setOnClickListener {
            onButtonClickListener?.onTopClicked()
        }
        // The fields are filled on every call, after the listeners are set.
        setupData(data)
    }

    private fun setupData(data: FindJobCard) {
        GlideLoader.getInstance().showImageCircle(
            context,
            MediaHelper.safeMediaUrl(data.avatar),
            R.drawable.ic_person_avatar_default,
            binding.ivAvatar
        )

        binding.tvName.text = data.realname
        // An age of 0 or less gives an empty label, not "0岁".
        binding.tvAge.text = if (data.age > 0) {
            "${data.age}岁"
        } else {
            ""
        }
        // listOfNotNull drops whichever part is null, so a card with only a nationality shows just
        // that name with no extra space.
        binding.tvProfile.text = listOfNotNull(
            BusinessUtils.getGenderStr(data.gender),
            data.nationalityName
        ).joinToString(" ")
        binding.tvVisitor.text = data.callNum.toString()

        // A null formatPhone result or a missing city falls back to an empty string. Commas in the
        // city path become middle dots, for example "A,B" shows as "A·B".
        binding.tvPhone.text = formatPhone(data.phone) ?: ""
        binding.tvLocation.text = data.expectCity?.pullCityName?.replace(",", "·") ?: ""

        // Only the first work type's name is shown. A null or empty list leaves tvWorkType with
        // whatever text it already held.
        data.workTypes?.let {
            if (it.isNotEmpty()) {
                binding.tvWorkType.text = it[0].name ?: ""
            }
        }

        // A null or empty description shows the placeholder string instead.
        binding.tvDesc.text = if (data.description.isNullOrEmpty()) {
            context.getString(R.string.findjob_desc_empty)
        } else {
            data.description
        }

        // Verified members show both the auth tag and the identity name. Other members hide both
        // and have the identity text cleared.
        if (data.isMemberAuth) {
            binding.tvRealnameAuthTag.visibility = View.VISIBLE
            binding.tvIdentity.text = data.workIdentityName
            binding.tvIdentity.visibility = View.VISIBLE
        } else {
            binding.tvRealnameAuthTag.visibility = View.GONE
            binding.tvIdentity.text = ""
            binding.tvIdentity.visibility = View.GONE
        }

        if (!data.isMemberAuth) {
            binding.tvToRealname.visibility = View.VISIBLE
            val txt = context.getString(R.string.findjob_card_to_realname)
            // The same string is passed as the full text and as the clickable part, so the whole
            // line is the link.
            val spannableString = SpannableUtil.textClickable(
                txt,
                txt,
                ContextCompat.getColor(context, R.color.sz_primary_light),
                true,
            ) {
                context.startActivity(Intent(context, RealNameAuthActivity2::class.java))
            }
            // Without LinkMovementMethod, the clickable span would not receive taps.
            binding.tvToRealname.movementMethod = LinkMovementMethod.getInstance()
            binding.tvToRealname.text = spannableString
        } else {
            binding.tvToRealname.visibility = View.GONE
        }

    }


    /**
     * Edit, refresh and top are wired only in the card layout, and publish only in the empty
     * layout.
     */
    interface OnButtonClickListener {
        fun onEditClicked()
        fun onRefreshClicked()
        fun onTopClicked()
        fun onPublishClicked()
    }
}
