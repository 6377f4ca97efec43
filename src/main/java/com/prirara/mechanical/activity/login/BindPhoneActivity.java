/*
 * Screen that binds a phone number after a third-party login. It collects a phone number and a
 * verification code, and asks the presenter to send the code. On submit it sends the bind request
 * with the push registration ID, a region name and device-ID-based parameters. The third-party ID
 * comes from the launching intent, and falls back to the stored member's ID. A successful bind
 * saves the returned user info and returns it as the activity result.
 */
package com.prirara.mechanical.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import cn.hutool.core.util.StrUtil;
import cn.jpush.android.api.JPushInterface;
import cn.renravex.machanical.libcommon.util.OAIDHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.contract.BindPhoneContract;
import com.prirara.mechanical.activity.login.presenter.BindPhonePresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.widget.VCodeEditText;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;

@EActivity(R.layout.login_activity_bind_phone)
public class BindPhoneActivity extends BaseMvpActivity<BindPhonePresenter> implements BindPhoneContract.View {

    public static final String EXTRA_THIRD_ID = "extra_third_id";//第三方ID
    public static final String EXTRA_LOGIN_INFO = "extra_login_info";//登录信息
    public static final String RESULT_DATA = "data";

    TitleView mTitleView;

    VCodeEditText mVCodeEditText;

    EditText mEtPhoneInput;

    Button mNextStep;

    private final BindPhoneContract.Presenter mPresenter = new BindPhonePresenter(this);

    /**
     * -1 means no ID was given. It is replaced from EXTRA_THIRD_ID in initData when the launching
     * intent carries one.
     */
    private long mThirdPartyId = -1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleView = findViewById(R.id.title_view);
        mVCodeEditText = findViewById(R.id.vcode_edit_text);
        mEtPhoneInput = findViewById(R.id.et_phone_input);
        mNextStep = findViewById(R.id.btn_next_step);
        mNextStep.setOnClickListener(v -> onNextClick());

        Intent intent = getIntent();
        if (intent != null) {
            mThirdPartyId = intent.getLongExtra(EXTRA_THIRD_ID, -1);
        }

        mTitleView.setTitle(R.string.login_bind_phone_title);
        mTitleView.setOnBackBtnClickListener(view -> onBackPressed());

        // The code request uses the trimmed phone text without validatePhone, so any length is
        // sent to the presenter.
        mVCodeEditText.OnSendVCodeClickListener(() -> mPresenter.getVCode(mEtPhoneInput.getText().toString().trim()));
    }

    private boolean validatePhone() {
        // Only the trimmed length is checked, so any 11 characters pass. For example, 13800000000
        // passes, while 138 0000 0000 keeps its inner spaces, has length 13, and fails.
        if (mEtPhoneInput.getText().toString().trim().length() != 11) {
            ToastKit.make(R.string.login_please_enter_correct_phone_number).show();
            return false;
        }
        return true;
    }

    private boolean validateApiParams() {
        if (!validatePhone()) {
            return false;
        }
        if (StrUtil.isEmpty(mVCodeEditText.getVCode())) {
            ToastKit.make(R.string.login_please_enter_correct_vcode).show();
            return false;
        }
        return true;
    }

    void onNextClick() {
        if (!validateApiParams()) {
            return;
        }

        // This local copy is never written back to the field. The value passed to the lambda
        // below must be effectively final.
        long thirdPartyId = this.mThirdPartyId;
        // An ID of zero or below, including the -1 default when the extra is absent, counts as
        // none. In that case the signed-in member's third-party ID is tried instead.
        if (this.mThirdPartyId <= 0) {//尝试当前用户
            thirdPartyId = -1;
            try {
                // If this lookup throws for any reason, the exception is ignored and the ID stays
                // -1. The value passes through intValue(), so it is cut to int range before being
                // widened back to long.
                thirdPartyId = MemberHelper.requireMemberInfo().getMemberThirdId().intValue();
            } catch (Exception ignore) {
            }
        }

        long finalThirdPartyId = thirdPartyId;
        // The phone, code and region are read inside the device-ID callback, so they reflect the
        // fields at the time the callback runs.
        new OAIDHelper().getDeviceIds(this, (oaid, ignored, isSupport) -> {
            String mobile = mEtPhoneInput.getText().toString().trim();
            String scode = mVCodeEditText.getVCode();
            Region region = LocationSaveHelper.getMixRegionNullToNationwide();
            mPresenter.bindingPhone(
                    finalThirdPartyId,
                    mobile,
                    scode,
                    JPushInterface.getRegistrationID(this),
                    region.getSafeName(),
                    OceanEngineParams.newInstance(this, oaid));
        });
    }

    @Override
    public void bindingPhoneSuccess(UserInfoBean content) {
        // A null body is ignored: nothing is saved and the screen stays open.
        if (content == null) return;

        MemberHelper.saveMemberInfo(content);

        Intent intent = new Intent();
        intent.putExtra(RESULT_DATA, content);
        // The bound user goes back to the caller under RESULT_DATA, together with RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void bindingPhoneFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getVCodeSuccess() {
        // The countdown starts only after the code request succeeds. On failure, only a toast is
        // shown.
        mVCodeEditText.startCountDown();
    }

    @Override
    public void getVCodeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
