/*
 * Collects a company's verification details (license name, credit code, business intro, contact
 * name) and two images: a business license and an ID card. The fields start blank, or are
 * pre-filled from the bean passed in the "editData" argument. Both image views open the same
 * single-image gallery picker. mSelectPicType records which view was tapped so onActivityResult
 * can store the returned image in the right slot. A caller calls checkInput, then reads getParams
 * for the text fields and getLicensePic and getIdCardPic for the images.
 */
package com.prirara.mechanical.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.shenzhou.GlideEngine;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.bean.MemberVerifyCompanyBean;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.UserManager;

import java.util.ArrayList;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.user_fragment_real_name_auth_company)
public class RealNameAuthCompanyFragment extends BaseFragment {

    @ViewById(R.id.business_license_name)
    EditText mEtLicenseName;
    @ViewById(R.id.social_credit_code)
    EditText mEtSocialCreditCode;
    @ViewById(R.id.business_license_photo)
    ImageView mIvLicensePic;
    @ViewById(R.id.auth_business_intro)
    EditText mEtBusinessIntro;
    @ViewById(R.id.certification_people_name)
    EditText mEtPeopleName;
    @ViewById(R.id.id_card)
    ImageView mIvIdCard;
    @ViewById(R.id.license_photo_hint)
    TextView mLicensePhotoHint;

    /**
     * Filled from the "editData" argument that newInstance writes. It is null when newInstance got
     * no bean, and isEditMode reports exactly that.
     */
    @EFragmentArg("editData")
    private MemberVerifyCompanyBean mEditData;

    /**
     * PIC_LICENSE and PIC_ID_CARD are the values stored in mSelectPicType. Its starting value 0
     * matches neither case in onActivityResult, so a result that arrives before any image tap is
     * dropped.
     */
    private final int PIC_LICENSE = 1;
    private final int PIC_ID_CARD = 2;
    private int mSelectPicType = 0;

    /**
     * Holds either a media item returned by the picker or a remote wrapper around the edit bean's
     * URL. It stays null until one of those is set, and checkInput rejects null.
     */
    private LocalMedia mLicensePic;
    private LocalMedia mIdCardPic;

    public RealNameAuthCompanyFragment() {
        // Required empty public constructor
    }

    public static RealNameAuthCompanyFragment newInstance() {
        return newInstance(null);
    }

    /**
     * When data is null the Bundle stays empty, so mEditData stays null and the form opens blank.
     */
    public static RealNameAuthCompanyFragment newInstance(MemberVerifyCompanyBean data) {
        Bundle args = new Bundle();
        if (data != null) {
            args.putParcelable("editData", data);
        }

        RealNameAuthCompanyFragment fragment = new RealNameAuthCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void refreshData(int flag) {

    }

    @Override
    protected void initData() {
        if (mEditData != null) {
            putData(mEditData);
        }

        SpannableString spannableString = new SpannableString(getString(R.string.auth_business_license_photo_hint));
        int color = ContextCompat.getColor(attachActivity, R.color.red_color);
        // Colours characters 6 to 16 of the hint red, because the span end 17 is exclusive. The
        // string resource must be at least 17 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(color), 6, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mLicensePhotoHint.setText(spannableString);
    }

    @Click(R.id.business_license_photo)
    void licensePhotoClick() {
        // Records the slot before the picker opens, because both images share one request code and
        // only this field tells them apart when the result returns.
        mSelectPicType = PIC_LICENSE;

        takePhoto();
    }

    @Click(R.id.id_card)
    void idCardFrontClick() {
        mSelectPicType = PIC_ID_CARD;

        takePhoto();
    }

    private void putData(MemberVerifyCompanyBean editData){
        mEtLicenseName.setText(editData.getLicenseName());
        mEtSocialCreditCode.setText(editData.getCreditCode());
        mEtPeopleName.setText(editData.getCorporation());
        mEtBusinessIntro.setText(editData.getCompanyProfile());

        // The URL is shown in the view and also wrapped in a LocalMedia marked remote. The getter
        // then returns the same type for pre-filled and newly picked images, and checkInput counts
        // the pre-filled image as present without a new pick.
        GlideUtils.setRoundImage(getContext(), editData.getLicenseUrl(), R.drawable.bg_business_license, mIvLicensePic);
        LocalMedia licenseMedia = new LocalMedia();
        licenseMedia.setRemote(true);
        licenseMedia.setPath(editData.getLicenseUrl());

        mLicensePic = licenseMedia;

        GlideUtils.setRoundImage(getContext(), editData.getUrl1(), R.drawable.bg_id_card_front, mIvIdCard);
        LocalMedia cardMedia = new LocalMedia();
        cardMedia.setRemote(true);
        cardMedia.setPath(editData.getUrl1());

        mIdCardPic = cardMedia;
    }

    private void takePhoto() {
        // Returns without opening the picker while the fragment has no FragmentManager.
        if (getFragmentManager() == null) return;

        // Opens an image-only gallery limited to one selection, with compression on. The result
        // comes back to onActivityResult with CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enablePreviewAudio(false)
                .compress(true)
                .minimumCompressSize(1000)
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled the same way. CHOOSE_REQUEST is the one passed to
        // forResult in takePhoto.
        if (resultCode == Activity.RESULT_OK
                && (requestCode == PictureConfig.CHOOSE_REQUEST
                || requestCode == PictureConfig.REQUEST_CAMERA)) {

            ArrayList<LocalMedia> selectedPictures = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
            // Only the first item is used, since maxSelectNum(1) allows one pick. An empty list
            // leaves both slots unchanged.
            if (selectedPictures.size() > 0) {
                LocalMedia media = selectedPictures.get(0);
                switch (mSelectPicType) {
                    case PIC_LICENSE:
                        mLicensePic = media;
                        GlideUtils.setLocalMedia(getContext(), media.getPath(), mIvLicensePic);
                        break;
                    case PIC_ID_CARD:
                        mIdCardPic = media;
                        GlideUtils.setLocalMedia(getContext(), media.getPath(), mIvIdCard);
                        break;
                }
            }
        }
    }

    /**
     * Sends the text fields exactly as typed, without trimming, plus the current member's id from
     * UserManager. The images are not included here; they are read through the two getters. No
     * checks happen here; checkInput holds them.
     */
    public ApiParams getParams(){
        return new ApiParams()
                .fluentPut("companyProfile", mEtBusinessIntro.getText().toString())
                .fluentPut("corporation", mEtPeopleName.getText().toString())
                .fluentPut("creditCode", mEtSocialCreditCode.getText().toString())
                .fluentPut("licenseName", mEtLicenseName.getText().toString())
                .fluentPut("memberId", UserManager.getMember(getContext()).getId());
    }

    public LocalMedia getLicensePic() {
        return mLicensePic;
    }

    public LocalMedia getIdCardPic() {
        return mIdCardPic;
    }

    /**
     * Runs the checks in form order and shows a toast for the first failure only. For example, a
     * license name "A" with an empty credit code shows the credit-code message and returns false.
     * The business intro is never checked. A field of spaces passes, because TextUtils.isEmpty
     * only tests for length zero.
     */
    public boolean checkInput(){
        if (TextUtils.isEmpty(mEtLicenseName.getText().toString())) {
            ToastKit.make(R.string.auth_input_empty_license_name).show();
            return false;
        }

        if (TextUtils.isEmpty(mEtSocialCreditCode.getText().toString())) {
            ToastKit.make(R.string.auth_input_empty_social_credit_code).show();
            return false;
        }

        if (mLicensePic == null) {
            ToastKit.make(R.string.auth_input_empty_license_pic).show();
            return false;
        }

        if (TextUtils.isEmpty(mEtPeopleName.getText().toString())) {
            ToastKit.make(R.string.auth_input_empty_certification_people_name).show();
            return false;
        }

        if (mIdCardPic == null) {
            ToastKit.make(R.string.auth_input_empty_id_card_pic).show();
            return false;
        }

        return true;
    }

    public boolean isEditMode(){
        return mEditData != null;
    }
}
