/*
 * Lists a user's sale entries through the shared user list base class, using the general sell list
 * adapter and a sell presenter. The factory stores the shared UserListArgs values and also the
 * quick-model list. The adapter gets the inherited mode and a reference to this fragment, but no
 * row tap listener is attached here. Editing hands the entire entry to the sell publish screen and
 * asks for a result.
 */
package com.prirara.mechanical.activity.user.list;

import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.publish.PublishSellActivity;
import com.prirara.mechanical.activity.user.UserBaseListFragment;
import com.prirara.mechanical.activity.user.presenter.UserSellListPresenter;
import com.prirara.mechanical.adapter.SellListAdapter;
import com.prirara.mechanical.bean.sell.SellDataBean;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_data_list)
public class UserSellListFragment extends UserBaseListFragment<SellDataBean> {

    /**
     * On top of the seven shared keys, the args' quick-model list is saved as a parcelable array
     * list under extra_quick_model.
     */
    public static UserSellListFragment newInstance(UserListArgs args) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", args.getMemberId());
        bundle.putInt("mode", args.getMode());
        bundle.putInt("businessType", args.getBusinessType());
        bundle.putLong("businessId", args.getBusinessId());
        bundle.putInt("businessTypeFrom", args.getBusinessTypeFrom());
        bundle.putDouble("lat", args.getLat());
        bundle.putDouble("lng", args.getLng());
        bundle.putParcelableArrayList("extra_quick_model", args.getQuickModels());
        UserSellListFragment fragment = new UserSellListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseAdapter<SellDataBean, BaseViewHolder> getAdapter() {
        SellListAdapter adapter = new SellListAdapter(getContext(), null);
        adapter.setOnItemChildClickListener(mOnItemChildClickListener);
        adapter.setFragmentForResult(this);
        adapter.setFromMode(mMode);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        // Gives the presenter this fragment, the mode and the business type, and keeps no
        // reference to it.
        new UserSellListPresenter(this, mMode, mBusinessType);
    }

    @Override
    protected void onEditClick(SellDataBean data, int position) {
        Intent intent = new Intent(getContext(), PublishSellActivity.class);
        intent.putExtra("edit_data", data);
        startActivityForResult(intent, 101);
    }

}
