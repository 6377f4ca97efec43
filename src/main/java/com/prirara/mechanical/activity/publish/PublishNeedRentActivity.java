/*
 * Collects a rental-demand posting and submits it through PublishNeedRentPresenter. The posting
 * holds an address and coordinates, a contact phone with an optional verification code, a machine
 * type, brand, models and gantry fields, a manufacture year, a quantity, rental days, a
 * description, tags and a privacy-number choice. When the edit_data extra is present, the form is
 * filled from it and saved as an edit; otherwise it is a new posting. mPublish validates and
 * builds the request, and the presenter callbacks then lead to the top dialog, the real-name
 * dialog or afterPublish. Picker screens report back through onActivityResult, and the privacy
 * cache fields keep the user's privacy choice across a points recharge.
 */
package com.prirara.mechanical.activity.publish;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.NumberEditText;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.AddCustomTagActivity;
import com.prirara.mechanical.activity.data.NeedRentBuyRelatedActivity;
import com.prirara.mechanical.activity.publish.contract.PublishNeedRentContract;
import com.prirara.mechanical.activity.publish.presenter.PublishNeedRentPresenter;
import com.prirara.mechanical.activity.realnameauth.ui.RealNameAuthActivity2;
import com.prirara.mechanical.activity.top.activity.NeedRentTopActivity;
import com.prirara.mechanical.asr.AsrConfig;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;
import com.prirara.mechanical.event.value.PointsRechargeSuccessEvent;
import com.prirara.mechanical.globalview.PublishBottomInfoView;
import com.prirara.mechanical.globalview.PublishTopInfoView;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.job.dialog.RealnameAuthDialog;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.util.RegexUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.BusinessAskTopDialog;
import com.prirara.mechanical.widget.PrivacyPhoneSettingLayout3;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;
import com.prirara.mechanical.widget.dialog.PublishLimitDialog;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.publish_need_rent_activity)
public class PublishNeedRentActivity extends BaseMvpActivity<PublishNeedRentPresenter> implements PublishNeedRentContract.View {

    private static final int RC_ASR = 1002;

    /**
     * Request code for the real-name screen; onActivityResult checks it before the result code, so
     * even a cancelled auth continues to afterPublish.
     */
    private static final int REQ_CODE_PUBLISH_REALNAME = 101;

    @ViewById
    HeadView mHeadView;
    @ViewById
    PublishTopInfoView mPublishTopInfo;
    @ViewById
    PublishBottomInfoView mPublishBottomInfo;
    @ViewById
    Button mPublish;
    @ViewById
    NumberEditText mInputNumber;
    @ViewById
    NumberEditText mInputPeriod;
    @ViewById(R.id.publish_hint)
    TextView mTvPublishHint;

    /**
     * Set by the location callback, by putData or by the address picker (1004); mPublish refuses
     * to submit while either is null or empty.
     */
    LatLng latLng;
    String city;

    /**
     * Becomes 2 only in initData when mEditData is present; it decides whether "id" is sent and
     * how afterPublish ends.
     */
    private int mMode = 1;  // 1 : 发布，2 ：编辑

    /**
     * When non-null, its id is sent as "id" and its privacy fields seed the privacy layout unless
     * a recharge cache takes precedence.
     */
    @Extra("edit_data")
    private NeedRentDataBean mEditData;

    /**
     * When true, afterPublish returns a result to the caller instead of opening the related list
     * screen.
     */
    @Extra
    boolean fromList = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.publish_need_rent_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setLineVisible(false);

        mTvPublishHint.setText(R.string.publish_hint_text);
        // Default rental period of 30 days; in edit mode putData overwrites it with the stored
        // days.
        mInputPeriod.setText(String.valueOf(30));

        if (mEditData != null) {
            putData(mEditData);
            mMode = 2;
        } else {
            // A new posting is prefilled with the logged-in member's phone.
            mPublishTopInfo.setPhone(MemberHelper.requireMember().getPhone());
        }

        mPrivacyPhoneLayout = mPublishTopInfo.getPrivacyPhoneLayout();
        // Saves the current privacy selection before the user goes off to recharge, so it can be
        // restored once the recharge event triggers a settings reload.
        mPrivacyPhoneLayout.setOnRechargeClickListener(this::savePrivacyCache);

        mPublishTopInfo.setBusinessType(2);
        mPublishTopInfo.setOnTypeChangedListener(onTopInfoOptionsChangedListener);

        // Location is only looked up for new postings, so an edited posting keeps its stored
        // address and coordinates.
        if (mMode == 1)
            super.requestLocation(getLifecycle(), aMapLocation -> {
                latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                city = aMapLocation.getCity();

                mPublishTopInfo.setAddress(aMapLocation.getAddress());
            });

        mPresenter = new PublishNeedRentPresenter(this);
        // The mode is handed to the presenter before any request is made.
        mPresenter.setMode(mMode);
        // Brand labels load once with no type filter; the result is routed by FLAG_BRAND in
        // quickTagSuccess.
        mPresenter.quickTag(FLAG_BRAND, null);
        mPresenter.privacyNumberSetting();

        // After a recharge, loading is shown for 1000 ms, then usePrivacyCache is set and privacy
        // settings are fetched again, so privacyNumberSettingSuccess reapplies the cached
        // selection.
        LiveEventBus.get("points_recharge_success_event", PointsRechargeSuccessEvent.class).observe(this, event -> {
            showLoading();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                hideLoading();
                usePrivacyCache = true;
                mPresenter.privacyNumberSetting();
            }, 1000);
        });
    }

    @Override
    protected void refreshData(int flag) {
        // Results arrive in getTagsSuccess and getYearsSuccess; their failure callbacks do
        // nothing.
        mPresenter.getTagList();
        mPresenter.getYears();
    }

    /**
     * Maps a stored posting onto the widgets, marking type, brand, models and tags as selected so
     * they show as chosen.
     */
    private void putData(NeedRentDataBean data) {
        // 设置地址
        mPublishTopInfo.setAddress(data.getLocation());
        latLng = new LatLng(data.getLat(), data.getLng());
        city = data.getCity();

        // 设置手机号
        mPublishTopInfo.setPhone(data.getRealPhone());

        // 设置类型
        MerchantTypeChildBean type = new MerchantTypeChildBean();
        type.setId(data.getMechanicalTypeId());
        type.setName(data.getTypeName());
        type.setSelect(true);
        mPublishTopInfo.setTypeData(type);

        // 设置品牌
        MerchantBrandChildBean brand = new MerchantBrandChildBean();
        brand.setId(data.getMechanicalBrandId());
        brand.setName(data.getBrandName());
        brand.setSelect(true);
        mPublishTopInfo.setBrandData(brand);

        // 设置型号
        ArrayList<MerchantModelChildBean> models = new ArrayList<>();
        // Model ids and names are parallel lists paired by index, and the loop runs over the ids.
        // For example, ids [3, 7] with names ["A", "B"] give two checked models, 3/A and 7/B.
        List<Integer> mechanicalModelIds = data.getMechanicalModelIds();
        List<String> mechanicalModelNames = data.getMechanicalModelNames();
        for (int i = 0; i < mechanicalModelIds.size(); i++) {
            MerchantModelChildBean modelData = new MerchantModelChildBean();
            Integer modelId = mechanicalModelIds.get(i);
            String modelName = mechanicalModelNames.get(i);
            modelData.setId(modelId);
            modelData.setName(modelName);
            modelData.setCheck(true);
            models.add(modelData);
        }
        mPublishTopInfo.setModelData(models);
        mPublishTopInfo.setGantryCraneData(data.getSpan(),
                data.getTonnage(), data.getHeight(), data.getMaxHeight());

        // 设置年限
        Dict years = new Dict();
        years.setId(data.getDictionaryId());
        // The value holds manufactureYears as text, which mPublish sends back unchanged as
        // "manufactureYears".
        years.setValue(String.valueOf(data.getManufactureYears()));
        years.setName(data.getManufactureYearName());
        mPublishTopInfo.setYearsData(years);

        // 设置数量
        mInputNumber.setText(String.valueOf(data.getQuantity()));
        // 设置租赁期限
        mInputPeriod.setText(String.valueOf(data.getDays()));
        // 设置内容
        mPublishBottomInfo.setDes(data.getDescription());
        // 设置标签
        List<PublishTagBean> selected = new ArrayList<>();
        // Tags are rebuilt from names only; a null tag list leaves the selection empty.
        if (data.getBusinessTags() != null) {
            for (String tagName : data.getBusinessTags()) {
                PublishTagBean tagBean = new PublishTagBean();
                tagBean.setName(tagName);
                tagBean.setSelect(true);
                selected.add(tagBean);
            }
        }
        mPublishBottomInfo.setTagSelected(selected);
    }

    /**
     * Returns false at the first ASR permission not granted, and true when every one is granted or
     * the list is empty.
     */
    private boolean checkPermission() {
        for (String perm : AsrConfig.PERMISSION) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Click(R.id.btn_asr)
    void onAsrBtnClick() {
        // Recognized text is appended to the existing description and the cursor moves to its end.
        // For example, "abc" plus "def" gives "abcdef" with the selection at 6.
        showAsrDialog(s -> {
            String tmp = mPublishBottomInfo.getDes() + s;
            mPublishBottomInfo.setDes(tmp);
            mPublishBottomInfo.setDescSelection(tmp.length());
        });
    }

    /**
     * Checks run in a fixed order: login, address, type, phone, code, quantity, period, privacy.
     * The first failure shows its message and stops the submission; only a full pass reaches the
     * presenter.
     */
    @Click
    void mPublish() {
        // Ignores rapid repeat taps so one posting is not submitted twice.
        if (AntiShakeUtil.isInvalidClick(mPublish))
            return;

        // Without a login the screen closes instead of submitting.
        if (!UserManager.isLogin()) {
            ToastKit.make(R.string.please_re_login).show();
            finish();
            return;
        }

        if (latLng == null || TextUtils.isEmpty(city)
                || TextUtils.isEmpty(mPublishTopInfo.getAddress())) {
            ToastKit.make(R.string.please_select_address).show();
            return;
        }

        if (mPublishTopInfo.getType() == null) {
            ToastKit.make(R.string.please_select_type).show();
            return;
        }

        if (!RegexUtils.isMobile(mPublishTopInfo.getPhone())) {
            ToastKit.make(R.string.please_input_phone).show();
            return;
        }

        if (!mPublishTopInfo.validateVCode()) {
            ToastKit.make(R.string.company_vcode_hint).show();
            return;
        }

        // Quantity is optional, but if entered it must be 1 to 10. For example, 12 fails the upper
        // check and 0 fails the lower one.
        if (!TextUtils.isEmpty(mInputNumber.getNumberText())) {
            int maxQuantity = 10;
            int val = Integer.parseInt(mInputNumber.getNumberText());
            if (val > maxQuantity) {
                ToastKit.make(getString(R.string.device_number_cant_gt, maxQuantity)).show();
                return;
            }
            if (val <= 0) {
                ToastKit.make(getString(R.string.device_number_cant_lt, 1)).show();
                return;
            }
        }

        // Period is optional and only capped at 720, so 0 passes. For example, 721 is rejected.
        if (!TextUtils.isEmpty(mInputPeriod.getNumberText())) {
            int maxPeriod = 720;
            int val = Integer.parseInt(mInputPeriod.getNumberText());
            if (val > maxPeriod) {
                ToastKit.make(getString(R.string.rent_time_cant_gt, maxPeriod)).show();
                return;
            }
        }

        // The privacy layout does its own check; on failure the submission stops here without a
        // message from this method.
        if (!mPrivacyPhoneLayout.validateInput())
            return;

        ApiParams params = new ApiParams();
        // Edits carry the stored id; new postings omit it.
        if (mMode == 2) {
            // 编辑
            params.put("id", mEditData.getId());
        }

        params.put("cityName", city);
        params.put("contactNumber", mPublishTopInfo.getPhone());
        // The captcha is only sent when the top view reports that a code is required.
        if (mPublishTopInfo.needVCode())
            params.put("captchaCode", mPublishTopInfo.getVCode());
        if (!TextUtils.isEmpty(mPublishBottomInfo.getDes()))
            params.put("description", mPublishBottomInfo.getDes());
        params.put("lat", latLng.latitude);
        params.put("lng", latLng.longitude);
        params.put("location", mPublishTopInfo.getAddress());

        MemberBean member = UserManager.getMember(this);
        if (member != null)
            params.put("memberId", member.getId());
        if (mPublishTopInfo.getFactoryYear() != null)
            params.put("manufactureYears", mPublishTopInfo.getFactoryYear().getValue());
        if (mPublishTopInfo.getBrand() != null)
            params.put("mechanicalBrandId", mPublishTopInfo.getBrand().getId());
        // Selected model ids are joined with commas and the trailing comma is cut off. For
        // example, 3 and 7 give "3,7," and then "3,7". The size check keeps substring from
        // receiving -1 on an empty list.
        if (mPublishTopInfo.getModel() != null && mPublishTopInfo.getModel().size() > 0) {
            StringBuilder models = new StringBuilder();
            for (MerchantModelChildBean m : mPublishTopInfo.getModel()) {
                models.append(m.getId()).append(",");
            }
            String ids = models.toString();
            ids = ids.substring(0, ids.length() - 1);
            params.put("mechanicalModelIds", ids);
        }
        // getType is non-null here because it was checked earlier in this method.
        params.put("mechanicalTypeId", mPublishTopInfo.getType().getId());
        List<PublishTagBean> tags = mPublishBottomInfo.getTags();
        if (tags != null && tags.size() > 0) {
            List<String> strTags = new ArrayList<>();
            for (PublishTagBean t : tags) {
                strTags.add(t.getName());
            }
            params.put("tags", strTags);
        }
        if (!TextUtils.isEmpty(mInputNumber.getNumberText())) {
            params.put("quantity", mInputNumber.getNumberText());
        }
        if (!TextUtils.isEmpty(mInputPeriod.getNumberText())) {
            params.put("days", mInputPeriod.getNumberText());
        }

        // Privacy type and flag are always sent; the points config id only when the layout has
        // one.
        params.fluentPut("privacyTypeId", mPrivacyPhoneLayout.getPrivacyTypeId())
                .fluentPut("isPrivacy", mPrivacyPhoneLayout.isPrivacy());
        Long pointConfigId = mPrivacyPhoneLayout.getPointConfigId();
        if (pointConfigId != null)
            params.put("privacyIntegralConfigId", pointConfigId);

        // Gantry crane fields, when present, are added after all other fields.
        ApiParams gantryCraneParams = mPublishTopInfo.getGantryCraneParams();
        if (gantryCraneParams != null)
            params.putAll(gantryCraneParams);

        mPresenter.publishNeedRent(params);
    }

    @Click(R.id.tv_number_clear)
    void onNumberClearClick() {
        // An emptied field skips validation and is left out of the request.
        mInputNumber.setText("");
    }

    @Click(R.id.tv_period_clear)
    void onPeriodClearClick() {
        mInputPeriod.setText("");
    }

    /**
     * Confirm opens the top screen with the new posting id, returns RESULT_OK without extras and
     * closes; cancel goes through afterPublish like a plain publish.
     */
    private void showTopDialog(long id) {
        BusinessAskTopDialog.show(this, new BusinessAskTopDialog.Callback() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(PublishNeedRentActivity.this, NeedRentTopActivity.class);
                intent.putExtra("extra_id", id);
                startActivity(intent);
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onCancel() {
                afterPublish();
            }
        });
    }

    /**
     * Auth opens the real-name screen for a result, and its return leads to afterPublish; pending
     * skips auth and goes straight to afterPublish.
     */
    private void showRealnameAuthDialog() {
        RealnameAuthDialog.show(this, 2, new RealnameAuthDialog.OnAuthClickListener() {
            @Override
            public void onAuthClick(RealnameAuthDialog dialog) {
                dialog.dismiss();
                // 跳转到实名认证
                Intent intent = new Intent(PublishNeedRentActivity.this, RealNameAuthActivity2.class);
                startActivityForResult(intent, REQ_CODE_PUBLISH_REALNAME);
            }

            @Override
            public void onPendingClick(RealnameAuthDialog dialog) {
                dialog.dismiss();
                afterPublish();
            }
        });
    }

    /**
     * Edits and postings opened from a list return the selected type with RESULT_OK. Other new
     * postings open the related list at position 0 with that type. Every branch closes this
     * screen.
     */
    private void afterPublish() {
        MerchantTypeChildBean type = mPublishTopInfo.getType();
        if (fromList || mMode == 2) {
            // 修改或者从列表进来发布
            Intent result = new Intent();
            result.putExtra("extra_merchant_type", type);
            setResult(Activity.RESULT_OK, result);
        } else {
            Intent intent = new Intent(this, NeedRentBuyRelatedActivity.class);
            intent.putExtra("currentPosition", 0);
            intent.putExtra("extra_merchant_type", type);
            startActivity(intent);
        }
        finish();
    }

    private PrivacyPhoneSettingLayout3 mPrivacyPhoneLayout;
    /**
     * Filled by savePrivacyCache and used once, when usePrivacyCache is set by the recharge event;
     * the flag is cleared after use.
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

    /**
     * Tells quickTag results apart: quickTagSuccess sends FLAG_TYPE data to the type labels and
     * FLAG_BRAND data to the brand labels.
     */
    private static final int FLAG_TYPE = 1;
    private static final int FLAG_BRAND = 2;
    private final PublishTopInfoView.OnTypeChangedListener onTopInfoOptionsChangedListener
            = new PublishTopInfoView.OnTypeChangedListener() {
        @Override
        public void onTypeChanged(MerchantTypeChildBean bean) {
            // Clearing the type reloads labels with no id and also clears the chosen brand.
            if (bean == null) {
                mPresenter.quickTag(FLAG_TYPE, null);
                mPublishTopInfo.clearBrandData();
            } else
                mPresenter.quickTag(FLAG_TYPE, bean.getId());
        }
    };

    @Override
    public void getTagsSuccess(List<PublishTagBean> tagBeans) {
        mPublishBottomInfo.setTagBeans(tagBeans);
    }

    @Override
    public void getTagsFailure(HttpException e) {

    }

    @Override
    public void publishSuccess(long id) {
        ToastKit.make(R.string.szjx_publish_success).show();

        // A positive id leads to the top dialog for authenticated members and to the real-name
        // dialog otherwise; an id of 0 or less goes straight to afterPublish.
        if (id > 0) {
            if (MemberHelper.requireMemberInfo().isMemberAuth()) {
                showTopDialog(id);
            } else {
                showRealnameAuthDialog();
            }
        } else {
            afterPublish();
        }
    }

    @Override
    public void publishFailure(HttpException exception) {
        // Error code 20029 opens PublishLimitDialog instead of showing the server message.
        if (exception.getCode() == 20029) {
            PublishLimitDialog.start(getSupportFragmentManager());
            return;
        }

        ToastKit.make(exception.getDisplayMessage()).show();
    }

    @Override
    public void getYearsSuccess(List<Dict> dictionaryBeans) {
        mPublishTopInfo.setYearsLabels(dictionaryBeans);
    }

    @Override
    public void getYearsFailure(HttpException e) {

    }

    @Override
    public void getUnitsSuccess(List<Dict> dictionaryBeans) {
    }

    @Override
    public void getUnitsFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void quickTagSuccess(List<BusinessQuickTag> data, int type) {
        // Flags other than FLAG_TYPE and FLAG_BRAND are ignored.
        switch (type) {
            case FLAG_TYPE:
                mPublishTopInfo.setTypeLabels(data);
                break;
            case FLAG_BRAND:
                mPublishTopInfo.setBrandLabels(data);
                break;
        }
    }

    @Override
    public void quickTagFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    /**
     * The header back button also lands here, so every exit asks for confirmation; confirming
     * closes the screen without setting a result.
     */
    @Override
    public void onBackPressed() {
        ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.publish_quit_warning));
        dialog.setOnPositiveListener(dl -> {
            dl.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The real-name return is handled before the result code is checked, so any outcome
        // continues the post-publish flow.
        if (requestCode == REQ_CODE_PUBLISH_REALNAME) {
            afterPublish();
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // Type is only replaced when the picker returns a non-null type; missing data leaves
            // the current type in place.
            if (requestCode == 1001) {
                if (data != null && data.hasExtra("typeData")) {
                    MerchantTypeChildBean type = data.getParcelableExtra("typeData");
                    if (type != null) {
                        mPublishTopInfo.setTypeData(type);
                    }
                }
            } else if (requestCode == 1002) {
                if (data != null && data.hasExtra("brandData")) {
                    MerchantBrandChildBean brand = data.getParcelableExtra("brandData");
                    mPublishTopInfo.setBrandData(brand);
                } else {
                    mPublishTopInfo.setBrandData(null);
                }
            } else if (requestCode == 1003) {
                if (data != null && data.hasExtra("modelDatas")) {
                    ArrayList<MerchantModelChildBean> modelDatas = data.getParcelableArrayListExtra("modelDatas");
                    mPublishTopInfo.setModelData(modelDatas);
                } else {
                    mPublishTopInfo.setModelData(null);
                }
            } else if (requestCode == 1004) {
                // Coordinates, city and address are updated together; a missing city extra leaves
                // city null, and mPublish will then ask for an address.
                if (data != null && data.hasExtra("latlng")) {
                    latLng = data.getParcelableExtra("latlng");
                    city = data.getStringExtra("city");
                    String address = data.getStringExtra("address");

                    mPublishTopInfo.setAddress(address);
                }
            } else if (requestCode == PublishBottomInfoView.ADD_TAG) {
                if (data != null && data.hasExtra(AddCustomTagActivity.CUSTOM_TAG)) {
                    mPublishBottomInfo.addCustomTag(data.getStringExtra(AddCustomTagActivity.CUSTOM_TAG));
                }
            }
        }
    }

    @Override
    public void privacyNumberSettingSuccess(PrivacyPhoneSetting3 data) {
        if (usePrivacyCache) {
            mPrivacyPhoneLayout.setData(data, privacyTypeIdCache, pointConfigIdCache, isPrivacyCache, true);
            usePrivacyCache = false;
        } else {
            if (mEditData != null) {
                mPrivacyPhoneLayout.setData(data, mEditData.getPrivacyTypeId(), mEditData.getPrivacyIntegralConfigId(), mEditData.isPrivacy());
            } else {
                mPrivacyPhoneLayout.setData(data);
            }
        }
    }

    @Override
    public void privacyNumberSettingFailure(HttpException exception) {
        ToastKit.make(exception.getDisplayMessage()).show();
    }

}
