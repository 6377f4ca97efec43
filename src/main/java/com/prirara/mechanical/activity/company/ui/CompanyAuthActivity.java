/*
 * Runs the company authentication form: company name, an applicant type (1 from the legal-person
 * radio, 2 from the mandator radio), the applicant's name, a business-license image, a commission
 * image when the type is 2, and further fields held by MyCompanyFragment. On start it asks the
 * presenter for the saved record. setupData fills the views from that record, and initStatus locks
 * the page while status is 0 or shows the rejection reason when it is 2; status 1 opens a success
 * dialog that closes the screen. Each image pick records its target slot in mCurMediaObj, uploads
 * the picked file through the presenter, and uploadImageSuccess stores the returned URL in that
 * slot. Submitting validates the form, posts the parameters from getApiParams, and on success
 * reloads the record.
 */
package com.prirara.mechanical.activity.company.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.shenzhou.GlideEngine;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.Applicant;
import com.prirara.mechanical.activity.company.bean.CompanyAuth;
import com.prirara.mechanical.activity.company.contract.CompanyAuthContract;
import com.prirara.mechanical.activity.company.presenter.CompanyAuthPresenter;
import com.prirara.mechanical.activity.company.widget.CompanySubmitDialog;
import com.prirara.mechanical.activity.realnameauth.widget.RealNameAuthSuccessDialog;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.job.util.GlideLoader;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MediaHelper;
import com.prirara.mechanical.util.MiniProgramUtil;
import com.prirara.mechanical.widget.ChildClickableLinearLayout;
import com.prirara.mechanical.widget.TopMessageView;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.company_activity_auth)
public class CompanyAuthActivity extends BaseMvpActivity<CompanyAuthPresenter>
    implements CompanyAuthContract.View {

  /**
   * Values for mCurMediaObj; while it is 0 no slot here is waiting, so picker results are handed
   * to the fragment instead.
   */
  private static final int MEDIA_OBJ_NONE = 0;
  private static final int MEDIA_OBJ_LICENSE = 1; // 营业执照
  private static final int MEDIA_OBJ_COMMISSION = 3; // 委托书

  @ViewById(R.id.title_view)
  TitleView mTitleView;
  @ViewById(R.id.top_msg_view)
  TopMessageView mTopMessageView;
  @ViewById(R.id.ll_container)
  ChildClickableLinearLayout mLlContainer;
  @ViewById(R.id.et_company_name)
  EditText mEtCompanyName;
  @ViewById(R.id.rb_legal_person)
  RadioButton mRbLegalPerson;
  @ViewById(R.id.rb_mandator)
  RadioButton mRbMandator;
  @ViewById(R.id.iv_license)
  ImageView mIvLicense;
  @ViewById(R.id.tv_name_label)
  TextView mTvNameLabel;
  @ViewById(R.id.et_name)
  EditText mEtName;
  @ViewById(R.id.rl_mandator_commission)
  RelativeLayout mRtCommission;
  @ViewById(R.id.iv_commission)
  ImageView mIvCommission;
  @ViewById(R.id.btn_submit)
  Button mBtnSubmit;

  /**
   * Found in this activity's layout; it adds its own validation and parameters, shows part of the
   * record, and receives picker results that no slot here claims.
   */
  private MyCompanyFragment mMyCompanyFragment;

  /**
   * Record from the last getCompanyInfoSuccess; its id is sent on resubmission and its reason is
   * shown for status 2.
   */
  private CompanyAuth mCompanyAuth;
  /**
   * 1 or 2; drives the name label and hint, whether the commission row is visible, which checks
   * validateInput runs and whether entrustUrl is sent.
   */
  private int mApplicant = 1; // 当前申请人
  private String mLicenseUrl;
  private String mCommissionUrl;
  // 当前操作的媒体文件ID: 0-无，1-营业执照，3-法人委托书
  private int mCurMediaObj = MEDIA_OBJ_NONE;

  private void initView() {
    mMyCompanyFragment =
        (MyCompanyFragment)
            getSupportFragmentManager().findFragmentById(R.id.my_company_fragment);
    mTitleView.setTitle(R.string.company_title);
    mTitleView.setOnBackBtnClickListener(v -> onBackPressed());
    mRbLegalPerson.setOnCheckedChangeListener(mRadioButtonChangedListener);
    mRbMandator.setOnCheckedChangeListener(mRadioButtonChangedListener);
    mIvLicense.setOnClickListener(
        v -> {
          mCurMediaObj = MEDIA_OBJ_LICENSE; // 营业执照
          takePicture();
        });
    mIvCommission.setOnClickListener(
        v -> {
          mCurMediaObj = MEDIA_OBJ_COMMISSION; // 法人委托书
          takePicture();
        });
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    initView();
    // With no record held, the presenter fetches one and the answer arrives in
    // getCompanyInfoSuccess or getCompanyInfoFailure.
    mPresenter = new CompanyAuthPresenter(this);
    if (mCompanyAuth != null) {
      setupData(mCompanyAuth);
    } else {
      mPresenter.getCompanyInfo();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker clears any pending slot.
    if (resultCode != RESULT_OK && requestCode == 188) {
      mCurMediaObj = MEDIA_OBJ_NONE;
    }
    // 回调成功
    if (resultCode == RESULT_OK && (requestCode == 188 || requestCode == 909)) {
      if (mCurMediaObj == MEDIA_OBJ_NONE && mMyCompanyFragment != null) {
        mMyCompanyFragment.onActivityResult(requestCode, resultCode, data);
        return;
      }

      // The slot is read only when the upload returns, so mCurMediaObj must stay set until
      // uploadImageSuccess or uploadImageFailure. An empty list starts no upload and leaves the
      // slot set.
      ArrayList<LocalMedia> selectedList =
          (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
      if (selectedList.size() > 0) {
        mPresenter.uploadImage(selectedList);
      }
    }
  }

  /**
   * Opens a one-image gallery with compression; the result returns to onActivityResult with
   * request code 188, the code that branch checks for.
   */
  private void takePicture() {
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .selectionMode(1)
        .loadImageEngine(GlideEngine.createGlideEngine())
        .enablePreviewAudio(false)
        .compress(true)
        .maxSelectNum(1)
        .minimumCompressSize(1024)
        .videoMaxSecond(30)
        .recordVideoSecond(30)
        .forResult(188);
  }

  /**
   * Status 0 locks the page; status 2 unlocks it and shows the reason. Any other status, 1
   * included, changes nothing here; status 1 is handled in getCompanyInfoSuccess.
   */
  private void initStatus(int status) {
    if (status == 0) {
      mTopMessageView.show(1, "资料已提交，正在审核中...");
      setPageClickable(false);
      mBtnSubmit.setText("正在审核中");
      mBtnSubmit.setBackgroundResource(R.color.msg_warning_color);
      setFixedInfoEditable(false);
    } else if (status == 2) {
      if (mCompanyAuth != null) {
        mTopMessageView.show(2, "审核失败，" + mCompanyAuth.getReason());
      }
      setPageClickable(true);
      mBtnSubmit.setText(R.string.resubmit);
      mBtnSubmit.setBackgroundResource(R.color.colorPrimaryDark);
      setFixedInfoEditable(true);
    }
  }

  /**
   * Only the company name field is switched here; taps on other inputs are governed by
   * setPageClickable.
   */
  private void setFixedInfoEditable(boolean editable) {
    mEtCompanyName.setFocusable(editable);
  }

  private void setPageClickable(boolean clickable) {
    // Blocks or allows taps on the container's children and on the submit button together, so a
    // record under review cannot be resubmitted.
    mLlContainer.setChildClickable(clickable);
    mBtnSubmit.setClickable(clickable);
  }

  private void setupData(CompanyAuth data) {
    if (data == null) {
      return;
    }

    initStatus(data.getApplyStatus());

    // 公司名
    mEtCompanyName.setText(data.getCompanyName());

    // 申请人
    mEtName.setText(data.getApplyName());

    // An unmapped server value yields null and falls back to 1. For example, a null result gives
    // mApplicant 1 and checks the legal-person radio.
    Integer applyType = Applicant.convertLocalField(data.getApplyType());
    if (applyType == null) {
      applyType = 1;
    }

    mApplicant = applyType;
    // Checking a radio fires mRadioButtonChangedListener, which also updates the label, hint and
    // commission row. A value other than 1 or 2 is kept in mApplicant but checks neither radio.
    if (applyType == 1) {
      mRbLegalPerson.setChecked(true);
      mRbMandator.setChecked(false);
    } else if (applyType == 2) {
      mRbLegalPerson.setChecked(false);
      mRbMandator.setChecked(true);
    }

    // The field is overwritten even with null so that validation reflects the server state; a null
    // URL just leaves the image view as it was.
    mLicenseUrl = data.getLicenseUrl();
    if (mLicenseUrl != null) {
      GlideLoader.getInstance().showImage(this, MediaHelper.safeMediaUrl(mLicenseUrl), mIvLicense);
    }

    mCommissionUrl = data.getEntrustUrl();
    if (mCommissionUrl != null) {
      GlideLoader.getInstance()
          .showImage(this, MediaHelper.safeMediaUrl(mCommissionUrl), mIvCommission);
    }

    if (mMyCompanyFragment != null) {
      mMyCompanyFragment.setupData(data);
    }
  }

  /**
   * Checks run in order and the first failure shows a toast and returns false: company name,
   * applicant name, license URL, commission URL (only for type 2), then the fragment's own check.
   */
  private boolean validateInput() {
    if (StrUtil.isEmpty(mEtCompanyName.getText().toString().trim())) {
      ToastKit.make("请输入企业名称").show();
      return false;
    }

    if (StrUtil.isEmpty(mEtName.getText().toString().trim())) {
      if (mApplicant == 1) {
        ToastKit.make(R.string.legal_person_name_hint).show();
      } else if (mApplicant == 2) {
        ToastKit.make(R.string.mandator_name_hint).show();
      }
      return false;
    }

    if (StrUtil.isEmpty(mLicenseUrl)) {
      ToastKit.make("请上传营业执照").show();
      return false;
    }

    if (mApplicant == 2 && StrUtil.isEmpty(mCommissionUrl)) {
      ToastKit.make("请上传委托书").show();
      return false;
    }

    return mMyCompanyFragment.validateInput();
  }

  /**
   * @param applicant {@link Applicant}
   */
  private void onApplicantLayoutChange(int applicant) {
    // Any value other than 1 or 2 leaves the layout unchanged.
    switch (applicant) {
      case 1:
        mTvNameLabel.setText(R.string.legal_person_name);
        mEtName.setHint(R.string.legal_person_name_hint);
        mRtCommission.setVisibility(View.GONE);
        break;

      case 2:
        mTvNameLabel.setText(R.string.mandator_name);
        mEtName.setHint(R.string.mandator_name_hint);
        mRtCommission.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * Shared by both radios. Unchecked events are ignored, so a switch between them runs the update
   * once, for the radio that became checked.
   */
  private final CompoundButton.OnCheckedChangeListener mRadioButtonChangedListener =
      (buttonView, isChecked) -> {
        if (!isChecked) return;

        switch (buttonView.getId()) {
          case R.id.rb_legal_person: // 法定代表人
            mApplicant = 1;
            onApplicantLayoutChange(1);
            break;

          case R.id.rb_mandator: // 被委托人
            mApplicant = 2;
            onApplicantLayoutChange(2);
            break;
        }
      };

  @Click(R.id.tv_commission_download)
  void onCommissionDownload() {
    // Hands off to a mini program page at this path instead of downloading inside the app.
    MiniProgramUtil.jumpWxMiniProgram(
        this, "package_own/pages/download_attorney/download_attorney");
  }

  @Click(R.id.btn_submit)
  void onSubmitVerify() {
    if (!validateInput()) {
      return;
    }

    mPresenter.verifyCompany(getApiParams());
  }

  /**
   * 组装提交参数
   */
  private ApiParams getApiParams() {
    // Built only after validateInput passes, so applyName, companyName and licenseUrl are
    // non-empty here.
    ApiParams ap = new ApiParams();

    // No id on a first submission, because nothing has been loaded yet.
    if (mCompanyAuth != null) {
      ap.put("id", mCompanyAuth.getId());
    }

    // 申请人
    String applyType = Applicant.convertApiField(mApplicant);
    if (applyType != null) {
      ap.put("applyType", applyType);
    }
    ap.put("applyName", mEtName.getText().toString().trim());

    if (mMyCompanyFragment != null) {
      ap.putAll(mMyCompanyFragment.getApiParams());
    }

    ap.put("companyName", mEtCompanyName.getText().toString().trim());

    if (StrUtil.isNotEmpty(mLicenseUrl)) {
      ap.put("licenseUrl", mLicenseUrl);
    }

    // Sent only for type 2, where validateInput already required it to be non-empty.
    if (mApplicant == 2) {
      ap.put("entrustUrl", mCommissionUrl); // 委托书
    }

    return ap;
  }

  private void showVerifySuccessDialog() {
    // Cannot be closed by an outside tap or the back key. Its beforeDismiss finishes the activity,
    // so closing the dialog always leaves this screen.
    RealNameAuthSuccessDialog dialog = new RealNameAuthSuccessDialog(this, 2);
    new XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(new SimpleCallback() {
              @Override
              public void beforeDismiss(BasePopupView popupView) {
                finish();
              }
            })
            .asCustom(dialog)
            .show();
  }

  @Override
  public void getCompanyInfoSuccess(CompanyAuth data) {
    mCompanyAuth = data;
    setupData(data);
    // Also reached through the reload after verifyCompanySuccess, if the reloaded status is
    // already 1.
    if (data != null && data.getApplyStatus() == 1) {
      showVerifySuccessDialog();
    }
  }

  @Override
  public void getCompanyInfoFailure(HttpException ex) {
    ToastKit.make(ex.getDisplayMessage()).show();
  }

  @Override
  public void verifyCompanySuccess() {
    new CompanySubmitDialog().show(getSupportFragmentManager(), "");
    // Reloads so that initStatus applies the new status; for example, a status of 0 locks the
    // page.
    mPresenter.getCompanyInfo();
  }

  @Override
  public void verifyCompanyFailure(HttpException ex) {
    ToastKit.make(ex.getDisplayMessage()).show();
  }

  @Override
  public void uploadImageSuccess(List<String> data) {
    // The slot is copied and then reset before it is used, so the next pick starts with no slot.
    // An empty result clears that slot's URL, and a result with no slot is ignored.
    int _curMediaObj = mCurMediaObj;

    mCurMediaObj = MEDIA_OBJ_NONE; // 重置为初始状态

    if (_curMediaObj == MEDIA_OBJ_LICENSE) { // 营业执照
      if (CollUtil.isNotEmpty(data)) {
        mLicenseUrl = data.get(0);
        GlideLoader.getInstance()
            .showImage(this, MediaHelper.safeMediaUrl(mLicenseUrl), mIvLicense);
      } else {
        mLicenseUrl = null;
      }
    } else if (_curMediaObj == MEDIA_OBJ_COMMISSION) { // 委托书
      if (CollUtil.isNotEmpty(data)) {
        mCommissionUrl = data.get(0);
        GlideLoader.getInstance()
            .showImage(this, MediaHelper.safeMediaUrl(mCommissionUrl), mIvCommission);
      } else {
        mCommissionUrl = null;
      }
    }
  }

  @Override
  public void uploadImageFailure(HttpException ex) {
    // Reset so that a later picker result without a chosen slot goes to the fragment rather than
    // to a stale slot.
    mCurMediaObj = MEDIA_OBJ_NONE; // 重置为初始状态
    ToastKit.make(ex.getDisplayMessage()).show();
  }
}
