/*
 * Shows the outcome of a member's real-name verification as either a personal or a company
 * section, each switched to a review, failed or verified state. The verification bean arrives as
 * the "verify_data" extra through start and is drawn once in initData via putData. On each later
 * onResume the presenter fetches fresh data for the logged-in member, and getMemberVerifySuccess
 * replaces the stored bean and draws again. Tapping a verified section opens its detail screen
 * from the stored bean, and a clickable span in the service line dials the service number.
 */
package com.prirara.mechanical.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.RealNameAuthResultContract;
import com.prirara.mechanical.activity.user.presenter.RealNameAuthResultPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MaintenanceDataBean;
import com.prirara.mechanical.bean.MemberVerifyBean;
import com.prirara.mechanical.bean.MemberVerifyCompanyBean;
import com.prirara.mechanical.bean.MemberVerifyPersonalBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SystemSettingHelper;
import com.prirara.mechanical.util.UserManager;

import java.util.Objects;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Deprecated
@EActivity(R.layout.user_activity_real_name_auth_result)
public class RealNameAuthResultActivity extends BaseMvpActivity<RealNameAuthResultPresenter> implements RealNameAuthResultContract.View {

    @ViewById(R.id.headView)
    HeadView mHeadView;

    @ViewById(R.id.personal_root_layout)
    private ConstraintLayout mPersonalRootLayout;

    @ViewById(R.id.personal_review_layout)
    private ConstraintLayout mPersonalReviewLayout;

    @ViewById(R.id.personal_failed_layout)
    private ConstraintLayout mPersonalFailedLayout;

    @ViewById(R.id.personal_success_layout)
    private ConstraintLayout mPersonalSuccessLayout;

    @ViewById(R.id.personal_name)
    private TextView mTvPersonalNameSuccess;

    @ViewById(R.id.personal_failed_reason)
    private TextView mTvPersonalReasonFailed;

    @ViewById(R.id.company_root_layout)
    private ConstraintLayout mCompanyRootLayout;

    @ViewById(R.id.company_review_layout)
    private ConstraintLayout mCompanyReviewLayout;

    @ViewById(R.id.company_failed_layout)
    private ConstraintLayout mCompanyFailedLayout;

    @ViewById(R.id.company_success_layout)
    private ConstraintLayout mCompanySuccessLayout;

    @ViewById(R.id.company_success_name)
    private TextView mTvCompanyNameSuccess;

    @ViewById(R.id.company_failed_reason)
    private TextView mTvCompanyReasonFailed;

    @ViewById(R.id.btn_personal_update)
    private TextView mBtnPersonalUpdate;

    @ViewById(R.id.btn_personal_edit)
    private TextView mBtnPersonalEdit;

    @ViewById(R.id.btn_company_edit)
    private TextView mBtnCompanyEdit;

    @ViewById(R.id.call_service_tel)
    TextView mTvServiceTel;

    /**
     * Set from the intent extra and replaced after each successful refetch; the click handlers
     * dereference it directly, so it must be non-null while the screen is shown.
     */
    @Extra("verify_data")
    private MemberVerifyBean mVerifyData;

    /**
     * Lets onResume skip the first resume, because initData has already drawn the extra, and
     * refetch on every later return to this screen.
     */
    private boolean mFirstLaunch = true;

    public static void start(Context context, MemberVerifyBean data) {
        // A null bean is refused here, since putData dereferences it directly during initData.
        if (data == null) {
            return;
        }

        Intent starter = new Intent(context, RealNameAuthResultActivity.class);
        starter.putExtra("verify_data", data);
        context.startActivity(starter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mFirstLaunch) {
            mFirstLaunch = false;
        } else {
            // Created here only if no presenter exists yet, so the refetch below always has one to
            // call.
            if (mPresenter == null) {
                mPresenter = new RealNameAuthResultPresenter(this);
            }

            // requireNonNull throws NullPointerException when no member is stored, instead of
            // calling getId on null.
            long userId = Objects.requireNonNull(UserManager.getMember(this)).getId();
            mPresenter.getMemberVerify(true, userId);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.real_name_auth_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        spanServiceTel(mTvServiceTel);

        putData(mVerifyData);
    }

    // Verify status: 1 = under review, 2 = failed, 3 = verified
    private void putData(MemberVerifyBean verifyBean) {
        // With both beans present only the company section shows; with only a personal bean only
        // the personal section shows. For example, personal status 2 and no company bean: the
        // personal root becomes visible, setPersonalViewVisible(2) shows the failed layout and
        // edit button, and the reason is formatted into the failure string.
        MemberVerifyPersonalBean personalVerifyInfoBean = verifyBean.getMemberVerifyPersonal();
        MemberVerifyCompanyBean companyVerifyInfoBean = verifyBean.getMemberVerifyCompany();

        // The personal section is only shown when there is no company verification
        if (personalVerifyInfoBean == null || companyVerifyInfoBean != null) {
            mPersonalRootLayout.setVisibility(View.GONE);
        } else {

            mPersonalRootLayout.setVisibility(View.VISIBLE);

            // Visibility is set first, then the switch below only fills text for the state now
            // visible; a status outside 1..3 changes neither.
            setPersonalViewVisible(personalVerifyInfoBean.getStatus());

            switch (personalVerifyInfoBean.getStatus()) {
                case 2:
                    mTvPersonalReasonFailed.setText(getString(R.string.auth_info_failed_personal_reason, personalVerifyInfoBean.getReason()));
                    break;

                case 3:
                    mTvPersonalNameSuccess.setText(personalVerifyInfoBean.getRealname());
                    break;

                case 1:
                default:
                    break;
            }

        }

        if (companyVerifyInfoBean != null) {
            mCompanyRootLayout.setVisibility(View.VISIBLE);
            // Hides the views that must not show for this status; the switch below then shows the
            // one that should and sets the edit button, so together they leave exactly one visible
            // sub-layout for status 1, 2 or 3. Any other status leaves the sub-layouts as they
            // were.
            setCompanyViewGone(companyVerifyInfoBean.getStatus());
            switch (companyVerifyInfoBean.getStatus()) {
                case 3:
                    mCompanySuccessLayout.setVisibility(View.VISIBLE);
                    mBtnCompanyEdit.setVisibility(View.GONE);
                    mTvCompanyNameSuccess.setText(companyVerifyInfoBean.getLicenseName());

                    break;

                case 2:
                    mCompanyFailedLayout.setVisibility(View.VISIBLE);
                    mBtnCompanyEdit.setVisibility(View.VISIBLE);
                    mTvCompanyReasonFailed.setText(getString(R.string.auth_info_failed_company_reason, companyVerifyInfoBean.getReason()));
                    break;

                case 1:
                    mCompanyReviewLayout.setVisibility(View.VISIBLE);
                    mBtnCompanyEdit.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private void setupUpdateBtn(View updateView) {
        MemberVerifyBean mVerifyData = this.mVerifyData;
        if (mVerifyData == null) {
            return;
        }

        // Verify type 1 hides the update control and any other type shows it; nothing changes when
        // no bean is stored.
        updateView.setVisibility(mVerifyData.getVerifyType() == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Each status from 1 to 3 sets all five personal views, so exactly one of the success, review
     * and failed layouts is visible; only a verified person gets the update button and only a
     * failed one gets the edit button. Other values leave the views unchanged.
     */
    private void setPersonalViewVisible(int status) {
        switch (status) {

            case 1:
                mPersonalSuccessLayout.setVisibility(View.GONE);
                mPersonalReviewLayout.setVisibility(View.VISIBLE);
                mPersonalFailedLayout.setVisibility(View.GONE);
                mBtnPersonalEdit.setVisibility(View.GONE);
                mBtnPersonalUpdate.setVisibility(View.GONE);
                break;


            case 2:
                mPersonalSuccessLayout.setVisibility(View.GONE);
                mPersonalReviewLayout.setVisibility(View.GONE);
                mPersonalFailedLayout.setVisibility(View.VISIBLE);
                mBtnPersonalEdit.setVisibility(View.VISIBLE);
                mBtnPersonalUpdate.setVisibility(View.GONE);
                break;

            case 3:
                mPersonalSuccessLayout.setVisibility(View.VISIBLE);
                mPersonalReviewLayout.setVisibility(View.GONE);
                mPersonalFailedLayout.setVisibility(View.GONE);
                mBtnPersonalEdit.setVisibility(View.GONE);
                mBtnPersonalUpdate.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Only hides views: for status 3 the success layout, and for status 2 the failed layout and
     * edit button, are left for putData to show.
     */
    private void setCompanyViewGone(int status) {
        switch (status) {
            case 3:
                mCompanyReviewLayout.setVisibility(View.GONE);
                mCompanyFailedLayout.setVisibility(View.GONE);
                mBtnCompanyEdit.setVisibility(View.GONE);
                break;

            case 2:
                mCompanySuccessLayout.setVisibility(View.GONE);
                mCompanyReviewLayout.setVisibility(View.GONE);
                break;

            case 1:
                mCompanySuccessLayout.setVisibility(View.GONE);
                mCompanyFailedLayout.setVisibility(View.GONE);
                mBtnCompanyEdit.setVisibility(View.GONE);
                break;
        }
    }

    @Click(R.id.btn_personal_edit)
    void onPersonalEditClick() {
    }

    @Click(R.id.btn_personal_update)
    void onPersonalUpdateClick() {
    }

    @Click(R.id.btn_company_operation)
    void onCompanyOperationClick() {
    }

    @Click(R.id.company_success_layout)
    void onCompanySuccessLayoutClick() {
        // Both the company bean and the maintenance-service bean are required, because the detail
        // screen receives both as extras.
        MemberVerifyCompanyBean memberVerifyCompanyBean = mVerifyData.getMemberVerifyCompany();
        MaintenanceDataBean maintenanceDataBean = mVerifyData.getMaintenanceService();

        if (memberVerifyCompanyBean == null || maintenanceDataBean == null) {
            return;
        }

        // Only a verified company (status 3) opens the detail screen; taps in the review or failed
        // state are ignored.
        if (memberVerifyCompanyBean.getStatus() == 3) {
            Intent intent = new Intent(this, RealNameAuthCompanyDetailActivity.class);
            intent.putExtra("companyData", memberVerifyCompanyBean);
            intent.putExtra("shopData", maintenanceDataBean);
            startActivity(intent);
        }
    }

    @Click(R.id.personal_success_layout)
    void onPersonalSuccessLayoutClick() {
        MemberVerifyPersonalBean data = mVerifyData.getMemberVerifyPersonal();

        if (data == null) {
            return;
        }

        // Same rule as the company section: only status 3 opens the personal detail screen, with
        // the bean passed under the "data" extra.
        if (data.getStatus() == 3) {
            Intent intent = new Intent(this, RealNameAuthPersonalDetailActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);
        }
    }

    private void spanServiceTel(TextView tv) {
        String text = getString(R.string.auth_info_success_call_service_tel);

        SpannableString spanStr = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The number is read from SystemSettingHelper at tap time, not when the span is
                // built.
                MyTools.callPhone(RealNameAuthResultActivity.this, SystemSettingHelper.getServiceTel());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super drops ClickableSpan's default underline and
                // link color, so the range is drawn only in the primary color.
                ds.setColor(ContextCompat.getColor(tv.getContext(), R.color.colorPrimary));
            }
        };

        // Characters 9..13 hold the tappable phone number
        spanStr.setSpan(clickableSpan, 9, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tv.setText(spanStr);

        // Without LinkMovementMethod the TextView passes no taps to the ClickableSpan.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void refreshData(int requestFlag) {

    }

    @Override
    public void getMemberVerifySuccess(MemberVerifyBean data) {
        // Stored before drawing so the click handlers and later refetches work from the same,
        // newest bean.
        mVerifyData = data;
        putData(data);
    }

    @Override
    public void getMemberVerifyFailure(HttpException ex) {
        // On failure the screen keeps the previously drawn data and only shows the error's display
        // message.
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
