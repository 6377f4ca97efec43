/*
 * Renders numeric or plain text between a prefix and a suffix, each drawn at its own pixel size
 * and set off from the content by a narrowed space, and swaps in a default text when the content
 * is empty or matches a configured value. Layout attributes are read in init; after that every
 * text change flows through the overridden onTextChanged, which strips any prefix and suffix it
 * finds, formats numbers with an optional DecimalFormat and sets the decorated text back.
 * mLastText records what the view itself set, so the re-entrant onTextChanged caused by that
 * setText is recognized and ignored. mLastContentText keeps the bare content so the setters can
 * re-render it.
 */
package cn.renravex.machanical.libcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.mechanical.lib_common.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PreSufTextView extends AppCompatTextView {

    /**
     * Lets the first text seen after initialization pass as bare content, without prefix and
     * suffix stripping.
     */
    private boolean mFirstTextChanged = true;

    private String mPrefix;
    private String mSuffix;
    private int mPrefixSize;
    private int mSuffixSize;
    private DecimalFormat mDecimalFormat;
    private String mDefaultText;
    private String[] mPresuppose;

    /**
     * Guards onTextChanged, which can run during the superclass constructor before any attribute
     * is read.
     */
    private boolean mInitialized = false;
    /**
     * Exact text this view last set, decoration included; a change equal to it is treated as
     * self-caused and skipped, which stops setText from recursing.
     */
    private String mLastText;
    /**
     * Undecorated content behind the current display, re-rendered when the prefix, suffix, format
     * or default text changes.
     */
    private String mLastContentText;

    private static final String SPACING = " ";

    public PreSufTextView(Context context) {
        this(context, null);
    }

    public PreSufTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
        init(context, attrs);
    }

    public PreSufTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context ctx, AttributeSet attrs) {
        TypedArray array = ctx.obtainStyledAttributes(attrs, R.styleable.PreSufTextView);
        // Prefix and suffix sizes each fall back to this shared size, which itself falls back to
        // the current text size, all in pixels.
        int preSufSize = array.getDimensionPixelSize(
                R.styleable.PreSufTextView_presuf_preSufSize, (int) getTextSize());
        mPrefixSize = array.getDimensionPixelSize(R.styleable.PreSufTextView_presuf_preSize, preSufSize);
        mSuffixSize = array.getDimensionPixelSize(R.styleable.PreSufTextView_presuf_sufSize, preSufSize);
        mPrefix = array.getString(R.styleable.PreSufTextView_presuf_preText);
        mSuffix = array.getString(R.styleable.PreSufTextView_presuf_sufText);
        if (mPrefix == null) {
            mPrefix = "";
        }
        if (mSuffix == null) {
            mSuffix = "";
        }
        mDefaultText = array.getString(R.styleable.PreSufTextView_presuf_textIfEmpty);
        if (mDefaultText == null) {
            mDefaultText = "";
        }
        String formatString = array.getString(R.styleable.PreSufTextView_presuf_numberFormat);
        if (StrUtil.isNotEmpty(formatString)) {
            mDecimalFormat = new DecimalFormat(formatString);
            // Rounding DOWN truncates: with pattern "0.00", "3.459" shows as "3.45".
            mDecimalFormat.setRoundingMode(RoundingMode.DOWN);
        }
        String presupposeString = array.getString(R.styleable.PreSufTextView_presuf_equalsToDefault);
        if (StrUtil.isNotEmpty(presupposeString)) {
            // Comma-separated list of formatted values that should display as the default text,
            // e.g. "0,0.00".
            mPresuppose = StrUtil.splitToArray(presupposeString, ",");
        }
        array.recycle();
        mInitialized = true;
        // Re-sets the current text now that attributes are loaded, so layout text is decorated on
        // first display.
        setText(getText());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (!mInitialized) {
            return;
        }
        // The first pass takes the text as is; later changes that differ from mLastText come from
        // outside and may carry the decoration back, so it is stripped first.
        if (mFirstTextChanged) {
            mFirstTextChanged = false;
            onTextChanged(text.toString());
        } else if (!TextUtils.equals(text, mLastText)) {
            onTextChanged(cleanContentText(text.toString()));
        }
    }

    private void notifyTextChanged() {
        notifyTextChanged(mLastContentText);
    }

    private void notifyTextChanged(String contentText) {
        mLastContentText = contentText;
        onTextChanged(contentText);
    }

    /**
     * Undoes setTextSpan's decoration: with prefix "¥" and suffix "元", "¥ 12 元" becomes "12 元" and
     * then "12"; the +1 counts the spacing character. Text lacking a decorated affix keeps that
     * end unchanged.
     */
    private String cleanContentText(String text) {
        if (StrUtil.isEmpty(text)) {
            return text;
        }
        String result = text;
        if (StrUtil.isNotEmpty(mPrefix) && includePrefix(result, mPrefix + SPACING)) {
            result = result.substring(mPrefix.length() + 1);
        }
        if (StrUtil.isNotEmpty(mSuffix) && includeSuffix(result, SPACING + mSuffix)) {
            result = result.substring(0, result.length() - mSuffix.length() - 1);
        }
        return result;
    }

    private boolean includePrefix(String str, String prefix) {
        return includePrefixOrSuffix(str, prefix, null);
    }

    private boolean includeSuffix(String str, String suffix) {
        return includePrefixOrSuffix(str, null, suffix);
    }

    /**
     * True when str starts with the non-empty prefix or ends with the non-empty suffix. The early
     * false needs both check calls to yield true, and a null side yields false, so for the two
     * callers here the result comes from startsWith or endsWith alone.
     */
    private boolean includePrefixOrSuffix(String str, String prefix, String suffix) {
        if (includePrefixOrSuffixCheckFail(str, prefix) && includePrefixOrSuffixCheckFail(str, suffix)) {
            return false;
        }
        boolean result = false;
        if (StrUtil.isNotEmpty(prefix)) {
            result |= str.startsWith(prefix);
        }
        if (StrUtil.isNotEmpty(suffix)) {
            result |= str.endsWith(suffix);
        }
        return result;
    }

    /**
     * Yields true only for a non-empty affix that differs from str while str is longer than it; a
     * null str or a null or empty affix yields false.
     */
    private boolean includePrefixOrSuffixCheckFail(String str, String suffix) {
        boolean fail = false;
        if (str != null && suffix != null && suffix.length() != 0) {
            if (str.equals(suffix)) {
                return false;
            } else {
                fail = str.length() > suffix.length();
            }
        }
        return fail;
    }

    /**
     * Content that does not parse as a BigDecimal is shown unformatted; parsed content is
     * formatted only when a format is set.
     */
    private void onTextChanged(String text) {
        if (text == null) {
            return;
        }
        String val = text;
        BigDecimal number = null;
        try {
            number = new BigDecimal(text);
        } catch (NumberFormatException ignore) {
        }
        if (number != null && mDecimalFormat != null) {
            val = mDecimalFormat.format(number);
        }
        // Matching runs on the formatted value, so with format "0.00" and list "0.00" the content
        // "0" becomes empty and shows the default text.
        if (mPresuppose != null) {
            for (String presuppose : mPresuppose) {
                if (val.equals(presuppose)) {
                    val = "";
                    break;
                }
            }
        }
        // Setting mLastText before setText makes the resulting onTextChanged call match it and
        // return.
        if (val.length() == 0) {
            mLastText = mDefaultText;
            mLastContentText = text;
            setText(mDefaultText);
            return;
        }
        mLastContentText = text;
        setTextSpan(mPrefix + val + mSuffix);
    }

    /**
     * Builds prefix + value + suffix, sizes the affixes and inserts a spacer after the prefix and
     * before the suffix: "¥12元" becomes "¥ 12 元".
     */
    private void setTextSpan(String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        if (StrUtil.isNotEmpty(mPrefix)) {
            int preLen = mPrefix.length();
            ssb.setSpan(new AbsoluteSizeSpan(mPrefixSize), 0, preLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            insertSpacing(ssb, preLen);
        }
        if (StrUtil.isNotEmpty(mSuffix)) {
            // Searching from the end finds the appended suffix even when the value contains the
            // same characters; the spacer inserted after the prefix has already shifted its index.
            int start = StrUtil.lastIndexOfIgnoreCase(ssb, mSuffix);
            int end = start + mSuffix.length();
            ssb.setSpan(new AbsoluteSizeSpan(mSuffixSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Exclusive-exclusive spans do not grow over text inserted at their edges, so the
            // suffix span moves right with the suffix instead of covering the spacer.
            insertSpacing(ssb, start);
        }
        mLastText = ssb.toString();
        setText(ssb);
    }

    /**
     * The spacer is an ordinary space scaled to 40% of its width.
     */
    private void insertSpacing(SpannableStringBuilder ssb, int insert) {
        ssb.insert(insert, SPACING);
        ssb.setSpan(new ScaleXSpan(0.4f), insert, insert + SPACING.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Replaces the prefix and re-renders the stored content with it; the other setters follow the
     * same path.
     */
    public void setPreText(String prefix) {
        this.mPrefix = prefix;
        notifyTextChanged();
    }

    public void setSufText(String suffix) {
        this.mSuffix = suffix;
        notifyTextChanged();
    }

    public void setFormat(DecimalFormat format) {
        this.mDecimalFormat = format;
        notifyTextChanged();
    }

    /**
     * While the default text is showing, the content is reset to empty so the new default replaces
     * the old one; otherwise the stored content is re-rendered.
     */
    public void setTextIfEmpty(String text) {
        String contentText;
        if (mLastText.equals(mDefaultText)) {
            contentText = "";
        } else {
            contentText = mLastContentText;
        }
        this.mDefaultText = text;
        notifyTextChanged(contentText);
    }

    public void clearPreSufText() {
        this.mPrefix = "";
        this.mSuffix = "";
        notifyTextChanged();
    }

    public void clearPreText() {
        setPreText("");
    }

    public void clearSufText() {
        setSufText("");
    }
}
