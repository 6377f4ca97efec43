/*
 * Shows a pinned recruitment listing. setData stores the detail object, and bindData writes its
 * description, contact name, contact number and location into an inflated layout that init
 * attaches to this frame.
 */
package com.prirara.mechanical.activity.top.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.prirara.mechanical.activity.top.bean.RecruitmentTopDetailInfo
import com.prirara.mechanical.databinding.RecruitmentTopInfoLayoutBinding

class RecruitmentTopInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated without a parent and then attached with addView in init.
     */
    private val binding = RecruitmentTopInfoLayoutBinding.inflate(LayoutInflater.from(context))
    private var data: RecruitmentTopDetailInfo? = null

    init {
        addView(binding.root)
    }

    fun setData(data: RecruitmentTopDetailInfo) {
        this.data = data
        bindData()
    }

    private fun bindData() {
        // Returns without touching the views when no data has been set. Otherwise each field is
        // assigned as is, with no null handling or hiding.
        val data: RecruitmentTopDetailInfo = this.data ?: return
        binding.tvContent.text = data.description
        binding.tvName.text = data.contactName
        binding.tvPhone.text = data.contactNumber
        binding.tvLocation.text = data.location
    }
}
