/*
 * Shows a job seeker's pinned listing. setData stores the detail object, and bindData copies the
 * name, phone, work type, location and description into the inflated layout. The location is the
 * expected province and city joined together, and the description view is hidden when there is no
 * text.
 */
package com.prirara.mechanical.activity.top.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.prirara.mechanical.activity.top.bean.FindjobTopDetailInfo
import com.prirara.mechanical.databinding.FindjobTopInfoLayoutBinding

class FindjobTopInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated without a parent and then attached with addView in init.
     */
    private val binding = FindjobTopInfoLayoutBinding.inflate(LayoutInflater.from(context))

    private var data: FindjobTopDetailInfo? = null

    init {
        addView(binding.root)
    }

    fun setData(data: FindjobTopDetailInfo) {
        this.data = data
        bindData()
    }

    private fun bindData() {
        // Returns without touching the views when no data has been set.
        val findjobTopDetailInfo: FindjobTopDetailInfo = data ?: return
        binding.tvName.text = findjobTopDetailInfo.userName
        binding.tvPhone.text = findjobTopDetailInfo.phone
        binding.tvWorkType.text = findjobTopDetailInfo.workTypeIdName
        // Null parts are dropped and the rest joined with no separator: province "A" with a null
        // city shows just "A".
        binding.tvLocation.text = listOfNotNull(
            findjobTopDetailInfo.expectProvinceName,
            findjobTopDetailInfo.expectCityName
        ).joinToString("")
        // Hidden for null or empty text, and shown again on the next bind if text is present.
        if (findjobTopDetailInfo.description.isNullOrEmpty()) {
            binding.tvContent.visibility = GONE
        } else {
            binding.tvContent.visibility = VISIBLE
            binding.tvContent.text = findjobTopDetailInfo.description
        }
    }
}
