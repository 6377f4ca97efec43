/*
 * Shows a shop order-confirmation screen for the SKU quantities passed in the launch intent, then
 * creates the order and hands off to payment. The presenter fetches order info (address, product
 * rows, amounts), which setupData spreads over the address view, goods list, count label and
 * amount views. Changing a row's buy count rewrites the matching SKU quantity and asks the
 * presenter to recalculate the amount. The old and new counts wait in fields until the success or
 * failure callback applies or undoes them. Pay now builds the order request from the current rows
 * and address, and the payment screen's result decides which follow-up screen opens before this
 * one finishes.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.PreSufTextView;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.decoration.SzLinearDivider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.common.PaymentActivity;
import com.prirara.mechanical.activity.shop.adapter.ConfirmOrderGoodsAdapter;
import com.prirara.mechanical.activity.shop.bean.ConfirmOrderAmountBean;
import com.prirara.mechanical.activity.shop.bean.ConfirmOrderBean;
import com.prirara.mechanical.activity.shop.bean.ConfirmOrderGoodsBean;
import com.prirara.mechanical.activity.shop.bean.ConfirmOrderSkuBean;
import com.prirara.mechanical.activity.shop.bean.CreateOrderResultBean;
import com.prirara.mechanical.activity.shop.bean.GoodsInfoBean;
import com.prirara.mechanical.activity.shop.bean.OrderGoodsDetailBean;
import com.prirara.mechanical.activity.shop.bean.ShippingAddressBean;
import com.prirara.mechanical.activity.shop.bean.SkuQuantityBean;
import com.prirara.mechanical.activity.shop.contract.ShopConfirmOrderContract;
import com.prirara.mechanical.activity.shop.presenter.ShopConfirmOrderPresenter;
import com.prirara.mechanical.activity.shop.util.ShopCartHelper;
import com.prirara.mechanical.activity.shop.widget.GoodsBuyCountView;
import com.prirara.mechanical.activity.shop.widget.OrderAmountInfoView;
import com.prirara.mechanical.activity.shop.widget.OrderPaymentMethodView;
import com.prirara.mechanical.activity.shop.widget.OrderShippingAddressView;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.shop_activity_confirm_order)
public class ShopConfirmOrderActivity extends BaseMvpActivity<ShopConfirmOrderPresenter> implements ShopConfirmOrderContract.View {

    /**
     * Intent extra key under which the caller passes an ArrayList of SkuQuantityBean; the Extra
     * annotation reads it into mSkuQuantities.
     */
    public static final String EXTRA_SKU_QUANTITY = "extra_goods";

    /**
     * Request codes that tell apart the two screens this activity starts for a result in
     * onActivityResult.
     */
    private static final int RC_PAYMENT = 101;
    private static final int RC_ADDRESS = 102;

    /**
     * Result code set on this activity after returning from payment, whatever the payment outcome.
     */
    public static final int RST_PAYMENT = 201;

    /**
     * Also the list sent to the server; buy-count changes write new quantities into it in place.
     */
    @Extra(EXTRA_SKU_QUANTITY)
    private ArrayList<SkuQuantityBean> mSkuQuantities;

    @ViewById(R.id.head_view)
    HeadView mHeadView;

    @ViewById(R.id.address_view)
    OrderShippingAddressView mAddrView;
    @ViewById(R.id.payment_method_view)
    OrderPaymentMethodView mPaymentMethodView;
    @ViewById(R.id.amount_info_view)
    OrderAmountInfoView mAmountInfoView;

    @ViewById(R.id.goods_list)
    RecyclerView mGoodsListView;
    /**
     * Holds the ConfirmOrderGoodsBean rows; its data list is read again when building the order
     * items.
     */
    private ConfirmOrderGoodsAdapter mGoodsAdapter;

    @ViewById(R.id.goods_amount_sum)
    PreSufTextView mTvTotalAmount;

    @ViewById(R.id.goods_count)
    TextView mTvGoodsCount;

    // 收货地址
    private ShippingAddressBean mAddrBean;
    /**
     * Latest amounts from either the order info or a recalculation; its product total becomes the
     * order's productTotal.
     */
    private ConfirmOrderAmountBean mAmountBean;

    /**
     * Sum of quantities over all rows, kept so a single row change can adjust the total by
     * difference.
     */
    private int mGoodsCount;

    /**
     * Set by createOrderSuccess and read in onActivityResult to get the order id after payment.
     */
    private CreateOrderResultBean mCreateOrderResult;
    //已提交的订单支付方式
    private int mPaymentTypeSubmitted;
    /**
     * Amount reported by the presenter with the created order, forwarded to the pay-success
     * screen.
     */
    private BigDecimal mTotalAmountCreated;

    //最近修改的视图，修改失败后有用
    private GoodsBuyCountView mBuyCountViewTmp;
    /**
     * -1 means no count change is pending; calOrderAmountSuccess uses this to tell a count-change
     * recalculation from any other.
     */
    private int mOldCountTmp = -1;
    private int mNewCountTmp = -1;
    /**
     * Row whose count changed last; its quantity is only updated after the server accepts the
     * recalculation.
     */
    private ConfirmOrderGoodsBean mLastGoodsBean;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without SKU quantities nothing can be requested, so the screen closes before any view or
        // presenter is set up.
        if (CollUtil.isEmpty(mSkuQuantities)) {
            ToastKit.make("没有找到SKU信息").show();
            finish();
            return;
        }

        mHeadView.setTitle(R.string.goods_confirm_order);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        // refreshData and the listeners below call this presenter, so they depend on initData
        // having run first.
        mPresenter = new ShopConfirmOrderPresenter(this);

        mGoodsListView.setLayoutManager(new LinearLayoutManager(this));
        mGoodsAdapter = new ConfirmOrderGoodsAdapter();
        mGoodsAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        mGoodsAdapter.setOnBuyCountChangedListener(mOnBuyCountChangedListener);
        mGoodsListView.setAdapter(mGoodsAdapter);

        // The divider is drawn only between rows, not above the first or below the last.
        SzLinearDivider divider = new SzLinearDivider.Builder()
                .setDivider(this, R.drawable.divider_confirm_order_list)
                .setFirstDividerVisible(false)
                .setLastDividerVisible(false)
                .create();
        mGoodsListView.addItemDecoration(divider);

    }

    /**
     * Records the change, finds the row by SKU id, then updates the matching SkuQuantityBean and
     * requests a recalculation with the full list. Example: SKU 7 going from 2 to 3 stores old 2
     * and new 3, sets quantity 3 in mSkuQuantities and posts the JSON of all entries.
     */
    private ConfirmOrderGoodsAdapter.OnBuyCountChangedListener mOnBuyCountChangedListener =
            (buyCountView, skuId, newCount, oldCount) -> {
                mBuyCountViewTmp = buyCountView;
                mOldCountTmp = oldCount;
                mNewCountTmp = newCount;
                // There is no break here, so if several rows share the SKU id the last one is
                // kept.
                for (ConfirmOrderGoodsBean datum : mGoodsAdapter.getData()) {
                    if (datum.getCurrentSku().getSkuId() == skuId) {
                        mLastGoodsBean = datum;
                    }
                }
                for (SkuQuantityBean skuQuantity : mSkuQuantities) {
                    if (skuQuantity.getSkuId() == skuId) {
                        skuQuantity.setQuantity(newCount);
                        // 修改完毕重新计算订单金额
                        mPresenter.calOrderAmount(getCalAmountParams(mSkuQuantities));
                        // Only the first SkuQuantityBean with this id is updated, and only one
                        // recalculation is sent.
                        break;
                    }
                }
            };

    /**
     * Child clicks in the goods list currently do nothing.
     */
    private BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener = (adapter, view, position) -> {
    };

    @Override
    protected void refreshData(int groupId) {
        // Sends the member id and the current SKU quantities; the reply arrives in
        // getOrderInfoSuccess or getOrderInfoFailure.
        mPresenter.getOrderInfo(getApiParams(mSkuQuantities));
    }

    /**
     * Joins product titles with commas, skipping rows without goods info; a null or empty list
     * gives an empty string.
     */
    @Deprecated
    private String joinGoodsTitle(List<ConfirmOrderGoodsBean> goods) {
        if (CollUtil.isEmpty(goods)) return "";
        List<String> goodsName = new ArrayList<>();
        for (ConfirmOrderGoodsBean datum : goods) {
            if (datum.getInfoVo() != null) {
                goodsName.add(datum.getInfoVo().getTitle());
            }
        }
        return StrUtil.join(",", goodsName);
    }

    /**
     * Quantities are serialized to a JSON string and parsed back into a JSONArray, so they are put
     * as JSON rather than as bean objects.
     */
    private ApiParams getApiParams(ArrayList<SkuQuantityBean> quantityBeans) {
        return new ApiParams()
                .fluentPut("memberId", UserManager.getMember(this).getId())
                .fluentPut("skuQuantities", JSONArray.parseArray(JSON.toJSONString(quantityBeans)));
    }

    /**
     * Returns null for an empty list, otherwise the JSON array string of quantities used by
     * calOrderAmount.
     */
    private String getCalAmountParams(ArrayList<SkuQuantityBean> skuQuantityBeans) {
        if (CollUtil.isEmpty(skuQuantityBeans)) return null;
        return JSON.toJSONString(skuQuantityBeans);
    }

    /**
     * Null data or an empty product list shows an error and closes the screen; the address is
     * applied before the product check, so it may already be shown when the screen closes.
     */
    private void setupData(ConfirmOrderBean data) {
        if (data == null) {
            ToastKit.make(R.string.shop_goods_info_error).show();
            finish();
            return;
        }

        mAddrBean = data.getAddress();
        setupAddress(mAddrBean);

        List<ConfirmOrderGoodsBean> products = data.getProducts();
        if (CollUtil.isEmpty(products)) {
            ToastKit.make(R.string.shop_goods_info_error).show();
            finish();
            return;
        }

        mGoodsAdapter.setNewData(products);

        // Example: rows with quantities 2 and 3 give a goods count of 5, while setGoodsClassTotal
        // below receives 2, the number of rows.
        int goodsCount = 0;
        for (ConfirmOrderGoodsBean product : products) {
            goodsCount += product.getQuantity();
        }
        setGoodsCount(goodsCount);

        setupAmountData(data.getAmounts());

        mAmountInfoView.setGoodsClassTotal(products.size());
    }

    private void setupAddress(ShippingAddressBean addrBean) {
        if (addrBean != null) {
            mAddrView.setName(addrBean.getReceiver());
            mAddrView.setPhone(addrBean.getPhone());
            mAddrView.setAddress(addrBean.getFullAddress());
        } else {
            mAddrView.setEmptyAddress();
        }
    }

    /**
     * Keeps the field and the label in step; the label text comes from a format string that takes
     * the count.
     */
    private void setGoodsCount(int count) {
        mGoodsCount = count;
        mTvGoodsCount.setText(getString(R.string.payment_goods_sum, count));
    }

    /**
     * Returns a new BigDecimal with the same value as the product total, used both for the shown
     * total and for the order request.
     */
    private BigDecimal getTotalAmount(ConfirmOrderAmountBean data) {
        BigDecimal productTotal = data.getProductTotal();
        return new BigDecimal(productTotal.toString());
    }

    /**
     * Only the shipping address is checked; the payment type and rows are taken as they are.
     */
    private boolean checkBuyInputComplete() {
        if (mAddrBean == null) {
            ToastKit.make("请选择收货地址").show();
            return false;
        }
        return true;
    }

    /**
     * The bean is stored before the null check, so a null reply also clears mAmountBean while the
     * screen closes.
     */
    private void setupAmountData(ConfirmOrderAmountBean data) {
        mAmountBean = data;
        if (data == null) {
            ToastKit.make(R.string.shop_goods_info_error).show();
            finish();
            return;
        }

        BigDecimal productTotal = data.getProductTotal();
        mAmountInfoView.setGoodsAmount(productTotal);

        mTvTotalAmount.setText(getTotalAmount(data).toString());
    }

    /**
     * Opens the address picker; the chosen address comes back in onActivityResult under
     * RC_ADDRESS.
     */
    @Click(R.id.address_view)
    void onShippingAddressClick() {
        //跳到收货地址
        startActivityForResult(new Intent(this, ShippingAddressActivity.class), RC_ADDRESS);
    }

    @Click(R.id.vg_pay_now)
    void onPayNowClick() {
        if (!checkBuyInputComplete()) return;

        MemberBean member = UserManager.getMember(this);

        ApiParams params = new ApiParams();
        // Kept in a field so the same payment type reaches the payment screen once the order
        // exists.
        mPaymentTypeSubmitted = mPaymentMethodView.getPayType();

        // Receiver and phone are read from the address view, while the address text comes from
        // mAddrBean.
        params.fluentPut("memberId", member.getId())
                .fluentPut("address", mAddrBean.getFullAddress())
                .fluentPut("payType", mPaymentTypeSubmitted)
                .fluentPut("phone", mAddrView.getPhone())
                .fluentPut("productTotal", getTotalAmount(mAmountBean))
                .fluentPut("receiver", mAddrView.getName())
                .fluentPut("remark", mAmountInfoView.getRemark());

        List<ConfirmOrderGoodsBean> data = mGoodsAdapter.getData();
        List<OrderGoodsDetailBean> detailBeans = new ArrayList<>();
        // Builds one item per adapter row from its quantity, remark, goods info, current SKU and
        // thumbnail URL.
        for (ConfirmOrderGoodsBean datum : data) {
            OrderGoodsDetailBean detailBean = new OrderGoodsDetailBean();
            detailBean.setNumber(datum.getQuantity());
            detailBean.setRemark(datum.getRemark());

            GoodsInfoBean goodsInfoBean = datum.getInfoVo();
            detailBean.setProductId(goodsInfoBean.getId());
            detailBean.setProductName(goodsInfoBean.getTitle());
            // Free-shipping goods are sent with shipping type 1, all others with 2.
            detailBean.setShippingType(goodsInfoBean.isFreeShipping() ? 1 : 2);

            ConfirmOrderSkuBean skuBean = datum.getCurrentSku();
            detailBean.setSkuId(skuBean.getSkuId());
            detailBean.setSkuPrice(skuBean.getPrice());
            detailBean.setAttribute(skuBean.getSkuName());
            detailBean.setProductImageUrl(datum.getImageVo().getThumbnailUrl());

            detailBeans.add(detailBean);
        }
        params.put("items", detailBeans);

        mPresenter.createOrder(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //跳到了付款界面
        if (requestCode == RC_PAYMENT) {
            // Result 101 opens the pay-success screen with the order id and stored amount; 102 and
            // 103 open the unpaid order detail by order id; any other code opens nothing.
            switch (resultCode) {
                case 101:
                    ShopPaySuccessActivity.start(this, mCreateOrderResult.getOrderId(),
                            mTotalAmountCreated);
                    break;

                case 102:
                case 103:
                    Intent intent = new Intent(this, OrderUnpaidDetailActivity.class);
                    intent.putExtra("extra_id", mCreateOrderResult.getOrderId());
                    startActivity(intent);
                    break;

                default:
                    break;
            }

            // Whatever the payment result, the caller gets RST_PAYMENT and this screen closes.
            setResult(RST_PAYMENT);
            finish();
        }

        // RESULT_OK with no data clears the address, so pay now is blocked until a new one is
        // picked; otherwise the address is read from the "data" parcelable extra.
        if (resultCode == RESULT_OK && requestCode == RC_ADDRESS) {
            if (data == null) {
                mAddrBean = null;
                setupAddress(null);
            } else {
                mAddrBean = data.getParcelableExtra("data");
                setupAddress(mAddrBean);
            }
        }
    }

    @Override
    public void getOrderInfoSuccess(ConfirmOrderBean data) {
        // A null reply closes the screen with a not-found message here; setupData handles the
        // empty product list.
        if (data == null) {
            ToastKit.make(R.string.shop_not_found_goods_info).show();
            finish();
            return;
        }
        setupData(data);
    }

    @Override
    public void getOrderInfoFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

    @Override
    public void calOrderAmountSuccess(ConfirmOrderAmountBean data) {
        setupAmountData(data);
        // The initial amounts from the order info go through setupData, not here; this path
        // applies a pending count change. Example: goods count 5, old 2, new 3 gives 5 + 3 - 2 =
        // 6, and the remembered row's quantity becomes 3.
        if (mNewCountTmp == -1) return;
        setGoodsCount(mGoodsCount + mNewCountTmp - mOldCountTmp);
        mLastGoodsBean.setQuantity(mNewCountTmp);

        // Reset so a later recalculation without a count change does not reapply this difference.
        mBuyCountViewTmp = null;
        mOldCountTmp = -1;
        mNewCountTmp = -1;
    }

    @Override
    public void calOrderAmountFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
        //恢复之前的值
        if (mBuyCountViewTmp != null) {
            // Puts the old count back on the count view that triggered the request.
            mBuyCountViewTmp.setBuyCount(mOldCountTmp, true);
            mOldCountTmp = -1;
        }
    }

    @Override
    public void createOrderSuccess(CreateOrderResultBean data, BigDecimal amount) {
        // Both are stored before the null check; onActivityResult reads them after payment.
        mCreateOrderResult = data;
        mTotalAmountCreated = amount;

        if (data == null) {
            ToastKit.make(R.string.szjx_pay_failed_no_sign).show();
            return;
        }

        // Updates the cart badge with the cart count returned with the order.
        ShopCartHelper.setShopCartTip(data.getCartCount());

        // The payment screen gets the submitted payment type and the order's sign; its result is
        // handled under RC_PAYMENT.
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("extra_type", mPaymentTypeSubmitted);
        intent.putExtra("extra_sign", data.getSign());
        startActivityForResult(intent, RC_PAYMENT);
    }

    @Override
    public void createOrderFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }

}
