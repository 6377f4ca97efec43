/*
 * Shows the detail page of one project listing, picked by the id extra. initData sets up the
 * header and closes the screen if the id is 0. refreshData requests a location, and only inside
 * that callback builds the city, coordinate and optional memberId parameters and asks the
 * presenter for the detail. setDetailSuccess stores the bean, and setData fills the title,
 * description, tag lists, media list, contact views and view counter from it. The favorite toggle
 * works through like/unlike callbacks that keep the stored favourite flag and the bottom bar in
 * step.
 */
package com.prirara.mechanical.activity.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.contract.ProjectInfoDetailContract;
import com.prirara.mechanical.activity.detail.presenter.ProjectInfoDetailPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.DetailDesTagAdapter;
import com.prirara.mechanical.adapter.DetailMediaAdapter;
import com.prirara.mechanical.adapter.LabelTagAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.project.ProjectDataBean;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.NonScrollLinearLayoutManager;
import com.zhy.view.flowlayout.TagFlowLayout;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Deprecated
@EActivity(R.layout.common_training_project_activity)
public class ProjectInfoDetailActivity extends BaseMvpActivity<ProjectInfoDetailPresenter> implements ProjectInfoDetailContract.View {

    /**
     * Business type code sent with the listing id to the contact views, the dialer and the
     * like/unlike requests.
     */
    public static final int TYPE = 13;

    @ViewById
    HeadView mHeadView;
    @ViewById
    TextView mTitle;
    @ViewById
    LinearLayout mImageLay;
    @ViewById
    TagFlowLayout mTagList;
    @ViewById
    TagFlowLayout mLabelTags;
    @ViewById
    TextView mPublishTime;

    @ViewById
    DetailMerchantDeviceInfoView mMerchantDeviceInfoView;
    @ViewById
    DetailBottomContactView mBottomContactView;
    @ViewById(R.id.des_tag_view)
    DetailDesTagInfoView mDesTagView;
    @ViewById(R.id.rv_media)
    private RecyclerView mRvMedia;
    @ViewById(R.id.page_view_layout)
    private LinearLayout mLlPageView;
    @ViewById(R.id.page_view)
    private TextView mTvPageView;

    /**
     * initData treats an id of 0 as meaning there is no listing to load.
     */
    @Extra
    long id;

    /**
     * Both adapters are created in setData only when their lists are non-empty; otherwise they
     * stay null.
     */
    LabelTagAdapter tagAdapter;
    DetailDesTagAdapter desTagAdapter;
    /**
     * Null until a non-null detail arrives; the call and collect handlers check for this before
     * using it.
     */
    ProjectDataBean dataBean;

    @Override
    protected void initData(Bundle arguments) {
        mPresenter = new ProjectInfoDetailPresenter(this);

        mHeadView.setTitle(R.string.detail_project_info_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightIcon(R.drawable.ic_share_dark);

        // An id of 0 gives a retry toast and leaves the screen.
        if (id == 0) {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    @Override
    protected void refreshData(int page) {
        // The request is built inside the location callback, so nothing is sent until a location
        // has been delivered; the activity lifecycle is passed along with it.
        requestLocation(getLifecycle(), location -> {
            ApiParams params = new ApiParams();
            params.put("cityName", location.getCity());
            params.put("lat", location.getLatitude());
            params.put("lng", location.getLongitude());
            // memberId is sent only when a user is stored, so anonymous requests leave it out.
            if (UserManager.getUser(this) != null) {
                params.put("memberId", UserManager.getUser(this).getMember().getId());
            }
            mPresenter.getDetail(String.valueOf(id), params);
        });
    }

    @Override
    public void setDetailSuccess(ProjectDataBean bean) {
        if (bean != null) {
            this.dataBean = bean;
            setData();
        } else {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    /**
     * Must run only after dataBean is set; the label and tag lists and the member info are
     * dereferenced without null checks.
     */
    private void setData() {
        mTitle.setText(dataBean.getTitle());
        mDesTagView.setTitle(R.string.description_text);
        mDesTagView.setData(dataBean.getDescription(), dataBean.getBusinessTags());
        mPublishTime.setText(dataBean.getRefreshTimeFormatStr());
        // Labels get an adapter only when present; an empty list leaves mLabelTags without one,
        // but it is not hidden.
        if (dataBean.getLabels().size() > 0) {
            tagAdapter = new LabelTagAdapter(this.dataBean.getLabels(), this);
            mLabelTags.setAdapter(tagAdapter);
        }
        // Business tags either get an adapter or have their flow layout hidden entirely.
        if (dataBean.getBusinessTags().size() > 0) {
            desTagAdapter = new DetailDesTagAdapter(dataBean.getBusinessTags(), this);
            mTagList.setAdapter(desTagAdapter);
        } else {
            mTagList.setVisibility(View.GONE);
        }
        mRvMedia.setLayoutManager(new NonScrollLinearLayoutManager(this));
        // The media list is built from the bean's picture list on every setData call.
        mRvMedia.setAdapter(new DetailMediaAdapter(dataBean.getPictureVOs()));

        mMerchantDeviceInfoView.setContactInfo(dataBean.getMemberSmallVO(), dataBean.getId(), TYPE);
        mBottomContactView.setFavorite(dataBean.isFavourite());
        // The bottom bar here gets a bare contact number, not the whole bean.
        mBottomContactView.setContactPhone(dataBean.getContactNumber());
        mBottomContactView.setBusinessId(dataBean.getId(), TYPE);
        mBottomContactView.setReportBtnVisible(!dataBean.getMemberSmallVO().isOfficial());
        setPageViewNum(dataBean.getBrowseNum());
    }

    @Override
    public void setDetailFailure(HttpException e) {
        ToastKit.make(R.string.try_agin_letter).show();
        onBackPressed();
    }

    @Click(R.id.img_call)
    void mPhoneContact() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else if (dataBean != null) {
            // Dials by type and listing id, and only after the detail has loaded.
            DialHelper.getInstance().dial(this, TYPE, dataBean.getId());
        }
    }

    @Click
    void mCollect() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else if (dataBean != null) {
            // Toggles against the current flag: a favourite sends unLike, anything else sends
            // like, and the member id is narrowed to int.
            if (dataBean.isFavourite()) {
                mPresenter.unLike(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
            } else {
                mPresenter.like(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
            }
        }
    }

    @Override
    public void setLikeSuccess() {
        ToastKit.make(R.string.szjx_favorite_success).show();
        // The local flag changes only after the server confirms, so the next tap sends the
        // opposite request.
        dataBean.setFavourite(true);
        mBottomContactView.setFavourite(true);
    }

    @Override
    public void setLikeFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void setUnlikeSuccess() {
        ToastKit.make(R.string.szjx_cancel_favorite_success).show();
        dataBean.setFavourite(false);
        mBottomContactView.setFavourite(false);
    }

    @Override
    public void setUnlikeFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    private void setPageViewNum(int num) {
        // Clamps the count to at least 1, so 0 or -5 shows as 1 while 42 stays 42, before it is
        // formatted into the detail_page_view string.
        int number = num <= 0 ? 1 : num;
        // The counter row becomes visible here, once a detail has loaded.
        mLlPageView.setVisibility(View.VISIBLE);
        mTvPageView.setText(getResources().getString(R.string.detail_page_view, number));
    }
}
