/*
 * Lets the user pick certificate types from two linked lists: categories on one side and the
 * selected category's types on the other. The presenter loads the categories, and on success the
 * first category's children fill the type list; clicking a category rebuilds that list. The type
 * adapter holds the checked state, which starts from the "checkedData" extra and is limited to 3.
 * The header action returns the checked types as the "data" parcelable list with RESULT_OK.
 */
package com.prirara.mechanical.activity.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.contract.ChooseCertTypeContract;
import com.prirara.mechanical.activity.common.presenter.ChooseCertTypePresenter;
import com.prirara.mechanical.adapter.ChoseCertTypeAdapter;
import com.prirara.mechanical.adapter.ChoseCertTypeCategoryAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.AdvertBean;
import com.prirara.mechanical.bean.CertTypeBean;
import com.prirara.mechanical.bean.CertTypeChildBean;
import com.prirara.mechanical.bean.CertTypeSection;
import com.prirara.mechanical.bean.ChoseCertResultBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Deprecated
@EActivity(R.layout.certification_activity_choose_type)
public class ChoseCertTypeActivity extends BaseMvpActivity<ChooseCertTypePresenter>
        implements ChooseCertTypeContract.View {
    /**
     * Types the caller had already checked; handed to the type adapter so they show as checked
     * when the screen opens.
     */
    @Extra("checkedData")
    private ArrayList<CertTypeChildBean> mCheckedData;

    @ViewById(R.id.category_name)
    RecyclerView mRvCategory;
    @ViewById(R.id.type_name)
    RecyclerView mRvType;
    @ViewById(R.id.mHeadView)
    HeadView mHeadView;

    private ChoseCertTypeCategoryAdapter mCategoryAdapter;
    private ChoseCertTypeAdapter mTypeAdapter;

    @Override
    protected void refreshData(int pageIndex) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter must exist before getTypes is called at the end of this method.
        mPresenter = new ChooseCertTypePresenter(this);

        mHeadView.setTitle(R.string.certification_choose_type_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightText(R.string.chose_sure, R.color.colorPrimary);
        mHeadView.setOnActionBtnListener(() -> {
            Intent intent = new Intent();
            // The cast is needed because putParcelableArrayListExtra only accepts an ArrayList.
            ArrayList<CertTypeChildBean> checkedData = (ArrayList<CertTypeChildBean>) mTypeAdapter.getCheckedList();
            // With nothing checked, a toast asks for at least one type and the screen stays open
            // with no result set.
            if (checkedData.size() == 0) {
                ToastKit.make("请最少选择一个证件类型").show();
            } else {
                intent.putParcelableArrayListExtra("data", checkedData);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mRvCategory.setLayoutManager(new LinearLayoutManager(this));
        mCategoryAdapter = new ChoseCertTypeCategoryAdapter();
        mCategoryAdapter.setOnItemClickListener(onCategoryClickListener);
        mRvCategory.setAdapter(mCategoryAdapter);

        mRvType.setLayoutManager(new LinearLayoutManager(this));
        mTypeAdapter = new ChoseCertTypeAdapter();
        // Sets the checking limit on the adapter before the checked list is handed over.
        mTypeAdapter.setMaxChecked(3);
        mTypeAdapter.setCheckedData(mCheckedData);
        mTypeAdapter.setOnItemClickListener(onTypeClickListener);
        mRvType.setAdapter(mTypeAdapter);

        mPresenter.getTypes();
    }

    private BaseQuickAdapter.OnItemClickListener onCategoryClickListener = (adapter, view, position) ->  setupDataByPosition(position);
    /**
     * A type click only asks the adapter to toggle that row, so the limit of 3 is left to the
     * adapter.
     */
    private BaseQuickAdapter.OnItemClickListener onTypeClickListener = (adapter, view, position) -> mTypeAdapter.setCheckedChange(position);


    /**
     * On failure only the message is shown, and both lists stay as they were.
     */
    @Override
    public void onGetTypesFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void onGetTypesSuccess(ChoseCertResultBean data) {
        mCategoryAdapter.setNewData(data.getList());
        // Selects and shows the first category straight after loading, so the type list is not
        // left blank.
        setupDataByPosition(0);
    }

    @Override
    public void getBannerFailure(HttpException ex) {
    }

    @Override
    public void getBannerSuccess(List<AdvertBean> data) {
    }

    /**
     * Shows the types of the category at position, from a click or the first after loading. With
     * no categories the type list stays as it is.
     */
    private void setupDataByPosition(int position) {
        // The highlight moves before the item is looked up, so it changes even when no item exists
        // at that position.
        mCategoryAdapter.setCheckedPosition(position);
        CertTypeBean data = mCategoryAdapter.getItem(position);
        if (data == null) return;
        List<CertTypeSection> sections = new ArrayList<>();
        // Each child becomes an ITEM section and no header sections are added, so the type list is
        // flat.
        for (CertTypeChildBean child : data.getChildren()) {
            sections.add(new CertTypeSection(CertTypeSection.ITEM, child));
        }
        mTypeAdapter.setNewData(sections);
    }
}
