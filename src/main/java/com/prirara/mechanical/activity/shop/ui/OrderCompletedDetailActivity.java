/*
 * Shows one completed shop order, loaded by id through OrderCompletedDetailPresenter, with its
 * goods, shipping address, amounts and order info, including the payment time. initData sets up
 * the title bar, the presenter and the goods list, and mPresenter must exist before refreshData
 * runs. refreshData requests the order by mId, and the presenter answers through
 * getOrderDetailSuccess or getOrderDetailFailure. A non-null result goes to setupData, which fills
 * every view. Tapping a goods row opens the product or an expired-goods page, and the contact
 * button dials the configured service number.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.OrderCompletedDetailGoodsAdapter;
import com.prirara.mechanical.activity.shop.bean.OrderDetailBean;
import com.prirara.mechanical.activity.shop.bean.OrderGoodsDetailBean;
import com.prirara.mechanical.activity.shop.contract.OrderCompletedDetailContract;
import com.prirara.mechanical.activity.shop.presenter.OrderCompletedDetailPresenter;
import com.prirara.mechanical.activity.shop.widget.OrderDetailTopView;
import com.prirara.mechanical.activity.shop.widget.OrderShippingAddressView;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SystemSettingHelper;
import com.prirara.mechanical.widget.OrderDetailExtraInfoView;
import com.prirara.mechanical.widget.OrderDetailInfoView;

import java.math.BigDecimal;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 已完成订单。
 */
@EActivity(R.layout.shop_activity_order_completed_detail)
public class OrderCompletedDetailActivity extends BaseMvpActivity<OrderCompletedDetailPresenter>
        implements OrderCompletedDetailContract.View {

    public static final String EXTRA_ID = "extra_id";

    @ViewById(R.id.head_view)
    HeadView mHeadView;
    @ViewById(R.id.top_view)
    OrderDetailTopView mTopView;
    @ViewById(R.id.goods_list_view)
    RecyclerView mRvGoods;
    @ViewById(R.id.address_view)
    OrderShippingAddressView mAddrView;
    @ViewById(R.id.extra_info_view)
    OrderDetailExtraInfoView mExtraInfoView;
    @ViewById(R.id.order_info_view)
    OrderDetailInfoView mDetailInfoView;

    /**
     * Order id, the only input needed to load this screen.
     */
    @Extra(EXTRA_ID)
    private long mId;

    private OrderCompletedDetailGoodsAdapter mGoodsAdapter;
    /**
     * Holds the latest presenter result; it is assigned before the null check, so a null response
     * sets it to null.
     */
    private OrderDetailBean mOrderDetail;

    /**
     * Acts only on taps of goods_main_lay inside a row. An active product opens
     * GoodsDetailActivity with its product id under "id"; an inactive one opens
     * GoodsExpiredActivity.
     */
    private final BaseQuickAdapter.OnItemChildClickListener mOnGoodsItemChildClickListener =
            (adapter, view, position) -> {
                OrderGoodsDetailBean goodsBean = (OrderGoodsDetailBean) adapter.getItem(position);
                // A position with no item gives null, and the tap is then ignored.
                if (goodsBean == null) {
                    return;
                }

                if (view.getId() == R.id.goods_main_lay) {
                    if (goodsBean.isActive()) {
                        Intent intent = new Intent(OrderCompletedDetailActivity.this, GoodsDetailActivity.class);
                        intent.putExtra("id", goodsBean.getProductId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(OrderCompletedDetailActivity.this, GoodsExpiredActivity.class);
                        startActivity(intent);
                    }
                }
            };

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.order_detail_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        // refreshData calls through mPresenter, so it depends on this assignment in initData.
        mPresenter = new OrderCompletedDetailPresenter(this);

        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by an 8 dp gap drawn in the screen background color.
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(this)
                .thickness(DisplayUtil.dp2px(this, 8))
                .color(ContextCompat.getColor(this, R.color.szjx_background))
                .create();
        mRvGoods.addItemDecoration(itemDecoration);

        mGoodsAdapter = new OrderCompletedDetailGoodsAdapter();
        mGoodsAdapter.setOnItemChildClickListener(mOnGoodsItemChildClickListener);
        mRvGoods.setAdapter(mGoodsAdapter);
    }

    @Override
    protected void refreshData(int reqType) {
        // Each refresh, whatever its reqType, reloads the same order by mId.
        mPresenter.getOrderDetail(mId);
    }

    private void setupData(OrderDetailBean data) {
        // Returns without touching any view when there is no order.
        if (data == null) {
            return;
        }

        // The banner text is fixed for this screen: the completed status, its explanation and the
        // ic_order_status_paid drawable.
        mTopView.setData(
                getString(R.string.order_status_completed),
                getString(R.string.order_detail_completed_explain),
                R.drawable.ic_order_status_paid
        );

        mGoodsAdapter.setNewData(data.getItems());

        mAddrView.setName(data.getReceiver());
        mAddrView.setPhone(data.getPhone());
        mAddrView.setAddress(data.getAddress());
        // The address is display-only; here this is set on every load instead of once in initData.
        mAddrView.setChoseEnable(false);

        // 商品
        List<OrderGoodsDetailBean> goodsList = data.getItems();

        // 商品金额
        mExtraInfoView.setGoodsAmount(data.getProductTotal());
        BigDecimal deliveryFee = data.getBillCost();
        // 实际支付金额
        BigDecimal actualPayAmount = NumberUtil.add(deliveryFee, data.getProductTotal());
        // The total is billCost plus productTotal; for example, 8.00 and 120.00 give 128.00.
        mExtraInfoView.setTotalAmount(actualPayAmount);

        mDetailInfoView.setOrderNumber(data.getOrderNo());
        mDetailInfoView.setDealNumber(data.getTradeNumber());
        mDetailInfoView.setCreateTime(data.getGmtCreate());
        // Unlike the canceled-order screen, this one fills in the payment time.
        mDetailInfoView.setPaymentTime(data.getPayDate());
        mDetailInfoView.setOrderRemark(data.getRemark());
    }

    @Click(R.id.contact_service_view)
    public void onContactServiceClick() {
        String serverTel = SystemSettingHelper.getServiceTel();
        // Dials only when a service number is configured; a null or empty value does nothing.
        if (StrUtil.isNotEmpty(serverTel)) {
            MyTools.callPhone(this, serverTel);
        }
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean data) {
        mOrderDetail = data;

        // A null result shows a not-found toast, and the views keep their previous contents.
        if (data == null) {
            ToastKit.make(R.string.szjx_data_do_not_found_please_try_after_refresh).show();
            return;
        }

        setupData(data);
    }

    @Override
    public void getOrderDetailFailure(HttpException ex) {
        // A failed load shows the exception's display message and changes no view.
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
