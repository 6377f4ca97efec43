/*
 * Lists a user's rental entries through the shared user list base class, using the general rent
 * list adapter and a rent presenter. Besides the common UserListArgs values, the factory also
 * stores the quick-model list. The adapter receives the inherited mode and a reference to this
 * fragment, and no row tap listener is attached here. Editing passes the whole entry object to the
 * rent publish screen and asks for a result.
 */
package com.prirara.mechanical.activity.user.list;

import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.publish.PublishRentActivity;
import com.prirara.mechanical.activity.user.UserBaseListFragment;
import com.prirara.mechanical.activity.user.presenter.UserRentListPresenter;
import com.prirara.mechanical.adapter.RentListAdapter;
import com.prirara.mechanical.bean.rent.RentDataBean;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_data_list)
public class UserRentListFragment extends UserBaseListFragment<RentDataBean> {

    /**
     * Besides the seven shared keys, the factory stores the args' quick-model list as a parcelable
     * array list under extra_quick_model.
     */
    public static UserRentListFragment newInstance(UserListArgs args) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", args.getMemberId());
        bundle.putInt("mode", args.getMode());
        bundle.putInt("businessType", args.getBusinessType());
        bundle.putLong("businessId", args.getBusinessId());
        bundle.putInt("businessTypeFrom", args.getBusinessTypeFrom());
        bundle.putDouble("lat", args.getLat());
        bundle.putDouble("lng", args.getLng());
        bundle.putParcelableArrayList("extra_quick_model", args.getQuickModels());
        UserRentListFragment fragment = new UserRentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseAdapter<RentDataBean, BaseViewHolder> getAdapter() {
        RentListAdapter adapter = new RentListAdapter(getContext(), null);
        adapter.setOnItemChildClickListener(mOnItemChildClickListener);
        adapter.setFragmentForResult(this);
        adapter.setFromMode(mMode);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        // Creates the presenter with this fragment, the mode and the business type, and keeps no
        // reference to it here.
        new UserRentListPresenter(this, mMode, mBusinessType);
    }

    @Override
    protected void onEditClick(RentDataBean data, int position) {
        Intent intent = new Intent(getContext(), PublishRentActivity.class);
        intent.putExtra("edit_data", data);
        startActivityForResult(intent, 101);
    }

}
