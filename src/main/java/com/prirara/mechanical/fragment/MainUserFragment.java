/*
 * Runs the "me" tab: the header shows the user's name, avatar, browse and like counts, points,
 * real-phone switch and unread dot, and each entry is wired to its screen. Each resume calls
 * refresh, which draws the locally saved user at once and then asks the presenter for member info,
 * sign-in info and the unread count. The success callbacks overwrite parts of the header as
 * answers come in; most failures leave the current display alone. Most entries go through
 * onLoginClick so they run only for a logged-in user with a bound phone.
 */
package com.prirara.mechanical.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.gyf.immersionbar.ImmersionBar;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.ui.MyCompanyActivity;
import com.prirara.mechanical.activity.maintenance.ui.RepairStorePublishActivity;
import com.prirara.mechanical.activity.message2.MessageActivity;
import com.prirara.mechanical.activity.realnameauth.util.RealNameAuthHelper;
import com.prirara.mechanical.activity.shop.ui.ShippingAddressActivity;
import com.prirara.mechanical.activity.user.BrowseHistoryActivity;
import com.prirara.mechanical.activity.user.FaqActivity;
import com.prirara.mechanical.activity.user.FeedbackActivity;
import com.prirara.mechanical.activity.user.InviteRebateActivity;
import com.prirara.mechanical.activity.user.MyEquipmentActivity;
import com.prirara.mechanical.activity.user.MyFavoriteActivity;
import com.prirara.mechanical.activity.user.MyFriendsActivity;
import com.prirara.mechanical.activity.user.MyPublishActivity;
import com.prirara.mechanical.activity.user.SettingActivity;
import com.prirara.mechanical.activity.user.UserConsumableActivity;
import com.prirara.mechanical.activity.user.UserProfileActivity;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.databinding.UserFragmentHomeBinding;
import com.prirara.mechanical.fragment.contract.MainUserContract;
import com.prirara.mechanical.fragment.presenter.MainUserPresenter;
import com.prirara.mechanical.job.findjob.ui.FindJobPublishActivity2;
import com.prirara.mechanical.job.points.bean.SignInInfo;
import com.prirara.mechanical.job.points.bean.SignInResult;
import com.prirara.mechanical.job.points.ui.EarnPointsActivity;
import com.prirara.mechanical.job.points.ui.MyPointsActivity;
import com.prirara.mechanical.job.points.ui.PointsRechargeActivity;
import com.prirara.mechanical.job.points.ui.PointsRecordActivity;
import com.prirara.mechanical.job.util.JobDictHelper;
import com.prirara.mechanical.job.util.LoginHelper;
import com.prirara.mechanical.job.util.SignInHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;

/**
 * 我的：用户信息、积分与签到、实名电话开关，以及个人中心各入口。
 * The data is reloaded each time the tab is shown (MainTabFactory resumes only the visible tab).
 */
public class MainUserFragment extends BaseMvpFragment<MainUserPresenter> implements MainUserContract.View {

    /**
     * Set in onCreateView and nulled in onDestroyView; the callbacks that touch views return early
     * while it is null.
     */
    private UserFragmentHomeBinding mBinding;
    /**
     * Null until signInInfo returns; ivSignIn signs in only when it says signing is allowed.
     */
    private SignInInfo mSignInInfo;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = UserFragmentHomeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        // statusBarSpace is given the status bar's height so the content starts below it, and
        // status bar text and icons are drawn dark.
        ImmersionBar.with(this)
                .statusBarView(mBinding.statusBarSpace)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initData() {
        // Created before any listener is set, since several listeners call mPresenter directly.
        mPresenter = new MainUserPresenter(this);

        // Avatar and edit icon share this listener; the login check runs at click time, not when
        // the listener is set.
        View.OnClickListener toProfile = v -> {
            if (checkLogin()) {
                UserProfileActivity.start(requireContext());
            }
        };
        mBinding.profilePhoto.setOnClickListener(toProfile);
        mBinding.editIcon.setOnClickListener(toProfile);

        // Each entry checks login per click, so one that was refused opens normally once the user
        // has logged in.
        onLoginClick(mBinding.myPublishLayout, () -> MyPublishActivity.start(requireContext()));
        onLoginClick(mBinding.collectionLayout, () -> MyFavoriteActivity.start(requireContext()));
        onLoginClick(mBinding.browsingHistoryLayout, () -> BrowseHistoryActivity.start(requireContext()));
        onLoginClick(mBinding.friendsLayout, () -> MyFriendsActivity.start(requireContext()));
        onLoginClick(mBinding.myEquipmentLayout, () -> MyEquipmentActivity.start(requireContext()));
        onLoginClick(mBinding.myRealnameLayout, () -> RealNameAuthHelper.toRealNameAuth(requireContext()));
        onLoginClick(mBinding.myFindjobLayout, this::toFindjobCard);
        onLoginClick(mBinding.rechargeLayout, () -> open(PointsRechargeActivity.class));
        // A null mSignInInfo, from not yet loaded, a failed load or a logged-out refresh, or a
        // false isCanSign opens MyPointsActivity instead of signing in.
        onLoginClick(mBinding.ivSignIn, () -> {
            if (mSignInInfo != null && mSignInInfo.isCanSign()) {
                mPresenter.signIn();
            } else {
                open(MyPointsActivity.class);
            }
        });
        onLoginClick(mBinding.bgPointsRecord, () -> open(PointsRecordActivity.class));
        onLoginClick(mBinding.msgCenterLayout, () -> open(MessageActivity.class));
        onLoginClick(mBinding.addrManageLayout, () -> {
            Intent intent = new Intent(requireContext(), ShippingAddressActivity.class);
            // 从个人中心进入是管理地址，不是为订单选择地址
            intent.putExtra(ShippingAddressActivity.EXTRA_FROM_SHOP, false);
            startActivity(intent);
        });
        onLoginClick(mBinding.merchandiseControlText, () -> UserConsumableActivity.start(requireContext()));
        onLoginClick(mBinding.repairStoreLayout, () -> open(RepairStorePublishActivity.class));
        onLoginClick(mBinding.rlMyCompany, () -> open(MyCompanyActivity.class));
        onLoginClick(mBinding.rlInviteRegister, () -> InviteRebateActivity.start(requireContext()));

        // 无需登录的入口
        mBinding.myPointsLayout.setOnClickListener(v -> open(MyPointsActivity.class));
        mBinding.bgPointsHelp.setOnClickListener(v -> open(EarnPointsActivity.class));
        // The service number is read from JobDictHelper on each click, not once at setup.
        mBinding.customerServiceLayout.setOnClickListener(
                v -> MyTools.callPhone(requireContext(), JobDictHelper.getServicePhone()));
        mBinding.faqLayout.setOnClickListener(v -> FaqActivity.start(requireContext()));
        mBinding.feedbackLayout.setOnClickListener(v -> FeedbackActivity.start(requireContext()));
        mBinding.rlSetting.setOnClickListener(v -> SettingActivity.start(requireContext()));

        // 实名电话开关：状态只跟随服务端，点击不直接改变选中状态
        mBinding.cbRealPhone.setOnInterceptedListener(btn -> {
            // A logged-out tap sends no request, but the click is still consumed below.
            if (checkLogin()) {
                mPresenter.updateRealPhoneAuth();
            }
            // Returning true consumes the click, so the switch is not toggled here;
            // updateRealPhoneAuthSuccess refetches member info, and showUser then sets the box
            // from it.
            return true;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        // Logged out: the sign-in state is dropped and the header shows placeholders, with no
        // request sent.
        if (UserManager.isNotLogin()) {
            mSignInInfo = null;
            showUser(null);
            return;
        }
        // The saved user is drawn first so the header is filled before any answer arrives.
        showUser(UserManager.getUser());
        mPresenter.getMemberInfo();
        mPresenter.signInInfo();
        // tvPoints and ivSignIn are written both by showUser (here and from getMemberInfoSuccess)
        // and by signInInfoSuccess, so whichever answer is handled last decides what they show.
        mPresenter.getUnreadCount();
    }

    /**
     * Fills the header from info; null shows the logged-out state.
     */
    private void showUser(@Nullable UserInfoBean info) {
        // With no info or no member, the name is the login hint, the avatar URL is empty and both
        // counts are 0.
        MemberBean member = info != null ? info.getMember() : null;
        String name = member != null ? member.getNickname() : getString(R.string.dialog_login_hint);
        mBinding.nickname.setText(name);
        mBinding.titleBarNickname.setText(name);
        GlideUtils.setAvatar(requireContext(), member != null ? member.getAvatar() : "", mBinding.profilePhoto);
        mBinding.tvPageViewCount.setText(String.valueOf(member != null ? member.getBrowseNum() : 0));
        mBinding.tvLikeCount.setText(String.valueOf(member != null ? member.getThumbsNum() : 0));
        // Points come from info, not from member, so an info without a member still shows them.
        mBinding.tvPoints.setText(String.valueOf(info != null ? info.getMyIntegral() : 0));
        mBinding.cbRealPhone.setChecked(info != null && info.isOpenRealPhoneAuth());
        // Read from SignInHelper's stored flag, which signInSuccess sets to true.
        mBinding.ivSignIn.setSelected(SignInHelper.INSTANCE.getSign());
        // The unread dot is hidden only in the logged-out case; for a user it is left to
        // getUnreadCountSuccess.
        if (info == null) {
            mBinding.msgTip.setVisibility(View.GONE);
        }
    }

    private void toFindjobCard() {
        UserInfoBean info = UserManager.getUser();
        // A null user passes through; only an account flagged by isFindJobInvalid is stopped, with
        // a toast.
        if (info != null && info.isFindJobInvalid()) {
            ToastKit.make(R.string.the_account_is_abnormal_contact_service).show();
            return;
        }
        open(FindJobPublishActivity2.class);
    }

    /**
     * Logged-out users go to login (and unbound ones to binding) instead of running action.
     */
    private void onLoginClick(View view, Runnable action) {
        view.setOnClickListener(v -> {
            if (checkLogin()) {
                action.run();
            }
        });
    }

    private boolean checkLogin() {
        // Used by every login-gated entry, the profile listener and the real-phone switch.
        return LoginHelper.checkLoginAndBindPhone(this);
    }

    private void open(Class<?> activity) {
        startActivity(new Intent(requireContext(), activity));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    public void getUnreadCountSuccess(Integer unreadCount) {
        if (mBinding == null) {
            return;
        }
        // Null or zero hides the dot; e.g. 5 shows it, without the number.
        mBinding.msgTip.setVisibility(unreadCount != null && unreadCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getUnreadCountFailure(HttpException e) {
        // 刷新失败时保留当前显示
    }

    @Override
    public void getMemberInfoSuccess(UserInfoBean memberInfo) {
        // A null answer or a destroyed view leaves both the saved user and the header untouched.
        if (memberInfo == null || mBinding == null) {
            return;
        }
        // The saved session keeps its token when the answer carries none.
        UserInfoBean current = UserManager.getUser();
        if (TextUtils.isEmpty(memberInfo.getMtoken()) && current != null) {
            memberInfo.setMtoken(current.getMtoken());
        }
        // Saved before display so later reads of UserManager.getUser, such as the isFindJobInvalid
        // check in toFindjobCard, see the new data.
        UserManager.saveUser(requireContext(), memberInfo);
        showUser(memberInfo);
    }

    @Override
    public void getMemberInfoFailure(HttpException e) {
        // 刷新失败时保留本地缓存的用户信息
    }

    @Override
    public void updateRealPhoneAuthSuccess(Boolean ret) {
        // 重新获取会员信息，开关跟随服务端状态
        mPresenter.getMemberInfo();
    }

    @Override
    public void updateRealPhoneAuthFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void signInSuccess(SignInResult info) {
        // Only a non-null result with a live view changes anything, including the stored sign-in
        // flag.
        if (info == null || mBinding == null) {
            return;
        }
        ToastKit.make(R.string.sign_in_success).show();
        // The stored flag keeps the icon selected when showUser runs again on a later resume.
        SignInHelper.INSTANCE.setSign(true);
        // mSignInInfo can be null here, for instance after a logged-out refresh; then only the
        // views and the stored flag change.
        if (mSignInInfo != null) {
            mSignInInfo.setCanSignFalse();
            mSignInInfo.setPoints(info.getPoints());
        }
        // The points shown are taken from the sign-in result, replacing what showUser or
        // signInInfoSuccess wrote earlier.
        mBinding.tvPoints.setText(String.valueOf(info.getPoints()));
        mBinding.ivSignIn.setSelected(true);
    }

    @Override
    public void signInFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void signInInfoSuccess(SignInInfo info) {
        // Stored even when null, which makes a later tap on the sign-in icon open the points page.
        mSignInInfo = info;
        if (info == null || mBinding == null) {
            return;
        }
        mBinding.tvPoints.setText(String.valueOf(info.getPoints()));
        // Selected means today's sign-in is done.
        mBinding.ivSignIn.setSelected(!info.isCanSign());
    }

    @Override
    public void signInInfoFailure(HttpException e) {
        // 签到信息获取失败时，点击签到进入我的积分页
    }

    @Override
    public void appShareFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
