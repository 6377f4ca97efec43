/*
 * Builds a form for publishing a project post, or for editing one when an edit_id extra of zero or
 * more is passed, and hands the collected fields to ProjectInfoPublishPresenter. initData wires
 * the views and fills the phone from the logged-in member. In edit mode it also asks the presenter
 * for the existing record, which comes back through queryDetailForEditSuccess into setupData. The
 * location can come from the automatic location callback, the picker result or the loaded record,
 * and all three write the shared mLat, mLng and mCity fields. On publish, validateParams gates
 * getApiParams, and the presenter reports back through insertSuccess or insertFailure.
 */
package com.prirara.mechanical.activity.project.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseLocationActivity;
import com.prirara.mechanical.activity.project.bean.ProjectInfoDetail;
import com.prirara.mechanical.activity.project.contract.ProjectInfoPublishContract;
import com.prirara.mechanical.activity.project.presenter.ProjectInfoPublishPresenter;
import com.prirara.mechanical.asr.AsrConfig;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.ChooseLocationResult;
import com.prirara.mechanical.ext.CommonExt;
import com.prirara.mechanical.globalview.CompanyPublishMediaView;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.SimpleTextWatcher;
import com.prirara.mechanical.util.VCodeHelper;
import com.prirara.mechanical.widget.SendVcodeTextView;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 注意：本页面分为发布和编辑两个模式，编辑时上传参数多一个id字段。
 */
@EActivity(R.layout.project_info_activity_publish)
public class ProjectInfoPublishActivity
        extends BaseMvpActivity<ProjectInfoPublishPresenter>
        implements ProjectInfoPublishContract.View {

    /**
     * Request code matched in onActivityResult to recognise the location picker's result.
     */
    private static final int REQ_CODE_CHOOSE_LOCATION = 101;
    private static final int RC_ASR = 1002;

    @ViewById(R.id.head_view)
    HeadView mHeadView;
    @ViewById(R.id.media_view)
    CompanyPublishMediaView mMediaView;
    @ViewById(R.id.et_desc)
    EditText mEtDesc;
    @ViewById(R.id.et_phone)
    PhoneEditText mEtPhone;
    @ViewById(R.id.et_vcode)
    EditText mEtVcode;
    @ViewById(R.id.vcodeDivider)
    View mVcodeDivider;
    @ViewById(R.id.rl_vcode)
    RelativeLayout mRlVcode;
    @ViewById(R.id.tvPhoneExplain)
    TextView mTvPhoneExplain;
    @ViewById(R.id.rb_provide_maintenance)
    RadioButton mRbProvide;
    @ViewById(R.id.rb_find_maintenance)
    RadioButton mRbFind;
    @ViewById(R.id.tv_send_vcode)
    SendVcodeTextView mTvSendVcode;

    @ViewById(R.id.tv_location)
    TextView mTvLocation;
    /**
     * Injected from the intent; any value of zero or more switches the page into edit mode, while
     * -1 means a new post.
     */
    @Extra("edit_id")
    private long mEditId = -1L;

    /**
     * Two zero coordinates count as no location chosen: validateParams rejects them, and the
     * location callback only fills the fields while both are zero.
     */
    private double mLat;
    private double mLng;
    private String mCity;

    /**
     * Last picker result, handed back to the picker on the next open so it can start from the
     * previous choice.
     */
    private ChooseLocationResult mChooseLocationResult;

    /**
     * 1 for publish and 2 for edit; passed to the presenter in initData.
     */
    private int mMode = 1;

    /**
     * true：需要验证码
     */
    private boolean mNeedVCode = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.project_info_publish_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mMediaView.setDefaultMediaBackground(R.drawable.bg_upload_image_video);
        mMediaView.setImageSelectMaxNum(9);

        // When publishing, fills coordinates from the current location unless the picker has
        // already set them, so a location check can pass without opening the picker.
        super.requestLocation(getLifecycle(), location -> {
            // Skipped in edit mode so the loaded record's location is not overwritten, and skipped
            // once any coordinate is set so a picked location wins over a late fix.
            if (mEditId >= 0 || mLat != 0 || mLng != 0) return;
            mLat = location.getLatitude();
            mLng = location.getLongitude();
            mCity = location.getCity();
            mTvLocation.setText(location.getAddress());
        });

        // The watcher is attached before the member's phone is filled in below, so that setText
        // already runs it and can hide the code row.
        initVcodeView();

        if (MemberHelper.isLogin()) {
            String phone = MemberHelper.getMember().getPhone();
            mEtPhone.setText(phone);
        }

        mPresenter = new ProjectInfoPublishPresenter(this);

        // The presenter first gets publish mode; only when an edit id exists is it switched to 2
        // and the existing record requested.
        mPresenter.setMode(mMode);
        if (mEditId >= 0) {
            mMode = 2;
            mPresenter.setMode(mMode);
            mPresenter.queryDetailForEdit(mEditId);
        }
    }

    private void initVcodeView() {
        mEtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When publishing needs no code at all, the flag is cleared and the code row's
                // visibility is left untouched.
                if (!MemberHelper.needVcodeWhenPublish()) {
                    mNeedVCode = false;
                    return;
                }

                // A null parse result becomes an empty string so equals can be called on it; an
                // empty number only matches if the member's phone is empty too.
                String phone = CommonExt.parsePhone(s.toString());
                if (phone == null) {
                    phone = "";
                }

                // 判断当前输入的手机号等于登录用户的手机号，不需要验证码。
                if (phone.equals(MemberHelper.requireMember().getPhone())) {
                    mRlVcode.setVisibility(View.GONE);
                    mVcodeDivider.setVisibility(View.GONE);
                    mTvPhoneExplain.setVisibility(View.GONE);

                    mNeedVCode = false;
                } else {
                    mRlVcode.setVisibility(View.VISIBLE);
                    mVcodeDivider.setVisibility(View.VISIBLE);
                    mTvPhoneExplain.setVisibility(View.VISIBLE);

                    mNeedVCode = true;
                }
            }
        });

        // A code is requested only for a non-empty number, and the button's countdown starts only
        // when VCodeHelper calls back.
        mTvSendVcode.setOnClickListener(v -> {
            String phone = mEtPhone.getPhoneText().trim();
            if (StrUtil.isNotEmpty(phone)) {
                VCodeHelper.INSTANCE.send(phone, () -> {
                    mTvSendVcode.run();
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_CHOOSE_LOCATION:
                    if (data == null) return;
                    // The picker answers under the same result_data key that onLocationClick uses
                    // to pass the previous choice in.
                    ChooseLocationResult result = data.getParcelableExtra("result_data");
                    if (result == null) return;
                    mChooseLocationResult = result;
                    // Picked coordinates overwrite any automatic ones, and since they are now
                    // non-zero the location callback will not replace them.
                    mLat = result.getLatLng().latitude;
                    mLng = mChooseLocationResult.getLatLng().longitude;
                    mCity = mChooseLocationResult.getCity();
                    mTvLocation.setText(result.getAddress());
                    break;
                case 188:
                    //图片选择
                    ArrayList<LocalMedia> localMedia =
                            (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    // Only a non-empty image selection is uploaded; the resulting URLs return
                    // through uploadMediaSuccess.
                    if (localMedia.size() > 0) {
                        mPresenter.uploadMedia(localMedia);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back, from the system or the header button, always asks first; the page closes only on
        // the positive button, so input is not dropped silently.
        ConfirmDialog dialog = ConfirmDialog.newInstance(
                getString(R.string.publish_quit_warning));
        dialog.setOnPositiveListener(confirmDialog -> {
            confirmDialog.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private boolean validateParams() {
        // Checks run in order and stop at the first failure, each with its own toast: description,
        // an 11-character phone, the code when required, then a location.
        if (cn.hutool.core.util.StrUtil.isEmpty(mEtDesc.getText().toString().trim())) {
            ToastKit.make("\u8bf7\u63cf\u8ff0\u5de5\u7a0b\u60c5\u51b5").show();
            return false;
        }

        String phone = mEtPhone.getPhoneText().trim();
        // Length is the only phone check here; for example, a 10-character entry fails while any
        // 11-character one passes.
        if (cn.hutool.core.util.StrUtil.isEmpty(phone) || phone.length() != 11) {
            ToastKit.make(R.string.please_input_correct_phone).show();
            return false;
        }

        String vcode = mEtVcode.getText().toString().trim();
        if (mNeedVCode && cn.hutool.core.util.StrUtil.isEmpty(vcode)) {
            ToastKit.make(R.string.input_vcode_please).show();
            return false;
        }

        // Only both coordinates being zero fails; a single zero coordinate still passes.
        if (mLat == 0 && mLng == 0) {
            ToastKit.make("\u8bf7\u9009\u62e9\u9879\u76ee\u4f4d\u7f6e").show();
            return false;
        }

        return true;
    }

    private ApiParams getApiParams() {
        ApiParams params = new ApiParams();
        // Publish requests carry no id key at all.
        if (mEditId >= 0) {
            // 编辑的时候id字段必传
            params.fluentPut("id", mEditId);
        }
        params
                .fluentPut("description",
                        mEtDesc.getText().toString().trim())
                .fluentPut("contactNumber", mEtPhone.getPhoneText().trim())
                .fluentPut("lat", mLat)
                .fluentPut("lng", mLng)
                .fluentPut("cityName", mCity)
                .fluentPut("location", mTvLocation.getText().toString().trim());

        // Media is sent only when the view holds items, converted to the remote form; an empty
        // gallery omits the pictureDTOs key.
        if (CollUtil.isNotEmpty(mMediaView.getData())) {
            params.fluentPut("pictureDTOs",
                    LocalRemoteMediaHelper.convertRemoteMedia(mMediaView.getData()));
        }

        // The code field is read only when mNeedVCode is set, so text left in a hidden code row is
        // not sent.
        if (mNeedVCode) {
            params.put("captchaCode", mEtVcode.getText().toString().trim());
        }
        return params;
    }

    /**
     * Fills the form from a fetched record and ignores null. Setting the phone runs the watcher,
     * which then decides whether the code row shows.
     */
    private void setupData(ProjectInfoDetail data) {
        if (data == null) return;
        mEtDesc.setText(data.getDescription());
        mEtPhone.setText(data.getContactNumber());
        mLat = data.getLat();
        mLng = data.getLng();
        mCity = data.getCity();
        mTvLocation.setText(data.getLocation());

        // Stored pictures are converted and appended to the media view, after anything already
        // there.
        mMediaView.addData(LocalRemoteMediaHelper.convertPictureBean(data.getPictures()));
    }

    @Click(R.id.tv_location)
    void onLocationClick() {
        Intent intent = new Intent(this, ChooseLocationActivity.class);
        intent.putExtra("result_data", mChooseLocationResult);
        startActivityForResult(intent, REQ_CODE_CHOOSE_LOCATION);
    }

    /**
     * 发布事件
     */
    @Click(R.id.btn_publish)
    void onPublishClick() {
        // Nothing is sent when validation fails, because validateParams has already shown the
        // reason.
        if (!validateParams()) {
            return;
        }
        mPresenter.submit(getApiParams());
    }

    /**
     * Returns false as soon as any permission in AsrConfig.PERMISSION is not granted; a null or
     * empty list counts as granted.
     */
    private boolean checkPermission() {
        String[] permissions = AsrConfig.PERMISSION;
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 语音转换
     */
    @Click(R.id.btn_asr)
    void onAsrBtnClick() {
        // Recognised text is appended to the existing description, and the cursor moves to the end
        // so typing continues after it.
        showAsrDialog(result -> {
            String asrResult = mEtDesc.getText() + result;
            mEtDesc.setText(asrResult);
            mEtDesc.setSelection(asrResult.length());
        });
    }


    @Override
    public void insertSuccess() {
        ToastKit.make(R.string.publish_success).show();
        // After a successful submit, the list page is opened and this page finished, so back does
        // not return to the form.
        Intent intent = new Intent(this, ProjectInfoListActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void insertFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void uploadMediaSuccess(List<String> data) {
        // Uploaded URLs are turned into media entries and appended after any already in the view.
        List<LocalMedia> list = LocalRemoteMediaHelper.convertUrl(data);
        mMediaView.addData(list);
    }

    @Override
    public void uploadMediaFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void queryDetailForEditSuccess(ProjectInfoDetail data) {
        setupData(data);
    }

    @Override
    public void queryDetailForEditFailure(HttpException ex) {
        // A failed edit load only shows a toast; the form keeps whatever it already holds.
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
