/*
 * Edits up to three rental price rows, each tied to one unit from a dictionary list. setUnitData
 * supplies the units and seeds the first unit as a row if none exist. The add tile appends the
 * first unit not yet used. Tapping a row's child view removes that row. getPriceData returns only
 * rows with a positive price.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.SetRentPriceAdapter;
import com.prirara.mechanical.bean.RentPriceBean;
import com.prirara.mechanical.widget.NonScrollLinearLayoutManager;
import com.prirara.mechanical.widget.divider.CommonItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.rent_price_view)
public class RentPriceView extends FrameViewGroup {

    /**
     * Units in display order. A newly added row is inserted at its unit's index here.
     */
    private List<DictionaryBean> mSrcUnitData = new ArrayList<>();

    // 已经添加过的数据
    @ViewById(R.id.unit_list_view)
    RecyclerView mUnitListView;
    @ViewById(R.id.add_price_unit_layout)
    FrameLayout mAddPriceUnitLayout;

    private SetRentPriceAdapter mPriceAdapter;

    public RentPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RentPriceView(Context context) {
        this(context, null);
    }

    private void init() {

        mAddPriceUnitLayout.setOnClickListener(v -> {
            SetRentPriceAdapter priceAdapter = (SetRentPriceAdapter) mPriceAdapter;
            List<RentPriceBean> data = priceAdapter.getData();
            // The limit of 3 rows is checked here, before any unit is looked up.
            if (data.size() == 3) {
                ToastKit.make("最多选择3种租赁方式").show();
                return;
            }

            // 取出不在已有列表里的第一种
            boolean setFlag = false;
            // Scans the units in order and stops at the first whose id matches no row. Example:
            // units [day, month, year] with rows [day] gives index 1, so month goes second. Every
            // unit before that index is already a row, so there are at least that many rows and
            // the insert index fits. If every unit is used, nothing is added.
            for (int i = 0; i < mSrcUnitData.size(); i++) {
                DictionaryBean bean = mSrcUnitData.get(i);
                setFlag = true;
                for (int j = 0; j < data.size(); j++) {
                    RentPriceBean priceBean = data.get(j);
                    if (bean.getId() == priceBean.getDictionaryId()) {
                        setFlag = false;
                        break;
                    }
                }
                if (setFlag) {
                    data.add(i, getNewPriceBean(bean));
                    // The row was added straight into the adapter's list, which bypasses its
                    // change notification, so a full refresh is needed.
                    mPriceAdapter.notifyDataSetChanged();
                    return;
                }
            }

        });

        mPriceAdapter = new SetRentPriceAdapter();
        mPriceAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mUnitListView.setLayoutManager(new NonScrollLinearLayoutManager(getContext()));
        mUnitListView.addItemDecoration(new CommonItemDecoration(getContext()));
        mUnitListView.setItemAnimator(null);
        mUnitListView.setAdapter(mPriceAdapter);
    }

    /**
     * Any child click removes its row. The row that shifted into that slot, if there is one, is
     * then rebound.
     */
    private BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        adapter.remove(position);
        if (position < mPriceAdapter.getData().size()) {
            mPriceAdapter.notifyItemChanged(position);
        }
    };


    /**
     * An empty or null list clears the units but keeps the existing rows. Otherwise a default row
     * is added only when no rows exist. Calling this before setPriceData means the default row is
     * later replaced.
     */
    public void setUnitData(List<DictionaryBean> unitData) {
        if (unitData == null || unitData.size() == 0) {
            mSrcUnitData.clear();
            return;
        }

        // 设置单位
        mSrcUnitData.clear();
        mSrcUnitData.addAll(unitData);
        // 默认添加第一种
        if (mPriceAdapter.getData().size() == 0) {
            // 页面上没有
            mPriceAdapter.addData(getNewPriceBean(unitData.get(0)));
        }
    }

    // 新建一个默认 PriceBean
    private RentPriceBean getNewPriceBean(DictionaryBean bean) {
        // Only the unit id and name are set; other fields such as price keep RentPriceBean's
        // defaults.
        RentPriceBean priceBean = new RentPriceBean();
        priceBean.setDictionaryId(bean.getId());
        priceBean.setDictionaryName(bean.getName());
        return priceBean;
    }

    public void setPriceData(List<RentPriceBean> priceData) {
        mPriceAdapter.setNewData(priceData);
    }

    public List<RentPriceBean> getPriceData() {
        // Works on a copy, so the filtering leaves the displayed rows alone. Null rows and
        // non-positive prices are dropped, so prices [120, 0] yield one row.
        List<RentPriceBean> priceData = new ArrayList<>(mPriceAdapter.getData());
        Iterator<RentPriceBean> iterator = priceData.iterator();

        while (iterator.hasNext()) {
            RentPriceBean bean = iterator.next();
            if (bean == null || bean.getPrice() <= 0) {
                iterator.remove();
            }
        }
        return  priceData;
    }
}
