/*
 * Shows one canceled shop order, loaded by id, and lets the user open its goods, call customer
 * service or delete the order. initData sets up the title bar, the presenter and the goods list,
 * and mPresenter is created there, so refreshData and deletion depend on initData having run.
 * refreshData asks OrderCanceledDetailPresenter for the order by mId, and the presenter answers
 * through the contract callbacks this activity implements. getOrderDetailSuccess keeps a non-null
 * result and passes it to setupData, which fills the banner, goods, address, amount and order info
 * views. Deleting goes through a confirm dialog to the presenter, and on success the screen closes
 * with RESULT_OK.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.app.Activity;
import android.app.FragmentManager;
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
import com.prirara.mechanical.activity.shop.adapter.OrderCanceledDetailGoodsAdapter;
import com.prirara.mechanical.activity.shop.bean.OrderDetailBean;
import com.prirara.mechanical.activity.shop.bean.OrderGoodsDetailBean;
import com.prirara.mechanical.activity.shop.contract.OrderCanceledDetailContract;
import com.prirara.mechanical.activity.shop.presenter.OrderCanceledDetailPresenter;
import com.prirara.mechanical.activity.shop.widget.OrderDetailTopView;
import com.prirara.mechanical.activity.shop.widget.OrderShippingAddressView;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SystemSettingHelper;
import com.prirara.mechanical.widget.OrderDetailExtraInfoView;
import com.prirara.mechanical.widget.OrderDetailInfoView;
import com.prirara.mechanical.widget.dialog.ConfirmDialog;

import java.math.BigDecimal;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.shop_activity_order_canceled_detail)
public class OrderCanceledDetailActivity extends BaseMvpActivity<OrderCanceledDetailPresenter>
        implements OrderCanceledDetailContract.View {

    public static final String EXTRA_ID = "extra_id";

    /**
     * Order id used both to load the detail and to delete the order.
     */
    @Extra(EXTRA_ID)
    private long mId;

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
     * Created in initData; each successful load replaces its whole data set through setNewData.
     */
    private OrderCanceledDetailGoodsAdapter mGoodsAdapter;

    /**
     * Last order returned by the presenter; it is assigned only when the result is non-null.
     */
    private OrderDetailBean mOrderDetail;

    /**
     * Handles taps on child views inside a goods row and acts only on goods_main_lay. An active
     * product opens GoodsDetailActivity with its product id under "id"; an inactive one opens
     * GoodsExpiredActivity with no extras.
     */
    private final BaseQuickAdapter.OnItemChildClickListener mOnGoodsItemChildClickListener =
            (adapter, view, position) -> {
                OrderGoodsDetailBean goodsBean = (OrderGoodsDetailBean) adapter.getItem(position);
                // getItem can give null for a position with no item, so such a tap is ignored.
                if (goodsBean == null) {
                    return;
                }

                if (view.getId() == R.id.goods_main_lay) {
                    if (goodsBean.isActive()) {
                        Intent intent = new Intent(OrderCanceledDetailActivity.this, GoodsDetailActivity.class);
                        intent.putExtra("id", goodsBean.getProductId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(OrderCanceledDetailActivity.this, GoodsExpiredActivity.class);
                        startActivity(intent);
                    }
                }
            };

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setTitle(R.string.order_detail_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        // Every later mPresenter call, in refreshData and in the delete dialog, relies on this
        // assignment.
        mPresenter = new OrderCanceledDetailPresenter(this);

        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by an 8 dp gap drawn in the screen background color.
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(this)
                .thickness(DisplayUtil.dp2px(this, 8))
                .color(ContextCompat.getColor(this, R.color.szjx_background))
                .create();
        mRvGoods.addItemDecoration(itemDecoration);

        mGoodsAdapter = new OrderCanceledDetailGoodsAdapter();
        mGoodsAdapter.setOnItemChildClickListener(mOnGoodsItemChildClickListener);
        mRvGoods.setAdapter(mGoodsAdapter);

        // A canceled order's address is display-only, and the payment time row is hidden because
        // setupData fills only the creation time.
        mAddrView.setChoseEnable(false);
        mDetailInfoView.setPaymentTimeVisible(false);
    }

    private void setupData(OrderDetailBean item) {
        // getOrderDetailSuccess already filters out null, so this guard covers any other caller.
        if (item == null) {
            return;
        }

        // The banner shows the canceled status, an explanation formatted with the order's cancel
        // remark, and the canceled icon.
        mTopView.setData(
                getString(R.string.order_status_canceled),
                getString(R.string.order_detail_canceled_explain, item.getCancelRemark()),
                R.drawable.ic_order_status_canceled
        );

        mGoodsAdapter.setNewData(item.getItems());
        mAddrView.setName(item.getReceiver());
        mAddrView.setPhone(item.getPhone());
        mAddrView.setAddress(item.getAddress());

        // 商品金额
        mExtraInfoView.setGoodsAmount(item.getProductTotal());
        // 实际支付金额
        BigDecimal actualPayAmount = NumberUtil.add(item.getBillCost(), item.getProductTotal());
        // The total is billCost plus productTotal; for example, 10.00 and 199.00 give 209.00.
        mExtraInfoView.setTotalAmount(actualPayAmount);

        mDetailInfoView.setOrderNumber(item.getOrderNo());
        mDetailInfoView.setDealNumber(item.getTradeNumber());
        mDetailInfoView.setCreateTime(item.getGmtCreate());
        mDetailInfoView.setOrderRemark(item.getRemark());
    }

    @Override
    protected void refreshData(int reqType) {
        // reqType is not consulted, so every refresh reloads the same order by mId.
        mPresenter.getOrderDetail(mId);
    }

    @Click(R.id.contact_service_view)
    public void onContactServiceClick() {
        // Dials only when a service number is configured; a null or empty value makes the click do
        // nothing.
        String serverTel = SystemSettingHelper.getServiceTel();
        if (StrUtil.isNotEmpty(serverTel)) {
            MyTools.callPhone(this, serverTel);
        }
    }

    @Click(R.id.delete_view)
    public void onDeleteClick() {
        FragmentManager fragmentManager = getFragmentManager();
        // Without a fragment manager the delete prompt is not shown and nothing happens.
        if (fragmentManager == null) {
            return;
        }

        ConfirmDialog dialog = ConfirmDialog.newInstance(
                getString(R.string.order_delete_dialog_content),
                getString(R.string.szjx_confirm),
                ""
        );
        // The positive button dismisses the dialog first, then sends the delete request.
        dialog.setOnPositiveListener(dialog1 -> {
            dialog1.dismiss();

            // Deletes by mId, so the request does not depend on mOrderDetail having been loaded.
            mPresenter.deleteOrder(mId);
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean data) {
        // A successful call with no body is treated as not found, and the views keep whatever they
        // showed before.
        if (data == null) {
            ToastKit.make(R.string.szjx_data_do_not_found_please_try_after_refresh).show();
            return;
        }

        mOrderDetail = data;
        setupData(data);
    }

    @Override
    public void getOrderDetailFailure(HttpException ex) {
        // A failed load only shows the exception's display message and leaves the views unchanged.
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void deleteOrderSuccess() {
        ToastKit.make("删除成功").show();
        // A caller that started this screen for a result receives RESULT_OK before the screen
        // closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void deleteOrderFailure(HttpException ex) {
        // A failed delete keeps the screen open so the user can try again.
        ToastKit.make(ex.getDisplayMessage()).show();
    }
}
