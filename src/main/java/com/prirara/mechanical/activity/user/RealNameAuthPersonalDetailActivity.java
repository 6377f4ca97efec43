/*
 * Shows a read-only view of a personal verification record, taken from the "data" intent extra:
 * name, gender, ID number and ID photo. The header's back button and title are set before the
 * extra is checked, so the screen can still be left when the extra is missing.
 */
package com.prirara.mechanical.activity.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.MemberVerifyPersonalBean;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_real_name_auth_personal_detail)
public class RealNameAuthPersonalDetailActivity extends BaseActivity {

    private static final int RC_EDIT = 101;

    @ViewById(R.id.headView)
    HeadView mHeadView;
    @Extra("data")
    private MemberVerifyPersonalBean mData;

    @ViewById(R.id.name)
    TextView mTvName;
    @ViewById(R.id.gender)
    TextView mTvGender;
    @ViewById(R.id.id_card)
    TextView mTvIdCard;
    @ViewById(R.id.id_card_pic)
    ImageView mIvIdCardPic;

    @Override
    protected void refreshData(int flag) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setTitle(R.string.auth_personal_detail_title);

        // Without the extra, the fields keep their layout defaults and nothing is loaded.
        if (mData == null) return;

        putData(mData);
    }

    @Click(R.id.edit)
    void onEditClick(){
    }

    private void putData(MemberVerifyPersonalBean data){
        mTvName.setText(data.getRealname());
        // The stored gender code is turned into display text by MyTools rather than shown raw.
        mTvGender.setText(MyTools.getDisplayGender(data.getGender()));
        mTvIdCard.setText(data.getIdCard());

        // Loads the photo URL into the image view, showing the placeholder until it loads or if it
        // fails.
        GlideUtils.setRoundImage(RealNameAuthPersonalDetailActivity.this, data.getUrl()
                , R.drawable.szjx_image_placeholder_250_188, mIvIdCardPic);
    }
}
