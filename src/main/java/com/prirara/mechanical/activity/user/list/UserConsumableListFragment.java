/*
 * Shows a member's consumable-part postings through the shared user list base fragment, and can
 * report the member on the first row to an outside listener. After each successful page load the
 * base handling runs first, then the first item's member summary is passed on, if a listener is
 * set and the page has rows. There are two factories: one built from UserListArgs and a deprecated
 * one taking only id, mode and business type. Editing sends only the item id to the publishing
 * screen.
 */
package com.prirara.mechanical.activity.user.list;

import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.publish.PublishConsumablePartsActivity;
import com.prirara.mechanical.activity.user.UserBaseListFragment;
import com.prirara.mechanical.activity.user.presenter.UserConsumableListPresenter;
import com.prirara.mechanical.adapter.UserConsumablePartsListAdapter;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_data_list)
public class UserConsumableListFragment extends UserBaseListFragment<ConsumableDataBean> {

    /**
     * Stays null until setOnMemberInfoAliveListener is called; while it is null, getDataSuccess
     * skips the callback.
     */
    private OnMemberInfoAliveListener mOnMemberInfoAliveListener;

    /**
     * Unlike the buy and need-rent lists, no quick-model list is put in the bundle.
     */
    public static UserConsumableListFragment newInstance(UserListArgs args) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", args.getMemberId());
        bundle.putInt("mode", args.getMode());
        bundle.putInt("businessType", args.getBusinessType());
        bundle.putLong("businessId", args.getBusinessId());
        bundle.putInt("businessTypeFrom",args.getBusinessTypeFrom());
        bundle.putDouble("lat", args.getLat());
        bundle.putDouble("lng", args.getLng());

        UserConsumableListFragment fragment = new UserConsumableListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Deprecated
    public static UserConsumableListFragment newInstance(long id, int mode, int businessType) {
        Bundle args = new Bundle();
        args.putLong("memberId", id);
        args.putInt("mode", mode);
        args.putInt("businessType", businessType);

        UserConsumableListFragment fragment = new UserConsumableListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseAdapter<ConsumableDataBean, BaseViewHolder> getAdapter() {
        // The adapter starts with a null list and is given this fragment for result handling, the
        // shared child-click listener and the mode.
        UserConsumablePartsListAdapter adapter = new UserConsumablePartsListAdapter(null);
        adapter.setOnItemChildClickListener(mOnItemChildClickListener);
        adapter.setFragmentForResult(this);
        adapter.setFromMode(mMode);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        new UserConsumableListPresenter(this, mMode, mBusinessType);
    }

    @Override
    protected void onEditClick(ConsumableDataBean data, int position) {
        Intent intent = new Intent(getContext(), PublishConsumablePartsActivity.class);
        // Only the id goes in, as "edit_id", while the buy and need-rent lists pass the whole bean
        // as "edit_data".
        intent.putExtra("edit_id", data.getId());
        startActivityForResult(intent, 101);
    }

    @Override
    public void getDataSuccess(boolean refresh, UserListPageInfoBean<ConsumableDataBean> data) {
        // super runs first so the base class handles the page before the listener is told. The
        // guards skip the callback for a null page, a null list, an empty list or a null first
        // row. The call happens on load-more pages too, so each non-empty page reports its own
        // first item again.
        super.getDataSuccess(refresh, data);
        if (mOnMemberInfoAliveListener != null && data != null && data.getList() != null
                && !data.getList().isEmpty()) {
            ConsumableDataBean dataBean = data.getList().get(0);
            if (dataBean != null) {
                mOnMemberInfoAliveListener.getMemberByFirst(dataBean.getMemberSmallVO());
            }
        }
    }

    //回调接口
    public interface OnMemberInfoAliveListener {
        /**
         * Receives the first item's getMemberSmallVO(), which is passed on without a null check.
         */
        void getMemberByFirst(MemberBean memberBean);
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setOnMemberInfoAliveListener(OnMemberInfoAliveListener onMemberInfoAliveListener) {
        this.mOnMemberInfoAliveListener = onMemberInfoAliveListener;
    }

}
