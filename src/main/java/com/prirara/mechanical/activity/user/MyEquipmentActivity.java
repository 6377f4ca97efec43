/*
 * Shows the current user's equipment as a paged, pull-to-refresh list whose rows can be edited or
 * deleted; in chose mode, tapping a row returns that item to the caller. initData waits for a
 * location result and stores its coordinates before making the first request. Every later refresh
 * or page load sends the same coordinates and the member id to the presenter. The presenter
 * answers through getDataSuccess or getDataFailure, which replace rows on refresh, append them on
 * load-more, and close the refresh layout. The edit and add screens are opened with RC_EDIT, and a
 * RESULT_OK return reloads from the first page.
 */
package com.prirara.mechanical.activity.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.contract.MyEquipmentContract;
import com.prirara.mechanical.activity.user.presenter.MyEquipmentPresenter;
import com.prirara.mechanical.adapter.MyEquipmentAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.EquipmentBean;
import com.prirara.mechanical.bean.EquipmentPageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.user_activity_my_equipment)
public class MyEquipmentActivity extends BaseMvpActivity<MyEquipmentPresenter>
        implements MyEquipmentContract.View, OnRefreshLoadMoreListener {
    /**
     * Launch modes read from the "mode" extra. MODE_NORMAL only lists items; MODE_CHOSE also makes
     * a row tap return that item.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_CHOSE = 1;
    private static final int RC_EDIT = 101;
    @ViewById(R.id.headView)
    HeadView mHeadView;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @ViewById(R.id.rv_data)
    RecyclerView mRvData;
    @Extra("mode")
    private int mMode;
    private MyEquipmentAdapter mAdapter;
    /**
     * These stay 0.0 until a location arrives. A null location still triggers the first load,
     * using these zeros.
     */
    private double mLat, mLng;
    /**
     * Position of the last row whose edit or delete button was tapped. deleteDeviceSuccess removes
     * the row at this position.
     */
    private int mOperationIndex;
    @SuppressLint("NonConstantResourceId")
    private BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        // Delete returns early when no bean comes back for the position, while edit passes the
        // value on unchanged.
        EquipmentBean equipmentBean = (EquipmentBean) adapter.getItem(position);
        mOperationIndex = position;
        switch (view.getId()) {
            case R.id.delete_btn:
                if (equipmentBean == null) {
                    return;
                }
                ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.dialog_delete_confirm));
                // The presenter is asked to delete only after the user confirms; the row itself is
                // removed later, in deleteDeviceSuccess.
                dialog.setOnPositiveListener(dialog1 -> {
                    dialog1.dismiss();
                    mPresenter.deleteDevice(equipmentBean.getId());
                });
                dialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.edit_btn:
                Intent i = new Intent(this, MyEquipmentAddActivity.class);
                i.putExtra("edit_data", equipmentBean);
                // The edit screen's result comes back through onActivityResult under RC_EDIT.
                startActivityForResult(i, RC_EDIT);
                break;
        }
    };

    public static void start(Context context) {
        Intent starter = new Intent(context, MyEquipmentActivity.class);
        // start always opens the list in MODE_NORMAL. startForResult lets the caller pick the mode
        // and receive the chosen bean in the "data" extra.
        starter.putExtra("mode", MODE_NORMAL);
        context.startActivity(starter);
    }

    public static void startForResult(Activity activity, int mode, int requestCode) {
        Intent starter = new Intent(activity, MyEquipmentActivity.class);
        starter.putExtra("mode", mode);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.my_equipment_title);
        mHeadView.setProgressEnabled(false);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        new MyEquipmentPresenter(this);
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mRvData.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyEquipmentAdapter();
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mRvData.setAdapter(mAdapter);

        mRvData.addItemDecoration(new CommonItemDecoration(this, ContextCompat.getDrawable(this, R.drawable.divider_5dp)));

        // The first load runs inside the location callback rather than directly, so the list stays
        // empty until a location result, or null, arrives.
        super.requestLocation(getLifecycle(), aMapLocation -> {
            if (aMapLocation != null) {
                mLat = aMapLocation.getLatitude();
                mLng = aMapLocation.getLongitude();
            }
            requestData(true);
        });

        // An unknown mode returns before the add button is set up, leaving only the list.
        switch (mMode) {
            case MODE_NORMAL:
                break;
            case MODE_CHOSE:
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    EquipmentBean bean = (EquipmentBean) adapter.getItem(position);
                    Intent i = new Intent();
                    i.putExtra("data", bean);
                    // The chosen bean goes back under "data" with RESULT_OK, and the activity
                    // closes.
                    setResult(RESULT_OK, i);
                    finish();
                });
                break;
            default:
                return;
        }

        // Add opens MyEquipmentAddActivity without edit_data, under the same RC_EDIT code, so
        // saving a new item also triggers a refresh.
        mHeadView.setRightText(R.string.my_equipment_add, R.color.colorPrimaryDark);
        mHeadView.setOnActionBtnListener(() -> {
            startActivityForResult(new Intent(MyEquipmentActivity.this, MyEquipmentAddActivity.class), RC_EDIT);
        });
    }

    @Override
    protected void refreshData(int flag) {
        //nop
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData(true);
    }

    private void requestData(boolean refresh) {
        // The member id is read on each request, so the list follows whoever is signed in at that
        // moment.
        Long userId = UserManager.getUser(this).getMember().getId();
        mPresenter.getData(refresh, userId, mLat, mLng);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == RC_EDIT) {
            requestData(true);
        }
    }

    @Override
    public void getDataSuccess(boolean refresh, EquipmentPageInfoBean data) {
        // On refresh, a null page clears the list; on load-more, a null page leaves the current
        // rows untouched.
        if (refresh) {
            if (data == null) {
                mAdapter.setNewData(null);
            } else {
                mAdapter.setNewData(data.getList());
            }
        } else if (data != null) {
            mAdapter.addData(data.getList());
        }
        // The third argument is true when the page is null or reports no next page.
        finishRefresh(mRefreshLayout, refresh, data == null || !data.isHasNextPage());
    }

    @Override
    public void getDataFailure(boolean refresh, HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
        // A failed refresh clears stale rows, while a failed load-more keeps what is already
        // shown.
        if (refresh) {
            mAdapter.setNewData(null);
        }
        finishRefresh(mRefreshLayout, refresh);
    }

    @Override
    public void deleteDeviceSuccess() {
        ToastKit.make(R.string.text_delete_success).show();
        // Removes the row locally instead of reloading, using the index saved when the delete
        // button was tapped.
        mAdapter.remove(mOperationIndex);
    }

    @Override
    public void deleteDeviceFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
