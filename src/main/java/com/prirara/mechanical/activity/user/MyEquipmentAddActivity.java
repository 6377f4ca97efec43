/*
 * Provides a form for a member to register a machine, or to edit one passed in through the
 * "edit_data" extra, with media, type, brand, model, factory date, gantry-crane figures, name and
 * description. initData switches to edit mode when that extra is present and prefills the form,
 * registers the type-change listener, then creates the presenter, gives it the mode and asks for
 * hot types, which come back as type labels. Picker screens report back through onActivityResult,
 * keyed by request codes 1001 to 1004 plus the picture selector's code, and each result is written
 * into the top-info or media view. Publishing validates the form, builds request parameters from
 * the views and hands images, the first video and those parameters to the presenter. A successful
 * save closes the screen with RESULT_OK.
 */
package com.prirara.mechanical.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.MyEquipmentAddContract;
import com.prirara.mechanical.activity.user.presenter.MyEquipmentAddPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.EquipmentBean;
import com.prirara.mechanical.bean.MerchantBrandChildBean;
import com.prirara.mechanical.bean.MerchantModelChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.globalview.PublishChoseMediaResourcesView;
import com.prirara.mechanical.globalview.PublishTopInfoView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_my_equipment_add)
public class MyEquipmentAddActivity extends BaseMvpActivity<MyEquipmentAddPresenter>
        implements MyEquipmentAddContract.View {

    /**
     * Non-null only when editing an existing machine; it drives edit mode, the prefill in putData,
     * and the "id" parameter sent on save.
     */
    @Extra("edit_data")
    private EquipmentBean mEditData;

    @ViewById
    HeadView mHeadView;
    @ViewById
    EditText mInputMachineName;
    @ViewById
    EditText mInputDescription;
    @ViewById
    PublishChoseMediaResourcesView mPublishChoseMedia;
    @ViewById
    PublishTopInfoView mPublishTopInfo;

    /**
     * latLng and cityName are filled from the location picker result (request 1004), together with
     * the address shown in the top-info view.
     */
    LatLng latLng;
    /**
     * 0x01 means add and 0x02 means edit. It is fixed in initData before the presenter receives
     * it, and jointData reads it to decide whether to send the record id.
     */
    private int mMode = 0x01;
    String cityName;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.my_equipment_add_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        // Prefill runs before the type-change listener is registered and before mPresenter is
        // assigned. That matters because the listener's lambda calls mPresenter.
        if (mEditData != null) {
            mMode = 0x02;
            putData(mEditData);
        }
        mPublishTopInfo.setBusinessType(1, true);
        mPublishTopInfo.setOnTypeChangedListener(onTopInfoOptionsChangedListener);

        mPresenter = new MyEquipmentAddPresenter(this);
        mPresenter.setMode(mMode);
        mPresenter.getHotType();
    }

    /**
     * The bean stores type, brand and model as flat id/name fields, so each is wrapped in a
     * selection object marked as selected for the top-info view. The model goes into a one-element
     * list because setModelData takes a list.
     */
    public void putData(EquipmentBean data) {
        List<LocalMedia> localMedia =
                LocalRemoteMediaHelper.convertPictureBean(data.getPictureVOs());
        mPublishChoseMedia.setEditData(localMedia);

        MerchantTypeChildBean type = new MerchantTypeChildBean();
        type.setId(data.getMechanicalTypeId());
        type.setName(data.getMechanicalTypeName());
        type.setSelect(true);
        mPublishTopInfo.setTypeData(type);

        mPublishTopInfo.setGantryCraneData(
                data.getSpan(), data.getTonnage(), data.getHeight(), data.getMaxHeight()
        );

        MerchantBrandChildBean brandData = new MerchantBrandChildBean();
        brandData.setId(data.getMechanicalBrandId());
        brandData.setName(data.getMechanicalBrandName());
        brandData.setSelect(true);
        mPublishTopInfo.setBrandData(brandData);

        ArrayList<MerchantModelChildBean> beanList = new ArrayList<>();
        MerchantModelChildBean modelChildBean = new MerchantModelChildBean();
        modelChildBean.setId(data.getMechanicalModelId());
        modelChildBean.setName(data.getMechanicalModelName());
        modelChildBean.setCheck(true);
        beanList.add(modelChildBean);
        mPublishTopInfo.setModelData(beanList);

        // Converts the stored manufacture date from the yyyyMM pattern to yyyy-MM before display,
        // so 202103 becomes 2021-03.
        String factoryDate = DateUtils.changeFormat(data.getManufactureDate(), "yyyyMM", "yyyy-MM");
        mPublishTopInfo.setFactoryDate(factoryDate);

        mInputDescription.setText(data.getDescription());
        mInputMachineName.setText(data.getName());
    }

    /**
     * Publish click handler. It stops at the first failed check; otherwise it sends all selected
     * images and at most one video.
     */
    @Click
    void mPublish() {
        if (!checkInput()) {
            return;
        }
        // Only the first selected video is sent. When no video is chosen, null is passed instead
        // of an empty-list lookup, which would throw.
        mPresenter.onSave(mPublishChoseMedia.getImageBeans(),
                mPublishChoseMedia.getVideoBeans().size() == 0 ? null : mPublishChoseMedia.getVideoBeans().get(0),
                jointData());
    }

    /**
     * Checks run in a fixed order and only the first failure shows a toast. There must be at least
     * one image or video and a chosen type. For brand and model, either a picked item or a typed
     * name is enough. For example, a brand typed by name with no picked brand passes.
     */
    private boolean checkInput() {
        if (mPublishChoseMedia.getImageBeans().size() <= 0 && mPublishChoseMedia.getVideoBeans().size() <= 0) {
            ToastKit.make(R.string.please_select_media).show();
            return false;
        }

        if (mPublishTopInfo.getType() == null) {
            ToastKit.make(R.string.please_select_type).show();
            return false;
        }

        if (mPublishTopInfo.getBrand() == null && TextUtils.isEmpty(mPublishTopInfo.getBrandName())) {
            ToastKit.make(R.string.please_select_brand).show();
            return false;
        }

        if (mPublishTopInfo.getModel() == null && TextUtils.isEmpty(mPublishTopInfo.getModelName())) {
            ToastKit.make(R.string.please_select_model).show();
            return false;
        }

        return true;
    }

    /**
     * Builds the save request from the current view state. The member id comes from the logged-in
     * user, and the record id is added only in edit mode.
     */
    private ApiParams jointData() {
        ApiParams map = new ApiParams();
        Long id = UserManager.getUser(this).getMember().getId();

        if (mMode == 0x02) {
            map.put("id", mEditData.getId());
        }

        map.put("memberId", id);
        map.put("name", mInputMachineName.getText().toString());
        // The type, brand and model ids are each added only when a selection exists, so a typed
        // brand or model name adds no id here.
        MerchantTypeChildBean type = mPublishTopInfo.getType();
        if (type != null) {
            map.put("mechanicalTypeId", type.getId());
        }

        MerchantBrandChildBean brand = mPublishTopInfo.getBrand();
        if (brand != null) {
            map.put("mechanicalBrandId", brand.getId());
        }

        List<MerchantModelChildBean> merchantModelChildBeans = mPublishTopInfo.getModel();
        // The loop breaks after its first pass, so only the first selected model's id is sent,
        // even when several are checked.
        if (merchantModelChildBeans != null && merchantModelChildBeans.size() > 0) {
            for (MerchantModelChildBean model : merchantModelChildBeans) {
                map.put("mechanicalModelId", model.getId());
                break;
            }
        }
        map.put("manufactureDate", mPublishTopInfo.getFactoryData());
        map.put("description", mInputDescription.getText().toString());

        // Gantry-crane fields are merged in last, only when the view returns them.
        ApiParams gantryCraneParams = mPublishTopInfo.getGantryCraneParams();
        if (gantryCraneParams != null) {
            map.putAll(gantryCraneParams);
        }
        return map;
    }


    /**
     * Fires when the machine type changes. Clearing the type requests quick tags with a null id
     * and also clears the brand selection. Choosing a type requests quick tags for that type id.
     * Replies arrive in quickTagSuccess.
     */
    private final PublishTopInfoView.OnTypeChangedListener onTopInfoOptionsChangedListener =
            bean -> {
                if (bean == null) {
                    mPresenter.quickTag(1, null);
                    mPublishTopInfo.clearBrandData();
                } else {
                    mPresenter.quickTag(1, bean.getId());
                }
            };

    /**
     * Only RESULT_OK results are handled. Requests 1002 and 1003 clear the brand or model when the
     * expected extra is absent. Request 1001 leaves the type unchanged in that case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                // 机械类型
                if (data != null && data.hasExtra("typeData")) {
                    final MerchantTypeChildBean childTypeBean =
                            data.getParcelableExtra("typeData");
                    if (childTypeBean != null) {
                        mPublishTopInfo.setTypeData(childTypeBean);
                    }
                }
            } else if (requestCode == 1002) {
                // 品牌
                if (data != null && data.hasExtra("brandData")) {
                    final MerchantBrandChildBean brandChildBean = data.getParcelableExtra("brandData");
                    // The extra may be present yet hold null, and that null is passed straight on
                    // as a cleared brand.
                    mPublishTopInfo.setBrandData(brandChildBean);
                } else {
                    mPublishTopInfo.setBrandData(null);
                }
            } else if (requestCode == 1003) {
                // 机号
                if (data != null && data.hasExtra("modelDatas")) {
                    final ArrayList<MerchantModelChildBean> modelChildBeans = data.getParcelableArrayListExtra("modelDatas");
                    mPublishTopInfo.setModelData(modelChildBeans);
                } else {
                    mPublishTopInfo.setModelData(null);
                }
            } else if (requestCode == 1004) {
                if (data != null && data.hasExtra("latlng")) {
                    latLng = data.getParcelableExtra("latlng");
                    cityName = data.getStringExtra("city");
                    mPublishTopInfo.setAddress(data.getStringExtra("address"));
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The picture selector's result replaces the media view's data rather than adding
                // to it.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                mPublishChoseMedia.setData(selectList);
            }
        }
    }


    @Override
    public void onSaveSuccess() {
        // RESULT_OK tells the launching screen that the save went through before this screen
        // closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSaveFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }


    @Override
    public void quickTagSuccess(List<BusinessQuickTag> result, int action) {
        // Only replies with action 2 are applied, and they fill the brand labels; other actions
        // are ignored.
        if (action == 2) {
            mPublishTopInfo.setBrandLabels(result);
        }
    }

    @Override
    public void quickTagFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    /**
     * Converts each hot machine type into a quick-tag label of type 1 with the same id and name. A
     * null or empty list returns early and leaves any existing labels untouched.
     */
    @Override
    public void getHotTypeSuccess(List<MerchantTypeChildBean> datas) {
        if (CollUtil.isEmpty(datas)) {
            return;
        }

        List<BusinessQuickTag> labels = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            MerchantTypeChildBean item = datas.get(i);
            BusinessQuickTag label = new BusinessQuickTag();
            label.setHotKeyId(item.getId());
            label.setHotKeyName(item.getName());
            label.setType(1);
            labels.add(label);
        }
        mPublishTopInfo.setTypeLabels(labels);
    }


    @Override
    public void getHotTypeFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }


    /**
     * Left empty; this screen does not react to refresh flags.
     */
    @Override
    protected void refreshData(int flag) {

    }
}
