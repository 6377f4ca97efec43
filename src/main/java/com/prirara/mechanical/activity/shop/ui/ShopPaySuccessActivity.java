/*
 * Confirms a finished payment. start() packs the order id and total amount into extras, which
 * @Extra injects into the fields. initData shows the amount, and the two buttons lead either to
 * the shop home screen or to this order's paid-order detail screen.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;

import java.math.BigDecimal;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.shop_activity_pay_success)
public class ShopPaySuccessActivity extends BaseActivity {

    public static final String EXTRA_ORDER_ID = "extra_order_id";
    public static final String EXTRA_TOTAL_AMOUNT = "extra_total_amount";

    @Extra(EXTRA_ORDER_ID)
    private long mOrderId;
    @Extra(EXTRA_TOTAL_AMOUNT)
    private BigDecimal mTotalAmount;
    @ViewById(R.id.real_payment_hint)
    TextView mTvAmount;

    public static void start(Context context, long orderId, BigDecimal totalAmount) {
        Intent intent = new Intent(context, ShopPaySuccessActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        // BigDecimal travels as a Serializable extra and is read back into mTotalAmount.
        intent.putExtra(EXTRA_TOTAL_AMOUNT, totalAmount);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without an amount extra, the hint keeps the text from the layout.
        if (mTotalAmount != null) {
            // toString on a BigDecimal keeps its scale, so an amount of 12.50 shows as "12.50".
            mTvAmount.setText(getString(R.string.order_pay_success_amount, mTotalAmount.toString()));
        }
    }

    @Click(R.id.to_home_page_btn)
    public void onToHomePageClick() {
        // This screen stays on the back stack here, unlike the detail button, which finishes it.
        startActivity(new Intent(this, ShopHomeActivity.class));
    }

    @Click(R.id.to_order_detail_page_btn)
    public void onToOrderDetailPageClick() {
        Intent intent = new Intent(this, OrderPaidDetailActivity.class);
        // Uses the same "extra_id" key as the order list fragments when opening the detail screen.
        intent.putExtra("extra_id", mOrderId);
        startActivity(intent);
        finish();
    }

    @Override
    protected void refreshData(int flag) {

    }
}
