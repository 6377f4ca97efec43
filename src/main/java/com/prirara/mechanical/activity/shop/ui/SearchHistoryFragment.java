/*
 * Shows saved search history and server hot keywords as two tag lists, and starts a goods search
 * from either one. History lives in a local database: each search bumps the keyword's count, and
 * the list is reloaded on resume, after each search and after clearing. Hot keywords are fetched
 * once through the presenter in initData. Every search path goes through onSearch, which opens the
 * goods list with the keyword and the category id from setClassifyId.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.tagview.CommonTagAdapter;
import cn.renravex.machanical.libcommon.widget.tagview.TagView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.contract.ShopSearchHistoryContract;
import com.prirara.mechanical.activity.shop.presenter.ShopSearchHistoryPresenter;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.HotKeyWordBean;
import com.prirara.mechanical.bean.ShopGoodsSearchKeyword;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.room.BasicInfoDatabase;
import com.prirara.mechanical.room.helper.ShopGoodsSearchKeywordDaoHelper;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

public class SearchHistoryFragment extends BaseMvpFragment<ShopSearchHistoryPresenter>
        implements ShopSearchHistoryContract.View {

    @ViewById(R.id.search_history_label_layout)
    RelativeLayout mHistoryLabelLayout;

    @ViewById(R.id.search_history_list)
    TagView<ShopGoodsSearchKeyword> mHistoryTagView;
    private CommonTagAdapter<ShopGoodsSearchKeyword> mHistoryAdapter;

    @ViewById(R.id.search_hot_list)
    TagView<HotKeyWordBean> mHotTagView;
    private CommonTagAdapter<HotKeyWordBean> mHotAdapter;

    /**
     * Category id for searches; it starts at 0, so the extra is sent unless a negative id has been
     * set.
     */
    private long mClassifyId;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the tags match the database each time the page is shown
        // again.
        loadHistoryKeyword();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are looked up by hand here, and both tag views get their default spacing.
        View root = inflater.inflate(R.layout.search_fragment_history, container, false);
        mHistoryTagView = root.findViewById(R.id.search_history_list);
        mHistoryTagView.addDefaultItemDecoration();
        mHotTagView = root.findViewById(R.id.search_hot_list);
        mHotTagView.addDefaultItemDecoration();

        mHistoryLabelLayout = root.findViewById(R.id.search_history_label_layout);
        return root;
    }

    @Override
    protected void initData() {
        mPresenter = new ShopSearchHistoryPresenter(this);

        mHistoryAdapter = new CommonTagAdapter<>();
        // Tapping a history tag reruns its stored keyword; the hot tag handler below does the same
        // with getKeyword.
        mHistoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopGoodsSearchKeyword item = (ShopGoodsSearchKeyword) adapter.getItem(position);
            if (item == null) return;
            onSearch(item.keyword);
        });
        mHistoryTagView.setAdapter(mHistoryAdapter);

        mHotAdapter = new CommonTagAdapter<>();
        mHotAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HotKeyWordBean item = (HotKeyWordBean) adapter.getItem(position);
            if (item == null) return;
            onSearch(item.getKeyword());
        });
        mHotTagView.setAdapter(mHotAdapter);

        // Hot keywords are requested once, and getHotSearchKeySuccess fills their list.
        mPresenter.getHotSearchKey();
    }

    private void onSearch(String keyword) {
        // Records the keyword first, so it already counts in the history when the user comes back.
        addHistoryKeyword(keyword);
        Intent intent = new Intent(getContext(), ShopGoodsActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing ShopGoodsActivity in the task is reused and
        // gets the new keyword through onNewIntent, and no second copy is stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_keyword", keyword);
        if (mClassifyId >= 0) {
            intent.putExtra("extra_classify_id", mClassifyId);
        }
        startActivity(intent);
    }

    @Click(R.id.search_clear_history_list)
    public void onClearLocalHistoryClick() {
        // Deletes all saved keywords with a direct call, then reloads so the empty result hides
        // the label and list.
        BasicInfoDatabase.getInstance()
                .shopGoodsSearchKeywordDao()
                .deleteAll();
        loadHistoryKeyword();
    }

    @Override
    protected void refreshData(int flag) {

    }

    //加载历史关键词
    public void loadHistoryKeyword() {
        // The query runs on an IO thread and delivers on the main thread, and the subscription is
        // tied to the fragment's lifecycle.
        BasicInfoDatabase.getInstance()
                .shopGoodsSearchKeywordDao()
                .queryAll()
                .compose(RxScheduler.maybe_io_main())
                .as(bindAutoDispose())
                .subscribe(list -> {
                    // A null or empty result hides both the history tags and their label row and
                    // clears the adapter.
                    if (list != null && list.size() > 0) {
                        mHistoryTagView.setVisibility(View.VISIBLE);
                        mHistoryLabelLayout.setVisibility(View.VISIBLE);
                        mHistoryAdapter.setNewData(list);
                    } else {
                        mHistoryTagView.setVisibility(View.GONE);
                        mHistoryLabelLayout.setVisibility(View.GONE);
                        mHistoryAdapter.setNewData(null);
                    }
                });
    }

    public void addHistoryKeyword(String keyword) {
        // Increments the stored count for this keyword through the helper, then reloads the list.
        ShopGoodsSearchKeywordDaoHelper.incrementCount(bindAutoDispose(), keyword);
        loadHistoryKeyword();
    }

    public void setClassifyId(long classifyId) {
        mClassifyId = classifyId;
    }

    /**
     * Entry point for searches typed outside this fragment; it uses the same history and launch
     * path as a tag tap.
     */
    public void search(String keyword) {
        onSearch(keyword);
    }

    @Override
    public void getHotSearchKeySuccess(List<HotKeyWordBean> data) {
        mHotAdapter.setNewData(data);
    }

    @Override
    public void getHotSearchKeyFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
