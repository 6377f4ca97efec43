/*
 * Loads one project-info record by the id passed in the starting intent and fills the detail
 * screen with it. initData sets up the header, creates the presenter and asks it for the record
 * with the id and the current coordinates. The presenter answers through queryDetailSuccess or
 * queryDetailFailure. A success stores the record in mData and feeds the top view, contact view,
 * picture list and bottom contact bar, while the share button reads mData and does nothing until a
 * non-null record has arrived.
 */
package com.prirara.mechanical.activity.project.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.maps.model.LatLng;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.project.bean.ProjectInfoDetail;
import com.prirara.mechanical.activity.project.contract.ProjectInfoDetailContract;
import com.prirara.mechanical.activity.project.presenter.ProjectInfoDetailPresenter;
import com.prirara.mechanical.adapter.DetailMediaAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.globalview.DetailBottomContactView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.LocationUtils;
import com.prirara.mechanical.util.ShareUtils;
import com.prirara.mechanical.widget.DetailContactInfoView;
import com.prirara.mechanical.widget.DetailTopView;
import com.prirara.mechanical.widget.DetailTopViewKt;
import com.prirara.mechanical.widget.NonScrollLinearLayoutManager;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 项目信息 -------详情页
 */
@EActivity(R.layout.project_info_activity_detail)
public class ProjectInfoDetailActivity extends BaseMvpActivity<ProjectInfoDetailPresenter> implements ProjectInfoDetailContract.View {
    /**
     * Business type code handed with the id to both contact views; ProjectInfoListFragment uses
     * the same value 13 for its own TYPE.
     */
    public static final int TYPE = 13;
    /**
     * Intent key for the record id; the list fragment writes the literal "extra_id" instead of
     * this constant, so the two must stay equal.
     */
    public static final String EXTRA_ID = "extra_id";
    @ViewById(R.id.head_view)
    HeadView mHeadView;
    @ViewById(R.id.top_info_view)
    DetailTopView mDetailTopView;
    @ViewById(R.id.contact_info_view)
    DetailContactInfoView mContactInfoView;
    @ViewById(R.id.rv_media)
    RecyclerView mRvMedia;
    @ViewById(R.id.ll_picture)
    LinearLayout mLlPicture;
    @ViewById(R.id.bottom_contact_view)
    DetailBottomContactView mBottomContactView;
    @Extra(EXTRA_ID)
    private long mId;
    /**
     * Last record passed to setupData; null before the first response and after a null one.
     */
    private ProjectInfoDetail mData;

    private void initView() {
        mHeadView.setTitle(R.string.project_info_detail_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        mHeadView.setRightIcon(R.drawable.ic_share);
        mHeadView.setOnActionBtnListener(() -> {
            // A tap before the record loads, or after a null result, is ignored.
            if (mData == null) {
                return;
            }
            ShareUtils.shareProjectInfo(mData, getSupportFragmentManager());
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initView();

        // The presenter must exist before queryDetail is called, so it is built right after the
        // views are set up.
        mPresenter = new ProjectInfoDetailPresenter(this);
        mPresenter.queryDetail(getApiParams());
    }

    private ApiParams getApiParams() {
        LatLng latLng = LocationUtils.getCurLatLng();
        // The request carries the intent id plus the latitude and longitude from LocationUtils.
        return new ApiParams().fluentPut("id", mId)
                .fluentPut("lat", latLng.latitude)
                .fluentPut("lng", latLng.longitude);
    }

    private void setupData(ProjectInfoDetail projectInfo) {
        // Assigned before the null check, so a null result also clears mData and keeps sharing
        // off.
        mData = projectInfo;
        if (projectInfo == null) {
            return;
        }
        MemberBean member = projectInfo.getMember();
        mDetailTopView.setInfo(DetailTopViewKt.getInfoByProjectInfo(projectInfo));
        // The contact view is keyed by the intent id, while the bottom bar below uses the id
        // inside the returned record.
        mContactInfoView.setBasicInfo(mId, TYPE);
        mContactInfoView.setMember(member);
        mRvMedia.setLayoutManager(new NonScrollLinearLayoutManager(this));
        mRvMedia.setAdapter(new DetailMediaAdapter(projectInfo.getPictures()));
        // The adapter is always set, but the picture section is shown only when the list has at
        // least one item; a null or empty list hides it.
        if (CollUtil.isNotEmpty(projectInfo.getPictures())) {
            mLlPicture.setVisibility(View.VISIBLE);
        } else {
            mLlPicture.setVisibility(View.GONE);
        }

        // 底部 联系按钮
        mBottomContactView.setFavorite(projectInfo.isFavourite());
        mBottomContactView.setBusinessId(projectInfo.getId(), TYPE);
        mBottomContactView.setContactPhone(projectInfo.getContactNumber());
    }

    //<editor-fold desc="项目信息详情">
    @Override
    public void queryDetailSuccess(ProjectInfoDetail detail) {
        setupData(detail);
    }

    @Override
    public void queryDetailFailure(HttpException e) {
        // Failure only shows the server message; the views keep their layout defaults and mData is
        // not touched.
        ToastKit.make(e.getDisplayMessage()).show();
    }
    //</editor-fold>
}
