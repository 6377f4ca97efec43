/*
 * Shows one recruitment posting, fetched by id, and lets the viewer share it, open its location on
 * a map, call the poster and toggle a favourite. initData creates the presenter and sets up the
 * header; refreshData asks the base class for a device location and sends the detail request only
 * inside that callback. The presenter answers through setDetailSuccess or setDetailFailure, and on
 * success the posting is stored in mData and setData fills every view from it. Click handlers
 * return early while mData is null, and favourite state lives in mData and is mirrored on the
 * bottom bar after each like or unlike succeeds.
 */
package com.prirara.mechanical.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.tagview.DetailTagAdapter;
import cn.renravex.machanical.libcommon.widget.tagview.TagView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.ImageVideoPreviewActivity;
import com.prirara.mechanical.activity.common.map.MapLookLocationActivity;
import com.prirara.mechanical.activity.detail.contract.RecruitmentDetailContract;
import com.prirara.mechanical.activity.detail.presenter.RecruitmentDetailPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.DetailGridImageAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocalRemoteMediaHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.BusinessUtils;

import java.util.ArrayList;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 招聘详情
 */

@Deprecated
@EActivity(R.layout.recruitment_detail_activity)
public class RecruitmentDetailActivity extends BaseMvpActivity<RecruitmentDetailPresenter> implements RecruitmentDetailContract.View {

    /**
     * Business type code sent with the posting id to the merchant view, the bottom bar and every
     * presenter call from this screen; the rent screen in the same package sends 1 instead.
     */
    public static final int TYPE = 6;
    /**
     * Intent extra key under which the launcher passes the posting id.
     */
    public static final String EXTRA_ID = "id";

    @ViewById
    HeadView mHeadView;
    @ViewById
    DetailBottomContactView mBottomContactView;
    @ViewById
    DetailMerchantDeviceInfoView mMerchantDeviceInfoView;

    @ViewById(R.id.image_layout)
    ViewGroup mImageLayout;
    @ViewById(R.id.image_list)
    RecyclerView mImageListView;
    @ViewById(R.id.tag_view)
    TagView<String> mTagView;
    @ViewById(R.id.title)
    TextView mTvTitle;
    @ViewById(R.id.salary)
    TextView mTvSalary;
    @ViewById(R.id.location_simple)
    TextView mTvLocationSimple;
    @ViewById(R.id.work_experience_simple)
    TextView mTvWorkExperienceSample;
    @ViewById(R.id.people_num_simple)
    TextView mTvPeopleNumSimple;
    @ViewById(R.id.clearing_form_simple)
    TextView mTvClearingFormSimple;
    @ViewById(R.id.distance)
    TextView mTvDistance;
    @ViewById(R.id.publish_time)
    TextView mTvPublishTime;
    @ViewById(R.id.count_view)
    TextView mTvPageView;
    @ViewById(R.id.location_text)
    TextView mTvLocation;
    @ViewById(R.id.look_location)
    TextView mTvLookLocation;
    @ViewById(R.id.predict_work_time)
    TextView mTvPredictWorkTime;
    @ViewById(R.id.work_experience)
    TextView mTvWorkExperience;
    @ViewById(R.id.people_num)
    TextView mTvPeopleNum;
    @ViewById(R.id.clearing_form)
    TextView mTvClearingForm;
    @ViewById(R.id.stay_condition)
    TextView mTvStayCondition;
    @ViewById(R.id.job_require)
    TextView mTvJobRequire;

    @ViewById(R.id.clearing_form_divider)
    View mTvClearingFormDivider;
    @ViewById(R.id.people_num_divider)
    View mTvPeopleNumDivider;
    @ViewById(R.id.work_experience_divider)
    View mTvWorkExperienceDivider;

    /**
     * Posting id from the launching intent; initData treats 0 as no usable id.
     */
    @Extra(EXTRA_ID)
    long id;

    /**
     * Last posting received from the presenter; it stays null until setDetailSuccess gets a
     * non-null body.
     */
    RecruitmentDataBean mData;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter must exist before refreshData calls getDetail and before any click handler
        // uses it.
        mPresenter = new RecruitmentDetailPresenter(this);
        mHeadView.setTitle(R.string.detail_recruitment_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightText(R.string.share);
        mHeadView.setRightTextDrawableStart(R.drawable.ic_share_dark);
        // The lambda reads mData when tapped, not when registered, so it shares whatever posting
        // was last loaded.
        mHeadView.setOnActionBtnListener(() -> ShareUtils.shareRecruitment(mData, getSupportFragmentManager()));

        // An id of 0 cannot name a posting, so the screen shows a retry toast and goes back
        // instead of requesting it.
        if (id == 0) {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    @Override
    protected void refreshData(int direction) {
        // City and coordinates come from the current location fix, so no detail request is sent
        // until the location callback runs.
        super.requestLocation(getLifecycle(), amapLocation -> {
            ApiParams apiParams = new ApiParams();
            apiParams.put("cityName", amapLocation.getCity());
            apiParams.put("lat", amapLocation.getLatitude());
            apiParams.put("lng", amapLocation.getLongitude());

            // Only a logged-in user adds memberId; anonymous requests omit the key entirely.
            if (UserManager.getUser(this) != null) {
                apiParams.put("memberId", UserManager.getUser(this).getMember().getId());
            }
            mPresenter.getDetail(String.valueOf(id), apiParams);
        });
    }

    @Override
    public void setDetailSuccess(RecruitmentDataBean data) {
        // A null body is handled like a failed request: retry toast and leave the screen.
        if (data != null) {
            mData = data;
            setData(data);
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
     * Fills the summary row and the detail rows from one posting. Detail rows fall back to "-" for
     * empty values, while the summary row shows the raw value and hides the divider after it.
     */
    private void setData(final RecruitmentDataBean data) {
        // Both strings are computed once because each feeds a summary cell, a detail row and a
        // divider visibility check.
        final String workType = BusinessUtils.getPeopleNumStr(data.getWorkTypeVos());
        final String workingLife = BusinessHelper.getWorkExperienceDisplayStr(data.getWorkingLife());

        mTvTitle.setText(data.getTitle());
        mTvSalary.setText(BusinessUtils.getSalaryStr(data));
        mTvLocationSimple.setText(data.getCity());
        mTvWorkExperienceSample.setText(workingLife);
        mTvPeopleNumSimple.setText(workType);
        mTvClearingFormSimple.setText(data.getSettlementTypeString());

        mTvDistance.setText(getString(R.string.distance_km, data.getDistance()));
        mTvPublishTime.setText(BusinessUtils.getDetailTimeStr(getResources(), data.getGmtCreate(), data.getGmtModified()));
        mTvPageView.setText(getResources().getString(R.string.detail_page_view, data.getBrowseNum()));
        mTvLocation.setText(StrUtil.ifEmptyReturn(data.getLocation(), "-"));
        // The map link is shown only when the posting has location text.
        mTvLookLocation.setVisibility(StrUtil.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        mTvPredictWorkTime.setText(StrUtil.ifEmptyReturn(data.getTimeLimitString(), "-"));
        mTvWorkExperience.setText(StrUtil.ifEmptyReturn(workingLife, "-"));
        mTvPeopleNum.setText(StrUtil.ifEmptyReturn(workType, "-"));
        mTvClearingForm.setText(StrUtil.ifEmptyReturn(data.getSettlementTypeString(), "-"));
        mTvStayCondition.setText(StrUtil.ifEmptyReturn(BusinessUtils.getStayConditionStr(data.getStayConditions()), "-"));
        // Job requirements fall back to a fixed resource-free string, unlike the other detail
        // rows, which fall back to "-".
        mTvJobRequire.setText(StrUtil.emptyToDefault(data.getDescriptionForios(), "\u65e0\u8981\u6c42"));

        mTagView.setAdapter(new DetailTagAdapter<>(data.getBusinessTags()));
        mTagView.addDefaultItemDecoration();

        // mData and data are the same object here, because setDetailSuccess assigns mData before
        // calling setData.
        mMerchantDeviceInfoView.setContactInfo(mData.getMemberSmallVO(), data.getId(), TYPE);
        mBottomContactView.setFavorite(mData.isFavourite());
        mBottomContactView.setContactPhone(mData.getContactNumber());
        mBottomContactView.setBusinessId(mData.getId(), TYPE);
        // The report button is hidden when the publisher is marked official.
        mBottomContactView.setReportBtnVisible(!mData.getMemberSmallVO().isOfficial());

        // The four-column grid is set even when there are no images; an adapter is attached only
        // when images exist.
        mImageListView.setLayoutManager(new GridLayoutManager(this, 4));

        if (data.getImages() != null && data.getImages().size() > 0) {
            DetailGridImageAdapter adapter = new DetailGridImageAdapter(data.getImages());
            // Only taps on the image child open the preview, which receives the full converted
            // image list and the tapped position.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.image) {
                    ImageVideoPreviewActivity.start(this,
                            (ArrayList) LocalRemoteMediaHelper.convertPictureBean(data.getImages()), position);
                }
            });
            mImageListView.setAdapter(adapter);
        } else {
            // With a null or empty image list the whole image section is hidden, not just the
            // grid.
            mImageLayout.setVisibility(View.GONE);
        }

        // Each summary divider is hidden when its value is empty so no separator dangles; for
        // example, an empty working-life string hides the work-experience divider.
        if (StrUtil.isEmpty(workingLife)) {
            mTvWorkExperienceDivider.setVisibility(View.GONE);
        }
        if (StrUtil.isEmpty(workType)) {
            mTvPeopleNumDivider.setVisibility(View.GONE);
        }
        if (StrUtil.isEmpty(data.getSettlementTypeString())) {
            mTvClearingFormDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the map screen with the posting's lat, lng and a fixed title; taps before the detail
     * loads are ignored.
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

    @Click(R.id.phone_contact)
    void mPhoneContact() {
        // Logged-out users go to login. Logged-in users first report the call through the
        // presenter, with the member id narrowed to int, then dial the posting's contact number.
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else if (mData != null) {
            mPresenter.phoneCall(TYPE, mData.getId(), UserManager.getUser(this).getMember().getId().intValue());
            MyTools.callPhone(this, mData.getContactNumber());
        }
    }

    /**
     * Chooses the request from the current favourite flag: favourite sends unLike, otherwise like.
     * The flag changes only in the success callbacks, so repeated taps before a reply send the
     * same request.
     */
    @Click
    void mCollect() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else if (mData != null) {
            if (mData.isFavourite()) {
                mPresenter.unLike(TYPE, mData.getId(), UserManager.getUser(this).getMember().getId().intValue());
            } else {
                mPresenter.like(TYPE, mData.getId(), UserManager.getUser(this).getMember().getId().intValue());
            }
        }
    }

    /**
     * Updating mData makes the next tap send the opposite request; the bottom bar is updated to
     * match.
     */
    @Override
    public void setLikeSuccess() {
        ToastKit.make(R.string.szjx_favorite_success).show();
        mData.setFavourite(true);
        mBottomContactView.setFavourite(true);
    }

    /**
     * Failures show the server's message and leave the favourite flag unchanged.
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
