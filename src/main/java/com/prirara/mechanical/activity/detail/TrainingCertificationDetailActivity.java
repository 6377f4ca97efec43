/*
 * Shows the detail of one training listing: refreshData waits for a location fix, then asks the
 * presenter for the record with the city, coordinates and, for a logged-in user, the member id.
 * The presenter answers through setDetailSuccess or setDetailFailure. A loaded record is kept in
 * dataBean and spread over the title, tags, media, merchant card and bottom contact bar. dataBean
 * is the state shared by the share, phone and collect actions. Phone and collect send a user who
 * is not logged in to the login screen. The like and unlike callbacks keep dataBean's favourite
 * flag and the bottom bar in step.
 */
package com.prirara.mechanical.activity.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.contract.TrainingDetailContract;
import com.prirara.mechanical.activity.detail.presenter.TrainingDetailPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.DetailDesTagAdapter;
import com.prirara.mechanical.adapter.DetailMediaAdapter;
import com.prirara.mechanical.adapter.LabelTagAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.job.TrainingDataBean;
import com.prirara.mechanical.bean.job.TrainingDataTypeBean;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.NonScrollLinearLayoutManager;
import com.prirara.mechanical.widget.TitleTagSpan;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 功能：详情页
 */
@Deprecated
@EActivity(R.layout.common_training_project_activity)
public class TrainingCertificationDetailActivity
        extends BaseMvpActivity<TrainingDetailPresenter>
        implements TrainingDetailContract.View {

    /**
     * Business type code this screen passes as the type argument to every presenter call and to
     * both contact views.
     */
    public static final int TYPE = 12;

    /**
     * Record id from the launching intent; 0 means none was given, which initData treats as an
     * error.
     */
    @Extra long id;
    @ViewById HeadView mHeadView;
    @ViewById TextView mTitle;
    @ViewById(R.id.des_tag_view) DetailDesTagInfoView mDesTagView;
    @ViewById TextView mPublishTime;
    @ViewById LinearLayout mImageLay;
    @ViewById TagFlowLayout mLabelTags;
    @ViewById TagFlowLayout mTagList;
    @ViewById(R.id.rv_media) private RecyclerView mRvMedia;
    @ViewById TextView mReportHint;
    @ViewById DetailMerchantDeviceInfoView mMerchantDeviceInfoView;
    @ViewById DetailBottomContactView mBottomContactView;
    @ViewById(R.id.page_view_layout) private LinearLayout mLlPageView;
    @ViewById(R.id.tv_page_view) private TextView mTvPageView;

    /**
     * Loaded detail; null until setDetailSuccess stores it, so the click handlers check it before
     * use, and the like/unlike callbacks update its favourite flag.
     */
    TrainingDataBean dataBean;

    LabelTagAdapter tagAdapter;
    DetailDesTagAdapter desTagAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter must exist before refreshData issues the detail request.
        mPresenter = new TrainingDetailPresenter(this);
        mHeadView.setTitle(R.string.detail_training_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightIcon(R.drawable.ic_share_dark);
        // dataBean is read when the share button is tapped, not here, so the share uses whatever
        // detail has loaded by then.
        mHeadView.setOnActionBtnListener(() -> ShareUtils.shareTraining(dataBean, getSupportFragmentManager()));

        MyTools.dealTextPartialClick(this, mReportHint, R.string.detail_report_hint_text, R.string.detail_report_part_text,
                R.color.colorPrimaryDark, new ClickableSpan() {
                    @Override
                    public void onClick(View view) {

                    }

                    // Replaces ClickableSpan's default styling without calling super, so the
                    // clickable part gets no underline and a transparent highlight background
                    // instead of the default link look.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.bgColor = getResources().getColor(R.color.transparent);
                        ds.setUnderlineText(false);
                    }

                });

        // A zero id means no record was passed; onBackPressed does not end this method, so the
        // description title below is still set.
        if (id == 0) {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }

        mDesTagView.setTitle(R.string.description_text);
    }

    @Override
    protected void refreshData(int flag) {
        showLoading();
        // Loading stays shown until the location arrives; the detail request is only sent from
        // this callback, so every request carries the city and coordinates.
        super.requestLocation(getLifecycle(), location -> {
            hideLoading();

            final ApiParams params = new ApiParams();
            params.put("cityName", location.getCity());
            params.put("lat", location.getLatitude());
            params.put("lng", location.getLongitude());
            // The member id is only sent for a logged-in user; anonymous viewers get the detail
            // without it.
            if (UserManager.getUser(this) != null)
                params.put("memberId", UserManager.getUser(this).getMember().getId());
            // The presenter answers through setDetailSuccess or setDetailFailure.
            mPresenter.getDetail(String.valueOf(id), params);
        });
    }

    @Override
    public void setDetailSuccess(TrainingDataBean dataBean) {
        // A null body is handled like a failed request: toast and leave the screen.
        if (dataBean != null) {
            this.dataBean = dataBean;
            setData();
        } else {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    private void setData() {
        // A null or empty title becomes an empty string so the concatenation below never contains
        // the text null.
        String title = TextUtils.isEmpty(dataBean.getTitle()) ? "" : dataBean.getTitle();
        String labelName = "";
        List<TrainingDataTypeBean> types = dataBean.getTypes();
        // At most two category types are shown: one type gives its own name, two or more give the
        // first two joined by 及, e.g. types A, B, C give the label A及B.
        if (types != null && types.size() > 0) {
            if (types.size() == 1) {
                labelName = types.get(0).getType();
            } else {
                labelName = types.get(0).getType() + "及" + types.get(1).getType();
            }
        }
        // The label is prefixed to the title and the span covers exactly the label's characters, 0
        // to labelName.length(); with no types the label is empty and the range is zero-length.
        CharSequence charSequence = labelName + title;
        TitleTagSpan mySpan = new TitleTagSpan();
        mySpan.setTextSize(DisplayUtil.sp2px(this, 12));
        mySpan.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        mySpan.setBorderColor(ContextCompat.getColor(this, R.color.white_color));
        mySpan.setBorderRadius(DisplayUtil.dp2px(this, 1));
        mySpan.setTextColor(Color.WHITE);
        mySpan.setMarginRight(DisplayUtil.dp2px(this, 5));
        mySpan.setupWithView(mTitle, charSequence, 0, labelName.length());
        int paddingHorizontal = DisplayUtil.dp2px(this, 5);
        mySpan.setPaddingLeft(paddingHorizontal);
        mySpan.setPaddingRight(paddingHorizontal);

        mDesTagView.setData(dataBean.getDescription(), dataBean.getBusinessTags());

        // A zero modified time is taken to mean the record was never edited, so the creation time
        // is shown with the published suffix; otherwise the modified time gets the updated suffix.
        if (dataBean.getGmtModified() == 0) {
            mPublishTime.setText(DateUtils.format(dataBean.getGmtCreate(), "yyyy/MM/dd HH:mm") + " 发布");
        } else {
            mPublishTime.setText(DateUtils.format(dataBean.getGmtModified(), "yyyy/MM/dd HH:mm") + " 更新");
        }

        // Label tags are only bound when present; this view is not hidden when empty, unlike the
        // business tag list below.
        if (dataBean.getLabels().size() > 0) {
            tagAdapter = new LabelTagAdapter(dataBean.getLabels(), this);
            mLabelTags.setAdapter(tagAdapter);
        }

        if (dataBean.getBusinessTags().size() > 0) {
            desTagAdapter = new DetailDesTagAdapter(dataBean.getBusinessTags(), this);
            mTagList.setAdapter(desTagAdapter);
        } else {
            mTagList.setVisibility(View.GONE);
        }

        mRvMedia.setLayoutManager(new NonScrollLinearLayoutManager(this));
        mRvMedia.setAdapter(new DetailMediaAdapter(dataBean.getPictureVOs()));

        // The record id and TYPE go to both the merchant card and the bottom bar.
        mMerchantDeviceInfoView.setContactInfo(dataBean.getMemberSmallVO(), dataBean.getId(), TYPE);

        mBottomContactView.setFavorite(dataBean.isFavourite());
        mBottomContactView.setBusinessId(dataBean.getId(), TYPE);
        //浏览量
        setPageViewNum(dataBean.getBrowseNum());
    }

    @Override
    public void setDetailFailure(HttpException ex) {
        ToastKit.make(R.string.try_agin_letter).show();
        onBackPressed();
    }

    /**
     * Calling requires login, otherwise the login screen opens; nothing happens while the detail
     * is still loading.
     */
    @Click
    void mPhoneContact() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else if (dataBean != null) {
            // The call is recorded through the presenter before the dialer opens with the record's
            // contact number; the member id is converted with intValue to fit the int parameter.
            mPresenter.phoneCall(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
            MyTools.callPhone(this, dataBean.getContactNumber());
        }
    }

    @Click
    void mCollect() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else if (dataBean != null) {
            // The request direction follows the current flag; the flag itself only changes in
            // setLikeSuccess or setUnlikeSuccess, so a failed request leaves it as it was.
            if (dataBean.isFavourite())
                mPresenter.unLike(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
            else
                mPresenter.like(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
        }
    }

    @Override
    public void setLikeSuccess() {
        ToastKit.make(R.string.szjx_favorite_success).show();
        // Keeps dataBean in step with the bottom bar so the next tap on collect sends unlike.
        dataBean.setFavourite(true);
        mBottomContactView.setFavourite(true);
    }

    @Override
    public void setLikeFailure(HttpException ex) {
        // Shows the exception's display message; the favourite flag is left unchanged.
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void setUnlikeSuccess() {
        ToastKit.make(R.string.szjx_cancel_favorite_success).show();
        // Keeps dataBean in step so the next tap on collect sends like again.
        dataBean.setFavourite(false);
        mBottomContactView.setFavourite(false);
    }

    @Override
    public void setUnlikeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    private void setPageViewNum(int pageView) {
        // Counts of zero or below are shown as 1, e.g. a browse count of 0 displays 1; the row is
        // only made visible once a detail has loaded.
        if (pageView <= 0) {
            pageView = 1;
        }
        mLlPageView.setVisibility(View.VISIBLE);
        mTvPageView.setText(getResources().getString(R.string.detail_page_view, pageView));
    }

}
