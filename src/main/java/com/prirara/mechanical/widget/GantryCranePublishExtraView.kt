/*
 * Hosts four numeric gantry crane fields: span, tonnage, height and variable height. The view
 * inflates its binding and adds the root as a child. A text watcher on the height field shows the
 * variable-height group only while the height parses to a non-zero integer. setGantryCraneData
 * fills the fields from nullable values. getGantryCraneInput reads them back and turns any blank
 * or unparseable field into null.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.prirara.mechanical.databinding.GantryCranePublishExtraViewBinding
import com.prirara.mechanical.widget.bean.GantryCraneInput

/**
 * 龙门吊发布需要的额外信息。
 */
class GantryCranePublishExtraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot false, so init can attach the root itself through addView.
     */
    private val binding: GantryCranePublishExtraViewBinding =
        GantryCranePublishExtraViewBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        binding.etHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null, blank, non-numeric or out-of-Int-range text all give 0. For example, "12"
                // gives 12 and "abc" gives 0.
                val heightNum: Int = if (s == null) {
                    0
                } else {
                    try {
                        s.toString().toInt()
                    } catch (e: Exception) {
                        0
                    }
                }
                // Any non-zero value shows the group, including a negative one such as "-3". Empty
                // text or 0 hides it.
                binding.variableHeightGroup.visibility =
                    if (s == null || s.isEmpty() || heightNum == 0) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * 展示数据
     */
    fun setGantryCraneData(
        span: Int?,
        tonnage: Int?,
        height: Int?,
        variableHeight: Int?
    ) = binding.apply {
        etSpan.setText(span?.toString() ?: "")
        etTonnage.setText(tonnage?.toString() ?: "")
        etHeight.setText(height?.toString() ?: "")
        // The setText on etHeight above already runs the watcher, which toggles
        // variableHeightGroup for this height. When height is null or not positive, the
        // variable-height field keeps whatever text it had.
        if (height != null && height > 0) {
            etVariableHeight.visibility = View.VISIBLE
            etVariableHeight.setText(variableHeight?.toString() ?: "")
        }
    }

    fun getGantryCraneInput(): GantryCraneInput = binding.run {
        // Each field is parsed on its own. An empty string throws on toInt, so blank fields come
        // back as null, as do non-numeric or out-of-range entries.
        val span = try {
            etSpan.text?.toString()?.toInt()
        } catch (e: Exception) {
            null
        }
        val tonnage = try {
            etTonnage.text?.toString()?.toInt()
        } catch (e: Exception) {
            null
        }
        val height = try {
            etHeight.text?.toString()?.toInt()
        } catch (e: Exception) {
            null
        }
        // The variable-height field is read even while its group is hidden, so text left there is
        // still returned.
        val variableHeight = try {
            etVariableHeight.text?.toString()?.toInt()
        } catch (e: Exception) {
            null
        }
        GantryCraneInput(
            span = span,
            tonnage = tonnage,
            height = height,
            variableHeight = variableHeight
        )
    }
}
