/*
 * Shows the business categories that matched a search keyword and lets the user search again or
 * open one category. The launch extras fill allResult, which is filtered once in initData and then
 * serves as the adapter's backing list. Later searches go through gotoResult to the presenter, and
 * setAllResultsSuccess refills that same list in place and updates the keyword kept as the list
 * view's tag. A click reads that tag and, depending on mType, opens a business result list, a job
 * web page or map mode. Mode 3 runs a search as soon as the screen opens.
 */
package com.prirara.mechanical.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.CollectionUtil;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.map.MapModelUtil;
import com.prirara.mechanical.activity.search.contract.ChangeBusinessContract;
import com.prirara.mechanical.activity.search.presenter.ChangeBusinessPresenter;
import com.prirara.mechanical.adapter.holder.SearchHistoryResultHolder;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.SearchAllResultBean;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.job.web.JobHomeWebActivity;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.room.helper.LocalSearchKeywordDaoHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.SimpleBaseAdapter;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.search_result_change_business_type_activity)
public class SearchResultChangeBusinessActivity extends BaseMvpActivity<ChangeBusinessPresenter> implements ChangeBusinessContract.View {

    @Extra
    UploadAreaBean area;
    @Extra
    String content;
    @Extra
    List<SearchAllResultBean> allResult = new ArrayList<>();
    /**
     * mType starts at 0 and is tested against 0, 1 and 3: the filter treats every value except 1
     * alike, the click handler groups 0 with 3, and the result handler treats only 3 specially.
     */
    @Extra("type")
    private int mType = 0;
    BaseAdapter businessTypeAdapter;
    /**
     * Key of the most recent search sent by gotoResult; it becomes the list's tag only once
     * results arrive.
     */
    private String mSearchKey;

    @ViewById
    ImageView mBack;
    @ViewById
    ImageView mDelete;
    @ViewById
    EditText mInputContent;
    @ViewById
    ListView mWordsResultList;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter must exist before the mode 3 branch below calls gotoResult.
        mPresenter = new ChangeBusinessPresenter(this);
        // Only mode 0 insists on an area, a non-empty result list and a keyword; other modes
        // continue, and gotoResult then does nothing while area is null.
        if (mType == 0 && (area == null || allResult == null || allResult.size() <= 0 || TextUtils.isEmpty(content))) {
            ToastKit.make(R.string.try_agin_letter).show();
            // The return stops the adapter and listeners from being set up on a screen that is
            // closing.
            onBackPressed();
            return;
        }
        // Builds a fresh list without some ids: mode 1 drops ids 6 and 7, every other mode drops
        // id 22. For ids 1, 6, 7 and 22, mode 1 keeps 1 and 22 while mode 0 keeps 1, 6 and 7.
        List<SearchAllResultBean> tmpList = new ArrayList<>();
        for (SearchAllResultBean result : allResult) {
            if (mType == 1) {
                if (result.getId() == 7 || result.getId() == 6) {
                    continue;
                }
                tmpList.add(result);
            } else {
                if (result.getId() == 22) {
                    continue;
                }
                tmpList.add(result);
            }
        }
        // allResult now refers to this new ArrayList, so the in-place clear in
        // setAllResultsSuccess leaves the list from the extras untouched, and the ArrayList cast
        // in the click handler holds.
        allResult = tmpList;

        Map<Object, Object> params = new HashMap<>();
        params.put("type", mType);
        // When mode 1 filtering leaves nothing, the list is filled from
        // MyTools.getSearchMapResult() before the adapter is built.
        if (mType == 1 && allResult.size() == 0) {
            allResult.addAll(MyTools.getSearchMapResult());
        }
        businessTypeAdapter = new SimpleBaseAdapter<>(allResult, SearchHistoryResultHolder.class, params);
        mWordsResultList.setAdapter(businessTypeAdapter);
        // the search keyword is stored as the list's tag
        mWordsResultList.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes allResult directly, which matches the rows because the adapter
            // wraps this same list object and it is only changed in place.
            SearchAllResultBean clickBean = allResult.get(position);
            // Modes 0 and 3 open a category; every other mode treats the tag as a map code and
            // opens map mode for the clicked id.
            if (mType == 0 || mType == 3) {
                // This local shadows the content field; the click does nothing unless area is set
                // and the tag holds a non-empty keyword.
                String content = (String) parent.getTag();
                if (area != null && StrUtil.isNotEmpty(content)) {
                    int businessId = clickBean.getId();
                    if (businessId == 7 || businessId == 6) {// 如果是求职招聘 跳转h5展示页面
                        JobHomeWebActivity.start(SearchResultChangeBusinessActivity.this, content, businessId);
                    } else {
                        // Other ids open the result list with the area, the chosen id as
                        // shouldBusiness, the keyword and the whole current category list.
                        Intent intent = new Intent(this, SearchResultDataListActivity.class);
                        intent.putExtra("areaBean", area);
                        intent.putExtra("shouldBusiness", businessId);
                        intent.putExtra("content", content);
                        intent.putParcelableArrayListExtra("allResult", (ArrayList<? extends Parcelable>) allResult);
                        startActivity(intent);
                    }
                }
            } else {
                String mapCode = (String) parent.getTag();
                MapModelUtil.openMapModelActivity(this, clickBean.getId(), mapCode, null);
            }
        });
        // Only the search action with non-empty trimmed text counts: the keyword's local count is
        // raised, then the search is sent. Returning false leaves the event to the default
        // handling.
        mInputContent.setOnEditorActionListener((v, actionId, event) -> {
            String searchKey = mInputContent.getText().toString().trim();
            if (!TextUtils.isEmpty(searchKey) && actionId == EditorInfo.IME_ACTION_SEARCH) {
                LocalSearchKeywordDaoHelper.incrementCount(bindAutoDispose(), searchKey);
                gotoResult(searchKey);
            }
            return false;
        });
        mInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, so the delete button stays hidden.
                if (TextUtils.isEmpty(mInputContent.getText().toString().trim())) {
                    mDelete.setVisibility(View.GONE);
                } else {
                    mDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Prefills the box with the launch keyword, puts the cursor at its end and stores it as
        // the tag so clicks work before any new search.
        if (!TextUtils.isEmpty(content)) {
            mInputContent.setText(content);
            mInputContent.setSelection(content.length());
            mWordsResultList.setTag(content);
        }
        // Mode 3 searches right away with the launch keyword, counting it locally like a typed
        // search.
        if (mType == 3 && !TextUtils.isEmpty(content)) {
            LocalSearchKeywordDaoHelper.incrementCount(bindAutoDispose(), content);
            gotoResult(content);
        }
        MyTools.setNoEmojiInput(mInputContent);
    }

    /**
     * Nothing happens when area is null. Otherwise the key is written back into the box (which
     * also updates the delete button through the watcher) and kept in mSearchKey. The request
     * params come from the area with cityName removed and content set to key, plus memberId when
     * logged in; the answer arrives in setAllResultsSuccess or setAllResultsFailure.
     */
    private void gotoResult(String key) {
        if (area != null) {
            mInputContent.setText(key);
            mInputContent.setSelection(key.length());
            mSearchKey = key;
            ApiParams params = area.assemblyData();
            params.remove("cityName");
            params.put("content", key);
            if (UserManager.isLogin()) {
                params.put("memberId", UserManager.getMember(this).getId());
            }
            mPresenter.getSearchAllResults(params);
        }
    }

    @Override
    protected void refreshData(int loadFrom) {

    }

    @Click
    void mDelete() {
        mInputContent.setText("");
    }

    @Click
    void mBack() {
        finish();
    }

    @Override
    public void setAllResultsSuccess(List<SearchAllResultBean> dataRes) {
        // A null or empty answer only shows a toast, leaving the list and its tag on the previous
        // search.
        if (dataRes != null && dataRes.size() > 0) {
            List<SearchAllResultBean> tmpList = new ArrayList<>();
            if (mType != 3) {
                tmpList.addAll(dataRes);
            } else {
                // Mode 3 keeps only the four names in the switch, each in its own slot, so they
                // appear in the switch's order whatever order they arrive in. Other names are
                // dropped, a repeated name keeps its last entry and filterNull removes empty
                // slots. An answer with the fourth name then the first shows the first then the
                // fourth.
                SearchAllResultBean[] results = new SearchAllResultBean[4];
                for (SearchAllResultBean data : dataRes) {
                    switch (data.getName()) {
                        case "出租":
                            results[0] = data;
                            break;
                        case "出售":
                            results[1] = data;
                            break;
                        case "易损耗件":
                            results[2] = data;
                            break;
                        case "二手市场":
                            results[3] = data;
                            break;
                    }
                }
                tmpList.addAll(CollectionUtil.filterNull(results));
            }
            // The tag is set before the refresh so clicks on the new rows use the key that
            // produced them.
            mWordsResultList.setTag(mSearchKey);
            // Refilling the existing list keeps the adapter and the click handler on the same
            // object.
            allResult.clear();
            allResult.addAll(tmpList);
            businessTypeAdapter.notifyDataSetChanged();
            return;
        }
        ToastKit.make(R.string.current_search_no_result).show();
    }

    @Override
    public void setAllResultsFailure(HttpException e) {
    }
}
