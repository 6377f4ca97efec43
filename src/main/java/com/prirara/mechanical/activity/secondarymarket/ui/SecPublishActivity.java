/*
 * Runs the screen for publishing a secondary-market listing: it creates a new one, or edits an
 * existing one when an "edit_id" of zero or more is passed. initData builds the views, creates the
 * presenter and applies the business type, which resets the tags and category and asks the
 * presenter for that type's quick categories and tags. In edit mode the presenter loads the detail
 * and setupData fills the form; in add mode the device location fills the address. The selected
 * category lives only in mCategoryStashView, and location lives in mLat, mLng and mCity. On submit
 * the form is validated, turned into ApiParams and sent by the presenter, whose outcomes come back
 * through the SecPublishContract.View callbacks.
 */
package com.prirara.mechanical.activity.secondarymarket.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.NumberEditText;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.AddCustomTagActivity;
import com.prirara.mechanical.activity.common.ChooseLocationActivity;
import com.prirara.mechanical.activity.secondarymarket.bean.SecCategory;
import com.prirara.mechanical.activity.secondarymarket.bean.SecDetail;
import com.prirara.mechanical.activity.secondarymarket.contract.SecPublishContract;
import com.prirara.mechanical.activity.secondarymarket.presenter.SecPublishPresenter;
import com.prirara.mechanical.activity.secondarymarket.widget.ChooseSecCategoryBottomDialog;
import com.prirara.mechanical.asr.AsrConfig;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.ChooseLocationResult;
import com.prirara.mechanical.ext.CommonExt;
import com.prirara.mechanical.globalview.CompanyPublishMediaView;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SimpleTextWatcher;
import com.prirara.mechanical.util.VCodeHelper;
import com.prirara.mechanical.widget.PublishTagView;
import com.prirara.mechanical.widget.QuickCategoryView2;
import com.prirara.mechanical.widget.SendVcodeTextView;
import com.prirara.mechanical.widget.WorkTypeStashView;
import com.prirara.mechanical.widget.bean.ICategory;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.sec_market_activity_publish)
public class SecPublishActivity extends BaseMvpActivity<SecPublishPresenter> implements SecPublishContract.View {

    /**
     * Intent extra key for the starting business type; initView replaces a missing value (0 or
     * below) or 29 with 25.
     */
    public static final String EXTRA_BUSINESS_TYPE = "extra_business_type";


    /**
     * Request code for AddCustomTagActivity; its result is added to mTagView in onActivityResult.
     */
    private static final int REQ_CODE_TAG = 101;
    /**
     * Request code for ChooseLocationActivity; its result replaces mLat, mLng, mCity and the
     * address text.
     */
    private static final int REQ_CODE_LOCATION = 102;

    /**
     * speech recognition (ASR)
     */
    private static final int RC_ASR = 1002;

    /**
     * A value of zero or more switches initData into edit mode and is sent back as "id" on submit;
     * the default of -1 means a new listing.
     */
    @Extra("edit_id")
    private long mEditId = -1;

    @Extra(EXTRA_BUSINESS_TYPE)
    private int mBusinessType;

    // 1: add, 2: edit
    private int mMode = 1;

    @ViewById(R.id.title_view)
    TitleView mTitleView;
    @ViewById(R.id.rg_business_type)
    RadioGroup mRgBusinessType;
    @ViewById(R.id.sec_quick_category)
    QuickCategoryView2 mQuickCategoryView;
    @ViewById(R.id.sv_brand)
    WorkTypeStashView mCategoryStashView;
    @ViewById(R.id.et_desc)
    EditText mEtDesc;
    @ViewById(R.id.media_view)
    CompanyPublishMediaView mMediaView;
    @ViewById(R.id.et_phone)
    PhoneEditText mEtPhone;
    @ViewById(R.id.tag_view)
    PublishTagView mTagView;
    @ViewById(R.id.rl_price)
    RelativeLayout mRlPrice;
    @ViewById(R.id.et_price)
    NumberEditText mEtPrice;
    @ViewById(R.id.tv_price_label)
    TextView mTvPriceLabel;

    /**
     * Verification-code row; the phone watcher shows it, together with mVcodeDivider and
     * mTvPhoneExplain, only while a code is required.
     */
    @ViewById(R.id.rl_vcode)
    RelativeLayout mRlVcode;
    @ViewById(R.id.et_vcode)
    EditText mEtVcode;
    @ViewById(R.id.tv_send_vcode)
    SendVcodeTextView mTvSendVcode;
    @ViewById(R.id.vcodeDivider)
    View mVcodeDivider;
    @ViewById(R.id.tvPhoneExplain)
    TextView mTvPhoneExplain;


    @ViewById(R.id.tv_location)
    TextView mTvLocation;
    /**
     * location
     */
    private double mLat;
    private double mLng;
    private String mCity;
    /**
     * Set only by setupData, so that a location fix arriving later cannot overwrite the location
     * loaded for editing.
     */
    private boolean mLocationSets = false;

    /**
     * Starts true and is recalculated by the phone watcher; it decides whether validateParams asks
     * for a code and whether getApiParams sends "captchaCode".
     */
    private boolean mNeedVCode = true;

    private void initView() {
        mTitleView.setTitle(R.string.sec_market_publish_title);
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());

        // 29 means "all"; default to "for rent"
        if (mBusinessType <= 0 || mBusinessType == 29) {
            mBusinessType = 25;
        }

        // The button is checked before the change listener is attached, so this first check does
        // not call switchBusinessType while mPresenter is still null; for example, type 25 checks
        // R.id.rb_rent.
        mRgBusinessType.check(typeMap.get(mBusinessType));
        mRgBusinessType.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton child = group.findViewById(checkedId);
            // The change listener also fires for a button being unchecked, so only a checked
            // button is acted on.
            if (!child.isChecked()) {
                return;
            }

            // Reverse lookup from button id to type; SparseIntArray keeps keys sorted (25, 26, 27,
            // 28), so rb_sell is at index 1 and gives type 26.
            int position = typeMap.indexOfValue(checkedId);
            mBusinessType = typeMap.keyAt(position);
            switchBusinessType(mBusinessType);
        });

        mTagView.setOnCustomTagClickListener(() -> startActivityForResult(
                new Intent(this, AddCustomTagActivity.class),
                REQ_CODE_TAG
        ));

        mMediaView.setDefaultMediaBackground(R.drawable.bg_upload_image_video);
        mMediaView.setImageSelectMaxNum(9);

        // The watcher must be attached before the phone is prefilled on the next line, so that
        // prefilling already decides whether the code row is shown.
        initVcodeView();

        mEtPhone.setText(MemberHelper.getMember().getPhone());

        mQuickCategoryView.setOnLabelClickListener((data, position, state) -> {
            // A quick label click makes that label the selected category by placing it in the
            // stash view, which is what getSelectedCategoryId reads.
            mCategoryStashView.setData(data);
        });
        mCategoryStashView.setAutoHide(true);
        // Tapping the stash view clears the selection and hands the old category id back to the
        // quick view through unStash; nothing else happens when nothing was selected.
        mCategoryStashView.setOnClickListener(v -> {
            ICategory lastData = mCategoryStashView.getData();
            mCategoryStashView.setData(null);
            if (lastData == null) {
                return;
            }
            mQuickCategoryView.unStash(lastData.getId());
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();

        mPresenter = new SecPublishPresenter(this);
        // The presenter starts in add mode (1) and is moved to edit mode (2) below only when an
        // edit id is present.
        mPresenter.setMode(mMode);

        // Runs before the detail query, so the reset of tags and category happens first and
        // setupData's values are not cleared later.
        switchBusinessType(mBusinessType);

        if (mEditId >= 0) {// 编辑
            mMode = 2;
            mPresenter.setMode(mMode);
            mPresenter.queryDetailForEdit(mEditId);
        } else {//添加模式，开启定位
            super.requestLocation(getLifecycle(), aMapLocation -> {
                // Once setupData has loaded a saved location, further location fixes are ignored.
                if (mLocationSets) {
                    return;
                }
                mLat = aMapLocation.getLatitude();
                mLng = aMapLocation.getLongitude();
                mCity = aMapLocation.getCity();

                mTvLocation.setText(aMapLocation.getAddress());
            });
        }
    }

    private void initVcodeView() {
        mEtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Members who do not need a code never get mNeedVCode set to true, and the code
                // row's visibility is left as it is.
                if (!MemberHelper.needVcodeWhenPublish()) {// 当前用户发布无需输入验证码
                    mNeedVCode = false;
                    return;
                }

                String phone = CommonExt.parsePhone(s.toString());
                // A phone that cannot be parsed counts as "", which never matches the member's
                // phone, so the code row is shown.
                phone = phone == null ? "" : phone;
                // The code is needed only when the entered number differs from the member's own;
                // the prefilled number therefore hides the row until the user edits it.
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

        mTvSendVcode.setOnClickListener(v -> {
            String phone = mEtPhone.getPhoneText().trim();
            // Nothing is sent for an empty number; after a send, VCodeHelper's callback calls
            // run() on the send button.
            if (!StrUtil.isNotEmpty(phone)) {
                return;
            }
            VCodeHelper.INSTANCE.send(phone, () -> mTvSendVcode.run());
        });
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the title back button come here, and the screen closes only
        // through the dialog's positive button; super is not called.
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
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:// 图片、视频选择结果回调
            case PictureConfig.REQUEST_CAMERA:
                ArrayList<LocalMedia> selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                // Chosen images or videos are uploaded first; uploadMediaSuccess later adds the
                // returned URLs to mMediaView.
                if (selectList.size() > 0) {
                    mPresenter.uploadMedia(selectList);
                }
                break;
            case REQ_CODE_TAG: {
                if (data == null) {
                    return;
                }
                String ct = data.getStringExtra(AddCustomTagActivity.CUSTOM_TAG);
                mTagView.addCustomTag(ct);
                break;
            }
            case REQ_CODE_LOCATION: {
                if (data == null) {
                    return;
                }
                ChooseLocationResult result = data.getParcelableExtra("result_data");
                // A missing location result clears the address text, but mLat, mLng and mCity keep
                // their earlier values.
                if (result == null) {
                    mTvLocation.setText("");
                    break;
                }
                mLat = result.getLatLng().latitude;
                mLng = result.getLatLng().longitude;
                mCity = result.getCity();
                mTvLocation.setText(result.getAddress());
                break;
            }

        }
    }

    /**
     * Fills the form from a loaded listing. The category is rebuilt from typeId and typeName (a
     * null name becomes "") and shown as selected in both category views.
     */
    private void setupData(SecDetail data) {
        if (data == null) {
            return;
        }
        SecCategory category = new SecCategory();
        category.setId(data.getTypeId());
        category.setName(data.getTypeName() == null ? "" : data.getTypeName());
        mCategoryStashView.setData(category);
        mQuickCategoryView.stash(category.getId());

        mTagView.setCheckedTagsSticky(data.getTags());
        mEtDesc.setText(data.getDescription());
        mEtPhone.setText(data.getContactNumber());
        // A null price leaves the field empty; otherwise it is shown with two decimals.
        mEtPrice.setText(data.getPrice() != null ? MyTools.keepTwoDecimals(data.getPrice().doubleValue()) : "");

        // Blocks the add-mode location callback from replacing the saved location.
        mLocationSets = true;
        mLat = data.getLat();
        mLng = data.getLng();
        mCity = data.getCityName();
        mTvLocation.setText(data.getLocation());

        List<LocalMedia> list = LocalRemoteMediaHelper.convertPictureBean(data.getPictures());
        mMediaView.addData(list);
    }

    /**
     * Tags and categories belong to one business type, so switching clears the checked tags and
     * the selected category and then asks the presenter for the new type's lists, which arrive in
     * quickCategorySuccess and getBusinessTagSuccess.
     */
    private void switchBusinessType(int businessType) {
        updateLayout(businessType);

        mTagView.clearChecked();
        mCategoryStashView.setData(null);
        mQuickCategoryView.unStashAll();

        mPresenter.quickCategory(businessType);
        mPresenter.getBusinessTag(businessType);
    }

    /**
     * Checks in a fixed order (category, description, phone, code, price) and stops at the first
     * failure with a toast, so only one problem is reported at a time.
     */
    private boolean validateParams() {
        long categoryId = getSelectedCategoryId();
        if (categoryId == -1) {
            ToastKit.make("请选择分类").show();
            return false;
        }
        if (StrUtil.isEmpty(mEtDesc.getText().toString().trim())) {
            ToastKit.make("请输入描述说明").show();
            return false;
        }
        if (StrUtil.isEmpty(mEtPhone.getText().toString().trim())) {
            ToastKit.make("请输入手机号").show();
            return false;
        }
        String vcode = mEtVcode.getText().toString().trim();
        // The code is required only while mNeedVCode is true, that is, when the entered phone
        // differs from the member's phone.
        if (mNeedVCode && StrUtil.isEmpty(vcode)) {
            ToastKit.make(R.string.input_vcode_please).show();
            return false;
        }
        // price is required for "for rent" (25) and "for sale" (26)
        if (mBusinessType == 25
                || mBusinessType == 26) {
            if (StrUtil.isEmpty(mEtPrice.getNumberText())) {
                ToastKit.make("请输入价格").show();
                return false;
            }
        }
        return true;
    }

    /**
     * Returns -1 when no category is selected, which validateParams treats as missing.
     */
    private long getSelectedCategoryId() {
        ICategory data = mCategoryStashView.getData();
        return data != null ? data.getId() : -1;
    }

    /**
     * Builds the submit request. Location fields are always sent, even if no location was ever
     * set. Price and pictures are sent only for types 25 and 26; type 27, for example, sends
     * neither. "id" is added only in edit mode and "captchaCode" only when a code is required.
     */
    private ApiParams getApiParams() {
        ApiParams params = new ApiParams();

        params.fluentPut("lat", mLat)
                .fluentPut("lng", mLng)
                .fluentPut("location", mTvLocation.getText().toString().trim())
                .fluentPut("cityName", mCity);

        params.fluentPut("classify", mBusinessType)
                .fluentPut("contactNumber", mEtPhone.getPhoneText().trim())
                .fluentPut("description", mEtDesc.getText().toString().trim())
                .fluentPut("tags", mTagView.getCheckedTags())
                .fluentPut("typeId", getSelectedCategoryId());

        if (mBusinessType == 25
                || mBusinessType == 26) {
            params.put("price", mEtPrice.getNumberText());
            params.fluentPut("pictures", LocalRemoteMediaHelper.convertRemoteMedia(mMediaView.getData()));
        }


        if (mEditId >= 0) {
            params.fluentPut("id", mEditId);
        }

        if (mNeedVCode) {
            params.put("captchaCode", mEtVcode.getText().toString().trim());
        }
        return params;
    }

    /**
     * Types 25 and 26 show media and price with their own label and hints, and 27 and 28 hide
     * both. Any other value leaves the layout unchanged, and 27 and 28 keep the last price label.
     */
    private void updateLayout(int businessType) {
        switch (businessType) {
            case 25:
                mMediaView.setVisibility(View.VISIBLE);
                mRlPrice.setVisibility(View.VISIBLE);
                mTvPriceLabel.setText(R.string.sec_market_rent_price_label);
                mEtPrice.setHint(R.string.sec_market_rent_price_hint);
                mEtDesc.setHint(R.string.sec_market_rent_publish_desc_hint);
                break;

            case 26:
                mMediaView.setVisibility(View.VISIBLE);
                mRlPrice.setVisibility(View.VISIBLE);
                mTvPriceLabel.setText(R.string.sec_market_sell_price_label);
                mEtPrice.setHint(R.string.sec_market_sell_price_hint);
                mEtDesc.setHint(R.string.sec_market_sell_publish_desc_hint);
                break;

            case 27:
            case 28:
                mMediaView.setVisibility(View.GONE);
                mRlPrice.setVisibility(View.GONE);
                mEtDesc.setHint(R.string.sec_market_need_rent_buy_publish_desc_hint);
                break;
        }
    }

    /**
     * Filled by the instance initializer below, which runs during construction, so the map is
     * ready before initData uses it.
     */
    private final SparseIntArray typeMap = new SparseIntArray();

    {
        // business type -> radio button id
        typeMap.put(25, R.id.rb_rent);
        typeMap.put(26, R.id.rb_sell);
        typeMap.put(27, R.id.rb_need_rent);
        typeMap.put(28, R.id.rb_buy);
    }

    /**
     * Opens the full category list with the current selection pre-checked. A chosen category
     * replaces the stashed quick label and becomes the selection; a null choice changes nothing.
     */
    @Click(R.id.iv_category_more)
    void onCategoryMoreClick() {
        ChooseSecCategoryBottomDialog dialog = new ChooseSecCategoryBottomDialog(this);
        dialog.setPreChecked(getSecCategory());
        dialog.setOnChooseResultListener(category -> {
            if (category != null) {
                mQuickCategoryView.unStashAll();
                mQuickCategoryView.stash(category.getId());
                mCategoryStashView.setData(category);
            }
        });

        // Sets the sheet to 400dp tall and destroys it on dismiss, so each click builds a new
        // dialog.
        new XPopup.Builder(this)
                .popupHeight(DisplayUtil.dp2px(400))
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }

    @Click(R.id.tv_location)
    void onLocationClick() {
        startActivityForResult(new Intent(this, ChooseLocationActivity.class), REQ_CODE_LOCATION);
    }

    @Click(R.id.btn_submit)
    void onSubmitClick() {
        if (!validateParams()) {
            return;
        }

        mPresenter.submit(getApiParams());
    }

    private SecCategory getSecCategory() {
        ICategory data = mCategoryStashView.getData();
        if (data == null) {
            return null;
        }
        SecCategory category = new SecCategory();
        category.setId(data.getId());
        category.setName(data.getName());
        return category;
    }

    /**
     * Returns false as soon as any permission in AsrConfig.PERMISSION is not granted, and true
     * when all are granted or the array is empty.
     */
    private boolean checkPermission() {
        String[] permission = AsrConfig.PERMISSION;
        if (permission.length > 0) {
            for (String str : permission) {
                if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Click(R.id.btn_asr)
    void onAsrBtnClick() {
        // Recognized text is appended to the existing description and the cursor moves to the end;
        // "abc" plus "def" gives "abcdef" with the selection at 6.
        showAsrDialog(text -> {
            text = mEtDesc.getText() + text;
            mEtDesc.setText(text);
            mEtDesc.setSelection(text.length());
        });
    }

    @Override
    public void quickCategorySuccess(List<BusinessQuickTag> list) {
        // Filled in reply to the request made by switchBusinessType.
        mQuickCategoryView.setLabels(list);
    }

    @Override
    public void quickCategoryFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void getBusinessTagSuccess(List<String> list) {
        // Replaces the choosable tags for the current business type.
        mTagView.setTags(list);
    }

    @Override
    public void getBusinessTagFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void uploadMediaSuccess(List<String> list) {
        // Uploaded URLs are turned into media entries and appended to what is already shown, which
        // getApiParams later sends as "pictures".
        List<LocalMedia> googMedias = LocalRemoteMediaHelper.convertUrl(list);
        mMediaView.addData(googMedias);
    }

    @Override
    public void uploadMediaFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void submitSuccess() {
        // Opens the market list on the published business type through "extra_type", then closes
        // this screen.
        ToastKit.make(R.string.publish_success).show();
        Intent intent = new Intent(this, SecondHandMarketActivity.class);
        intent.putExtra("extra_type", mBusinessType);
        startActivity(intent);
        finish();
    }

    @Override
    public void submitFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void queryDetailForEditSuccess(SecDetail data) {
        setupData(data);
    }

    @Override
    public void queryDetailForEditFailure(HttpException e) {
        // The form stays empty in edit mode, and submitting still sends the edit id.
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
