/*
 * Collects the publisher's basic profile: name, birthday, phone, gender, work status, avatar and
 * nationality. Defaults come from the logged-in member, and the host's setupData may overwrite
 * them with an existing card. Name and phone edits, birthday picks and setupData revalidate
 * silently and report 15 or 0 under key 1 to the host's progress listener. The host calls
 * validateParams and setupParams before publishing to check the fields and copy them into
 * ApiParams. The nationality list is fetched at start. If the picker is opened before the list
 * arrives, a flag defers opening until the list is loaded.
 */
package com.prirara.mechanical.job.findjob.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.LocalMediaHelper;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.shenzhou.GlideEngine;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.job.common.bean.NationalityBean;
import com.prirara.mechanical.job.findjob.bean.FindJobCard;
import com.prirara.mechanical.job.findjob.contract.FindJobBasicInfoContract;
import com.prirara.mechanical.job.findjob.presenter.FindJobBasicInfoPresenter;
import com.prirara.mechanical.job.interf.InfoProgressListener;
import com.prirara.mechanical.job.util.GlideLoader;
import com.prirara.mechanical.job.util.JobMediaUtil;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.findjob_fragment_basic_info)
public class FindjobBasicInfoFragment extends BaseMvpFragment<FindJobBasicInfoPresenter> implements FindJobBasicInfoContract.View  {
    @ViewById(R.id.iv_avatar)
    ImageView mIvAvatar;

    @ViewById(R.id.et_name)
    EditText mEtName;

    @ViewById(R.id.tv_age)
    TextView mTvAge;

    @ViewById(R.id.et_phone)
    EditText mEtPhone;

    @ViewById(R.id.rb_male)
    RadioButton mRbMale;

    @ViewById(R.id.rb_female)
    RadioButton mRbFemale;

    @ViewById(R.id.rb_looking)
    RadioButton mRbLooking;

    @ViewById(R.id.rb_found)
    RadioButton mRbFound;

    @ViewById(R.id.tv_nation)
    TextView mTvNation;

    /**
     * Name placeholders; onGenderChanged swaps one for the other while the name field still holds
     * exactly the opposite one.
     */
    private final String mGentlemenStr = "\u5148\u751f";
    private final String mWomanStr = "\u5973\u58eb";

    private InfoProgressListener mInfoProgressListener;
    private String mAvatarUrl;
    private long mBirthday;
    /**
     * Gender 1 is set by the male button and 2 by the female button. It stays -1 only until
     * initData sets 1.
     */
    private int mGender = -1;
    /**
     * Work status 1 is "looking" and 2 is "found"; initData starts it at 1.
     */
    private int mWorkStatus = -1;
    /**
     * Values of 0 or below are treated as no nationality and are left out of setupParams.
     */
    private int mNationId = -1;    // 民族ID
    private String mNationName = "";  // 民族名称
    /**
     * Stays null until a query succeeds; showNationDialog treats null as "not loaded yet".
     */
    private List<NationalityBean> mNationData;
    /**
     * Set when the picker was requested before the list arrived, and cleared once the dialog is
     * opened from queryNationsSuccess.
     */
    private boolean mShowNationDialogNow = false;

    private FindJobBasicInfoContract.Presenter mPresenter;


    @Override
    protected void initData() {
        // The placeholder name and gender 1 are set together so they match the male choice. The
        // phone is prefilled only if a member is available.
        mEtName.setText(mGentlemenStr);
        MemberBean member = MemberHelper.getMember();
        if (member != null) {
            mEtPhone.setText(member.getPhone());
        }
        mGender = 1;
        mWorkStatus = 1;
        butterKnifeCompat();

        mPresenter = new FindJobBasicInfoPresenter(this);
        // Preloads the list so the nationality picker can usually open without waiting.
        mPresenter.queryNations(false);
    }

    private void butterKnifeCompat() {
        mEtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                notifyProgressChanged();
            }
        });
        mEtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                notifyProgressChanged();
            }
        });
        // Gender and work status changes do not report progress, because validateParams does not
        // check them.
        mRbMale.setOnCheckedChangeListener(this::onGenderChanged);
        mRbFemale.setOnCheckedChangeListener(this::onGenderChanged);
        mRbLooking.setOnCheckedChangeListener(this::onWorkStatusChanged);
        mRbFound.setOnCheckedChangeListener(this::onWorkStatusChanged);
        mTvNation.setOnClickListener(this::onNationClick);
    }

    private void notifyProgressChanged() {
        if (mInfoProgressListener == null) {
            return;
        }
        // Silent validation with no toast. For example, a name, a chosen birthday and an
        // 11-character phone give 15, while a 10-character phone gives 0.
        boolean check = validateParams(false);
        mInfoProgressListener.notifyProgressChanged(1, check ? 15 : 0);
    }

    public void setInfoProgressListener(InfoProgressListener listener) {
        this.mInfoProgressListener = listener;
    }

    private void onNationClick(View view) {
        showNationDialog();
    }

    @Click(R.id.rl_avatar)
    void onAvatarClick() {
        // Skips the picker when the fragment has no FragmentManager, as happens when it is not
        // attached.
        if (getFragmentManager() == null) {
            return;
        }
        // Single, compressed image selection. The result comes back to onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .maxSelectNum(1)
                .minimumCompressSize(1000)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts both camera and gallery request codes. Only the first selected item is uploaded,
        // and the URL is stored in uploadAvatarSuccess.
        if (resultCode == Activity.RESULT_OK && (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST)) {
            ArrayList<LocalMedia> localMedia = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
            if (localMedia.size() > 0) {
                mPresenter.uploadAvatar(LocalMediaHelper.getPathVisible(localMedia.get(0)));
            }
        }
    }

    private void onGenderChanged(CompoundButton btn, boolean checked) {
        // The button that becomes unchecked also fires; ignoring it means only the newly checked
        // button updates the state.
        if (!checked) {
            return;
        }
        String name = mEtName.getText().toString().trim();
        switch (btn.getId()) {
            case R.id.rb_male:
                mGender = 1;
                // Only swaps an exact placeholder, so a name the user typed is kept.
                if (mWomanStr.equals(name)) {
                    mEtName.setText(mGentlemenStr);
                }
                break;
            case R.id.rb_female:
                mGender = 2;
                if (mGentlemenStr.equals(name)) {
                    mEtName.setText(mWomanStr);
                }
                break;
            default:
                break;
        }
    }

    private void onWorkStatusChanged(CompoundButton btn, boolean checked) {
        if (!checked) {
            return;
        }
        switch (btn.getId()) {
            case R.id.rb_found:
                mWorkStatus = 2;
                break;
            case R.id.rb_looking:
                mWorkStatus = 1;
                break;
            default:
                break;
        }
    }


    @Click(R.id.ll_birthday)
    void onBirthdayClick() {
        showBirthdayDialog();
    }

    /**
     * Checks run in a fixed order: name, birthday, phone present, phone length. The first failure
     * returns, so at most one toast is shown. Gender, work status, avatar and nationality are not
     * checked.
     */
    public boolean validateParams(boolean isNeedToast) {
        String userName = mEtName.getText().toString().trim();
        if (StrUtil.isEmpty(userName)) {
            if (isNeedToast) {
                ToastKit.make(getString(R.string.basic_info_name_hint)).show();
            }
            return false;
        }

        if (mBirthday <= 0) {
            if (isNeedToast) {
                ToastKit.make(getString(R.string.basic_info_birthday_hint)).show();
            }
            return false;
        }

        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            if (isNeedToast) {
                ToastKit.make(getString(R.string.basic_info_phone_hint)).show();
            }
            return false;
        }

        // Only the length is checked. For example, "1380013800" has 10 characters and is rejected,
        // while any 11 characters pass.
        if (phone.length() != 11) {
            if (isNeedToast) {
                ToastKit.make(getString(R.string.basic_info_phone_error)).show();
            }
            return false;
        }

        return true;
    }

    public void setupData(FindJobCard card) {
        if (card == null) {
            return;
        }

        // The URL is stored as given; the circle loader falls back to the default avatar drawable.
        mAvatarUrl = card.getAvatar();
        GlideLoader.getInstance().showImageCircle(getContext(), JobMediaUtil.safeUrl(card.getAvatar()), R.drawable.default_avatar_round, mIvAvatar);

        if (StrUtil.isNotEmpty(card.getRealname())) {
            mEtName.setText(card.getRealname());
        }

        // Any gender other than 2 selects male. The name is set above first, so the check listener
        // sees it. A card with an empty name and gender 2 therefore turns the placeholder name
        // into mWomanStr.
        if (card.getGender() == 2) {
            mRbFemale.setChecked(true);
        } else {
            mRbMale.setChecked(true);
        }

        mBirthday = card.getBirthday();
        if (mBirthday > 0) {
            Date date = new Date(mBirthday);
            mTvAge.setText(DateUtil.format(date, "yyyy-MM"));
        } else {
            // A negative birthday becomes 0, so validateParams fails until the user picks a date.
            mBirthday = 0;
            mTvAge.setText("");
        }

        // Statuses other than 1 or 2 keep the previous selection.
        int workStatus = card.getWorkStatus();
        if (workStatus == 2) {
            mRbFound.setChecked(true);
            mWorkStatus = workStatus;
        } else if (workStatus == 1) {
            mRbLooking.setChecked(true);
            mWorkStatus = workStatus;
        }

        if (StrUtil.isNotEmpty(card.getPhone())) {
            mEtPhone.setText(card.getPhone());
        }

        // Nationality is taken from the card even when absent; a null name shows as an empty
        // label.
        mNationId = card.getNationalityId();
        mNationName = StrUtil.nullToEmpty(card.getNationalityName());
        mTvNation.setText(mNationName);

        notifyProgressChanged();
    }

    public void setupParams(ApiParams params) {
        if (params == null) {
            return;
        }
        // Revalidates with toasts. On failure the params are left untouched, and the host still
        // receives a non-null params object.
        if (!validateParams(true)) {
            return;
        }
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();

        params.fluentPut("userName", name)
                .fluentPut("phone", phone)
                .fluentPut("avatar", mAvatarUrl)
                .fluentPut("gender", mGender)
                .fluentPut("birthday", mBirthday)
                .fluentPut("workStatus", mWorkStatus);

        if (mNationId > 0) {
            params.put("nationalityId", mNationId);
        }
    }

    /**
     * 显示生日
     */
    private void showBirthdayDialog() {
        // The selectable range runs from 100 years ago to 18 years ago. The dial starts at the
        // 18-year limit unless a birthday is already stored.
        Date nowDate = new Date();
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.setTime(nowDate);
        maxCalendar.add(Calendar.YEAR, -18);

        Calendar minCalendar = Calendar.getInstance();
        minCalendar.setTime(nowDate);
        minCalendar.add(Calendar.YEAR, -100);

        Calendar selectedCalendar = (Calendar) maxCalendar.clone();
        if (mBirthday > 0) {
            try {
                selectedCalendar.setTime(new Date(mBirthday));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // The type flags show only year and month. The stored value is the millisecond time of the
        // returned Date.
        TimePickerView pickerView = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            if (date == null) {
                return;
            }
            mBirthday = date.getTime();
            mTvAge.setText(DateUtil.format(date, "yyyy-MM"));

            notifyProgressChanged();

        }).setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText(getResources().getString(R.string.base_info_choose_date))
                .setTitleColor(getResources().getColor(R.color.sz_text_primary))
                .setCancelColor(getResources().getColor(R.color.sz_text_secondary))
                .setSubmitColor(getResources().getColor(R.color.sz_primary))
                .setTextColorCenter(getResources().getColor(R.color.sz_primary))
                .setDividerColor(getResources().getColor(R.color.sz_whitegray))
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(3f)//行间距
                .setContentTextSize(18)//字号
                .setItemVisibleCount(5)
                .setRangDate(minCalendar, maxCalendar)
                .setDate(selectedCalendar)
                .isDialog(true)// 是否显示为对话框样式
                .build();


        // Restyles the picker's top bar. The window block below makes the dialog span the full
        // width at the bottom of the screen.
        pickerView.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_white_bg_bottom_line);

        if (pickerView.getDialog() != null && pickerView.getDialog().getWindow() != null) {
            Window window = pickerView.getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);

            FrameLayout.LayoutParams dialogParams = (FrameLayout.LayoutParams) pickerView.getDialogContainerLayout().getLayoutParams();
            dialogParams.leftMargin = 0;
            dialogParams.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(dialogParams);
        }
        pickerView.show();
    }

    public void showNationDialog() {
        // Lazy path: fetch now and let queryNationsSuccess reopen this method once data arrives.
        if (mNationData == null) {
            mShowNationDialogNow = true;
            mPresenter.queryNations(true);
            return;
        }

        OptionsPickerBuilder builder = new OptionsPickerBuilder(getContext(), (option1, option2, option3, v) -> {
            // option1 indexes mNationData directly. The id and name are stored, while the label
            // shows the bean's picker text.
            NationalityBean mData = mNationData.get(option1);
            mNationId = mData.getId();
            mNationName = mData.getNationalityName();
            mTvNation.setText(mData.getPickerViewText());
        });
        builder.setTitleText(getResources().getString(R.string.base_info_choose_notion))
                .setTitleColor(getResources().getColor(R.color.sz_text_primary))
                .setCancelColor(getResources().getColor(R.color.sz_text_secondary))
                .setSubmitColor(getResources().getColor(R.color.sz_primary))
                .setTextColorCenter(getResources().getColor(R.color.sz_primary))
                .setDividerColor(getResources().getColor(R.color.sz_whitegray))
                .setLineSpacingMultiplier(3f)//行间距
                .setContentTextSize(18)//字号
                .setItemVisibleCount(5);
        // The preselected row is derived from the id. For example, id 5 selects index 4, and no
        // nationality selects index 0.
        int defaultOption = 0;
        if (mNationId > 0) {
            defaultOption = mNationId - 1;
        }
        builder.setSelectOptions(defaultOption);
        OptionsPickerView pickerView = builder.isDialog(true).build();
        pickerView.setPicker(mNationData);
        pickerView.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_white_bg_bottom_line);

        if (pickerView.getDialog() != null && pickerView.getDialog().getWindow() != null) {
            Window window = pickerView.getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.picker_view_scale_anim);
            window.setGravity(Gravity.BOTTOM);

            FrameLayout.LayoutParams dialogParams = (FrameLayout.LayoutParams) pickerView.getDialogContainerLayout().getLayoutParams();
            dialogParams.leftMargin = 0;
            dialogParams.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(dialogParams);
        }
        pickerView.show();
    }

    @Override
    public void uploadAvatarSuccess(String url) {
        // Stored for setupParams; the avatar view is refreshed with the uploaded URL.
        mAvatarUrl = url;
        GlideLoader.getInstance().showImageCircle(getContext(), JobMediaUtil.safeUrl(url), R.drawable.default_avatar_round, mIvAvatar);
    }

    @Override
    public void uploadAvatarFailed(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void queryNationsSuccess(List<NationalityBean> data) {
        // The list is stored even when null. The flag is cleared before calling showNationDialog,
        // so a deferred request opens one dialog.
        mNationData = data;
        if (data != null && mShowNationDialogNow) {
            mShowNationDialogNow = false;
            showNationDialog();
        }
    }

    @Override
    public void queryNationsFailed(HttpException e) {
        // The flag is not cleared here, so a later successful query still opens the picker.
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
