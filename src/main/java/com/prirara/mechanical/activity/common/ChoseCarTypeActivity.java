/*
 * Expandable list of car types loaded by the presenter. getCarTypeSuccess copies the selected
 * flags from the caller's pre-selected items onto the matching loaded parents or children, links
 * children as sub-items, and then hands the list to the adapter. In single-choice mode, selecting
 * an item closes the screen at once; in multi-choice mode the confirm button does.
 * setResultAndFinish returns the selection under "data" only when it is non-empty.
 */
package com.prirara.mechanical.activity.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.contract.ChoseCarTypeContract;
import com.prirara.mechanical.activity.common.presenter.ChoseCarTypePresenter;
import com.prirara.mechanical.adapter.ChoseCarTypeAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.CarTypeBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.chose_car_type_activity)
public class ChoseCarTypeActivity extends BaseMvpActivity<ChoseCarTypePresenter> implements ChoseCarTypeContract.View {

    @ViewById(R.id.headView)
    HeadView mHeadView;

    @ViewById(R.id.list)
    RecyclerView mRvTypes;

    @Extra("data")
    private ArrayList<CarTypeBean> mSelectedCarTypes;

    @Extra("multipleChoice")
    private boolean multipleChoice = false;

    private ChoseCarTypeAdapter mAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.chose_car_type_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightText(R.string.chose_sure, R.color.colorPrimary);
        mHeadView.setOnActionBtnListener(() -> setResultAndFinish());

        mRvTypes.setLayoutManager(new LinearLayoutManager(this));
        mRvTypes.addItemDecoration(new CommonItemDecoration(this));
        mAdapter = new ChoseCarTypeAdapter();
        mAdapter.setMultipleChoice(multipleChoice);
        // Only one group can be expanded at a time.
        mAdapter.setOnlyExpandOne(true);
        mAdapter.setOnItemSelectedListener((bean, selected) -> {
            if (!multipleChoice) {
                // 单选模式点击item后直接关闭页面
                setResultAndFinish();
            }
        });
        mRvTypes.setAdapter(mAdapter);

        new ChoseCarTypePresenter(this);
        mPresenter.getCarTypes();
    }

    @Override
    protected void refreshData(int flag) {

    }

    @Override
    public void getCarTypeSuccess(List<CarTypeBean> body) {
        if (mSelectedCarTypes != null && mSelectedCarTypes.size() != 0) {
            // 设置选中状态
            Iterator<CarTypeBean> iterator = new ArrayList<>(mSelectedCarTypes).iterator();
            while (iterator.hasNext()) {
                CarTypeBean item = iterator.next();
                for (CarTypeBean parentItem : body) {
                    // A parent with children is matched only through its children; a parent
                    // without children is matched by its own id. Example: a pre-selected id equal
                    // to a child's id sets that child's flag, never the parent's.
                    if (parentItem.getChildren() != null && parentItem.getChildren().size() > 0) {
                        for (CarTypeBean childrenItem : parentItem.getChildren()) {
                            if (childrenItem.getId().equals(item.getId())) {
                                childrenItem.setSelected(item.isSelected());
                                iterator.remove();
                                // The break leaves only the loop over children.
                                break;
                            }
                        }
                    } else {
                        if (parentItem.getId().equals(item.getId())) {
                            parentItem.setSelected(item.isSelected());
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
        }
        for (CarTypeBean item : body) {
            // Each parent gets its children as sub-items so the adapter can expand it.
            item.setSubItems(item.getChildren());
        }
        mAdapter.setSelectedItems(mSelectedCarTypes);
        // The list is handed over through a raw cast as adapter entities.
        mAdapter.setNewData((List<MultiItemEntity>) (List) body);
    }

    @Override
    public void getCarTypeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    public void setResultAndFinish() {
        // Nothing happens if this is called before the adapter exists.
        if (mAdapter == null) return;
        ArrayList<CarTypeBean> list = mAdapter.getSelectedItemsWithArrayList();
        // With an empty selection the screen stays open and no result is set.
        if (list != null && list.size() > 0) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("data", list);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
