/*
 * Builds SpannableString copies of input text with one span applied: underline, foreground color,
 * a clickable region, or an inline icon padded with spaces. The overloads that take a substring
 * find its first case-insensitive match with StrUtil.indexOfIgnoreCase and pass that range to the
 * index-based versions. Each method wraps the source in a new SpannableString and adds one span
 * over [start, end). Every span uses SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either
 * edge is not covered.
 */
package cn.renravex.machanical.libcommon.util;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.widget.VerticalAlignImageSpan;

import java.util.ArrayList;
import java.util.List;

public class SpannableUtil {

    /**
     * Indices follow setSpan rules, 0 <= start <= end <= length, or setSpan throws; for example
     * "Terms" with 0 and 5 underlines the whole word.
     */
    public static SpannableString textUnderLine(CharSequence srcString, int start, int end) {

        SpannableString spannableString = new SpannableString(srcString);
        spannableString.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 设置局部字符颜色
     *
     * @param srcString   目标字符串
     * @param partString  需要变色的部分字符串
     * @param colorResIds 需要改变的颜色值
     */
    public static SpannableString textColor(CharSequence srcString, CharSequence partString, int colorResIds) {
        // Only the first match is colored; partString must occur in srcString, because a missing
        // match gives start -1, which setSpan rejects.
        int start = StrUtil.indexOfIgnoreCase(srcString, partString);
        int end = partString.length() + start;
        // The int goes straight into ForegroundColorSpan, so it must be a color value, not a
        // resource id.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorResIds);
        SpannableString spannableString = new SpannableString(srcString);
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 设置局部字符颜色
     *
     * @param srcString   目标字符串
     * @param partStart   目标字符串的开始位置
     * @param partEnd     目标字符串的结束位置
     * @param colorResIds 需要改变的颜色值
     * @return 处理后的字符串
     */
    public static SpannableString textColor(CharSequence srcString, int partStart, int partEnd, int colorResIds) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorResIds);
        SpannableString spannableString = new SpannableString(srcString);
        spannableString.setSpan(colorSpan, partStart, partEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 设置可点击字符
     *
     * @param srcString  目标字符串
     * @param partString 设置可点击的字符串
     * @param color      可点击字符的颜色
     * @param listener   点击事件响应
     */
    public static SpannableString textClickable(CharSequence srcString, CharSequence partString, int color, View.OnClickListener listener) {
        // Passes false for the underline flag, so the clickable text is colored but not
        // underlined.
        return textClickable(srcString, partString, color, false, listener);
    }

    /**
     * 设置可点击字符
     *
     * @param srcString     目标字符串
     * @param partString    设置可点击的字符串
     * @param color         可点击字符的颜色
     * @param needUnderLine 字符是否需要下划线
     * @param onClick       点击事件响应
     */
    public static SpannableString textClickable(CharSequence srcString, CharSequence partString, final int color, boolean needUnderLine, View.OnClickListener onClick) {
        // The match ignores case, so "ok" in "Press OK" gives start 6 and end 8, the length of the
        // matched text.
        int start = StrUtil.indexOfIgnoreCase(srcString, partString);
        int end = start + partString.length();

        return textClickable(srcString, start, end, color, needUnderLine, onClick);
    }

    public static SpannableString textClickable(CharSequence srcString, int start, int end, final int color, boolean needUnderLine, View.OnClickListener onClick) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A null listener gives a span that is still styled but does nothing when tapped.
                if (onClick != null) {
                    onClick.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding updateDrawState replaces ClickableSpan's default link color and
                // underline with the given color and flag.
                ds.setColor(color);
                ds.setUnderlineText(needUnderLine);
            }
        };
        // The span only reacts to taps when the TextView showing it has a movement method such as
        // LinkMovementMethod.
        SpannableString result = new SpannableString(srcString);
        result.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return result;
    }

    /**
     * 为文本添加图标
     *
     * @param srcString    原字符串
     * @param iconResId    添加图标的图片Id
     * @param index        图标所在下标
     * @param spaceSize    图标前后文本的空格数
     */
    public static SpannableString addIcon(CharSequence srcString, int iconResId, int index, int spaceSize) {
        // Empty or null text, a zero resource id, or an index outside 0..length returns the text
        // without an icon; null becomes an empty string.
        if (StrUtil.isEmpty(srcString) || iconResId == 0 || index < 0 || index > srcString.length()) {
            return new SpannableString(srcString == null ? "" : srcString);
        }

        List<String> spaceList = new ArrayList<>();
        for (int i = 0; i < spaceSize; i++) {
            spaceList.add(" ");
        }
        // strBlank is spaceSize spaces; a zero or negative spaceSize gives an empty pad.
        String strBlank = CollUtil.isNotEmpty(spaceList) ? StrUtil.join("", spaceList) : "";

        StringBuilder sb = new StringBuilder(srcString.toString());
        // One extra space is inserted as the placeholder that the image span replaces, with a pad
        // on each side. "AB" with index 1 and spaceSize 1 becomes "A   B", and index moves to 2,
        // the middle space.
        if (index > 0 && index < srcString.length()) {
            sb.insert(index, strBlank)
                    .insert(index, " ")
                    .insert(index, strBlank);

            index = index + strBlank.length();
        } else if (index == 0) {
            // At the start only a trailing pad is needed: "AB" becomes "  AB", with the
            // placeholder at 0.
            sb.insert(index, strBlank)
                    .insert(index, " ");
        } else if (index == srcString.length()) {
            // At the end only a leading pad is needed: "AB" becomes "AB  ", and index becomes 3,
            // the last space.
            sb.insert(index, " ")
                    .insert(index, strBlank);

            index = index + strBlank.length();
        }

        SpannableString spannableString = new SpannableString(sb);
        Drawable drawable = ContextCompat.getDrawable(AppUtil.getContext(), iconResId);
        // If the drawable can't be loaded, the padded text is still returned, but without an icon.
        if (drawable == null) {
            return spannableString;
        }

        // The span draws the drawable inside its bounds, so they are set here to the drawable's
        // natural size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The span covers just the one placeholder character, so the icon takes the place of that
        // single space.
        spannableString.setSpan(new VerticalAlignImageSpan(drawable), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
