/*
 * Gathers a vehicle's offer to take transport work (location, service city, car types, tonnage,
 * price, contact phone, tags, description and photos or a video), checks it, and hands it to the
 * presenter to upload and submit. initData picks create mode (1) or edit mode (2) from the
 * edit_data extra. Edit mode prefills the form through putData, and create mode fills the address
 * from the device location. Pickers opened by the click handlers return through onActivityResult,
 * which updates latLng, city, cityBean and mSelectedCarTypes; mPublish then reads these fields.
 * The presenter reports back through getTagsSuccess, publishSuccess, publishFailure and
 * submitFailure.
 */
package com.prirara.mechanical.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.address.AddressChooseActivity;
import com.prirara.mechanical.activity.common.AddCustomTagActivity;
import com.prirara.mechanical.activity.common.ChooseLocationActivity;
import com.prirara.mechanical.activity.common.ChoseCarTypeActivity;
import com.prirara.mechanical.activity.publish.contract.PublishCarFindGoodsContract;
import com.prirara.mechanical.activity.publish.presenter.PublishCarFindGoodsPresenter;
import com.prirara.mechanical.activity.transport.ui.TransportListActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.CarTypeBean;
import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsBean;
import com.prirara.mechanical.globalview.PublishBottomInfoView;
import com.prirara.mechanical.globalview.PublishChoseMediaResourcesView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.RegexUtils;
import com.prirara.mechanical.util.StringUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;
import com.prirara.mechanical.widget.dialog.PublishLimitDialog;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 车找活
 */
@EActivity(R.layout.publish_car_find_goods_activity)
public class PublishCarFindGoodsActivity extends BaseMvpActivity<PublishCarFindGoodsPresenter> implements PublishCarFindGoodsContract.View {
    @ViewById
    HeadView mHeadView;
    @ViewById
    PublishChoseMediaResourcesView mPublishChoseMedia;
    @ViewById
    Button mPublish;
    @ViewById
    EditText mInputAddress;
    @ViewById
    TextView mChoseTransRange;
    @ViewById
    EditText mTransPrice;
    @ViewById
    PublishBottomInfoView mPublishBottomInfo;
    @ViewById
    EditText mInputTon;
    @ViewById
    TextView mChoseCarType;

    /**
     * Non-null only when editing an existing post. Its values prefill the form, and its id is sent
     * so the post is updated rather than created.
     */
    @Extra("edit_data")
    private CarFindGoodsBean mEditData;//修改数据

    /**
     * Request code for the car-type picker, matched in onActivityResult.
     */
    private static final int RC_CHOSE_CAR_TYPE = 3003;
    /**
     * Request code for the service-city picker, whose result fills cityBean.
     */
    private static int CHOSE_ADDRESS = 3002;
    /**
     * 1 for a new post, 2 when editing. It is settled before the presenter is built so that
     * setMode receives the final value.
     */
    private int mMode = 1;
    /**
     * latLng and city come from the device location, the map picker or edit data; mPublish refuses
     * to submit while either is missing.
     */
    LatLng latLng;
    String city;
    CityBean cityBean;
    /**
     * Set only by putData in edit mode; its id is sent as dictionaryId.
     */
    DictionaryBean carTypeRangeBean;
    /**
     * Choices from the multi-choice car-type picker. They are passed back to the picker when it
     * reopens and are sent as carTypeIds strings.
     */
    private ArrayList<CarTypeBean> mSelectedCarTypes;

    /**
     * When false, a successful new post opens the transport list before this screen closes.
     */
    @Extra
    boolean fromList = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.publish_car_find_goods_title);
        mHeadView.setLineVisible(false);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        MyTools.setLimitDecimalInput(mTransPrice, 11);
        // An edit extra switches the screen to update mode and fills the form before location
        // handling is decided.
        if (mEditData != null) {
            mMode = 2;
            putData(mEditData);
        }
        // Only a new post takes the current location, so an edited post keeps its saved address.
        // The request is tied to this activity's lifecycle.
        if (mMode == 1) {
            super.requestLocation(getLifecycle(), aMapLocation -> {
                latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                city = aMapLocation.getCity();
                mInputAddress.setText(aMapLocation.getAddress());
            });
        }
        mPresenter = new PublishCarFindGoodsPresenter(this);
        mPresenter.setMode(mMode);
    }

    @Override
    protected void refreshData(int what) {
        // Tag loading is asynchronous; results arrive in getTagsSuccess or getTagsFailure.
        mPresenter.getTagList();
    }

    private void putData(CarFindGoodsBean data) {
        // Saved remote pictures are converted to LocalMedia so the media view can show them in the
        // same form as newly picked files.
        List<LocalMedia> localMedia =
                LocalRemoteMediaHelper.convertPictureBean(data.getPictures());
        mPublishChoseMedia.setEditData(localMedia);

        mInputAddress.setText(data.getLocation());
        city = data.getCityName();
        latLng = new LatLng(data.getLat(), data.getLng());

        // The form holds one service city, so only the first name and its matching first id are
        // restored.
        if (data.getCityNames() != null && data.getCityNames().size() > 0) {
            cityBean = new CityBean();
            cityBean.setId(data.getCityIds().get(0));
            cityBean.setName(data.getCityNames().get(0));
            mChoseTransRange.setText(data.getCityNames().get(0));
        }

        // The saved car types come back as a single dictionary entry named by the combined
        // carTypeNames text. mSelectedCarTypes stays null, so carTypeIds is not resent unless the
        // user picks car types again.
        DictionaryBean dictionaryBean = new DictionaryBean();
        dictionaryBean.setId(data.getDictionaryId());
        dictionaryBean.setName(data.getCarTypeNames());
        mChoseCarType.setText(data.getCarTypeNames());
        carTypeRangeBean = dictionaryBean;

        // Weight is cut to a whole number (12.7 shows as 12) to match the integer parse in
        // mPublish.
        mInputTon.setText(String.valueOf((int) data.getMaxWeight()));
        // A stored price of -1 means no price and is shown as an empty field.
        String price = data.getPrice() == -1 ? "" : String.valueOf(data.getPrice());
        mTransPrice.setText(price);

        mPublishBottomInfo.setDes(data.getDescription());

        // Saved tags carry only names, so each is rebuilt as a selected tag bean.
        List<PublishTagBean> selectTags = new ArrayList<>();
        if (data.getBusinessTags() != null) {
            for (String tagName : data.getBusinessTags()) {
                PublishTagBean publishTagBean = new PublishTagBean();
                publishTagBean.setName(tagName);
                publishTagBean.setSelect(true);
                selectTags.add(publishTagBean);
            }
        }

        mPublishBottomInfo.setTagSelected(selectTags);
        mPublishBottomInfo.setUserPhone(data.getRealPhone());
    }

    @Click
    void mPublish() {
        // Ignores rapid repeated taps on the publish button.
        if (AntiShakeUtil.isInvalidClick(mPublish)) return;
        // Checks run in order: login, address, price, phone, media, weight cap, then price cap.
        // The first failure shows a toast and stops.
        if (!UserManager.isLogin()) {
            ToastKit.make(R.string.please_re_login).show();
            finish();
            return;
        }
        if (latLng == null || TextUtils.isEmpty(city)
                || TextUtils.isEmpty(mInputAddress.getText().toString())) {
            ToastKit.make(R.string.please_select_address).show();
            return;
        }
        // Empty or unparseable text leaves price at -1, so "abc" and "0" are both rejected by the
        // check below.
        double price = -1;
        try {
            price = Double.parseDouble(mTransPrice.getText().toString().trim());
        } catch (NumberFormatException ignored) {
        }
        if (price <= 0) {
            ToastKit.make(R.string.please_complete_price).show();
            return;
        }
        if (!RegexUtils.isMobile(mPublishBottomInfo.getUserPhone())) {
            ToastKit.make(R.string.please_input_phone).show();
            return;
        }
        // At least one image or one video is required.
        if (mPublishChoseMedia.getImageBeans().size() <= 0 &&
                mPublishChoseMedia.getVideoBeans().size() <= 0) {
            ToastKit.make(R.string.please_select_media).show();
            return;
        }

        // Tonnage is optional, but if entered it must be at most 200. For example, 250 is
        // rejected.
        if (!TextUtils.isEmpty(mInputTon.getText())
                && Integer.parseInt(mInputTon.getText().toString()) > 200) {
            ToastKit.make(getString(R.string.car_find_goods_max_transport_weight_cant_gt, 200))
                    .show();
            return;
        }

        // Prices above 300000 are rejected. For example, 350000 stops here.
        if (!TextUtils.isEmpty(mTransPrice.getText())
                && price > 300000) {
            ToastKit.make(getString(R.string.car_find_goods_transport_price_cant_gt, 30))
                    .show();
            return;
        }

        ApiParams apiParams = new ApiParams();
        if (mMode == 2) {
            apiParams.put("id", mEditData.getId());
        }
        apiParams.put("cityName", city);
        // cityIds is sent as a one-element list only when a service city was picked.
        if (cityBean != null) {
            List<Integer> ids = new ArrayList<>();
            ids.add(cityBean.getId());
            apiParams.put("cityIds", ids);
        }
        apiParams.put("contactNumber", mPublishBottomInfo.getUserPhone());
        if (!TextUtils.isEmpty(mPublishBottomInfo.getDes())) {
            apiParams.put("description", mPublishBottomInfo.getDes());
        }
        apiParams.put("lat", latLng.latitude);
        apiParams.put("lng", latLng.longitude);
        apiParams.put("location", mInputAddress.getText().toString().trim());
        apiParams.put("memberId", UserManager.getUser(this).getMember().getId());
        // maxWeight is left out when the tonnage field is blank.
        if (!TextUtils.isEmpty(mInputTon.getText().toString().trim())) {
            apiParams.put("maxWeight", Integer.valueOf(mInputTon.getText().toString()));
        }
        // The price goes out as trimmed text; the -1 branch covers empty input.
        if (!TextUtils.isEmpty(mTransPrice.getText().toString().trim())) {
            apiParams.put("price", mTransPrice.getText().toString().trim());
        } else {
            apiParams.put("price", -1);
        }

        if (carTypeRangeBean != null) {
            apiParams.put("dictionaryId", carTypeRangeBean.getId());
        }
        List<PublishTagBean> tags = mPublishBottomInfo.getTags();
        // Only tag names are sent, and only when at least one tag is present.
        if (tags != null && tags.size() > 0) {
            List<String> tagNames = new ArrayList<>();
            for (PublishTagBean checkInfo : tags) {
                tagNames.add(checkInfo.getName());
            }
            apiParams.put("tags", tagNames);
        }

        if (mSelectedCarTypes != null && mSelectedCarTypes.size() > 0) {
            List<String> carIds = new ArrayList<>();
            for (CarTypeBean selectedCarType : mSelectedCarTypes) {
                // Null entries from the picker result are skipped.
                if (selectedCarType != null) {
                    carIds.add(String.valueOf(selectedCarType.getId()));
                }
            }
            apiParams.put("carTypeIds", carIds);
        }

        // Sends the images and at most the first video (null when there is none). A media upload
        // failure comes back through submitFailure.
        mPresenter.submitData(mPublishChoseMedia.getImageBeans(), mPublishChoseMedia.getVideoBeans().size() <= 0 ? null : mPublishChoseMedia.getVideoBeans().get(0), apiParams);
    }

    @Click
    void mChoseTransRange() {
        Intent it = new Intent(this, AddressChooseActivity.class);
        startActivityForResult(it, CHOSE_ADDRESS);
    }

    @Click
    void mChoseCarType() {
        Intent it = new Intent(this, ChoseCarTypeActivity.class);
        // The current selection is passed so the picker opens with earlier choices marked.
        it.putParcelableArrayListExtra("data", mSelectedCarTypes);
        it.putExtra("multipleChoice", true);
        startActivityForResult(it, RC_CHOSE_CAR_TYPE);
    }

    @Click
    void mChoseMap() {
        Intent it = new Intent(this, ChooseLocationActivity.class);
        // Literal request code 1004 is matched by the map branch in onActivityResult.
        startActivityForResult(it, 1004);
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation, and the screen closes only on the positive button.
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
        // Cancelled or failed picker results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1004) {
                // The location is replaced only when the map picker returned coordinates; city and
                // address are taken from the same result.
                if (data.hasExtra("latlng")) {
                    latLng = data.getParcelableExtra("latlng");
                    city = data.getStringExtra("city");
                    mInputAddress.setText(data.getStringExtra("address"));
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                // Replaces the media view's selection with the picker's full result.
                mPublishChoseMedia.setData(medias);
            } else if (requestCode == CHOSE_ADDRESS) {
                // A missing result or missing city extra leaves the previous service city
                // unchanged.
                if (data == null || !data.hasExtra("choseBean")) {
                    return;
                }
                cityBean = data.getParcelableExtra("choseBean");
                if (cityBean != null) {
                    mChoseTransRange.setText(cityBean.getName());
                }
            } else if (requestCode == PublishBottomInfoView.ADD_TAG) {
                if (data == null || !data.hasExtra(AddCustomTagActivity.CUSTOM_TAG)) {
                    return;
                }
                // Adds the tag typed in AddCustomTagActivity to the bottom info view.
                mPublishBottomInfo.addCustomTag(data.getStringExtra(AddCustomTagActivity.CUSTOM_TAG));
            } else if (requestCode == RC_CHOSE_CAR_TYPE) {
                if (data == null) return;
                ArrayList<CarTypeBean> carTypeBeans = data.getParcelableArrayListExtra("data");
                // A null list keeps the earlier selection. Otherwise the new list replaces it, and
                // names are joined with ", " (two types A and B show as "A, B").
                if (carTypeBeans == null) return;
                mSelectedCarTypes = carTypeBeans;
                List<String> names = new ArrayList<>();
                for (CarTypeBean carType : carTypeBeans) {
                    names.add(carType.getName());
                }
                mChoseCarType.setText(StringUtils.splicingString(names,
                        ", "));
            }
        }
    }

    @Override
    public void getTagsSuccess(List<PublishTagBean> tagBeans) {
        mPublishBottomInfo.setTagBeans(tagBeans);
    }

    @Override
    public void getTagsFailure(HttpException e) {

    }

    @Override
    public void publishSuccess() {
        ToastKit.make(R.string.szjx_publish_success).show();
        // OK tells the caller a post was saved.
        setResult(RESULT_OK);
        // The transport list opens only for a new post that was not started from a list.
        if (!fromList && mMode == 1) {
            startActivity(new Intent(this, TransportListActivity.class));
        }
        finish();
    }

    @Override
    public void publishFailure(HttpException e) {
        // Error code 20029 shows the publish-limit dialog instead of the server message.
        if (e.getCode() == 20029) {
            PublishLimitDialog.start(getSupportFragmentManager());
        } else {
            ToastKit.make(e.getDisplayMessage()).show();
        }
    }

    @Override
    public void submitFailure(HttpException e) {
        ToastKit.make(R.string.upload_media_error).show();
    }
}
