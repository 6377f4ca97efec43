/*
 * Renders one rent or sell listing as a card: the binding is inflated once and attached as this
 * view's only child, and each setupData overload fills the same views from its own listing type.
 * Both overloads return the binding so the caller can reach the views directly. A null argument
 * leaves every view exactly as the previous call left it.
 */
package com.prirara.mechanical.activity.top.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.renravex.machanical.libcommon.bean.PictureBean
import cn.renravex.machanical.libcommon.util.business.BusinessHelper

import com.prirara.mechanical.R
import com.prirara.mechanical.activity.top.bean.RentTopDetailInfo
import com.prirara.mechanical.activity.top.bean.SellTopDetailInfo
import com.prirara.mechanical.databinding.RentSellTopInfoViewBinding
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MediaHelper

class RentSellTopInfoView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Inflated with attachToRoot false and then added in init, so the root is added once, as this
     * layout's only child.
     */
    private val binding = RentSellTopInfoViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
    }

    fun setupData(data: RentTopDetailInfo?): RentSellTopInfoViewBinding {
        data?.run {
            val imageUrl = PictureBean.getFirstImageUrl(pictureVOs)
            GlideUtils.setRoundImage(
                context,
                MediaHelper.safeMediaUrl(imageUrl),
                R.drawable.szjx_image_placeholder_250_188,
                binding.mRentSellImage,
                5
            )
            binding.mTitle.text = title ?: ""

            // Only non-empty parts are joined. The year part appears only when the date is longer
            // than four characters, and hours only when above zero. For example, a city "A", a
            // date "2018-05" and a workTime of 0 give "A | 2018年".
            binding.mExpansion.text = listOf(
                cityName ?: "",
                manufactureDate?.takeIf { it.length > 4 }?.substring(0, 4)
                    ?.let { "${it}年" } ?: "",
                workTime?.takeIf { it > 0 }?.let { "${it}小时" } ?: ""
            ).filter { it.isNotEmpty() }
                .joinToString(" | ")

            // A missing distance is formatted as 0.0 rather than leaving the previous text.
            binding.mDistance.text = BusinessHelper.formatDistance(distanceD ?: 0.0)

            // Only the first price entry is shown, using its own name as the unit. A null or empty
            // list clears any price set by an earlier call.
            priceVOList?.let {
                if (it.isNotEmpty()) {
                    val bean = it[0]
                    binding.mPrice.text = BusinessHelper.formatPrice(bean.price, bean.name)
                } else {
                    binding.mPrice.text = ""
                }
            } ?: kotlin.run {
                binding.mPrice.text = ""
            }
            binding.datetime.text = refreshTimeFormatStr
        }
        return binding
    }

    fun setupData(data: SellTopDetailInfo?): RentSellTopInfoViewBinding {
        data?.run {
            val imageUrl = PictureBean.getFirstImageUrl(pictureVOs)
            GlideUtils.setRoundImage(
                context,
                MediaHelper.safeMediaUrl(imageUrl),
                R.drawable.szjx_image_placeholder_250_188,
                binding.mRentSellImage,
                5
            )
            binding.mTitle.text = title ?: ""

            binding.mExpansion.text = listOf(
                cityName ?: "",
                manufactureDate?.takeIf { it.length > 4 }?.substring(0, 4)
                    ?.let { "${it}年" } ?: "",
                workTime?.takeIf { it > 0 }?.let { "${it}小时" } ?: ""
            ).filter { it.isNotEmpty() }
                .joinToString(" | ")

            binding.mDistance.text = BusinessHelper.formatDistance(distanceD ?: 0.0)

            // Only a positive price is formatted, with "元" as the unit. Zero or a negative price
            // clears the text.
            binding.mPrice.text = price.takeIf {
                it > 0
            }?.run {
                BusinessHelper.formatPrice(this, "元")
            } ?: ""

            binding.datetime.text = refreshTimeFormatStr
        }
        return binding
    }
}
