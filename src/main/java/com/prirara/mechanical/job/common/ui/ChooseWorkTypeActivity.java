/*
 * A two-pane work-type picker: the left list shows categories, the right shows groups of child
 * work types, and the caller gets the checked items back when the screen closes. initData reads
 * the parent id, selection limit and prior selection from the Intent, then wires the search view,
 * both adapters and a scroll listener before asking the presenter for data. getWorkTypeSuccess
 * feeds setupData, which rebuilds both lists and restores checks. Tapping a category
 * smooth-scrolls the right list to its group, while scrolling the right list by hand moves and
 * checks the matching category. mIsClickTriggerScroll keeps these two directions from fighting.
 */
package com.prirara.mechanical.job.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.util.RecyclerViewHelper;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.job.common.adapter.JobWorkTypeAdapter;
import com.prirara.mechanical.job.common.adapter.JobWorkTypeCategoryAdapter;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.common.bean.WorkTypeCategory;
import com.prirara.mechanical.job.common.bean.WorkTypeDTO;
import com.prirara.mechanical.job.common.contract.ChooseWorkTypeContract;
import com.prirara.mechanical.job.common.presenter.ChooseWorkTypePresenter;
import com.prirara.mechanical.job.widget.WorkTypeSearchView;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.widget.TopSmoothScroller;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.choose_worktype_activity)
public class ChooseWorkTypeActivity
        extends BaseMvpActivity<ChooseWorkTypePresenter>
        implements ChooseWorkTypeContract.View {

    /**
     * 最大可选择数量
     */
    public static final String EXTRA_MAX = "extra_max_select";

    /**
     * 已选中的父类 id
     */
    public static final String EXTRA_PID = "extra_select_pid";

    /**
     * 已选择的工种集合，ArrayList<WorkType>
     */
    public static final String EXTRA_SELECT_LIST = "extra_select_list";

    /*
     * 返回值，已选择的工种集合
     */
    public static final String RESULT_DATA = "result_data";

    @ViewById(R.id.tv_clear)
    Button mBtnClear;

    @ViewById(R.id.tv_confirm)
    Button mBtnConfirm;

    @ViewById(R.id.title_view)
    WorkTypeSearchView mSearchView;

    @ViewById(R.id.rv_category)
    RecyclerView mRvCategory;

    @ViewById(R.id.rv_child)
    RecyclerView mRvChild;

    private JobWorkTypeCategoryAdapter mCategoryAdapter;

    private JobWorkTypeAdapter mListAdapter;

    /**
     * Created in initData; onRefreshData ignores calls made before it exists.
     */
    private ChooseWorkTypeContract.Presenter mPresenter;

    /**
     * 父类id, 默认-1
     */
    private long mPid = -1;

    /**
     * 开始的选择数据
     */
    private List<WorkType> mLastSelected;

    /**
     * 点击触发的滑动
     */
    private boolean mIsClickTriggerScroll = false;

    /**
     * 左侧列表滑动辅助类
     */
    private TopSmoothScroller mCategoryScroller;

    /**
     * 右侧列表滑动辅助类
     */
    private TopSmoothScroller mListScroller;

    /**
     * 搜索执行返回刷新列表的
     */
    private boolean mSearchAction = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 获取最大选中数量
        int maxNum = -1;
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras give -1 for both the pid and maxNum; the pid is forwarded on every
            // getWorkType call.
            mPid = getIntent().getLongExtra(EXTRA_PID, -1);
            maxNum = getIntent().getIntExtra(EXTRA_MAX, -1);
            // Null when the caller passes no selection, and setupData then skips restoring checks.
            mLastSelected = getIntent().getParcelableArrayListExtra(EXTRA_SELECT_LIST);
        }

        // Dereferences mBtnClear and mBtnConfirm, so those views must already be bound here.
        butterKnifeCompat();

        // search view
        mSearchView.setOnBackListener(() -> setResultAndFinish());
        mSearchView.setOnSearchListener(text -> {
            // The flag is never cleared, so after any search or input clear, every later load
            // re-matches existing checks instead of applying mLastSelected.
            mSearchAction = true;
            onRefreshData(text);
        });
        mSearchView.setOnClearInputListener(() -> {
            mSearchAction = true;
            // Clearing the input reloads with an empty keyword, the same query as the first load.
            onRefreshData("");
        });

        // 分类
        mRvCategory.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewHelper.setItemAnimEnable(mRvCategory, false);
        mCategoryAdapter = new JobWorkTypeCategoryAdapter();
        mCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The category is checked directly on tap; the flag then stops onScrolled from
            // re-checking categories while the right list animates toward the group.
            mCategoryAdapter.setCheckedPosition(position);

            mIsClickTriggerScroll = true;
            scrollChildList(position);
        });
        mRvCategory.setAdapter(mCategoryAdapter);

        // 子类列表
        mRvChild.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewHelper.setItemAnimEnable(mRvChild, false);
        mListAdapter = new JobWorkTypeAdapter();
        mListAdapter.setMaxSelected(maxNum);

        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only clicks on the tv_more child view act, toggling that row in the adapter; other
            // child clicks are ignored.
            if (view.getId() == R.id.tv_more) {
                mListAdapter.toggle(position);
            }
        });
        mRvChild.setAdapter(mListAdapter);
        mRvChild.addOnScrollListener(mChildScrollListener);

        // 加载数据
        mPresenter = new ChooseWorkTypePresenter(this);
        // mSearchAction is still false here, so this first result restores mLastSelected.
        mPresenter.getWorkType("", mPid, true);
    }

    private void butterKnifeCompat(){
        mBtnClear.setOnClickListener(v -> onClearClick());
        mBtnConfirm.setOnClickListener(v -> onConfirmClick());
    }

    @Override
    public void onBackPressed() {
        setResultAndFinish();
    }

    /**
     * Back, the search view's back button and confirm all return RESULT_OK with the current
     * checks, so leaving the screen never cancels.
     */
    private void setResultAndFinish() {
        Intent intent = new Intent();
        // The cast is needed because putParcelableArrayListExtra takes an ArrayList; any other
        // List type from getSortChecked would throw ClassCastException.
        intent.putParcelableArrayListExtra(RESULT_DATA, (ArrayList<WorkType>) mListAdapter.getSortChecked());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onRefreshData(String keyword) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.getWorkType(keyword, mPid, true);
    }

    /**
     * 分类，滑动选择的分类下的列表子类
     *
     * @param clickPos
     */
    private void scrollChildList(int clickPos) {
        // The tapped category's id is looked up as a pid in the right list to find where its group
        // starts.
        WorkType workType = mCategoryAdapter.getItem(clickPos);
        long id = workType.getId();
        int position = mListAdapter.getItemPositionByPid(id);
        // No scroll will start, so the flag is reset here; otherwise the next manual scroll of the
        // right list would not sync categories until it settled.
        if (position < 0) {
            mIsClickTriggerScroll = false;
            return;
        }
        // Created lazily and reused; each tap only changes its target position.
        if (mListScroller == null) {
            mListScroller = new TopSmoothScroller(this);
        }
        mListScroller.setTargetPosition(position);
        RecyclerView.LayoutManager lm = mRvChild.getLayoutManager();
        if (lm != null) {
            lm.startSmoothScroll(mListScroller);
        }
    }

    /**
     * 子类下，滑动后切换分类
     *
     * @param targetPos
     */
    private void scrollCategoryList(int targetPos) {
        if (mCategoryScroller == null) {
            mCategoryScroller = new TopSmoothScroller(this);
        }
        mCategoryScroller.setTargetPosition(targetPos);
        RecyclerView.LayoutManager lm = mRvCategory.getLayoutManager();
        if (lm != null) {
            lm.startSmoothScroll(mCategoryScroller);
        }
    }

    private final RecyclerView.OnScrollListener mChildScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The flag is cleared only once the click-triggered scroll settles, so onScrolled
            // calls during that animation leave the categories alone.
            if (mIsClickTriggerScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                mIsClickTriggerScroll = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (mIsClickTriggerScroll) {
                return;
            }

            // 点击触发滑动已经处理了，子类列表滑动的情况, 通知左侧分类滑动
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (lm == null) {
                return;
            }

            // The first visible row decides the category; a null item ends the sync without
            // touching the left list.
            int childPosition = lm.findFirstVisibleItemPosition();
            WorkType workType = mListAdapter.getItem(childPosition);
            if (workType == null) {
                return;
            }

            // The row's own id is matched against category ids.
            long pid = workType.getId();

            // Recent-browse items map to the -10003 recent category whatever their own id is; for
            // example, a recent item with id 42 still selects the recent category.
            if (workType.isRecentBrowse()) {
                pid = -10003L;
            }

            // Scrolls and checks the category as a tap would, but without calling scrollChildList,
            // so the right list is not moved back.
            int categoryPos = mCategoryAdapter.getPositionById(pid);
            scrollCategoryList(categoryPos);
            mCategoryAdapter.setCheckedPosition(categoryPos);
        }
    };

    /**
     * Rebuilds both lists from one response, so that category ids and group ids line up on the two
     * sides.
     */
    private void setupData(WorkTypeDTO data) {
        List<WorkType> childListData = new ArrayList<>();

        List<WorkTypeCategory> categoryListData = new ArrayList<>();

        // When recent entries exist, a synthetic category and a synthetic group, both with id
        // -10003, are put first in their lists.
        List<WorkType> recentBrowse = data.getRecentBrowse();
        if (CollUtil.isNotEmpty(recentBrowse)) {
            // 添加最近浏览到分类
            WorkTypeCategory recentCategory = new WorkTypeCategory();
            recentCategory.setId(-10003L);
            recentCategory.setName("最近浏览");
            categoryListData.add(recentCategory);

            //当 categoryId 为-10003时，直接将数据用于右侧子列表
            WorkType recentType = new WorkType();
            recentType.setId(-10003L);
            recentType.setName("最近浏览");

            if (CollUtil.isNotEmpty(recentBrowse)) {
                for (WorkType childData : recentBrowse) {
                    // The mark lets onScrolled map these items back to the recent category.
                    childData.setRecentBrowse(true);
                }
            }
            recentType.setChildList(recentBrowse);

            childListData.add(recentType);
        }

        // 分类列表
        categoryListData.addAll(data.getParentTypes());
        mCategoryAdapter.setList(categoryListData);
        if (categoryListData.size() > 0) {
            // Checks the first category, which is the recent category whenever recent items exist.
            mCategoryAdapter.setCheckedPosition(0);
        }

        childListData.addAll(data.getAllTypes());
        mListAdapter.setList(childListData);

        // A search result re-checks against what is already checked; the first load applies
        // mLastSelected once and then drops it, so it is never applied again.
        if (mSearchAction) {
            // 搜索后的刷新，应该和之前勾选的匹配
            mListAdapter.notifyMatchChecked();
        } else {
            // 首次加载，采用开始的选择信息，赋值过去
            if (mLastSelected != null) {
                mListAdapter.setCheckedData(mLastSelected);
                mLastSelected = null;
            }
        }
    }

    private void onClearClick() {
        // Only clears the checks in the adapter; the screen stays open until confirm or back.
        mListAdapter.clearChecked();
    }

    private void onConfirmClick() {
        setResultAndFinish();
    }

    // 获取成功
    @Override
    public void getWorkTypeSuccess(WorkTypeDTO data) {
        setupData(data);
    }

    // 获取失败
    @Override
    public void getWorkTypeFailure(HttpException ex) {
        // Only a toast is shown; the lists keep whatever they last displayed.
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
