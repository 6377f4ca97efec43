/*
 * Shows a member's buy postings inside the shared user list base fragment, which gets from this
 * class its adapter, its presenter and what to do on edit and info clicks. newInstance copies a
 * UserListArgs into the argument bundle under fixed keys, including the quick-model list. The
 * inherited mMode and mBusinessType go to both the adapter and the presenter. Editing opens the
 * publishing screen for a result with the whole bean, while info opens the detail screen with only
 * the item's id.
 */
package com.prirara.mechanical.activity.user.list;

import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.detail.BuyDetailActivity;
import com.prirara.mechanical.activity.publish.PublishBuyActivity;
import com.prirara.mechanical.activity.user.UserBaseListFragment;
import com.prirara.mechanical.activity.user.adapter.UserBuyListAdapter;
import com.prirara.mechanical.activity.user.presenter.UserBuyListPresenter;
import com.prirara.mechanical.bean.sell.BuyDataBean;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_data_list)
public class UserBuyListFragment extends UserBaseListFragment<BuyDataBean> {

    /**
     * Bundle keys are looked up by exact name, so each key here has to match the one the fragment
     * reads back; unlike the consumable and maintenance lists, this factory also stores the quick
     * models under "extra_quick_model".
     */
    public static UserBuyListFragment newInstance(UserListArgs args) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", args.getMemberId());
        bundle.putInt("mode", args.getMode());
        bundle.putInt("businessType", args.getBusinessType());
        bundle.putLong("businessId", args.getBusinessId());
        bundle.putInt("businessTypeFrom", args.getBusinessTypeFrom());
        bundle.putDouble("lat", args.getLat());
        bundle.putDouble("lng", args.getLng());
        bundle.putParcelableArrayList("extra_quick_model", args.getQuickModels());

        UserBuyListFragment fragment = new UserBuyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseAdapter<BuyDataBean, BaseViewHolder> getAdapter() {
        // The adapter gets the current mode before it is returned, and child-view clicks in its
        // rows go to the inherited shared listener rather than being handled here.
        UserBuyListAdapter adapter = new UserBuyListAdapter();
        adapter.setFromMode(mMode);
        adapter.setOnItemChildClickListener(mOnItemChildClickListener);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        // The new presenter is kept in no local or field here; its constructor gets this fragment
        // as the view, plus the mode and business type.
        new UserBuyListPresenter(this, mMode, mBusinessType);
    }

    @Override
    protected void onEditClick(BuyDataBean item, int position) {
        // The whole item goes in as the "edit_data" extra, so BuyDataBean has to be storable in an
        // Intent; request code 101 tags the result that comes back from the publishing screen.
        Intent intent = new Intent(getContext(), PublishBuyActivity.class);
        intent.putExtra("edit_data", item);
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onInfoClick(BuyDataBean data, int position) {
        // The base handling runs first, then the detail screen is opened with just the item's id
        // under "id".
        super.onInfoClick(data, position);
        Intent intent = new Intent(requireContext(), BuyDetailActivity.class);
        intent.putExtra("id", data.getId());
        startActivity(intent);
    }

}
