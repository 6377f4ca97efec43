/*
 * Shows one cargo/vehicle-source listing on a collapsing detail page: route endpoints, distance,
 * description tags, merchant and contact info. Unlike the consumable page, refreshData first asks
 * the base activity for the current location and builds the request inside that callback. The
 * presenter then reports back through setDetailSuccess or setDetailFailure. On success the bean is
 * kept in dataBean and pushed into the views by setData. The dial, collect and route-map clicks
 * all act only once dataBean is loaded, and the like/unlike callbacks keep its favourite flag
 * matching the bottom view.
 */
package com.prirara.mechanical.activity.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.MapRouteActivity;
import com.prirara.mechanical.activity.detail.contract.GoodsFindCarDetailContract;
import com.prirara.mechanical.activity.detail.presenter.GoodsFindCarDetailPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarBean;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;
import com.prirara.mechanical.globalview.DetailGalleryView;
import com.prirara.mechanical.globalview.DetailHeaderView;
import com.prirara.mechanical.globalview.DetailMerchantDeviceInfoView;
import com.prirara.mechanical.globalview.DetailTopInfoView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.UserManager;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 货源车源详情
 */
@Deprecated
@EActivity(R.layout.goods_find_car_detail_activity)
public class GoodsFindCarDetailActivity extends
        BaseMvpActivity<GoodsFindCarDetailPresenter> implements GoodsFindCarDetailContract.View {

    /**
     * Business type code sent with the item id to dialling, like/unlike, reporting, the contact
     * view and the view counter.
     */
    public static final int TYPE = 8;

    @Extra
    long id;

    /**
     * Collapse fraction of the app bar, recomputed on every offset change.
     */
    private float percentage;

    @ViewById(R.id.gallery_view)
    DetailGalleryView mGalleryView;
    @ViewById
    DetailTopInfoView mTopInfoView;
    @ViewById
    TextView mStartLocation;
    @ViewById
    TextView mEndLocation;
    @ViewById
    TextView mAboutDistance;
    @ViewById
    DetailHeaderView mDetailHeaderView;
    @ViewById
    AppBarLayout mAppBarLayout;

    @ViewById
    DetailMerchantDeviceInfoView mMerchantDeviceInfoView;
    @ViewById
    DetailBottomContactView mBottomContactView;
    @ViewById
    DetailDesTagInfoView mDesTagInfoView;

    /**
     * Null until a detail arrives; the route, dial and collect handlers test it first.
     */
    private GoodsFindCarBean dataBean;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new GoodsFindCarDetailPresenter(this);
        mTopInfoView.setShareVisible(true);

        // Makes the status bar transparent so the gallery draws behind it, using dark status bar
        // text.
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).statusBarDarkFont(true).init();

        //设置appbar监听
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            // Offset over scroll range; for example -90 out of 300 gives 0.3, alpha (int)(76.5) =
            // 76 with white icons, and 0.7 or more switches them to black.
            percentage = Math.abs(verticalOffset) / (float) totalScrollRange;
            if (percentage == 0) {
                mDetailHeaderView.setBackgroundColor(getResources().getColor(R.color.transparent));
                mDetailHeaderView.setWhite();
            } else {
                mDetailHeaderView.setBackgroundColor(Color.argb((int) (255 * percentage), 255, 255, 255));
                if (percentage >= 0.7) {
                    mDetailHeaderView.setBlack();
                } else {
                    mDetailHeaderView.setWhite();
                }
            }
        });

        //公共描述部分
        mDesTagInfoView.setTitle(R.string.detail_goods_des_title);
    }

    @Override
    protected void refreshData(int flag) {
        // The request is built in the location callback tied to this lifecycle, so nothing is sent
        // until a location fix is delivered.
        super.requestLocation(getLifecycle(), location -> {
            ApiParams apiParams = new ApiParams();
            //搜索城市名称
            apiParams.put("cityName", location.getCity());
            apiParams.put("lat", location.getLatitude());
            apiParams.put("lng", location.getLongitude());
            // memberId is added only when a user is stored; guests get the detail without it.
            if (UserManager.getUser(this) != null) {
                apiParams.put("memberId", UserManager.getUser(this).getMember().getId());
            }
            apiParams.put("pageNum", 1);
            // Fixed paging: first page, 2 entries.
            apiParams.put("pageSize", 2);

            ((GoodsFindCarDetailPresenter) mPresenter).getDetail(String.valueOf(id), apiParams);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with request code 101 updates the gallery index; a missing
        // position extra means picture 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (data == null) {
                return;
            }
            int position = data.getIntExtra("position", 0);
            mGalleryView.setCurrentPosition(position);
        }
    }

    @Override
    public void setDetailSuccess(GoodsFindCarBean goodsFindCarBean) {
        // A null bean is handled like a network failure: a retry toast, then the page closes.
        if (goodsFindCarBean != null) {
            this.dataBean = goodsFindCarBean;
            setData();
            mGalleryView.setData(this, goodsFindCarBean.getPictures(), goodsFindCarBean.getCode());

        } else {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    /**
     * 设置数据
     */
    private void setData() {
        mStartLocation.setText(dataBean.getLocation());
        mEndLocation.setText(dataBean.getDestination());
        // The distance is shown with a "Km" suffix, so a value of 120 reads "120Km".
        mAboutDistance.setText(dataBean.getTransportDistance() + "Km");
        // The description and business tags go into the shared description/tag block.
        mDesTagInfoView.setData(dataBean.getDescription(), dataBean.getBusinessTags());

        //联系商家信息
        mMerchantDeviceInfoView.setContactInfo(dataBean.getMember(), dataBean.getId(), TYPE);

        //设置底部电话联系信息
        mBottomContactView.setFavorite(dataBean.isFavourite());
        mBottomContactView.setContactPhone(dataBean.getContactNumber());

        //顶部信息展示
        mTopInfoView.setGoodsFindCarData(dataBean);
        mTopInfoView.setPageViewNum(dataBean.getBrowseNum(), TYPE);

        //详情页面举报
        mBottomContactView.setBusinessId(dataBean.getId(), TYPE);
        // Reporting is hidden for listings whose member is official.
        mBottomContactView.setReportBtnVisible(!dataBean.getMemberSmallVO().isOfficial());
    }

    @Override
    public void setDetailFailure(HttpException e) {
        // Every request error ends the same way as a null body: a retry toast and closing the
        // page.
        ToastKit.make(R.string.try_agin_letter).show();
        onBackPressed();
    }

    /**
     * 底部电话联系
     */
    @Click(R.id.tv_dial_phone)
    void mPhoneContact() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
            return;
        }

        // After the login check, dialling happens only once the detail has loaded; before that the
        // tap does nothing.
        if (dataBean != null) {
            DialHelper.getInstance().dial(this, TYPE, dataBean.getId());
        }
    }

    @Click
    void mCollect() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
            return;
        }

        if (dataBean == null) {
            return;
        }
        // The stored favourite flag decides between unLike and like for the logged-in member.
        if (dataBean.isFavourite()) {
            mPresenter.unLike(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
        } else {
            mPresenter.like(TYPE, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
        }
    }

    @Click
    void mLocationLay() {
        if (dataBean != null) {
            // Opens the route map from the listing's origin coordinates to its destination
            // coordinates.
            MapRouteActivity.start(this, new LatLng(dataBean.getLat(), dataBean.getLng()), new LatLng(dataBean.getDestinationLat(), dataBean.getDestinationLng()));
        }
    }

    @Override
    public void setLikeSuccess() {
        ToastKit.make(R.string.szjx_favorite_success).show();
        // Keeps the local flag in step with the bottom view so the next collect tap sends unLike.
        dataBean.setFavourite(true);
        mBottomContactView.setFavourite(true);
    }

    @Override
    public void setLikeFailure(HttpException e) {
        // On failure only the server's display message is shown; the flag is unchanged.
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void setUnlikeSuccess() {
        ToastKit.make(R.string.szjx_cancel_favorite_success).show();
        // Resets the local flag so the following collect tap sends like.
        dataBean.setFavourite(false);
        mBottomContactView.setFavourite(false);
    }

    @Override
    public void setUnlikeFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
