/*
 * Image span that draws its drawable centred on the middle of the text rather than on the
 * baseline. When the image is taller than the font, it reports a taller line so the image is not
 * clipped.
 */
package cn.renravex.machanical.libcommon.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 与文字竖直居中对齐的 ImageSpan（drawable 需已设置 bounds）
 */
public class VerticalAlignImageSpan extends ImageSpan {

    public VerticalAlignImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is the bounds' right edge, so any left offset in the bounds adds to the space
        // the span takes.
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            // 行高不小于图片高度，图片中心与文字中线对齐
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            // Worked example: with ascent -40 and descent 10, centerY is -15. A 60 px image gives
            // half 30, so ascent becomes min(-40, -45) = -45 and descent becomes max(10, 15) = 15,
            // which adds 5 px above and below the line.
            int centerY = (pfm.ascent + pfm.descent) / 2;
            int half = rect.height() / 2;
            fm.ascent = Math.min(pfm.ascent, centerY - half);
            fm.top = fm.ascent;
            fm.descent = Math.max(pfm.descent, centerY + half);
            fm.bottom = fm.descent;
        }
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline. Adding the font's mid offset and subtracting half the image height
        // places the image top, so the image centre lands where getSize assumed; save and restore
        // keep the translation from leaking into later drawing.
        int transY = y + (fm.ascent + fm.descent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
