/*
 * Turns agreement text into a SpannableStringBuilder whose keyword occurrences are colored and
 * clickable, each opening WebActivity with a title and URL. run first finds every occurrence of
 * each keyword, recording its start offset against the keyword index in a SparseIntArray, then
 * adds one span per entry. The order of the keyword array decides the target: index 0 opens the
 * user agreement, 1 the privacy policy and 2 the third-party policy. Later indexes are colored but
 * do nothing when clicked.
 */
package com.prirara.mechanical.util;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.constant.Constant;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.WebActivity;

public class PrivacySpannableHelper {
    /**
     * Maps each start offset to a keyword index. SparseIntArray keeps keys sorted, so spans are
     * added in text order.
     */
    private SparseIntArray mSparseArr = new SparseIntArray();
    /**
     * Working copy of mContent in which found occurrences are masked so they are not found again.
     */
    private String mTempContent;
    private Context mContext;
    private String mContent;
    private String[] mMatchStrArr;
    public PrivacySpannableHelper(Context context, String content, String[] matchStrArr) {
        mContext = context;
        mContent = content;
        mMatchStrArr = matchStrArr;
    }

    public SpannableStringBuilder run() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(mContent);
        mTempContent = mContent;
        int size = mMatchStrArr.length;
        int matchIndex = 0;
        int missCount = 0;
        // 轮流匹配各关键字，连续匹配失败次数达到关键字数量时结束
        while (true) {
            // Misses are reset on every match, so the loop stops only after size consecutive
            // failed searches, i.e. once no keyword has any occurrence left.
            if (matchContent(matchIndex)) {
                missCount = 0;
            } else if (++missCount >= size) {
                break;
            }
            if (++matchIndex >= size) {
                matchIndex = 0;
            }
        }
        for (int i = 0; i < mSparseArr.size(); i++) {
            int start = mSparseArr.keyAt(i);
            int index = mSparseArr.valueAt(i);
            // Example: a keyword of length 6 found at offset 10 spans 10 to 16, with the end
            // exclusive.
            int end = start + mMatchStrArr[index].length();
            int updateDrawColor = ContextCompat.getColor(mContext, R.color.colorPrimary);
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start of a span becomes part of it,
            // while text inserted at its end does not.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (index == 0) {
                        toUserAgreement();
                    } else if (index == 1) {
                        toPrivacyPolicy();
                    } else if (index == 2) {
                        toThirdPrivacyPolicy();
                    }
                }
                // Only the color is set and the superclass method is not called, so the link gets
                // no underline from ClickableSpan.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(updateDrawColor);
                }
            }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private boolean matchContent(int index) {
        String str = mMatchStrArr[index];
        int firstIndex = mTempContent.indexOf(str);
        if (firstIndex >= 0) {
            mSparseArr.put(firstIndex, index);
            // Masking with the same number of asterisks keeps offsets aligned with mContent while
            // hiding the matched text from later searches.
            mTempContent = mTempContent.replaceFirst(str, createPlaceholder(str.length()));
            return true;
        }
        return false;
    }

    private String createPlaceholder(int length) {
        StringBuilder stringBuilder = new StringBuilder();
        // A zero or negative length yields an empty string.
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                stringBuilder.append("*");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 跳转到用户协议界面
     */
    private void toUserAgreement() {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("title", mContext.getString(R.string.user_agreement_detail_title));
        intent.putExtra("url", Constant.AGREEMENT_USER_URL);
        mContext.startActivity(intent);
    }

    /**
     * 跳转到隐私协议界面
     */
    private void toPrivacyPolicy() {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("title", mContext.getString(R.string.privacy_detail_title));
        intent.putExtra("url", Constant.AGREEMENT_PRIVACY_URL);
        mContext.startActivity(intent);
    }

    /**
     * 跳转到第三方隐私协议界面
     */
    private void toThirdPrivacyPolicy() {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("title", mContext.getString(R.string.third_privacy_detail_title));
        intent.putExtra("url", "https://h5.privacy.example/other/privacy"); // 协议地址单独写
        mContext.startActivity(intent);
    }
}
