/*
 * Lists a user's transport entries through the shared user list base class, using a transport
 * adapter and presenter. newInstance writes UserListArgs into the arguments bundle. The inherited
 * mMode and mBusinessType are passed to the adapter and the presenter. A row tap opens the
 * transport detail for the entry's id, and the edit hook opens the transport publish screen for
 * that id and asks for a result.
 */
package com.prirara.mechanical.activity.user.list;

import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.transport.adapter.UserTransportAdapter;
import com.prirara.mechanical.activity.transport.bean.TransportItem;
import com.prirara.mechanical.activity.transport.ui.TransportDetailActivity;
import com.prirara.mechanical.activity.transport.ui.TransportPublishActivity;
import com.prirara.mechanical.activity.user.UserBaseListFragment;
import com.prirara.mechanical.activity.user.presenter.UserTransportListPresenter;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_data_list)
public class UserTransportListFragment extends UserBaseListFragment<TransportItem> {
    /**
     * Resolves the tapped entry by position and ignores the tap when BaseQuickAdapter.getItem
     * returns null for an out-of-range position. Otherwise it starts the detail activity with the
     * id under extra_id.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        TransportItem item = (TransportItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(getContext(), TransportDetailActivity.class);
        intent.putExtra("extra_id", item.getId());
        startActivity(intent);
    };

    /**
     * Copies memberId, mode, businessType, businessId, businessTypeFrom, lat and lng into the
     * arguments bundle, which Android preserves across recreation of the fragment.
     */
    public static UserTransportListFragment newInstance(UserListArgs args) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", args.getMemberId());
        bundle.putInt("mode", args.getMode());
        bundle.putInt("businessType", args.getBusinessType());
        bundle.putLong("businessId", args.getBusinessId());
        bundle.putInt("businessTypeFrom", args.getBusinessTypeFrom());
        bundle.putDouble("lat", args.getLat());
        bundle.putDouble("lng", args.getLng());
        UserTransportListFragment fragment = new UserTransportListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseAdapter<TransportItem, BaseViewHolder> getAdapter() {
        UserTransportAdapter adapter = new UserTransportAdapter();
        adapter.setOnItemChildClickListener(mOnItemChildClickListener);
        adapter.setOnItemClickListener(mOnItemClickListener);
        adapter.setFromMode(mMode);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        // Constructs the presenter with this fragment, the mode and the business type, and keeps
        // no reference to it.
        new UserTransportListPresenter(this, mMode, mBusinessType);
    }

    @Override
    protected void onEditClick(TransportItem data, int position) {
        Intent intent = new Intent(getContext(), TransportPublishActivity.class);
        intent.putExtra("edit_id", data.getId());
        startActivityForResult(intent, 101);
    }

}
