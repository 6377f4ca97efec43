/*
 * Binds one hot-recruitment row showing work type and city, and hides the whole row when the id or
 * the work type is null, so callers can pass raw nullable fields.
 */
package com.prirara.mechanical.job.company.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.prirara.mechanical.databinding.HotRecruitmentItemViewBinding

class HotRecruitmentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: HotRecruitmentItemViewBinding = HotRecruitmentItemViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setData(id: Long?, workType: String?, city: String?) {
        if (id == null) {
            // 没有 ID 则隐藏
            this.isVisible = false
        } else {
            if (workType == null) {
                this.isVisible = false
            } else {
                // Visibility is set back to true because the same row instance is reused and may
                // have been hidden by an earlier call.
                this.isVisible = true
                binding.tvWorkType.text = workType
                binding.tvCity.text = city
            }
        }
    }
}
