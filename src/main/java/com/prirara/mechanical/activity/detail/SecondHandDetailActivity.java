/*
 * Shows one second-hand listing, fetched by the `id` extra. `initData` sets up the presenter, the
 * header, the share action and the description title. `refreshData` builds the request from the
 * saved region and, when someone is signed in, their member id. The presenter then calls back: on
 * success every view is filled from the returned bean, and on failure the user sees a toast and
 * the screen closes. The stored `dataBean` is shared by the share, dial and favourite actions, and
 * the like/unlike callbacks flip its favourite flag so the next tap takes the opposite path.
 */
package com.prirara.mechanical.activity.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.detail.contract.SecondHandDetailContract;
import com.prirara.mechanical.activity.detail.presenter.SecondHandDetailPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.DetailMediaAdapter;
import com.prirara.mechanical.adapter.LabelTagAdapter;
import com.prirara.mechanical.adapter.SecondCanUseModelAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.sell.SecondHandDataBean;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DateUtils;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.LocationSaveHelper;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.NonScrollLinearLayoutManager;
import com.zhy.view.flowlayout.TagFlowLayout;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.second_hand_detail_activity)
public class SecondHandDetailActivity extends BaseMvpActivity<SecondHandDetailPresenter> implements SecondHandDetailContract.View {

    /**
     * Type code passed alongside the listing id to the contact view, the bottom bar, the dialer
     * and the like/unlike requests.
     */
    public static final int TYPE = 5;

    /**
     * A value of 0 means no listing id was supplied; `initData` treats it as an error.
     */
    @Extra
    long id;
    @ViewById
    HeadView mHeadView;
    @ViewById
    TextView mTitle;
    @ViewById
    TextView mPrice;
    @ViewById
    TextView mPublishTime;
    @ViewById
    TextView mLocation;
    @ViewById
    TagFlowLayout mLabelTags;
    @ViewById
    LinearLayout mMerchantLay;
    @ViewById
    TagFlowLayout mMerchantList;
    @ViewById
    DetailDesTagInfoView mDesTagInfoView;
    @ViewById
    DetailMerchantDeviceInfoView mMerchantDeviceInfoView;
    @ViewById
    DetailBottomContactView mBottomContactView;
    @ViewById(R.id.rv_media)
    private RecyclerView mRvMedia;
    @ViewById(R.id.page_view_layout)
    private LinearLayout mLlPageView;
    @ViewById(R.id.tv_page_view)
    private TextView mTvPageView;

    SecondCanUseModelAdapter canUseModelAdapter;
    SecondHandDataBean dataBean;


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter is created here because `refreshData` and the click handlers call
        // `mPresenter` directly.
        mPresenter = new SecondHandDetailPresenter(this);
        mHeadView.setTitle(R.string.second_hand_detail_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightIcon(R.drawable.ic_share_dark);
        mHeadView.setOnActionBtnListener(() -> {
            ShareUtils.shareSecondHand(dataBean, getSupportFragmentManager());
        });
        mDesTagInfoView.setTitle(R.string.second_hand_des_title);

        // With no id there is nothing to fetch, so the user gets the retry toast and the screen
        // backs out immediately.
        if (id == 0) {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }


    @Override
    protected void refreshData(int offset) {
        // Falls back to a default region when nothing is saved, so `cityName`, `lat` and `lng` are
        // always sent.
        Region mRegion = LocationSaveHelper.getMixRegionNullToBeijing();

        ApiParams params = new ApiParams()
                .fluentPut("cityName", mRegion.getSafeName())
                .fluentPut("lat", mRegion.getLat())
                .fluentPut("lng", mRegion.getLng());

        // `memberId` is added only for a signed-in member; anonymous requests omit it.
        if (MemberHelper.isLogin()) {
            params.put("memberId", MemberHelper.requireMember().getId());
        }

        mPresenter.getDetail(String.valueOf(id), params);
    }

    @Override
    public void setDetailSuccess(SecondHandDataBean data) {
        // A null body is handled the same way as a network failure: toast, then leave.
        if (data != null) {
            this.dataBean = data;
            setData();
        } else {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    private void setData() {
        mTitle.setText(dataBean.getName());
        // A negative price shows an empty price field. For example, -1 gives "" while 1200 gives
        // "¥" followed by the formatted 1200.
        if (dataBean.getPrice() < 0) {
            mPrice.setText("");
        } else {
            mPrice.setText("¥" + BusinessHelper.formatPrice(dataBean.getPrice()));
        }
        // When the modified time differs from the creation time, the "updated" label is shown with
        // the modified time; otherwise the "published" label is shown with the creation time. Both
        // use the format `yyyy/MM/dd HH:mm`.
        if (dataBean.getGmtCreate() != dataBean.getGmtModified()) {
            mPublishTime.setText(getResources().getString(R.string.detail_datetime_update, DateUtils.format(dataBean.getGmtModified(), "yyyy/MM/dd HH:mm")));
        } else {
            mPublishTime.setText(getResources().getString(R.string.detail_datetime_publish, DateUtils.format(dataBean.getGmtCreate(), "yyyy/MM/dd HH:mm")));
        }

        // The label adapter is attached only when there is at least one label; with none, the flow
        // layout is left untouched.
        if (dataBean.getLabels().size() > 0)
            mLabelTags.setAdapter(new LabelTagAdapter(dataBean.getLabels(), this));

        // The compatible-models section is shown only when the list has entries and is hidden
        // otherwise.
        if (dataBean.getCanUsedModel().size() > 0) {
            mMerchantLay.setVisibility(View.VISIBLE);
            canUseModelAdapter = new SecondCanUseModelAdapter(this, dataBean.getCanUsedModel());
            mMerchantList.setAdapter(canUseModelAdapter);
        } else {
            mMerchantLay.setVisibility(View.GONE);
        }

        // A new layout manager and media adapter are created on every successful load, replacing
        // any earlier ones.
        mRvMedia.setLayoutManager(new NonScrollLinearLayoutManager(this));
        mRvMedia.setAdapter(new DetailMediaAdapter(dataBean.getPictures()));

        // Produces text such as "city  距离3.2km": the city name, two spaces, then the distance in
        // km.
        mLocation.setText(dataBean.getCity() + "  距离" + dataBean.getDistance() + "km");

        mDesTagInfoView.setData(dataBean.getDescription(), dataBean.getTags());
        mMerchantDeviceInfoView.setContactInfo(dataBean.getMember(), dataBean.getId(), TYPE);

        mBottomContactView.setFavorite(dataBean.isFavourite());
        mBottomContactView.setContactPhone(dataBean.getContactNumber());
        mBottomContactView.setBusinessId(dataBean.getId(), TYPE);
        // The report button is hidden when the publisher is flagged as official.
        mBottomContactView.setReportBtnVisible(!dataBean.getMemberSmallVO().isOfficial());

        setPageViewNum(dataBean.getBrowseNum());
    }

    @Override
    public void setDetailFailure(HttpException ex) {
        ToastKit.make(R.string.try_agin_letter).show();
        onBackPressed();
    }

    /**
     * A signed-out user is sent to login. A signed-in user only dials once the detail has loaded;
     * before that, the tap does nothing.
     */
    @Click(R.id.phone_contact)
    void mPhoneContact() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else if (dataBean != null) {
            DialHelper.getInstance().dial(this, TYPE, dataBean.getId());
        }
    }

    /**
     * The current favourite flag decides between unlike and like. The member id is narrowed to an
     * `int` for the request.
     */
    @Click
    void mCollect() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else if (dataBean != null) {
            if (dataBean.isFavourite()) {
                mPresenter.unLike(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
            } else {
                mPresenter.like(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
            }
        }
    }

    /**
     * Updating the local flag makes the next `mCollect` tap send an unlike.
     */
    @Override
    public void setLikeSuccess() {
        ToastKit.make(R.string.szjx_favorite_success).show();
        dataBean.setFavourite(true);
        mBottomContactView.setFavourite(true);
    }

    @Override
    public void setLikeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    /**
     * Clearing the flag makes the next `mCollect` tap send a like again.
     */
    @Override
    public void setUnlikeSuccess() {
        ToastKit.make(R.string.szjx_cancel_favorite_success).show();
        dataBean.setFavourite(false);
        mBottomContactView.setFavourite(false);
    }

    @Override
    public void setUnlikeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }


    /**
     * Counts of zero or below are displayed as 1, so 0 shows "1" and 57 shows "57". The section is
     * made visible on every call.
     */
    private void setPageViewNum(int num) {
        if (num <= 0) {
            num = 1;
        }
        mLlPageView.setVisibility(View.VISIBLE);
        mTvPageView.setText(getResources().getString(R.string.detail_page_view, num));
    }

}
