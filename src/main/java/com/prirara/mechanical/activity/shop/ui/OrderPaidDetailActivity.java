/*
 * Shows one paid shop order and lets the user confirm receipt for each goods row. refreshData asks
 * OrderPaidDetailPresenter for the order by mId, and getOrderDetailSuccess passes a non-null
 * result to setupData. setupData picks the banner texts from the order status and fills the goods,
 * address, amount and order info views. A confirm-receipt tap opens a dialog whose positive button
 * sends that row's id to the presenter, and on success the whole order is fetched again so the
 * screen shows the updated state. mPresenter is created in initData, and every presenter call
 * depends on that.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.adapter.OrderPaidDetailGoodsAdapter;
import com.prirara.mechanical.activity.shop.bean.OrderDetailBean;
import com.prirara.mechanical.activity.shop.bean.OrderGoodsDetailBean;
import com.prirara.mechanical.activity.shop.contract.OrderPaidDetailContract;
import com.prirara.mechanical.activity.shop.presenter.OrderPaidDetailPresenter;
import com.prirara.mechanical.activity.shop.widget.OrderDetailTopView;
import com.prirara.mechanical.activity.shop.widget.OrderShippingAddressView;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SystemSettingHelper;
import com.prirara.mechanical.widget.NonScrollLinearLayoutManager;
import com.prirara.mechanical.widget.OrderDetailExtraInfoView;
import com.prirara.mechanical.widget.OrderDetailInfoView;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;

import java.math.BigDecimal;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 已付款订单。
 */
@EActivity(R.layout.shop_activity_order_paid_detail)
public class OrderPaidDetailActivity extends BaseMvpActivity<OrderPaidDetailPresenter>
        implements OrderPaidDetailContract.View {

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
     * Order id used for the first load and for every reload after a receipt is confirmed.
     */
    @Extra(EXTRA_ID)
    private long mId;

    private OrderPaidDetailGoodsAdapter mGoodsAdapter;
    /**
     * Holds the latest presenter result; it is assigned before the null check, so a null response
     * sets it to null.
     */
    private OrderDetailBean mOrderDetail;

    /**
     * Dispatches on the tapped child view: confirm_take_btn starts receipt confirmation for that
     * row, goods_main_lay opens the product, and any other id is ignored.
     */
    private final BaseQuickAdapter.OnItemChildClickListener mOnGoodsItemChildClickListener =
            (adapter, view, position) -> {
                OrderGoodsDetailBean goodsBean = (OrderGoodsDetailBean) adapter.getItem(position);
                // A position with no item gives null, so neither the dialog nor navigation
                // happens.
                if (goodsBean == null) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.confirm_take_btn:
                        // 确认收货
                        ConfirmDialog dialog = ConfirmDialog.newInstance("是否确认收货？");
                        dialog.show(getSupportFragmentManager(), "");
                        // The listener is attached right after show and runs only on the positive
                        // button, dismissing the dialog before the request is sent.
                        dialog.setOnPositiveListener(confirmDialog -> {
                            confirmDialog.dismiss();

                            // Sends the goods row's own id, not the order id, together with the
                            // row's adapter position.
                            mPresenter.confirmReceipt(goodsBean.getId(), position);
                        });
                        break;
                    case R.id.goods_main_lay:
                        // 商品详情
                        if (goodsBean.isActive()) {
                            Intent intent = new Intent(OrderPaidDetailActivity.this, GoodsDetailActivity.class);
                            intent.putExtra("id", goodsBean.getProductId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(OrderPaidDetailActivity.this, GoodsExpiredActivity.class);
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
            };

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.order_detail_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        mPresenter = new OrderPaidDetailPresenter(this);

        // Uses NonScrollLinearLayoutManager here, where the other order screens use a plain
        // LinearLayoutManager.
        mRvGoods.setLayoutManager(new NonScrollLinearLayoutManager(this));
        mGoodsAdapter = new OrderPaidDetailGoodsAdapter();
        mGoodsAdapter.setOnItemChildClickListener(mOnGoodsItemChildClickListener);
        mRvGoods.setAdapter(mGoodsAdapter);
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(this)
                .thickness(DisplayUtil.dp2px(this, 8))
                .color(ContextCompat.getColor(this, R.color.szjx_background))
                .create();
        // Rows are separated by an 8 dp gap drawn in the screen background color.
        mRvGoods.addItemDecoration(itemDecoration);
    }

    @Override
    protected void refreshData(int reqType) {
        // reqType is not consulted, so every refresh reloads the same order by mId.
        mPresenter.getOrderDetail(mId);
    }

    private void setupData(OrderDetailBean item) {
        if (item == null) {
            return;
        }

        String status;
        String tip;

        // Status 2 gives the paid texts and 3 the completed texts; any other value leaves both
        // texts blank, while the banner still shows the paid icon.
        switch (item.getOrderStatus()) {
            case 2:
                status = getString(R.string.order_status_paid);
                tip = getString(R.string.order_detail_paid_explain);
                break;
            case 3:
                status = getString(R.string.order_status_completed);
                tip = getString(R.string.order_detail_completed_explain);
                break;
            default:
                status = "";
                tip = "";
                break;
        }

        mTopView.setData(
                status,
                tip,
                R.drawable.ic_order_status_paid
        );

        mGoodsAdapter.setNewData(item.getItems());

        mAddrView.setName(item.getReceiver());
        mAddrView.setPhone(item.getPhone());
        mAddrView.setAddress(item.getAddress());
        // The address is display-only on this screen and is set again on every load.
        mAddrView.setChoseEnable(false);

        // 商品列表
        List<OrderGoodsDetailBean> goodsList = item.getItems();

        // 商品金额
        mExtraInfoView.setGoodsAmount(item.getProductTotal());
        BigDecimal deliveryFee = item.getBillCost();
        // 实际支付金额
        BigDecimal actualPayAmount = NumberUtil.add(deliveryFee, item.getProductTotal());
        // The total is billCost plus productTotal; for example, 15.00 and 300.00 give 315.00.
        mExtraInfoView.setTotalAmount(actualPayAmount);

        mDetailInfoView.setOrderNumber(item.getOrderNo());
        mDetailInfoView.setDealNumber(item.getTradeNumber());
        mDetailInfoView.setCreateTime(item.getGmtCreate());
        // Payment time is shown because this order has been paid, unlike the canceled-order
        // screen.
        mDetailInfoView.setPaymentTime(item.getPayDate());
        mDetailInfoView.setOrderRemark(item.getRemark());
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
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void confirmReceiptSuccess(int position) {
        // Reloads the full order instead of changing the single row, so the banner status and all
        // rows come from the server again.
        mPresenter.getOrderDetail(mId);
    }

    @Override
    public void confirmReceiptFailure(HttpException ex) {
        // A failed confirmation only shows the message, and the row keeps its confirm button for
        // another try.
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
