/*
 * Shows a user's project-info entries in a list by plugging a project adapter and presenter into
 * the shared user list base class. newInstance packs the caller's UserListArgs into the arguments
 * bundle. mMode and mBusinessType are inherited from the base class, and getAdapter and
 * initPresenter pass them on to the adapter and the presenter. Tapping a row opens the detail
 * screen for that entry's id, and the edit hook opens the publish screen for that id as a request
 * for a result.
 */
package com.prirara.mechanical.activity.user.list;

import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.project.adapter.UserProjectInfoAdapter;
import com.prirara.mechanical.activity.project.bean.ProjectInfoItem;
import com.prirara.mechanical.activity.project.ui.ProjectInfoDetailActivity;
import com.prirara.mechanical.activity.project.ui.ProjectInfoPublishActivity;
import com.prirara.mechanical.activity.user.UserBaseListFragment;
import com.prirara.mechanical.activity.user.presenter.UserProjectInfoListPresenter;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_data_list)
public class UserProjectInfoListFragment extends UserBaseListFragment<ProjectInfoItem> {
    /**
     * Row tap handler that looks up the tapped entry by adapter position and starts the detail
     * activity with its id under extra_id. BaseQuickAdapter.getItem returns null for a position
     * outside its data, so the check drops such a tap instead of failing on getId.
     */
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        ProjectInfoItem item = (ProjectInfoItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(getContext(), ProjectInfoDetailActivity.class);
        intent.putExtra("extra_id", item.getId());
        startActivity(intent);
    };

    /**
     * Stores every UserListArgs value under a fixed key: memberId, mode, businessType, businessId,
     * businessTypeFrom, lat and lng. Keeping them in the arguments bundle rather than in fields
     * lets Android hand them back when it recreates the fragment.
     */
    public static UserProjectInfoListFragment newInstance(UserListArgs args) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", args.getMemberId());
        bundle.putInt("mode", args.getMode());
        bundle.putInt("businessType", args.getBusinessType());
        bundle.putLong("businessId", args.getBusinessId());
        bundle.putInt("businessTypeFrom", args.getBusinessTypeFrom());
        bundle.putDouble("lat", args.getLat());
        bundle.putDouble("lng", args.getLng());
        UserProjectInfoListFragment fragment = new UserProjectInfoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseAdapter<ProjectInfoItem, BaseViewHolder> getAdapter() {
        UserProjectInfoAdapter adapter = new UserProjectInfoAdapter();
        adapter.setOnItemChildClickListener(mOnItemChildClickListener);
        adapter.setOnItemClickListener(mOnItemClickListener);
        adapter.setFromMode(mMode);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        // Hands the presenter this fragment along with the mode and business type; the constructed
        // object is not stored here.
        new UserProjectInfoListPresenter(this, mMode, mBusinessType);
    }

    @Override
    protected void onEditClick(ProjectInfoItem data, int position) {
        Intent intent = new Intent(getContext(), ProjectInfoPublishActivity.class);
        intent.putExtra("edit_id", data.getId());
        startActivityForResult(intent, 101);
    }
}
