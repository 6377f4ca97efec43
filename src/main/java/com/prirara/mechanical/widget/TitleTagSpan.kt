/*
 * Draws a text range as a tag: a rounded rectangle filled with the background colour and outlined
 * with the border colour, with the text drawn on top at its own size and colour. getSize measures
 * the range at textSize, adds paddings and margins, and stores the result in size. draw then uses
 * size for the rectangle's right edge, so getSize must run before draw. setupWithView applies the
 * span to a range and sets the result on a TextView.
 */
package com.prirara.mechanical.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ReplacementSpan
import android.widget.TextView
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.prirara.mechanical.base.MyApplication

class TitleTagSpan : ReplacementSpan() {

    /**
     * The width last returned by getSize; it stays 0 until the span is measured.
     */
    private var size: Int = 0

    /**
     * 14dp in pixels, computed from the application instance when the span is constructed.
     */
    var textSize: Int = DisplayUtil.dp2px(MyApplication.getInstance(), 14f)// 文字大小
    var textColor: Int = Color.BLACK// 文字颜色
    var paddingLeft: Int = 0// 文字左边间距
    var paddingRight: Int = 0// 文字右边间距
    var marginLeft: Int = 0// 左外边距
    var marginRight: Int = 0// 右外边距
    var borderWidth: Int = 0// 边框宽度
    var borderRadius: Int = 0// 边框圆角宽度
    var borderColor: Int = 0// 边框颜色
    var backgroundColor: Int = 0// 背景颜色

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val paintSize: Float = paint.textSize//原有paint大小
        paint.textSize = textSize.toFloat()
        // Example: text measuring 40px with paddings 8 and margins 4 on each side gives size
        // 40+8+8+4+4 = 64.
        val width = paint.measureText(text, start, end)
        //计算width时，要加上文字的内间距和外边距
        size = width.toInt() + paddingLeft + paddingRight + marginLeft + marginRight
        //还需要把画笔还原
        paint.textSize = paintSize //重置paint大小
        return size
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        //先绘制背景和边框，再在其上绘制文字
        //绘制背景色
        onDrawBorder(canvas, x, y, paint)
        //绘制文字
        if (text != null) {
            onDrawText(canvas, text, start, end, x, y, paint)
        }
    }

    /**
     * 绘制圆角矩形（包括外边距）
     *
     * @param canvas
     * @param x
     * @param y
     * @param paint
     */
    private fun onDrawBorder(canvas: Canvas, x: Float, y: Int, paint: Paint) {
        // The rectangle's height comes from the incoming paint's font metrics, not from textSize.
        paint.isAntiAlias = true // 去掉毛边
        paint.strokeWidth = borderWidth.toFloat() // 设置边框宽度
        val fontMetricsInt = paint.fontMetricsInt
        val strokeWidth = paint.strokeWidth
        //计算绘制的位置
        //起点为x坐标位置，再加上左外边距和边框宽度
        val rectF = RectF(x + strokeWidth + marginLeft,  /** 左 */
                fontMetricsInt.ascent + y - strokeWidth,  /** 上 */
                x + size - strokeWidth - marginRight,  /** 右 */
                y + fontMetricsInt.descent.toFloat() /** 下 */
                )
        //背景色
        paint.color = backgroundColor
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rectF, borderRadius.toFloat(), borderRadius.toFloat(), paint)
        //边框
        paint.color = borderColor
        paint.style = Paint.Style.STROKE
        // The same rectangle is drawn filled and then stroked, so the border sits over the
        // background.
        canvas.drawRoundRect(rectF, borderRadius.toFloat(), borderRadius.toFloat(), paint)
    }

    /**
     * 绘制文字内容
     *
     * @param canvas
     * @param text
     * @param start
     * @param end
     * @param x
     * @param y
     * @param paint
     */
    private fun onDrawText(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, y: Int, paint: Paint) {
        // The metrics read below reflect textSize rather than the line's own text size.
        paint.textSize = textSize.toFloat()
        paint.color = textColor
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.LEFT
        val fontMetricsInt = paint.fontMetricsInt

        //绘制文字的起始位置以左边的内边距为准
        val curX = x + marginLeft + paddingLeft
        //竖向居中
        val baseline = (y - fontMetricsInt.descent - fontMetricsInt.ascent) / 2 + fontMetricsInt.descent
        //绘制文字
        canvas.drawText(text.subSequence(start, end).toString(), curX, baseline.toFloat(), paint)
    }

    fun setupWithView(view: TextView, text: CharSequence, start: Int, end: Int) {
        val spannableStringBuilder = SpannableStringBuilder(text)
        // With INCLUSIVE_EXCLUSIVE, text inserted at the range's start joins the span but text
        // inserted at its end does not; the builder is a copy, so the passed text keeps no span.
        spannableStringBuilder.setSpan(this, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = spannableStringBuilder
    }
}
