/*
 * Lists a user's recruitment posts by supplying a recruitment adapter and presenter to the shared
 * user list base class. The factory copies UserListArgs into the arguments bundle. The inherited
 * mMode and mBusinessType then reach both the adapter and the presenter. A row tap opens the
 * recruitment detail with the post's id, its city name and a fixed origin flag. The edit hook
 * opens the recruitment publish screen for that id and asks for a result.
 */
package com.prirara.mechanical.activity.user.list;

import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.bean.UserListArgs;
import com.prirara.mechanical.activity.recruitment.adapter.UserRecruitmentAdapter;
import com.prirara.mechanical.activity.user.UserBaseListFragment;
import com.prirara.mechanical.activity.user.presenter.UserRecruitmentPresenter;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.job.recruitment.ui.RecruitmentDetailActivity;
import com.prirara.mechanical.job.recruitment.ui.RecruitmentPublishActivity;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;

@EFragment(R.layout.user_fragment_data_list)
public class UserRecruitmentFragment extends UserBaseListFragment<RecruitmentDataBean> {

    /**
     * Resolves the tapped post by position and returns early on null, which
     * BaseQuickAdapter.getItem gives for an out-of-range position. Otherwise it sends the id, the
     * city name and the constant 1 under extra_from to the detail activity.
     */
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        RecruitmentDataBean dataBean = (RecruitmentDataBean) adapter.getItem(position);
        if (dataBean == null) {
            return;
        }
        Intent intent = new Intent(getContext(), RecruitmentDetailActivity.class);
        intent.putExtra("extra_id", dataBean.getId());
        intent.putExtra("extra_city", dataBean.getCityName());
        intent.putExtra("extra_from", 1);
        startActivity(intent);
    };

    /**
     * Copies each UserListArgs field into the arguments bundle under the same key names the other
     * list fragments use. Values placed in the arguments survive the fragment being recreated by
     * the framework, which plain fields would not.
     */
    public static UserRecruitmentFragment newInstance(UserListArgs args) {
        Bundle bundle = new Bundle();
        bundle.putLong("memberId", args.getMemberId());
        bundle.putInt("mode", args.getMode());
        bundle.putInt("businessType", args.getBusinessType());
        bundle.putLong("businessId", args.getBusinessId());
        bundle.putInt("businessTypeFrom", args.getBusinessTypeFrom());
        bundle.putDouble("lat", args.getLat());
        bundle.putDouble("lng", args.getLng());
        UserRecruitmentFragment fragment = new UserRecruitmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseAdapter<RecruitmentDataBean, BaseViewHolder> getAdapter() {
        UserRecruitmentAdapter adapter = new UserRecruitmentAdapter();
        adapter.setOnItemChildClickListener(mOnItemChildClickListener);
        adapter.setOnItemClickListener(mOnItemClickListener);
        adapter.setFromMode(mMode);
        return adapter;
    }

    @Override
    protected void initPresenter() {
        // Creates the presenter with this fragment, the mode and the business type, and keeps no
        // reference to it in this class.
        new UserRecruitmentPresenter(this, mMode, mBusinessType);
    }

    @Override
    protected void onEditClick(RecruitmentDataBean data, int position) {
        Intent intent = new Intent(getContext(), RecruitmentPublishActivity.class);
        intent.putExtra("edit_id", data.getId());
        startActivityForResult(intent, 101);
    }

}
