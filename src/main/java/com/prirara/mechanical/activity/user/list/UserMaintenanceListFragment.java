/*
 * Shows a member's maintenance postings through the shared user list base fragment. Child-view
 * clicks go to the inherited listener, while a tap on a whole row opens a detail screen picked by
 * the item's classify value. Editing opens the maintenance publishing screen with only the item
 * id, for request code 101.
 */
package com.prirara.mechanical.activity.user.list;

import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.maintenance.adapter.UserMaintenanceAdapter;
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem;
import com.prirara.mechanical.activity.maintenance.ui.MaintenanceDetailFindActivity;
import com.prirara.mechanical.activity.maintenance.ui.MaintenanceDetailProvideActivity;
import com.prirara.mechanical.activity.maintenance.ui.MaintenancePublishActivity;
import com.prirara.mechanical.activity.user.UserBaseListFragment;
import com.prirara.mechanical.activity.user.presenter.UserMaintenanceListPresenter;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_data_list)
public class UserMaintenanceListFragment extends UserBaseListFragment<MaintenanceItem> {

    /**
     * A null item is ignored. Classify 1 opens the find detail and 2 the provide detail, both with
     * the id under "extra_id"; any other value opens nothing. For example, classify 2 with id 42
     * starts the provide detail with extra_id 42.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        MaintenanceItem mItem = (MaintenanceItem) adapter.getItem(position);
        if (mItem == null) return;
        Intent intent = null;
        switch (mItem.getClassify()) {
            case 1:
                intent = new Intent(getContext(), MaintenanceDetailFindActivity.class);
                intent.putExtra("extra_id", mItem.getId());
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(getContext(), MaintenanceDetailProvideActivity.class);
                intent.putExtra("extra_id", mItem.getId());
                startActivity(intent);
                break;
        }
    };

    /**
     * Fills the same keys as the consumable list, without quick models.
     */
    public static UserMaintenanceListFragment newInstance(UserListArgs args) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", args.getMemberId());
        bundle.putInt("mode", args.getMode());
        bundle.putInt("businessType", args.getBusinessType());
        bundle.putLong("businessId", args.getBusinessId());
        bundle.putInt("businessTypeFrom",args.getBusinessTypeFrom());
        bundle.putDouble("lat", args.getLat());
        bundle.putDouble("lng", args.getLng());

        UserMaintenanceListFragment fragment = new UserMaintenanceListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseAdapter<MaintenanceItem, BaseViewHolder> getAdapter() {
        // The mode goes in through the constructor, not setFromMode. Both the child-click and the
        // row-click listener are attached to this adapter.
        UserMaintenanceAdapter adapter = new UserMaintenanceAdapter(mMode);
        adapter.setOnItemChildClickListener(mOnItemChildClickListener);
        adapter.setOnItemClickListener(mOnItemClickListener);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        // Receives this fragment, the mode and the business type, and is kept in no field here.
        new UserMaintenanceListPresenter(this, mMode, mBusinessType);
    }

    @Override
    protected void onEditClick(MaintenanceItem data, int position) {
        Intent intent = new Intent(getContext(), MaintenancePublishActivity.class);
        // Only the id goes in, under "edit_id"; request code 101 tags the result from the
        // publishing screen.
        intent.putExtra("edit_id", data.getId());
        startActivityForResult(intent, 101);
    }

}
