/*
 * Lists a member's goods-find-car postings through the shared user list base fragment, and the
 * class is marked deprecated. It is built from flat parameters instead of UserListArgs, so
 * business id, source business type and quick models are never set. The adapter and the presenter
 * both take the inherited mode, and the presenter also takes the business type.
 */
package com.prirara.mechanical.activity.user.list;

import android.os.Bundle;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.user.UserBaseListFragment;
import com.prirara.mechanical.activity.user.presenter.UserGoodsFindCarPresenter;
import com.prirara.mechanical.adapter.GoodsFindCarAdapter;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarBean;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@Deprecated
@EFragment(R.layout.user_fragment_data_list)
public class UserGoodsFindCarFragment extends UserBaseListFragment<GoodsFindCarBean> {

    /**
     * Puts member id, mode, business type, latitude and longitude into the bundle.
     */
    public static UserGoodsFindCarFragment newInstance(long id, int mode, int businessType, double lat, double lng) {
        Bundle args = new Bundle();
        args.putLong("memberId", id);
        args.putInt("mode", mode);
        args.putInt("businessType", businessType);
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);

        UserGoodsFindCarFragment fragment = new UserGoodsFindCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseAdapter<GoodsFindCarBean, BaseViewHolder> getAdapter() {
        // The adapter starts with a null list, then gets the shared child-click listener, this
        // fragment for results and the mode before it is returned.
        GoodsFindCarAdapter adapter = new GoodsFindCarAdapter(getContext(), null);
        adapter.setOnItemChildClickListener(mOnItemChildClickListener);
        adapter.setFragmentForResult(this);
        adapter.setFromMode(mMode);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        // The presenter is created with this fragment as its view and is not stored here.
        new UserGoodsFindCarPresenter(this, mMode, mBusinessType);
    }

    @Override
    protected void onEditClick(GoodsFindCarBean data, int position) {
    }

}
