/*
 * Collects a person's verification details: real name, gender, ID number and one photo of the ID
 * card. The fields start blank, or are pre-filled from the bean in the "data" argument. Gender is
 * kept in mGender, which a RadioGroup listener and putData both write. The photo comes from a
 * single-image gallery picker and is stored in mIdCardPic. A caller calls checkInput, then reads
 * getParams and getIdCardPic.
 */
package com.prirara.mechanical.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.shenzhou.GlideEngine;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.bean.MemberVerifyPersonalBean;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.RegexUtils;
import com.prirara.mechanical.util.UserManager;

import java.util.ArrayList;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.user_fragment_real_name_auth_personal)
public class RealNameAuthPersonalFragment extends BaseFragment {

    @ViewById(R.id.realname)
    EditText mEtRealName;
    @ViewById(R.id.gender_group)
    RadioGroup mRgGender;
    @ViewById(R.id.id_card)
    EditText mEtIdCard;
    @ViewById(R.id.id_card_photo)
    ImageView mIvIdCard;

    /**
     * Filled from the "data" argument that newInstance writes. It is null when no bean was given.
     */
    @EFragmentArg("data")
    MemberVerifyPersonalBean mEditData;

    private LocalMedia mIdCardPic;
    /**
     * 0 means unset; the listener writes 1 for male and 2 for female. It keeps 0 until a button is
     * checked or putData runs, and checkInput rejects 0.
     */
    private int mGender;

    public static RealNameAuthPersonalFragment newInstance() {
        return newInstance(null);
    }

    public static RealNameAuthPersonalFragment newInstance(MemberVerifyPersonalBean data){
        Bundle args = new Bundle();
        if (data != null) {
            args.putParcelable("data", data);
        }

        RealNameAuthPersonalFragment fragment = new RealNameAuthPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RealNameAuthPersonalFragment() {
        // Required empty public constructor
    }

    @Override
    protected void refreshData(int flag) {

    }

    @Override
    protected void initData() {
        // The listener is registered before putData runs, so the check calls inside putData also
        // pass through it and give the same values.
        mRgGender.setOnCheckedChangeListener(((group, checkedId) -> {
            switch (checkedId){
                case R.id.gender_male:
                    mGender = 1;
                    break;

                case R.id.gender_female:
                    mGender = 2;
                    break;
            }
        }));

        if (mEditData != null) {
            putData(mEditData);
        }
    }

    private void putData(MemberVerifyPersonalBean editData){
        mEtRealName.setText(editData.getRealname());
        mEtIdCard.setText(editData.getIdCard());
        // The bean's value is copied directly, so a code other than 1 or 2 checks no button but
        // still passes the gender check in checkInput. For example, a bean with gender 3 leaves
        // both buttons unchecked and mGender at 3.
        mGender = editData.getGender();
        switch (editData.getGender()) {
            case 1:
                mRgGender.check(R.id.gender_male);
                break;
            case 2:
                mRgGender.check(R.id.gender_female);
                break;
        }

        // Wraps the stored URL as a remote media item so that checkInput counts the existing photo
        // as present. A new pick replaces it in onActivityResult.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setRemote(true);
        localMedia.setPath(editData.getUrl());

        mIdCardPic = localMedia;

        GlideUtils.setRoundImage(getContext(), editData.getUrl(), R.drawable.bg_id_card_in_hand, mIvIdCard);
    }

    /**
     * The member id is read through UserManager.getUser(...).getMember(). The text fields are sent
     * untrimmed, and the photo is read separately through getIdCardPic.
     */
    public ApiParams getParams(){
        return new ApiParams()
                .fluentPut("gender", mGender)
                .fluentPut("idCard", mEtIdCard.getText().toString())
                .fluentPut("memberId", UserManager.getUser(getContext()).getMember().getId())
                .fluentPut("realname", mEtRealName.getText().toString());
    }

    public LocalMedia getIdCardPic() {
        return mIdCardPic;
    }

    /**
     * Checks run in form order and stop at the first failure, which shows a toast. The ID number
     * must match RegexUtils.isIDCard rather than just be non-empty, so an empty or badly formed
     * number both show the same message.
     */
    public boolean checkInput(){
        if (TextUtils.isEmpty(mEtRealName.getText().toString())) {
            ToastKit.make(R.string.auth_input_empty_realname).show();
            return false;
        }

        if (mGender == 0) {
            ToastKit.make(R.string.auth_input_empty_gender).show();
            return false;
        }

        if (!RegexUtils.isIDCard(mEtIdCard.getText().toString())) {
            ToastKit.make(R.string.auth_input_empty_id_card).show();
            return false;
        }

        if (mIdCardPic == null) {
            ToastKit.make(R.string.auth_input_empty_id_card_pic).show();
            return false;
        }

        return true;
    }

    @Click(R.id.id_card_photo)
    void onIdCardImgClick(){
        // Returns without opening the picker while the fragment has no FragmentManager.
        if (getFragmentManager() == null) return;

        // CHOOSE_REQUEST is the request code matched in onActivityResult.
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
        if (resultCode == Activity.RESULT_OK
                && (requestCode == PictureConfig.CHOOSE_REQUEST
                || requestCode == PictureConfig.REQUEST_CAMERA)) {

            ArrayList<LocalMedia> images = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
            // Only the first image is used, since maxSelectNum(1) allows one pick. An empty result
            // keeps the previous photo.
            if (images.size() > 0){
                mIdCardPic = images.get(0);

                GlideUtils.setLocalMedia(getContext(), mIdCardPic.getPath(), mIvIdCard);
            }
        }
    }
}
