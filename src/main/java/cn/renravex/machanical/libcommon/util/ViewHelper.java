/*
 * Two view helpers: one lets an EditText with more lines than maxLines scroll its own text inside
 * a parent that also scrolls, and one spreads a short string out to the width of a set number of
 * full-width characters.
 */
package cn.renravex.machanical.libcommon.util;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;
import android.view.MotionEvent;
import android.widget.EditText;

public class ViewHelper {

    /**
     * 设置EditText在内容超过最大行数时可以滚动
     */
    public static void setEditTextCanScroll(EditText editText) {
        // While the text has more lines than maxLines, the parent is asked not to intercept
        // touches, so a drag scrolls the EditText; ACTION_UP gives the parent control back.
        // Returning false lets the EditText still handle the event.
        editText.setOnTouchListener((view, event) -> {
            if (editText.getLineCount() > editText.getMaxLines()) {
                editText.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
    }

    /**
     * 将字符串按 {@code targetLength} 个字符的宽度两端对齐，字符之间用缩放后的全角空格补齐
     */
    public static SpannableStringBuilder justifyString(String original, int targetLength) {
        SpannableStringBuilder ss = new SpannableStringBuilder();
        if (TextUtils.isEmpty(original)) {
            return ss;
        }
        char[] array = original.toCharArray();
        // A single character has no gaps to fill and would make the division below divide by zero.
        // So one character, or a string already at or past the target length, is appended as plain
        // text.
        if (array.length >= targetLength || array.length == 1) {
            ss.append(original);
        } else {
            int m = array.length;
            int l = m - 1;
            // p is the width scale of each gap: "姓名" stretched to 4 gives (4-2)/1 = 2, one space
            // twice as wide; "工作地" stretched to 4 gives 0.5 per gap.
            float p = (float) (targetLength - m) / (float) l;
            for (int i = 0; i < m; i++) {
                ss.append(array[i]);
                // No gap follows the last character, so the text ends flush at the target width.
                if (i != l) {
                    SpannableString ssBlank = new SpannableString("　");
                    ScaleXSpan span = new ScaleXSpan(p);
                    ssBlank.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.append(ssBlank);
                }
            }
        }

        return ss;
    }
}
