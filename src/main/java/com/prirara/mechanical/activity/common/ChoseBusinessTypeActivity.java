/*
 * Multi-select list of business types supplied by the caller under "all_types", with nothing
 * loaded from the network. Tapping a row flips its selected flag and adds it to or removes it from
 * mSelectedItems. The confirm button returns that list under "data"; back leaves through
 * onBackPressed without setting a result.
 */
package com.prirara.mechanical.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.ChoseBusinessTypeAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.BusinessTypeBean;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 选择业务类型
 */
@EActivity(R.layout.chose_business_type_activity)
public class ChoseBusinessTypeActivity extends BaseActivity {

    @ViewById(R.id.head_view)
    HeadView mHeadView;

    @ViewById(R.id.recycler_view)
    RecyclerView mListView;

    @Extra("all_types")
    List<BusinessTypeBean> mTypes;

    @Extra("selected_types")
    List<BusinessTypeBean> mSelectedItems;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.chose_business_type_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setRightText(R.string.szjx_ensure, R.color.colorPrimary);
        mHeadView.setOnActionBtnListener(() -> {
            Intent intent = new Intent();
            // The list is returned as it is, even when it is empty.
            intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) mSelectedItems);
            setResult(RESULT_OK, intent);
            finish();
        });

        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.addItemDecoration(new CommonItemDecoration(this));

        ChoseBusinessTypeAdapter adapter = new ChoseBusinessTypeAdapter(mTypes);
        // Without a caller selection, an empty list is created so that taps have somewhere to add
        // to; the adapter is given the list only when the caller supplied one.
        if (mSelectedItems == null) {
            mSelectedItems = new ArrayList<>();
        } else {
            adapter.setSelectedItems(mSelectedItems);
        }
        adapter.setOnItemClickListener(mOnItemClickListener);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void refreshData(int flag) {

    }

    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        BusinessTypeBean item = (BusinessTypeBean) adapter.getItem(position);
        if (item == null) {
            return;
        }

        // The current state is read from the bean's own flag, not from mSelectedItems.
        if (item.isSelected()) {
            item.setSelected(false);
            // Removal goes by id, because entries in mSelectedItems can be different objects from
            // the adapter's items, such as copies parcelled through the Intent.
            removeBySelected(item);
        } else {
            item.setSelected(true);
            mSelectedItems.add(item);
        }
        // Only the tapped row is redrawn.
        adapter.notifyItemChanged(position);
    };

    private void removeBySelected(BusinessTypeBean item) {
        if (mSelectedItems == null || item == null) {
            return;
        }

        // Only the first entry with a matching id is removed.
        for (Iterator<BusinessTypeBean> iterator = mSelectedItems.iterator(); iterator.hasNext(); ) {
            if (iterator.next().getId() == item.getId()) {
                iterator.remove();
                return;
            }
        }
    }
}
