/*
 * Shows the detail page for one maintenance merchant picked by the id extra. initData builds the
 * header, a horizontal image strip backed by the pictureBeans list, and the dial listener;
 * refreshData waits for a location and asks the presenter for the detail with city, coordinates
 * and an optional member id. setDetailSuccess stores the bean in dataBean and fills the views, and
 * the click handlers and favourite callbacks read dataBean afterwards. A null bean or a failed
 * request closes the page with a retry toast.
 */
package com.prirara.mechanical.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.map.MapLookLocationActivity;
import com.prirara.mechanical.activity.detail.contract.MaintenanceDetailContract;
import com.prirara.mechanical.activity.detail.presenter.MaintenanceDetailPresenter;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.adapter.MaintenanceDetailImageAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MaintenanceDataBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailDesTagInfoView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.UserManager;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Deprecated
@EActivity(R.layout.maintenance_detail_activity)
public class MaintenanceDetailActivity extends BaseMvpActivity<MaintenanceDetailPresenter> implements MaintenanceDetailContract.View {

    @ViewById
    HeadView mHeadView;
    @ViewById
    DetailDesTagInfoView mDesTagInfoView;
    @ViewById
    DetailBottomContactView mBottomContactView;

    @ViewById
    RecyclerView mImageList;
    @ViewById
    TextView mTitle;
    @ViewById
    TextView mServiceType;
    @ViewById
    TextView mDistance;
    @ViewById
    TextView mLocation;
    @Extra
    long id;

    /**
     * The adapter holds the same pictureBeans list instance, so setData fills that list and
     * notifies the adapter instead of replacing it.
     */
    MaintenanceDetailImageAdapter detailImageAdapter;
    @ViewById(R.id.page_view_layout)
    private LinearLayout mLlPageView;
    @ViewById(R.id.page_view)
    private TextView mTvPageView;

    List<PictureBean> pictureBeans = new ArrayList<>();

    /**
     * Loaded merchant; null until setDetailSuccess, so the dial listener, the location click and
     * mCollect all check it.
     */
    MaintenanceDataBean dataBean;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new MaintenanceDetailPresenter(this);

        mHeadView.setTitle(R.string.detail_merchant_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightIcon(R.drawable.ic_share_dark);

        detailImageAdapter = new MaintenanceDetailImageAdapter(this, pictureBeans);

        mImageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mImageList.setAdapter(detailImageAdapter);
        mDesTagInfoView.setTitle(R.string.merchant_des_text);
        mDesTagInfoView.setTagVisible(false);
        // Dialling goes through DialHelper with business type 10 and the merchant id; guests are
        // sent to login, and taps before the detail loads do nothing.
        mBottomContactView.setDialListener(v -> {
            if (UserManager.getUser(this) == null) {
                LoginEntryActivity.start(this);
            } else if (dataBean != null) {
                DialHelper.getInstance()
                        .dial(this, 10, dataBean.getId());
            }
        });
        // A zero id has nothing to fetch, so the page shows a retry toast and backs out.
        if (id == 0) {
            ToastKit.make(R.string.try_agin_letter).show();
            onBackPressed();
        }
    }

    @Override
    protected void refreshData(int type) {
        super.requestLocation(getLifecycle(), location -> {
            ApiParams params = new ApiParams();
            params.put("cityName", location.getCity());
            params.put("lat", location.getLatitude());
            params.put("lng", location.getLongitude());
            // When getMember gives null, memberId is left out of the request.
            MemberBean member = UserManager.getMember(this);
            if (member != null) {
                params.put("memberId", member.getId());
            }
            mPresenter.getDetail(String.valueOf(id), params);
        });
    }

    /**
     * Opens the map at the merchant's coordinates under the maintenance title; ignored before the
     * detail has loaded.
     */
    @Click(R.id.location_layout)
    public void onLocationClick() {
        if (dataBean == null) {
            return;
        }
        Intent intent = new Intent(this, MapLookLocationActivity.class);
        intent.putExtra("lat", dataBean.getLat());
        intent.putExtra("lng", dataBean.getLng());
        intent.putExtra("title", getString(R.string.maintenance_title));
        startActivity(intent);
    }

    @Override
    public void setDetailSuccess(MaintenanceDataBean dataBean) {
        if (dataBean != null) {
            this.dataBean = dataBean;
            setData();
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
     * Reads the dataBean field set just before in setDetailSuccess. getPictureVOs, getServiceTypes
     * and getMemberSmallVO are dereferenced without checks, so each must be non-null.
     */
    private void setData() {
        mTitle.setText(dataBean.getName());
        mLocation.setText(dataBean.getLocation());
        mDistance.setText(getString(R.string.distance_km, dataBean.getDistance()));
        // Pictures are appended to the adapter's shared list, and the adapter is notified only
        // when there are any.
        if (dataBean.getPictureVOs().size() > 0) {
            pictureBeans.addAll(dataBean.getPictureVOs());
            detailImageAdapter.notifyDataSetChanged();
        }

        // Service types are joined with the Chinese enumeration comma, with no separator before
        // the first item: for ["A", "B", "C"] the text becomes A、B、C.
        for (int i = 0; i < dataBean.getServiceTypes().size(); i++) {
            if (i > 0) {
                mServiceType.append("、");
            }
            mServiceType.append(dataBean.getServiceTypes().get(i));
        }
        mDesTagInfoView.setData(dataBean.getDescription(), null);
        mBottomContactView.setFavorite(dataBean.isFavourite());
        mBottomContactView.setContactPhone(dataBean.getContactNumber());
        mBottomContactView.setReportBtnVisible(!dataBean.getMemberSmallVO().isOfficial());
        
        setPageViewNum(dataBean.getBrowseNum());
    }

    /**
     * Uses the same type code 10 as the dial listener; the favourite flag and button change only
     * in the success callbacks.
     */
    @Click
    void mCollect() {
        if (UserManager.getUser(this) == null) {
            LoginEntryActivity.start(this);
        } else if (dataBean != null) {
            if (dataBean.isFavourite()) {
                mPresenter.unLike(10, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
            } else {
                mPresenter.like(10, dataBean.getId(), UserManager.getUser(this).getMember().getId().intValue());
            }
        }
    }

    /**
     * Runs after a like request; dataBean is non-null because mCollect sends nothing without it.
     */
    @Override
    public void setLikeSuccess() {
        ToastKit.make(R.string.szjx_favorite_success).show();
        dataBean.setFavourite(true);
        mBottomContactView.setFavourite(true);
    }

    /**
     * Shows the exception's display message and leaves the favourite state unchanged.
     */
    @Override
    public void setLikeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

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
     * Shows at least 1: a count of 0 or below becomes 1, so 0 is displayed as 1 through
     * detail_page_view while 57 stays 57. The row is made visible only here, after a successful
     * load.
     */
    private void setPageViewNum(int browseNum) {
        if (browseNum <= 0) browseNum = 1;
        mLlPageView.setVisibility(View.VISIBLE);
        mTvPageView.setText(getResources().getString(R.string.detail_page_view, browseNum));
    }
}
