/*
 * Appends input filters to a TextView, sets or reads its length cap, renders HTML text, and builds
 * a filter that limits input by the weighted length from TextUtil.getLengthByChinese. setMaxLength
 * goes through addInputFilters, which keeps existing filters and puts new ones after them.
 */
package com.prirara.mechanical.job.util;

import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import cn.hutool.core.util.ArrayUtil;

import java.lang.reflect.Field;

/**
 * TextView常用功能的封装
 */
public class TextViewUtil {

    /**
     * @param filters 追加到已有过滤器之后的输入过滤器数组
     */
    public static void addInputFilters(TextView target, InputFilter... filters) {
        if (target == null || ArrayUtil.isEmpty(filters)) {
            return;
        }

        InputFilter[] filtersTemp = target.getFilters();
        InputFilter[] existsFilterTemp = new InputFilter[filtersTemp.length + filters.length];

        // Existing filters fill the front of the new array and the new ones follow, so order is
        // kept and nothing is replaced.
        ArrayUtil.copy(filtersTemp, existsFilterTemp, filtersTemp.length);
        ArrayUtil.copy(filters, 0, existsFilterTemp, filtersTemp.length, filters.length);

        target.setFilters(existsFilterTemp);
    }

    /**
     * 设置TextView允许输入的最大文字数量
     *
     * @param maxLengthByChar 最大可输入文字数量，如果小于等于0则不做处理
     */
    public static void setMaxLength(TextView target, int maxLengthByChar) {
        if (target == null) {
            return;
        }
        if (maxLengthByChar > 0) {
            addInputFilters(target, new InputFilter.LengthFilter(maxLengthByChar));
        }
    }

    /**
     * HTML 字符串的处理
     */
    public static void setTextWithHtml(TextView textView, String htmlMsg) {
        // API 24 added the overload with flags; older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            textView.setText(Html.fromHtml(htmlMsg, Html.FROM_HTML_MODE_COMPACT));
        } else {
            textView.setText(Html.fromHtml(htmlMsg));
        }
    }

    public static InputFilter calculateChineseInputFilter(final int maxLength) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //检测原字符长度
                int destChLen = TextUtil.getLengthByChinese(dest.toString());
                int sourceChLen = TextUtil.getLengthByChinese(source.toString());

                // Lengths are weighted units: with maxLength 5 and dest "ab" (1), pasting five 中
                // (5) exceeds the cap, so only the first 4 fitting the remaining budget are kept.
                if (destChLen + sourceChLen > maxLength) {
                    int i = 0;
                    int dsLen = maxLength - destChLen;
                    StringBuilder builder = new StringBuilder();
                    while (dsLen > 0) {
                        CharSequence source2 = source.subSequence(i, i + 1);
                        int source2Len = TextUtil.getLengthByChinese(source2.toString());
                        // A single char always weighs 1 after the rounding, so chars are taken one
                        // by one until the budget is spent.
                        if (dsLen >= source2Len) {
                            builder.append(source2);
                            dsLen -= source2Len;
                        }
                        i++;
                    }
                    return builder.toString();
                }

                // Returning source unchanged accepts the edit as typed.
                return source;
            }
        };
    }

    /**
     * 获取最大文字长度
     */
    public static int getMaxLength(TextView textView) {
        // Stays -1 when no LengthFilter is present; with several, the last one read wins.
        int length = -1;

        for (InputFilter filter : textView.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                try {
                    // The cap is read by reflection from the LengthFilter's private mMax field; a
                    // missing or unreadable field gives -1.
                    Field f = filter.getClass().getDeclaredField("mMax");
                    f.setAccessible(true);
                    if (f.isAccessible()) {
                        length = f.getInt(filter);
                    }
                } catch (NoSuchFieldException | IllegalAccessException ignore) {
                    return -1;
                }
            }
        }

        return length;
    }

}
