/*
 * Shows the week periods from WeekPeriodHelper.getWeekPeriod() as a list and lets the user toggle
 * them. mSelectedItems is shared state: it arrives through the "selected_items" extra, is handed
 * to the adapter, and every tap adds or removes entries in it. The header's action button sorts
 * that list, sends it back as the "data" parcelable list with RESULT_OK and finishes.
 */
package com.prirara.mechanical.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.widget.HeadView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.ChoseWeekPeriodAdapter;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.bean.WeekPeriodBean;
import com.prirara.mechanical.util.business.WeekPeriodHelper;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.chose_week_period_activity)
public class ChoseWeekPeriodActivity extends BaseActivity {
    @ViewById(R.id.head_view)
    HeadView mHeadView;

    @ViewById(R.id.recycler_view)
    RecyclerView mListView;

    @Extra("selected_items")
    List<WeekPeriodBean> mSelectedItems;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        mHeadView.setTitle(R.string.chose_cycle_title);
        mHeadView.setRightText(R.string.szjx_ensure, R.color.colorPrimary);
        mHeadView.setOnActionBtnListener(() -> {
            Intent data = new Intent();
            // The sorted list replaces the field, so the result carries the sorted order.
            mSelectedItems = WeekPeriodHelper.sort(mSelectedItems);

            data.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) mSelectedItems);
            setResult(Activity.RESULT_OK, data);
            finish();
        });
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.addItemDecoration(new CommonItemDecoration(this));

        ChoseWeekPeriodAdapter adapter = new ChoseWeekPeriodAdapter(WeekPeriodHelper.getWeekPeriod());
        // With no extra the field is null; an empty list is created so later taps can add to it,
        // and the adapter gets no preselection.
        if (mSelectedItems == null) {
            mSelectedItems = new ArrayList<>();
        } else {
            // The adapter receives the same list instance that the click listener edits.
            adapter.setSelectedItems(mSelectedItems);
        }
        adapter.setOnItemClickListener(mOnItemClickListener);
        mListView.setAdapter(adapter);
    }

    /**
     * RecyclerView Item 点击事件
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        WeekPeriodBean item = (WeekPeriodBean) adapter.getItem(position);
        if (item == null) {
            return;
        }

        // Each tap flips the item's flag and keeps its membership in mSelectedItems in step with
        // it.
        if (item.isSelected()) {
            item.setSelected(false);
            removeBySelected(item);
        } else {
            item.setSelected(true);
            mSelectedItems.add(item);
        }
        adapter.notifyItemChanged(position);
    };

    /**
     * Matches by id rather than by object identity, so an entry that arrived through the extra is
     * found even when it is a separate object from the adapter's item.
     */
    private void removeBySelected(WeekPeriodBean bean) {
        if (mSelectedItems == null || bean == null) {
            return;
        }
        // The iterator's remove avoids a ConcurrentModificationException, and the break stops at
        // the first match, so only one entry with that id is removed.
        for (Iterator<WeekPeriodBean> it = mSelectedItems.iterator(); it.hasNext(); ) {
            WeekPeriodBean bean1 = it.next();
            if (bean1.getId() == bean.getId()) {
                it.remove();
                break;
            }
        }
    }

    @Override
    protected void refreshData(int operation) {

    }
}
