/*
 * Collects a merchant's store details (name, contact, phone, intro, location, store type, service
 * types and one picture), validates them and hands them to MerchantIntoPresenter for publishing.
 * When a companyData bundle is passed in, the company authentication data goes out first, and
 * submitMerchantInfo runs only from submitCompanyAuthSuccess. Location comes from the device
 * location at start or from the map screen's result (request 1004). The picture comes from the
 * gallery, or from the edit data's first picture URL. The service-type choices depend on the
 * presenter's service list arriving, because the selection dialog is only built in
 * getServicesSuccess.
 */
package com.prirara.mechanical.activity.user;

import android.app.Activity;
import android.content.Context;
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

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.maps.model.LatLng;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.shenzhou.GlideEngine;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseLocationActivity;
import com.prirara.mechanical.activity.user.contract.MerchantIntoContract;
import com.prirara.mechanical.activity.user.presenter.MerchantIntoPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MaintenanceDataBean;
import com.prirara.mechanical.network.ParamsTrans;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.RegexUtils;
import com.prirara.mechanical.util.StringUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;
import com.prirara.mechanical.widget.dialog.MultiChoseBottomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * Presenter callbacks from MerchantIntoContract.View drive the screen: data loads fill the
 * selection dialog, publish and auth results show toasts, and a successful publish finishes with
 * RESULT_OK.
 */
@Deprecated
@EActivity(R.layout.user_activity_merchant_into)
public class MerchantIntoActivity extends BaseMvpActivity<MerchantIntoPresenter>
    implements MerchantIntoContract.View {

  @ViewById(R.id.headView)
  HeadView mHeadView;

  @ViewById(R.id.contacts)
  EditText mEtContacts;

  @ViewById(R.id.merchant_name)
  EditText mEtMerchantName;

  @ViewById(R.id.phone)
  EditText mEtPhone;

  @ViewById(R.id.merchant_intro)
  EditText mEtMerchantIntro;

  @ViewById(R.id.location)
  EditText mEtLocation;

  @ViewById(R.id.service_type)
  TextView mTvServiceType;

  @ViewById(R.id.store_type)
  TextView mTvStoreType;

  @ViewById(R.id.merchant_pic)
  ImageView mIvMerchantPic;

  @ViewById(R.id.merchant_pic_hint)
  TextView mTvMerchantPicHint;

  /**
   * Either the gallery pick, whose compressed path is previewed, or a remote LocalMedia built in
   * putData from the first picture URL; checkInput refuses to publish while it is null.
   */
  private LocalMedia mMerchantPic;

  private DictionaryBean mSelectStoreType;
  /**
   * Replaced as a whole by the service-type dialog's listener or by putData; checkInput requires
   * it to be non-null and non-empty.
   */
  private List<DictionaryBean> mSelectServiceTypes;

  private MultiChoseBottomDialog<DictionaryBean> mServiceTypeDialog;

  /**
   * mLatLng, mLocation and mCity are set together by the device location callback and the map
   * pick; putData sets only the first two.
   */
  private LatLng mLatLng;
  private String mLocation;
  private String mCity;

  /**
   * When present, the form is prefilled from it through putData at the end of initData.
   */
  @Extra("editData")
  private MaintenanceDataBean mEditData;

  /**
   * Expected to hold "params" (a ParamsTrans), "licensePic" and "idCardPic"; its presence switches
   * publishing to the company-auth-first path.
   */
  @Extra("companyData")
  private Bundle mCompanyData;

  public static void start(Context context) {
    context.startActivity(new Intent(context, MerchantIntoActivity.class));
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

    // A null location leaves the location fields unset, so checkInput rejects publishing until a
    // place is picked on the map.
    super.requestLocation(getLifecycle(), location -> {
      if (location != null) {
        mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        mEtLocation.setText(location.getAddress());
        mLocation = location.getAddress();
        mCity = location.getCity();
      }
    });

    mHeadView.setTitle(R.string.merchant_into_title);
    mHeadView.setOnBackBtnListener(this::onBackPressed);
    mHeadView.setProgressEnabled(false);

    // The presenter must exist before the two type requests that follow; their results come back
    // through the get*Success/Failure callbacks.
    mPresenter = new MerchantIntoPresenter(this);
    mPresenter.getStoreTypes();
    mPresenter.getServiceTypes();

    // A member without a phone gets an empty field instead of a null one, so the user must type a
    // number that passes RegexUtils.isMobile.
    String phone = UserManager.getMember(this).getPhone();
    if (TextUtils.isEmpty(phone)) {
      phone = "";
    }
    mEtPhone.setText(phone);

    SpannableString spannableString = new SpannableString(getString(R.string.merchant_business_pic_hint));
    final int textColor = ContextCompat.getColor(this, R.color.red_color);
    ForegroundColorSpan span = new ForegroundColorSpan(textColor);
    // Colors the characters at indices 9 through 12 (four characters) red; the hint string must be
    // at least 13 characters long or setSpan throws.
    spannableString.setSpan(span, 9, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    mTvMerchantPicHint.setText(spannableString);

    MyTools.setNoEmojiInput(mEtMerchantName);
    MyTools.setNoEmojiInput(mEtMerchantIntro);
    MyTools.setNoEmojiInput(mEtContacts);

    // Runs last so the edit data's contact number replaces the member phone set above.
    if (mEditData != null) {
      putData(mEditData);
    }
  }

  @Override
  public void onBackPressed() {
    // Leaving always asks first; only the positive button dismisses the dialog and finishes the
    // screen, otherwise the user stays on the form.
    ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.publish_quit_warning));
    dialog.setOnPositiveListener(dialog1 -> {
      dialog1.dismiss();
      finish();
    });
    dialog.show(getSupportFragmentManager(), "");
  }

  @Click(R.id.store_type)
  void onStoreTypeClick() {
  }

  @Click(R.id.btn_publish)
  void onPublishClick() {
    // Validation stops at the first failing field and shows its toast.
    if (!checkInput()) {
      return;
    }

    if (mCompanyData != null) {
      // Company path: the auth request is submitted with both pictures, and the merchant info
      // follows only when submitCompanyAuthSuccess is called.
      ParamsTrans authData = (ParamsTrans) mCompanyData.getSerializable(
          "params");
      LocalMedia licensePicMedia = mCompanyData.getParcelable("licensePic");
      LocalMedia idCardPicMedia = mCompanyData.getParcelable("idCardPic");
      mPresenter.submitCompanyAuth(authData.getParams(), licensePicMedia, idCardPicMedia);
    } else {
      submitMerchantInfo();
    }
  }

  /**
   * Relies on checkInput having passed, so the store type, service types and location are
   * non-null; mLatLng is set in each place that sets mLocation.
   */
  private void submitMerchantInfo() {
    // Service types are sent as a JSON array of ids; for example, selected types with ids 3 and 7
    // become typeId [3,7].
    JSONArray array = new JSONArray();
    for (DictionaryBean bean : mSelectServiceTypes) {
      array.add(bean.getId());
    }
    ApiParams params = new ApiParams()
        .fluentPut("memberId",
            UserManager.getMember(this).getId())
        .fluentPut("lat", mLatLng.latitude)
        .fluentPut("lng", mLatLng.longitude)
        .fluentPut("dictionaryId", mSelectStoreType.getId())
        .fluentPut("name", mEtMerchantName.getText().toString())
        .fluentPut("typeId", array)
        .fluentPut("location", mLocation)
        .fluentPut("cityName", mCity)
        .fluentPut("contact", mEtContacts.getText().toString())
        .fluentPut("contactNumber", mEtPhone.getText().toString())
        .fluentPut("description", mEtMerchantIntro.getText().toString());
    mPresenter.onPublish(params, mMerchantPic);
  }

  /**
   * Prefills from existing data; getMaintenanceType must be non-null, since its name is read
   * without a check. mCity is left as the device location set it.
   */
  private void putData(MaintenanceDataBean data) {
    if (data == null) {
      return;
    }
    mEtMerchantName.setText(data.getName());
    mEtContacts.setText(data.getContact());
    mEtPhone.setText(data.getContactNumber());
    mEtMerchantIntro.setText(data.getDescription());
    // Only the first picture is used; marking it remote lets it count as the required picture
    // without re-picking.
    if (data.getPictureVOs() != null && data.getPictureVOs().size() > 0) {
      String url = data.getPictureVOs().get(0).getUrl();
      GlideUtils.setRoundImage(this, url, R.drawable.bg_merchant_pic, mIvMerchantPic);
      mMerchantPic = new LocalMedia();
      mMerchantPic.setRemote(true);
      mMerchantPic.setPath(url);
    }
    DictionaryBean storeType = data.getMaintenanceType();
    mTvStoreType.setText(storeType.getName());
    mSelectStoreType = storeType;
    List<DictionaryBean> serviceTypes = data.getMaintenanceServiceList();
    mTvServiceType.setText(StringUtils.splicingObject(serviceTypes, ","));
    mSelectServiceTypes = serviceTypes;
    mEtLocation.setText(data.getLocation());
    mLocation = data.getLocation();
    mLatLng = new LatLng(data.getLat(), data.getLng());
  }

  /**
   * Checks run in order: name, contact, phone format, store type, service types, location,
   * picture; the first failure toasts and returns false.
   */
  private boolean checkInput() {
    if (TextUtils.isEmpty(mEtMerchantName.getText().toString())) {
      ToastKit.make("请输入商铺名称").show();
      return false;
    } else if (TextUtils.isEmpty(mEtContacts.getText().toString())) {
      ToastKit.make("请输入联系人").show();
      return false;
    } else if (!RegexUtils.isMobile(mEtPhone.getText().toString())) {
      ToastKit.make(R.string.please_input_phone).show();
      return false;
    } else if (mSelectStoreType == null) {
      ToastKit.make("请选择店铺类型").show();
      return false;
    } else if (mSelectServiceTypes == null || mSelectServiceTypes.size() == 0) {
      ToastKit.make("请选择服务类型").show();
      return false;
    } else if (TextUtils.isEmpty(mLocation)) {
      ToastKit.make("请输入所在地").show();
      return false;
    } else if (mMerchantPic == null) {
      ToastKit.make("请上传图片").show();
      return false;
    }
    return true;
  }

  @Click(R.id.service_type)
  void onServiceTypeClick() {
    // The dialog exists only after getServicesSuccess, so taps before the list loads or after a
    // load failure do nothing.
    if (mServiceTypeDialog != null) {
      mServiceTypeDialog.show(getSupportFragmentManager(), "");
    }
  }

  @Click(R.id.location)
  void onChooseMapClick() {
    // Request code 1004 is matched in onActivityResult to read the chosen location.
    startActivityForResult(new Intent(this, ChooseLocationActivity.class), 1004);
  }

  @Click(R.id.merchant_pic)
  void onMerchantPicClick() {
    // Exactly one image is picked, with compression on. Request code CHOOSE_REQUEST identifies the
    // result in onActivityResult.
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .loadImageEngine(GlideEngine.createGlideEngine())
        .compress(true)
        .minimumCompressSize(1000)
        .selectionMode(PictureConfig.SINGLE)
        .forResult(PictureConfig.CHOOSE_REQUEST);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results are ignored, keeping the previous location and picture.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 1004:
          // The result must carry a "latlng" extra; "city" and "address" are read with it and
          // update the field and the fields used for submission.
          if (data != null && data.hasExtra("latlng")) {
            mLatLng = data.getParcelableExtra("latlng");
            mCity = data.getStringExtra("city");
            String address = data.getStringExtra("address");
            mEtLocation.setText(address);
            mLocation = address;
          }
          break;
        case PictureConfig.CHOOSE_REQUEST:
          // Single selection mode means only the first entry matters; the preview shows the
          // compressed file path.
          List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
          if (medias != null && medias.size() > 0) {
            mMerchantPic = medias.get(0);
            GlideUtils.setLocalMedia(this, mMerchantPic.getCompressPath(), mIvMerchantPic);
          }
          break;
      }
    }
  }

  @Override
  protected void refreshData(int flag) {

  }

  @Override
  public void getStoreTypesSuccess(List<DictionaryBean> data) {
  }

  @Override
  public void getStoreTypesFailure(HttpException ex) {

  }

  @Override
  public void getServicesSuccess(List<DictionaryBean> data) {
    // The cast requires the presenter to deliver an ArrayList; any other List type throws
    // ClassCastException here.
    mServiceTypeDialog =
        MultiChoseBottomDialog.newInstance(getString(R.string.merchant_service_type),
            (ArrayList<DictionaryBean>) data);
    mServiceTypeDialog.setOnItemCheckedListener(data1 -> {
      // Each confirmation replaces the selection and shows the names joined with commas.
      mSelectServiceTypes = data1;
      mTvServiceType.setText(StringUtils.splicingObject(data1, ","));
    });
  }

  @Override
  public void getServicesFailure(HttpException ex) {
    ToastKit.make(ex.getDisplayMessage()).show();
  }

  @Override
  public void onPublishSuccess() {
    ToastKit.make(R.string.submit_success).show();
    // RESULT_OK tells the caller the merchant was published before this screen closes.
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void onPublishFailure(HttpException ex) {
    ToastKit.make(ex.getDisplayMessage()).show();
  }

  @Override
  public void submitCompanyAuthSuccess() {
    // Second step of the company path: the merchant info is published only after authentication
    // succeeds.
    submitMerchantInfo();
  }

  @Override
  public void submitCompanyAuthFailure(HttpException ex) {
    ToastKit.make(ex.getDisplayMessage()).show();
  }
}
