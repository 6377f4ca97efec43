/*
 * EditText that reformats itself after every edit. afterTextChanged removes spaces, inserts them
 * before the 4th and 8th digits and replaces the text; a flag stops the re-entry that this replace
 * triggers. The cursor is restored by counting non-space characters before it and placing it after
 * the same count in the new text. Input is limited to phone characters and 13 characters.
 */
package cn.renravex.machanical.libcommon.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手机号输入框：按 3-4-4 位以空格分隔显示（如 138 1234 5678），{@link #getPhoneText()} 取去掉空格的号码
 */
public class PhoneEditText extends AppCompatEditText {

    /**
     * 11 位号码加 2 个空格
     */
    private static final int MAX_LENGTH = 13;

    /**
     * True only during the view's own replace, so the nested afterTextChanged call returns at
     * once.
     */
    private boolean mFormatting;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        // Passing the default editTextStyle gives the view the normal EditText look when inflated
        // from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // setFilters replaces any filters set in XML.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String formatted = format(s.toString());
                // Text that is already formatted is left untouched, which avoids a replace and a
                // cursor jump.
                if (!formatted.contentEquals(s)) {
                    mFormatting = true;
                    // 光标前的数字个数不变
                    int digitsBeforeCursor = countDigits(s, getSelectionEnd());
                    // Calls the watcher again synchronously, which is why the flag is set first.
                    s.replace(0, s.length(), formatted);
                    // For text "1381" with the cursor at 4: four digits come before the cursor,
                    // the text becomes "138 1", and the cursor lands at 5.
                    setSelection(cursorAfterDigits(formatted, digitsBeforeCursor));
                    mFormatting = false;
                }
            }
        });
    }

    /**
     * 去掉空格的号码
     */
    public String getPhoneText() {
        Editable text = getText();
        // Removes only spaces; other phone characters such as "+" or "-" stay.
        return text == null ? "" : text.toString().replace(" ", "");
    }

    private static String format(String text) {
        String digits = text.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // "13812345678" becomes "138 1234 5678", which is 13 characters.
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        // Twelve digits give 14 characters, which are cut to 13, so the last digit is dropped.
        return sb.length() > MAX_LENGTH ? sb.substring(0, MAX_LENGTH) : sb.toString();
    }

    private static int countDigits(CharSequence s, int end) {
        int count = 0;
        // Math.min guards against a cursor past the end. A selection end of -1 skips the loop and
        // returns 0.
        for (int i = 0; i < Math.min(end, s.length()); i++) {
            if (s.charAt(i) != ' ') {
                count++;
            }
        }
        return count;
    }

    private static int cursorAfterDigits(String formatted, int digits) {
        int pos = 0;
        // Stops right after the n-th non-space character, so the cursor sits before a following
        // space: 3 digits in "138 1" give 3. Zero digits give 0.
        while (pos < formatted.length() && digits > 0) {
            if (formatted.charAt(pos) != ' ') {
                digits--;
            }
            pos++;
        }
        return pos;
    }
}
