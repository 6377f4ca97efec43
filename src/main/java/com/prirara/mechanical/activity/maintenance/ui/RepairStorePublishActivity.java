/*
 * Lets the user fill in and submit a repair store listing: name, description, contact phone with
 * an optional verification code, location, machine types, tags and media. initData wires the views
 * and then asks the presenter for a store to edit, for the tag dictionary and for the quick type
 * labels. The presenter answers through the Contract.View callbacks near the end of the class, and
 * those callbacks fill the form. Chosen machine types live in two views that mirror each other,
 * and the stash view is the one read for validation and for the request. Publishing runs
 * validateParams first and only then builds the ApiParams passed to the presenter's submit.
 */
package com.prirara.mechanical.activity.maintenance.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.prirara.mechanical.activity.maintenance.bean.RepairStoreDetail;
import com.prirara.mechanical.activity.maintenance.contract.RepairStorePublishContract;
import com.prirara.mechanical.activity.maintenance.presenter.RepairStorePublishPresenter;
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
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * Form state is split between the bound views and the fields below; a non-null mData marks edit
 * mode, which adds the store id to the request.
 */
@EActivity(R.layout.parts_repair_activity_publish)
public class RepairStorePublishActivity extends BaseMvpActivity<RepairStorePublishPresenter> implements RepairStorePublishContract.View {

    /**
     * Request code for the location chooser; its result sets latitude, longitude, city and the
     * address text in onActivityResult.
     */
    private static final int REQ_CODE_CHOOSE_LOCATION = 101;

    /**
     * Image limit handed to the media view in initData.
     */
    public static final int MAX_PICS = 9;

    @ViewById(R.id.head_view)
    HeadView mHeadView;
    @ViewById(R.id.tv_location)
    TextView mTvLocation;
    /**
     * 店铺名称
     */
    @ViewById(R.id.et_name)
    EditText mEtName;
    /**
     * 店铺描述
     */
    @ViewById(R.id.et_desc)
    EditText mEtDesc;
    /**
     * 联系电话
     */
    @ViewById(R.id.et_phone)
    PhoneEditText mEtPhone;
    /**
     * 验证码
     */
    @ViewById(R.id.et_vcode)
    EditText mEtVcode;
    @ViewById(R.id.tv_send_vcode)
    SendVcodeTextView mTvSendVcode;
    /**
     * 上传媒体
     */
    @ViewById(R.id.media_view)
    CompanyPublishMediaView mMediaView;

    /**
     * Multi-select quick type labels; the ids marked here are kept in step with the stash view by
     * the two listeners declared further down.
     */
    @ViewById(R.id.quick_category)
    QuickCategoryView2 mQuickTypeView;
    /**
     * Holds the chosen machine types, capped at five in initData; getStashType reads the selection
     * from here.
     */
    @ViewById(R.id.sv_type)
    CategoryStashView mTypeStashView;

    @ViewById(R.id.rv_category_tag)
    RecyclerView mRvCategoryTag;

    /**
     * The code row, its divider and the explanation text are shown or hidden together by the phone
     * watcher in initVcodeView.
     */
    @ViewById(R.id.rl_vcode)
    RelativeLayout mRlVcode;
    @ViewById(R.id.vcodeDivider)
    View mVcodeDivider;
    @ViewById(R.id.tvPhoneExplain)
    TextView mTvPhoneExplain;

    /**
     * Description length cap, applied only when appending speech input in onAsrBtnClick.
     */
    private static final int MAX_LENGTH = 200;

    private static final int RC_ASR = 1002;

    /**
     * Position sent with the request. It is filled by the current-location callback, by the
     * location chooser result or by the store being edited.
     */
    private String mCity;
    private double mLat;
    private double mLng;
    /**
     * Starts true so a code is demanded until the phone watcher decides otherwise; it also decides
     * whether captchaCode is sent.
     */
    private boolean mNeedVCode = true;
    /**
     * Store loaded for editing; stays null when publishing a new store.
     */
    private RepairStoreDetail mData;

    private CategoryTagAdapter mCategoryTagAdapter;
    /**
     * Guards initCategoryTag so the adapter is built once, even though both the detail callback
     * and the dictionary callback call it.
     */
    private boolean mCategoryTagInit = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.parts_repair_publish_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        mMediaView.setDefaultMediaBackground(R.drawable.bg_upload_image_video);
        mMediaView.setImageSelectMaxNum(MAX_PICS);

        // Fills in the current position as a default, unless the store being edited or the location
        // chooser has already set one. A later result from the location chooser overwrites it.
        requestLocation(getLifecycle(),aMapLocation -> {
            if (mData != null || mLat != 0 || mLng != 0) {
                return;
            }
            mLat = aMapLocation.getLatitude();
            mLng = aMapLocation.getLongitude();
            mCity = aMapLocation.getCity();
            mTvLocation.setText(aMapLocation.getAddress());
        });

        mQuickTypeView.setMulti(true);
        mQuickTypeView.setOnLabelClickListener2(onQuickLabelClickListener);
        mTypeStashView.setMaxSize(5);
        mTypeStashView.setOnItemRemovedListener(mOnStashRemovedListener);

        // The watcher is attached before the phone is prefilled, so the setText call on the
        // logged-in member's number runs it at once.
        initVcodeView();
        if (MemberHelper.isLogin()) {
            String phone = MemberHelper.getMember().getPhone();
            mEtPhone.setText(phone);
        }

        // The presenter is created only after the views are wired, because its callbacks write
        // into them; nothing here orders the replies of the three queries.
        mPresenter = new RepairStorePublishPresenter(this);
        mPresenter.queryDetailForEdit();
        mPresenter.queryDict(34);
        mPresenter.quickCategory(39);
    }

    private void initVcodeView() {
        mEtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When no code is needed for publishing, the flag is cleared and the code rows
                // keep whatever visibility they already had.
                if (!MemberHelper.needVcodeWhenPublish()) {
                    mNeedVCode = false;
                    return;
                }
                // A null parse result becomes empty so the equals call can't throw; an empty or
                // unparsable number then matches only if the member's phone is empty too.
                String parsePhone = CommonExt.parsePhone(s.toString());
                if (parsePhone == null) {
                    parsePhone = "";
                }
                if ( parsePhone.equals( MemberHelper.requireMember().getPhone())) {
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
        // A code is sent only for a non-empty phone, and the send view's run() is handed to
        // VCodeHelper as its callback.
        mTvSendVcode.setOnClickListener(v -> {
            String phone = mEtPhone.getPhoneText().trim();
            if (StrUtil.isNotEmpty(phone)) {
                VCodeHelper.INSTANCE.send(phone, () -> mTvSendVcode.run());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs RESULT_OK, so cancelled pickers leave the form unchanged.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case REQ_CODE_CHOOSE_LOCATION: {
                if (data == null) {
                    return;
                }
                // This replaces any earlier position, including the one from the current-location
                // callback; because mLat or mLng is then set, that callback skips if it fires
                // later.
                ChooseLocationResult result = data.getParcelableExtra("result_data");
                if (result == null) {
                    return;
                }
                mLat = result.getLatLng().latitude;
                mLng = result.getLatLng().longitude;
                mCity = result.getCity();
                mTvLocation.setText(result.getAddress());
                break;
            }
            // 图片/视频选择
            case 188: {
                // Selected media go to the presenter for upload and appear in the media view only
                // once uploadMediaSuccess delivers their URLs.
                ArrayList<LocalMedia> result = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                if (result.size() > 0) {
                    mPresenter.uploadMedia(result);
                }
                break;
            }
            // 机型选择
            case 1001: {
                if (data == null) {
                    return;
                }
                // The chooser returns the whole selection, so both type views are cleared and
                // rebuilt from it; a missing or empty list leaves no types chosen.
                ArrayList<MerchantTypeChildBean> typeResultData = new ArrayList<>();
                ArrayList<MerchantTypeChildBean> tempData = data.getParcelableArrayListExtra("multiTypeData");
                if (tempData != null) {
                    typeResultData.addAll(tempData);
                }
                mQuickTypeView.unStashAll();
                mTypeStashView.clear();
                if (CollUtil.isNotEmpty(typeResultData)) {
                    mQuickTypeView.stash(getTypeIds(typeResultData));
                    mTypeStashView.addData(typeResultData);
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation and finishes only from the dialog's positive button;
        // the header back button routes here too.
        ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.publish_quit_warning));
        dialog.setOnPositiveListener(dialog1 -> {
            dialog1.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Removing a type from the stash view unmarks the same id in the quick label view, so the two
     * stay in step.
     */
    private final CategoryStashView.OnItemRemovedListener mOnStashRemovedListener = item -> mQuickTypeView.unStash(item.getId());

    /**
     * A click on a quick label adds that label's item to the stash view.
     */
    private final QuickCategoryView2.OnLabelClickListener2 onQuickLabelClickListener = (item, position, checked) -> mTypeStashView.addData(item);

    /**
     * Maps types to their ids, returning null rather than an empty list for null or empty input.
     */
    private List<Long> getTypeIds(List<MerchantTypeChildBean> typeData) {
        if (CollUtil.isEmpty(typeData)) {
            return null;
        }
        List<Long> ret = new ArrayList<>();
        for (MerchantTypeChildBean item : typeData) {
            ret.add(item.getId());
        }
        return ret;
    }

    /**
     * Converts the stash view's items to MerchantTypeChildBean and never returns null; an empty
     * selection gives an empty list. It feeds validation, the request and the chooser's
     * preselection.
     */
    private ArrayList<MerchantTypeChildBean> getStashType() {
        ArrayList<MerchantTypeChildBean> stashTypeList = new ArrayList<>();
        List<ICategory> list = mTypeStashView.getData();
        if (CollUtil.isEmpty(list)) {
            return stashTypeList;
        }
        for (ICategory bean : list) {
            stashTypeList.add(MerchantTypeChildBean.from(bean));
        }
        return stashTypeList;
    }

    /**
     * 校验表单输入
     */
    private boolean validateParams() {
        // Checks run in form order and stop at the first failure, each showing one toast, so only
        // the first problem is reported.
        if (cn.hutool.core.util.StrUtil.isEmpty(mEtName.getText().toString().trim())) {
            ToastKit.make("请输入店铺名称").show();
            return false;
        }
        if (cn.hutool.core.util.StrUtil.isEmpty(mEtDesc.getText().toString().trim())) {
            ToastKit.make("请输入主营产品").show();
            return false;
        }
        if (CollUtil.isEmpty(getStashType())) {
            ToastKit.make("请选择机型").show();
            return false;
        }
        String phone = mEtPhone.getPhoneText().trim();
        if (cn.hutool.core.util.StrUtil.isEmpty(phone)) {
            ToastKit.make(R.string.please_input_correct_phone).show();
            return false;
        }
        // The trimmed phone must be exactly 11 characters; a 10-digit number passes the empty
        // check but fails here.
        if (phone.length() != 11) {
            ToastKit.make(R.string.please_input_correct_phone).show();
            return false;
        }
        String vcode = mEtVcode.getText().toString().trim();
        // The code is required only while the phone watcher keeps mNeedVCode set.
        if (mNeedVCode && cn.hutool.core.util.StrUtil.isEmpty(vcode)) {
            ToastKit.make(R.string.input_vcode_please).show();
            return false;
        }
        // Location is checked by its address text alone, not by the latitude and longitude fields.
        if (cn.hutool.core.util.StrUtil.isEmpty(mTvLocation.getText().toString().trim())) {
            ToastKit.make("请选择所在地址").show();
            return false;
        }

        // A null adapter means neither the detail reply nor the dictionary reply has arrived;
        // passing this check also lets getApiParams read the adapter.
        if (mCategoryTagAdapter == null || CollUtil.isEmpty(mCategoryTagAdapter.getCheckedIds())) {
            ToastKit.make("请选择标签").show();
            return false;
        }
        return true;
    }

    /**
     * Expects validateParams to have returned true, since it reads mCategoryTagAdapter without a
     * null check.
     */
    private ApiParams getApiParams() {
        ApiParams apiParams = new ApiParams()
                .fluentPut("contactNumber", mEtPhone.getPhoneText().trim())
                .fluentPut("description", mEtDesc.getText().toString().trim())
                .fluentPut("cityName", mCity) // 城市名
                .fluentPut("lat", mLat)
                .fluentPut("lng", mLng)
                .fluentPut("storeName", mEtName.getText().toString().trim()) //店铺名称
                .fluentPut("location", mTvLocation.getText().toString().trim()); // 详细地址
        // The id is what makes the request an edit of the loaded store.
        if (null != mData) {
            apiParams.fluentPut("id", mData.getId()); // 店铺id
        }
        // captchaCode is left out entirely when no code is needed.
        if (mNeedVCode) {
            apiParams.put("captchaCode", mEtVcode.getText().toString().trim()); //验证码
        }

        // 机型
        ArrayList<MerchantTypeChildBean> stashTypeList = getStashType();
        // mechanicalTypeIds is always sent, as an empty list if no types are stashed, while
        // pictures and tagIds below are added only when non-empty.
        List<Long> typeIdList = new ArrayList<>();
        if (CollUtil.isNotEmpty(stashTypeList)) {
            for (MerchantTypeChildBean bean : stashTypeList) {
                typeIdList.add(bean.getId());
            }
        }
        apiParams.fluentPut("mechanicalTypeIds", typeIdList);

        // 图片
        if (CollUtil.isNotEmpty(mMediaView.getData())) {
            apiParams.fluentPut("pictures", LocalRemoteMediaHelper.convertRemoteMedia(mMediaView.getData()));
        }

        // 标签
        List<Integer> tagIdList = mCategoryTagAdapter.getCheckedIds();
        if (CollUtil.isNotEmpty(tagIdList)) {
            apiParams.put("tagIds", tagIdList);
        }
        return apiParams;
    }


    /**
     * Fills the form from a loaded store; setting the phone text runs the watcher again, so the
     * code rows follow the store's number.
     */
    private void setupData(RepairStoreDetail data) {
        if (data == null) {
            return;
        }
        mEtName.setText(data.getStoreName());
        mEtDesc.setText(data.getDescription());
        mEtPhone.setText(data.getContactNumber());

        // === 机型 start
        {
            // Ids and names arrive as separate lists and are joined into beans, and both type
            // views are updated from the result so they agree.
            List<MerchantTypeChildBean> typeChildBeanList = MerchantTypeHelper.joinMerchantType(
                    data.getMechanicalTypeIds(), data.getMechanicalTypeNames());
            mTypeStashView.addData(typeChildBeanList);
            mQuickTypeView.stash(getTypeIds(typeChildBeanList));
        }
        // === 机型 end

        // === 标签 start
        initCategoryTag();
        // initCategoryTag may create the adapter here if the dictionary reply hasn't arrived yet,
        // so the store's tag ids have somewhere to go.
        mCategoryTagAdapter.setPreCheckedId(data.getTagIds());
        // === 标签 end

        // 地址
        mLat = data.getLat();
        // These overwrite any position from the current-location callback; because mData is
        // assigned before this method runs, that callback also skips if it fires later.
        mLng = data.getLng();
        mCity = data.getCityName();
        mTvLocation.setText(data.getLocation());

        // 图片内容
        mMediaView.addData(LocalRemoteMediaHelper.convertPictureBean(data.getPictures()));
    }


    @Click(R.id.type_layout)
    void onChooseTypeClick() {
        // The current selection is passed so the chooser opens with it, and the reply comes back
        // under the same extra key with request code 1001.
        Intent intent = new Intent(this, ChooseTypeActivity.class);
        intent.putExtra("isMultiChose", true);
        intent.putExtra("multiTypeData", getStashType());
        startActivityForResult(intent, 1001);
    }


    @Click(R.id.location_layout)
    void onLocationClick() {
        Intent intent = new Intent(this, ChooseLocationActivity.class);
        // The current position is handed over, with zeros if none has been set yet.
        intent.putExtra("extra_lat", mLat);
        intent.putExtra("extra_lng", mLng);
        intent.putExtra("extra_city", mCity);
        startActivityForResult(intent, REQ_CODE_CHOOSE_LOCATION);
    }

    @Click(R.id.tv_publish)
    void onPublishClick() {
        // Nothing is sent unless every check passes, which getApiParams relies on.
        if (!validateParams()) {
            return;
        }
        mPresenter.submit(getApiParams());
    }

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
        RecyclerViewLinearItemDecoration decoration = new RecyclerViewLinearSpaceItemDecoration.Builder(this)
                .margin(DisplayUtil.dp2px(this, 13))
                .create();
        mRvCategoryTag.addItemDecoration(decoration);
    }


    private boolean checkPermission() {
        // Returns false at the first permission that isn't granted; an empty permission list
        // counts as granted.
        if (AsrConfig.PERMISSION.length > 0) {
            for (String permission : AsrConfig.PERMISSION) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    // 有权限未授予
                    return false;
                }
            }
        }
        return true;
    }

    @Click(R.id.btn_asr)
    void onAsrBtnClick() {
        showAsrDialog(text -> {
            // Appends recognized text only up to the room left under MAX_LENGTH. With 190
            // characters already and 15 recognized, diff is 10, so only the first 10 are added,
            // reaching 200. At 200 or more, nothing is added.
            int diffLength = MAX_LENGTH - mEtDesc.getText().toString().length();
            if (diffLength <= 0) {
                return;
            }
            // text 长度不应该超过 diff
            text = text.substring(0, Math.min(diffLength, text.length()));
            String newText = mEtDesc.getText() + text;
            mEtDesc.setText(newText);
            // Puts the cursor at the end of the appended text.
            mEtDesc.setSelection(newText.length());
        });
    }

    @Override
    public void submitSuccess() {
        ToastKit.make(R.string.publish_success).show();
        // On success the list screen opens at position 0, RESULT_OK goes back to the caller and
        // this screen closes.
        Intent intent = new Intent(this, MaintenanceListActivity.class);
        intent.putExtra("currentPosition", 0);
        startActivity(intent);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void submitFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void uploadMediaSuccess(List<String> list) {
        // Uploaded URLs are wrapped as LocalMedia so the media view shows them next to existing
        // pictures.
        List<LocalMedia> data = LocalRemoteMediaHelper.convertUrl(list);
        mMediaView.addData(data);
    }

    @Override
    public void uploadMediaFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void queryDetailForEditSuccess(RepairStoreDetail data) {
        // mData is stored before setupData so the location callback and getApiParams see edit
        // mode.
        mData = data;
        setupData(data);
    }

    @Override
    public void queryDetailForEditFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        // Without the detail the screen closes.
        finish();
    }

    @Override
    public void quickCategorySuccess(List<BusinessQuickTag> list) {
        mQuickTypeView.setLabels(list);
    }

    @Override
    public void quickCategoryFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void queryDictSuccess(List<DictionaryBean> dictList) {
        // Creates the adapter if setupData hasn't already; the dictionary list becomes the
        // adapter's data and tag id 189 is always pre-checked.
        initCategoryTag();
        mCategoryTagAdapter.setNewData(dictList);
        List<Integer> preCheckedIdList = new ArrayList<>();
        preCheckedIdList.add(189);
        mCategoryTagAdapter.setPreCheckedId(preCheckedIdList);
    }

    @Override
    public void queryDictFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    /**
     * Toggles a tag's checked state on click, except tag 189, which stays as pre-checked in
     * queryDictSuccess.
     */
    private class CategoryTagItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // A null item means the position has no data, and the click is ignored.
            DictionaryBean item = (DictionaryBean) adapter.getItem(position);
            if (item == null) {
                return;
            }
            // 该标签默认选中，不可切换
            if (item.getId() == 189) {
                return;
            }
            mCategoryTagAdapter.changeItemChecked(position);
        }
    }
}
