/*
 * Builds the screen for publishing a machine for sale, or editing an existing sale listing when a
 * SellDataBean arrives in the "edit_data" extra. initData fills the form, starts the device
 * location lookup (new listings only) and asks the presenter for quick tags and privacy-number
 * settings. The presenter reports back through the contract callbacks in this class, and
 * onActivityResult takes in the values picked on other screens. mPublish checks the form in a
 * fixed order and hands the media and an ApiParams map to the presenter. A successful publish ends
 * in afterPublish, either straight away or after the top-up or real-name dialog.
 */
package com.prirara.mechanical.activity.publish;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.NumberEditText;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.AddCustomTagActivity;
import com.prirara.mechanical.activity.data.RentSellRelatedActivity;
import com.prirara.mechanical.activity.publish.contract.PublishSellContract;
import com.prirara.mechanical.activity.publish.presenter.PublishSellPresenter;
import com.prirara.mechanical.activity.realnameauth.ui.RealNameAuthActivity2;
import com.prirara.mechanical.activity.top.activity.SellTopActivity;
import com.prirara.mechanical.activity.user.MyEquipmentActivity;
import com.prirara.mechanical.asr.AsrConfig;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.EquipmentBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.event.value.PointsRechargeSuccessEvent;
import com.prirara.mechanical.globalview.PublishBottomInfoView;
import com.prirara.mechanical.globalview.PublishChoseMediaResourcesView;
import com.prirara.mechanical.globalview.PublishTopInfoView;
import com.prirara.mechanical.job.dialog.RealnameAuthDialog;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.MyTools;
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

/**
 * Layout binding, view injection and extras come from the EActivity, ViewById and Extra
 * annotations, so the annotated fields are filled before initData runs.
 */
@EActivity(R.layout.publish_sell_activity)
public class PublishSellActivity extends BaseMvpActivity<PublishSellPresenter> implements PublishSellContract.View {
    @ViewById
    HeadView        mHeadView;
    @ViewById
    PublishTopInfoView mPublishTopInfo;
    @ViewById
    PublishChoseMediaResourcesView mPublishChoseMedia;
    @ViewById
    PublishBottomInfoView mPublishBottomInfo;
    @ViewById
    NumberEditText mInputHour;
    @ViewById
    NumberEditText mSellPrice;
    @ViewById
    Button mPublish;

    /**
     * Taken from mPublishTopInfo in initData, so it is null until then; mPublish and the privacy
     * callbacks read it afterwards.
     */
    PrivacyPhoneSettingLayout3 mPrivacyPhoneLayout;

    /**
     * Set to 2 in initData only when mEditData is present; it decides whether the location is
     * fetched, whether "id" is sent, and how afterPublish ends.
     */
    private int     mMode            = 1; // 当前是发布(1)还是编辑(2)
    private static final int RC_ASR = 1002;
    private static final int RC_STORAGE_PERMISSION = 103;
    /**
     * Used for the real-name screen; any return from that request calls afterPublish, whatever the
     * result code.
     */
    private static final int REQ_CODE_PUBLISH_REALNAME = 102;
    /**
     * Public so MyEquipmentActivity can be started with it from the header action; the result is
     * handled in the last branch of onActivityResult.
     */
    public static final int RC_CHOSE_EQUIPMENT = 101;
    /**
     * Non-null only in edit mode; putData copies it into the form, and privacyNumberSettingSuccess
     * reads its privacy fields when no cache is pending.
     */
    @Extra("edit_data")
    private          SellDataBean mEditData;
    /**
     * When true, afterPublish returns a result to the caller instead of opening
     * RentSellRelatedActivity.
     */
    @Extra
    boolean fromList = false;

    /**
     * city and latLng come from the location lookup, from putData in edit mode, or from the 1004
     * picker result; mPublish refuses to submit while either is empty.
     */
    String city;
    LatLng latLng;

    /**
     * Reacts to a type change in the top view by reloading the quick tags for option 1. A null
     * type sends a null id and also clears the brand, so a brand from the old type cannot remain.
     */
    private final PublishTopInfoView.OnTypeChangedListener onTopInfoOptionsChangedListener = bean -> {
        if (bean == null) {
            mPresenter.quickTag(1, null);
            mPublishTopInfo.clearBrandData();
        } else {
            mPresenter.quickTag(1, bean.getId());
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 根据extra里面的editBean来进行判断是当前发布还是编辑
        mHeadView.setTitle(R.string.publish_sell_title);
        mHeadView.setLineVisible(false);
        mHeadView.setRightText(R.string.chose_mechanical, R.color.colorPrimaryDark);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        // The header action lets the user pick a saved machine; the result arrives under
        // RC_CHOSE_EQUIPMENT.
        mHeadView.setOnActionBtnListener(() -> {
            MyEquipmentActivity.startForResult(PublishSellActivity.this,
                    1, RC_CHOSE_EQUIPMENT);
        });
        if (mEditData != null) {
            mMode = 2;
            putData(mEditData);
        } else {
            // 默认使用当前用户的手机号作为联系方式
            mPublishTopInfo.setPhone(MemberHelper.requireMember().getPhone());
        }

        // Only a new listing uses the device location; an edited listing keeps the location saved
        // with it, as set by putData.
        if (mMode == 1) {
            super.requestLocation(getLifecycle(), location -> {
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                city = location.getCity();
                mPublishTopInfo.setAddress(location.getAddress());
            });
        }

        mPrivacyPhoneLayout = mPublishTopInfo.getPrivacyPhoneLayout();
        // Clicking recharge first stores the current privacy choices, so they can be restored once
        // the points balance is reloaded.
        mPrivacyPhoneLayout.setOnRechargeClickListener(this::savePrivacyCache);

        mPublishTopInfo.setBusinessType(3);
        mPublishTopInfo.setOnTypeChangedListener(onTopInfoOptionsChangedListener);
        // The presenter is created here rather than earlier, so mPresenter is null until this line
        // runs.
        mPresenter = new PublishSellPresenter(this);
        mPresenter.setMode(mMode);
        mPresenter.quickTag(3, null);

        mPresenter.privacyNumberSetting();
        // After a points recharge, a loading indicator shows for 1000 ms on the main looper. Then
        // the privacy settings are fetched again with usePrivacyCache set, so
        // privacyNumberSettingSuccess brings back the choices saved by savePrivacyCache.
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

    @Override
    protected void refreshData(int pageIndex) {
        mPresenter.getTagList();
    }

    /**
     * 填入数据
     */
    private void putData(SellDataBean bean) {
        // Turns the listing's saved pictures into LocalMedia entries so the media view can show
        // them as already chosen.
        List<LocalMedia> medias = LocalRemoteMediaHelper.convertPictureBean(bean.getPictureVOs());
        mPublishChoseMedia.setEditData(medias);
        mPublishTopInfo.setAddress(bean.getLocation());
        this.latLng = new LatLng(bean.getLat(), bean.getLng());
        this.city = bean.getCity();
        mPublishTopInfo.setPhone(bean.getRealPhone());

        // 类型
        MerchantTypeChildBean typeDta = new MerchantTypeChildBean();
        typeDta.setId(bean.getMechanicalTypeId());
        typeDta.setName(bean.getTypeName());
        typeDta.setSelect(true);
        mPublishTopInfo.setTypeData(typeDta);
        // 品牌
        MerchantBrandChildBean brandBean = new MerchantBrandChildBean();
        brandBean.setId(bean.getMechanicalBrandId());
        brandBean.setName(bean.getBrandName());
        brandBean.setSelect(true);
        mPublishTopInfo.setBrandData(brandBean);
        // 型号
        ArrayList<MerchantModelChildBean> modelList = new ArrayList<>();
        MerchantModelChildBean modelBean = new MerchantModelChildBean();
        modelBean.setId(bean.getMechanicalModelId());
        modelBean.setName(bean.getModelName());
        modelBean.setCheck(true);
        modelList.add(modelBean);
        mPublishTopInfo.setModelData(modelList);

        mPublishTopInfo.setGantryCraneData(bean.getSpan(), bean.getTonnage(), bean.getHeight(),
                bean.getMaxHeight());

        // The stored date is reformatted from yyyyMM to yyyy-MM, so "202103" shows as "2021-03".
        String factoryDate = DateUtils.changeFormat(bean.getManufactureDate(), "yyyyMM", "yyyy-MM");
        mPublishTopInfo.setFactoryDate(factoryDate);
        // 时间
        if (bean.getWorkTime() <= 0) {
            mInputHour.setText("");
            mInputHour.setHint(getString(R.string.please_input));
        } else {
            mInputHour.setText(String.valueOf(bean.getWorkTime()));
        }
        // 价格
        mSellPrice.setText(bean.getPrice() == -1 ? "" : MyTools.keepTwoDecimals(bean.getPrice()));
        // 描述
        mPublishBottomInfo.setDes(bean.getDescription());
        // 标签
        List<PublishTagBean> tags = new ArrayList<>();
        // Each stored tag string becomes a selected PublishTagBean; a null tag list leaves no tag
        // selected.
        if (bean.getBusinessTags() != null) {
            for (String tagItem : bean.getBusinessTags()) {
                PublishTagBean b = new PublishTagBean();
                b.setName(tagItem);
                b.setSelect(true);
                tags.add(b);
            }
        }
        mPublishBottomInfo.setTagSelected(tags);

    }

    /**
     * Returns true only when every permission in AsrConfig.PERMISSION is granted; an empty array
     * also gives true.
     */
    private boolean checkPermission() {
        String[] permissions = AsrConfig.PERMISSION;
        if (permissions.length > 0) {
            for (String permission : permissions) {
                if (PackageManager.PERMISSION_GRANTED !=
                        ContextCompat.checkSelfPermission(this, permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Click(R.id.dialog_publish_info_dis_ask_layout_des)
    void onAsrBtnClick() {
        // Recognised speech is appended to the end of the current description, and the cursor is
        // moved after the new text.
        showAsrDialog(text -> {
            String description = mPublishBottomInfo.getDes();
            description = description + text;
            mPublishBottomInfo.setDes(description);
            mPublishBottomInfo.setDescSelection(description.length());
        });
    }


    @Click
    void mPublish() {
        // Repeated taps in quick succession are dropped by AntiShakeUtil, so one tap sends only
        // one submit.
        if (AntiShakeUtil.isInvalidClick(mPublish)) {
            return;
        }

        // The checks run in order and the first failure shows its toast and returns, so nothing is
        // sent until every check passes.
        if (!UserManager.isLogin()) {
            ToastKit.make(R.string.please_re_login).show();
            finish();
            return;
        }

        //检查是否添加图片
        if (mPublishChoseMedia.getImageBeans().size() <= 0 &&
                mPublishChoseMedia.getVideoBeans().size() <= 0) {
            ToastKit.make(R.string.please_select_media).show();
            return;
        }

        if (latLng == null || TextUtils.isEmpty(city) ||
                TextUtils.isEmpty(mPublishTopInfo.getAddress())) {
            ToastKit.make(R.string.please_select_address).show();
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

        // The privacy layout shows its own message on failure, so no toast is shown here.
        if (!mPrivacyPhoneLayout.validateInput()) {
            return;
        }

        if (mPublishTopInfo.getType() == null) {
            ToastKit.make(R.string.please_select_type).show();
            return;
        }

        // 没有选择品牌, 并且品牌可见
        if (mPublishTopInfo.getBrand() == null &&
                TextUtils.isEmpty(mPublishTopInfo.getBrandName()) &&
                mPublishTopInfo.isBrandVisible()) {
            ToastKit.make(R.string.please_select_brand).show();
            return;
        }

        if ((mPublishTopInfo.getModel() == null || mPublishTopInfo.getModel().size() <= 0) &&
                TextUtils.isEmpty(mPublishTopInfo.getModelName()) &&
                mPublishTopInfo.isModelVisible()) {
            ToastKit.make(R.string.please_select_model).show();
            return;
        }

        // Empty or unparsable input leaves the price at -1, so it fails the check below together
        // with zero and negative prices.
        double price = -1;
        try {
            price = Double.parseDouble(mSellPrice.getNumberText());
        }catch (NumberFormatException ignore){}
        if(price <= 0){
            ToastKit.make(R.string.please_complete_price).show();
            return;
        }

        // Work time over 20000 is rejected; an empty field is allowed and is left out of the
        // request.
        if (!TextUtils.isEmpty(mInputHour.getNumberText()) &&
                Integer.parseInt(mInputHour.getNumberText()) > 20000) {
            ToastKit.make(getString(R.string.work_hour_cant_gt, 2)).show();
            return;
        }

        // Prices above 10000000 are rejected.
        if (!TextUtils.isEmpty(mSellPrice.getNumberText()) &&
                Double.parseDouble(mSellPrice.getNumberText()) > 10000000) {
            ToastKit.make(getString(R.string.sell_price_cant_gt, 1000)).show();
            return;
        }

        ApiParams apiParams = new ApiParams();

        // Only an edit sends the listing id, which marks the request as an update of mEditData.
        if (mMode == 2) {
            apiParams.put("id", mEditData.getId());
        }
        apiParams.put("cityName", city);
        apiParams.put("contactNumber", mPublishTopInfo.getPhone());
        // The captcha code is sent only when the top view says one is needed, matching
        // validateVCode above.
        if (mPublishTopInfo.needVCode()) {
            apiParams.put("captchaCode", mPublishTopInfo.getVCode());
        }
        if (!TextUtils.isEmpty(mPublishBottomInfo.getDes())) {
            apiParams.put("description", mPublishBottomInfo.getDes());
        }
        apiParams.put("lat",latLng.latitude);
        apiParams.put("lng",latLng.longitude);
        apiParams.put("location", mPublishTopInfo.getAddress());
        apiParams.put("memberId", UserManager.getUser(this).getMember().getId());
        if (!TextUtils.isEmpty(mPublishTopInfo.getFactoryData())) {
            apiParams.put("manufactureDate", mPublishTopInfo.getFactoryData());
        }
        if (!TextUtils.isEmpty(mInputHour.getNumberText())) {
            apiParams.put("workTime", Integer.valueOf(mInputHour.getNumberText()));
        }
        if (!TextUtils.isEmpty(mSellPrice.getNumberText())) {
            apiParams.put("price", mSellPrice.getNumberText());
        }
        if (mPublishTopInfo.getBrand() != null) {
            apiParams.put("mechanicalBrandId", mPublishTopInfo.getBrand().getId());
        }
        // Only the first selected model is sent, and its id goes as a string.
        if (mPublishTopInfo.getModel() != null && mPublishTopInfo.getModel().size() > 0) {
            apiParams.put("mechanicalModelId",
                    String.valueOf(mPublishTopInfo.getModel().get(0).getId()));
        }
        apiParams.put("mechanicalTypeId", mPublishTopInfo.getType().getId());
        //标签
        List<PublishTagBean> tags = mPublishBottomInfo.getTags();
        // Tags are sent as a list of their names only; with no tags the key is left out.
        if (tags != null && tags.size() > 0) {
            List<String> newTags = new ArrayList<>();
            for (PublishTagBean tag : tags) {
                newTags.add(tag.getName());
            }
            apiParams.put("tags", newTags);
        }

        // 隐私号
        apiParams
                .fluentPut("privacyTypeId", mPrivacyPhoneLayout.getPrivacyTypeId())
                .fluentPut("isPrivacy", mPrivacyPhoneLayout.isPrivacy());
        Long pointConfigId = mPrivacyPhoneLayout.getPointConfigId();
        if (pointConfigId != null) {
            apiParams.put("privacyIntegralConfigId", pointConfigId);
        }

        //门式起重机参数
        ApiParams gantryCraneParams = mPublishTopInfo.getGantryCraneParams();
        if (gantryCraneParams != null) {
            apiParams.putAll(gantryCraneParams);
        }

        // Every image is passed, but only the first video, or null when there is none.
        mPresenter.submitData(mPublishChoseMedia.getImageBeans(),
                mPublishChoseMedia.getVideoBeans().size() <= 0 ? null :
                        mPublishChoseMedia.getVideoBeans().get(0),
                apiParams);
    }

    @Click(R.id.dialog_publish_info_dis_ask_layout_edit_clear)
    void onNumberClearClick() {
        mInputHour.setText("");
    }


    /**
     * One-shot cache: savePrivacyCache fills the three values on a recharge click, and
     * usePrivacyCache makes the next settings load use them once before the flag is cleared.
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
    public void getTagsSuccess(List<PublishTagBean> beans) {
        mPublishBottomInfo.setTagBeans(beans);
    }

    @Override
    public void getTagsFailure(HttpException ex) {
    }

    @Override
    public void publishSuccess(long rentSellId) {
        ToastKit.make(R.string.szjx_publish_success).show();
        if(rentSellId > 0) {
            if (MemberHelper.requireMemberInfo().isMemberAuth()) {
                showTopDialog(rentSellId);
            } else {
                showRealnameAuthDialog();
            }
        }else{
            afterPublish();
        }
    }

    @Override
    public void publishFailure(HttpException ex) {
        // Error code 20029 opens PublishLimitDialog instead of a toast; all other codes show the
        // server's display message.
        if(ex.getCode() == 20029){
            PublishLimitDialog.start(getSupportFragmentManager());
        }else{
            ToastKit.make(ex.getDisplayMessage()).show();
        }
    }

    @Override
    public void submitFailure(HttpException ex) {
        ToastKit.make(R.string.upload_media_error).show();
    }

    @Override
    public void quickTagSuccess(List<BusinessQuickTag> result, int optionType) {
        // 刷新界面
        switch (optionType) {
            case 2:
                mPublishTopInfo.setBrandLabels(result);
                break;
            case 1:
                mPublishTopInfo.setTypeLabels(result);
                break;
        }
    }

    @Override
    public void quickTagFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void privacyNumberSettingSuccess(PrivacyPhoneSetting3 data) {
        if (usePrivacyCache) {
            mPrivacyPhoneLayout.setData(data,
                    privacyTypeIdCache,
                    pointConfigIdCache,
                    isPrivacyCache,
                    true);
            usePrivacyCache = false;
        } else {
            if(mEditData != null) {
                mPrivacyPhoneLayout.setData(data,
                        mEditData.getPrivacyTypeId(),
                        mEditData.getPrivacyIntegralConfigId(),
                        mEditData.isPrivacy());
            }else{
                mPrivacyPhoneLayout.setData(data);
            }
        }
    }

    @Override
    public void privacyNumberSettingFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_PUBLISH_REALNAME) {
            afterPublish();
        } else if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                if (data != null && data.hasExtra("typeData")) {
                    MerchantTypeChildBean typeBean =
                            data.getParcelableExtra("typeData");
                    if (typeBean != null) {
                        mPublishTopInfo.setTypeData(typeBean);
                    }
                }
            } else if (requestCode == 1002) {
                if (data != null && data.hasExtra("brandData")) {
                    MerchantBrandChildBean brandData =
                            data.getParcelableExtra("brandData");
                    mPublishTopInfo.setBrandData(brandData);
                } else {
                    mPublishTopInfo.setBrandData(null);
                }
            } else if (requestCode == 1003) {
                if (data != null && data.hasExtra("modelDatas")) {
                    ArrayList<MerchantModelChildBean> modelDatas =
                            data.getParcelableArrayListExtra("modelDatas");
                    mPublishTopInfo.setModelData(modelDatas);
                } else {
                    mPublishTopInfo.setModelData(null);
                }
            } else if (requestCode == 1004) {
                // A picked location replaces latLng, city and the address together, so the three
                // stay consistent for mPublish.
                if (data.hasExtra("latlng")) {
                    latLng = data.getParcelableExtra("latlng");
                    city = data.getStringExtra("city");
                    mPublishTopInfo.setAddress(data.getStringExtra("address"));
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                mPublishChoseMedia.setData(selectList);
            } else if (requestCode == PublishBottomInfoView.ADD_TAG) {
                if (data != null && data.hasExtra(AddCustomTagActivity.CUSTOM_TAG)) {
                    String customTag = data.getStringExtra(AddCustomTagActivity.CUSTOM_TAG);
                    mPublishBottomInfo.addCustomTag(customTag);
                }
            } else if (requestCode == RC_CHOSE_EQUIPMENT) {
                // 选择了机械
                if (data != null && data.hasExtra("data")) {
                    // A chosen machine replaces the media, the machine fields, the factory date
                    // (reformatted from yyyyMM to yyyy-MM) and the description. Price, work hours
                    // and tags are left unchanged.
                    EquipmentBean equipmentBean = data.getParcelableExtra("data");
                    if (equipmentBean != null) {
                        List<LocalMedia> medias = LocalRemoteMediaHelper.convertPictureBean(equipmentBean.getPictureVOs());
                        mPublishChoseMedia.setEditData(medias);
                        mPublishTopInfo.setChoseEquipment(equipmentBean);

                        String factoryDate =
                                DateUtils.changeFormat(equipmentBean.getManufactureDate(), "yyyyMM", "yyyy-MM");
                        mPublishTopInfo.setFactoryDate(factoryDate);
                        mPublishBottomInfo.setDes(equipmentBean.getDescription());
                    }
                }
            }
        }
    }

    private void showTopDialog(long rentSellId) {
        BusinessAskTopDialog.show(this, new BusinessAskTopDialog.Callback() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(PublishSellActivity.this, SellTopActivity.class);
                intent.putExtra("extra_id", rentSellId);
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCancel() {
                afterPublish();
            }
        });

    }

    private void showRealnameAuthDialog() {
        // Both choices reach afterPublish. Authenticating goes there through onActivityResult when
        // RealNameAuthActivity2 returns; choosing later goes there directly.
        RealnameAuthDialog.show(this, 3,
                new RealnameAuthDialog.OnAuthClickListener() {
                    @Override
                    public void onAuthClick(RealnameAuthDialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent(PublishSellActivity.this, RealNameAuthActivity2.class);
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
     * Ends every publish path except the top-up confirm. Callers from a list and edits get the
     * selected type back as the result. A new listing started elsewhere opens
     * RentSellRelatedActivity with that type instead. Either way this screen finishes.
     */
    private void afterPublish() {
        MerchantTypeChildBean type = mPublishTopInfo.getType();
        if (fromList || mMode != 1) {
            Intent result = new Intent();
            result.putExtra("extra_merchant_type",type);
            setResult(RESULT_OK, result);
        } else {
            Intent intent = new Intent(this, RentSellRelatedActivity.class);
            intent.putExtra("extra_merchant_type",type);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.publish_quit_warning));
        dialog.setOnPositiveListener(dialog1 -> {
            dialog1.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(), "");
    }
}
