/*
 * Lets the user pick machinery types from two panes: categories in a vertical list on the left,
 * and sectioned child items in a 3-column grid on the right. initData builds the views and then
 * asks the presenter for the types of mBusinessType. findListSuccess passes the data to setupData,
 * which fills both adapters and scrolls the grid to the earliest pre-checked item. Scrolling the
 * grid moves the category highlight, and tapping a category scrolls the grid; two flags stop each
 * direction from undoing the other. finishAndResult returns the checked items both as a list and
 * as its first element.
 */
package com.prirara.mechanical.activity.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.util.RecyclerViewHelper;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.contract.ChooseTypeContract;
import com.prirara.mechanical.activity.common.presenter.ChooseTypePresenter;
import com.prirara.mechanical.adapter.ChooseTypeCategoryAdapter;
import com.prirara.mechanical.adapter.ChooseTypeItemAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MechanicalTypeDTO;
import com.prirara.mechanical.bean.MerchantTypeBean;
import com.prirara.mechanical.bean.MerchantTypeChildBean;
import com.prirara.mechanical.bean.MerchantTypeChildSection;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * Description: 选择机械类型
 */
@EActivity(R.layout.choose_type_activity)
public class ChooseTypeActivity extends BaseMvpActivity<ChooseTypePresenter> implements ChooseTypeContract.View {

    /**
     * The result keys reuse the extra keys, so a caller reads the result under the same names it
     * used to pass in pre-checked data.
     */
    public static final String EXTRA_DATA = "typeData";
    public static final String EXTRA_DATA_MULTI = "multiTypeData";
    public static final String RESULT_DATA = EXTRA_DATA;
    public static final String RESULT_LIST_DATA = EXTRA_DATA_MULTI;
    public static final String EXTRA_MULTI = "isMultiChose";
    public static final String EXTRA_BUSINESS_TYPE = "extra_business_type";
    public static final String EXTRA_MAX_SIZE = "extra_max_size";

    /**
     * In the shown code this only chooses the default for mMaxSize when the caller passes no
     * positive max size.
     */
    @Extra(EXTRA_MULTI)
    private boolean mIsMulti = false;

    @Extra(EXTRA_DATA_MULTI)
    private ArrayList<MerchantTypeChildBean> mPreChecked;

    @Extra(EXTRA_DATA)
    private MerchantTypeChildBean mPreCheckedOne;

    @Extra(EXTRA_BUSINESS_TYPE)
    private int mBusinessType = -1;

    /**
     * Zero or negative means "not given"; initView replaces it with 5 in multi mode or 1
     * otherwise, and the adapter receives the final value.
     */
    @Extra(EXTRA_MAX_SIZE)
    private int mMaxSize;

    @ViewById(R.id.rv_category)
    RecyclerView mRvCategory;

    @ViewById(R.id.rv_item)
    RecyclerView mRvItem;

    @ViewById(R.id.head_view)
    HeadView mHeadView;

    private ChooseTypeCategoryAdapter mCatAdapter;
    private ChooseTypeItemAdapter mItemAdapter;
    /**
     * Set when a category tap starts a grid scroll and cleared when the grid goes idle; while it
     * is set, onScrolled leaves the category highlight alone.
     */
    private boolean isClickTriggerScroll = false;

    /**
     * Starts true so that the very first onScrolled callback is ignored and the initial
     * positioning does not move the category highlight.
     */
    private boolean isChildFirstAutoScroll = true;


    private void initView() {
        if (mMaxSize <= 0) {
            mMaxSize = mIsMulti ? 5 : 1;
        }
        // A single pre-checked item is folded into the list so that section building and match
        // treat both extras the same way; a caller that passes only EXTRA_DATA ends up with a list
        // of one.
        if (mPreCheckedOne != null) {
            if (mPreChecked == null) {
                mPreChecked = new ArrayList<>();
            }
            mPreChecked.add(mPreCheckedOne);
        }

        mHeadView.setTitle(R.string.chose_type_title);
        // Back goes through finishAndResult too, so leaving by back still returns RESULT_OK with
        // whatever is checked at that moment.
        mHeadView.setOnBackBtnListener(this::finishAndResult);
        if (mMaxSize > 1) {//最大选择数量为1的时候,不需要用户手动点击操作
            mHeadView.setRightText(R.string.szjx_ensure, R.color.sz_primary_light);
            mHeadView.setOnActionBtnListener(this::finishAndResult);
        }

        mRvCategory.setLayoutManager(new LinearLayoutManager(this));
        mCatAdapter = new ChooseTypeCategoryAdapter();
        mCatAdapter.bindToRecyclerView(mRvCategory);
        mCatAdapter.setOnItemClickListener(mOnCategoryItemClickListener);
        mRvCategory.setAdapter(mCatAdapter);

        RecyclerViewHelper.setItemAnimEnable(mRvItem, false);
        mRvItem.addOnScrollListener(mOnScrollListener);
        mRvItem.setLayoutManager(new GridLayoutManager(this, 3));
        mItemAdapter = new ChooseTypeItemAdapter(this);
        mItemAdapter.setMaxSize(mMaxSize);
        mItemAdapter.bindToRecyclerView(mRvItem);
        mItemAdapter.setOnItemClickListener(mOnItemClickListener);
        mRvItem.setAdapter(mItemAdapter);
    }

    @Override
    protected void initData(Bundle bundle) {
        initView();

        // The presenter is created only after initView, so a list response always finds both
        // adapters already bound.
        mPresenter = new ChooseTypePresenter(this);
        mPresenter.findList(mBusinessType);
    }

    private void setupData(@Nullable MechanicalTypeDTO dto) {
        if (dto == null) {
            return;
        }
        List<MerchantTypeBean> categories = dto.getParentTypes();
        List<MerchantTypeChildSection> items = dto.convertSection(mPreChecked);

        mCatAdapter.setNewData(categories);
        mItemAdapter.setNewData(items);

        // 传过来的数据自动匹配到后进行滚动处理
        match(categories, items, mPreChecked);
    }

    /**
     * 传过来的数据自动匹配到位
     */
    private void match(List<MerchantTypeBean> categories,
                       List<MerchantTypeChildSection> sections,
                       List<MerchantTypeChildBean> preChecked) {
        // With nothing pre-checked, or no data loaded, there is nothing to scroll to.
        if (CollUtil.isEmpty(preChecked) || CollUtil.isEmpty(categories) || CollUtil.isEmpty(sections)) {
            return;
        }
        // Keeps the smallest matching section index over all pre-checked items; for each item, the
        // inner loop stops at its first match. Example: ids matching sections 12 and 4 give getPos
        // 4, so the grid opens at the item nearest the top.
        int getPos = -1;
        for (int i = 0; i < preChecked.size(); i++) {
            MerchantTypeChildBean checked = preChecked.get(i);
            for (int j = 0; j < sections.size(); j++) {
                MerchantTypeChildSection item = sections.get(j);
                if (checked.getId() == item.getCid()) {
                    if (getPos < 0 || j < getPos) {
                        getPos = j;
                    }
                    break;
                }
            }
        }
        if (getPos < 0) {
            return;
        }

        mItemAdapter.scrollTo(getPos);
    }

    /**
     * 滚动右侧item项时更新左侧分类的选中项
     */
    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // The click-driven scroll has ended, so later user scrolls may update the category
            // highlight again.
            if (isClickTriggerScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                isClickTriggerScroll = false;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (isChildFirstAutoScroll) {
                //第一次自动滚动,不进行匹配
                isChildFirstAutoScroll = false;
                return;
            }
            if (isClickTriggerScroll) {
                return;
            }
            // findFirstVisibleItemPosition can be NO_POSITION (-1) on an empty grid;
            // BaseQuickAdapter.getItem returns null for an out-of-range index, and the null check
            // below covers that case.
            if (mRvItem.getLayoutManager() instanceof GridLayoutManager) {
                int firstVisibleItem = ((GridLayoutManager) mRvItem.getLayoutManager()).findFirstVisibleItemPosition();
                MerchantTypeChildSection item = mItemAdapter.getItem(firstVisibleItem);
                if (item == null) {
                    return;
                }
                // A header with id -1 always highlights the first category instead of being looked
                // up by id; other headers are matched by their own id.
                if (item.isHeader && item.getHeaderItem() != null) {
                    long id = item.getHeaderItem().getId();
                    if (id == -1L) {
                        mCatAdapter.setCheckedPos(0);
                    } else {
                        mCatAdapter.setCheckedPos(mCatAdapter.getPositionById(id));
                    }
                } else if (!item.isHeader && item.t != null) {
                    mCatAdapter.setCheckedPos(mCatAdapter.getPositionById(item.getPid()));
                }
            }
        }
    };

    /**
     * 罗列分类点击后控制右侧item项进行滚动
     */
    private final BaseQuickAdapter.OnItemClickListener mOnCategoryItemClickListener = (adapter, view, position) -> {
        MerchantTypeBean item = (MerchantTypeBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // 选中导航栏标题
        mCatAdapter.setCheckedPos(position);
        // The flag must be set before scrolling starts, or the onScrolled callbacks from this
        // scroll would move the highlight away from the tapped category.
        isClickTriggerScroll = true;
        mItemAdapter.scrollToHeaderById(item.getId());
    };

    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        MerchantTypeChildSection item = (MerchantTypeChildSection) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // 右侧点第几个就选中第几个
        mItemAdapter.itemClick(position);
        if (mItemAdapter.isSingleMode()) {
            // 单选模式无需点击"确定"按钮直接回调出去
            finishAndResult();
        }
    };

    private void finishAndResult() {
        // 回调结果
        Intent intent = new Intent();
        // If nothing is checked, the intent carries no extras, but the result is still RESULT_OK.
        ArrayList<MerchantTypeChildBean> checked = (ArrayList<MerchantTypeChildBean>) mItemAdapter.getChecked();
        if (CollUtil.isNotEmpty(checked)) {
            intent.putExtra(RESULT_LIST_DATA, checked);
            intent.putExtra(RESULT_DATA, checked.get(0));
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void findListSuccess(MechanicalTypeDTO body) {
        setupData(body);
    }

    @Override
    public void findListFailure(HttpException ex) {
        // On failure only a toast is shown; both panes stay empty and no retry is made.
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
