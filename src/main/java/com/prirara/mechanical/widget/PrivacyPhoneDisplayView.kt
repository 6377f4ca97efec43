/*
 * Shows a phone number with an optional hint line and exempt-point markers, configured from a
 * DialInfoProvider. The privacy type chooses whether the number is formatted, which hint appears
 * and whether a marker shows. The XML attribute read at construction decides which marker side
 * type 3 uses. After layout, the hint is spread to match the phone text's width.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ScaleXSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.prirara.mechanical.R
import com.prirara.mechanical.databinding.PrivacyPhoneDisplayViewBinding
import com.prirara.mechanical.ext.formatPhone
import com.prirara.mechanical.job.common.bean.DialInfoProvider

class PrivacyPhoneDisplayView(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  private val bi: PrivacyPhoneDisplayViewBinding

  /**
   * Marker side used for privacy type 3, one of the EXEMPT_* values; it is set from the XML
   * attribute at construction, and a later assignment takes effect on the next setup call.
   */
  var showExemptPoint = 0

  init {
    bi = PrivacyPhoneDisplayViewBinding.inflate(LayoutInflater.from(context), this, false)
    addView(bi.root)
    initAttrs(context, attrs)
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?) {
    if (attrs == null) return
    // Only indexes the typed array actually holds are visited, so unspecified attributes keep
    // their defaults.
    val ta = context.obtainStyledAttributes(attrs, R.styleable.PrivacyPhoneDisplayView)
    val count = ta.indexCount
    for (i in 0 until count) {
      val index = ta.getIndex(i)
      when (index) {
        0 -> showExemptPoint =
          ta.getInt(index, EXEMPT_NONE)
      }
    }
    ta.recycle()
  }

  fun setup(data: DialInfoProvider) {
    setup(data.privacyTypeId, data.dialPhone, data.isPrivacy)
  }

  private fun setup(
    privacyTypeId: Int,
    phone: String?,
    isPrivacy: Boolean
  ): PrivacyPhoneDisplayViewBinding {
    // Stays null for type 1 and unknown types, which hides the hint row below.
    var hint: String? = null
    when (privacyTypeId) {
      2 -> {
        hideExemptPoint()
        hint = context.getString(R.string.privacy_phone_virtual_hint)
      }
      3 -> {
        // For type 3 this only makes the configured marker visible, and EXEMPT_NONE leaves both
        // markers as they were.
        changeShowExemptPoint(showExemptPoint)
        hint = if (isPrivacy) {
          context.getString(R.string.privacy_phone_virtual_hint)
        } else {
          context.getString(R.string.privacy_phone_open_hint)
        }
      }
      1 -> hideExemptPoint()
      else -> {
      }
    }
    when (privacyTypeId) {
      // Only the virtual and optional-privacy types get formatPhone; all other types show the raw
      // string.
      2, 3 -> bi.tvPhone.text = formatPhone(phone)
      else -> bi.tvPhone.text = phone
    }
    if (hint.isNullOrEmpty()) {
      bi.tvHint.visibility = GONE
    } else {
      bi.tvHint.visibility = VISIBLE
      bi.tvHint.text = hint
      // Posted because tvPhone has no width until it is laid out; the hint is then spread to
      // exactly that width.
      bi.tvPhone.post { formatText(bi.tvHint, bi.tvPhone.width, true) }
    }
    return bi
  }

  // Spreads the text of tv over maxWidth by putting scaled spaces between the characters
  private fun formatText(tv: TextView, maxWidth: Int, crossWidth: Boolean = false) {
    val str: String
    val fontWidth: Int
    if (crossWidth) {
      // Removes any double-space separators left from an earlier spread, so measuring and
      // re-spreading start from the bare characters.
      str = tv.text.replace("  ".toRegex(), "")
      val rect = Rect()
      tv.paint.getTextBounds(str, 0, str.length, rect)
      fontWidth = rect.width()
    } else {
      str = tv.text.toString()
      fontWidth = tv.width
    }

    // Extra pixels per gap between characters, for example maxWidth 300, text width 180 and 5
    // characters give 120 / 4 = 30.
    val progress = (maxWidth - fontWidth).toFloat() / (str.length - 1).toFloat()
    val spaceWidth = "  "
    val spaceFontWidth = Rect()
    tv.paint.getTextBounds(spaceWidth, 0, spaceWidth.length, spaceFontWidth)
    // Horizontal scale that stretches the spacer to the gap width, so a spacer measuring 10 px
    // with a 30 px gap is scaled by 3.0.
    val scaleXFloat =
      progress / (spaceFontWidth.right + spaceFontWidth.left).toFloat()

    val spannableText = SpannableStringBuilder()
    val contentArray = str.toCharArray()

    for (i in 0 until str.length) {
      spannableText.append(contentArray[i])

      // A scaled spacer goes between characters but not after the last one, so the spacers match
      // the gap count used above.
      if (i < contentArray.size - 1) {
        val spannableSpace = SpannableString(spaceWidth)
        spannableSpace.setSpan(
          ScaleXSpan(scaleXFloat), 0, spaceWidth.length,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.append(spannableSpace)
      }
    }

    tv.text = spannableText
  }

  private fun changeShowExemptPoint(exemptPoint: Int) {
    when (exemptPoint) {
      EXEMPT_LEFT -> bi.ivExemptPointLeft.visibility = VISIBLE
      EXEMPT_RIGHT -> bi.ivExemptPointRight.visibility = VISIBLE
      else -> {
      }
    }
  }

  private fun hideExemptPoint() {
    bi.ivExemptPointLeft.visibility = GONE
    bi.ivExemptPointRight.visibility = GONE
  }

  companion object {
    /**
     * 不显示
     */
    const val EXEMPT_NONE = 0

    /**
     * 显示在左侧
     */
    const val EXEMPT_LEFT = 1

    /**
     * 显示在右侧
     */
    const val EXEMPT_RIGHT = 2
  }

}
