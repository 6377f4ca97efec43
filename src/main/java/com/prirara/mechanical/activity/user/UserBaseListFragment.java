/*
 * A base list screen for a member's own business posts, liked items and browse history, paged
 * through a SmartRefreshLayout. Subclasses supply the presenter and the row adapter, while this
 * class builds the request parameters, fills or extends the list from the presenter's callbacks,
 * and turns row button taps into presenter calls or screen launches. An optional horizontal strip
 * of quick models filters the list by the checked model. The presenter, the refresh layout and
 * `mMode`/`mBusinessType` are shared by every path. Each successful change reloads page one, and
 * so does a result coming back from the edit or top screens.
 */
package com.prirara.mechanical.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.bean.SectionDateEntity;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.company.adapter.QuickModelAdapter;
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap;
import com.prirara.mechanical.activity.login.LoginEntryActivity;
import com.prirara.mechanical.activity.realnameauth.util.RealNameAuthHelper;
import com.prirara.mechanical.activity.refresh.ui.TimingRefreshActivity;
import com.prirara.mechanical.activity.top.activity.BuyTopActivity;
import com.prirara.mechanical.activity.top.activity.FindjobTopActivity;
import com.prirara.mechanical.activity.top.activity.NeedRentTopActivity;
import com.prirara.mechanical.activity.top.activity.RecruitmentTopActivity;
import com.prirara.mechanical.activity.top.activity.RentTopActivity;
import com.prirara.mechanical.activity.top.activity.SellTopActivity;
import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.activity.user.list.UserListHelper;
import com.prirara.mechanical.activity.user.presenter.UserBaseListPresenter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.IUserListDataBean;
import com.prirara.mechanical.bean.UserBusinessRefreshBean;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.job.common.bean.DialInfoProvider;
import com.prirara.mechanical.job.util.MemberHelper;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.DialHelper;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.business.DeviceMemberTypeHelperKt;
import com.prirara.mechanical.util.business.MemberTypeInfo;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;
import com.prirara.mechanical.widget.dialog.OneKeyRefreshDialog;
import com.prirara.mechanical.widget.dialog.RealnameAuthWarningDialog;
import com.prirara.mechanical.widget.dialog.TopOutAwayDialogHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class UserBaseListFragment<T> extends BaseMvpFragment<UserBaseListPresenter>
        implements OnRefreshLoadMoreListener, UserBaseListContract.View<T> {

    /**
     * Request codes for the edit and top screens. `onActivityResult` reloads the list only for
     * these two codes and only on RESULT_OK.
     */
    public static final int RC_EDIT = 101;
    public static final int RC_TOP = 102;

    /**
     * Member whose list is shown. It is -1 when the argument is absent, and then `requestData`
     * falls back to the logged-in member.
     */
    protected long mMemberId;

    /**
     * Mode changes row actions. Modes 3 and 4 hide the phone call view. Mode 4 skips the business
     * type filter. For the row delete button, mode 1 unlikes and mode 2 deletes browse history.
     */
    protected int mMode;
    protected int mBusinessType;
    protected long mBusinessId = -1;// 商机ID
    protected long mBusinessTypeFrom;
    private double mLat;
    private double mLng;

    protected SmartRefreshLayout mRefreshLayout;

    protected RecyclerView mRvData;
    protected RecyclerView mRvModels;
    protected ImageView mIvModelMore;
    protected Group mModelGroup;

    /**
     * Created once by the subclass's `getAdapter` in `initData`. Every data callback writes into
     * it, so they must not arrive before `initData` has run.
     */
    private BaseAdapter<T, BaseViewHolder> mAdapter;

    private boolean mRefreshEnable = true;
    /**
     * Set on every row child tap before the action runs. `unLikeSuccess` uses it to remove the row
     * that was tapped.
     */
    private int mOperatedPosition;// 当前正在操作的item
    private IUserListDataBean mOperationBean;
    private QuickModelAdapter mQuickModelAdapter;
    private List<CompanyQuickMap> mQuickModels;

    @Override
    protected void refreshData(int flags) {
    }

    @Override
    public void onResume() {
        // The presenter may be null if `initData` has not yet run `initPresenter`, hence the null
        // check.
        if (mPresenter != null) {
            // 页面返回重新绑定View
            mPresenter.bindView(this);
        }
        super.onResume();
    }

    @Override
    protected void initData() {
        // The views are looked up from the inflated root, so this must run after the view exists.
        // Without a root nothing is initialised.
        View containerView = getView();
        if (containerView == null) {
            return;
        }

        mRefreshLayout = containerView.findViewById(R.id.refresh_layout);
        mRvData = containerView.findViewById(R.id.rv_data);
        mRvModels = containerView.findViewById(R.id.rv_model);
        mIvModelMore = containerView.findViewById(R.id.iv_model_more);
        mModelGroup = containerView.findViewById(R.id.modelGroup);

        // Arguments are required. Without them the method returns before the refresh listener,
        // presenter, adapter and first request are set up.
        if (getArguments() == null) {
            return;
        }
        // Missing numeric arguments read as 0, except `memberId`, which defaults to -1 so that
        // `requestData` can tell that no member was passed.
        mMemberId = getArguments().getLong("memberId", -1L);
        mMode = getArguments().getInt("mode");
        mBusinessType = getArguments().getInt("businessType");
        mBusinessId = getArguments().getLong("businessId");
        mBusinessTypeFrom = getArguments().getInt("businessTypeFrom");
        mLat = getArguments().getDouble("lat");
        mLng = getArguments().getDouble("lng");
        mQuickModels = getArguments().getParcelableArrayList("extra_quick_model");


        initRefreshView(mRefreshLayout);

        //加载更多
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Uses the flag set through `setEnableRefresh`, so that setter only has an effect when
        // called before this point.
        mRefreshLayout.setEnableRefresh(mRefreshEnable);

        // The presenter must exist before `getAdapter` and the first `requestData`, which calls
        // `mPresenter.getData`.
        initPresenter();
        mAdapter = getAdapter();

        if ((mMode == 3 || mMode == 4) && getView() != null) {
            View phoneCallView = getView().findViewById(R.id.mPhoneCall);
            if (null != phoneCallView) {
                phoneCallView.setVisibility(View.GONE);
            }
        }

        mRvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvData.setAdapter(mAdapter);

        // With no quick models the strip is hidden and `mQuickModelAdapter` stays null.
        // `requestData` then sends no model filter.
        if (mQuickModels == null || mQuickModels.size() <= 0) {
            mModelGroup.setVisibility(View.GONE);
        } else {
            mModelGroup.setVisibility(View.VISIBLE);
            mRvModels.setLayoutManager(new CenterLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            mQuickModelAdapter = new QuickModelAdapter();
            mQuickModelAdapter.bindToRecyclerView(mRvModels);
            mQuickModelAdapter.setOnItemClickListener(mOnQuickModelItemClickListener);

            if(mQuickModels != null){
                mQuickModelAdapter.setNewData(mQuickModels);
            }

            mRvModels.setAdapter(mQuickModelAdapter);

            // Adds a 10dp gap between the quick model chips.
            RecyclerViewLinearItemDecoration linearItemDecoration = new RecyclerViewLinearSpaceItemDecoration.Builder(getContext())
                    .margin(DisplayUtil.dp2px(getContext(), 10))
                    .create();

            mRvModels.addItemDecoration(linearItemDecoration);

            // Preselects the chip whose id matches the business type. If none matches, the first
            // chip is checked, so a model filter is always chosen when the strip is shown.
            if (!mQuickModelAdapter.setCheckedById(mBusinessType)) {
                mQuickModelAdapter.setCheckedPosition(0);
            }
        }

        //初始化筛选数据
        requestData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more asks for the next page without clearing rows. Pull-to-refresh asks for the
        // first page and replaces them.
        requestData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(true);
    }

    /**
     * Must assign `mPresenter`. It is called from `initData` before the adapter is created.
     */
    protected abstract void initPresenter();

    /**
     * Must return the row adapter. Its child click listener should be `mOnItemChildClickListener`
     * for the row buttons to work.
     */
    protected abstract BaseAdapter<T, BaseViewHolder> getAdapter();

    protected abstract void onEditClick(T bean, int position);

    protected void onInfoClick(T bean, int position) {
    }

    /**
     * 请求页面数据
     *
     * @param refreshView 是否刷新页面
     */
    public void requestData(boolean refreshView) {
        // The request's `memberId` is the logged-in member or null, and `userId` is the shown
        // member. Example: logged in as 5 with a `memberId` argument of 9 sends memberId 5 to the
        // server, with userId 9 passed to the presenter. Logged out with no argument gives null
        // for both.
        Long memberId;
        if (UserManager.isLogin()) {
            memberId = UserManager.getMember(getContext()).getId();
        } else {
            memberId = null;
        }

        Long userId = memberId;
        if (mMemberId != -1) {
            userId = mMemberId;
        }

        // Location is always sent, as 0.0 when no `lat`/`lng` argument was given.
        ApiParams params = new ApiParams();
        params.fluentPut("memberId", memberId);
        params.fluentPut("lat", mLat);
        params.fluentPut("lng", mLng);

        //更加id筛选
        if (mBusinessId > 0)
            params.put("businessId", mBusinessId);

        // The business type filter is left out in mode 4 and whenever the type is not positive.
        if (mBusinessTypeFrom > 0 && mMode != 4) {
            params.put("businessTypeId", mBusinessTypeFrom);
        }

        // A checked chip with an id of 0 or less, such as an "all" entry, adds no
        // `mechanicalTypeId`.
        if (mQuickModelAdapter != null) {
            CompanyQuickMap model = mQuickModelAdapter.getCheckedItem();
            if (model != null && model.getId() > 0) {
                params.put("mechanicalTypeId", model.getId());
            }
        }

        mPresenter.getData(params, refreshView, memberId, userId);
    }

    public void setEnableRefresh(boolean enable) {
        mRefreshEnable = enable;
    }

    // region 订阅事件

    public void onRefreshPublish() {
        // Refreshes with id 0 rather than a row id, for the given member and business type.
        mPresenter.refreshPublish(0L, mMemberId, mBusinessType);
    }

    @Override
    public void getDataSuccess(boolean refreshView, UserListPageInfoBean<T> response) {
        // A refresh replaces the rows, and a null response clears them. A load-more appends, and a
        // null response leaves the rows unchanged.
        if (refreshView) {
            if(response == null){
                mAdapter.setNewData(null);
            }else {
                mAdapter.setNewData(response.getList());
                // Section decorations are rebuilt only on a full refresh. The cast assumes the
                // rows of `T` are `SectionDateEntity` items.
                UserListHelper.setItemDecoration(this, mRvData, mMode,
                        (List<? extends SectionDateEntity>) response.getList());
            }
        } else {
            if (response != null) {
                mAdapter.addData(response.getList());
            }
        }
        // No-more-data is signalled when the response is null or has no next page, which stops
        // further load-more calls.
        finishRefresh(mRefreshLayout, refreshView, response == null || !response.isHasNextPage());
    }

    @Override
    public void getDataFailure(boolean refreshView, HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
        finishRefresh(mRefreshLayout, refreshView);
    }

    @Override
    public void unLikeSuccess() {
        // Removes the row stored at tap time. It assumes the list has not changed between the tap
        // and this callback.
        mAdapter.remove(mOperatedPosition);
    }

    @Override
    public void unLikeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void deleteBrowseHistorySuccess() {
        // Reloads from page one instead of removing one row locally, and confirms with a toast.
        requestData(true);
        ToastKit.make(getString(R.string.text_delete_success)).show();
    }

    @Override
    public void deleteBrowseHistoryFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void refreshPublishSuccess(UserBusinessRefreshBean response) {
        ToastKit.make(R.string.business_refresh_success).show();

        //刷新成功 列表返回顶部
        mRvData.scrollToPosition(0);

        //自动刷新数据
        requestData(true);
    }

    @Override
    public void refreshPublishFailure(HttpException ex) {
        // Only code 20032 differs: it opens the one-key refresh dialog, whose action is
        // `startCompanyIn`. Every other code shows the server's message.
        switch (ex.getCode()) {
            case 20032: {
                OneKeyRefreshDialog.newInstance(getFragmentManager(), this::startCompanyIn);
            }
            break;
            case 130002: {
                ToastKit.make(ex.getDisplayMessage()).show();
            }
            break;
            case 110002:
            case 110003:
            {
                ToastKit.make(ex.getDisplayMessage()).show();
            }
            break;
            default: {
                ToastKit.make(ex.getDisplayMessage()).show();
            }
        }
    }

    /**
     * 定时刷新
     */
    private void startCompanyIn() {
        // Logged-out users go to the login entry instead of the timed refresh screen.
        if (MemberHelper.isNotLogin()) {
            LoginEntryActivity.start(requireContext());
            return;
        }
        startActivity(new Intent(requireContext(), TimingRefreshActivity.class));
    }

    @Override
    public void outAwayPublishSuccess() {
        ToastKit.make(R.string.business_outaway_success).show();
        requestData(true);
    }

    @Override
    public void outAwayPublishFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void putAwayPublishSuccess() {
        ToastKit.make(R.string.business_putaway_success).show();
        requestData(true);
    }

    @Override
    public void putAwayPublishFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void deletePublishSuccess() {
        ToastKit.make(R.string.business_delete_success).show();
        requestData(true);
    }

    @Override
    public void deletePublishFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only edit and top results trigger a reload. Cancelled results and other request codes
        // leave the list as it is.
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == Activity.RESULT_OK && (requestCode == RC_EDIT || requestCode == RC_TOP)) {
            requestData(true);
        }
    }
    // endregion


    protected BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        // The tapped row is cast to `IUserListDataBean`, so every row item must implement it. Its
        // position is kept in `mOperatedPosition` for later callbacks.
        @SuppressWarnings("unchecked")
        IUserListDataBean bean = (IUserListDataBean) adapter.getItem(position);

        mOperationBean = bean;
        mOperatedPosition = position;

        switch (view.getId()) {
            // The edit case calls the subclass even when the item is null, unlike the other cases.
            case R.id.btnEdit:
            case R.id.edit_btn:
                onEditClick((T) adapter.getItem(mOperatedPosition), mOperatedPosition);
                break;
            case R.id.btnDelete:
            case R.id.illegal_delete_btn:
            case R.id.delete_btn:
            case R.id.btnAuditDelete:
                // Deletion needs a row and a fragment manager. The delete request is sent only
                // after the user confirms in the dialog.
                if (bean == null) return;
                if (getFragmentManager() == null) return;
                ConfirmDialog confirmDialog = ConfirmDialog.newInstance(getString(R.string.dialog_delete_confirm));
                confirmDialog.setOnPositiveListener(dialog -> {
                    dialog.dismiss();
                    mPresenter.deletePublish(bean.getId(), mMemberId, mBusinessType);
                });
                confirmDialog.show(getFragmentManager(), "");
                break;
            // What the confirmed delete does depends on the mode. Modes other than 1 and 2 dismiss
            // the dialog without a request.
            case R.id.item_delete_btn:
                if (bean == null) {
                    return;
                }
                if (getFragmentManager() == null) return;
                ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.dialog_delete_confirm));
                dialog.setOnPositiveListener(new ConfirmDialog.OnPositiveListener() {
                    @Override
                    public void onPositiveClick(ConfirmDialog dialog) {
                        dialog.dismiss();
                        switch (mMode) {
                            case 1:
                                //取消点赞
                                mPresenter.unLike(mBusinessType, bean.getId(), (int) mMemberId);
                                break;
                            case 2:
                                //删除浏览记录
                                mPresenter.deleteBrowseHistory(bean.getId(), mMemberId, mBusinessType);
                                break;
                        }
                    }
                });
                dialog.show(getFragmentManager(), "");
                break;
            // `outAway` does its own null check and may ask for confirmation first.
            case R.id.out_away_btn:
                outAway(bean);
                break;
            case R.id.put_away_btn:
                if (bean == null) return;
                mPresenter.putAwayPublish(bean.getId(), mMemberId, mBusinessType);
                break;
            // Refreshes only this row's post. The result arrives in `refreshPublishSuccess` or
            // `refreshPublishFailure`.
            case R.id.btnRefresh:
            case R.id.refresh_btn:
                if (bean == null) {
                    return;
                }
                mPresenter.refreshPublish(bean.getId(), mMemberId, mBusinessType);
                break;
            case R.id.btnPutAway:
                if (bean == null) return;
                mPresenter.putAwayPublish(bean.getId(), mMemberId, mBusinessType);
                break;
            // Dialing needs login. Rows that provide dial info use it directly, and the others are
            // dialed by business type and row id.
            case R.id.btnDial:
            case R.id.mPhoneCall:
            case R.id.iv_dial:
                if (UserManager.isNotLogin()) {
                    LoginEntryActivity.start(getContext());
                    return;
                }
                if (bean != null) {
                    if (bean instanceof DialInfoProvider) {
                        DialHelper.getInstance().dial(getContext(), ((DialInfoProvider) bean));
                    } else {
                        DialHelper.getInstance().dial(getContext(), mBusinessType, bean.getId());
                    }
                }
                break;
            case R.id.btnTop:
                if (bean == null) return;

                top(bean);
                break;
            case R.id.infoBodyLayout:
                if (bean == null) return;

                onInfoClick((T) bean, mOperatedPosition);

                break;
            case R.id.tvMore:
                if (bean == null) return;
                onMoreClick(bean, view);
                break;
            // Builds member type info from the row's member summary, with -1 as the last value,
            // and passes dial info too when the row provides it.
            case R.id.fl_top_container:
                if(bean == null || bean.getMemberSmallVO() == null) return;
                long id = bean.getMemberSmallVO().getId();
                int label = bean.getMemberSmallVO().getLabel();
                MemberTypeInfo memberTypeInfo = new MemberTypeInfo(label, id, bean.getId(), mBusinessType, -1L);
                if(bean instanceof DialInfoProvider) {
                    DeviceMemberTypeHelperKt.onMemberTypeViewClick(requireContext(), memberTypeInfo, (DialInfoProvider) bean);
                }else {
                    DeviceMemberTypeHelperKt.onMemberTypeViewClick(requireContext(), memberTypeInfo);
                }
                break;
        }
    };

    /**
     * Shows a one-item popup anchored to the tapped view. Choosing item 0 takes the post off the
     * shelf through `outAway`.
     */
    private void onMoreClick(IUserListDataBean bean, View anchor) {
        List<String> itemList = new ArrayList<>();
        itemList.add("下架");

        int size = itemList.size();
        new XPopup.Builder(requireContext())
                .atView(anchor)
                .asAttachList(itemList.toArray(new String[size]), null, (position, itemValue) -> {
                    if (position == 0) {
                        outAway(bean);
                    }

                })
                .show();
    }

    private void top(IUserListDataBean bean) {
        // Topping requires real-name auth. Otherwise a warning dialog offers to start auth, and
        // nothing is launched.
        if (!MemberHelper.getMemberInfo().isMemberAuth()) {
            RealnameAuthWarningDialog.show(requireContext(), 2, dialog -> {
                RealNameAuthHelper.toRealNameAuth(requireContext());
                dialog.dismiss();
            });
            return;
        }

        // Each business type opens its own top screen with the row id as `extra_id`, and the
        // result comes back as `RC_TOP`. Types 1, 2, 3, 4, 6 and 7 are handled; any other type
        // does nothing.
        switch (mBusinessType) {
            case 3:
                Intent intent = new Intent(requireContext(), SellTopActivity.class);
                intent.putExtra("extra_id", bean.getId());
                startActivityForResult(intent, RC_TOP);
                break;
            case 4:
                intent = new Intent(requireContext(), BuyTopActivity.class);
                intent.putExtra("extra_id", bean.getId());
                startActivityForResult(intent, RC_TOP);
                break;
            case 1:
                intent = new Intent(requireContext(), RentTopActivity.class);
                intent.putExtra("extra_id", bean.getId());
                startActivityForResult(intent, RC_TOP);
                break;
            case 2:
                intent = new Intent(requireContext(), NeedRentTopActivity.class);
                intent.putExtra("extra_id", bean.getId());
                startActivityForResult(intent, RC_TOP);
                break;
            case 6:
                intent = new Intent(requireContext(), RecruitmentTopActivity.class);
                intent.putExtra("extra_id", bean.getId());
                startActivityForResult(intent, RC_TOP);
                break;
            case 7:
                intent = new Intent(requireContext(), FindjobTopActivity.class);
                intent.putExtra("extra_id", bean.getId());
                startActivityForResult(intent, RC_TOP);
                break;
            default:
                break;

        }
    }

    private void outAway(IUserListDataBean bean) {
        if (bean == null) return;
        // A topped post needs confirmation through `TopOutAwayDialogHelper` before taking it off
        // the shelf. Other posts are taken off at once.
        if (bean.isTop()) {
            TopOutAwayDialogHelper topOutAwayDialogHelper = new TopOutAwayDialogHelper();
            topOutAwayDialogHelper.setOnPositiveClickListener(v -> {
                mPresenter.outAwayPublish(bean.getId(), mMemberId, mBusinessType);
                return true;
            });
            topOutAwayDialogHelper.show(requireContext(), getParentFragmentManager());
        } else {
            mPresenter.outAwayPublish(bean.getId(), mMemberId, mBusinessType);
        }
    }

    private final BaseQuickAdapter.OnItemClickListener mOnQuickModelItemClickListener = (adapter, view, position) -> {
        CompanyQuickMap model = (CompanyQuickMap) adapter.getItem(position);
        if (model == null) return;

        // Taps are ignored while a refresh or load-more is running, so the checked chip cannot
        // change under a request in flight.
        if (mRefreshLayout.getState() == RefreshState.Refreshing || mRefreshLayout.getState() == RefreshState.Loading) {
            return;
        }

        // Checks the chip first, then triggers the refresh. The refresh runs `onRefresh` and then
        // `requestData(true)`, which reads the new checked item as `mechanicalTypeId`.
        mQuickModelAdapter.setCheckedPosition(position);
        mRefreshLayout.autoRefresh();
    };

    @Override
    public void majorPushSuccess() {
        ToastKit.make("设置成功").show();
        // Reloads page one after the toast so the new setting shows in the rows.
        requestData(true);
    }

    @Override
    public void majorPushFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
