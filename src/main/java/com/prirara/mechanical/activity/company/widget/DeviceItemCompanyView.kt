/*
 * Renders the top of a device list item for a company member: name, optional identity text,
 * business and brand label rows and a device-count line. setupData reads companyData from the item
 * and passes each value to a private setter, which fills its view or hides it when the value is
 * missing. A posted block then checks the measured brand-label row and, when it has no width,
 * drops it and chains the business labels to an ellipsis view and the count text. setOptions
 * styles the same views and does not read the data.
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
import com.prirara.mechanical.databinding.DeviceListItemTopCompanyLayoutBinding
import com.prirara.mechanical.util.business.MemberTypeViewOptions

class DeviceItemCompanyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IMemberTypeView {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * and every setter reaches them through this binding.
     */
    private val binding = DeviceListItemTopCompanyLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private fun setCompanyName(name: String?) {
        binding.tvName.text = name ?: ""
    }

    /**
     * A null or empty list clears the row's data as well as hiding it, so a later call keeps no
     * labels from an earlier item.
     */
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

    /**
     * A null count clears the text and returns early; zero or negative counts also clear it, so
     * only positive counts produce text.
     */
    private fun setDeviceCount(num: Int?) {
        num ?: run {
            binding.tvDeviceCount.text = ""
            return@setDeviceCount
        }
        if (num > 0) {
            val text = context.getString(R.string.device_count_to_view, num)
            // Colours the span from index 2 up to and including the first matching character with
            // the primary colour; the rest of the formatted string keeps its default colour.
            binding.tvDeviceCount.text = SpannableUtil.textColor(
                text, 2, text.indexOfFirst { it.toString() == "台" } + 1,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
        } else {
            binding.tvDeviceCount.text = ""
        }
    }

    override fun setupData(item: IMemberTypeItem?) {
        // A null item leaves every view as the previous call set it.
        item ?: return

        val data = item.companyData
        setCompanyName(data.nickname)
        setBusinessLabels(data.businessList)
        setBrandLabels(data.brandList)
        // Only counts above 1 are shown. For null, 0 or 1 the count text is cleared.
        setDeviceCount(data.deviceCount?.takeIf { it > 1 })

        if (data.hasIdentityVal()) {
            binding.tvIdentityVal.visibility = View.VISIBLE
            binding.tvIdentityVal.text = data.identityVal ?: ""
        } else {
            binding.tvIdentityVal.visibility = View.GONE
            binding.tvIdentityVal.text = ""
        }

        // Posted so the width is read after the row has been laid out with the new labels; read
        // here, it would still reflect the previous layout.
        binding.clLabels.post {
            if (binding.brandLabels.width == 0) {
                binding.brandLabels.visibility = View.GONE
                binding.tvEllipsize.visibility = View.VISIBLE

                // Cloning keeps every existing constraint of clLabels and replaces only these
                // four, forming the chain business labels, ellipsis, device count with each link
                // set in both directions.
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
     * Null options change nothing; absent background options are skipped, while moreVisible is
     * always applied.
     */
    fun setOptions(options: MemberTypeViewOptions?) {
        options ?: return
        options.businessLabelBg?.also {
            binding.businessLabels.setItemBackground(it)
        }
        options.brandLabelBg?.also {
            binding.brandLabels.setItemBackground(it)
        }
        // A colour of 0 is treated as unset and skipped.
        options.brandLabelTextColor
            ?.takeIf { it != 0 }
            ?.also {
                binding.brandLabels.setItemTextColor(ColorStateList.valueOf(it))
            }

        // Only switches the rounded background on; false does not restore an earlier background.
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
