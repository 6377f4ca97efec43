/*
 * Shows filter options as a horizontal list of chips backed by a ListFilterAdapter. A chip click
 * passes through an optional interceptor, then either asks the listener to open a setter UI or
 * clears the chip's data. Each data change goes through onDataChangedNotify, which resets
 * dependent child items and inserts or removes buffered items tied to the changed item's id. It
 * then adds the reset footer while any item holds data and removes it when none does.
 * getFilterApiParams merges every AssemblyData value into one request parameter set.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.AssemblyData;
import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.ListFilterBean;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ListFilterResetFooter;
import cn.renravex.machanical.libcommon.widget.decoration.SpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.ListFilterAdapter;
import com.prirara.mechanical.job.common.bean.Region;

import java.util.ArrayList;
import java.util.List;

public class ListFilterView extends RelativeLayout {
    public static final int MODE_MAX = 2;
    public static final int MODE_NONE = 0;
    public static final int MODE_SPLIT = 1;

    private ListFilterAdapter mAdapter;
    private OnFilterOptionClickListener mOptionClickListener;
    //辅助筛选
    private List<ListFilterBean> mBufferData;
    /**
     * Decides whether a buffered item is shown when its watched item changes. When it is null, the
     * watched item's checked state decides.
     */
    private OnItemChangedVisibleListener mOnItemChangedVisibleListener;
    /**
     * Returning true from it stops a chip click before any reset or listener call.
     */
    private OnFilterOptionClickInterceptor mOnFilterOptionClickInterceptor;

    /**
     * Created once and reused. Its parent being non-null is how this class tells that it is
     * attached to the adapter.
     */
    private ListFilterResetFooter mResetFooter;

    /**
     * Items without highlight always go to onOptionClickDataSet, even if they hold data. Highlight
     * items toggle: a click with data clears it, and a click without data asks for it.
     */
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = (adapter, view, position) -> {
        ListFilterBean filterBean = (ListFilterBean) adapter.getItem(position);
        if (filterBean == null) {
            return;
        }
        if (mOnFilterOptionClickInterceptor != null) {
            boolean interceptor = mOnFilterOptionClickInterceptor.onInterceptor(filterBean);
            if (interceptor) {
                //拦截后阻止后续一系列操作
                return;
            }
        }
        if (!filterBean.isUseHighlight()) {
            if (mOptionClickListener != null) {
                mOptionClickListener.onOptionClickDataSet(filterBean);
            }
            return;
        }
        if (filterBean.getData() != null) {
            //有参数，清除参数
            filterBean.reset();
            mAdapter.notifyDataSetChanged();
            // Runs the dependent-item and footer updates for the cleared item before the listener
            // is told about the clearing.
            onDataChangedNotify(filterBean);
            if (mOptionClickListener != null) {
                mOptionClickListener.onOptionClickDataClear(filterBean);
            }
        } else {
            //未设置参数，显示参数设置UI
            if (mOptionClickListener != null) {
                mOptionClickListener.onOptionClickDataSet(filterBean);
            }
        }
    };

    public ListFilterView(Context context) {
        this(context, null);
    }

    public ListFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.szjx_list_filter_view, this);
        // The inflated layout must contain a RecyclerView with id list_view, or the next calls
        // throw.
        RecyclerView listView = findViewById(R.id.list_view);
        LinearLayoutManager lm = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        listView.setLayoutManager(lm);
        listView.addItemDecoration(new SpaceItemDecoration.Builder()
                .setLeftMargin(DisplayUtil.dp2px(context, 15))
                .setRightMargin(DisplayUtil.dp2px(context, 15))
                .setTopMargin(DisplayUtil.dp2px(context, 7.5f))
                .setBottomMargin(DisplayUtil.dp2px(context, 7.5f))
                .setSpace(DisplayUtil.dp2px(context, 5))
                .setOrientation(RecyclerView.HORIZONTAL)
                .create());

        mAdapter = new ListFilterAdapter();
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        mAdapter.setFooterViewAsFlow(true);
        mAdapter.bindToRecyclerView(listView);

        mResetFooter = new ListFilterResetFooter(context);
        // The filters are reset before onResetClick, so the listener already sees every item
        // without data.
        mResetFooter.setOnResetClick(v -> {
            //重置参数
            resetFilter();
            if (mOptionClickListener != null) {
                mOptionClickListener.onResetClick();
            }
        });
    }

    /**
     * 某个参数发生改变，用于添加清除参数按钮
     */
    private void onDataChangedNotify(ListFilterBean filterBean) {
        //判断当前参数是否有子标签
        List<ListFilterBean> oldFilterData = new ArrayList<>(mAdapter.getData());
        // Iterates a copy. Children whose conId equals this item's id are reset only when this
        // item has no data, so setting data leaves the children untouched.
        for (ListFilterBean filter : oldFilterData) {
            if (filter.getConId() == filterBean.getId() && filterBean.getData() == null) {
                filter.reset();
                mAdapter.notifyItemChanged(filter);
            }
        }

        if (mBufferData != null) {
            // Only buffered items whose visibility differs from the watched item's checked state
            // are handled. Example: item 3 becomes checked, and a hidden buffered item with
            // visibleId 3 is inserted at its getVisiblePosition.
            for (ListFilterBean bufferBean : mBufferData) {
                if (bufferBean.getVisibleId() == filterBean.getId()
                        && bufferBean.isVisible() != filterBean.isChecked()) {
                    //是被观察所匹配的参数
                    boolean wasVisible = bufferBean.isVisible();
                    boolean wantVisible;
                    if (mOnItemChangedVisibleListener != null) {
                        wantVisible = mOnItemChangedVisibleListener.onItemChangedVisible(filterBean, bufferBean);
                    } else {
                        wantVisible = filterBean.isChecked();
                    }
                    bufferBean.setVisible(wantVisible);
                    if (wantVisible) {
                        // wasVisible keeps a listener that returns true for an already visible
                        // item from inserting it twice.
                        if (!wasVisible) {
                            mAdapter.addData(bufferBean.getVisiblePosition(), bufferBean);
                        }
                    } else {
                        // Hidden buffered items lose their data, so they cannot feed
                        // getFilterApiParams.
                        bufferBean.reset(); //如果想要子列表不显示，则重置其数据
                        mAdapter.remove(bufferBean);
                    }
                }
            }
        }

        // Attaches or detaches the footer only when the count crosses zero. Example: 0 to 1 item
        // with data adds it, and 1 to 0 removes it.
        List<IListFilterData> filterDataList = getAllFilterData();
        if (filterDataList.size() == 0 && mResetFooter.getParent() != null) {
            //Filter无参数
            mAdapter.removeResetFooter();
        } else if (filterDataList.size() > 0 && mResetFooter.getParent() == null) {
            //Filter有参数，但是没有Footer
            mAdapter.setResetFooter(mResetFooter);
        }
    }

    /**
     * 重置参数：
     * 1. 清除辅助参数
     * 2. 重置参数值
     */
    private void resetFilter() {
        // The copy still holds the buffered items after they are removed from the adapter, so the
        // second loop resets their data too. Items with a non-zero visibleId count as buffered.
        List<ListFilterBean> filterBeans = new ArrayList<>(mAdapter.getData());
        mAdapter.removeResetFooter();
        //首先处理辅助参数
        for (ListFilterBean filterBean : filterBeans) {
            if (filterBean.getVisibleId() != 0) {
                //移除辅助参数对象
                filterBean.setVisible(false);
                mAdapter.remove(filterBean);
            }
        }

        //处理普通参数
        if (filterBeans.size() > 0) {
            for (ListFilterBean filterBean : filterBeans) {
                filterBean.reset();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置Filter基本数据
     */
    public void setData(List<ListFilterBean> filterData) {
        setData(filterData, null);
    }

    /**
     * 设置Filter基本数据和辅助Filter动态数据
     */
    public void setData(List<ListFilterBean> filterData, List<ListFilterBean> bufferData) {
        // Null filterData changes nothing, not even the buffer list. A null bufferData turns off
        // dependent items. Unlike setFilterBeans, this does not add the footer for items that
        // already carry data.
        if (filterData == null) {
            return;
        }
        mBufferData = bufferData;
        mAdapter.setNewData(filterData);
    }

    /**
     * 设置Filter点击回调
     */
    public void setOnFilterOptionClickListener(OnFilterOptionClickListener listener) {
        mOptionClickListener = listener;
    }

    /**
     * 设置Filter点击拦截器
     */
    public void setOnFilterOptionClickInterceptor(OnFilterOptionClickInterceptor onFilterOptionClickInterceptor) {
        mOnFilterOptionClickInterceptor = onFilterOptionClickInterceptor;
    }

    /**
     * Linear search that returns the first item with this id, or null.
     */
    public ListFilterBean getFilterBean(int filterId) {
        for (ListFilterBean filterBean : mAdapter.getData()) {
            if (filterId == filterBean.getId()) {
                return filterBean;
            }
        }
        return null;
    }

    public List<ListFilterBean> getAllFilterBean() {
        return mAdapter.getData();
    }

    /**
     * 设置Filter原始数据
     *
     * @param filterBeans Filter原始数据
     */
    public void setFilterBeans(List<ListFilterBean> filterBeans) {
        mAdapter.setNewData(filterBeans);
        // Attaches the footer when the new items already carry data, so the reset button shows
        // from the start.
        if (filterWithDataCount(filterBeans) > 0 && mResetFooter.getParent() == null) {
            //Filter初始化时带参数，需要显示重置Footer
            mAdapter.setResetFooter(mResetFooter);
        }
    }

    /**
     * 统计给定的数据中拥有参数数量
     */
    private int filterWithDataCount(List<ListFilterBean> filterBeans) {
        if (filterBeans == null) {
            return 0;
        }
        int count = 0;
        for (ListFilterBean bean : filterBeans) {
            if (bean == null) {
                continue;
            }
            if (bean.getData() != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * 设置Filter区域参数专用
     */
    public void putFilterRegion(Region region) {
        // Id 8 is the region item. A nationwide region clears it instead of storing it.
        if (region.isNationwide()) {
            removeFilterData(8);
        } else {
            putFilterData(8, region);
        }
    }

    /**
     * 设置指定Filter对应的参数
     */
    public void putFilterData(int id, IListFilterData data) {
        // An unknown id does nothing. Null data unchecks the item but leaves its old value
        // unchanged rather than resetting it. The loop exits right after the match, so it never
        // iterates over list changes made by onDataChangedNotify.
        for (ListFilterBean filterBean : mAdapter.getData()) {
            if (id == filterBean.getId()) {
                filterBean.setData(data);
                filterBean.setChecked(data != null);
                onDataChangedNotify(filterBean);
                mAdapter.notifyDataSetChanged();
                //将该项滚动到可视区域
                mAdapter.smoothScrollToPosition(filterBean);
                break;
            }
        }
    }

    /**
     * Clears only the first item with this id. Unknown ids are ignored.
     */
    public void removeFilterData(int id) {
        for (ListFilterBean filterBean : mAdapter.getData()) {
            if (id == filterBean.getId()) {
                filterBean.reset();
                onDataChangedNotify(filterBean);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public void removeAllFilterData() {
        // Iterates a copy, because onDataChangedNotify may remove buffered items from the
        // adapter's list while the loop runs.
        List<ListFilterBean> filterBeans = new ArrayList<>(mAdapter.getData());
        for (ListFilterBean filterBean : filterBeans) {
            filterBean.reset();
            onDataChangedNotify(filterBean);
        }
        mAdapter.notifyDataSetChanged();
    }

    //获取指定Filter下的参数
    public IListFilterData getFilterData(int id) {
        // Returns null both for an unknown id and for a known item without data.
        ListFilterBean filterBean = getFilterBean(id);
        return filterBean != null
                ? filterBean.getData()
                : null;
    }

    /**
     * 获取所有正在使用的的参数
     */
    private List<IListFilterData> getAllFilterData() {
        // Values come in adapter order. Null items and items without data are skipped.
        List<ListFilterBean> filterBeans = mAdapter.getData();
        List<IListFilterData> dataList = new ArrayList<>();
        for (ListFilterBean filter : filterBeans) {
            if (filter == null || filter.getData() == null) {
                continue;
            }
            dataList.add(filter.getData());
        }
        return dataList;
    }

    /**
     * 将所有Filter参数合并
     */
    public ApiParams getFilterApiParams() {
        // Only values that implement AssemblyData contribute. The others are left out, and entries
        // are merged in adapter order.
        List<IListFilterData> dataList = getAllFilterData();
        ApiParams apiParams = new ApiParams();
        for (IListFilterData data : dataList) {
            if (data instanceof AssemblyData) {
                apiParams.putAll(((AssemblyData) data).assemblyData());
            }
        }
        return apiParams;
    }

    /**
     * Returns null for an unknown id, no data, or data of another type.
     */
    public DictionaryBean getFilterDictData(int id) {
        ListFilterBean filterBean = getFilterBean(id);
        if (filterBean == null) {
            return null;
        }
        IListFilterData data = filterBean.getData();
        if (data instanceof DictionaryBean) {
            return (DictionaryBean) data;
        }
        return null;
    }

    public void setOnItemChangedVisibleListener(OnItemChangedVisibleListener onItemChangedVisibleListener) {
        mOnItemChangedVisibleListener = onItemChangedVisibleListener;
    }

    public interface OnItemChangedVisibleListener {
        /**
         * @param data  被观察的筛选项
         * @param vData 可见View的筛选项
         * @return true: 可见 false: 不可见
         */
        boolean onItemChangedVisible(ListFilterBean data, ListFilterBean vData);
    }

    /**
     * Return true to consume the click so that the view does nothing more.
     */
    public interface OnFilterOptionClickInterceptor {
        boolean onInterceptor(ListFilterBean filterBean);
    }

    /**
     * onOptionClickDataSet is called when data should be chosen, onOptionClickDataClear after an
     * item's data was cleared, and onResetClick after the footer reset cleared everything.
     */
    public interface OnFilterOptionClickListener {

        void onOptionClickDataSet(ListFilterBean filterBean);

        void onOptionClickDataClear(ListFilterBean filterBean);

        void onResetClick();
    }
}
