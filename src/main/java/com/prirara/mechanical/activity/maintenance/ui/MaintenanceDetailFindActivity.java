/*
 * Shows the detail page of a maintenance find listing. It fetches the record by the id from the
 * launching intent plus the current location, then fills the gallery, top info, type tags, contact
 * panel and bottom contact bar. initData wires the views, creates the presenter and immediately
 * requests the detail, whose result returns through queryDetailSuccess or queryDetailFailure. The
 * loaded record is kept in mData for the share button.
 */
package com.prirara.mechanical.activity.maintenance.ui;

import android.os.Bundle;
import android.view.View;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail;
import com.prirara.mechanical.activity.maintenance.contract.MaintenanceDetailFindContract;
import com.prirara.mechanical.activity.maintenance.presenter.MaintenanceDetailFindPresenter;
import com.prirara.mechanical.activity.maintenance.widget.MaintenanceDetailFindTopView;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.globalview.DetailGalleryView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.widget.DetailContactInfoView;
import com.prirara.mechanical.widget.DetailMechanicalTypeView;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.maintenance_activity_detail_find)
public class MaintenanceDetailFindActivity extends
        BaseMvpActivity<MaintenanceDetailFindPresenter>
        implements MaintenanceDetailFindContract.View {
    public static final String EXTRA_ID = "extra_id";
    /**
     * Business type code passed with the id to the contact panel and the bottom bar; the provide
     * detail screen uses the same value.
     */
    private static final int TYPE = 32;
    @ViewById(R.id.gallery_view)
    DetailGalleryView mGalleryView;
    @ViewById(R.id.head_view)
    HeadView mHeadView;
    @ViewById(R.id.top_info_view)
    MaintenanceDetailFindTopView mTopView;
    @ViewById(R.id.merchant_type_view)
    DetailMechanicalTypeView mTypeView;
    @ViewById(R.id.contact_info_view)
    DetailContactInfoView mContactInfoView;
    /**
     * Injected from the launching intent under EXTRA_ID. It is the record id sent in the request
     * and given to the contact panel.
     */
    @Extra(EXTRA_ID)
    private long mId;
    @ViewById(R.id.bottom_contact_view)
    DetailBottomContactView mBottomContactView;
    private MaintenanceDetail mData;

    private void initView() {
        mHeadView.setTitle(R.string.maintenance_detail_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightIcon(R.drawable.ic_share);
        // Share does nothing until a detail has loaded, because mData stays null before a success
        // or when the server returns null.
        mHeadView.setOnActionBtnListener(() -> {
            if (mData == null) return;
            ShareUtils.shareMaintenance(mData, getSupportFragmentManager());
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();
        mPresenter = new MaintenanceDetailFindPresenter(this);
        mPresenter.queryDetail(getApiParams());
    }

    private ApiParams getApiParams() {
        // The current location is read once, at request time, and sent as lat and lng alongside
        // the id.
        LatLng curLatLng = LocationUtils.getCurLatLng();
        return new ApiParams().fluentPut("id", mId)
                .fluentPut("lat", curLatLng.latitude)
                .fluentPut("lng", curLatLng.longitude);
    }

    private void setupData(MaintenanceDetail data) {
        // Assigned before the null check, so a null result also clears the stored record and keeps
        // sharing disabled.
        mData = data;
        if (data == null) return;
        List<PictureBean> pictures = data.getPictures();
        // With no pictures, the gallery is removed from the layout rather than shown empty.
        if (CollUtil.isNotEmpty(pictures)) {
            mGalleryView.setVisibility(View.VISIBLE);
            mGalleryView.setData(this, pictures);
        } else {
            mGalleryView.setVisibility(View.GONE);
        }
        mTopView.setupData(data);
        mTypeView.setData(data.getMechanicalTypeNames(), data.getTags(), true);
        // The contact panel is keyed by the intent id, while the bottom bar uses the id inside the
        // returned record. Both get the same TYPE.
        mContactInfoView.setBasicInfo(mId, TYPE);
        mContactInfoView.setMember(data.getMember());
        mBottomContactView.setFavorite(data.isFavourite());
        mBottomContactView.setBusinessId(data.getId(), TYPE);
        mBottomContactView.setContactPhone(data.getContactNumber());
    }

    @Override
    public void queryDetailSuccess(MaintenanceDetail data) {
        setupData(data);
    }

    @Override
    public void queryDetailFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
