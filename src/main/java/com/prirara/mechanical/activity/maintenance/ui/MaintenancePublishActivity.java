/*
 * Builds a form for publishing or editing a maintenance post, and sends it through
 * MaintenancePublishPresenter, whose callbacks come back through the contract's View methods.
 * initData wires the views, fills the phone from the logged-in member, asks for the device
 * location, and then starts the dictionary, quick-category and (in edit mode) detail requests.
 * Machine types are kept in step between the quick category view and the stash view, with single
 * selection for post type 1 and multiple selection for type 2. On publish, validateParams gates
 * getApiParams, and the location, media and type pickers report back through onActivityResult.
 */
package com.prirara.mechanical.activity.maintenance.ui;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.RecyclerViewHelper;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ChooseLocationActivity;
import com.prirara.mechanical.activity.common.ChooseTypeActivity;
import com.prirara.mechanical.activity.maintenance.adapter.CategoryTagAdapter;
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail;
import com.prirara.mechanical.activity.maintenance.contract.MaintenancePublishContract;
import com.prirara.mechanical.activity.maintenance.presenter.MaintenancePublishPresenter;
import com.prirara.mechanical.asr.AsrConfig;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.bean.ChooseLocationResult;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.ext.CommonExt;
import com.prirara.mechanical.globalview.CompanyPublishMediaView;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.SimpleTextWatcher;
import com.prirara.mechanical.util.VCodeHelper;
import com.prirara.mechanical.util.business.MerchantTypeHelper;
import com.prirara.mechanical.widget.CategoryStashView;
import com.prirara.mechanical.widget.QuickCategoryView2;
import com.prirara.mechanical.widget.SendVcodeTextView;
import com.prirara.mechanical.widget.bean.ICategory;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.maintenance_activity_publish)
public class MaintenancePublishActivity extends BaseMvpActivity<MaintenancePublishPresenter>
        implements MaintenancePublishContract.View {

    /**
     * Request code for speech recognition; no code in this class reads it.
     */
    private static final int RC_ASR = 1002;

    /**
     * Request code for ChooseLocationActivity, matched in onActivityResult.
     */
    private static final int REQ_CODE_CHOOSE_LOCATION = 101;

    /**
     * Upper bound on description length used when appending recognized speech in onAsrBtnClick.
     */
    private static final int MAX_LENGTH = 200;

    /**
     * Created lazily by initCategoryTag, so it stays null until the dictionary or edit detail
     * arrives; validateParams checks for null before use.
     */
    private CategoryTagAdapter mCategoryTagAdapter;

    /**
     * City, latitude and longitude come from the location callback, the location picker or the
     * edit detail. Latitude and longitude both equal to 0 are treated as "no location yet".
     */
    private String mCity;

    private double mLat, mLng;

    /**
     * Any value of 0 or more switches initData into edit mode and is sent back as "id" on submit.
     */
    @Extra("edit_id")
    private long mEditId = -1;

    // 1：新建，2：编辑
    private int mMode = 1;

    @ViewById(R.id.head_view)
    HeadView mHeadView;

    @ViewById(R.id.et_desc)
    EditText mEtDesc;

    @ViewById(R.id.tv_location)
    TextView mTvLocation;

    @ViewById(R.id.et_phone)
    PhoneEditText mEtPhone;

    @ViewById(R.id.media_view)
    CompanyPublishMediaView mMediaView;

    @ViewById(R.id.quick_category)
    QuickCategoryView2 mQuickTypeView;

    @ViewById(R.id.rb_find_maintenance)
    RadioButton mRbFind;

    @ViewById(R.id.rb_provide_maintenance)
    RadioButton mRbProvide;

    @ViewById(R.id.sv_type)
    CategoryStashView mTypeStashView;

    @ViewById(R.id.rv_category_tag)
    RecyclerView mRvCategoryTag;
    //验证码布局
    @ViewById(R.id.rl_vcode)
    RelativeLayout mRlVcode;
    //分割线
    @ViewById(R.id.vcodeDivider)
    View mVcodeDivider;
    //验证码内容提示
    @ViewById(R.id.tvPhoneExplain)
    TextView mTvPhoneExplain;
    //验证码输入框
    @ViewById(R.id.et_vcode)
    EditText mEtVcode;
    //验证码按钮
    @ViewById(R.id.tv_send_vcode)
    SendVcodeTextView mTvSendVcode;

    /**
     * Guard that makes initCategoryTag run its setup only once, even though both queryDictSuccess
     * and setupData call it.
     */
    private boolean mCategoryTagInit = false;

    /**
     * 发布类别：1 寻求维修、2 提供维修，默认寻求维修
     */
    private int mPublishType = 1;

    /**
     * 是否需要验证码
     */
    private boolean mNeedVCode = true;

    /**
     * Order matters here: the vcode watcher is installed before the logged-in phone is set, so
     * that setText fires it and can hide the vcode row. Presenter requests are issued last, after
     * every view and listener is ready for their callbacks.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        //指明设置顶部标题
        mHeadView.setTitle(R.string.maintenance_publish_title);
        //指明返回按钮的点击功能
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        //初始化多媒体布局，设置背景以及最多可上传9张
        mMediaView.setDefaultMediaBackground(R.drawable.bg_upload_image_video);
        // The picker result for these images comes back as request code 188 in onActivityResult
        // and is uploaded before being shown.
        mMediaView.setImageSelectMaxNum(9);
        //更新每一个布局view的显示内容
        updateLayoutByType(mPublishType);
        // Runs before the radio listeners are attached, so checking the button here does not call
        // back into mOnCheckedChangeListener.
        updateClassifyButtonByType(mPublishType);
        //请求位置信息
        super.requestLocation(getLifecycle(), amapLocation -> {
            // Skip the automatic fix if a location is already set, so a picked location or one
            // loaded for editing is not overwritten when the fix arrives later.
            if (mLat != 0 || mLng != 0) {
                return;
            }
            mLat = amapLocation.getLatitude();
            mLng = amapLocation.getLongitude();
            mCity = amapLocation.getCity();
            mTvLocation.setText(amapLocation.getAddress());
        });
        //验证码布局
        initVcodeView();
        if (MemberHelper.isLogin()) {
            String phone = MemberHelper.getMember().getPhone();
            mEtPhone.setText(phone);
        }
        //两个单选按钮事件
        mRbFind.setOnCheckedChangeListener(mOnCheckedChangeListener);
        mRbProvide.setOnCheckedChangeListener(mOnCheckedChangeListener);
        //类别的点击事件
        mQuickTypeView.setOnLabelClickListener2(onQuickLabelClickListener);
        //最多暂存的机型数量
        mTypeStashView.setMaxSize(5);
        mTypeStashView.setOnItemRemovedListener(mOnStashRemovedListener);
        //创建presenter
        mPresenter = new MaintenancePublishPresenter(this);
        // Mode is passed before any request is sent, and passed again below if an edit id turns it
        // into edit mode.
        mPresenter.setMode(mMode);
        //向服务器请求字典资料
        mPresenter.queryDict(34);
        if (mEditId >= 0) {
            mMode = 2;
            mPresenter.setMode(mMode);
            //传入了编辑id，则查询详情进行编辑
            mPresenter.queryDetailForEdit(mEditId);
        }
        //请求快捷类型
        mPresenter.quickCategory(32);
    }

    /**
     * Shows or hides the verification code row each time the phone text changes, and sets
     * mNeedVCode, which validateParams and getApiParams both read.
     */
    private void initVcodeView() {
        mEtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the member needs no code for publishing, mNeedVCode is cleared and the
                // row's visibility is left unchanged.
                if (!MemberHelper.needVcodeWhenPublish()) {
                    mNeedVCode = false;
                    return;
                }

                String phone = CommonExt.parsePhone(s.toString());
                // Falls back to an empty string so the equals check below can run even when the
                // text does not parse as a phone.
                if (phone == null) phone = "";

                String loginedPhone = MemberHelper.requireMember().getPhone();
                // A code is required only when the contact phone differs from the logged-in
                // member's phone.
                if (phone.equals(loginedPhone)) {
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

        //发送验证码
        mTvSendVcode.setOnClickListener(view -> {
                    String phone = mEtPhone.getPhoneText().trim();
                    if (StrUtil.isNotEmpty(phone)) {
                        // Sends the code only for a non-empty phone. mTvSendVcode.run() is passed
                        // as the callback given to VCodeHelper.
                        VCodeHelper.INSTANCE.send(phone, () -> mTvSendVcode.run());
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any cancelled or failed picker result is ignored, so the current selections stay as they
        // were.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQ_CODE_CHOOSE_LOCATION:
                if (data == null) {
                    return;
                }
                //获得位置数据
                ChooseLocationResult result = data.getParcelableExtra("result_data");
                if (result == null) {
                    return;
                }
                // A picked location replaces the coordinates, city and address text together,
                // keeping them consistent for validateParams and getApiParams.
                mLat = result.getLatLng().latitude;
                mLng = result.getLatLng().longitude;
                mCity = result.getCity();
                mTvLocation.setText(result.getAddress());
                break;

            // 选择图片/视频
            case 188:
                // The selection is not shown straight away: the presenter uploads it, and
                // uploadMediaSuccess adds the returned URLs to the media view.
                ArrayList<LocalMedia> selectedMedia = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                if (selectedMedia.size() > 0) {
                    mPresenter.uploadMedia(selectedMedia);
                }
                break;

            // 选择机型
            case 1001:
                if (data != null) {
                    List<MerchantTypeChildBean> typeData = new ArrayList<>();
                    // The type picker returns a list under "multiTypeData" in provide mode (2) and
                    // a single bean under "typeData" otherwise, matching the isMultiChose flag
                    // sent by onChooseTypeClick.
                    if (mPublishType == 2) {
                        ArrayList<MerchantTypeChildBean> multiTypeData = data.getParcelableArrayListExtra("multiTypeData");
                        if (multiTypeData != null) typeData.addAll(multiTypeData);
                    } else {
                        MerchantTypeChildBean childBean = data.getParcelableExtra("typeData");
                        typeData.add(childBean);
                    }

                    // Both views are cleared first so that the picker result replaces the earlier
                    // selection rather than being merged with it.
                    mQuickTypeView.unStashAll();
                    mTypeStashView.clear();

                    if (CollUtil.isNotEmpty(typeData)) {
                        mQuickTypeView.stash(getTypeIds(typeData));
                        mTypeStashView.addData(typeData);
                    }
                }
                break;
        }
    }

    /**
     * Back, including the head view's back button, always asks for confirmation first. The screen
     * finishes only on the positive button.
     */
    @Override
    public void onBackPressed() {
        ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.publish_quit_warning));
        dialog.setOnPositiveListener(dialog1 -> {
            dialog1.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = (buttonView, isChecked) -> {
        // Switching radio buttons fires for both the unchecked and the newly checked button; only
        // the checked one is handled.
        if (!isChecked) {
            return;
        }

        int id = buttonView.getId();
        switch (id) {
            case R.id.rb_find_maintenance://寻求维修
                mPublishType = 1;
                break;
            case R.id.rb_provide_maintenance: //提供维修
                mPublishType = 2;
                break;
        }

        // Changing the type also clears all selected machine types, because updateLayoutByType
        // clears the stash.
        updateLayoutByType(mPublishType);
    };

    /**
     * Type 1 hides the tag list and uses single selection, and type 2 shows tags and uses multi
     * selection. Every call then clears the stashed and quick-selected types, whatever the type.
     */
    private void updateLayoutByType(int type) {
        if (type == 1) {//寻求维修
            mEtDesc.setHint(R.string.find_maintenance_desc_hint);
            mRvCategoryTag.setVisibility(View.GONE);
            mQuickTypeView.setMulti(false);
        } else if (type == 2) {//提供维修
            mEtDesc.setHint(R.string.provide_maintenance_desc_hint);
            mRvCategoryTag.setVisibility(View.VISIBLE);
            mQuickTypeView.setMulti(true);
        }
        mTypeStashView.clear();
        mQuickTypeView.unStashAll();
    }

    /**
     * When the listener is attached, setChecked on a button that was not checked fires
     * mOnCheckedChangeListener, which is how setupData gets mPublishType updated from the loaded
     * classify.
     */
    private void updateClassifyButtonByType(int type) {
        if (type == 1) {
            mRbFind.setChecked(true);
        } else if (type == 2) {
            mRbProvide.setChecked(true);
        }
    }

    /**
     * In find mode (1) each label click replaces the single stashed type. The result of addData is
     * returned to QuickCategoryView2.
     */
    private final QuickCategoryView2.OnLabelClickListener2 onQuickLabelClickListener = (child, index, isClickChild) -> {
        if (mPublishType == 1) {
            mTypeStashView.clear();
        }
        return mTypeStashView.addData(child);
    };

    /**
     * Removing a type from the stash view also unmarks it in the quick category view, so the two
     * stay in step.
     */
    private final CategoryStashView.OnItemRemovedListener mOnStashRemovedListener = data -> mQuickTypeView.unStash(data.getId());

    /**
     * Returns a new list, which is empty rather than null when nothing is stashed, built by
     * converting each stashed ICategory.
     */
    private ArrayList<MerchantTypeChildBean> getStashType() {
        ArrayList<MerchantTypeChildBean> typeData = new ArrayList<>();
        List<ICategory> data = mTypeStashView.getData();
        if (CollUtil.isEmpty(data)) {
            return typeData;
        }
        for (ICategory tmp : data) {
            typeData.add(MerchantTypeChildBean.from(tmp));
        }
        return typeData;
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast: description,
     * types, 11-character phone, code (only when needed), a non-zero location, then tags in
     * provide mode.
     */
    private boolean validateParams() {
        String desc = mEtDesc.getText().toString().trim();
        if (cn.hutool.core.util.StrUtil.isEmpty(desc)) {
            ToastKit.make("请输入维修描述").show();
            return false;
        }

        if (CollUtil.isEmpty(getStashType())) {
            ToastKit.make("请选择机型").show();
            return false;
        }

        String contactPhone = mEtPhone.getPhoneText().trim();
        if (cn.hutool.core.util.StrUtil.isEmpty(contactPhone) || contactPhone.length() != 11) {
            ToastKit.make(R.string.please_input_correct_phone).show();
            return false;
        }

        String verificationCode = mEtVcode.getText().toString().trim();
        if (mNeedVCode && cn.hutool.core.util.StrUtil.isEmpty(verificationCode)) {
            ToastKit.make(R.string.input_vcode_please).show();
            return false;
        }

        // A location of exactly 0,0 counts as not chosen, matching the check in the location
        // callback.
        if (mLat == 0 && mLng == 0) {
            ToastKit.make("请选择所在地址").show();
            return false;
        }

        if (mPublishType == 2 && (mCategoryTagAdapter == null || CollUtil.isEmpty(mCategoryTagAdapter.getCheckedIds()))) {
            ToastKit.make("请选择标签").show();
            return false;
        }

        return true;
    }

    /**
     * Assumes validateParams has passed. In provide mode the adapter is dereferenced without a
     * null check, which relies on the tag check done there.
     */
    private ApiParams getApiParams() {
        ApiParams params = new ApiParams()
                .fluentPut("classify", mPublishType)
                .fluentPut("contactNumber", mEtPhone.getPhoneText().trim())
                .fluentPut("description", mEtDesc.getText().toString().trim())
                .fluentPut("cityName", mCity)
                .fluentPut("lat", mLat)
                .fluentPut("lng", mLng)
                .fluentPut("location", mTvLocation.getText().toString().trim());

        // Only edit mode sends an id. A new post leaves the field out.
        if (mEditId >= 0) {
            params.fluentPut("id", mEditId);
        }

        List<MerchantTypeChildBean> typeData = getStashType();
        List<Long> typeId = new ArrayList<>();
        if (CollUtil.isNotEmpty(typeData)) {
            for (MerchantTypeChildBean bean : typeData) {
                typeId.add(bean.getId());
            }
        }
        // Always sent, even as an empty list.
        params.fluentPut("mechanicalTypeIds", typeId);

        if (CollUtil.isNotEmpty(mMediaView.getData())) {
            params.fluentPut("pictures", LocalRemoteMediaHelper.convertRemoteMedia(mMediaView.getData()));
        }

        // 只有提供维修才传这个参数
        if (mPublishType == 2) {
            List<Integer> tagIds = mCategoryTagAdapter.getCheckedIds();
            if (CollUtil.isNotEmpty(tagIds)) {
                params.put("tagIds", tagIds);
            }
        }

        if (mNeedVCode) {
            params.put("captchaCode", mEtVcode.getText().toString().trim());
        }
        return params;
    }

    /**
     * Fills the form from a loaded post. The radio button is checked first, which updates
     * mPublishType through the listener; for example classify 2 checks rb_provide, sets
     * mPublishType to 2, and the tag block below then runs.
     */
    private void setupData(MaintenanceDetail data) {
        if (data == null) {
            return;
        }

        updateClassifyButtonByType(data.getClassify());
        updateLayoutByType(data.getClassify());

        mEtDesc.setText(data.getDescription());
        mEtPhone.setText(data.getContactNumber());
        List<MerchantTypeChildBean> typeData = MerchantTypeHelper.joinMerchantType(data.getMechanicalTypeIds(), data.getMechanicalTypeNames());
        // The types are stashed after updateLayoutByType, because that call clears the stash.
        mTypeStashView.addData(typeData);
        mQuickTypeView.stash(getTypeIds(typeData));

        if (mPublishType == 2) {
            initCategoryTag();
            mCategoryTagAdapter.setPreCheckedId(data.getTagIds());
        }

        mLat = data.getLat();
        mLng = data.getLng();
        mCity = data.getCityName();
        mTvLocation.setText(data.getLocation());

        List<LocalMedia> pictures = LocalRemoteMediaHelper.convertPictureBean(data.getPictures());
        mMediaView.addData(pictures);
    }

    /**
     * Returns null instead of an empty list for empty input, so callers should not expect an empty
     * list.
     */
    private List<Long> getTypeIds(List<MerchantTypeChildBean> typeData) {
        if (CollUtil.isEmpty(typeData)) {
            return null;
        }

        List<Long> typeIds = new ArrayList<>();
        for (MerchantTypeChildBean data : typeData) {
            typeIds.add(data.getId());
        }
        return typeIds;
    }

    /**
     * Sets up the horizontal tag list once: it turns off item animation and uses a 13dp item
     * spacing.
     */
    private void initCategoryTag() {
        if (mCategoryTagInit) {
            return;
        }

        mCategoryTagInit = true;
        mRvCategoryTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCategoryTagAdapter = new CategoryTagAdapter();
        mCategoryTagAdapter.setEmptyViewEnable(false);
        mCategoryTagAdapter.setOnItemClickListener(new CategoryTagItemClickListener());
        mRvCategoryTag.setAdapter(mCategoryTagAdapter);
        RecyclerViewHelper.setItemAnimEnable(mRvCategoryTag, false);

        RecyclerViewLinearItemDecoration decor = new RecyclerViewLinearSpaceItemDecoration.Builder(this)
                .margin(DisplayUtil.dp2px(this, 13))
                .create();
        mRvCategoryTag.addItemDecoration(decor);
    }

    private class CategoryTagItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            DictionaryBean bean = (DictionaryBean) adapter.getItem(position);
            if (bean == null) {
                return;
            }

            // id 为 190 的标签固定选中，不可切换
            if (bean.getId() == 190) {
                return;
            }

            mCategoryTagAdapter.changeItemChecked(position);
        }
    }

    @Click(R.id.tv_choose_type)
    void onChooseTypeClick() {
        // Multi selection only in provide mode. The current stash is passed so the picker can open
        // with it, and the result comes back as request code 1001.
        boolean isMultiChose = mPublishType == 2;
        Intent intent = new Intent(this, ChooseTypeActivity.class);
        intent.putExtra("isMultiChose", isMultiChose);
        intent.putExtra("multiTypeData", getStashType());
        startActivityForResult(intent, 1001);
    }

    @Click(R.id.tv_location)
    void onLocationClick() { //位置信息
        // Sends the current coordinates and city, which may be 0 and null if no location is known
        // yet.
        Intent intent = new Intent(this, ChooseLocationActivity.class);
        intent.putExtra("extra_lat", mLat);
        intent.putExtra("extra_lng", mLng);
        intent.putExtra("extra_city", mCity);
        startActivityForResult(intent, REQ_CODE_CHOOSE_LOCATION);
    }

    @Click(R.id.btn_publish)
    void onPublishClick() { //发布维修
        // 发布前，先校验参数
        if (!validateParams()) return;
        // The presenter reports back through submitSuccess or submitFailure.
        mPresenter.submit(getApiParams());
    }

    /**
     * Returns false at the first AsrConfig permission not granted, and true when all are granted
     * or the list is empty.
     */
    private boolean checkPermission() {
        String[] asrPermissions = AsrConfig.PERMISSION;
        if (asrPermissions.length > 0) {
            for (String perm : asrPermissions) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Click(R.id.ivVoice)
    void onAsrBtnClick() {  //使用语音识别
        // Appends recognized text without going past MAX_LENGTH. For example, with 190 characters
        // present and 25 recognized, only the first 10 are appended, and the cursor then moves to
        // the end.
        showAsrDialog((text) -> {
            int descLength = mEtDesc.getText().toString().length();
            int remainLength = MAX_LENGTH - descLength;
            if (remainLength <= 0) {
                return;
            }
            String tmp = text.substring(0, Math.min(remainLength, text.length()));
            String originalDesc = mEtDesc.getText().toString();
            String newDesc = originalDesc + tmp;
            mEtDesc.setText(newDesc);
            mEtDesc.setSelection(newDesc.length());
        });
    }

    @Override
    public void submitSuccess() {  //提交成功的回调函数
        ToastKit.make(R.string.publish_success).show();
        Intent intent = new Intent(this, MaintenanceListActivity.class);
        intent.putExtra("currentPosition", 1);
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void submitFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void uploadMediaSuccess(List<String> urls) { //上传文件成功
        List<LocalMedia> loadMediaList = LocalRemoteMediaHelper.convertUrl(urls);
        mMediaView.addData(loadMediaList);
    }

    @Override
    public void uploadMediaFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void queryDetailForEditSuccess(MaintenanceDetail data) {
        setupData(data);
    }

    @Override
    public void queryDetailForEditFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void quickCategorySuccess(List<BusinessQuickTag> data) {
        mQuickTypeView.setLabels(data);
    }

    @Override
    public void quickCategoryFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void queryDictSuccess(List<DictionaryBean> data) {
        initCategoryTag();
        mCategoryTagAdapter.setNewData(data);
        List<Integer> ids = new ArrayList<>();
        // 默认选中的标签
        ids.add(190);
        mCategoryTagAdapter.setPreCheckedId(ids);
    }

    @Override
    public void queryDictFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
