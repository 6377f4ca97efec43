/*
 * Builds and submits the member's job-seeker card form, and can delete the card. The form covers
 * name, work type, expected region, work state, phone with verification code, gender, nationality,
 * birthday, description, privacy-phone option, card visibility and work identity. initData wires
 * the views, pre-fills the member's phone and asks the presenter for the existing card, quick work
 * types and nations. The presenter reports back through the View callbacks at the bottom.
 * getDetailSuccess fills the form and only then requests the privacy-phone setting, so that
 * callback can read the stored card. Publishing runs validateParams and then getApiParams.
 * Toggling card visibility reuses the same publish path, with mVisibleRequest marking the request.
 */
package com.prirara.mechanical.job.findjob.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.realnameauth.ui.RealNameAuthActivity2;
import com.prirara.mechanical.activity.top.activity.FindjobTopActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.event.value.PointsRechargeSuccessEvent;
import com.prirara.mechanical.ext.CommonExt;
import com.prirara.mechanical.ext.PopupViewExt;
import com.prirara.mechanical.job.common.bean.Dict;
import com.prirara.mechanical.job.common.bean.NationalityBean;
import com.prirara.mechanical.job.common.bean.QuickWorkType;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.dialog.ChooseRegionDialog;
import com.prirara.mechanical.job.dialog.FindjobRealnameHintDialog;
import com.prirara.mechanical.job.event.UpdateFindjobEvent;
import com.prirara.mechanical.job.findjob.bean.ExpectAddress;
import com.prirara.mechanical.job.findjob.bean.FindJobCard;
import com.prirara.mechanical.job.findjob.contract.FindjobPublishContract;
import com.prirara.mechanical.job.findjob.presenter.FindjobPublishPresenter;
import com.prirara.mechanical.job.findjob.widget.SelectIdentityView;
import com.prirara.mechanical.job.findjob.widget.WorkStateSwitch;
import com.prirara.mechanical.job.util.JobDictHelper;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.widget.ChooseWorkTypeDrawer;
import com.prirara.mechanical.job.widget.MultiLineEditText;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.AntiShakeUtil;
import com.prirara.mechanical.util.BusinessJumpUtil;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.SimpleTextWatcher;
import com.prirara.mechanical.widget.DatePickerHelper;
import com.prirara.mechanical.widget.InterceptedCheckBox;
import com.prirara.mechanical.widget.InterceptedRadioButton;
import com.prirara.mechanical.widget.PointRechargeDialog;
import com.prirara.mechanical.widget.PrivacyPhoneSettingLayout3;
import com.prirara.mechanical.widget.QuickCategoryView2;
import com.prirara.mechanical.widget.SendVcodeTextView;
import com.prirara.mechanical.widget.WorkTypeStashView;
import com.prirara.mechanical.widget.bean.ICategory;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;
import com.prirara.mechanical.widget.dialog.PositiveButtonDialog;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.findjob_publish_activity2)
public class FindJobPublishActivity2 extends BaseMvpActivity<FindjobPublishPresenter>
        implements FindjobPublishContract.View {

    /**
     * 求职意向
     */
    @ViewById(R.id.et_name)
    EditText mEtName;

    /**
     * Quick work-type labels; a tapped label is stored in mWorkTypeStashView, and stash/unStash
     * mark which label id is currently held there.
     */
    @ViewById(R.id.quick_category)
    QuickCategoryView2 mQuickCategoryView;

    @ViewById(R.id.tv_addr)
    TextView mTvAddress;

    @ViewById(R.id.workStateSwitch)
    WorkStateSwitch mWorkStateSwitch;

    /**
     * 个人信息
     */
    @ViewById(R.id.et_vcode)
    EditText mEtVcode;

    @ViewById(R.id.et_phone)
    PhoneEditText mEtPhone;

    @ViewById(R.id.rl_vcode)
    RelativeLayout mRlVcode;
    @ViewById(R.id.tvPhoneExplain)
    TextView mTvPhoneExplain;

    @ViewById(R.id.tv_send_vcode)
    SendVcodeTextView mTvSendVcode;

    @ViewById(R.id.rb_male)
    InterceptedRadioButton mRbMale;

    @ViewById(R.id.rb_female)
    InterceptedRadioButton mRbFemale;

    @ViewById(R.id.tv_nation)
    TextView mTvNation;

    @ViewById(R.id.tv_birthday)
    TextView mTvBirthday;

    @ViewById(R.id.privacyPhoneSettingLayout)
    PrivacyPhoneSettingLayout3 mPrivacyPhoneLayout;

    @ViewById(R.id.et_desc)
    MultiLineEditText mEtDesc;

    @ViewById(R.id.cbCardVisible)
    InterceptedCheckBox mCbCardVisible;
    @ViewById(R.id.tvCardVisibleLabel)
    TextView mTvCardVisibleLabel;

    /**
     * Default names for the two genders; onGenderChanged swaps between them only when the name
     * field holds exactly the other one.
     */
    private final String mGentlemenStr = "先生";
    private final String mWomanStr = "女士";

    /**
     * 1 for male and 2 for female, as set by onGenderChanged; the initial -1 is replaced by 1 in
     * initData before any request is sent.
     */
    private int mGender = -1;
    /**
     * -1 means no nationality; getApiParams sends nationalityId only when the id is above 0, and
     * showNationDialog also uses it as a 1-based picker position.
     */
    private int mNationId = -1;
    private String mNationName = "";
    /**
     * True while the phone field matches the logged-in member's own phone, which hides the code
     * row and drops the captcha requirement and parameter.
     */
    private boolean mIsMemberPhone = false;
    /**
     * Set only by a confirmed visibility toggle, so the next publish carries mVisibleChecked and
     * onPublishSuccess updates the checkbox instead of running the normal success flow; publish
     * and onPublishFailure clear it.
     */
    private boolean mVisibleRequest = false;
    private boolean mVisibleChecked = false;

    @ViewById(R.id.title_view)
    TitleView mTitleView;
    @ViewById(R.id.wt_stash_view)
    WorkTypeStashView mWorkTypeStashView;
    @ViewById(R.id.btn_delete)
    Button mBtnDelete;
    @ViewById(R.id.btn_publish)
    Button mBtnPublish;
    @ViewById(R.id.selectIdentityView)
    SelectIdentityView mSelectIdentityView;

    /**
     * Request code passed to FindjobTopActivity when the member chooses to pin the card.
     */
    private static final int REQ_CODE_TOP = 101;

    /**
     * Created in the constructor with this activity as its view, so it exists before initData
     * issues the first requests.
     */
    private FindjobPublishContract.Presenter mPresenter;

    /**
     * Card detail from getDetailSuccess; null until that arrives, which lets the birthday stay
     * editable and makes the privacy layout and success flow fall back to the current member info.
     */
    private FindJobCard mData;

    public FindJobPublishActivity2() {
        mPresenter = new FindjobPublishPresenter(this);
    }

    private void initView() {
        mTitleView.setTitle(R.string.findjob_publish_title);
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());

        mSelectIdentityView.setData(JobDictHelper.getIdentity());
        // Preselects a default identity so validateParams can pass on a new card; setupData
        // replaces it with the stored identity.
        mSelectIdentityView.setChecked(5L);

        mEtDesc.setHint(R.string.findjob_publish_person_desc_hint);
        // Starts with the male default name to match mGender being set to 1 in initData.
        mEtName.setText(mGentlemenStr);
        // Requests a code only for a non-empty phone; the countdown on this view starts later, in
        // getVCodeSuccess, and only if the server accepted the request.
        mTvSendVcode.setOnClickListener(v -> {
            String phone = mEtPhone.getPhoneText().trim();
            if (StrUtil.isNotEmpty(phone)) {
                mPresenter.getVCode(phone);
            }
        });

        // 发布快速工种相关
        mQuickCategoryView.setOnLabelClickListener(mOnLabelClickListener);
        // Tapping the stash view clears the chosen work type and releases the same id in the quick
        // category view, so both views stay in step.
        mWorkTypeStashView.setAutoHide(true);
        mWorkTypeStashView.setOnClickListener(v -> {
            ICategory data = mWorkTypeStashView.getData();
            mWorkTypeStashView.setData(null);
            if (data != null) {
                mQuickCategoryView.unStash(data.getId());
            }
        });
        butterKnifeCompat();

        // Before the member leaves to recharge points, the current privacy choices are saved so
        // they can be restored once the recharge event arrives.
        mPrivacyPhoneLayout.setOnRechargeClickListener(this::savePrivacyCache);

        // Returning true blocks the direct toggle; the checkbox changes only after a confirmed and
        // successful publish. Example: a shown (checked) card opens the hide dialog, confirming
        // stores mVisibleChecked = false, and the republish sends isExhibition false.
        mCbCardVisible.setOnInterceptedListener(v -> {

            String title;
            String text;
            if (v.isChecked()) {
                title = getString(R.string.findjob_card_hide_title);
                text = getString(R.string.findjob_card_hide_text);
            } else {
                title = getString(R.string.findjob_card_show_title);
                text = getString(R.string.findjob_card_show_text);
            }

            new CircleDialog.Builder()
                    .setTitle(title)
                    .setText(text)
                    .setPositive(getString(R.string.confirm), v1 -> {
                        mVisibleRequest = true;
                        mVisibleChecked = !v.isChecked();
                        publish();
                        return true;
                    })
                    .setNegative(getString(R.string.cancel), v1 -> true)
                    .show(getSupportFragmentManager());

            return true;
        });
        // Keeps the label in step with the checkbox, including the programmatic setChecked calls
        // in setupData and onPublishSuccess.
        mCbCardVisible.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mTvCardVisibleLabel.setText(R.string.findjob_card_show);
            } else {
                mTvCardVisibleLabel.setText(R.string.findjob_card_hide);
            }
        });

        // Both gender buttons share one interceptor, so an authenticated member can change
        // neither.
        mRbMale.setOnInterceptedListener(mOnGenderInterceptedListener);
        mRbFemale.setOnInterceptedListener(mOnGenderInterceptedListener);
    }

    /**
     * Order matters: views and listeners first, then defaults and the phone watcher, then the
     * phone pre-fill that triggers the watcher, and only then the server requests.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initView();
        initEvent();

        mGender = 1;

        // Compares the typed text with the member's phone after CommonExt.formatPhone, so the
        // field must show that formatted form for the code row to hide. The watcher is added
        // before the setText below, so the pre-fill itself sets mIsMemberPhone.
        mEtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 手机号
                String phoneNumber = CommonExt.formatPhone(MemberHelper.requireMember().getPhone());
                if (s.toString().equals(phoneNumber)) {
                    mRlVcode.setVisibility(View.GONE);
                    mTvPhoneExplain.setVisibility(View.GONE);
                    mIsMemberPhone = true;
                } else {
                    mRlVcode.setVisibility(View.VISIBLE);
                    mTvPhoneExplain.setVisibility(View.VISIBLE);
                    mIsMemberPhone = false;
                }
            }
        });

        // 默认是当前登录帐号的手机号
        mEtPhone.setText(MemberHelper.requireMember().getPhone());
        // getDetail leads to getDetailSuccess, which then requests the privacy setting; the quick
        // work types and nations load independently and can arrive in any order.
        mPresenter.getDetail();
        ApiParams params = new ApiParams().fluentPut("businessType", 2);
        mPresenter.getQuickWorkType(params);
        mPresenter.queryNations();
    }

    private void butterKnifeCompat() {
        mRbMale.setOnCheckedChangeListener(this::onGenderChanged);
        mRbFemale.setOnCheckedChangeListener(this::onGenderChanged);

        mBtnPublish.setOnClickListener(this::onPublishClick);
        mBtnDelete.setOnClickListener(this::onDeleteClick);
    }

    /**
     * After a points recharge, the loading view covers a one-second wait before the privacy
     * setting is re-requested. usePrivacyCache makes that single response restore the choices
     * saved by savePrivacyCache instead of the card's stored values.
     */
    private void initEvent() {
        LiveEventBus.get("points_recharge_success_event", PointsRechargeSuccessEvent.class)
                .observe(this, new Observer<PointsRechargeSuccessEvent>() {
                    @Override
                    public void onChanged(PointsRechargeSuccessEvent event) {
                        // 充值成功后延迟一秒再重新请求隐私电话设置
                        showLoading();
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            hideLoading();
                            usePrivacyCache = true;
                            mPresenter.privacyNumberSetting();
                        }, 1000);
                    }
                });
    }

    /**
     * Leaving always asks for confirmation, and the activity finishes only from the positive
     * button, so any unsaved form input is lost only on purpose.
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

    /**
     * Birthday in epoch milliseconds; 0 or less means none set, and then it is left out of the
     * request.
     */
    private long mBirthday;

    /**
     * Keeps the field and the label consistent; a non-positive value blanks the label rather than
     * formatting the epoch.
     */
    private void setupBirthday(long birthday) {
        mBirthday = birthday;
        if (birthday > 0) {
            mTvBirthday.setText(DateUtils.format(birthday, "yyyy-MM-dd"));
        } else {
            mTvBirthday.setText("");
        }
    }

    @Click(R.id.layout_work_type)
    void onWorkTypeClick() {
        chooseWorkType();
    }

    /**
     * Opens a date picker starting at the stored birthday, or at now when none is set. The range
     * runs from a fixed lower date, or epoch 0 if parsing fails, to exactly 18 years before now.
     * For example, in year Y the latest selectable date is the same day and time in year Y-18.
     */
    @Click(R.id.ll_birthday_content)
    void onBirthdayClick() {
        if (cantEditBirthday()) return;

        DatePickerHelper helper = new DatePickerHelper(this);
        long selectTimeStamp = mBirthday;
        if (selectTimeStamp <= 0L) {
            selectTimeStamp = System.currentTimeMillis();
        }
        helper.setDate(selectTimeStamp);

        long minTimeStamp;
        Date minDate = DateUtils.parse("1980-01-01", "yyyy-MM-dd");
        if (minDate != null) {
            minTimeStamp = minDate.getTime();
        } else {
            minTimeStamp = 0L;
        }
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        calendar.set(Calendar.YEAR, year - 18);
        long maxTimeStamp = calendar.getTimeInMillis();

        helper.setRange(minTimeStamp, maxTimeStamp);
        helper.setOnTimeSelectListener(date -> {
            long currentTimeStamp = date.getTime();
            setupBirthday(currentTimeStamp);
        });
        helper.show();
    }

    @Click(R.id.rl_birthday_clear)
    void onBirthdayClearClick() {
        // Uses the same authentication lock as the picker, so an authenticated card cannot have
        // its birthday cleared either.
        if (cantEditBirthday()) return;

        mBirthday = 0;
        mTvBirthday.setText("");
    }

    @Click(R.id.rlayout_nation)
    void onNationClick() {
        showNationDialog();
    }

    /**
     * Resetting mNationId to -1 is what keeps nationalityId out of the next publish; the text is
     * cleared only for display.
     */
    @Click(R.id.rlayout_nation_clear)
    void onNationClearClick() {
        mTvNation.setText("");
        mNationId = -1;
    }

    @Click(R.id.rlayout_desc_clear)
    void onDescClearClick() {
        mEtDesc.setText("");
    }

    /**
     * 选择我擅长的工种，打开工种选择页面
     */
    private void chooseWorkType() {
        // The drawer opens preselected with the current work type. A non-null result clears every
        // stashed quick label first, so at most one id stays marked, then stashes the converted
        // type in both views.
        ChooseWorkTypeDrawer.Companion.start(this, getCheckedWorkType(), result -> {
            if (result != null) {
                // 选择新的工种后，清除原来暂存的快捷工种
                mQuickCategoryView.unStashAll();
                QuickWorkType workType = result.convert2QuickWorkType();
                if (workType != null) {
                    mQuickCategoryView.stash(workType.getId());
                    mWorkTypeStashView.setData(workType);
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns null when nothing is stashed; otherwise the stashed item is cast to QuickWorkType.
     */
    private QuickWorkType getCheckedQuickWorkType() {
        ICategory data = mWorkTypeStashView.getData();
        return data == null ? null : (QuickWorkType) data;
    }

    /**
     * Maps the stashed quick type to a WorkType, with the parent id taken from getWorkPId; it
     * serves both the drawer preselection and the workTypeIds parameter.
     */
    private WorkType getCheckedWorkType() {
        QuickWorkType data = getCheckedQuickWorkType();
        if (data == null) {
            return null;
        }
        WorkType workType = new WorkType();
        workType.setId(data.getId());
        workType.setName(data.getName());
        workType.setPid(data.getWorkPId());
        return workType;
    }

    /**
     * 选择国籍的picker数据
     */
    private List<NationalityBean> mNationData;

    /**
     * Does nothing until queryNationsSuccess has stored a non-empty list. A pick updates the id,
     * name and label together.
     */
    public void showNationDialog() {
        if (CollUtil.isEmpty(mNationData)) {
            return;
        }
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            NationalityBean nationalityBean = mNationData.get(options1);
            mNationId = nationalityBean.getId();
            mNationName = nationalityBean.getNationalityName();
            mTvNation.setText(nationalityBean.getPickerViewText());
        })
                .setTitleText(getResources().getString(R.string.base_info_choose_notion))
                .setTitleColor(getResources().getColor(R.color.sz_text_primary))
                .setCancelColor(getResources().getColor(R.color.sz_text_secondary))
                .setSubmitColor(getResources().getColor(R.color.sz_primary))
                .setTextColorCenter(getResources().getColor(R.color.sz_primary))
                .setDividerColor(getResources().getColor(R.color.sz_whitegray))
                .setLineSpacingMultiplier(3)
                .setContentTextSize(18)
                .setItemVisibleCount(5);

        // Treats nation ids as 1-based positions in mNationData: id 3 preselects index 2, and an
        // id of -1 or 0 falls back to index 0.
        int checkedIndex = mNationId > 0 ? mNationId - 1 : 0;
        OptionsPickerView options = builder.setSelectOptions(checkedIndex)
                .isDialog(true)
                .build();

        options.setPicker(mNationData);

        // Restyles the picker dialog as a full-width sheet anchored to the bottom, with no window
        // padding or side margins and a slide animation.
        options.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_white_bg_bottom_line);
        if (options.getDialog() != null && options.getDialog().getWindow() != null) {
            Window window = options.getDialog().getWindow();
            //去掉边距
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            //添加动画
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            //设置显示位置
            window.setGravity(Gravity.BOTTOM);
            FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) options.getDialogContainerLayout().getLayoutParams();
            containerParams.leftMargin = 0;
            containerParams.rightMargin = 0;
            options.getDialogContainerLayout().setLayoutParams(containerParams);
        }
        options.show();
    }

    /**
     * Runs for both buttons, but only the newly checked one acts. A real name is never touched:
     * "Li" stays "Li", while the male default becomes the female default when female is chosen.
     */
    private void onGenderChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        // 自动处理姓名
        String name = mEtName.getText().toString().trim();
        switch (buttonView.getId()) {
            case R.id.rb_male:
                mGender = 1;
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
        }
    }

    /**
     * Regions picked in ChooseRegionDialog; getApiParams sends only the last one, and
     * validateParams requires at least one.
     */
    private List<Region> mSelectRegion;

    @Click(R.id.rl_address)
    void onAddressClick() {
        if (getFragmentManager() == null) return;
        ChooseRegionDialog dialog = new ChooseRegionDialog(true, mSelectRegion);
        dialog.setOnChoseListener(new ChooseRegionDialog.OnChoseListener() {
            @Override
            public void onChoseComplete(List<Region> checkedRegions) {
                // An empty completion keeps the previous choice; only onChoseClear removes it.
                if (CollUtil.isEmpty(checkedRegions)) {
                    return;
                }
                mSelectRegion = checkedRegions;
                // Display text joins the regions' string forms with "·".
                String address = StrUtil.join("·", checkedRegions);
                mTvAddress.setText(address);
            }

            @Override
            public void onChoseClear() {
                mSelectRegion = null;
                mTvAddress.setText("");
            }

            @Override
            public void onChoseClose(List<Region> checkedRegions) {

            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Click(R.id.iv_asr)
    void onAsrClick() {
        // Appends recognised speech to the existing description and moves the cursor to the end,
        // so repeated dictation builds up the text.
        showAsrDialog(text -> {
            mEtDesc.setText(mEtDesc.getText() + text);
            mEtDesc.setSelection(mEtDesc.getText().length());
        });
    }

    /**
     * Opens this app's system settings page in a new task that is kept out of history and recents,
     * for granting the audio permission speech input needs.
     */
    private void showSettingDialog() {
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setText(getString(R.string.asr_need_record_audio_permission))
                .setPositive(getString(R.string.permission_positive_forward_setting), v -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                    return true;
                })
                .setNegative(getString(R.string.permission_negative_not_now), null);
        builder.create().show(getSupportFragmentManager());
    }

    /**
     * Checks fields in screen order and stops at the first failure with its own toast. The phone
     * must be exactly 11 characters after trimming; the code is required only for a phone other
     * than the member's own; an identity must be chosen.
     */
    public boolean validateParams() {
        String realname = mEtName.getText().toString().trim();
        if (StrUtil.isEmpty(realname)) {
            ToastKit.make(getString(R.string.basic_info_name_hint)).show();
            return false;
        }
        QuickWorkType workType = getCheckedQuickWorkType();
        if (workType == null) {
            ToastKit.make(R.string.findjob_publish_choose_work_type_toast).show();
            return false;
        }
        if (CollUtil.isEmpty(mSelectRegion)) {
            ToastKit.make(R.string.findjob_publish_choose_address_toast).show();
            return false;
        }
        String phone = mEtPhone.getPhoneText().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastKit.make(getString(R.string.basic_info_phone_hint)).show();
            return false;
        }
        if (phone.length() != 11) {
            ToastKit.make(getString(R.string.basic_info_phone_error)).show();
            return false;
        }
        String vcode = mEtVcode.getText().toString().trim();
        if (!mIsMemberPhone && StrUtil.isEmpty(vcode)) {
            ToastKit.make(R.string.input_vcode_please).show();
            return false;
        }

        Dict checked = mSelectIdentityView.getChecked();
        if (checked == null) {
            ToastKit.make(R.string.select_identity_input).show();
            return false;
        }
        return true;
    }

    /**
     * Cache filled by savePrivacyCache and consumed once, by the first privacyNumberSettingSuccess
     * after a recharge.
     */
    private boolean usePrivacyCache = false;
    private Integer privacyTypeIdCache = null;
    private Long pointConfigIdCache = null;
    private Boolean isPrivacyCache = null;

    /**
     * Builds the publish body from the current view state; optional fields such as nationality,
     * birthday and captcha are added only when set, so the server never receives their sentinel
     * values.
     */
    public ApiParams getApiParams() {
        ApiParams params = new ApiParams();

        // 基本信息
        String realname = mEtName.getText().toString().trim();
        String phone = mEtPhone.getPhoneText().trim();
        params.fluentPut("userName", realname)
                .fluentPut("phone", phone)
                .fluentPut("gender", mGender)
                .fluentPut("workStatus", mWorkStateSwitch.getValue());

        if (mNationId > 0) {
            params.put("nationalityId", mNationId);
        }

        // 取选择的最后一个地区，有id时作为 expectCityId，否则作为 cityName
        if (CollUtil.isNotEmpty(mSelectRegion)) {
            int size = mSelectRegion.size();
            Region region = mSelectRegion.get(size - 1);
            // Example: for a selection ending in a region with a null id, the request carries that
            // region's name as cityName and no expectCityId.
            Long safeId = region.getId();
            if (safeId != null && safeId > 0) {
                params.put("expectCityId", safeId);
            } else {
                params.put("cityName", region.getSafeName());
            }
        }

        WorkType checkedWorkType = getCheckedWorkType();
        // 插入工种id
        if (checkedWorkType != null) {
            // The server takes a list, but the form only ever supplies the single stashed work
            // type.
            List<Long> workTypeIds = new ArrayList<>();
            workTypeIds.add(checkedWorkType.getId());
            params.put("workTypeIds", workTypeIds);
        }

        // 自我描述
        String description = mEtDesc.getText();
        if (description == null) {
            description = "";
        }

        params.put("description", description);

        // 验证码
        String code = mEtVcode.getText().toString().trim();
        // Mirrors validateParams: the captcha is sent only when the phone differs from the
        // member's own.
        if (!mIsMemberPhone) {
            params.put("captchaCode", code);
        }

        // 出生日期
        if (mBirthday > 0) {
            params.put("birthday", mBirthday);
        }

        // Privacy choices are read straight from the layout, so they reflect whatever setData or
        // the member last set there.
        params.fluentPut("privacyTypeId", mPrivacyPhoneLayout.getPrivacyTypeId())
                .fluentPut("isPrivacy", mPrivacyPhoneLayout.isPrivacy());

        Long pointConfigId = mPrivacyPhoneLayout.getPointConfigId();
        if (pointConfigId != null) {
            params.put("privacyIntegralConfigId", pointConfigId);
        }

        // If no visibility change was requested, the card is always sent as shown. After a toggle,
        // the stored choice is sent until the publish succeeds or fails and the flag is reset.
        if (mVisibleRequest) {
            params.put("isExhibition", mVisibleChecked);
        } else {
            params.put("isExhibition", true);
        }

        Dict checked = mSelectIdentityView.getChecked();
        if (checked != null) {
            params.put("workIdentity", checked.getId());
        }
        return params;
    }

    /**
     * Joins non-null work-type names with "、"; a null or empty list, or one holding only nulls,
     * yields an empty string.
     */
    private String joinWorkTypes(List<WorkType> workTypes) {
        if (CollUtil.isEmpty(workTypes)) {
            return "";
        }
        List<String> workTypeTmp = new ArrayList<>();
        for (WorkType tmp : workTypes) {
            if (tmp == null) continue;
            workTypeTmp.add(tmp.getName());
        }
        if (CollUtil.isNotEmpty(workTypeTmp)) {
            return StrUtil.join("、", workTypeTmp);
        } else {
            return "";
        }
    }

    /**
     * Before the card detail loads the birthday is editable; once loaded, an authenticated card
     * blocks it and shows a toast.
     */
    private boolean cantEditBirthday() {
        if (mData == null) {
            return false;
        }
        if (mData.isMemberAuth()) {
            ToastKit.make(R.string.is_member_auth_cant_edit_birthday).show();
            return true;
        }
        return false;
    }

    /**
     * AntiShakeUtil filters rapid repeat taps so one tap cannot submit the card twice.
     */
    private void onPublishClick(View view) {
        if (AntiShakeUtil.isInvalidClick(view)) return;
        publish();
    }

    /**
     * A failed validation also clears mVisibleRequest, so a later ordinary publish is not treated
     * as a visibility toggle.
     */
    private void publish() {
        boolean pass = validateParams();
        if (!pass) {
            mVisibleRequest = false;
            return;
        }
        mPresenter.publish(getApiParams());
    }

    /**
     * Deletion runs only after confirmation; deleteSuccess posts the update event and closes the
     * page.
     */
    private void onDeleteClick(View v) {
        if (AntiShakeUtil.isInvalidClick(v)) return;
        new CircleDialog.Builder()
                .setTitle(getString(R.string.findjob_card_delete_title))
                .setText(getString(R.string.findjob_card_delete_text))
                .setPositive(getString(R.string.confirm), v1 -> {
                    mPresenter.delete();
                    return true;
                })
                .setNegative(getString(R.string.cancel), v1 -> true)
                .show(getSupportFragmentManager());

    }

    /**
     * Unlike cantEditBirthday, this checks the live member info rather than the loaded card;
     * returning true blocks the gender change.
     */
    private InterceptedRadioButton.OnInterceptedListener mOnGenderInterceptedListener = button -> {
        if (MemberHelper.requireMemberInfo().isMemberAuth()) {
            ToastKit.make(R.string.is_member_auth_cant_edit_gender).show();
            return true;
        }
        return false;
    };

    /**
     * Order matters: the name is set before gender, because setChecked fires onGenderChanged. A
     * stored male default name on a female card therefore becomes the female default. Setting the
     * phone fires the watcher, which recomputes mIsMemberPhone.
     */
    private void setupData(FindJobCard data) {
        if (data == null) return;

        // 个人信息
        // 姓名
        if (StrUtil.isNotEmpty(data.getRealname())) {
            mEtName.setText(data.getRealname());
        }
        // 性别
        if (data.getGender() == 2) {
            mRbFemale.setChecked(true);
        } else {
            mRbMale.setChecked(true);
        }
        if (StrUtil.isNotEmpty(data.getPhone())) {
            // 手机号
            mEtPhone.setText(data.getPhone());
        }

        // 我擅长的工种
        List<WorkType> workTypes = data.getWorkTypes();
        // Only the first stored work type is restored, matching the single type the form can send.
        if (CollUtil.isNotEmpty(workTypes)) {
            WorkType workType = workTypes.get(0);
            QuickWorkType quickWorkType = new QuickWorkType(0L, workType.getName(), 0L, 0, workType.getId(), workType.getPid());
            mWorkTypeStashView.setData(quickWorkType);
            mQuickCategoryView.stash(quickWorkType.getId());
        }

        mWorkStateSwitch.setValue(data.getWorkStatus());

        // 工作身份
        mSelectIdentityView.setChecked(data.getWorkIdentity());

        // 期望工作地
        ExpectAddress expectCity = data.getExpectCity();
        if (expectCity != null) {
            mSelectRegion = expectCity.convert2Region();
            String expectAddress = StrUtil.join("·", mSelectRegion);
            mTvAddress.setText(expectAddress);
        }
        // 国籍
        mNationId = data.getNationalityId();
        mNationName = StrUtil.nullToEmpty(data.getNationalityName());
        mTvNation.setText(mNationName);
        // 出生日期
        setupBirthday(data.getBirthday());
        //个人描述
        String description = data.getDescription();
        if (description == null) {
            description = "";
        }
        mEtDesc.setText(description);
        // Programmatic setChecked updates the label through the change listener without opening
        // the confirmation dialog.
        mCbCardVisible.setChecked(data.isExhibition());
    }

    /**
     * Stashes only the tapped label; the position and remove flag are ignored.
     */
    private QuickCategoryView2.OnLabelClickListener mOnLabelClickListener = (label, position, remove) -> {
        // 暂存点击的快捷工种
        mWorkTypeStashView.setData(label);
    };

    /**
     * Both buttons finish this page; the positive one first opens real-name authentication.
     */
    private void showRealnameDialog() {
        FindjobRealnameHintDialog.show(this, new FindjobRealnameHintDialog.OnActionListener() {
            @Override
            public void onPositive(BasePopupView dialog) {
                Intent intent = new Intent(FindJobPublishActivity2.this, RealNameAuthActivity2.class);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }

            @Override
            public void onNegative(BasePopupView dialog) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Pinning needs a positive card id; without one, or when declined, the member is sent to the
     * job list instead.
     */
    private void showTopDialog(long findjobId) {
        PositiveButtonDialog dialog = new PositiveButtonDialog(this);
        dialog.setTitle("置顶提示");
        dialog.setContent("置顶后您的名片可排前面让老板优先找到你，快来试试吧~");
        dialog.setNegativeText("再想想");
        dialog.setPositiveText("立即置顶");
        dialog.setNegative(v -> {
            toFindJobList();
            return true;
        });
        dialog.setPositive(v -> {
            if (findjobId > 0) {
                FindjobTopActivity.startForResult(this, findjobId, REQ_CODE_TOP);
                finish();
            } else {
                toFindJobList();
            }
            return true;
        });
        PopupViewExt.strictShow(dialog);
    }

    /**
     * The update event is posted on every success. A visibility toggle only applies the confirmed
     * state to the checkbox. A normal publish shows a toast, then asks for real-name
     * authentication when not authenticated, using the card's flag if loaded or else the member
     * info; otherwise it offers pinning.
     */
    @Override
    public void onPublishSuccess(long findjobId, boolean openPrivacyPhoneNumberAfterClose) {
        LiveEventBus.get("update_member_basic_info_success").post(new UpdateFindjobEvent());
        if (mVisibleRequest) {
            mVisibleRequest = false;
            mCbCardVisible.setChecked(mVisibleChecked);
        } else {
            ToastKit.make(R.string.publish_success).show();
            if (mData != null ? !mData.isMemberAuth() : !MemberHelper.requireMemberInfo().isMemberAuth()) {
                showRealnameDialog();
            } else {
                showTopDialog(findjobId);
            }
        }
    }

    /**
     * Clearing the flag keeps a failed toggle from affecting the next publish; one specific server
     * code opens the points recharge dialog instead of a toast.
     */
    @Override
    public void onPublishFailure(HttpException ex) {
        mVisibleRequest = false;
        if (ex.getCode() == 20105) {
            PointRechargeDialog.show(this, 2);
        } else {
            ToastKit.make(ex.getDisplayMessage()).show();
        }
    }

    /**
     * The privacy request is made only here, so privacyNumberSettingSuccess always sees the stored
     * card when the detail loads successfully.
     */
    @Override
    public void getDetailSuccess(FindJobCard detail) {
        mData = detail;
        setupData(detail);
        // 在名片请求成功后请求一下隐私电话信息
        mPresenter.privacyNumberSetting();
    }

    @Override
    public void getDetailFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getQuickWorkTypeSuccess(List<QuickWorkType> quickWorkTypes) {
        mQuickCategoryView.setLabels(quickWorkTypes);
    }

    @Override
    public void getQuickWorkTypeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void queryNationsSuccess(List<NationalityBean> data) {
        mNationData = data;
    }

    @Override
    public void queryNationsFailed(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    /**
     * Starts the send-code countdown only after the server accepted the request.
     */
    @Override
    public void getVCodeSuccess() {
        mTvSendVcode.run();
    }

    @Override
    public void getVCodeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    /**
     * Snapshot of the layout's privacy choices, taken when the member taps recharge.
     */
    private void savePrivacyCache() {
        privacyTypeIdCache = mPrivacyPhoneLayout.getPrivacyTypeId();
        pointConfigIdCache = mPrivacyPhoneLayout.getPointConfigId();
        isPrivacyCache = mPrivacyPhoneLayout.isPrivacy();
    }

    /**
     * setInit marks a new card when there is no detail or its id is 0 or less. Data then comes, in
     * priority order, from the one-shot recharge cache, the stored card, or the server defaults
     * alone.
     */
    @Override
    public void privacyNumberSettingSuccess(PrivacyPhoneSetting3 detail) {
        mPrivacyPhoneLayout.setInit(mData == null || mData.getId() <= 0);
        if (usePrivacyCache) {
            mPrivacyPhoneLayout.setData(detail, privacyTypeIdCache, pointConfigIdCache, isPrivacyCache, true);
            // 只生效一次
            usePrivacyCache = false;
        } else {
            if (mData != null) {
                mPrivacyPhoneLayout.setData(detail, mData.getPrivacyTypeId(), mData.getPrivacyIntegralConfigId(), mData.isPrivacy());
            } else {
                mPrivacyPhoneLayout.setData(detail);
            }
        }
    }

    @Override
    public void privacyNumberSettingFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void deleteSuccess() {
        LiveEventBus.get("update_member_basic_info_success").post(new UpdateFindjobEvent());
        ToastKit.make(R.string.delete_success).show();
        finish();
    }

    @Override
    public void deleteFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    /**
     * Returns RESULT_OK to the caller, closes this page and opens the business page.
     */
    private void toFindJobList() {
        setResult(Activity.RESULT_OK);
        finish();
        BusinessJumpUtil.openBusinessPage(this, 7);
    }
}
