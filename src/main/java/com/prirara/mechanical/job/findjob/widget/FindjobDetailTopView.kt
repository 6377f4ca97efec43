/*
 * Builds the top section of a detail screen from a FindJobDetail. The layout is inflated and
 * attached in a property initializer, and the init block then wires the views that do not depend
 * on data: the WeChat view request, the publish-recruitment button behind a login check, and a
 * safety notice whose clickable part forwards to the report listener. setupData later fills the
 * profile views and wires the dial button from the same data object. The report listener is read
 * only when the link is tapped, so setReportOnClickListener may be called after construction.
 */
package com.prirara.mechanical.job.findjob.widget

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.hutool.core.collection.CollUtil
import cn.renravex.machanical.libcommon.util.SpannableUtil
import com.prirara.mechanical.R
import com.prirara.mechanical.databinding.FindjobDetailTopViewBinding
import com.prirara.mechanical.job.common.bean.WorkType
import com.prirara.mechanical.job.findjob.bean.FindJobDetail
import com.prirara.mechanical.job.recruitment.ui.RecruitmentPublishActivity
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.job.util.LoginHelper
import com.prirara.mechanical.util.DialHelper
import com.prirara.mechanical.util.LocationSaveHelper
import com.prirara.mechanical.util.MyTools

class FindjobDetailTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This initializer is declared above the init block, so it runs first and binding is ready
     * there.
     */
    private val binding = FindjobDetailTopViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var mReportClickListener: OnClickListener? = null
    private var detailData: FindJobDetail? = null

    /**
     * The notice span reads this field when tapped, so a listener set later still works.
     */
    fun setReportOnClickListener(listener: OnClickListener) {
        mReportClickListener = listener
    }

    init {
        val regionBean = LocationSaveHelper.getMixRegionNullToBeijing()
        binding.addWechatView.request(regionBean.safeName)

        binding.btnPublishRecruitment.setOnClickListener {
            // The publish screen opens only when forceLoginAndBindPhone returns true.
            if (LoginHelper.forceLoginAndBindPhone(getContext())) {
                context.startActivity(Intent(context, RecruitmentPublishActivity::class.java))
            }
        }

        val description = context.getString(R.string.findjob_detail_notice_desc1)
        val agreementText = context.getString(R.string.findjob_detail_notice_desc1_clickable)
        // Only agreementText inside description is clickable. A tap with no report listener set
        // does nothing.
        val agreementContent = SpannableUtil.textClickable(
            description,
            agreementText, ContextCompat.getColor(context, R.color.sz_primary_light), true
        ) { v: View? ->
            if (mReportClickListener != null) {
                mReportClickListener!!.onClick(v)
            }
        }
        binding.tvSafeNotice.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSafeNotice.text = agreementContent
    }


    fun setupData(data: FindJobDetail?) {
        detailData = data
        // With null data, the views keep their previous contents.
        if (data == null) {
            return
        }

        GlideLoader.getInstance().showImageCircle(
            getContext(),
            MyTools.getMediaSafeUrl(data.avatar),
            R.drawable.ic_person_avatar_default,
            R.drawable.ic_person_avatar_default,
            binding.ivAvatar
        )
        binding.tvNickname.text = data.realname

        // Any gender code other than 2 shows the male label.
        val genderStr =
            if (data.gender == 2) context.getString(R.string.female) else context.getString(R.string.male)
        val nationality = data.nationalityName
        val age = data.age

        // Each part except the nationality is followed by a space. For example, gender 2, age 25
        // and nationality N give the female label, then "25岁", then N. With no nationality, the
        // text ends in a space.
        val sb = StringBuilder()
        if (genderStr.isNotEmpty()) {
            sb.append(genderStr).append(" ")
        }
        if (age > 0) {
            sb.append("${age}岁").append(" ")
        }
        if (!nationality.isNullOrEmpty()) {
            sb.append(nationality)
        }
        binding.tvProfile.text = sb.toString()

        // The person-state label shows only when state is 2.
        binding.tvPersonState.visibility = if (data.state == 2) View.VISIBLE else View.GONE

        val workTypeList = data.workTypes
        val childWorkTypeList = getChildWorkTypes(workTypeList)
        // The first child work type across all parents is shown. If there are no children, the
        // text is left unchanged.
        if (childWorkTypeList.isNotEmpty()) {
            binding.tvWorktype.text = childWorkTypeList[0].name
        }

        binding.tvRealnameAuthTag.visibility = if (data.isMemberAuth) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.tvDesc.text = data.description
        binding.tvLocation.text = data.expectCity?.pullCityName ?: ""

        val identity = data.workIdentityName
        // TextUtils.isEmpty treats null and "" the same, so both hide the identity view.
        if (TextUtils.isEmpty(identity)) {
            binding.tvIdentity.text = ""
            binding.tvIdentity.visibility = View.GONE
        } else {
            binding.tvIdentity.text = identity
            binding.tvIdentity.visibility = View.VISIBLE
        }

        // The dial button's display and its click both use this same data object.
        binding.btnDial.setDialInfo(data)
        binding.btnDial.setOnClickListener {
            DialHelper.getInstance().dial(context, data)
        }
    }

    /**
     * Joins the childList of each parent in order and skips parents whose list is null. For
     * example, A(a1, a2), B(null), C(c1) give [a1, a2, c1]. A null or empty input gives an empty
     * list.
     */
    private fun getChildWorkTypes(parents: List<WorkType>): MutableList<WorkType> {
        val list: MutableList<WorkType> = ArrayList()
        if (CollUtil.isEmpty(parents)) {
            return list
        }
        for (workType in parents) {
            if (workType.childList != null) {
                list.addAll(workType.childList)
            }
        }
        return list
    }

    fun setWechatViewBackground(res: Int) {
        // The change is posted to the view's message queue, so the background is applied on the UI
        // thread later rather than at once.
        post { binding.addWechatView.setBackgroundResource(res) }
    }
}
