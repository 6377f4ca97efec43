/*
 * Two-pane picker of machine types: a category list on one side and a three-column grid of the
 * chosen category's child types. getTypeListSuccess loads the categories, marks children
 * preselected through the "typeData" or "multiTypeData" extras, and opens the first category
 * containing one, or else the first category. Tapping a category swaps the grid through
 * setupDataByPosition. In single mode a tapped child is returned under "typeData" and the screen
 * finishes. In multi mode taps toggle entries in mSelectedTypes, up to MAX_MULTI_CHOSE, and the
 * header's confirm button returns that list, also under "typeData".
 */
package com.prirara.mechanical.activity.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.contract.ChoseTypeContract;
import com.prirara.mechanical.activity.common.presenter.ChoseTypePresenter;
import com.prirara.mechanical.adapter.ChoseMechanicalTypeChildAdapter;
import com.prirara.mechanical.adapter.TypeCategoryAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MerchantTypeBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Deprecated
@EActivity(R.layout.chose_type_activity)
public class ChoseTypeActivity extends BaseMvpActivity<ChoseTypePresenter> implements ChoseTypeContract
        .View {

    public static final String EXTRA_MULTI_CHOSE = "isMultiChose";

    @ViewById
    HeadView mHeadView;
    @ViewById
    RecyclerView mMechanicalTypeList;
    @ViewById(R.id.chose_type_list)
    RecyclerView mRvTypeChild;

    /**
     * The preselected child in single mode.
     */
    @Extra("typeData")
    MerchantTypeChildBean mTypeData;

    /**
     * The preselected children in multi mode; this list becomes mSelectedTypes when it is present.
     */
    @Extra("multiTypeData")
    ArrayList<MerchantTypeChildBean> mTypeDataList;

    private List<MerchantTypeBean> mTypeBeans = new ArrayList<>();
    private TypeCategoryAdapter mCategoryAdapter;
    private ChoseMechanicalTypeChildAdapter mTypeChildAdapter;

    @Extra(EXTRA_MULTI_CHOSE)
    private boolean mIsMultiChose = false;

    /**
     * The toast text hardcodes the same limit of 5, so change both together.
     */
    private final int MAX_MULTI_CHOSE = 5;

    private ArrayList<MerchantTypeChildBean> mSelectedTypes = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.chose_type_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        // The confirm button exists only in multi mode; it returns the list even when the list is
        // empty.
        if (mIsMultiChose) {
            mHeadView.setRightText(R.string.chose_sure, R.color.colorPrimaryDark);
            mHeadView.setOnActionBtnListener(() -> {
                Intent intent = new Intent();
                intent.putExtra("typeData", mSelectedTypes);
                setResult(RESULT_OK, intent);
                finish();
            });
        }

        mPresenter = new ChoseTypePresenter(this);

        mCategoryAdapter = new TypeCategoryAdapter();
        mCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            setupDataByPosition(position);
        });

        mMechanicalTypeList.setLayoutManager(new LinearLayoutManager(this));
        mMechanicalTypeList.setAdapter(mCategoryAdapter);

        mRvTypeChild.setLayoutManager(new GridLayoutManager(this, 3));
        mTypeChildAdapter = new ChoseMechanicalTypeChildAdapter();
        mRvTypeChild.setAdapter(mTypeChildAdapter);
        mTypeChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps that resolve to no item.
            MerchantTypeChildBean data = (MerchantTypeChildBean) adapter.getItem(position);
            if (data == null) {
                return;
            }

            if (mIsMultiChose) {

                // Deselecting removes the child by id, not by reference, so a preselected copy
                // from the extras is removed too.
                if (data.isSelect()) {
                    data.setSelect(false);
                    removeSelected(data);
                    adapter.notifyItemChanged(position);
                } else {
                    // With 5 selected, a sixth tap shows a toast and selects nothing.
                    if (mSelectedTypes.size() < MAX_MULTI_CHOSE) {
                        data.setSelect(true);
                        mSelectedTypes.add(data);
                        adapter.notifyItemChanged(position);
                    } else {
                        ToastKit.make("最多只能选择5个类型").show();
                    }

                }

            } else {

                // Clears the previous single pick's flag before replacing it, although the screen
                // finishes right after.
                if (mSelectedTypes.size() > 0) {
                    MerchantTypeChildBean mtcb = mSelectedTypes.get(0);
                    mtcb.setSelect(false);
                }

                mSelectedTypes.clear();

                data.setSelect(true);
                mSelectedTypes.add(data);

                Intent it = new Intent();
                it.putExtra("typeData", data);
                setResult(RESULT_OK, it);
                finish();
            }

        });
    }

    private void setupDataByPosition(int position) {
        // Marks the category and shows that category's children in the grid.
        mCategoryAdapter.setCheckedPosition(position);

        MerchantTypeBean merchantTypeBean =
                mCategoryAdapter.getData().get(position);
        mTypeChildAdapter.setNewData(merchantTypeBean.getChildren());

    }

    @Override
    protected void refreshData(int flag) {
        mPresenter.getTypeList();
    }

    private void removeSelected(MerchantTypeChildBean data) {
        for (MerchantTypeChildBean temp : mSelectedTypes) {
            if (temp.getId() == data.getId()) {
                // The break right after the removal keeps the for-each loop from continuing over a
                // modified list; only the first match is removed.
                mSelectedTypes.remove(temp);
                break;
            }
        }
    }

    @Override
    public void getTypeListSuccess(List<MerchantTypeBean> tagBeans) {

        mTypeBeans.clear();
        mTypeBeans.addAll(tagBeans);
        if (mIsMultiChose) {
            if (mTypeDataList == null) {
                // Without preselection the first category is shown. Only single mode also marks
                // that category as selected.
                MerchantTypeBean data = mTypeBeans.get(0);
                mTypeChildAdapter.setNewData(data.getChildren());
            } else {
                // Shares the extra's list object, so later toggles edit that same list.
                mSelectedTypes = mTypeDataList;
                filterData(mTypeDataList);
            }
        } else {
            if (mTypeData == null) {

                MerchantTypeBean data = mTypeBeans.get(0);
                data.setSelect(true);
                mTypeChildAdapter.setNewData(data.getChildren());

            } else {
                filterData(mTypeData);
            }
        }

        mCategoryAdapter.setNewData(mTypeBeans);
        // Finds, by reference, the category whose children list the grid adapter now reports. If
        // none matches, checked stays 0 and the first category opens.
        int checked = 0;
        for (int i = 0; i < mTypeBeans.size(); i++) {
            if (mTypeBeans.get(i).getChildren() == mTypeChildAdapter.getData()) {
                checked = i;
                break;
            }
        }
        setupDataByPosition(checked);

    }

    /**
     * Failures are ignored: no message is shown and both lists stay as they were.
     */
    @Override
    public void getTypeListFailure(HttpException ex) {

    }

    /**
     * Marks every child with the given id in every category, but opens only the first category
     * containing one. If the id is in categories 2 and 4, both children are marked and the grid
     * shows category 2.
     */
    private void filterData(MerchantTypeChildBean typeData) {
        boolean exist = false;
        for (MerchantTypeBean merchantTypeBean : mTypeBeans) {
            for (MerchantTypeChildBean childBean : merchantTypeBean.getChildren()) {
                if (typeData.getId() == childBean.getId()) {
                    childBean.setSelect(true);
                    if (!exist) {
                        merchantTypeBean.setSelect(true);
                        mTypeChildAdapter.setNewData(merchantTypeBean.getChildren());
                        exist = true;
                    }
                }
            }
        }
    }

    /**
     * Same as the single-child version but matches against every preselected child. The first
     * category with any match is opened, and each matching child in any category is marked.
     */
    private void filterData(ArrayList<MerchantTypeChildBean> typeData) {
        boolean exist = false;
        for (MerchantTypeBean merchantTypeBean : mTypeBeans) {
            for (MerchantTypeChildBean childBean : merchantTypeBean.getChildren()) {
                for (MerchantTypeChildBean temp : typeData) {
                    if (temp.getId() == childBean.getId()) {
                        childBean.setSelect(true);
                        if (!exist) {
                            merchantTypeBean.setSelect(true);
                            mTypeChildAdapter.setNewData(merchantTypeBean.getChildren());
                            exist = true;
                        }
                    }
                }
            }
        }
    }
}
