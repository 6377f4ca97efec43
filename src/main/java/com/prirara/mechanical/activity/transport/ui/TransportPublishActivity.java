/*
 * Drives a form that publishes a transport post or edits an existing one, collecting a type, a
 * description, a contact phone, an optional verification code and a location. Views and extras are
 * injected by the annotations. initData wires the listeners and prefills the member's phone, then
 * either reads the device location for a new post or asks the presenter for the post's details in
 * edit mode. Publishing runs validateParams, then getApiParams, then the presenter's submit, whose
 * outcome returns through the contract callbacks. mPublishType, mNeedVCode and the lat, lng and
 * city fields are shared state that the listeners, the location result and the loaded detail all
 * overwrite.
 */
package com.prirara.mechanical.activity.transport.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseLocationActivity;
import com.prirara.mechanical.activity.transport.bean.TransportDetail;
import com.prirara.mechanical.activity.transport.contract.TransportPublishContract;
import com.prirara.mechanical.activity.transport.presenter.TransportPublishPresenter;
import com.prirara.mechanical.asr.AsrConfig;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.ChooseLocationResult;
import com.prirara.mechanical.ext.CommonExt;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.SimpleTextWatcher;
import com.prirara.mechanical.util.VCodeHelper;
import com.prirara.mechanical.widget.SendVcodeTextView;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.transport_activity_publish)
public class TransportPublishActivity extends BaseMvpActivity<TransportPublishPresenter>
    implements TransportPublishContract.View {

  public static final String EXTRA_TYPE = "extra_type";
  public static final int REQ_CODE_CHOOSE_LOCATION = 101;
  private static final int RC_ASR = 1002;

  /**
   * Publish type from the launching intent, where 1 and 2 are the two radio choices; the
   * checked-change listener overwrites it whenever the user switches.
   */
  @Extra(EXTRA_TYPE)
  private int mPublishType = 1;

  /**
   * A non-negative id puts the screen in edit mode: the location lookup is skipped, the detail is
   * loaded and the id is sent with the submit.
   */
  @Extra("edit_id")
  private long mEditId = -1L;

  /**
   * 1 for a new post and 2 once initData sees an edit id; submitSuccess opens the list and sets
   * RESULT_OK only in mode 1.
   */
  private int mMode = 1;

  @ViewById(R.id.head_view)
  HeadView mHeadView;

  @ViewById(R.id.et_phone)
  PhoneEditText mEtPhone;

  @ViewById(R.id.rb_find_car)
  RadioButton mRbFindCard;

  @ViewById(R.id.rb_find_goods)
  RadioButton mRbFindGoods;
  @ViewById(R.id.tv_desc_label)
  TextView mTvDescLabel;

  @ViewById(R.id.et_desc)
  EditText mEtDesc;


  @ViewById(R.id.et_vcode)
  EditText mEtVcode;

  @ViewById(R.id.tv_send_vcode)
  SendVcodeTextView mTvSendVcode;

  @ViewById(R.id.rl_vcode)
  RelativeLayout mRlVcode;

  @ViewById(R.id.vcodeDivider)
  View mVcodeDivider;

  @ViewById(R.id.tvPhoneExplain)
  TextView mTvPhoneExplain;

  /**
   * The phone text watcher keeps this in step with the phone field; it decides both whether the
   * code is validated and whether captchaCode is sent.
   */
  private boolean mNeedVCode = true;

  private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = (buttonView, isChecked) -> {
    // Unchecked events are ignored, so a switch between buttons acts only on the button that
    // became checked.
    if (!isChecked) {
      return;
    }
    switch (buttonView.getId()) {
      case R.id.rb_find_car:
        mPublishType = 1;
        updateTextByType(mPublishType);
        break;
      case R.id.rb_find_goods:
        mPublishType = 2;
        updateTextByType(mPublishType);
        break;
      default:
        break;
    }
  };

  @ViewById(R.id.tv_location)
  TextView mTvLocation;

  /**
   * A pair of zeros means no location has been set yet, and validateParams rejects it.
   */
  private double mLat, mLng;
  private String mCity;


  private TransportPublishPresenter mPresenter;

  @Override
  protected void initData(Bundle savedInstanceState) {
    mHeadView.setTitle(R.string.transport_publish_title);
    mHeadView.setOnBackBtnListener(this::onBackPressed);

    // Only a new post reads the device location; in edit mode the loaded detail supplies it
    // instead.
    if (mEditId < 0) {
      requestLocation(getLifecycle(), aMapLocation -> {
        mLat = aMapLocation.getLatitude();
        mLng = aMapLocation.getLongitude();
        mCity = aMapLocation.getCity();
        mTvLocation.setText(aMapLocation.getAddress());
      });
    }

    // The watcher is registered before the phone is prefilled below, so setting the member's phone
    // runs it at once and hides the code row.
    initVcodeView();

    if (MemberHelper.isLogin()) {
      String phone = MemberHelper.getMember().getPhone();
      mEtPhone.setText(phone);
    }


    mRbFindCard.setOnCheckedChangeListener(mOnCheckedChangeListener);
    mRbFindGoods.setOnCheckedChangeListener(mOnCheckedChangeListener);
    // The listeners are attached first so this setChecked reaches them; if the button is already
    // checked, no change event fires, and the next line still sets the label text.
    updateClassifyButtonByType(mPublishType);

    updateTextByType(mPublishType);
    // The presenter is held in this class's own field and starts in mode 1; an edit id switches
    // both the activity and the presenter to mode 2 before the detail is requested.
    mPresenter = new TransportPublishPresenter(this);
    mPresenter.setMode(mMode);
    if (mEditId >= 0) {
      mMode = 2;
      mPresenter.setMode(2);
      mPresenter.queryDetailForEdit(mEditId);
    }
  }

  private void initVcodeView() {
    mEtPhone.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // When publishing needs no code at all, the flag is cleared but the visibility of the code
        // row is left unchanged.
        if (!MemberHelper.needVcodeWhenPublish()) {
          mNeedVCode = false;
          return;
        }
        // A null parse becomes an empty string, so the comparison below cannot throw, and
        // unparseable input is compared as empty.
        String phone = CommonExt.parsePhone(s.toString());
        if (phone == null) {
          phone = "";
        }
        // Publishing with the member's own phone needs no code; any other number shows the code
        // row and the explanation and requires a code.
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
    mTvSendVcode.setOnClickListener((v) -> {
      String phone = mEtPhone.getPhoneText().trim();
      if (StrUtil.isNotEmpty(phone)) {
        // Nothing is sent for an empty phone; when the send call invokes its callback, the
        // send-code view's run() is called.
        VCodeHelper.INSTANCE.send(phone, () -> mTvSendVcode.run());
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for the location request is used; a missing intent or result keeps
    // the previous location.
    if (resultCode == RESULT_OK) {
      if (requestCode == REQ_CODE_CHOOSE_LOCATION) {
        if (data == null) {
          return;
        }
        ChooseLocationResult result = data.getParcelableExtra("result_data");
        if (result == null) {
          return;
        }
        mLat = result.getLatLng().latitude;
        mLng = result.getLatLng().longitude;
        mCity = result.getCity();
        mTvLocation.setText(result.getAddress());
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Every back press, including the head view's back button wired in initData, asks for
    // confirmation; the screen closes only on the positive button.
    ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.publish_quit_warning));
    dialog.setOnPositiveListener(d -> {
      d.dismiss();
      finish();
    });
    dialog.show(getSupportFragmentManager(), "");
  }

  private void updateTextByType(int type) {
    // Type 1 uses the goods wording and type 2 the transport wording; any other value leaves the
    // label and hint unchanged.
    if (type == 1) {
      mTvDescLabel.setText(R.string.goods_desc_label);
      mEtDesc.setHint(R.string.goods_desc_hint);
    } else if (type == 2) {
      mTvDescLabel.setText(R.string.transport_desc_label);
      mEtDesc.setHint(R.string.transport_desc_hint);
    }

  }


  /**
   * Checking a button fires mOnCheckedChangeListener, which also updates mPublishType and the
   * text.
   */
  private void updateClassifyButtonByType(int type) {
    if (type == 1) {
      mRbFindCard.setChecked(true);
    } else if (type == 2) {
      mRbFindGoods.setChecked(true);
    }
  }

  private boolean validateParams() {
    String desc = mEtDesc.getText().toString().trim();
    // Checks run in this order and stop at the first failure, each with its own toast; the message
    // for an empty description depends on mPublishType.
    if (StrUtil.isEmpty(desc)) {
      if (mPublishType == 1) {
        ToastKit.make("请输入货物说明").show();
      } else if (mPublishType == 2) {
        ToastKit.make("请输入运输说明").show();
      }

      return false;
    }

    String phone = mEtPhone.getPhoneText().trim();
    // The digits must number exactly 11, so a 10-digit entry such as "1381234567" is rejected
    // here.
    if (StrUtil.isEmpty(phone) || phone.length() != 11) {
      ToastKit.make(R.string.please_input_correct_phone).show();
      return false;
    }

    String vcode = mEtVcode.getText().toString().trim();
    // A code is required only while mNeedVCode is set, that is, when the phone differs from the
    // member's own.
    if (mNeedVCode) {
      if (StrUtil.isEmpty(vcode)) {
        ToastKit.make(R.string.input_vcode_please).show();
        return false;
      }
    }

    if (mLat == 0 && mLng == 0) {
      ToastKit.make("请选择所在地址").show();
      return false;
    }

    return true;
  }

  private ApiParams getApiParams() {
    ApiParams params = new ApiParams()
        .fluentPut("classify", mPublishType)
        .fluentPut("description", mEtDesc.getText().toString().trim())
        .fluentPut("contactNumber", mEtPhone.getPhoneText().trim())
        .fluentPut("lat", mLat)
        .fluentPut("lng", mLng)
        .fluentPut("cityName", mCity)
        .fluentPut("location", mTvLocation.getText().toString().trim());
    // The id is added only in edit mode, and captchaCode only when a code was required, so a new
    // post that needs no code sends neither key.
    if (mEditId >= 0) {
      params.fluentPut("id", mEditId);
    }
    if (mNeedVCode) {
      params.put("captchaCode", mEtVcode.getText().toString().trim());
    }
    return params;
  }

  private void setupData(@Nullable TransportDetail data) {
    if (data == null) {
      return;
    }
    // The type is restored through the radio buttons, which also update mPublishType via the
    // listener when the checked button changes; the stored lat and lng then pass the location
    // check without picking a place again.
    updateClassifyButtonByType(data.getClassify());
    updateTextByType(data.getClassify());
    mEtDesc.setText(data.getDescription());
    mEtPhone.setText(data.getContactNumber());
    mLat = data.getLat();
    mLng = data.getLng();
    mCity = data.getCityName();
    mTvLocation.setText(data.getLocation());
  }


  @Click(R.id.tv_location)
  void onLocationClick() {
    startActivityForResult(
        new Intent(this, ChooseLocationActivity.class),
        REQ_CODE_CHOOSE_LOCATION
    );
  }

  @Click(R.id.btn_publish)
  void onPublishClick() {
    if (!validateParams()) {
      return;
    }
    mPresenter.submit(getApiParams());
  }

  private boolean checkPermission() {
    // A null or empty permission list counts as granted; otherwise the first missing permission
    // returns false.
    if (AsrConfig.PERMISSION != null
        && AsrConfig.PERMISSION.length > 0) {
      for (String s : AsrConfig.PERMISSION) {
        int result = ContextCompat.checkSelfPermission(this, s);
        if (result != PackageManager.PERMISSION_GRANTED) {
          return false;
        }
      }
    }
    return true;
  }

  @Click(R.id.btn_asr)
  void onAsrBtnClick() {
    // Recognised speech is appended to the current description, and the cursor moves to the end of
    // the combined text.
    showAsrDialog(s -> {
      String value = mEtDesc.getText() + s;
      mEtDesc.setText(value);
      mEtDesc.setSelection(value.length());
    });
  }

  @Override
  public void submitSuccess() {
    ToastKit.make(R.string.publish_success).show();
    // In edit mode the screen only closes, with no list opened and no result set.
    if (mMode == 1) {
      // Open the transport list after a new publish
      startActivity(new Intent(this, TransportListActivity.class));
      setResult(RESULT_OK);
    }
    finish();
  }

  @Override
  public void submitFailure(HttpException ex) {
    // The presenter's error message is shown and the form stays open for another attempt.
    ToastKit.make(ex.getDisplayMessage()).show();
  }

  @Override
  public void queryDetailForEditSuccess(TransportDetail data) {
    setupData(data);
  }

  @Override
  public void queryDetailForEditFailure(HttpException ex) {
    ToastKit.make(ex.getDisplayMessage()).show();
  }
}
