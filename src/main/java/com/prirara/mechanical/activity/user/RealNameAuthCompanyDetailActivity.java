/*
 * Shows a company's real-name verification details together with its shop data, both passed in as
 * intent extras. initData sets the head bar. putData then fills the license, certifier and shop
 * fields and loads the images through GlideUtils with a shared placeholder, but only when both
 * extras are present. A RESULT_OK result for request code RC_EDIT closes the screen.
 */
package com.prirara.mechanical.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.MaintenanceDataBean;
import com.prirara.mechanical.bean.MemberVerifyCompanyBean;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.StringUtils;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_real_name_auth_company_detail)
public class RealNameAuthCompanyDetailActivity extends BaseActivity {
    /**
     * Request code that onActivityResult compares against before finishing.
     */
    private static final int RC_EDIT = 101;

    @ViewById(R.id.headView)
    HeadView mHeadView;

    @ViewById(R.id.license_name)
    TextView mTvLicenseName;

    @ViewById(R.id.social_credit_code)
    TextView mTvSocialCreditCode;

    @ViewById(R.id.license_pic)
    ImageView mIvLicensePic;

    @ViewById(R.id.certification_people_name)
    TextView mTvCertificationPeopleName;

    @ViewById(R.id.id_card_pic)
    ImageView mIvIdCardPic;

    /**
     * Extra key "shopData"; putData reads the shop fields and the certifier's name from this bean.
     */
    @Extra("shopData")
    private MaintenanceDataBean mShopData;

    /**
     * Extra key "companyData"; putData reads the license fields and both the license and ID card
     * image URLs from this bean.
     */
    @Extra("companyData")
    private MemberVerifyCompanyBean mCompanyData;
    @ViewById(R.id.shop_name)
    TextView mTvShopName;

    @ViewById(R.id.shop_introduce)
    TextView mTvShopIntroduce;

    @ViewById(R.id.contact)
    TextView mTvContact;

    @ViewById(R.id.contact_phone)
    TextView mTvContactPhone;

    @ViewById(R.id.shop_type)
    TextView mTvShopType;

    @ViewById(R.id.service_type)
    TextView mTvServiceType;

    @ViewById(R.id.location)
    TextView mTvLocation;

    @ViewById(R.id.shop_pic)
    ImageView mIvShopPic;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setTitle(R.string.auth_company_detail_title);

        // putData reads fields from both beans, so if either is missing nothing is filled and the
        // views keep their layout defaults.
        if (mCompanyData != null && mShopData != null) {
            putData(mCompanyData, mShopData);
        }
    }

    @Override
    protected void refreshData(int type) {

    }

    @Click(R.id.edit_real_name)
    void onEditClick() {
    }

    private void putData(MemberVerifyCompanyBean companyData, MaintenanceDataBean shopData) {
        mTvLicenseName.setText(companyData.getLicenseName());
        mTvSocialCreditCode.setText(companyData.getCreditCode());
        GlideUtils.setRoundImage(this, companyData.getLicenseUrl(), R.drawable.szjx_image_placeholder_400_375, mIvLicensePic);

        // The certifier's name comes from the shop's contact, not from the company bean.
        mTvCertificationPeopleName.setText(shopData.getContact());
        // The ID card image uses the company bean's url1.
        GlideUtils.setRoundImage(this, companyData.getUrl1(), R.drawable.szjx_image_placeholder_400_375, mIvIdCardPic);

        mTvShopName.setText(shopData.getName());
        mTvShopIntroduce.setText(shopData.getDescription());
        mTvContact.setText(shopData.getContact());
        mTvContactPhone.setText(shopData.getContactNumber());
        mTvShopType.setText(shopData.getMaintenanceType().getName());
        // Service entries are joined with commas by StringUtils.splicingDictionary.
        mTvServiceType.setText(StringUtils.splicingDictionary(shopData.getMaintenanceServiceList(), ","));
        mTvLocation.setText(shopData.getLocation());

        // Only the first picture is shown. A null or empty list leaves the shop image view
        // untouched.
        if (shopData.getPictureVOs() != null && shopData.getPictureVOs().size() > 0) {
            GlideUtils.setRoundImage(this, shopData.getPictureVOs().get(0).getUrl(), R.drawable.szjx_image_placeholder_400_375, mIvShopPic);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result is ignored, and the screen stays open.
        if (resultCode == RESULT_OK && requestCode == RC_EDIT) {
            finish();
        }
    }
}
