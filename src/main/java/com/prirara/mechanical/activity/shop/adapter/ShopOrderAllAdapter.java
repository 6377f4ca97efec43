/*
 * Shows orders of all statuses in one list: each row's layout is chosen by its orderStatus (1 to
 * 4), and the binding is delegated to the static convertOpen of the matching single-status
 * adapter. Unpaid rows whose end time is still ahead get a countdown in one shared
 * OrderCountDownTimer. That countdown rewrites the pay button text on every tick and tells the
 * host when it finishes. cancelCountDowns stops them all.
 */
package com.prirara.mechanical.activity.shop.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.hutool.core.date.DateTime;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.ShopOrderBean;
import com.prirara.mechanical.activity.shop.util.OrderCountDownTimer;

public class ShopOrderAllAdapter extends BaseAdapter<ShopOrderBean, BaseViewHolder> {

    private ShopOrderUnpaidAdapter.OnCountDownFinishListener mOnCountDownFinishListener;

    /**
     * One timer for all rows; entries and listeners are looked up by adapter position.
     */
    private OrderCountDownTimer mTimer = new OrderCountDownTimer();

    public ShopOrderAllAdapter() {
        // No layout is passed here because each type's layout is registered with the multi-type
        // delegate below.
        super(null);
        setMultiTypeDelegate(new MultiTypeDelegate<ShopOrderBean>() {
            @Override
            protected int getItemType(ShopOrderBean bean) {
                // The raw orderStatus is the view type, so every order needs one of the four
                // statuses registered below.
                return bean.getOrderStatus();
            }
        });

        getMultiTypeDelegate()
                .registerItemType(1, R.layout.shop_order_unpaid_item)
                .registerItemType(2, R.layout.shop_order_paid_item)
                .registerItemType(3, R.layout.shop_order_completed_item)
                // 已取消
                .registerItemType(4, R.layout.shop_order_canceled_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopOrderBean item) {
        // The timer entry and the finish callback are keyed by this bound position; a rebound
        // position first drops the countdown of the order it showed before.
        int pos = holder.getAdapterPosition();
        mTimer.cancel(pos);
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 1:
                convertUnpaid(mContext, holder, item);
                // An end time already passed starts no countdown and shows the plain pay label
                // instead.
                if (item.getEndDate() > System.currentTimeMillis()) {
                    mTimer.add(pos, item.getEndDate());
                    // The listener is keyed by the same pos as the timer entry.
                    mTimer.addOnOrderTimerListener(pos, new OrderCountDownTimer.OnOrderTimerListener() {
                        @Override
                        public void onTick(DateTime time) {
                            // A recycled holder now bound to another row is left alone.
                            if (holder.getAdapterPosition() != pos) {
                                return;
                            }
                            TextView goPayBtn = holder.getView(R.id.go_pay_btn);
                            // The tick time is shown as mm:ss, e.g. minutes 4 and seconds 5 show
                            // 04:05 in the go_pay_left_time text.
                            goPayBtn.setText(mContext.getString(R.string.go_pay_left_time, DateUtil.format(time, "mm:ss")));
                        }

                        @Override
                        public void onFinish() {
                            if (mOnCountDownFinishListener != null) {
                                // Reports the row that order is in now (-1 once it has left the
                                // list) to the host when its countdown ends.
                                mOnCountDownFinishListener.onCountDownFinish(getItemPosition(item));
                            }
                        }
                    });
                } else {
                    TextView goPayBtn = holder.getView(R.id.go_pay_btn);
                    goPayBtn.setText(mContext.getString(R.string.go_pay));
                }
                break;
            // Statuses 2 to 4 start no timer, so a reused position keeps no countdown.
            case 2:
                convertPaid(mContext, holder, item);
                break;
            case 3:
                convertCompleted(mContext, holder, item);
                break;
            case 4:
                convertCanceled(mContext, holder, item);
                break;
        }
    }

    private void convertUnpaid(Context context, BaseViewHolder holder, ShopOrderBean item) {
        ShopOrderUnpaidAdapter.convertOpen(context, this, holder, item);
    }

    private void convertPaid(Context context, BaseViewHolder holder, ShopOrderBean item) {
        ShopOrderPaidAdapter.convertOpen(context, this, holder, item);
    }

    private void convertCompleted(Context context, BaseViewHolder holder, ShopOrderBean item) {
        ShopOrderCompletedAdapter.convertOpen(context, this, holder, item);
    }

    /**
     * Passing this adapter makes taps on the nested goods list arrive as item clicks of this
     * adapter at the row's position.
     */
    private void convertCanceled(Context ctx, BaseViewHolder holder, ShopOrderBean item) {
        ShopOrderCanceledAdapter.convertOpen(ctx, this, holder, item);
    }

    /**
     * Receives the finished order's current position; the listener type is the one declared by
     * ShopOrderUnpaidAdapter.
     */
    public void setOnCountDownFinishListener(ShopOrderUnpaidAdapter.OnCountDownFinishListener onCountDownFinishListener) {
        mOnCountDownFinishListener = onCountDownFinishListener;
    }

    /**
     * Stops every row's countdown, for when the list's screen is destroyed.
     */
    public void cancelCountDowns() {
        mTimer.cancelAll();
    }
}
