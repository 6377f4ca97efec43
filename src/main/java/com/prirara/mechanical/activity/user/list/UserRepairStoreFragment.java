/*
 * Lists a user's repair stores through the shared user list base class, using a repair store
 * adapter and presenter. The factory stores UserListArgs in the arguments bundle. The inherited
 * mode is passed to the adapter's constructor instead of a setter, and mMode and mBusinessType
 * also go to the presenter. A row tap opens the store detail by id, while editing is not offered
 * and the edit hook does nothing.
 */
package com.prirara.mechanical.activity.user.list;

import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.maintenance.adapter.UserRepairStoreAdapter;
import com.prirara.mechanical.activity.maintenance.bean.RepairStoreItem;
import com.prirara.mechanical.activity.maintenance.ui.RepairStoreDetailActivity;
import com.prirara.mechanical.activity.user.UserBaseListFragment;
import com.prirara.mechanical.activity.user.presenter.UserRepairStorePresenter;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_data_list)
public class UserRepairStoreFragment extends UserBaseListFragment<RepairStoreItem> {
    /**
     * Looks up the tapped store by position. It skips the tap when BaseQuickAdapter.getItem
     * returns null for an out-of-range position; otherwise it opens the detail activity with the
     * store id under extra_id.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        RepairStoreItem item = (RepairStoreItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(getContext(), RepairStoreDetailActivity.class);
        intent.putExtra("extra_id", item.getId());
        startActivity(intent);
    };

    /**
     * Writes the seven UserListArgs values into the arguments bundle under the same keys used by
     * the other list fragments, so Android can restore them when it recreates the fragment.
     */
    public static UserRepairStoreFragment newInstance(UserListArgs args) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", args.getMemberId());
        bundle.putInt("mode", args.getMode());
        bundle.putInt("businessType", args.getBusinessType());
        bundle.putLong("businessId", args.getBusinessId());
        bundle.putInt("businessTypeFrom", args.getBusinessTypeFrom());
        bundle.putDouble("lat", args.getLat());
        bundle.putDouble("lng", args.getLng());
        UserRepairStoreFragment fragment = new UserRepairStoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseAdapter<RepairStoreItem, BaseViewHolder> getAdapter() {
        UserRepairStoreAdapter adapter = new UserRepairStoreAdapter(mMode);
        adapter.setOnItemChildClickListener(mOnItemChildClickListener);
        adapter.setOnItemClickListener(mOnItemClickListener);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        // Hands the presenter this fragment together with the mode and business type, and keeps no
        // reference to it.
        new UserRepairStorePresenter(this, mMode, mBusinessType);
    }

    @Override
    protected void onEditClick(RepairStoreItem data, int position) {
        // not support
    }
}
