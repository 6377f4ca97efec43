/*
 * Lets the user edit a nickname received in the "nickname" extra and returns the accepted value to
 * the calling screen as an activity result. The header's action button runs the checks in a fixed
 * order: the name must not be empty after trimming, must not contain a phone-like digit run, and
 * must measure from 4 to 14 by ViewUtils. The first failing check shows a toast and stops. On
 * success the activity sets RESULT_OK with the trimmed text under the same "nickname" key and
 * finishes.
 */
package com.prirara.mechanical.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import cn.hutool.core.util.ReUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.ViewUtils;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_edit_nickname)
public class EditNicknameActivity extends BaseActivity {

    @ViewById(R.id.headView)
    HeadView mHeadView;
    @ViewById(R.id.nickname)
    EditText mEtNickname;
    /**
     * Current nickname supplied by the caller; when it is null or empty the field starts blank.
     */
    @Extra("nickname")
    private String mNickname;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.profile_edit_nickname_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightText(R.string.submit, R.color.colorPrimary);
        mHeadView.setOnActionBtnListener(() -> {
            // Trimmed before any check, so leading and trailing spaces neither count toward the
            // length nor reach the caller.
            String nickName = mEtNickname.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                ToastKit.make(R.string.profile_edit_nickname_hint).show();
                return;
            }
            //不能包含手机号
            if (ReUtil.contains("1[3456789]\\d{5}", nickName)) {
                ToastKit.make(R.string.profile_edit_nickname_no_mobile).show();
                return;
            }
            //不能少于4个字符
            if (ViewUtils.getStrLengthByChinese(nickName) < 4) {
                ToastKit.make(getString(R.string.profile_edit_nickname_cant_less_than, 4)).show();
                return;
            }
            if (ViewUtils.getStrLengthByChinese(nickName) > 14) {
                ToastKit.make(getString(R.string.profile_edit_nickname_cant_more_than, 14)).show();
                return;
            }
            // The result key matches the incoming extra's key, so the caller reads and writes the
            // same name.
            Intent intent = new Intent();
            intent.putExtra("nickname", nickName);
            setResult(RESULT_OK, intent);
            finish();
        });
        if (!TextUtils.isEmpty(mNickname)) {
            mEtNickname.setText(mNickname);
            // Puts the cursor after the prefilled text, but never past index 30; a 12-character
            // nickname leaves the cursor at 12.
            int selectPosition = Math.min(mNickname.length(), 30);
            mEtNickname.setSelection(selectPosition);
        }
        // Installed after the prefill, so the filters act on what the user types from here on.
        MyTools.setNoEmojiInput(mEtNickname);
        MyTools.setNickNameInput(mEtNickname);
    }

    @Override
    protected void refreshData(int eventRefresh) {

    }
}
