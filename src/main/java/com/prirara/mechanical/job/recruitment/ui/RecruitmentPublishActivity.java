/*
 * Drives the screen for creating or editing a job recruitment post and sends it through the
 * presenter, with this activity acting as the contract's view that receives each result callback.
 * Setup in initData wires input listeners, creates the presenter, and then loads either the post
 * being edited or the privacy-number settings, plus the device location for new posts and the
 * quick work-type labels. A publish click runs local validation, builds the request with
 * getApiParams and asks the presenter to verify the release. verifyReleaseSuccess then decides
 * between a real-name prompt, a work-type mismatch dialog or the save call, and a successful save
 * ends in a dialog and afterPublish. The description field is also sent for server-side analysis,
 * which can fill in the phone and the work type and sets mMatchWorkType, which the publish path
 * later reads.
 */
package com.prirara.mechanical.job.recruitment.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.location.AMapLocation;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseLocationActivity;
import com.prirara.mechanical.activity.realnameauth.ui.RealNameAuthActivity2;
import com.prirara.mechanical.asr.AsrConfig;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.ChooseLocationResult;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.event.value.PointsRechargeSuccessEvent;
import com.prirara.mechanical.ext.CommonExt;
import com.prirara.mechanical.job.common.bean.MemberPublishVerify;
import com.prirara.mechanical.job.common.bean.QuickWorkType;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.dialog.RealnameAuthDialog;
import com.prirara.mechanical.job.recruitment.bean.DescAnalysis;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentEditDetail;
import com.prirara.mechanical.job.recruitment.contract.RecruitmentPublishContract;
import com.prirara.mechanical.job.recruitment.presenter.RecruitmentPublishPresenter;
import com.prirara.mechanical.job.recruitment.widget.RecruitmentAskTopDialog;
import com.prirara.mechanical.job.recruitment.widget.RecruitmentPublishRepeatDialog;
import com.prirara.mechanical.job.recruitment.widget.WorkTypeNoMatchDialog;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.util.TextUtil;
import com.prirara.mechanical.job.widget.ChooseWorkTypeDrawer;
import com.prirara.mechanical.job.widget.ListenEventEditText;
import com.prirara.mechanical.job.widget.MultiLineEditText;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.util.BusinessJumpUtil;
import com.prirara.mechanical.util.SimpleTextWatcher;
import com.prirara.mechanical.widget.CategoryStashView;
import com.prirara.mechanical.widget.PointRechargeDialog;
import com.prirara.mechanical.widget.PrivacyPhoneSettingLayout3;
import com.prirara.mechanical.widget.QuickCategoryView2;
import com.prirara.mechanical.widget.SendVcodeTextView;
import com.prirara.mechanical.widget.bean.ICategory;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;
import com.prirara.mechanical.widget.dialog.VerifyPendingDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 发布招工
 */
@EActivity(R.layout.recruitment_activity_publish)
public class RecruitmentPublishActivity
        extends BaseMvpActivity<RecruitmentPublishPresenter> implements RecruitmentPublishContract.View {
    /**
     * Request code for ChooseLocationActivity; onActivityResult checks only this code.
     */
    private static final int REQ_CODE_CHOOSE_LOCATION = 101;
    /**
     * Request code for the real-name screen opened from the authentication dialog in
     * verifyReleaseSuccess.
     */
    private static final int REQ_CODE_PUBLISH_REALNAME = 102;
    private static final int RC_ASR = 1002;

    /**
     * Injected from the launching intent; -1 means a new post. initData treats any value >= 0 as
     * edit mode, and getApiParams adds it as "id" whenever it is not -1.
     */
    @Extra("edit_id")
    private long mEditId = -1;
    /**
     * Set in initData when mEditId >= 0. It suppresses device location lookup and the business
     * page opened after publishing.
     */
    private boolean mIsEdit = false;
    @ViewById(R.id.title_view)
    TitleView mTitleView;

    @ViewById(R.id.cl_type_of_work)
    ConstraintLayout mClTypeOfWork;
    @ViewById(R.id.quick_category)
    QuickCategoryView2 mQuickCategoryView;
    @ViewById(R.id.stash_view)
    CategoryStashView mStashView;
    @ViewById(R.id.multi_line_recruitment_require)
    MultiLineEditText mEtRequire;
    @ViewById(R.id.et_contact_name)
    EditText mEtContactName;
    @ViewById(R.id.et_contact_phone)
    PhoneEditText mEtContactPhone;
    @ViewById(R.id.rl_project_location)
    RelativeLayout mRlProjectLocation;
    @ViewById(R.id.tv_project_location)
    TextView mTvLocation;
    @ViewById(R.id.btn_publish)
    Button mBtnPublish;
    @ViewById(R.id.rl_vcode)
    RelativeLayout mRlVcode;
    @ViewById(R.id.et_vcode)
    EditText mEtVcode;
    @ViewById(R.id.tv_send_vcode)
    SendVcodeTextView mTvSendVcode;
    @ViewById(R.id.tvPhoneExplain)
    TextView mTvPhoneExplain;
    @ViewById(R.id.privacyPhoneSettingLayout)
    PrivacyPhoneSettingLayout3 mPrivacyPhoneLayout;

    /**
     * Location picked up from the device locator or from the edited post; getApiParams falls back
     * to these five only when no location has been chosen on the map screen.
     */
    private String mCity;
    private String mDistrict;
    private String mAddress;
    private double mLat;
    private double mLng;
    /**
     * modCount and expectedModCount form an edit counter for the description. Every change bumps
     * expectedModCount, and requestAnalysis only calls the server when modCount lags behind it.
     * Starting the two at -1 and 0 makes sure the first request goes through.
     */
    private int modCount = -1;
    private int expectedModCount = 0;
    /**
     * Set by the paste callback and cleared in the next afterTextChanged, so only the edit that
     * the paste produced triggers immediate analysis.
     */
    private boolean isPasteOperation = false;
    /**
     * Whether a verification code must be entered and sent. The phone watcher keeps it up to date,
     * and validateInput and getApiParams both read it.
     */
    private boolean mNeedVCode = true;
    /**
     * Set only by the description analysis callbacks. verifyReleaseSuccess shows
     * WorkTypeNoMatchDialog instead of saving while it is false, so an authenticated user can only
     * save after an analysis that returned a work type.
     */
    private boolean mMatchWorkType = false;

    private RecruitmentPublishContract.Presenter mPresenter;

    /**
     * Location chosen on the map screen; when non-null it overrides the device or edit location in
     * getApiParams.
     */
    private ChooseLocationResult mChooseLocationResult;
    /**
     * Post loaded in edit mode; privacyNumberSettingSuccess uses it to restore the post's saved
     * privacy choices.
     */
    private RecruitmentEditDetail mData;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.recruitment_publish_title);
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());

        // Prefill the contact name with the logged-in member's real name when there is one.
        if (MemberHelper.isLogin()) {
            String realname = MemberHelper.getMember().getRealname();
            if (StrUtil.isNotEmpty(realname)) {
                mEtContactName.setText(realname);
            }
        }

        mEtRequire.setHint(getString(R.string.recruitment_require_hint2));

        // Registered before the phone is prefilled below, so the setText on the member phone
        // already runs this check and sets the code row's visibility for the initial value.
        mEtContactPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // When the member never needs a code, the flag is cleared and the row's visibility
                // is left as it is.
                if (!MemberHelper.needVcodeWhenPublish()) {
                    mNeedVCode = false;
                    return;
                }
                // A null parse result becomes "", so it never matches the login phone and the code
                // row is shown.
                String inputPhone = CommonExt.parsePhone(s.toString());
                inputPhone = (inputPhone == null ? "" : inputPhone);
                String loginPhone = MemberHelper.requireMember().getPhone();
                // Publishing with the member's own login phone needs no code; any other number
                // shows the code row and its explanation.
                if (inputPhone.equals(loginPhone)) {
                    mRlVcode.setVisibility(View.GONE);
                    mTvPhoneExplain.setVisibility(View.GONE);
                    mNeedVCode = false;
                } else {
                    mRlVcode.setVisibility(View.VISIBLE);
                    mTvPhoneExplain.setVisibility(View.VISIBLE);
                    mNeedVCode = true;
                }
            }
        });

        if (MemberHelper.getMember() != null) {
            mEtContactPhone.setText(MemberHelper.getMember().getPhone());
        }

        // Sends a code only when the formatted phone field yields a non-empty number.
        mTvSendVcode.setOnClickListener(view -> {
            String phone = mEtContactPhone.getPhoneText().trim();
            if (StrUtil.isNotEmpty(phone)) {
                mPresenter.sendVCode(phone);
            }
        });

        // The listener treats a reported height below 10 as hidden. A hidden keyboard with a
        // non-empty description asks for analysis, and requestAnalysis drops the request if the
        // text has not changed since the last one.
        KeyboardUtil.registerSoftInputChangedListener(this, (visible, height) -> {
            if (height < 10) {
                visible = false;
            }

            String s = mEtRequire.getText();
            if (!visible && StrUtil.isNotEmpty(s)) {
                requestAnalysis();
            }
        });

        mEtRequire.setOnTextEventListener(new ListenEventEditText.OnTextEventSimpleListener() {
            @Override
            public void onPaste() {
                isPasteOperation = true;
            }
        });

        mEtRequire.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // A paste bumps expectedModCount and asks for analysis at once; typed edits only
                // bump the counter and wait for the keyboard to close.
                if (isPasteOperation) {
                    isPasteOperation = false;
                    expectedModCount++;
                    requestAnalysis();
                } else {
                    expectedModCount++;
                }
            }
        });

        mQuickCategoryView.setMulti(true);
        mQuickCategoryView.setOnLabelClickListener(mOnLabelClickListener);

        // Caps the selection at five work types, the same limit passed to the work-type drawer in
        // chooseWorkType.
        mStashView.setMaxSize(5);
        mStashView.setOnItemRemovedListener(mOnItemRemovedListener);
        // Saves the current privacy selection before the user leaves to recharge, so it can be
        // restored when the recharge event arrives.
        mPrivacyPhoneLayout.setOnRechargeClickListener(this::savePrivacyCache);

        initEvent();
        butterKnifeCompat();

        // The presenter is created only after the listeners above are in place. An edit first
        // loads the post and requests privacy settings from findRecruitmentEditDetailSuccess,
        // while a new post requests them straight away.
        mPresenter = new RecruitmentPublishPresenter(this);
        if (mEditId >= 0) {
            mIsEdit = true;
            mPresenter.findRecruitmentEditDetail(mEditId);
        } else {
            mPresenter.privacyNumberSetting();
        }

        // Device location is requested only for new posts; in edit mode the location comes from
        // setupData. A failed fix leaves the fields empty, so validateInput will later ask the
        // user to choose a location.
        if (!mIsEdit) {
            super.requestLocation(getLifecycle(), location -> {
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    mCity = location.getCity();
                    mDistrict = location.getDistrict();
                    mAddress = location.getAddress();
                    mLat = location.getLatitude();
                    mLng = location.getLongitude();
                    mTvLocation.setText(mAddress);
                }
            });
        }

        // Loads the quick work-type labels; getQuickWorkTypeSuccess places them in
        // mQuickCategoryView.
        ApiParams params = new ApiParams().fluentPut("businessType", 1);
        mPresenter.getQuickWorkType(params);
    }

    private void initEvent() {
        // After a points recharge, waits 1000 ms under a loading indicator and then re-requests
        // privacy settings with usePrivacyCache set. The next privacyNumberSettingSuccess
        // therefore reapplies the selection saved before recharging instead of the defaults.
        LiveEventBus.get("points_recharge_success_event", PointsRechargeSuccessEvent.class)
                .observe(this, event -> {
                    showLoading();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        hideLoading();
                        usePrivacyCache = true;
                        mPresenter.privacyNumberSetting();
                    }, 1000);
                });
    }

    /**
     * Connects the work-type row, the location row and the publish button to their handlers.
     */
    private void butterKnifeCompat() {
        mClTypeOfWork.setOnClickListener(this::onChooseTypeOfWorkClick);
        mRlProjectLocation.setOnClickListener(this::onChooseLocationClick);
        mBtnPublish.setOnClickListener(this::onPublishClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result is ignored, so cancelling the map screen keeps the previous location.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQ_CODE_CHOOSE_LOCATION:
                if (data == null) break;
                // A chosen location replaces any earlier choice and is displayed. The
                // device-derived fields stay as they are but are no longer sent, because
                // getApiParams prefers this result.
                ChooseLocationResult result = data.getParcelableExtra("result_data");
                if (result != null) {
                    mChooseLocationResult = result;
                    mTvLocation.setText(mChooseLocationResult.getAddress());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.publish_quit_warning));
        dialog.setOnPositiveListener(d -> {
            d.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Tapping a quick label appends it to the stash; removing a stash item un-stashes the label
     * with the same id, which keeps the two views in sync.
     */
    private final QuickCategoryView2.OnLabelClickListener mOnLabelClickListener =
            (category, index, checked) -> mStashView.addData(category);

    private final CategoryStashView.OnItemRemovedListener mOnItemRemovedListener =
            category -> mQuickCategoryView.unStash(category.getId());

    /**
     * Sends the current description only when edits have happened since the last request. For
     * example, with both counters at 3, typing two characters raises expectedModCount to 5, so the
     * next keyboard hide sends once and sets modCount to 5, and a second hide without edits sends
     * nothing.
     */
    private void requestAnalysis() {
        if (modCount != expectedModCount) {
            modCount = expectedModCount;
            mPresenter.descAnalysis(mEtRequire.getText());
        }
    }

    /**
     * Fills the form from a loaded post. The phone setText runs the phone watcher, so the code row
     * reflects whether the post's number is the member's own.
     */
    private void setupData(RecruitmentEditDetail detail) {
        if (detail == null) {
            return;
        }

        mEtContactName.setText(detail.getContactName());
        mEtContactPhone.setText(detail.getContactNumber());
        mEtRequire.setText(detail.getDescription());
        mAddress = detail.getLocation();
        mLat = detail.getLat();
        mLng = detail.getLng();
        mCity = detail.getCityName();
        mDistrict = detail.getCityNameDesc();
        mTvLocation.setText(mAddress);
        setupWorkType(detail.getWorkTypeVO());
    }

    /**
     * Wraps a single type so that it replaces the whole current selection.
     */
    private void setupWorkType(WorkType workType) {
        List<WorkType> list = new ArrayList<>();
        list.add(workType);
        setupWorkType(list);
    }

    /**
     * Clears both views before re-adding, so the list passed in becomes the entire selection. Each
     * QuickWorkType carries only the type's name, id and pid, with zeros for the other constructor
     * arguments.
     */
    private void setupWorkType(List<WorkType> work_types) {
        if (work_types == null) {
            return;
        }
        mStashView.clear();
        mQuickCategoryView.unStashAll();
        for (WorkType type : work_types) {
            QuickWorkType data = new QuickWorkType(0L, type.getName(), 0L, 0, type.getId(), type.getPid());
            mStashView.addData(data);
            mQuickCategoryView.stash(data.getId());
        }
    }

    /**
     * Builds the save or verify request from the current form. It is called again at save time, so
     * the saved values reflect the form when the save starts, not when verification began.
     */
    private ApiParams getApiParams() {
        long memberId = MemberHelper.getMember().getId();
        String contactName = mEtContactName.getText().toString().trim();
        String contactNumber = mEtContactPhone.getPhoneText().trim();
        String desc = mEtRequire.getText();
        double lat, lng;
        String location, cityName, cityNameDesc;
        // A map-screen choice takes priority; otherwise the located or edited values are used,
        // which may still be null or 0.0 if neither produced a fix.
        if (mChooseLocationResult != null) {
            location = mChooseLocationResult.getAddress();
            cityName = mChooseLocationResult.getCity();
            cityNameDesc = mChooseLocationResult.getDistrict();
            lat = mChooseLocationResult.getLatLng().latitude;
            lng = mChooseLocationResult.getLatLng().longitude;
        } else {
            location = mAddress;
            cityName = mCity;
            cityNameDesc = mDistrict;
            lat = mLat;
            lng = mLng;
        }

        // An empty selection yields an empty id list rather than null.
        List<Long> workTypeIds = new ArrayList<>();
        List<WorkType> types = getCheckedWorkType();
        if (types != null && types.size() > 0) {
            for (WorkType type : types) {
                workTypeIds.add(type.getId());
            }
        }

        ApiParams params = new ApiParams()
                .fluentPut("contactName", contactName)
                .fluentPut("contactNumber", contactNumber)
                .fluentPut("description", desc)
                .fluentPut("lat", lat)
                .fluentPut("lng", lng)
                .fluentPut("memberId", memberId)
                .fluentPut("workTypeIds", workTypeIds)
                .fluentPut("cityName", cityName)
                .fluentPut("location", location)
                .fluentPut("cityNameDesc", cityNameDesc);
        if (mEditId != -1) {
            params.put("id", mEditId);
        }

        String vcode = mEtVcode.getText().toString().trim();
        // The code is sent only while mNeedVCode is set; a number equal to the login phone omits
        // it.
        if (mNeedVCode) {
            params.put("captchaCode", vcode);
        }
        params.fluentPut("privacyTypeId", mPrivacyPhoneLayout.getPrivacyTypeId())
                .fluentPut("isPrivacy", mPrivacyPhoneLayout.isPrivacy());
        Long pointConfigId = mPrivacyPhoneLayout.getPointConfigId();
        // The integral config id is optional and is left out when the privacy layout has none.
        if (pointConfigId != null) {
            params.put("privacyIntegralConfigId", pointConfigId);
        }
        return params;
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast: description,
     * name length over 6, empty name, phone that is not 11 characters, missing code, no work type,
     * no location, and finally the privacy layout's own check.
     */
    private boolean validateInput() {
        String desc = mEtRequire.getText();
        if (StrUtil.isEmpty(desc)) {
            ToastKit.make(R.string.recruitment_please_input_require).show();
            return false;
        }
        String contactName = mEtContactName.getText().toString().trim();
        int length = TextUtil.getLengthByChinese(contactName);
        if (length > 6) {
            ToastKit.make(getString(R.string.contact_name_length_cant_more_than, 6)).show();
            return false;
        }
        if (StrUtil.isEmpty(contactName)) {
            ToastKit.make(R.string.recruitment_contact_name_hint).show();
            return false;
        }
        String contactNumber = mEtContactPhone.getPhoneText().trim();
        // Only the length of the formatted phone text is checked here, not its digits.
        if (StrUtil.isEmpty(contactNumber) || contactNumber.length() != 11) {
            ToastKit.make(R.string.recruitment_please_input_correct_phone_hint).show();
            return false;
        }

        String vcode = mEtVcode.getText().toString().trim();
        if (mNeedVCode && StrUtil.isEmpty(vcode)) {
            ToastKit.make(R.string.input_vcode_please).show();
            return false;
        }
        if (getCheckedWorkType() == null) {
            ToastKit.make(R.string.recruitment_please_choose_type_of_work).show();
            return false;
        }
        String location;
        // Passes if either the located or edited address or the map-screen choice has an address,
        // checking the address field before the map choice.
        if (StrUtil.isNotEmpty(mAddress)) {
            location = mAddress;
        } else if (mChooseLocationResult != null) {
            location = mChooseLocationResult.getAddress();
        } else {
            location = "";
        }
        if (StrUtil.isEmpty(location)) {
            ToastKit.make(R.string.recruitment_please_choose_location).show();
            return false;
        }

        if (!mPrivacyPhoneLayout.validateInput()) {
            return false;
        }
        return true;
    }

    private void onChooseTypeOfWorkClick(View v) {
        chooseWorkType();
    }

    private void chooseWorkType() {
        // Opens the multi-select drawer with the current selection and a limit of five. A null
        // result keeps the selection unchanged, and the lambda returns Unit because the drawer
        // takes a Kotlin function.
        ChooseWorkTypeDrawer.Companion.startMulti(this, getCheckedWorkType(),
                5, list -> {
                    if (list == null) return Unit.INSTANCE;
                    mStashView.clear();
                    mQuickCategoryView.unStashAll();
                    for (WorkType type : list) {
                        // Types whose conversion returns null are skipped rather than added.
                        QuickWorkType data = type.convert2QuickWorkType();
                        if (data != null) {
                            mStashView.addData(data);//更新到CategoryStashView
                            mQuickCategoryView.stash(data.getId());//更新到 QuickCategoryView
                        }
                    }
                    return Unit.INSTANCE;
                });
    }

    private void onChooseLocationClick(View v) {
        Intent intent = new Intent(this, ChooseLocationActivity.class);
        startActivityForResult(intent, REQ_CODE_CHOOSE_LOCATION);
    }

    private void onPublishClick(View v) {
        // Repeated taps rejected by AntiShakeUtil do nothing, which guards against starting two
        // verifications at once.
        if (AntiShakeUtil.isInvalidClick(v)) {
            return;
        }

        if (!validateInput()) {
            return;
        }

        ApiParams params = getApiParams();
        // Only verification starts here; the actual save is issued from verifyReleaseSuccess.
        mPresenter.verifyRelease(params);
    }

    /**
     * Returns true when every permission in AsrConfig.PERMISSION is granted, and also when the
     * array is empty.
     */
    private boolean checkPermission() {
        if (AsrConfig.PERMISSION.length > 0) {
            for (String permission : AsrConfig.PERMISSION) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Click(R.id.iv_asr)
    void onAsrBtnClick() {
        // Recognized speech is appended to the existing description and the cursor is moved to the
        // end of it.
        showAsrDialog((text) -> {
            String currentText = mEtRequire.getText() + text;
            mEtRequire.setText(currentText);
            mEtRequire.setSelection(currentText.length());
        });
    }

    /**
     * 获取已选择的WorkType标签
     */
    @Nullable
    private List<QuickWorkType> getCheckedQuickWorkType() {
        // Every stash item must be a QuickWorkType, otherwise the cast below throws. An empty
        // stash returns null rather than an empty list.
        List<ICategory> stashData = mStashView.getData();
        if (CollUtil.isEmpty(stashData)) {
            return null;
        }
        List<QuickWorkType> list = new ArrayList<>();
        for (ICategory category : stashData) {
            list.add((QuickWorkType) category);
        }
        return list;
    }

    @Nullable
    private List<WorkType> getCheckedWorkType() {
        // Converts the stash into WorkType objects carrying id, name and parent id. Returns null
        // when nothing is selected, which validateInput treats as missing.
        List<QuickWorkType> quickWorkTypeList = getCheckedQuickWorkType();
        if (CollUtil.isEmpty(quickWorkTypeList)) {
            return null;
        }
        List<WorkType> list = new ArrayList<>();
        for (QuickWorkType typeData : quickWorkTypeList) {
            WorkType type = new WorkType();
            type.setId(typeData.getId());
            type.setName(typeData.getName());
            type.setPid(typeData.getWorkPId());
            list.add(type);
        }
        return list;
    }

    private void afterPublish(long id, List<String> match_worktypes) {
        // Stores the submitted contact name as the cached member's real name, so the next new post
        // is prefilled with it.
        String contactName = mEtContactName.getText().toString().trim();
        if (MemberHelper.isLogin()) {
            MemberHelper.requireMember().setRealname(contactName);
        }

        //只有新建有提示
        if (!mIsEdit) {
            // Only new posts open the business page; edits just return RESULT_OK to the caller.
            BusinessJumpUtil.openBusinessPage(RecruitmentPublishActivity.this, 6);
        }

        setResult(Activity.RESULT_OK);
        finish();
    }

    private void showVerifyPendingDialog(long id, List<String> match_worktypes) {
        // The pending-review dialog hands off to afterPublish from its callback.
        VerifyPendingDialog.show(this, () -> afterPublish(id, match_worktypes));
    }

    private void showTopDialog(long id, List<String> match_worktypes) {
        // Confirming the top dialog finishes with RESULT_OK directly and skips afterPublish, so
        // the name update and the business page happen only on cancel.
        RecruitmentAskTopDialog.show(this, id, new RecruitmentAskTopDialog.Callback() {
            @Override
            public void onConfirm() {
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onCancel() {
                afterPublish(id, match_worktypes);
            }
        });
    }

    /**
     * True when the analysed type's id equals the id of any selected type. Null input or an empty
     * selection gives false.
     */
    private boolean descAnalysisMatch(WorkType type) {
        if (type == null) return false;
        List<WorkType> checkedWorkTypeList = getCheckedWorkType();
        if (checkedWorkTypeList != null) {
            for (WorkType workType : checkedWorkTypeList) {
                if (workType.getId() == type.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Privacy selection saved before a recharge. usePrivacyCache is a one-shot flag that
     * privacyNumberSettingSuccess consumes and clears.
     */
    private boolean usePrivacyCache = false;
    private Integer privacyTypeIdCache = null;
    private Long pointConfigIdCache = null;
    private Boolean isPrivacyCache = null;

    private void savePrivacyCache() {
        privacyTypeIdCache = mPrivacyPhoneLayout.getPrivacyTypeId();
        pointConfigIdCache = mPrivacyPhoneLayout.getPointConfigId();
        isPrivacyCache = mPrivacyPhoneLayout.isPrivacy();
    }

    @Override
    public void saveRecruitmentSuccess(long id, List<String> match_worktypes) {
        // Members with real-name authentication get the top dialog; all others get the
        // pending-review dialog. Both paths end in finish().
        ToastKit.make(R.string.recruitment_publish_success).show();
        //显示置顶弹窗
        if (MemberHelper.requireMemberInfo().isMemberAuth()) {
            showTopDialog(id, match_worktypes);
        } else {
            showVerifyPendingDialog(id, match_worktypes); //待审核提示
        }
    }

    @Override
    public void saveRecruitmentFailure(HttpException exception) {
        ToastKit.make(exception.getDisplayMessage()).show();
    }

    @Override
    public void verifyReleaseSuccess() {
        // Without authentication the user may authenticate in RealNameAuthActivity2 or save anyway
        // through the pending action. The pending path skips the mMatchWorkType check that applies
        // to authenticated members.
        if (!MemberHelper.requireMemberInfo().isMemberAuth()) { //没有实名认证
            RealnameAuthDialog.show(RecruitmentPublishActivity.this, 6,
                    new RealnameAuthDialog.OnAuthClickListener() {
                        @Override
                        public void onAuthClick(RealnameAuthDialog dialog) {
                            dialog.dismiss();
                            Intent intent = new Intent(RecruitmentPublishActivity.this, RealNameAuthActivity2.class);
                            startActivityForResult(intent, REQ_CODE_PUBLISH_REALNAME);
                        }

                        @Override
                        public void onPendingClick(RealnameAuthDialog dialog) {
                            dialog.dismiss();
                            mPresenter.saveRecruitment(getApiParams(), null);
                        }
                    });
        } else {
            if (!mMatchWorkType) {
                WorkTypeNoMatchDialog.show(RecruitmentPublishActivity.this);
            } else {
                mPresenter.saveRecruitment(getApiParams(), null);
            }
        }
    }

    @Override
    public void verifyReleaseFailure(HttpException exception) {
        // Two server codes get their own handling: 20033 shows the repeat-post dialog, and 20105
        // saves the privacy selection and opens the points recharge dialog. Every other code shows
        // the server's message.
        switch (exception.getCode()) {
            case 20033:
                RecruitmentPublishRepeatDialog.show(RecruitmentPublishActivity.this);
                break;
            case 20105:
                savePrivacyCache();
                PointRechargeDialog.show(RecruitmentPublishActivity.this, 2);
                break;
            default:
                ToastKit.make(exception.getDisplayMessage()).show();
                break;
        }
    }

    @Override
    public void findRecruitmentEditDetailSuccess(RecruitmentEditDetail data) {
        // mData is stored before privacy settings are requested, so their callback can restore the
        // post's privacy choices.
        mData = data;
        setupData(data);
        mPresenter.privacyNumberSetting();
    }

    @Override
    public void findRecruitmentEditDetailFailure(HttpException exception) {
        ToastKit.make(exception.getDisplayMessage()).show();
    }

    @Override
    public void getQuickWorkTypeSuccess(List<QuickWorkType> types) {
        mQuickCategoryView.setLabels(types);
    }

    @Override
    public void getQuickWorkTypeFailure(HttpException exception) {
        ToastKit.make(exception.getDisplayMessage()).show();
    }

    @Override
    public void descAnalysisSuccess(DescAnalysis value) {
        // A null analysis, or one without a work type, clears mMatchWorkType, which blocks saving
        // for authenticated members until a later analysis matches.
        if (value == null) {
            mMatchWorkType = false;
            return;
        }
        String phone = value.getPhone();
        if (StrUtil.isNotEmpty(phone)) {
            // A phone found in the description overwrites the contact phone, and the phone watcher
            // then re-evaluates whether a code is needed.
            mEtContactPhone.setText(phone);
        }
        WorkType type = value.getWorkType();
        if (type != null) {
            mMatchWorkType = true;
            // The analysed type replaces the whole selection only if it is not already selected;
            // otherwise the user's choice stays as it is.
            if (!descAnalysisMatch(type)) {
                setupWorkType(type);
            }
        } else {
            mMatchWorkType = false;
        }
    }

    @Override
    public void descAnalysisFailure(HttpException exception) {
        mMatchWorkType = false;
        ToastKit.make(exception.getDisplayMessage()).show();
    }

    @Override
    public void sendVCodeSuccess() {
        // The send-code view's run() is invoked only after the server has accepted the request.
        mTvSendVcode.run();
    }

    @Override
    public void sendVCodeFailure(HttpException exception) {
        ToastKit.make(exception.getDisplayMessage()).show();
    }

    @Override
    public void memberPublishVerifySuccess(MemberPublishVerify value) {
        // Updates the stored member info only when the response carries a non-null auth flag.
        if (value != null) {
            Boolean memberAuth = value.isMemberAuth();
            if (memberAuth != null) {
                UserInfoBean userInfoBean = MemberHelper.getMemberInfo();
                userInfoBean.setMemberAuth(memberAuth);
                MemberHelper.saveMemberInfo(userInfoBean);
            }
        }
    }

    @Override
    public void memberPublishVerifyFailure(HttpException exception) {
        ToastKit.make(exception.getDisplayMessage()).show();
    }

    @Override
    public void privacyNumberSettingSuccess(PrivacyPhoneSetting3 value) {
        // Priority is the post-recharge cache first, then the edited post's saved values, then the
        // server defaults. The cache path returns right away so it is applied only once.
        if (usePrivacyCache) {
            mPrivacyPhoneLayout.setData(value, privacyTypeIdCache, pointConfigIdCache, isPrivacyCache, true);
            usePrivacyCache = false;
            return;
        }
        if (mData != null) {
            mPrivacyPhoneLayout.setData(value, mData.getPrivacyTypeId(),
                    mData.getPrivacyIntegralConfigId(), mData.isPrivacy());
        } else {
            mPrivacyPhoneLayout.setData(value);
        }
    }

    @Override
    public void privacyNumberSettingFailure(HttpException exception) {
        ToastKit.make(exception.getDisplayMessage()).show();
    }
}
