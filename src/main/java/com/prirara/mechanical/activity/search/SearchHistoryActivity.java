/*
 * Provides the search entry screen, where a keyword comes from typing, from a hot-word tag or from
 * a local history tag. Each search records the keyword through
 * LocalSearchKeywordDaoHelper.incrementCount, then gotoResult routes it using the selected
 * business item and the type extra. The presenter's business list arrives in
 * setBusinessItemSuccess, which adds an id -1 item, picks the starting selection from
 * shouldBusiness and then requests hot words. Until that selection exists, gotoResult does
 * nothing. Location updates fill areaBean, which most routes need. The history tags are reloaded
 * from the database on resume, after each gotoResult and after clearing.
 */
package com.prirara.mechanical.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.map.MapModelUtil;
import com.prirara.mechanical.activity.search.contract.SearchHistoryContract;
import com.prirara.mechanical.activity.search.presenter.SearchHistoryPresenter;
import com.prirara.mechanical.adapter.SearchHistoryTagAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.HotKeyWordBean;
import com.prirara.mechanical.bean.SearchAllResultBean;
import com.prirara.mechanical.bean.SearchBusinessItem;
import com.prirara.mechanical.bean.UploadAreaBean;
import com.prirara.mechanical.job.web.JobHomeWebActivity;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.room.BasicInfoDatabase;
import com.prirara.mechanical.room.helper.LocalSearchKeywordDaoHelper;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.FilterDropDownDialog;
import com.prirara.mechanical.widget.dialog.SearchTypeDropDownDialog;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.search_history_activity)
public class SearchHistoryActivity extends BaseMvpActivity<SearchHistoryPresenter>
        implements SearchHistoryContract.View, FilterDropDownDialog.OnItemSelectListener<SearchBusinessItem>,
        AMapLocationListener {

    @ViewById(R.id.content_root) RelativeLayout mContentRootLayout;
    @ViewById ImageView mSelectImage;
    @ViewById TextView mSelectText;
    @ViewById TextView mSearch;
    @ViewById EditText mInputContent;
    @ViewById ImageView mDelete;
    @ViewById ImageView mClearHistory;
    @ViewById TagFlowLayout mHotList;
    @ViewById ScrollView mHotHistoryLay;
    @ViewById RelativeLayout mHistoryLay;
    @ViewById TagFlowLayout mHistoryList;

    SearchTypeDropDownDialog typeDropDownDialog;
    /**
     * Null until the business list arrives and an item matches shouldBusiness. It is replaced by
     * onItem, and gotoResult returns early while it is null.
     */
    SearchBusinessItem choseBusinessItem;
    SearchHistoryTagAdapter hotAdapter;
    SearchHistoryTagAdapter historyAdapter;

    /**
     * These three lists are shared by reference with the drop-down dialog and the tag adapters.
     * They are only cleared and refilled in place, then the owner is notified, so reassigning them
     * would leave the views showing stale lists.
     */
    List<SearchBusinessItem> businessItems = new ArrayList<>();
    List<HotKeyWordBean> hotDatas = new ArrayList<>();
    List<String> historyDatas = new ArrayList<>();
    /**
     * Null until the first location callback arrives. Each later callback replaces it with a new
     * object.
     */
    UploadAreaBean areaBean; // 定位信息

    /**
     * -10001 is treated the same as -1 when the starting selection is chosen. A value that matches
     * no loaded item leaves choseBusinessItem null.
     */
    @Extra
    int shouldBusiness = -1; // 跳转过来时定义的类型 -1 表示加载全部 -10001 表示全部没有分类
    /**
     * When this is 1, items with id 6 or 7 are dropped from the business list, and non-"all"
     * searches open the map screen instead of a result list.
     */
    @Extra
    int type = 0; // 0 = 穿越模式 1 = 地图模式
    @Extra
    String content;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter = new SearchHistoryPresenter(this);
        // The dialog holds the businessItems list itself, so later in-place updates followed by
        // notifyDataSet show up without building a new dialog.
        typeDropDownDialog = new SearchTypeDropDownDialog<>(this, mContentRootLayout, mSelectImage, businessItems);

        typeDropDownDialog.setListener(this);

        hotAdapter = new SearchHistoryTagAdapter(SearchHistoryActivity.this, hotDatas);
        mHotList.setAdapter(hotAdapter);
        // A hot-word tap records the word in history, puts it in the input with the cursor at the
        // end, and searches at once.
        mHotList.setOnTagClickListener((view, position, parent) -> {
            String historyWord = hotDatas.get(position).getKeyword();
            LocalSearchKeywordDaoHelper.incrementCount(bindAutoDispose(), historyWord); // 将热词保存到历史记录
            mInputContent.setText(historyWord);
            mInputContent.setSelection(historyWord.length());

            gotoResult(historyWord);
            return false;
        });

        historyAdapter = new SearchHistoryTagAdapter(SearchHistoryActivity.this, historyDatas);
        mHistoryList.setAdapter(historyAdapter);
        // A history tap follows the same steps as a hot-word tap, which raises the stored count
        // for that keyword.
        mHistoryList.setOnTagClickListener((view, position, parent) -> {
            String item = historyDatas.get(position);
            LocalSearchKeywordDaoHelper.incrementCount(bindAutoDispose(), item); // 更新搜索计数

            mInputContent.setText(item);
            mInputContent.setSelection(item.length());

            gotoResult(item);
            return false;
        });

        mInputContent.setOnEditorActionListener((v, actionId, event) -> {
            String keyWord = mInputContent.getText().toString().trim();
            // Only the IME search action with non-blank trimmed text searches. Returning false
            // leaves the event to the default editor handling.
            if (!TextUtils.isEmpty(keyWord) && actionId == EditorInfo.IME_ACTION_SEARCH) {
                LocalSearchKeywordDaoHelper.incrementCount(bindAutoDispose(), keyWord); // 更新搜索计数
                gotoResult(keyWord);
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
                // The clear icon follows the trimmed text, so an input of only spaces hides it.
                if (TextUtils.isEmpty(mInputContent.getText().toString().trim())) {
                    mDelete.setVisibility(View.GONE);
                } else {
                    mDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        // This activity is the listener, so location fixes arrive in onLocationChanged and set
        // areaBean.
        requestLocation(getLifecycle(), this);

        // A content extra only prefills the input. It does not start a search.
        if (!TextUtils.isEmpty(content)) {
            mInputContent.setText(content);
            mInputContent.setSelection(content.length());
        }

        // After 800 ms the input takes focus and the soft keyboard is toggled, which opens it when
        // it is hidden.
        mInputContent.postDelayed(() -> {
            mInputContent.requestFocus();
            final Context context = mInputContent.getContext();
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 800);
        MyTools.setNoEmojiInput(mInputContent);
    }

    /**
     * 关键字跳转
     */
    private void gotoResult(String keyWord) {
        // Keywords of one character or fewer are refused with a toast. For example "a" (length 1)
        // stops here, while "ab" continues. Tag words are not trimmed before this check.
        if (keyWord.length() <= 1) {
            ToastKit.make(R.string.search_type_least_two_words).show();
            return;
        }
        // If the business list has not loaded yet there is no selection, so the method returns
        // quietly and history is not reloaded.
        if (choseBusinessItem == null) {
            return;
        }
        // For the "all" item (id -1) a cross-business search is requested, with the answer
        // arriving in setAllResultsSuccess. The area params drop cityName, add the keyword as
        // content, and add memberId only for a logged-in user. Nothing is sent while areaBean is
        // null.
        if (choseBusinessItem.getId() == -1) {
            if (areaBean != null) {
                mInputContent.setText(keyWord);
                mInputContent.setSelection(keyWord.length());
                ApiParams params = areaBean.assemblyData();
                params.remove("cityName");
                params.put("content", keyWord);
                if (UserManager.isLogin()) {
                    params.put("memberId", UserManager.getMember(this).getId());
                }
                mPresenter.getSearchAllResults(params);
            }
        } else {
            // In type 0, ids 6 and 7 open the web job screen. Other ids open the result list with
            // the area, id and keyword, and RESULT_OK is set only on this path. Any other type
            // opens the map screen without needing areaBean.
            if (type == 0) {
                if (areaBean != null && StrUtil.isNotEmpty(keyWord)) {
                    int businessType = choseBusinessItem.getId();
                    if (businessType == 6 || businessType == 7) {
                        JobHomeWebActivity.start(this, keyWord, businessType);
                    } else {
                        Intent intent = new Intent(SearchHistoryActivity.this,
                                SearchResultDataListActivity.class);
                        intent.putExtra("areaBean", areaBean);
                        intent.putExtra("shouldBusiness", businessType);
                        intent.putExtra("content", keyWord);
                        SearchHistoryActivity.this.startActivity(intent);
                    }
                    setResult(RESULT_OK);
                }
            } else {
                MapModelUtil.openMapModelActivity(SearchHistoryActivity.this,
                        choseBusinessItem.getId(), keyWord, null);
            }
        }
        // Reloads the history tags so a newly recorded keyword can appear. This also runs when no
        // branch above navigated.
        loadLocalHistory();
    }

    @Override
    protected void refreshData(int refreshType) {
        // Refreshing only requests the business list. The selection and the hot words follow from
        // setBusinessItemSuccess.
        mPresenter.getSearchBusinessItem();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadLocalHistory();
    }

    /**
     * Queries every stored keyword on the io scheduler and updates the views on the main thread,
     * with the subscription bound to this screen's lifecycle. A null or empty result hides the
     * whole history section.
     */
    private void loadLocalHistory() {
        BasicInfoDatabase.getInstance()
                .localSearchKeywordDao()
                .queryAllKeyword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(localSearchKeywords -> {
                    historyDatas.clear();
                    if (localSearchKeywords != null && localSearchKeywords.size() > 0) {
                        mHistoryLay.setVisibility(View.VISIBLE);
                        historyDatas.addAll(localSearchKeywords);
                    } else {
                        mHistoryLay.setVisibility(View.GONE);
                    }
                    historyAdapter.notifyDataChanged();
                });
    }

    @Override
    public void setAllResultsFailure(HttpException exception) {

    }

    @Override
    public void setBusinessItemFailure(HttpException exception) {

    }

    @Override
    public void setKeyWordFailure(HttpException exception) {

    }

    @Override
    public void setKeyWordSuccess(List<HotKeyWordBean> response) {
        hotDatas.clear();
        hotDatas.addAll(response);
        hotAdapter.notifyDataChanged();
    }

    @Override
    public void setBusinessItemSuccess(List<SearchBusinessItem> businessItemRes) {
        // In map mode (type 1), items with id 6 or 7 are skipped. Otherwise the server list is
        // copied unchanged.
        List<SearchBusinessItem> mList = new ArrayList<>();
        if (type == 1) {
            //地图模式去除 id 为 6、7 的业务
            for (SearchBusinessItem businessItem : businessItemRes) {
                if (businessItem.getId() == 6 || businessItem.getId() == 7) {
                    continue;
                }
                mList.add(businessItem);
            }
        } else {
            mList.addAll(businessItemRes);
        }
        businessItems.clear();
        businessItems.addAll(mList);
        // The "all" item is put at index 0 after filtering, so the dialog always has at least this
        // entry, even when the server list is empty.
        SearchBusinessItem allTypeItem = new SearchBusinessItem();
        allTypeItem.setName("全部");
        allTypeItem.setId(-1);
        businessItems.add(0, allTypeItem);
        refreshSearchBusinessItem(businessItems);
        typeDropDownDialog.notifyDataSet();
    }

    /**
     * Marks the item whose id matches shouldBusiness as selected and clears the flag on the rest,
     * then loads 20 hot words for the match, using an empty id for "all". For example
     * shouldBusiness -10001 becomes -1, so "全部" is selected and getKeyWordDatas("", 20) is called.
     */
    private void refreshSearchBusinessItem(List<SearchBusinessItem> businessItems) {
        int cacheBusinessId = shouldBusiness;
        if (cacheBusinessId == -10001) {
            cacheBusinessId = -1;
        }
        for (SearchBusinessItem searchBusinessItem : businessItems) {
            if (searchBusinessItem.getId() == cacheBusinessId) {
                searchBusinessItem.setSelect(true);
                choseBusinessItem = searchBusinessItem;
                if (cacheBusinessId == -1) {
                    mPresenter.getKeyWordDatas("", 20);
                } else {
                    mPresenter.getKeyWordDatas(String.valueOf(cacheBusinessId), 20);
                }
                mSelectText.setText(choseBusinessItem.getName());
            } else {
                searchBusinessItem.setSelect(false);
            }
        }
    }

    @Override
    public void setAllResultsSuccess(List<SearchAllResultBean> response) {
        // A null or empty list only shows a toast. Otherwise the results open a per-business
        // screen, which needs areaBean. The keyword is read back from the input, which gotoResult
        // filled before requesting.
        if (response == null || response.size() <= 0) {
            ToastKit.make(R.string.current_search_no_result).show();
        } else {
            if (areaBean != null) {
                Intent intent = new Intent(SearchHistoryActivity.this,
                        SearchResultChangeBusinessActivity.class);
                intent.putExtra("area", areaBean);
                intent.putExtra("content", mInputContent.getText().toString().trim());
                intent.putExtra("type", type);
                intent.putParcelableArrayListExtra("allResult", (ArrayList) response);
                startActivity(intent);
            }
        }
    }

    /**
     * A pick from the drop-down closes the dialog, updates the label and reloads 20 hot words
     * under the same rule as the starting selection. The selected flags on the items are left
     * unchanged.
     */
    @Override
    public void onItem(SearchBusinessItem item) {
        typeDropDownDialog.dismiss();
        choseBusinessItem = item;
        mSelectText.setText(item.getName());
        if (choseBusinessItem.getId() == -1) {
            mPresenter.getKeyWordDatas("", 20);
        } else {
            mPresenter.getKeyWordDatas(String.valueOf(choseBusinessItem.getId()), 20);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Each fix builds a fresh area holding the city name and coordinates, replacing the
        // previous one.
        areaBean = new UploadAreaBean();
        areaBean.setCityName(location.getCity());
        areaBean.setLat(location.getLatitude());
        areaBean.setLng(location.getLongitude());
    }

    @Click
    void mSelect() {
        // The dialog is only created in initData, so a tap before then does nothing.
        if (typeDropDownDialog != null) {
            typeDropDownDialog.dragShow();
        }
    }

    @Click
    void mDelete() {
        mInputContent.setText("");
    }

    @Click
    void mSearch() {
        // A blank trimmed input is ignored. Otherwise the button behaves like the IME search
        // action.
        String keyWord = mInputContent.getText().toString().trim();
        if (StrUtil.isEmpty(keyWord)) {
            return;
        }
        LocalSearchKeywordDaoHelper.incrementCount(bindAutoDispose(), keyWord); // 更新搜索计数
        gotoResult(keyWord);
    }

    @Click(R.id.iv_back)
    void mBackClick() {
        onBackPressed();
    }

    @Click
    void mClearHistory() {
        // Deletes all stored keywords, then reloads, which hides the history section when the
        // table is empty.
        BasicInfoDatabase.getInstance().localSearchKeywordDao().deleteAll();
        loadLocalHistory();
    }
}
