/*
 * Collects, checks and submits a machine rental listing, either as a new listing or as an edit of
 * the listing passed in as "edit_data". initData sets the mode: 1 for new, 2 for edit. It fills
 * the form or only the phone, requests the location in new mode only, creates the presenter and
 * asks it for quick tags and privacy-number settings. The presenter's results arrive through the
 * overridden contract callbacks further down. mPublish validates the form and builds ApiParams,
 * then publishSuccess leads through a top-up dialog, a real-name dialog or afterPublish. Picker
 * screens report back through onActivityResult, and a points recharge is bridged by the privacy
 * cache fields.
 */
package com.prirara.mechanical.activity.publish;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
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
import com.prirara.mechanical.activity.publish.contract.PublishRentContract;
import com.prirara.mechanical.activity.publish.presenter.PublishRentPresenter;
import com.prirara.mechanical.activity.realnameauth.ui.RealNameAuthActivity2;
import com.prirara.mechanical.activity.top.activity.RentTopActivity;
import com.prirara.mechanical.activity.user.MyEquipmentActivity;
import com.prirara.mechanical.asr.AsrConfig;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.EquipmentBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.bean.RentPriceBean;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.event.value.PointsRechargeSuccessEvent;
import com.prirara.mechanical.globalview.PublishBottomInfoView;
import com.prirara.mechanical.globalview.PublishChoseMediaResourcesView;
import com.prirara.mechanical.globalview.PublishTopInfoView;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.job.dialog.RealnameAuthDialog;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.util.BeanUtils;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.RegexUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.MerchantTypeHelper;
import com.prirara.mechanical.widget.BusinessAskTopDialog;
import com.prirara.mechanical.widget.MerchantTypePriceView;
import com.prirara.mechanical.widget.PrivacyPhoneSettingLayout3;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;
import com.prirara.mechanical.widget.dialog.PublishLimitDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.publish_rent_activity)
public class PublishRentActivity extends BaseMvpActivity<PublishRentPresenter> implements PublishRentContract.View {
    /**
     * Real-name screen request code; onActivityResult continues to afterPublish for this code
     * whatever the result code is.
     */
    private static final int REQ_CODE_PUBLISH_REALNAME = 102;
    private static final int RC_ASR = 1002;
    private static final int RC_STORAGE_PERMISSION = 103;

    /**
     * Equipment picker request code, passed to MyEquipmentActivity from the header action button;
     * its result refills media, equipment, factory date and description.
     */
    public static final int RC_CHOSE_EQUIPMENT = 101;

    @ViewById
    HeadView mHeadView;

    @ViewById
    PublishChoseMediaResourcesView mPublishChoseMedia;
    @ViewById
    PublishTopInfoView mPublishTopInfo;
    @ViewById
    NumberEditText mInputHour;
    @ViewById
    PublishBottomInfoView mPublishBottomInfo;
    @ViewById
    Button mPublish;
    /**
     * city and latLng are filled by the location callback, by putData, or by the 1004 picker
     * result; mPublish refuses to submit while either is missing.
     */
    String city;
    LatLng latLng;
    /**
     * 1 means a new listing and 2 means editing; it becomes 2 only when mEditData is present, and
     * it decides the location request, the "id" param and the afterPublish route.
     */
    private int mMode = 1;

    @ViewById(R.id.tv_price_unit)
    private TextView mTvPriceUnit;
    @ViewById(R.id.mInputPrice)
    private NumberEditText mEtPrice;
    @ViewById(R.id.price_layout)
    private ViewGroup mPriceLayout;
    @ViewById(R.id.specialPriceLayout)
    private ViewGroup mSpecialPriceLayout;
    @ViewById(R.id.specialPriceView)
    private MerchantTypePriceView mSpecialPriceView;

    /**
     * First unit from getUnitsSuccess; the plain-price path of mPublish needs it, and while it is
     * null that path re-requests units and stops.
     */
    private DictionaryBean mPriceUnit;

    @Extra("edit_data")
    private RentDataBean mEditData;
    /**
     * When true, afterPublish returns a result to the caller instead of opening the
     * related-listing screen.
     */
    @Extra
    boolean fromList = false;
    private PrivacyPhoneSettingLayout3 mPrivacyPhoneLayout;

    /**
     * Set after a points recharge so that the next privacyNumberSettingSuccess restores the cached
     * selection instead of defaults; it is cleared after that single use.
     */
    private boolean usePrivacyCache = false;

    /**
     * Snapshot of the privacy-phone selection taken by savePrivacyCache when recharge is clicked;
     * it is applied only while usePrivacyCache is true.
     */
    private Integer privacyTypeIdCache = null;
    private Long pointConfigIdCache = null;
    private Boolean isPrivacyCache = null;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.publish_rent_title);
        mHeadView.setRightText(R.string.chose_mechanical, R.color.colorPrimaryDark);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setOnActionBtnListener(() -> MyEquipmentActivity.startForResult(this, 1, RC_CHOSE_EQUIPMENT));
        mHeadView.setLineVisible(false);

        // Edit mode restores the whole form from the listing, while new mode only pre-fills the
        // member's phone.
        if (mEditData != null) {
            mMode = 2;
            putData(mEditData);
        } else {
            mPublishTopInfo.setPhone(MemberHelper.requireMember().getPhone());
        }

        // The location is requested only for new listings, so an edited listing keeps its saved
        // address, coordinates and city.
        if (mMode == 1) {
            requestLocation(getLifecycle(), location -> {
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                city = location.getCity();
                mPublishTopInfo.setAddress(location.getAddress());
            });
        }

        mPrivacyPhoneLayout = mPublishTopInfo.getPrivacyPhoneLayout();
        // The current privacy choice is saved before recharging so it can be put back once
        // settings reload.
        mPrivacyPhoneLayout.setOnRechargeClickListener(this::savePrivacyCache);

        mPublishTopInfo.setBusinessType(1);
        mPublishTopInfo.setOnTypeChangedListener(onTopInfoOptionsChangedListener);

        // Listeners and callbacks below use mPresenter, so they rely on this assignment having run
        // before they fire.
        mPresenter = new PublishRentPresenter(this);
        mPresenter.setMode(mMode);
        // Option type 1 requests type labels with no type filter; quickTagSuccess routes option
        // type 1 to setTypeLabels.
        mPresenter.quickTag(1, null);
        mPresenter.privacyNumberSetting();

        // After a recharge this shows loading for one second, then flags the cache and reloads
        // privacy settings, so privacyNumberSettingSuccess re-applies the user's earlier
        // selection.
        LiveEventBus.get("points_recharge_success_event", PointsRechargeSuccessEvent.class)
                .observe(this, event -> {
                    showLoading();
                    new Handler(Looper.getMainLooper())
                            .postDelayed(() -> {
                                hideLoading();
                                usePrivacyCache = true;
                                mPresenter.privacyNumberSetting();
                            }, 1000);
                });
    }

    /**
     * A cleared type reloads unfiltered labels and clears the brand. A chosen type reloads labels
     * for that type and switches price layouts by isNeedPriceUnit; the special layout also needs
     * that type's unit dictionary.
     */
    private final PublishTopInfoView.OnTypeChangedListener onTopInfoOptionsChangedListener = bean -> {
        if (bean == null) {
            mPresenter.quickTag(1, null);
            mPublishTopInfo.clearBrandData();
        } else {
            mPresenter.quickTag(1, bean.getId());
            if (MerchantTypeHelper.isNeedPriceUnit(bean.getId())) {
                mPresenter.priceDictionaryList(bean.getId());
                switchPriceLayout(true);
            } else {
                switchPriceLayout(false);
            }
        }
    };

    @Override
    protected void refreshData(int flag) {
        mPresenter.getTagList();
        mPresenter.getPriceUnit();
    }

    /**
     * Rebuilds type, brand and model selection beans from the listing's ids and names, marked
     * selected, so the top view shows them as already chosen; only a single model is restored.
     */
    private void putData(RentDataBean bean) {
        List<LocalMedia> list = LocalRemoteMediaHelper.convertPictureBean(bean.getPictureVOs());
        mPublishChoseMedia.setEditData(list);
        mPublishTopInfo.setAddress(bean.getLocation());
        latLng = new LatLng(bean.getLat(), bean.getLng());
        city = bean.getCity();
        mPublishTopInfo.setPhone(bean.getRealPhone());

        MerchantTypeChildBean typeChildBean = new MerchantTypeChildBean();
        typeChildBean.setId(bean.getMechanicalTypeId());
        typeChildBean.setName(bean.getTypeName());
        typeChildBean.setSelect(true);
        mPublishTopInfo.setTypeData(typeChildBean);

        MerchantBrandChildBean brandChildBean = new MerchantBrandChildBean();
        brandChildBean.setId(bean.getMechanicalBrandId());
        brandChildBean.setName(bean.getBrandName());
        brandChildBean.setSelect(true);
        mPublishTopInfo.setBrandData(brandChildBean);

        ArrayList<MerchantModelChildBean> models = new ArrayList<>();
        MerchantModelChildBean modelBean = new MerchantModelChildBean();
        modelBean.setId(bean.getMechanicalModelId());
        modelBean.setName(bean.getModelName());
        modelBean.setCheck(true);
        models.add(modelBean);
        mPublishTopInfo.setModelData(models);
        mPublishTopInfo.setGantryCraneData(bean.getSpan(), bean.getTonnage(), bean.getHeight(), bean.getMaxHeight());

        // The stored date is yyyyMM and is shown as yyyy-MM, for example 201905 becomes 2019-05;
        // an empty value leaves the date field untouched.
        if (!TextUtils.isEmpty(bean.getManufactureDate())) {
            String dateStr = DateUtils.changeFormat(bean.getManufactureDate(), "yyyyMM", "yyyy-MM");
            mPublishTopInfo.setFactoryDate(dateStr);
        }

        long workTime = bean.getWorkTime();
        // Zero or negative work time shows an empty field with a hint rather than "0".
        if (workTime <= 0) {
            mInputHour.setText("");
            mInputHour.setHint(getString(R.string.please_input));
        } else {
            mInputHour.setText(String.valueOf(workTime));
        }

        // Only the first price entry is restored. The special view gets its price and dictionary
        // id; the plain field gets the price with two decimals. The plain unit still comes from
        // getUnitsSuccess.
        if (bean.getPriceVOList() != null && bean.getPriceVOList().size() > 0) {
            List<RentPriceBean> priceBeans = BeanUtils.convertPriceVOBean(bean.getPriceVOList());
            if (MerchantTypeHelper.isNeedPriceUnit((long) bean.getMechanicalTypeId())) {
                switchPriceLayout(true);
                RentPriceBean priceBean = priceBeans.get(0);
                mSpecialPriceView.setData(priceBean.getPrice(), priceBean.getDictionaryId());
            } else {
                switchPriceLayout(false);
                mEtPrice.setText(MyTools.keepTwoDecimals(priceBeans.get(0).getPrice()));
            }
        }

        mPublishBottomInfo.setDes(bean.getDescription());
        // Saved tags are restored by name only and marked selected; a null tag list gives an empty
        // selection.
        List<PublishTagBean> beans = new ArrayList<>();
        if (bean.getBusinessTags() != null) {
            for (String name : bean.getBusinessTags()) {
                PublishTagBean b = new PublishTagBean();
                b.setName(name);
                b.setSelect(true);
                beans.add(b);
            }
        }

        mPublishBottomInfo.setTagSelected(beans);
    }

    /**
     * 用于检查录音权限
     */
    private boolean checkPermission() {
        // Returns false at the first permission not granted; an empty permission array yields
        // true.
        if (AsrConfig.PERMISSION.length > 0) {
            for (String needPermission : AsrConfig.PERMISSION) {
                int result1 = ContextCompat.checkSelfPermission(this, needPermission);
                if (result1 != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The special and plain price layouts are mutually exclusive; the visible one is the one
     * mPublish reads.
     */
    private void switchPriceLayout(boolean needSpeciallyPrice) {
        if (needSpeciallyPrice) {
            mSpecialPriceLayout.setVisibility(View.VISIBLE);
            mPriceLayout.setVisibility(View.GONE);
        } else {
            mSpecialPriceLayout.setVisibility(View.GONE);
            mPriceLayout.setVisibility(View.VISIBLE);
        }
    }

    @Click(R.id.ivAsr)
    void onAsrBtnClick() {
        // Recognized speech is appended to the existing description, and the cursor is moved to
        // its end.
        showAsrDialog(asrResult -> {
            String currentText = mPublishBottomInfo.getDes();
            currentText += asrResult;
            mPublishBottomInfo.setDes(currentText);
            mPublishBottomInfo.setDescSelection(currentText.length());
        });
    }

    @Click
    void mPublish() {
        // Checks run in a fixed order and stop at the first failure. Most show a toast, but the
        // privacy layout and checkRentPrice failures return without one here. A lost login closes
        // the screen.
        if (AntiShakeUtil.isInvalidClick(mPublish)) {
            return;
        }
        if (!UserManager.isLogin()) {
            ToastKit.make(R.string.please_re_login).show();
            finish();
            return;
        }

        // At least one image or one video is required.
        if (mPublishChoseMedia.getImageBeans().size() <= 0 && mPublishChoseMedia.getVideoBeans().size() <= 0) {
            ToastKit.make(R.string.please_select_media).show();
            return;
        }

        if (latLng == null || TextUtils.isEmpty(city) || TextUtils.isEmpty(mPublishTopInfo.getAddress())) {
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

        if (!mPrivacyPhoneLayout.validateInput()) {
            return;
        }

        if (mPublishTopInfo.getType() == null) {
            ToastKit.make(R.string.please_select_type).show();
            return;
        }

        // A brand is required only while the brand row is visible and neither a picked brand nor a
        // typed name exists; the model check below follows the same rule.
        if (mPublishTopInfo.getBrand() == null && TextUtils.isEmpty(mPublishTopInfo.getBrandName()) && mPublishTopInfo.isBrandVisible()) {
            ToastKit.make(R.string.please_select_brand).show();
            return;
        }

        if ((mPublishTopInfo.getModel() == null || mPublishTopInfo.getModel().size() <= 0)
                && TextUtils.isEmpty(mPublishTopInfo.getModelName())
                && mPublishTopInfo.isModelVisible()) {
            ToastKit.make(R.string.please_select_model).show();
            return;
        }

        // getType() is non-null here because of the type check above, and typeID decides which
        // price layout is validated and submitted.
        long typeID = mPublishTopInfo.getType().getId();
        if (MerchantTypeHelper.isNeedPriceUnit(typeID)) {
            RentPriceBean priceBean = mSpecialPriceView.getPriceBean();
            if (priceBean == null) {
                ToastKit.make(R.string.please_complete_price).show();
                return;
            }

            if (!MyTools.checkRentPrice(priceBean.getPrice())) {
                return;
            }
        } else {
            // Text that BigDecimal cannot parse leaves priceDouble at 0, so "abc", "" and "0.00"
            // all end at the same toast.
            String price = mEtPrice.getNumberText();
            double priceDouble = 0.0;
            try {
                priceDouble = new BigDecimal(price).doubleValue();
            } catch (NumberFormatException ex) {
                /*ignore*/
            }
            if (priceDouble == 0 || StrUtil.isEmpty(price)) {
                ToastKit.make(R.string.please_complete_price).show();
                return;
            }

            if (!MyTools.checkRentPrice(priceDouble)) {
                return;
            }

            // Without a unit the request is repeated and this tap is abandoned; the user must tap
            // publish again after units arrive.
            if (mPriceUnit == null) {
                mPresenter.getPriceUnit();
                ToastKit.make(R.string.please_complete_price).show();
                return;
            }
        }

        // Work hours above 20000 are rejected, for example "20001"; an empty field skips the check
        // and is not sent.
        if (!TextUtils.isEmpty(mInputHour.getNumberText()) &&
                Integer.parseInt(mInputHour.getNumberText()) > 20000) {
            ToastKit.make(getString(R.string.work_hour_cant_gt, 2)).show();
            return;
        }

        // Params are built only after every check has passed; "id" is added only when editing,
        // which marks the submit as an update of mEditData.
        ApiParams params = new ApiParams();
        if (mMode == 2) {
            params.put("id", mEditData.getId());
        }
        params.put("cityName", city);
        params.put("contactNumber", mPublishTopInfo.getPhone());

        // The captcha is sent only when the top view says one is needed, matching validateVCode
        // above.
        if (mPublishTopInfo.needVCode()) {
            params.put("captchaCode", mPublishTopInfo.getVCode());
        }

        if (!TextUtils.isEmpty(mPublishBottomInfo.getDes())) {
            params.put("description", mPublishBottomInfo.getDes());
        }
        params.put("lat", latLng.latitude);
        params.put("lng", latLng.longitude);
        params.put("location", mPublishTopInfo.getAddress());

        MemberBean bean = UserManager.getMember(this);
        if (bean != null) {
            params.put("memberId", bean.getId());
        }

        if (mPublishTopInfo.getFactoryData() != null) {
            params.put("manufactureDate", mPublishTopInfo.getFactoryData());
        }

        if (!TextUtils.isEmpty(mInputHour.getNumberText())) {
            params.put("workTime", Integer.parseInt(mInputHour.getNumberText()));
        }

        // priceDTOList always holds exactly one entry. The special branch sends the view's bean;
        // the plain branch builds one from the field text and mPriceUnit's id and name.
        List<RentPriceBean> priceList = new ArrayList<>();
        if (MerchantTypeHelper.isNeedPriceUnit(typeID)) {
            priceList.add(mSpecialPriceView.getPriceBean());
            params.put("priceDTOList", priceList);
        } else {
            RentPriceBean rentPriceBean = new RentPriceBean();
            rentPriceBean.setPrice(Double.parseDouble(mEtPrice.getNumberText()));
            rentPriceBean.setDictionaryId(mPriceUnit.getId());
            rentPriceBean.setDictionaryName(mPriceUnit.getName());
            priceList.add(rentPriceBean);
            params.put("priceDTOList", priceList);
        }

        if (mPublishTopInfo.getBrand() != null) {
            params.put("mechanicalBrandId", mPublishTopInfo.getBrand().getId());
        }

        if (mPublishTopInfo.getModel() != null && mPublishTopInfo.getModel().size() > 0) {
            // Only the first selected model is sent, as a string id.
            params.put("mechanicalModelId", String.valueOf(mPublishTopInfo.getModel().get(0).getId()));
        }

        params.put("mechanicalTypeId", typeID);

        List<PublishTagBean> tagBeans = mPublishBottomInfo.getTags();
        if (tagBeans != null && tagBeans.size() > 0) {
            List<String> tags = new ArrayList<>();
            for (PublishTagBean bean1 : tagBeans) {
                tags.add(bean1.getName());
            }
            params.put("tags", tags);
        }

        // Privacy type and flag are always sent, while the points config id is added only when
        // non-null.
        params.fluentPut("privacyTypeId", mPrivacyPhoneLayout.getPrivacyTypeId())
                .fluentPut("isPrivacy", mPrivacyPhoneLayout.isPrivacy());
        Long pointConfigId = mPrivacyPhoneLayout.getPointConfigId();
        if (pointConfigId != null) {
            params.put("privacyIntegralConfigId", pointConfigId);
        }

        // Gantry crane fields are merged after all other params; a null result adds nothing.
        ApiParams craneParams = mPublishTopInfo.getGantryCraneParams();
        if (craneParams != null) {
            params.putAll(craneParams);
        }

        // Only the first video is submitted, or null when there is none; all images are passed
        // along with the params.
        mPresenter.submitData(mPublishChoseMedia.getImageBeans(),
                mPublishChoseMedia.getVideoBeans().size() <= 0 ? null : mPublishChoseMedia.getVideoBeans().get(0),
                params);
    }

    @Click(R.id.btn_work_time_clear)
    void onWorkTimeClearClick() {
        mInputHour.setText("");
    }

    private void savePrivacyCache() {
        privacyTypeIdCache = mPrivacyPhoneLayout.getPrivacyTypeId();
        pointConfigIdCache = mPrivacyPhoneLayout.getPointConfigId();
        isPrivacyCache = mPrivacyPhoneLayout.isPrivacy();
    }

    @Override
    public void onBackPressed() {
        // Leaving always asks for confirmation; the screen finishes only on the positive button.
        ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.publish_quit_warning));
        dialog.setOnPositiveListener(dialog1 -> {
            dialog1.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled before the RESULT_OK check, so returning from real-name auth by any means still
        // completes the publish flow.
        if (requestCode == REQ_CODE_PUBLISH_REALNAME) {
            afterPublish(); //实名认证返回，继续跳转
            return;
        }
        if (resultCode == RESULT_OK) {
            // Codes 1001 to 1004 carry type, brand, model and location picks. A missing brand or
            // model extra clears that selection, while a missing type or location extra keeps the
            // previous value.
            if (requestCode == 1001) {
                if (data != null && data.hasExtra("typeData")) {
                    MerchantTypeChildBean bean = data.getParcelableExtra("typeData");
                    if (bean != null) {
                        mPublishTopInfo.setTypeData(bean);
                    }
                }
            } else if (requestCode == 1002) {
                if (data != null && data.hasExtra("brandData")) {
                    MerchantBrandChildBean bean = data.getParcelableExtra("brandData");
                    mPublishTopInfo.setBrandData(bean);
                } else {
                    mPublishTopInfo.setBrandData(null);
                }
            } else if (requestCode == 1003) {
                if (data != null && data.hasExtra("modelDatas")) {
                    ArrayList<MerchantModelChildBean> beans = data.getParcelableArrayListExtra("modelDatas");
                    mPublishTopInfo.setModelData(beans);
                } else {
                    mPublishTopInfo.setModelData(null);
                }
            } else if (requestCode == 1004) {
                if (data != null && data.hasExtra("latlng")) {
                    latLng = data.getParcelableExtra("latlng");
                    city = data.getStringExtra("city");
                    mPublishTopInfo.setAddress(data.getStringExtra("address"));
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                mPublishChoseMedia.setData(selectList);
            } else if (requestCode == PublishBottomInfoView.ADD_TAG) {
                if (data != null && data.hasExtra(AddCustomTagActivity.CUSTOM_TAG)) {
                    mPublishBottomInfo.addCustomTag(data.getStringExtra(AddCustomTagActivity.CUSTOM_TAG));
                }
            } else if (requestCode == RC_CHOSE_EQUIPMENT) {
                if (data != null && data.hasExtra("data")) {
                    EquipmentBean bean = data.getParcelableExtra("data");
                    if (bean != null) {
                        List<LocalMedia> list = LocalRemoteMediaHelper.convertPictureBean(bean.getPictureVOs());
                        mPublishChoseMedia.setEditData(list);
                        mPublishTopInfo.setChoseEquipment(bean);

                        String dateStr = DateUtils.changeFormat(bean.getManufactureDate(), "yyyyMM", "yyyy-MM");
                        mPublishTopInfo.setFactoryDate(dateStr);

                        mPublishBottomInfo.setDes(bean.getDescription());
                    }
                }
            }
        }
    }

    /**
     * Confirm opens the top-up screen for the new listing id, returns RESULT_OK and closes; cancel
     * falls through to afterPublish.
     */
    private void showTopDialog(long id) {
        BusinessAskTopDialog.show(this, new BusinessAskTopDialog.Callback() {
            @Override
            public void onConfirm() {
                Intent intentTop = new Intent(PublishRentActivity.this, RentTopActivity.class);
                intentTop.putExtra("extra_id", id);
                startActivity(intentTop);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCancel() {
                afterPublish();
            }
        });
    }

    /**
     * Choosing to authenticate opens the real-name screen, whose return resumes in
     * onActivityResult; choosing pending goes straight to afterPublish.
     */
    private void showRealnameAuthDialog() {
        RealnameAuthDialog.show(this, 1, new RealnameAuthDialog.OnAuthClickListener() {
            @Override
            public void onAuthClick(RealnameAuthDialog dialog) {
                dialog.dismiss();
                Intent intentAuth = new Intent(PublishRentActivity.this, RealNameAuthActivity2.class);
                startActivityForResult(intentAuth, REQ_CODE_PUBLISH_REALNAME);
            }

            @Override
            public void onPendingClick(RealnameAuthDialog dialog) {
                dialog.dismiss();
                afterPublish();
            }
        });
    }

    /**
     * From a list or when editing, the selected type goes back to the caller as a result.
     * Otherwise the related-listing screen opens at position 1 with that type. Either way this
     * screen finishes.
     */
    private void afterPublish() {
        MerchantTypeChildBean bean = mPublishTopInfo.getType();
        if (fromList || mMode == 2) {
            Intent intent = new Intent();
            intent.putExtra("extra_merchant_type", bean);
            setResult(RESULT_OK, intent);
        } else {
            Intent intent = new Intent(this, RentSellRelatedActivity.class);
            intent.putExtra("currentPosition", 1);
            intent.putExtra("extra_merchant_type", bean);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void getTagsSuccess(List<PublishTagBean> beans) {
        mPublishBottomInfo.setTagBeans(beans);
    }

    @Override
    public void getTagsFailure(HttpException ex) {
        //ignore
    }

    @Override
    public void publishSuccess(long id) {
        ToastKit.make(R.string.szjx_publish_success).show();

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
    public void publishFailure(HttpException ex) {
        // Error code 20029 opens the publish limit dialog instead of showing the server message.
        if (ex.getCode() == 20029) {
            PublishLimitDialog.start(getSupportFragmentManager());
        } else {
            ToastKit.make(ex.getDisplayMessage()).show();
        }
    }

    @Override
    public void submitFailure(HttpException ex) {
        ToastKit.make(R.string.upload_media_error).show();
    }

    @Override
    public void getUnitsSuccess(List<DictionaryBean> data) {
        if (CollUtil.isNotEmpty(data)) {
            mPriceUnit = data.get(0);
            mTvPriceUnit.setText(mPriceUnit.getName());
        }
    }

    @Override
    public void getUnitsFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void quickTagSuccess(List<BusinessQuickTag> data, int optionType) {
        if (optionType == 1) {
            mPublishTopInfo.setTypeLabels(data);
        } else if (optionType == 2) {
            mPublishTopInfo.setBrandLabels(data);
        }
    }

    @Override
    public void quickTagFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void privacyNumberSettingSuccess(PrivacyPhoneSetting3 data) {
        if (usePrivacyCache) {
            mPrivacyPhoneLayout.setData(data, privacyTypeIdCache, pointConfigIdCache, isPrivacyCache, true);
            usePrivacyCache = false;
            return;
        }

        if (mEditData != null) {
            mPrivacyPhoneLayout.setData(data,
                    mEditData.getPrivacyTypeId(),
                    mEditData.getPrivacyIntegralConfigId(),
                    mEditData.isPrivacy());
        } else {
            mPrivacyPhoneLayout.setData(data);
        }
    }

    @Override
    public void privacyNumberSettingFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void priceDictionaryListSuccess(List<Dict> data) {
        mSpecialPriceView.setUnitData(data);
    }

    @Override
    public void priceDictionaryListFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
