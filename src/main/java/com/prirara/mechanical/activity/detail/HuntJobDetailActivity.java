/*
 * Shows the detail page for one job-seeking listing picked by the id extra. initData wires the
 * header's back and share actions and leaves the page if the id is 0. refreshData asks the base
 * class for a location and passes the city, the coordinates and, for a logged-in user, the member
 * id to the presenter. The presenter answers through the contract callbacks: a bean is kept in
 * mData and fills every view through setData, and the click handlers and favourite callbacks read
 * mData afterwards. A null bean or a failed request shows a retry toast and closes the page.
 */
package com.prirara.mechanical.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.tagview.DetailTagAdapter;
import cn.renravex.machanical.libcommon.widget.tagview.TagView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.map.MapLookLocationActivity;
import com.prirara.mechanical.activity.detail.contract.HuntJobDetailContract;
import com.prirara.mechanical.activity.detail.presenter.HuntJobDetailPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.job.HuntJobDataBean;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.BusinessUtils;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * Implements the contract's View so the presenter can report detail, like and unlike results back
 * here; the presenter itself is created in initData.
 */
@Deprecated
@EActivity(R.layout.hunt_job_detail_activity)
public class HuntJobDetailActivity extends BaseMvpActivity<HuntJobDetailPresenter> implements HuntJobDetailContract.View {

    @ViewById
    HeadView mHeadView;
    @ViewById
    DetailBottomContactView mBottomContactView;
    @ViewById
    DetailMerchantDeviceInfoView mMerchantDeviceInfoView;

    /**
     * Listing id given by the caller; 0 is treated as missing and makes initData close the page.
     */
    @Extra
    long id;

    /**
     * Last loaded listing; null until setDetailSuccess receives a bean, so each click handler
     * checks it before use.
     */
    HuntJobDataBean mData;
    @ViewById(R.id.title)
    TextView mTvTitle;
    @ViewById(R.id.salary)
    TextView mTvSalary;
    @ViewById(R.id.location_simple)
    TextView mTvLocationSimple;
    @ViewById(R.id.work_experience_simple)
    TextView mTvWorkExperienceSample;
    @ViewById(R.id.gender_simple)
    TextView mTvGenderSimple;
    @ViewById(R.id.age_simple)
    TextView mTvAgeSimple;
    @ViewById(R.id.work_experience)
    TextView mTvWorkExperience;
    @ViewById(R.id.work_experience_divider)
    View mTvWorkExperienceDivider;
    @ViewById(R.id.gender)
    TextView mTvGender;
    @ViewById(R.id.gender_divider)
    View mTvGenderDivider;
    @ViewById(R.id.age)
    TextView mTvAge;
    @ViewById(R.id.age_divider)
    View mTvAgeDivider;
    @ViewById(R.id.skill_certificate)
    TextView mTvCertificate;
    @ViewById(R.id.location_text)
    TextView mTvLocation;
    @ViewById(R.id.look_location)
    TextView mTvLookLocation;
    @ViewById(R.id.self_introduction)
    TextView mTvSelfIntroduction;
    @ViewById(R.id.tag_view)
    TagView<String> mTagView;
    @ViewById(R.id.publish_time)
    TextView mTvPublishTime;
    @ViewById(R.id.page_view)
    TextView mTvPageView;

    /**
     * Business type code sent with this listing's id to the presenter's like, unlike and phoneCall
     * requests and to both contact views.
     */
    public static final int TYPE = 7;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new HuntJobDetailPresenter(this);
        mHeadView.setTitle(R.string.detail_hunt_job_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightText(R.string.share);
        mHeadView.setRightTextDrawableStart(R.drawable.ic_share_dark);
        // The share action reads mData when tapped, not when the listener is set, so a tap before
        // the detail loads passes null.
        mHeadView.setOnActionBtnListener(() -> ShareUtils.shareHuntJob(mData, getSupportFragmentManager()));
        // A zero id has nothing to fetch, so the page shows a retry toast and backs out.
        if (id == 0) {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    @Override
    protected void refreshData(int type) {
        // The request is built inside the location callback, so it is sent only once the base
        // class delivers a location, and the city and coordinates go with it.
        super.requestLocation(getLifecycle(), location -> {
            ApiParams params = new ApiParams();
            params.put("cityName", location.getCity());
            params.put("lat", location.getLatitude());
            params.put("lng", location.getLongitude());
            // memberId is added only for a logged-in user; guests request the detail without it.
            if (UserManager.getUser(this) != null) {
                params.put("memberId", UserManager.getUser(this).getMember().getId());
            }
            // The id goes to the presenter as its decimal string, e.g. 123 becomes "123".
            mPresenter.getDetail(String.valueOf(id), params);
        });
    }

    @Override
    public void setDetailSuccess(HuntJobDataBean dataBean) {
        // A null body counts as failure: same toast and exit as setDetailFailure, and mData stays
        // null.
        if (dataBean != null) {
            mData = dataBean;
            setData(dataBean);
        } else {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    @Override
    public void setDetailFailure(HttpException ex) {
        ToastKit.make(R.string.try_agin_letter).show();
        onBackPressed();
    }

    /**
     * Fills the page in two forms: the short header line gets the formatted strings as they are,
     * possibly empty, while the detail rows replace an empty string with "-". For example, if
     * getAgeStr returns "", mTvAgeSimple is blank, mTvAge shows "-" and the age divider is hidden
     * at the end.
     */
    private void setData(HuntJobDataBean data) {
        String workExperienceStr = BusinessHelper.getWorkExperienceDisplayStr(data.getWorkExperienceString());
        mTvTitle.setText(data.getTitle());
        mTvSalary.setText(BusinessUtils.getSalaryStr(data));
        mTvLocationSimple.setText(data.getCity());
        mTvWorkExperienceSample.setText(workExperienceStr);
        String gender = BusinessUtils.getGenderStr(data.getGender());
        mTvGenderSimple.setText(gender);
        String age = BusinessHelper.getAgeStr(data.getAge());
        mTvAgeSimple.setText(age);
        mTvPublishTime.setText(BusinessUtils.getDetailTimeStr(
                getResources(),
                data.getGmtCreate(),
                data.getGmtModified()
        ));
        mTvPageView.setText(getResources().getString(R.string.detail_page_view, data.getBrowseNum()));
        mTvWorkExperience.setText(StrUtil.ifEmptyReturn(workExperienceStr, "-"));
        mTvGender.setText(StrUtil.ifEmptyReturn(gender, "-"));
        mTvAge.setText(StrUtil.ifEmptyReturn(age, "-"));
        mTvCertificate.setText(StrUtil.ifEmptyReturn(BusinessUtils.getSkillCertificateStr(data.getCertificate()), "-"));
        mTvLocation.setText(StrUtil.ifEmptyReturn(data.getLocation(), "-"));
        // The map link shows only when the location text is non-empty; an empty one also reads "-"
        // in mTvLocation.
        mTvLookLocation.setVisibility(StrUtil.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        mTvSelfIntroduction.setText(data.getDescription());
        mTagView.setAdapter(new DetailTagAdapter(data.getBusinessTags()));
        mTagView.addDefaultItemDecoration();

        // From here the code reads mData rather than the argument; setDetailSuccess assigns mData
        // before calling, so both are the same bean.
        mMerchantDeviceInfoView.setContactInfo(mData.getMemberSmallVO(), mData.getId(), TYPE);
        mBottomContactView.setFavorite(mData.isFavourite());
        mBottomContactView.setContactPhone(mData.getContactNumber());
        mBottomContactView.setBusinessId(mData.getId(), TYPE);
        // The report button is hidden for official publishers; getMemberSmallVO is dereferenced
        // without a check, so it must be non-null.
        mBottomContactView.setReportBtnVisible(!mData.getMemberSmallVO().isOfficial());
        // Each divider is hidden when the header value beside it is empty; nothing here sets a
        // divider back to visible.
        if (StrUtil.isEmpty(workExperienceStr)) {
            mTvWorkExperienceDivider.setVisibility(View.GONE);
        }
        if (StrUtil.isEmpty(gender)) {
            mTvGenderDivider.setVisibility(View.GONE);
        }
        if (StrUtil.isEmpty(age)) {
            mTvAgeDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the map at the listing's stored coordinates under the recruitment title; does nothing
     * before the detail has loaded.
     */
    @Click(R.id.look_location)
    void onLookLocationClick() {
        if (mData == null) {
            return;
        }
        Intent intent = new Intent(this, MapLookLocationActivity.class);
        intent.putExtra("lat", mData.getLat());
        intent.putExtra("lng", mData.getLng());
        intent.putExtra("title", getString(R.string.recruitment_title));
        startActivity(intent);
    }

    /**
     * Guests are sent to login first. For a logged-in user the call is reported to the presenter
     * with TYPE, the listing id and the member id narrowed to int, then the dialer opens with the
     * listing's contact number.
     */
    @Click(R.id.phone_contact)
    void mPhoneContact() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else {
            if (mData == null) {
                return;
            }
            mPresenter.phoneCall(TYPE, mData.getId(), UserManager.getUser(this).getMember().getId().intValue());
            MyTools.callPhone(this, mData.getContactNumber());
        }
    }

    /**
     * Toggles the favourite according to the current mData flag; the flag and the button change
     * only in setLikeSuccess or setUnlikeSuccess, so a failed request leaves both as they were.
     */
    @Click
    void mCollect() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else {
            if (mData == null) {
                return;
            }
            if (mData.isFavourite()) {
                mPresenter.unLike(TYPE, mData.getId(), UserManager.getUser(this).getMember().getId().intValue());
            } else {
                mPresenter.like(TYPE, mData.getId(), UserManager.getUser(this).getMember().getId().intValue());
            }
        }
    }

    /**
     * Runs after a like request; mData is non-null here because mCollect returns early without it.
     */
    @Override
    public void setLikeSuccess() {
        ToastKit.make(R.string.szjx_favorite_success).show();
        mData.setFavourite(true);
        mBottomContactView.setFavourite(true);
    }

    /**
     * Shows the exception's display message rather than a fixed string and leaves the favourite
     * state unchanged.
     */
    @Override
    public void setLikeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void setUnlikeSuccess() {
        ToastKit.make(R.string.szjx_cancel_favorite_success).show();
        mData.setFavourite(false);
        mBottomContactView.setFavourite(false);
    }

    @Override
    public void setUnlikeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
