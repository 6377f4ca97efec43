/*
 * Searches friend entries by keyword and pages the results into a list inside a pull-to-refresh
 * layout. A search starts through the keyboard search action or the clear button, which triggers
 * the layout's refresh and so reaches requestData. requestData remembers the keyword of the last
 * refresh so that load-more keeps paging that same query. Presenter results come back through
 * onSearchSuccess or onSearchFailure, which fill the adapter and end the refresh or load-more
 * state. The activity is also registered on RxBus between initData and onDestroy, so that a login
 * event can open a user detail screen.
 */
package com.prirara.mechanical.activity.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.util.business.ResultExtra;
import cn.renravex.machanical.libcommon.util.lang.KeyboardUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.contract.FriendSearchContract;
import com.prirara.mechanical.activity.friend.presenter.FriendSearchPresenter;
import com.prirara.mechanical.adapter.FriendSearchAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.bean.FriendMomentPageInfoBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SimpleTextWatcher;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 搜索好友场景
 *
 */
@EActivity(R.layout.friend_activity_search)
public class FriendSearchActivity
        extends BaseMvpActivity<FriendSearchPresenter>
        implements FriendSearchContract.View, OnRefreshLoadMoreListener {

    @ViewById(R.id.search)
    EditText mEtSearch;

    @ViewById(R.id.clear_text_btn)
    ImageView mBtnClearText;
    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @ViewById(R.id.rv_moments)
    RecyclerView mRvMoments;

    private FriendSearchAdapter mAdapter;

    /**
     * Keyword of the last refresh that was sent. Load-more reuses it, so editing the box without
     * searching does not change the query being paged.
     */
    private String mKeyword;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FriendSearchActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        new FriendSearchPresenter(this);
        // Registers for @Subscribe methods such as onLoginSuccess; onDestroy removes this
        // registration.
        RxBus.getDefault().register(this);

        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mRvMoments.setLayoutManager(new LinearLayoutManager(this));
        mRvMoments.addItemDecoration(new CommonItemDecoration(this));
        mAdapter = new FriendSearchAdapter(this);
        // A tap on the row and a tap on a child view both open the same detail screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FriendMomentBean moment = (FriendMomentBean) adapter.getItem(position);
            toDetail(moment);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FriendMomentBean moment = (FriendMomentBean) adapter.getItem(position);
            toDetail(moment);
        });
        mRvMoments.setAdapter(mAdapter);

        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.closeKeyboard(v);
                onSearch(false);
                return true;
            }
            return false;
        });

        // 输入监听
        mEtSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mBtnClearText.setVisibility(View.VISIBLE);
                } else {
                    mBtnClearText.setVisibility(View.GONE);
                }
            }
        });

        // Clearing the text starts a forced search. With empty text, requestData only ends the
        // refresh, so the current results stay on screen.
        mBtnClearText.setOnClickListener(v -> {
            mEtSearch.setText("");
            onSearch(true);
        });

        MyTools.setNoEmojiInput(mEtSearch);
    }

    private String getSearchKeyword() {
        return mEtSearch.getText().toString().trim();
    }

    private void onSearch(boolean refresh) {
        // The two-character minimum counts the trimmed text, so " a " is rejected with a toast; a
        // forced refresh skips this check.
        if (getSearchKeyword().length() < 2 && !refresh) {
            ToastKit.make(R.string.search_type_least_two_words).show();
            return;
        }
        // Does not query directly: autoRefresh leads to onRefresh, which calls requestData(true).
        mRefreshLayout.autoRefresh();
    }

    private void toDetail(FriendMomentBean moment) {
        if (moment != null) {
            FriendDetailActivity.start(this, moment.getId());
        }
    }

    @Override
    protected void refreshData(int type) {

    }

    @Override
    protected void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(true);
    }


    private void requestData(boolean refresh) {
        // A refresh reads the current trimmed text, while load-more uses the stored keyword. An
        // empty keyword ends the refresh or load-more state without a request.
        String keyword = refresh ? getSearchKeyword() : mKeyword;
        if (TextUtils.isEmpty(keyword)) {
            finishRefresh(mRefreshLayout, refresh);
            return;
        }
        mKeyword = keyword;
        mAdapter.setKeyword(keyword);
        mPresenter.onSearch(refresh, keyword);
    }

    @Click(R.id.back_img)
    void onBackClick() {
        onBackPressed();
    }

    @Click(R.id.clear_text_btn)
    void onClearSearchTextClick() {
        // Besides clearing the text, this resets the adapter keyword to empty.
        mEtSearch.setText("");
        mAdapter.setKeyword("");
    }

    @Override
    public void onSearchSuccess(boolean isRefresh, FriendMomentPageInfoBean data) {
        List<FriendMomentBean> list = data.getMoments();
        // A refresh replaces the list, and load-more appends to it. An empty page on load-more
        // ends the load-more through the three-argument finishRefresh with true, and returns
        // before the usual call.
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
            if (list.size() == 0) {
                finishRefresh(mRefreshLayout, false, true);
                return;
            }
        }
        finishRefresh(mRefreshLayout, isRefresh);
    }

    @Override
    public void onSearchFailure(HttpException e, boolean isRefresh) {
        ToastKit.make(e.getDisplayMessage()).show();
        // The refresh or load-more state is ended on failure too, so the layout does not stay
        // busy.
        finishRefresh(mRefreshLayout, isRefresh);
    }

    /**
     * Runs on the RxBus event with code 4001. It opens the detail screen only if a member was
     * stored under "user_detail_pre_login" in ResultExtra.
     */
    @Subscribe(code = 4001)
    public void onLoginSuccess() {
        MemberBean member = (MemberBean) ResultExtra.get("user_detail_pre_login");
        if (member != null) {
            UserDetailActivity.start(this, member);
        }
    }
}
