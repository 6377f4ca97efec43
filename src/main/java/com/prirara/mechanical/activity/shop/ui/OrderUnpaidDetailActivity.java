/*
 * Shows one unpaid shop order and lets the user pay for it or cancel it. refreshData asks the
 * presenter for the order by the id from the launching intent. The presenter answers through the
 * Contract.View callbacks, and a successful load fills the top banner, goods list, address,
 * amounts and order info in setupData. Paying takes two hops: the presenter returns a PaymentBean,
 * which is handed to PaymentActivity, and only that screen's result moves on to the paid-order
 * detail. A confirmed cancel ends on the canceled-order detail instead, and both exits set
 * RESULT_OK and finish this screen.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.PaymentActivity;
import com.prirara.mechanical.activity.shop.adapter.OrderUnpaidDetailGoodsAdapter;
import com.prirara.mechanical.activity.shop.bean.OrderDetailBean;
import com.prirara.mechanical.activity.shop.bean.OrderGoodsDetailBean;
import com.prirara.mechanical.activity.shop.contract.OrderUnpaidDetailContract;
import com.prirara.mechanical.activity.shop.presenter.OrderUnpaidDetailPresenter;
import com.prirara.mechanical.activity.shop.widget.OrderDetailTopView;
import com.prirara.mechanical.activity.shop.widget.OrderPaymentMethodView;
import com.prirara.mechanical.activity.shop.widget.OrderShippingAddressView;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.PaymentBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SystemSettingHelper;
import com.prirara.mechanical.widget.OrderDetailExtraInfoView;
import com.prirara.mechanical.widget.OrderDetailInfoView;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;

import java.math.BigDecimal;
import java.util.Date;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.shop_activity_order_unpaid_detail)
public class OrderUnpaidDetailActivity extends BaseMvpActivity<OrderUnpaidDetailPresenter>
        implements OrderUnpaidDetailContract.View {

    /**
     * Intent key for the order id; the next screens are launched with the literal "extra_id",
     * which has the same value.
     */
    public static final String EXTRA_ID = "extra_id";

    /**
     * Request code that ties the PaymentActivity result back to onActivityResult.
     */
    private static final int RC_PAY = 101;

    @ViewById(R.id.head_view)
    HeadView mHeadView;

    @ViewById(R.id.goods_list_view)
    RecyclerView mRvGoods;

    @ViewById(R.id.order_info_view)
    OrderDetailInfoView mDetailInfoView;

    @ViewById(R.id.address_view)
    OrderShippingAddressView mAddrView;

    @ViewById(R.id.top_view)
    OrderDetailTopView mTopView;

    @ViewById(R.id.extra_info_view)
    OrderDetailExtraInfoView mExtraInfoView;

    @ViewById(R.id.payment_method_view)
    OrderPaymentMethodView mPaymentMethodView;

    /**
     * Order id bound from the EXTRA_ID extra; it drives every presenter call and is passed on to
     * the paid and canceled detail screens.
     */
    @Extra(EXTRA_ID)
    private long mId;
    private OrderUnpaidDetailGoodsAdapter mGoodsAdapter;
    /**
     * Holds the last loaded detail and is set to null when a load returns no data.
     */
    private OrderDetailBean mOrderDetail;

    /**
     * Only taps on goods_main_lay act: an active product opens its detail page under the plain
     * "id" key, and an inactive one opens the expired-goods screen with no extras.
     */
    private BaseQuickAdapter.OnItemChildClickListener mOnGoodsItemChildClickListener = (adapter, view, position) -> {
        OrderGoodsDetailBean item = (OrderGoodsDetailBean) adapter.getItem(position);
        if (item == null) return;
        if (view.getId() == R.id.goods_main_lay) {
            if (item.isActive()) {
                Intent intent = new Intent(this, GoodsDetailActivity.class);
                intent.putExtra("id", item.getProductId());
                startActivity(intent);
            } else {
                startActivity(new Intent(this, GoodsExpiredActivity.class));
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.order_detail_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        // The presenter exists only after this line, and refreshData and every click handler call
        // it.
        mPresenter = new OrderUnpaidDetailPresenter(this);
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        // Separates goods cards with an 8 dp strip in the page background color.
        RecyclerViewLinearItemDecoration mItemDecor = new RecyclerViewLinearItemDecoration.Builder(this)
                .thickness(DisplayUtil.dp2px(this, 8))
                .color(ContextCompat.getColor(this, R.color.szjx_background))
                .create();
        mRvGoods.addItemDecoration(mItemDecor);
        mGoodsAdapter = new OrderUnpaidDetailGoodsAdapter();
        mGoodsAdapter.setOnItemChildClickListener(mOnGoodsItemChildClickListener);
        mRvGoods.setAdapter(mGoodsAdapter);
    }

    @Override
    protected void refreshData(int flag) {
        // The result arrives later in getOrderDetailSuccess or getOrderDetailFailure.
        mPresenter.getOrderDetail(mId);
    }

    private void setupData(OrderDetailBean data) {
        if (data == null) return;


        // Hutool returns the non-negative whole-minute distance between now and getEndDate, read
        // as epoch milliseconds; an end 45 minutes ahead puts "45" into the unpaid explanation
        // text.
        long between = DateUtil.between(DateTime.now(), new Date(data.getEndDate()), DateUnit.MINUTE);
        mTopView.setData(
                getString(R.string.order_status_unpaid),
                getString(R.string.order_detail_unpaid_explain, String.valueOf(between)),
                R.drawable.ic_order_status_unpaid
        );
        mGoodsAdapter.setNewData(data.getItems());

        mAddrView.setName(data.getReceiver());
        mAddrView.setPhone(data.getPhone());
        mAddrView.setAddress(data.getAddress());
        // The address is shown read-only, so its picker is turned off.
        mAddrView.setChoseEnable(false);

        data.getItems();
        mExtraInfoView.setGoodsAmount(data.getProductTotal());
        // The displayed total is getBillCost plus getProductTotal, so 12.00 and 88.00 show as
        // 100.00.
        BigDecimal total = NumberUtil.add(data.getBillCost(), data.getProductTotal());
        mExtraInfoView.setTotalAmount(total);

        mDetailInfoView.setOrderNumber(data.getOrderNo());
        mDetailInfoView.setDealNumber(data.getTradeNumber());
        mDetailInfoView.setCreateTime(data.getGmtCreate());
        mDetailInfoView.setOrderRemark(data.getRemark());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only when the payment screen finishes with result code 101 for the RC_PAY
        // request; any other outcome leaves this unpaid view open for another try.
        if (resultCode == 101 && requestCode == RC_PAY) {
            Intent intent = new Intent(this, OrderPaidDetailActivity.class);
            intent.putExtra("extra_id", mId);
            // The screen that started this one receives RESULT_OK when it closes here, and the
            // paid-order detail takes its place.
            setResult(RESULT_OK);
            startActivity(intent);
            finish();
        }
    }

    @Click(R.id.contact_service_btn)
    public void onContactServiceClick() {
        // No dial attempt is made when the configured service number is empty.
        String tel = SystemSettingHelper.getServiceTel();
        if (StrUtil.isNotEmpty(tel)) {
            MyTools.callPhone(this, tel);
        }
    }

    @Click(R.id.pay_btn)
    public void onPayClick() {
        // The pay type is read at tap time and read again in orderPaySuccess, so changing the
        // selector in between changes what PaymentActivity receives.
        mPresenter.orderPay(mId, mPaymentMethodView.getPayType());
    }

    @Click(R.id.cancel_order_btn)
    public void onCancelOrderClick() {
        if (getFragmentManager() == null) return;
        ConfirmDialog dialog = ConfirmDialog.newInstance(
                getString(R.string.order_cancel_dialog_content),
                getString(R.string.szjx_confirm),
                ""
        );
        // Confirming dismisses the dialog first and then cancels on the server; the screen only
        // changes in cancelOrderSuccess.
        dialog.setOnPositiveListener(confirmDialog -> {
            confirmDialog.dismiss();
            mPresenter.cancelOrder(mId);
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean data) {
        // Stored even when null, so an empty lookup clears the earlier copy while the views keep
        // their old content.
        mOrderDetail = data;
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
    public void cancelOrderSuccess() {
        ToastKit.make("已取消订单").show();
        // Swaps to the canceled-order detail for the same id, with RESULT_OK for the caller, in
        // the same way as the paid path.
        Intent intent = new Intent(this, OrderCanceledDetailActivity.class);
        intent.putExtra("extra_id", mId);
        setResult(RESULT_OK);
        startActivity(intent);
        finish();
    }

    @Override
    public void cancelOrderFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void orderPaySuccess(PaymentBean data) {
        // A null PaymentBean leaves nothing to hand to the payment screen, so the user gets only a
        // failure toast.
        if (data == null) {
            ToastKit.make(R.string.szjx_pay_failed_no_sign).show();
            return;
        }
        // The chosen pay type and the PaymentBean go to PaymentActivity, whose answer comes back
        // to onActivityResult under RC_PAY.
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("extra_type", mPaymentMethodView.getPayType());
        intent.putExtra("extra_sign", data);
        startActivityForResult(intent, RC_PAY);
    }

    @Override
    public void orderPayFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
