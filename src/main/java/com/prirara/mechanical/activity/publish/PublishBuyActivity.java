/*
 * Lets a member publish a new machinery buy listing or edit an existing one, collecting location,
 * machine type, brand, models, year, phone, privacy-number choice, description and tags. initData
 * fills the form from the edit data (mode 2) or from the member's phone and a location request
 * (mode 1), then asks the presenter for quick tags and privacy-number settings; refreshData loads
 * the tag list and years. The presenter reports each request through the contract callbacks, which
 * push the results into the top and bottom info views. mPublish validates the form, builds
 * ApiParams and calls presenter.publishBuy. publishSuccess then shows a top dialog or a real-name
 * dialog, or goes straight to afterPublish, which always finishes the screen.
 */
package com.prirara.mechanical.activity.publish;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.AddCustomTagActivity;
import com.prirara.mechanical.activity.data.NeedRentBuyRelatedActivity;
import com.prirara.mechanical.activity.publish.contract.PublishBuyContract;
import com.prirara.mechanical.activity.publish.presenter.PublishBuyPresenter;
import com.prirara.mechanical.activity.realnameauth.ui.RealNameAuthActivity2;
import com.prirara.mechanical.activity.top.activity.BuyTopActivity;
import com.prirara.mechanical.asr.AsrConfig;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.bean.sell.BuyDataBean;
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

/**
 * 发布收购信息
 */
@EActivity(R.layout.publish_buy_activity)
public class PublishBuyActivity extends BaseMvpActivity<PublishBuyPresenter>
        implements PublishBuyContract.View {

    /**
     * Request code for the real-name screen; onActivityResult calls afterPublish for it whatever
     * the result code, because the listing was already published before that dialog appeared.
     */
    private static final int REQ_CODE_PUBLISH_REALNAME = 101;
    private static final int RC_ASR = 1002;

    @ViewById
    HeadView mHeadView;
    @ViewById
    PublishTopInfoView mPublishTopInfo;
    @ViewById
    PublishBottomInfoView mPublishBottomInfo;
    @ViewById
    Button mPublish;

    @ViewById(R.id.publish_hint)
    TextView mTvPublishHint;

    /**
     * 1 means a new listing and 2 means editing mEditData. It is set only in initData and passed
     * to the presenter there. mPublish sends the listing id only in mode 2, and afterPublish opens
     * the related page only in mode 1.
     */
    private int mMode = 1;

    /**
     * When present it switches the screen to mode 2, prefills every field through putData and
     * supplies the initial privacy-number choices.
     */
    @Extra("edit_data")
    private BuyDataBean mEditData;

    /**
     * Filled by the location callback, by putData, or by the address picker result (request 1004);
     * mPublish refuses to submit while either latLng or city is missing.
     */
    LatLng latLng;
    String city;

    /**
     * When true, afterPublish returns the machine type as an activity result instead of opening
     * the related page.
     */
    @Extra
    boolean fromList = false; // 是否是从列表中点击的进入

    PrivacyPhoneSettingLayout3 mPrivacyPhoneLayout;
    /**
     * The three cache fields hold the privacy choices captured by savePrivacyCache when recharge
     * is tapped. usePrivacyCache is raised after a points recharge so that the next
     * privacyNumberSettingSuccess restores them, and it is cleared once they have been applied.
     */
    private boolean usePrivacyCache = false;
    private Integer privacyTypeIdCache = null;
    private Long pointConfigIdCache = null;
    private Boolean isPrivacyCache = null;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.publish_buy_title);
        mHeadView.setLineVisible(false);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mTvPublishHint.setText(R.string.publish_hint_text);

        // A non-null edit extra selects mode 2; otherwise only the phone is seeded, taken from the
        // logged-in member.
        if (mEditData != null) {
            putData(mEditData);
            mMode = 2;
        } else {
            // 没有历史数据,使用登录信息中的手机号
            mPublishTopInfo.setPhone(MemberHelper.requireMember().getPhone());
        }
        // The recharge listener takes a snapshot of the current privacy choices before the user
        // leaves for recharge, so they can be restored afterwards.
        mPrivacyPhoneLayout = mPublishTopInfo.getPrivacyPhoneLayout();
        mPrivacyPhoneLayout.setOnRechargeClickListener(this::savePrivacyCache);

        // Business type 4 is the same value passed to quickTag and RealnameAuthDialog elsewhere in
        // this screen.
        mPublishTopInfo.setBusinessType(4);
        mPublishTopInfo.setOnTypeChangedListener(onTopInfoOptionsChangedListener);

        // Only new listings ask for the current location; in edit mode the saved location from
        // putData is kept and must not be overwritten.
        if (mMode == 1) {
            super.requestLocation(getLifecycle(), aMapLocation -> {
                latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                city = aMapLocation.getCity();
                mPublishTopInfo.setAddress(aMapLocation.getAddress());
            });
        }

        // The mode must be set on the presenter before any request. quickTag with a null type id
        // fetches the initial labels, and privacyNumberSetting fills the privacy layout.
        mPresenter = new PublishBuyPresenter(this);
        mPresenter.setMode(mMode);
        mPresenter.quickTag(4, null);
        mPresenter.privacyNumberSetting();

        // The observer is tied to this activity's lifecycle. After a recharge it shows loading,
        // waits 1000 ms, then sets usePrivacyCache and re-fetches the settings so the cached
        // choices are reapplied.
        LiveEventBus.get("points_recharge_success_event", PointsRechargeSuccessEvent.class)
                .observe(
                        this, pointsRechargeSuccessEvent -> {
                            showLoading();
                            new Handler(Looper.getMainLooper()).postDelayed(
                                    () -> {
                                        hideLoading();
                                        usePrivacyCache = true;
                                        mPresenter.privacyNumberSetting();
                                    }, 1000);
                        });
    }

    /**
     * Each fetch answers through getTagsSuccess or getYearsSuccess; the failure callbacks do
     * nothing.
     */
    @Override
    protected void refreshData(int what) {
        mPresenter.getTagList();
        mPresenter.getYears();
    }

    /**
     * Rebuilds the picker beans from the flat fields of the saved listing and marks each one
     * selected, so the views show them as the current choice.
     */
    private void putData(BuyDataBean buyData) {
        mPublishTopInfo.setAddress(buyData.getLocation());
        latLng = new LatLng(buyData.getLat(), buyData.getLng());
        city = buyData.getCity();
        mPublishTopInfo.setPhone(buyData.getRealPhone());

        // 设置机械类型
        MerchantTypeChildBean typeBean = new MerchantTypeChildBean();
        typeBean.setId(buyData.getMechanicalTypeId());
        typeBean.setName(buyData.getTypeName());
        typeBean.setSelect(true);
        mPublishTopInfo.setTypeData(typeBean);

        // 设置机械品牌
        MerchantBrandChildBean brandChildBean = new MerchantBrandChildBean();
        brandChildBean.setId(buyData.getMechanicalBrandId());
        brandChildBean.setName(buyData.getBrandName());
        brandChildBean.setSelect(true);
        mPublishTopInfo.setBrandData(brandChildBean);

        // 设置机械型号
        ArrayList<MerchantModelChildBean> modelChildBeans = new ArrayList<>();
        List<Integer> ids = buyData.getMechanicalModelIds();
        List<String> names = buyData.getMechanicalModelNames();
        // Model ids and names are parallel lists paired by index, so ids must be non-null and
        // names at least as long as ids. For example, ids [12, 34] with names [A, B] yield two
        // checked beans.
        for (int i = 0; i < ids.size(); i++) {
            MerchantModelChildBean modelChildBean = new MerchantModelChildBean();
            Integer id = ids.get(i);
            String name = names.get(i);
            modelChildBean.setId(id);
            modelChildBean.setName(name);
            modelChildBean.setCheck(true);
            modelChildBeans.add(modelChildBean);
        }
        mPublishTopInfo.setModelData(modelChildBeans);

        //门式起重机的跨度、吨位、工作高度、最大吊高
        mPublishTopInfo.setGantryCraneData(buyData.getSpan(), buyData.getTonnage(), buyData.getHeight(), buyData.getMaxHeight());

        // 设置机械年份
        Dict dictionaryBean = new Dict();
        dictionaryBean.setId(buyData.getDictionaryId());
        // The year bean keeps manufactureYears as a string in value, which mPublish later sends
        // back as manufactureYears, and uses manufactureDate as its display name.
        dictionaryBean.setValue(String.valueOf(buyData.getManufactureYears()));
        dictionaryBean.setName(buyData.getManufactureDate());
        mPublishTopInfo.setYearsData(dictionaryBean);

        // 设置底部描述信息以及tag
        mPublishBottomInfo.setDes(buyData.getDescription());

        // A null tag list still results in an empty list being passed, which leaves no tag
        // preselected.
        List<PublishTagBean> tagBeans = new ArrayList<>();
        if (buyData.getBusinessTags() != null) {
            for (String businessTag : buyData.getBusinessTags()) {
                PublishTagBean tagBean = new PublishTagBean();
                tagBean.setName(businessTag);
                tagBean.setSelect(true);
                tagBeans.add(tagBean);
            }
        }
        mPublishBottomInfo.setTagSelected(tagBeans);
    }

    /**
     * Returns false at the first ASR permission not yet granted; an empty permission array yields
     * true.
     */
    private boolean checkPermission() {
        if (AsrConfig.PERMISSION.length > 0) {
            for (String permission : AsrConfig.PERMISSION) {
                if (ContextCompat.checkSelfPermission(this, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Click(R.id.contract_ask_asr_img)
    void onAsrBtnClick() {
        // Recognised speech is appended to the existing description rather than replacing it, and
        // the cursor is moved to the end of the new text.
        showAsrDialog(resultBean -> {
            String oldTxt = mPublishBottomInfo.getDes();
            String newTxt = oldTxt + resultBean;
            mPublishBottomInfo.setDes(newTxt);
            mPublishBottomInfo.setDescSelection(newTxt.length());
        });
    }

    /**
     * The checks run in order and each failure stops with a toast, except the privacy layout
     * check, which shows no toast here. Only when every check passes is the request built and
     * sent.
     */
    @Click
    void mPublish() {
        if (AntiShakeUtil.isInvalidClick(mPublish)) {
            return;
        }

        // An expired login closes the screen instead of submitting.
        if (!UserManager.isLogin()) {
            ToastKit.make(R.string.please_re_login).show();
            finish();
            return;
        }

        if (latLng == null || TextUtils.isEmpty(city) || TextUtils.isEmpty(mPublishTopInfo.getAddress())) {
            ToastKit.make(R.string.please_select_address).show();
            return;
        }

        if (mPublishTopInfo.getType() == null) {
            ToastKit.make(R.string.please_select_type).show();
            return;
        }

        // 校验手机号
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

        ApiParams paramMap = new ApiParams();
        if (mMode == 2) {
            // mEditData is non-null here because mode 2 is only set when it exists.
            paramMap.put("id", mEditData.getId());
        }

        paramMap.put("cityName", city);
        paramMap.put("contactNumber", mPublishTopInfo.getPhone());
        // The captcha is sent only when the top view says one is required, which matches the
        // validateVCode check above.
        if (mPublishTopInfo.needVCode()) {
            paramMap.put("captchaCode", mPublishTopInfo.getVCode());
        }
        String desc = mPublishBottomInfo.getDes();
        if (!TextUtils.isEmpty(desc)) {
            paramMap.put("description", desc);
        }

        paramMap.put("lat", latLng.latitude);
        paramMap.put("lng", latLng.longitude);
        paramMap.put("location", mPublishTopInfo.getAddress());
        paramMap.put("memberId", UserManager.getUser(this).getMember().getId());

        if (mPublishTopInfo.getFactoryYear() != null) {
            paramMap.put("manufactureYears", mPublishTopInfo.getFactoryYear().getValue());
        }

        if (mPublishTopInfo.getBrand() != null) {
            paramMap.put("mechanicalBrandId", mPublishTopInfo.getBrand().getId());
        }

        // Model ids are joined with commas and the trailing comma is cut off, so ids 12 and 34
        // give "12,34," and then "12,34". The size check guarantees at least one comma, so the
        // substring is never negative.
        if (mPublishTopInfo.getModel() != null && mPublishTopInfo.getModel().size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (MerchantModelChildBean modelChildBean : mPublishTopInfo.getModel()) {
                sb.append(modelChildBean.getId()).append(",");
            }
            String modelString = sb.toString();

            modelString = modelString.substring(0, modelString.length() - 1);
            paramMap.put("mechanicalModelIds", modelString);
        }

        // getType is non-null here because of the earlier type check.
        paramMap.put("mechanicalTypeId", mPublishTopInfo.getType().getId());

        List<PublishTagBean> tags = mPublishBottomInfo.getTags();
        if (tags != null && tags.size() > 0) {
            List<String> businessTags = new ArrayList<>();
            for (PublishTagBean tag : tags) {
                businessTags.add(tag.getName());
            }
            // Only the tag names are sent, as a list.
            paramMap.put("tags", businessTags);
        }

        // The privacy type and flag are always sent, while the points config id is added only when
        // the layout has one.
        paramMap.fluentPut("privacyTypeId", mPrivacyPhoneLayout.getPrivacyTypeId())
                .fluentPut("isPrivacy", mPrivacyPhoneLayout.isPrivacy());
        Long pointConfigId = mPrivacyPhoneLayout.getPointConfigId();
        if (pointConfigId != null) {
            paramMap.put("privacyIntegralConfigId", pointConfigId);
        }

        // 门吊参数
        ApiParams gantryCraneParams = mPublishTopInfo.getGantryCraneParams();
        if (gantryCraneParams != null) {
            paramMap.putAll(gantryCraneParams);
        }

        mPresenter.publishBuy(paramMap);
    }

    /**
     * Called from the recharge button so the choices survive the re-fetch triggered by the
     * recharge event.
     */
    private void savePrivacyCache() {
        privacyTypeIdCache = mPrivacyPhoneLayout.getPrivacyTypeId();
        pointConfigIdCache = mPrivacyPhoneLayout.getPointConfigId();
        isPrivacyCache = mPrivacyPhoneLayout.isPrivacy();
    }

    /**
     * Confirm opens BuyTopActivity with the new listing id, sets RESULT_OK without data and
     * finishes, so afterPublish is skipped; cancel falls through to afterPublish.
     */
    private void showTopDialog(long id) {
        BusinessAskTopDialog.show(this,
                new BusinessAskTopDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(PublishBuyActivity.this, BuyTopActivity.class);
                        intent.putExtra("extra_id", id);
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

    /**
     * Clearing the type reloads quick tags with no type id and also clears the brand; choosing a
     * type reloads them with that type's id.
     */
    private final PublishTopInfoView.OnTypeChangedListener onTopInfoOptionsChangedListener = bean -> {
        if (bean == null) {
            mPresenter.quickTag(4, null);
            mPublishTopInfo.clearBrandData();
        } else {
            mPresenter.quickTag(4, bean.getId());
        }
    };

    /**
     * Auth starts the real-name screen for a result, which onActivityResult turns into
     * afterPublish; pending skips auth and goes to afterPublish at once.
     */
    private void showRealnameAuthDialog() {
        RealnameAuthDialog.show(this,
                4,
                new RealnameAuthDialog.OnAuthClickListener() {
                    @Override
                    public void onAuthClick(RealnameAuthDialog dialog) {
                        dialog.dismiss();

                        Intent intent = new Intent(PublishBuyActivity.this,
                                RealNameAuthActivity2.class);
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
     * A new listing opened from outside a list goes on to NeedRentBuyRelatedActivity at position 1
     * with the chosen type. Edits, and listings opened from a list, return the type as the result
     * instead; both paths finish.
     */
    private void afterPublish() {
        MerchantTypeChildBean type = mPublishTopInfo.getType();
        if (!fromList && mMode == 1) {
            Intent intent = new Intent(PublishBuyActivity.this,
                    NeedRentBuyRelatedActivity.class);
            intent.putExtra("currentPosition", 1);
            intent.putExtra("extra_merchant_type", type);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("extra_merchant_type", type);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void getTagsSuccess(List<PublishTagBean> data) {
        mPublishBottomInfo.setTagBeans(data);
    }

    @Override
    public void getTagsFailure(HttpException e) {

    }

    /**
     * A positive id offers the top dialog to members whose auth flag is set and the real-name
     * dialog to others; an id of zero or less goes straight to afterPublish.
     */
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
    public void publishFailure(HttpException e) {
        // Error code 20029 shows the limit dialog; any other error shows the server's display
        // message.
        if (e.getCode() == 20029) {
            PublishLimitDialog.start(getSupportFragmentManager());
        } else {
            ToastKit.make(e.getDisplayMessage()).show();
        }
    }

    @Override
    public void getYearsSuccess(List<Dict> bean) {
        mPublishTopInfo.setYearsLabels(bean);
    }

    @Override
    public void getYearsFailure(HttpException e) {

    }

    /**
     * The type argument picks which label row to fill, 1 for type and 2 for brand; other values
     * are ignored.
     */
    @Override
    public void quickTagSuccess(List<BusinessQuickTag> data, int type) {
        if (type == 1) {
            mPublishTopInfo.setTypeLabels(data);
        } else if (type == 2) {
            mPublishTopInfo.setBrandLabels(data);
        }
    }

    @Override
    public void quickTagFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    /**
     * The header back button uses this too, so both paths ask for confirmation, and the screen
     * closes only on the positive button.
     */
    @Override
    public void onBackPressed() {
        ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.publish_quit_warning));
        dialog.setOnPositiveListener(producer -> {
            producer.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_PUBLISH_REALNAME) {
            afterPublish();
        } else if (resultCode == RESULT_OK) {
            // Picker results below are applied only when the picker returned RESULT_OK.
            if (requestCode == 1001) {
                // 选择类型
                if (data != null && data.hasExtra("typeData")) {
                    MerchantTypeChildBean typeBean = data.getParcelableExtra("typeData");
                    if (typeBean != null) {
                        mPublishTopInfo.setTypeData(typeBean);
                    }
                }

            } else if (requestCode == 1002) {
                // 选择品牌
                if (data != null && data.hasExtra("brandData")) {
                    MerchantBrandChildBean childBean = data.getParcelableExtra("brandData");
                    mPublishTopInfo.setBrandData(childBean);
                } else {
                    // A brand result without data clears the brand; the model branch likewise
                    // clears the models.
                    mPublishTopInfo.setBrandData(null);
                }

            } else if (requestCode == 1003) {
                // 选择型号
                if (data != null && data.hasExtra("modelDatas")) {
                    ArrayList<MerchantModelChildBean> childBean = data.getParcelableArrayListExtra("modelDatas");
                    mPublishTopInfo.setModelData(childBean);
                } else {
                    mPublishTopInfo.setModelData(null);
                }

            } else if (requestCode == 1004) {
                // 选择地址
                if (data.hasExtra("latlng")) {
                    latLng = data.getParcelableExtra("latlng");
                    city = data.getStringExtra("city");
                    mPublishTopInfo.setAddress(data.getStringExtra("address"));
                }

            } else if (requestCode == PublishBottomInfoView.ADD_TAG) {
                // A custom tag from AddCustomTagActivity is appended to the bottom view's tags.
                if (data != null && data.hasExtra(AddCustomTagActivity.CUSTOM_TAG)) {
                    String customTag = data.getStringExtra(AddCustomTagActivity.CUSTOM_TAG);
                    mPublishBottomInfo.addCustomTag(customTag);
                }
            }
        }
    }

    /**
     * Picks the initial privacy values: the recharge cache when usePrivacyCache is set, otherwise
     * the values saved on the edited listing, otherwise the layout's defaults.
     */
    @Override
    public void privacyNumberSettingSuccess(PrivacyPhoneSetting3 data) {
        if (usePrivacyCache) {
            mPrivacyPhoneLayout.setData(data, privacyTypeIdCache, pointConfigIdCache,
                    isPrivacyCache, true);
            // Cleared after one use so later refreshes fall back to the edit data or the defaults.
            usePrivacyCache = false;
        } else {
            if (mEditData != null) {
                mPrivacyPhoneLayout.setData(data, mEditData.getPrivacyTypeId(),
                        mEditData.getPrivacyIntegralConfigId(), mEditData.isPrivacy());
            } else {
                mPrivacyPhoneLayout.setData(data);
            }
        }
    }

    @Override
    public void privacyNumberSettingFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
