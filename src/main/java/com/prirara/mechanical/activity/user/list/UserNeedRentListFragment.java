/*
 * Shows a member's need-rent postings through the shared user list base fragment, set up the same
 * way as the buy list. newInstance copies UserListArgs, including quick models, into the argument
 * bundle. The adapter and the presenter receive the inherited mode, and the presenter also
 * receives the business type. Editing sends the whole bean to the publishing screen for a result,
 * while info opens the need-rent detail screen by id.
 */
package com.prirara.mechanical.activity.user.list;

import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.detail.NeedRentDetailActivity;
import com.prirara.mechanical.activity.publish.PublishNeedRentActivity;
import com.prirara.mechanical.activity.user.UserBaseListFragment;
import com.prirara.mechanical.activity.user.adapter.UserNeedRentListAdapter;
import com.prirara.mechanical.activity.user.presenter.UserNeedRentListPresenter;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_data_list)
public class UserNeedRentListFragment extends UserBaseListFragment<NeedRentDataBean> {

    /**
     * Each key has to match the name the fragment reads back, and "extra_quick_model" carries the
     * quick-model list as parcelables.
     */
    public static UserNeedRentListFragment newInstance(UserListArgs args) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", args.getMemberId());
        bundle.putInt("mode", args.getMode());
        bundle.putInt("businessType", args.getBusinessType());
        bundle.putLong("businessId", args.getBusinessId());
        bundle.putInt("businessTypeFrom", args.getBusinessTypeFrom());
        bundle.putDouble("lat", args.getLat());
        bundle.putDouble("lng", args.getLng());
        bundle.putParcelableArrayList("extra_quick_model", args.getQuickModels());

        UserNeedRentListFragment fragment = new UserNeedRentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseAdapter<NeedRentDataBean, BaseViewHolder> getAdapter() {
        // The mode is set before the shared child-click listener is attached and the adapter is
        // returned.
        UserNeedRentListAdapter adapter = new UserNeedRentListAdapter();
        adapter.setFromMode(mMode);
        adapter.setOnItemChildClickListener(mOnItemChildClickListener);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        // The presenter is handed this fragment, the mode and the business type, and is not
        // stored.
        new UserNeedRentListPresenter(this, mMode, mBusinessType);
    }

    @Override
    protected void onEditClick(NeedRentDataBean data, int position) {
        Intent intent = new Intent(getContext(), PublishNeedRentActivity.class);
        // The whole NeedRentDataBean goes in as "edit_data", so it has to be storable in an
        // Intent; 101 marks the result.
        intent.putExtra("edit_data", data);
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onInfoClick(NeedRentDataBean data, int position) {
        // The base info handling runs before the detail screen opens with the item's id under
        // "id".
        super.onInfoClick(data, position);
        Intent intent = new Intent(requireContext(), NeedRentDetailActivity.class);
        intent.putExtra("id", data.getId());
        startActivity(intent);
    }

}
