/*
 * Lists a member's car-find-goods postings through the shared user list base fragment, and the
 * class is marked deprecated. Its factory takes flat parameters rather than UserListArgs, so
 * business id, source business type and quick models never reach the bundle. Editing opens the
 * publishing screen with the whole bean for request code 101.
 */
package com.prirara.mechanical.activity.user.list;

import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.publish.PublishCarFindGoodsActivity;
import com.prirara.mechanical.activity.user.UserBaseListFragment;
import com.prirara.mechanical.activity.user.presenter.UserCarFindGoodsPresenter;
import com.prirara.mechanical.adapter.CarFindGoodsAdapter;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsBean;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@Deprecated
@EFragment(R.layout.user_fragment_data_list)
public class UserCarFindGoodsFragment extends UserBaseListFragment<CarFindGoodsBean> {

    /**
     * Stores five values: member id, mode, business type, and the latitude and longitude as
     * doubles.
     */
    public static UserCarFindGoodsFragment newInstance(long id, int mode, int businessType, double lat, double lng) {
        Bundle args = new Bundle();
        args.putLong("memberId", id);
        args.putInt("mode", mode);
        args.putInt("businessType", businessType);
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);

        UserCarFindGoodsFragment fragment = new UserCarFindGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseAdapter<CarFindGoodsBean, BaseViewHolder> getAdapter() {
        // The adapter starts with a null data list. It is given this fragment through
        // setFragmentForResult, along with the shared child-click listener and the current mode.
        CarFindGoodsAdapter adapter = new CarFindGoodsAdapter(getContext(), null);
        adapter.setOnItemChildClickListener(mOnItemChildClickListener);
        adapter.setFragmentForResult(this);
        adapter.setFromMode(mMode);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this fragment, the mode and the business type, and is not kept in a
        // field here.
        new UserCarFindGoodsPresenter(this, mMode, mBusinessType);
    }

    @Override
    protected void onEditClick(CarFindGoodsBean data, int position) {
        // The bean itself travels as "edit_data", and request code 101 marks the result from the
        // publishing screen.
        Intent intent = new Intent(getContext(), PublishCarFindGoodsActivity.class);
        intent.putExtra("edit_data", data);
        startActivityForResult(intent, 101);
    }

}
