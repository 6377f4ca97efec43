/*
 * Hosts two layout fragments, one for basic profile and one for job intent, and combines their
 * input into one publish request. On start it asks the presenter for an existing card. The result
 * fills both fragments and rebuilds the extra-info data. Each section reports its share of
 * completeness through notifyProgressChanged under its own key, and the activity shows the capped
 * total as a percentage. Publishing validates the basic fragment first, then the intent fragment,
 * and merges any extra-info params. The more-info button opens a second screen with the current
 * params, and its result either ends this screen or hands back edited extra-info data.
 */
package com.prirara.mechanical.job.findjob.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.job.common.bean.NationalityBean;
import com.prirara.mechanical.job.common.bean.QuickWorkType;
import com.prirara.mechanical.job.event.UpdateFindjobEvent;
import com.prirara.mechanical.job.findjob.bean.FindJobCard;
import com.prirara.mechanical.job.findjob.bean.FindJobMoreInfo;
import com.prirara.mechanical.job.findjob.contract.FindjobPublishContract;
import com.prirara.mechanical.job.findjob.presenter.FindjobPublishPresenter;
import com.prirara.mechanical.job.interf.InfoProgressListener;
import com.prirara.mechanical.job.widget.TitleView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.bean.PrivacyPhoneSetting3;
import com.mylhyl.circledialog.CircleDialog;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Deprecated
@EActivity(R.layout.findjob_publish_activity)
public class FindJobPublishActivity extends BaseMvpActivity<FindjobPublishPresenter> implements FindjobPublishContract.View, InfoProgressListener {
    /**
     * Matches the result of FindjobPublishMoreInfoActivity in onActivityResult; other request
     * codes are ignored there.
     */
    private static final int REQ_CODE_MORE_INFO = 1001;

    @ViewById(R.id.title_view)
    TitleView mTitleView;

    @ViewById(R.id.tv_findjob_publish_info_status)
    TextView mTvProgress;

    private FindjobPublishContract.Presenter mPresenter = new FindjobPublishPresenter(this);

    private FindjobBasicInfoFragment mBasicInfoFragment;
    private FindjobIntentInfoFragment mIntentInfoFragment;

    private FindJobMoreInfo mMoreInfoData;
    /**
     * Holds one progress value per section key, and put replaces that section's value. Repeated
     * reports from the same section therefore never pile up. The basic fragment reports under key
     * 1 and the extra info under key 3.
     */
    private SparseIntArray mProgressMap = new SparseIntArray();

    @Override
    protected void initData(Bundle bundle) {
        mTitleView.setTitle(R.string.findjob_publish_title);
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());
        mTitleView.setRightTextColorRes(R.color.sz_primary_light);
        // Both fragments come from the layout by id; they are only registered as listeners when
        // found.
        mBasicInfoFragment = (FindjobBasicInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_basic_info);
        if (mBasicInfoFragment != null) {
            mBasicInfoFragment.setInfoProgressListener(this);
        }

        mIntentInfoFragment = (FindjobIntentInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_intent_info);
        if (mIntentInfoFragment != null) {
            mIntentInfoFragment.setInfoProgressListener(this);
        }
        // Requested after the listeners are set, so the progress reports made while setupData
        // fills the fragments reach this activity.
        mPresenter.getDetail();
    }


    @Override
    public void onBackPressed() {
        // The title bar's back button also routes here. Only the positive button leaves, and the
        // negative button has a null listener, so it just closes the dialog.
        new CircleDialog.Builder()
                .setTitle(getString(R.string.findjob_publish_close_title_notice))
                .setText(getString(R.string.findjob_publish_close_msg_notice))
                .setPositive(getString(R.string.szjx_ensure), view -> {
                    // Calls the superclass directly so leaving does not reopen this confirmation
                    // dialog.
                    FindJobPublishActivity.super.onBackPressed();
                    return true;
                })
                .setNegative(getString(R.string.szjx_cancel), null)
                .create()
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_CODE_MORE_INFO) {
            return;
        }

        // RESULT_OK from the more-info screen closes this screen and posts an UpdateFindjobEvent
        // so listeners on that key refresh.
        if (resultCode == RESULT_OK) {
            finish();
            LiveEventBus.get("update_member_basic_info_success").post(new UpdateFindjobEvent());

        } else if (resultCode == 0) {
            // A result code of 0 (RESULT_CANCELED) may still carry edited extra-info data under
            // "result_data". A null intent leaves the current state unchanged.
            if (data == null) {
                return;
            }
            mMoreInfoData = data.getParcelableExtra("result_data");
            // A missing extra clears mMoreInfoData and resets key 3 to 0.
            notifyProgressChanged(3, mMoreInfoData != null ? mMoreInfoData.getInfoProgress() : 0);
        }
    }

    private void setInfoProgress(int progress) {
        // Caps the display, so sections summing to 115 show "100%".
        progress = Math.min(progress, 100);
        mTvProgress.setText(progress + "%");
    }

    @Override
    protected void refreshData(int flag) {

    }

    /**
     * A null card from the detail request is ignored. Otherwise both fragments are filled, and the
     * extra info is rebuilt from the same card and reported under key 3.
     */
    private void setupData(FindJobCard card) {
        if (card == null) {
            return;
        }

        mBasicInfoFragment.setupData(card);
        mIntentInfoFragment.setupData(card);
        mMoreInfoData = FindJobMoreInfo.setupData(card);
        notifyProgressChanged(3, mMoreInfoData.getInfoProgress());
    }

    @Nullable
    private ApiParams validateAndGetParams() {
        // Checks basic then intent data. The first failing fragment shows its own toast and null
        // is returned, so one click gives at most one message.
        ApiParams params = new ApiParams();
        if (!mBasicInfoFragment.validateParams(true)) {
            return null;
        }
        mBasicInfoFragment.setupParams(params);
        if (!mIntentInfoFragment.validateParams(true)) {
            return null;
        }
        mIntentInfoFragment.setupParams(params);
        return params;
    }


    @Click(R.id.btn_findjob_publish_more_info)
    void onInputMoreInfoClick() {
        // The more-info screen only opens once basic and intent data are valid. The stored extra
        // info is sent only if it exists.
        ApiParams params = validateAndGetParams();
        if (params == null) {
            return;
        }
        Intent intent = new Intent(this, FindjobPublishMoreInfoActivity.class);
        intent.putExtra("extra_identity", mIntentInfoFragment.getIdentityId());
        intent.putExtra("extra_data", params);
        if (mMoreInfoData != null) {
            intent.putExtra("extra_more_data", mMoreInfoData);
        }
        startActivityForResult(intent, REQ_CODE_MORE_INFO);
    }


    @Click(R.id.btn_findjob_publish_publish)
    void onPublishClick() {
        onPublish(true);
    }

    private void onPublish(boolean isNeedToast) {
        if (mBasicInfoFragment == null || mIntentInfoFragment == null) {
            return;
        }
        ApiParams params = validateAndGetParams();
        if (params == null) {
            return;
        }

        // Extra-info params are added after both fragments have written theirs.
        if (mMoreInfoData != null) {
            params.putAll(mMoreInfoData.getParams());
        }
        mPresenter.publish(params, isNeedToast);
    }

    @Override
    public void onPublishSuccess(long jobId, boolean isNeedToast) {
        // The event is posted on every success, but the toast and finish happen only when
        // isNeedToast is true.
        LiveEventBus.get("update_member_basic_info_success").post(new UpdateFindjobEvent());

        if (isNeedToast) {
            ToastKit.make(R.string.publish_success).show();
            finish();
        }
    }

    @Override
    public void onPublishFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getDetailSuccess(FindJobCard result) {
        setupData(result);
    }

    @Override
    public void getDetailFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getVCodeSuccess() {

    }

    @Override
    public void getVCodeFailure(HttpException ex) {

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void deleteFailure(HttpException ex) {

    }

    @Override
    public void notifyProgressChanged(int key, int progress) {
        // Example: basic info reports 15 under key 1 and extra info reports 40 under key 3, so the
        // sum is 55 and the label reads "55%".
        mProgressMap.put(key, progress);
        int sum = 0;
        for (int i = 0; i < mProgressMap.size(); i++) {
            sum += mProgressMap.valueAt(i);
        }
        setInfoProgress(sum);
    }

    @Override
    public void privacyNumberSettingSuccess(PrivacyPhoneSetting3 data) {

    }

    @Override
    public void privacyNumberSettingFailure(HttpException ex) {

    }

    @Override
    public void getQuickWorkTypeSuccess(List<QuickWorkType> data) {

    }

    @Override
    public void getQuickWorkTypeFailure(HttpException ex) {

    }

    @Override
    public void queryNationsSuccess(List<NationalityBean> data) {
    }

    @Override
    public void queryNationsFailed(HttpException ex) {
    }
}
