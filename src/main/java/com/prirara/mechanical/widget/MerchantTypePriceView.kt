/*
 * Lets a merchant enter one price against one of two units, each with its own input field, and
 * typing in either field clears the other. setUnitData labels the fields, and setData fills the
 * field whose unit id matches. A setData call made before the units arrive is held and replayed
 * once they are set. The text listeners keep price and unit tied to the last field typed in, and
 * getPriceBean reads them.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import com.prirara.mechanical.bean.RentPriceBean
import com.prirara.mechanical.databinding.MerchantTypePriceViewBinding
import com.prirara.mechanical.job.common.bean.Dict
import com.prirara.mechanical.util.MyTools

/**
 * 商家填写价格与单位的组件
 */
class MerchantTypePriceView  @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    private val bi: MerchantTypePriceViewBinding

    init {
        bi = MerchantTypePriceViewBinding.inflate(LayoutInflater.from(context), this, true)
        bi.etPrice1.textChanged {
            if (it.isEmpty()) {
                price = null
            } else {
                // Clearing the other field first matters: its listener sees empty text and sets
                // price to null, which the next line then overwrites.
                bi.etPrice2.setText("")
                // Text that does not parse as a number leaves price null.
                price = bi.etPrice1.numberText.toDoubleOrNull()
                unit = unitData?.get(0)
            }
        }

        bi.etPrice2.textChanged {
            if (it.isEmpty()) {
                price = null
            } else {
                bi.etPrice1.setText("")
                price = bi.etPrice2.numberText.toDoubleOrNull()
                unit = unitData?.get(1)
            }
        }
    }

    private var unitData: List<Dict>? = null
    fun setUnitData(data: List<Dict>?) {
        // Fewer than two units is ignored, leaving the labels and any pending price untouched.
        if (data.isNullOrEmpty() || data.size < 2) return
        val unitData = data.take(2)
        this.unitData = data
        bi.tvUnit1.text = unitData[0].name
        bi.tvUnit2.text = unitData[1].name

        val pendingPrice = this.pendingPrice
        val pendingUnitId = this.pendingUnitId
        if (pendingPrice != null && pendingUnitId != null) {
            execPrice(pendingPrice, pendingUnitId)
        }
    }

    private var price: Double? = null
    private var unit: Dict? = null
    private var pendingPrice: Double? = null
    private var pendingUnitId: Long? = null
    /**
     * Example: with units [id 5, id 9] loaded, setData(12.5, 9) writes the formatted price into
     * the second field, whose listener then records the parsed price and the second unit.
     */
    fun setData(price: Double, unitId: Long) {
        if (unitData.isNullOrEmpty()) {
            pendingPrice = price
            pendingUnitId = unitId
        } else {
            execPrice(price, unitId)
        }
    }

    private fun execPrice(price: Double, unitId: Long) {
        val unitData = unitData
        if (unitData.isNullOrEmpty()) return
        // A unit id that matches neither of the first two entries fills no field.
        for ((index, unit) in unitData.withIndex()) {
            if (unitId == unit.id) {
                when (index) {
                    0 -> {
                        bi.etPrice1.setText(MyTools.keepTwoDecimals(price))
                    }

                    1 ->  {
                        bi.etPrice2.setText(MyTools.keepTwoDecimals(price))
                    }
                }
            }
        }
    }

    fun getPriceBean(): RentPriceBean? {
        val price = price
        val unit = unit
        // Returns null until a field holds a parsable number; emptying a field nulls price, so it
        // returns null again.
        if (price == null || unit == null) return null
        return RentPriceBean().apply {
            this.price = price
            dictionaryId = unit.id.toInt()
            dictionaryName = unit.name
        }
    }

}
