/*
 * Shows nearby-distance options as a vertical list of dictionary entries. initData creates the
 * presenter and an adapter over an empty list, refreshData asks the presenter to load, and results
 * come back through the contract callbacks. A loaded list replaces the adapter's data, and a
 * failure shows a toast. initData must run before refreshData or either callback, since it assigns
 * both mPresenter and nearByAdapter.
 */
package com.prirara.mechanical.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.NearByAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.fragment.contract.NearByLocationContract;
import com.prirara.mechanical.fragment.presenter.NearByLocationPresenter;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 选择位置页的“附近”：列出附近距离选项，点击后把所选距离返回给上一页
 */
@EFragment(R.layout.near_by_location_fragment)
public class NearByLocationFragment extends BaseMvpFragment<NearByLocationPresenter> implements NearByLocationContract.View {

    /**
     * Must already be bound to the layout view when initData runs, because initData sets its
     * layout manager and adapter.
     */
    @ViewById
    RecyclerView mLocationList;

    private NearByAdapter nearByAdapter;

    @Override
    protected void initData() {
        mPresenter = new NearByLocationPresenter(this);
        // Starts empty, so the list stays blank until the first successful load. requireActivity
        // throws if the fragment is not attached.
        nearByAdapter = new NearByAdapter(new ArrayList<>(), requireActivity());
        mLocationList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mLocationList.setAdapter(nearByAdapter);
    }

    @Override
    protected void refreshData(int tab) {
        // The tab argument is ignored, so every refresh reloads the same list.
        mPresenter.getNearLocations();
    }

    @Override
    public void getNearLocations(List<DictionaryBean> list) {
        nearByAdapter.setNewData(list);
    }

    @Override
    public void getNearLocationsFailure(HttpException e) {
        // Shows only the exception's display message.
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
