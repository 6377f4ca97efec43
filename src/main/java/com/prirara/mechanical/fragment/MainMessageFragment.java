/*
 * Runs the message tab: a list whose single header holds the reply, like and notification entries
 * with their unread badges, plus a bar offering to turn notifications on. Counts are requested on
 * every resume and every pull-to-refresh, and either presenter callback stops the refresh spinner.
 * The success callback also fills the badges. Header clicks open a screen only for a logged-in
 * user with a bound phone.
 */
package com.prirara.mechanical.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.MyLikeActivity;
import com.prirara.mechanical.activity.common.MyReplyActivity;
import com.prirara.mechanical.activity.common.NotificationActivity;
import com.prirara.mechanical.activity.user.SettingActivity;
import com.prirara.mechanical.adapter.MainMessageAdapter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.MessageTipBean;
import com.prirara.mechanical.databinding.MainMessageFragmentBinding;
import com.prirara.mechanical.fragment.contract.MainMessageContract;
import com.prirara.mechanical.fragment.presenter.MainMessagePresenter;
import com.prirara.mechanical.globalview.MainMessageHeaderView;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.GlobalRegionHelper;

import java.util.ArrayList;

/**
 * 消息：回复、点赞、通知三个入口及其未读数，通知权限未开启时显示开启提示条。
 */
public class MainMessageFragment extends BaseMvpFragment<MainMessagePresenter>
        implements MainMessageContract.View, View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every presenter callback checks it
     * first.
     */
    private MainMessageFragmentBinding mBinding;
    /**
     * Kept as a field so the tip callback can reach the three unread badges.
     */
    private MainMessageHeaderView mHeaderView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = MainMessageFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // loadTip calls mPresenter without a null check, so it has to exist before loadTip first
        // runs.
        mPresenter = new MainMessagePresenter(this);

        mHeaderView = new MainMessageHeaderView(requireContext());
        mHeaderView.setOnClickListener(this);
        // The list gets no items here; the header view carries the entries.
        MainMessageAdapter adapter = new MainMessageAdapter(new ArrayList<>());
        adapter.addHeaderView(mHeaderView);
        mBinding.mConversationList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.mConversationList.setAdapter(adapter);

        initRefreshView(mBinding.mRefreshView);
        // Each pull reloads the counts; whichever callback answers stops the spinner.
        mBinding.mRefreshView.setOnRefreshListener(layout -> loadTip());

        mBinding.mOpen.setOnClickListener(v -> SettingActivity.toNotificationSetting(requireActivity()));
        // Closing only hides the bar; the notification setting itself is unchanged.
        mBinding.mClose.setOnClickListener(v -> mBinding.mPushLay.setVisibility(View.GONE));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bar is shown again after the user comes back without turning notifications on.
        boolean enabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        mBinding.mPushLay.setVisibility(enabled ? View.GONE : View.VISIBLE);
        loadTip();
    }

    private void loadTip() {
        mPresenter.getMessageTip(GlobalRegionHelper.getRegionNullToNationwide().getSafeName());
    }

    @Override
    public void onClick(View v) {
        // If the helper returns false, no screen opens; ids other than the three below also open
        // nothing.
        if (!LoginHelper.checkLoginAndBindPhone(this)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.mReply) {
            startActivity(new Intent(requireContext(), MyReplyActivity.class));
        } else if (id == R.id.mLike) {
            startActivity(new Intent(requireContext(), MyLikeActivity.class));
        } else if (id == R.id.mNotification) {
            startActivity(new Intent(requireContext(), NotificationActivity.class));
        }
    }

    @Override
    public void getMessageTipSuccess(MessageTipBean data) {
        if (mBinding == null) {
            return;
        }
        finishRefresh(mBinding.mRefreshView, true);
        // A null answer still stops the spinner but leaves the badges as they were.
        if (data == null) {
            return;
        }
        showUnread(mHeaderView.getReplyUnreadView(), data.getReplyUnReadCount());
        showUnread(mHeaderView.getLikeUnreadView(), data.getLikeUnReadCount());
        showUnread(mHeaderView.getNotificationUnreadView(), data.getSzMsgCount());
    }

    /**
     * The text is written even when the badge is hidden; e.g. 3 shows "3", while 0 or a negative
     * count hides the badge.
     */
    private void showUnread(TextView view, int count) {
        view.setText(String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getMessageTipFailure(HttpException e) {
        if (mBinding != null) {
            finishRefresh(mBinding.mRefreshView, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view tree is not held; the null checks in the callbacks rely on
        // this.
        mBinding = null;
    }
}
