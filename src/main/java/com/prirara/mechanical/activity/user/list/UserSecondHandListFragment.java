/*
 * Lists a user's second-hand items through the shared user list base class, using a second-hand
 * adapter and presenter. The factory copies UserListArgs into the arguments bundle. The inherited
 * mode goes to the adapter's constructor, and mMode and mBusinessType also go to the presenter.
 * Both the detail and the publish screens receive an id and a business type under
 * extra_business_type. For detail that value comes from getBusinessTypeId, and for editing it
 * comes from getClassify.
 */
package com.prirara.mechanical.activity.user.list;

import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem;
import com.prirara.mechanical.activity.secondarymarket.ui.SecDetailActivity;
import com.prirara.mechanical.activity.secondarymarket.ui.SecPublishActivity;
import com.prirara.mechanical.activity.user.UserBaseListFragment;
import com.prirara.mechanical.activity.user.presenter.UserSecondHandPresenter;
import com.prirara.mechanical.adapter.UserSecondHandListAdapter;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_data_list)
public class UserSecondHandListFragment extends UserBaseListFragment<SecListItem> {

    /**
     * Fetches the tapped item by position and returns on null, which BaseQuickAdapter.getItem
     * yields for a position outside its data. It then passes the item's id and business type id to
     * the detail activity.
     */
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        SecListItem item = (SecListItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(getContext(), SecDetailActivity.class);
        intent.putExtra("extra_id", item.getId());
        intent.putExtra("extra_business_type", item.getBusinessTypeId());
        startActivity(intent);
    };

    /**
     * Stores the seven UserListArgs values under fixed keys in the arguments bundle, which the
     * framework restores when it recreates the fragment.
     */
    public static UserSecondHandListFragment newInstance(UserListArgs args) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", args.getMemberId());
        bundle.putInt("mode", args.getMode());
        bundle.putInt("businessType", args.getBusinessType());
        bundle.putLong("businessId", args.getBusinessId());
        bundle.putInt("businessTypeFrom", args.getBusinessTypeFrom());
        bundle.putDouble("lat", args.getLat());
        bundle.putDouble("lng", args.getLng());
        UserSecondHandListFragment fragment = new UserSecondHandListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseAdapter<SecListItem, BaseViewHolder> getAdapter() {
        UserSecondHandListAdapter adapter = new UserSecondHandListAdapter(mMode);
        adapter.setOnItemChildClickListener(mOnItemChildClickListener);
        adapter.setOnItemClickListener(mOnItemClickListener);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        // Creates the presenter with this fragment, the mode and the business type; the new object
        // is not kept in this class.
        new UserSecondHandPresenter(this, mMode, mBusinessType);
    }

    @Override
    protected void onEditClick(SecListItem data, int position) {
        Intent intent = new Intent(getContext(), SecPublishActivity.class);
        intent.putExtra("extra_business_type", data.getClassify());
        intent.putExtra("edit_id", data.getId());
        startActivityForResult(intent, 101);
    }
}
