/*
 * A deprecated order list with no refresh and no presenter. Whatever configures the fragment
 * supplies both the rows and the adapter through setData. setData may run before or after
 * initData, and whichever runs while both the view and the adapter exist attaches the adapter.
 */
package com.prirara.mechanical.activity.shop.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.machanical.libcommon.base.BaseAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.ShopOrderBean;
import com.prirara.mechanical.activity.shop.bean.ShopOrderCategory;
import com.prirara.mechanical.base.BaseMvpFragment;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Deprecated
@EFragment(R.layout.shop_fragment_order_common)
public class ShopOrderChildFragment extends BaseMvpFragment {

    @ViewById(R.id.list_view)
    RecyclerView mListView;

    private ShopOrderCategory mOrderCategory;
    private List<ShopOrderBean> mData;
    private BaseAdapter<ShopOrderBean, BaseViewHolder> mAdapter;

    @Override
    protected void initData() {
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // If setData ran before the view was bound, the adapter is attached here; otherwise
        // setData has already attached it or will.
        if (mAdapter != null) {
            mListView.setAdapter(mAdapter);
        }
    }

    /**
     * Pushes the data into the given adapter at once; the list view gets the adapter here if it
     * already exists, otherwise in initData.
     */
    public void setData(ShopOrderCategory category, List<ShopOrderBean> data,
                        BaseAdapter<ShopOrderBean, BaseViewHolder> adapter) {
        this.mOrderCategory = category;
        this.mData = data;
        this.mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.setNewData(data);
            if (mListView != null) {
                mListView.setAdapter(mAdapter);
            }
        }
    }

    @Override
    protected void refreshData(int flag) {
    }
}
