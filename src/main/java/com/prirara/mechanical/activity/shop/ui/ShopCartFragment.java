/*
 * Shows the logged-in member's shopping cart in a pull-to-refresh list, with a bottom bar for
 * select-all, delete and settlement, and a header button that switches the bottom bar between two
 * modes. A pull-to-refresh calls the presenter. Its success callbacks update the adapter and then
 * call onShopCartChanged, which recomputes the bottom-bar totals and the title. Checked rows
 * survive reloads through a local database table of selected cart ids: checking a row stores its
 * id, and each load re-marks the rows whose id is still stored. Settlement first asks the
 * presenter to validate the chosen SKUs, and only if none come back invalid does it open the order
 * confirmation screen.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.decoration.SzLinearDivider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.ShopCartListAdapter;
import com.prirara.mechanical.activity.shop.bean.GoodsDetailBean;
import com.prirara.mechanical.activity.shop.bean.ShopCartBean;
import com.prirara.mechanical.activity.shop.bean.ShopCartSelected;
import com.prirara.mechanical.activity.shop.bean.SkuChoseBean;
import com.prirara.mechanical.activity.shop.bean.SkuQuantityBean;
import com.prirara.mechanical.activity.shop.contract.ShopCartContract;
import com.prirara.mechanical.activity.shop.interf.OnShopCartTipChangedListener;
import com.prirara.mechanical.activity.shop.presenter.ShopCartPresenter;
import com.prirara.mechanical.activity.shop.util.ShopCartHelper;
import com.prirara.mechanical.activity.shop.widget.ChoseGoodsDialog;
import com.prirara.mechanical.activity.shop.widget.ShopCartBottomView;
import com.prirara.mechanical.activity.shop.widget.ValidateSkuDialog;
import com.prirara.mechanical.base.BaseMvpFragment;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.room.BasicInfoDatabase;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.shop_fragment_cart)
public class ShopCartFragment extends BaseMvpFragment<ShopCartPresenter> implements ShopCartContract.View, OnRefreshListener {

    /**
     * Request code given to startActivityForResult, so that onActivityResult can tell the
     * confirmation screen's result apart from others.
     */
    private static final int RC_CONFIRM_PAGE = 101;

    @ViewById(R.id.head_view)
    HeadView mHeadView;

    @ViewById(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @ViewById(R.id.goods_list)
    RecyclerView mRvGoods;

    @ViewById(R.id.bottom_lay)
    ShopCartBottomView mBottomView;


    /**
     * Holds the cart rows and their checked state; every total, count and selection query in this
     * fragment is read from it.
     */
    private ShopCartListAdapter mAdapter;


    @Override
    protected void initData() {
        // The presenter is created first, because the refresh and all listener callbacks below
        // call into it.
        mPresenter = new ShopCartPresenter(this);
        mHeadView.setTitle(R.string.shopcart_title);
        mHeadView.setOnBackBtnListener(() -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        mHeadView.setRightText(R.string.szjx_edit, R.color.color_text_black);
        mHeadView.setOnActionBtnListener(() -> {
            mBottomView.switchMode();
            // The label is chosen from the mode after the switch: mode 2 shows the complete text
            // and mode 1 shows the edit text, while any other mode value leaves the label
            // unchanged.
            int mode = mBottomView.getMode();
            if (mode == 2) {
                mHeadView.setRightText(R.string.szjx_complete);
            } else if (mode == 1) {
                mHeadView.setRightText(R.string.szjx_edit);
            }
        });
        initRefreshView(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        // The whole cart arrives in one request, so load-more is off and only pull-to-refresh
        // reaches onRefresh.
        mRefreshLayout.setEnableLoadMore(false);

        mBottomView.setOnDeleteClickListener(mOnDeleteClickListener);
        mBottomView.setOnAllSelectedChangedListener(mOnAllSelectedChangedListener);
        mBottomView.setOnSettlementClickListener(mOnSettlementClickListener);

        mRvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        SzLinearDivider divider = new SzLinearDivider.Builder()
                .setFirstDividerVisible(true)
                .setLastDividerVisible(true)
                .setDivider(getContext(), R.drawable.divider_8dp)
                .create();
        mRvGoods.addItemDecoration(divider);
        mAdapter = new ShopCartListAdapter();
        mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mAdapter.setOnBuyCountChangedListener(mOnBuyCountChangedListener);
        mAdapter.setOnItemCheckedListener(mOnItemCheckedListener);

        mRvGoods.setAdapter(mAdapter);
    }

    @Override
    protected void refreshData(int type) {
        // The type is ignored; any request for fresh data just starts the refresh animation, and
        // SmartRefreshLayout then calls onRefresh.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With no logged-in member there is no cart to fetch, so the refresh is ended at once and
        // the list keeps whatever it already showed.
        MemberBean member = UserManager.getMember(getContext());
        if (member != null) {
            mPresenter.getShopCart(member.getId());
        } else {
            finishRefresh(mRefreshLayout, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after creation only clears mFirst. The resume right after returning
        // from the confirmation page only clears mDelayResumeRefresh. Every other resume reloads.
        // Example: opening the cart does not reload, coming back from confirmation does not
        // reload, and switching away and back reloads. Reloads after confirmation come only from
        // onActivityResult.
        if (mDelayResumeRefresh) {
            mDelayResumeRefresh = false;
        } else {
            if (!mFirst) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.autoRefresh();
                }
            } else {
                mFirst = false;
            }
        }
    }

    /**
     * 当数据改变时，比如勾选，反选，全选，反全选的时候
     */
    private void onShopCartChanged() {
        // Totals, quantity and the select-all box come from the checked rows, but the title count
        // uses all rows. Call this after every change to adapter data or checks, or the bottom bar
        // goes stale.
        mBottomView.setTotalAmount(mAdapter.getCheckedTotalAmount());
        mBottomView.setGoodsQuantity(mAdapter.getCheckedCount());
        mBottomView.setAllSelected(mAdapter.isAllSelected());
        setTitleWithCount(mAdapter.getData().size());
    }

    /**
     * An empty cart shows the plain title; otherwise the title string is formatted with the row
     * count.
     */
    private void setTitleWithCount(int count) {
        if (count == 0) {
            mHeadView.setTitle(R.string.shopcart_title);
        } else {
            mHeadView.setTitle(getString(R.string.shopcart_title2, count));
        }
    }

    private void toConfirmPage(List<ShopCartBean> goods) {
        // Only the SKU id and quantity of each chosen row are passed on, as a serializable list
        // under the extra "extra_goods".
        ArrayList<SkuQuantityBean> beans = new ArrayList<>();
        for (ShopCartBean good : goods) {
            SkuQuantityBean item = new SkuQuantityBean();
            item.setSkuId(good.getSkuId());
            item.setQuantity(good.getQuantity());
            beans.add(item);
        }
        Intent intent = new Intent(getContext(), ShopConfirmOrderActivity.class);
        intent.putExtra("extra_goods", beans);
        startActivityForResult(intent, RC_CONFIRM_PAGE);


        // Set after launching, so the onResume that runs when the user returns skips its own
        // reload.
        mDelayResumeRefresh = true;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_CONFIRM_PAGE) {
            // Only result code 201 clears the checks and reloads; any other result, including a
            // cancel, leaves the list and its checks as they were.
            if (resultCode == 201) {
                mAdapter.setAllUnSelected();
                mRefreshLayout.autoRefresh();
            }
        }
    }


    /**
     * Optional listener told the new cart count after each load and each delete; it may stay null.
     */
    private OnShopCartTipChangedListener mOnShopCartTipChangedListener;

    public void setOnShopCartTipChangedListener(OnShopCartTipChangedListener listener) {
        mOnShopCartTipChangedListener = listener;
    }

    @Override
    public void getShopCartSuccess(List<ShopCartBean> data) {

        // A null list counts as empty, so the title, the cached tip and the listener all receive
        // 0.
        int size = data == null ? 0 : data.size();
        setTitleWithCount(size);
        // The cached tip is set from the server count at once, before the stored selection has
        // been read.
        ShopCartHelper.setShopCartTip(size);
        if (mOnShopCartTipChangedListener != null) {
            mOnShopCartTipChangedListener.onShopCartTipChanged(size);
        }


        // Effectively final copy of the size for use inside the lambda below.
        int finalSize = size;
        // The stored selected ids are read asynchronously and delivered on the main thread.
        // AutoDispose ties the subscription to this fragment's lifecycle, so the adapter is only
        // touched while the fragment is alive.
        BasicInfoDatabase.getInstance()
                .shopCartSelectedDao()
                .findAll()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(shopCartSelecteds -> {

                    // A mutable copy, so that matched records can be removed. Removing them lets
                    // later rows search fewer ids and stops one stored id from marking two rows.
                    // Example: rows with ids 5, 8 and 3 and stored ids {3, 5} give positions {0,
                    // 2}.
                    List<ShopCartSelected> temp = new ArrayList<>(shopCartSelecteds);
                    LinkedHashSet<Integer> historyPositionSet = new LinkedHashSet<>();
                    for (int j = 0; j < finalSize; j++) {
                        ShopCartBean shopCartBean = data.get(j);
                        if (shopCartBean == null) {
                            continue;
                        }
                        Iterator<ShopCartSelected> it = temp.iterator();
                        while (it.hasNext()){
                            ShopCartSelected shopCartSelected = it.next();
                            if (shopCartSelected == null) {
                                continue;
                            }
                            if (shopCartBean.getId() == shopCartSelected.id) {
                                historyPositionSet.add(j);
                                it.remove();
                                continue;
                            }
                        }
                    }

                    // The restored positions are handed to the adapter before the new data
                    // replaces the old. The totals are then recomputed from the resulting checked
                    // state.
                    mAdapter.setHistorySelected(historyPositionSet);
                    mAdapter.setNewData(data);

                    onShopCartChanged();
                });

        // The refresh indicator stops right away, without waiting for the database read; the list
        // itself updates later on the main thread.
        finishRefresh(mRefreshLayout, true);
    }

    @Override
    public void getShopCartFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
        finishRefresh(mRefreshLayout, true);
    }

    @Override
    public void modifyBuyCountSuccess(int value, int position, ShopCartBean data) {
        // The row at the position is replaced by the bean the server returned, so the adapter only
        // shows the new count after a successful request.
        mAdapter.setData(position, data);
        onShopCartChanged();
    }

    @Override
    public void modifyBuyCountFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void deleteShopCartSuccess(LinkedHashSet<Integer> positionSet) {
        // Rows are removed by position. The cached tip then drops by the number of positions, and
        // the listener gets the count that subShopCartTip returns.
        mAdapter.deleteByPosition(positionSet);
        onShopCartChanged();
        if (CollUtil.isNotEmpty(positionSet)) {
            int subcount = ShopCartHelper.subShopCartTip(positionSet.size());
            if (mOnShopCartTipChangedListener != null) {
                mOnShopCartTipChangedListener.onShopCartTipChanged(subcount);
            }
        }
    }

    @Override
    public void deleteShopCartFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void modifySkuSuccess(ShopCartBean data, int position) {
        mAdapter.setData(position, data);
        onShopCartChanged();
    }

    @Override
    public void modifySkuFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void validateSkuSuccess(List<ShopCartBean> list, Long[] ids) {
        // A non-empty id array means some SKUs are invalid. Each non-null id is matched against
        // the SKU id of every current row to collect titles. Rows without product info are
        // skipped, and several rows sharing one SKU add the title several times.
        if (ids != null && ids.length != 0) {
            // 有失效的商品，列出其标题
            ArrayList<String> titles = new ArrayList<>();
            for (Long id : ids) {
                if (id != null) {
                    List<ShopCartBean> data = mAdapter.getData();
                    for (ShopCartBean bean : data) {
                        if (id.longValue() == bean.getSkuId()) {
                            try {
                                titles.add(bean.getProductDetailVo().getInfoVo().getTitle());
                            } catch (Exception ignore) {
                            }
                        }
                    }
                }
            }
            // The dialog listing the invalid titles replaces the move to the confirmation page, so
            // settlement stops here.
            ValidateSkuDialog dialog = ValidateSkuDialog.newInstance(titles);
            dialog.show(getFragmentManager(), "");
        } else {
            // 跳转到确认订单页
            toConfirmPage(list);
        }
    }

    @Override
    public void validateSkuFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    /**
     * Position of the row whose specification dialog was opened most recently; it is -1 until one
     * opens and is read by the re-choose listener.
     */
    private int mLastPosition = -1;

    private boolean mFirst = true;
    /**
     * Set to true when the confirmation page is launched and cleared by the next onResume.
     */
    private boolean mDelayResumeRefresh = false;


    private ShopCartBottomView.OnDeleteClickListener mOnDeleteClickListener = () -> {
        // 删除勾选的所有商品
        if (getFragmentManager() == null) {
            return;
        }

        // With nothing checked, a toast is shown and no confirmation dialog opens.
        int checkedSize = mAdapter.getCheckedSize();
        if (checkedSize == 0) {
            ToastKit.make(R.string.shopcart_delete_goods_is_null).show();
            return;
        }

        ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.shopcart_confirm_delete_those_goods, checkedSize));
        dialog.setOnPositiveListener(input -> {
            // The checked ids and positions are read when the user confirms, not when the dialog
            // opened, so checks changed in between are the ones deleted.
            mPresenter.deleteShopCart(mAdapter.getCheckedIdStr(), mAdapter.getCheckedPosition());
            input.dismiss();
        });
        dialog.show(getFragmentManager(), "");
    };

    /**
     * Select-all or clear-all is applied to every row, and the totals are then recomputed.
     */
    private ShopCartBottomView.OnAllSelectedChangedListener mOnAllSelectedChangedListener = allSelected -> {
        if (allSelected) {
            // 全选
            mAdapter.setAllSelected();
        } else {
            // 取消全选
            mAdapter.setAllUnSelected();
        }
        onShopCartChanged();
    };

    /**
     * Runs when the SKU dialog confirms, using mLastPosition to find the cart row. If the row, SKU
     * bean or id is missing, a NullPointerException is thrown and swallowed, so no request is
     * sent.
     */
    private ChoseGoodsDialog.OnChoseAgainConfirmListener mOnChoseAgainConfirmListener = data -> {
        try {
            Long shopCartId = Long.valueOf(mAdapter.getItem(mLastPosition).getId());
            long skuId = data.getSkuBean().getSkuId();
            String propertyStrs = data.getSkuName();
            mPresenter.modifySku(skuId, propertyStrs, shopCartId, mLastPosition);
        } catch (NullPointerException ignore) {
        }
    };

    private BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
        ShopCartBean data = (ShopCartBean) adapter.getItem(position);
        if (data == null) {
            return;
        }
        // The clicked child view decides the action: the specification, the delete button or the
        // row content.
        int id = view.getId();
        if (id == R.id.specification) {
            if (getFragmentManager() == null) {
                return;
            }
            GoodsDetailBean productDetailVo = data.getProductDetailVo();
            if (productDetailVo == null) {
                ToastKit.make(R.string.szjx_data_is_incomplete_please_try_after_refresh).show();
                return;
            }
            SkuChoseBean skuBean = new SkuChoseBean();
            // The dialog is prefilled with the row's current property selection and quantity.
            skuBean.setCheckedPropertyMap(productDetailVo.getCheckedIdMap(data.getSkuId()));
            skuBean.setCount(data.getQuantity());
            // Remembered so that mOnChoseAgainConfirmListener knows which row the new SKU belongs
            // to.
            mLastPosition = position;
            ChoseGoodsDialog dialog = ChoseGoodsDialog.newInstance(4, data.getProductDetailVo(), skuBean);
            dialog.setOnChoseAgainConfirmListener(mOnChoseAgainConfirmListener);
            dialog.show(getFragmentManager(), "");
        } else if (id == R.id.delete_btn) {
            // A single delete reuses the batch path with one id string and one position, and shows
            // no confirmation dialog.
            LinkedHashSet<Integer> positionSet = new LinkedHashSet<>();
            positionSet.add(position);
            mPresenter.deleteShopCart(String.valueOf(data.getId()), positionSet);
        } else if (id == R.id.item_content) {
            boolean active;
            try {
                // If any part of the product info is null, the click is ignored.
                active = data.getProductDetailVo().getInfoVo().isActive();
            } catch (NullPointerException e) {
                // 商品信息不完整
                return;
            }
            // An active product opens its detail page by product id; an inactive one opens the
            // expired-goods page.
            if (active) {
                // 有效的商品
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("id", data.getProductId());
                startActivity(intent);
            } else {
                // 失效的商品
                startActivity(new Intent(getContext(), GoodsExpiredActivity.class));
            }
        }
    };

    private ShopCartListAdapter.OnBuyCountChangedListener mOnBuyCountChangedListener = (buyCount, maxBuyCount, type, position) -> {
        ShopCartBean data = mAdapter.getItem(position);
        if (data == null) {
            ToastKit.make(R.string.szjx_data_is_incomplete_please_try_after_refresh).show();
            return;
        }

        // Only the request is sent here; the row changes when modifyBuyCountSuccess returns the
        // server's bean.
        mPresenter.modifyBuyCount(data.getId(), buyCount, position);
    };

    private ShopCartListAdapter.OnItemCheckedListener mOnItemCheckedListener = (position, data, checked) -> {
        if (data == null) {
            return;
        }

        // The checked state is mirrored in the local database by cart id, with the lookup made
        // synchronously on the calling thread. A check inserts only if no record exists and an
        // uncheck deletes only if one does, so repeated events never duplicate records. These
        // stored ids are what getShopCartSuccess matches on the next load.
        ShopCartSelected shopCartSelected = BasicInfoDatabase.getInstance()
                .shopCartSelectedDao()
                .findById(data.getId());

        if (checked) {
            if (shopCartSelected == null) {
                ShopCartSelected tmp = new ShopCartSelected();
                tmp.id = data.getId();
                BasicInfoDatabase.getInstance()
                        .shopCartSelectedDao()
                        .insert(tmp);
            }
        } else {
            if (shopCartSelected != null) {
                BasicInfoDatabase.getInstance()
                        .shopCartSelectedDao()
                        .delete(shopCartSelected);
            }
        }


        onShopCartChanged();
    };

    private ShopCartBottomView.OnSettlementClickListener mOnSettlementClickListener = () -> {
        // Settlement uses the checked rows only. An empty selection shows a toast; otherwise
        // validation goes to the server and its answer arrives in validateSkuSuccess.
        List<ShopCartBean> data = mAdapter.getCheckedData();
        if (CollUtil.isEmpty(data)) {
            ToastKit.make("请选择结算商品").show();
            return;
        }

        mPresenter.validateSku(data);
    };
}
