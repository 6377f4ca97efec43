/*
 * Binds unpaid-order rows and runs a payment countdown for each row. convertOpen does the layout
 * work: the unpaid price label, the order number, the nested goods list with goods status hidden,
 * and click hooks on the cancel and pay buttons. convert then registers the order's end time with
 * one shared OrderCountDownTimer, keyed by adapter position. Each tick rewrites the pay button
 * with the remaining time, and when a countdown ends the owner is told through
 * OnCountDownFinishListener.
 */
package com.prirara.mechanical.activity.shop.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.date.DateTime;
import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.decoration.SzLinearDivider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.ShopOrderBean;
import com.prirara.mechanical.activity.shop.util.OrderCountDownTimer;

/**
 * 电商模块
 * <p>
 * 订单-待付款列表适配器
 *
 */
public class ShopOrderUnpaidAdapter extends BaseAdapter<ShopOrderBean, BaseViewHolder> {

    /**
     * Shared by every row; the position passed to cancel, add and addOnOrderTimerListener is what
     * ties a countdown to a row.
     */
    private OrderCountDownTimer mTimer = new OrderCountDownTimer();
    /**
     * Stays null until the owner sets it; finished countdowns are then ignored.
     */
    private OnCountDownFinishListener mOnCountDownFinishListener;

    public ShopOrderUnpaidAdapter() {
        super(R.layout.shop_order_unpaid_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderBean item) {
        convertOpen(mContext, this, helper, item);

        // 获取position
        final int pos = helper.getAdapterPosition();
        // A rebound position first drops the countdown of the order it showed before.
        mTimer.cancel(pos);
        // 获取终止时间
        long endTime = item.getEndDate();
        // 判断是否已经超过终止时间了
        if (endTime > System.currentTimeMillis()) {
            // 没有超过就进行设置计时器
            mTimer.add(pos, endTime);
            // The listener keeps this holder, so ticks write into its pay button while the holder
            // is still bound to this position. Only minutes and seconds of the tick value are shown.
            mTimer.addOnOrderTimerListener(pos, new OrderCountDownTimer.OnOrderTimerListener() {
                @Override
                public void onTick(DateTime time) {
                    // The holder may have been recycled for another row since this listener was
                    // added; its position then differs, and the tick is dropped so it does not
                    // overwrite another order's button.
                    if (helper.getAdapterPosition() != pos) {
                        return;
                    }
                    ((TextView) helper.getView(R.id.go_pay_btn)).setText(mContext.getString(R.string.go_pay_left_time, DateUtil.format(time, "mm:ss")));
                }

                @Override
                public void onFinish() {
                    if (mOnCountDownFinishListener != null) {
                        // The position is looked up again when the countdown ends, because rows
                        // may have moved since binding.
                        mOnCountDownFinishListener.onCountDownFinish(getItemPosition(item));
                    }
                }
            });
        } else {
            ((TextView) helper.getView(R.id.go_pay_btn)).setText(mContext.getString(R.string.go_pay));
        }
    }

    /**
     * Unlike the paid and completed variants, this one uses the unpaid price label, hooks the
     * cancel and pay buttons, and forces the goods status text hidden.
     */
    public static void convertOpen(Context context, BaseAdapter<ShopOrderBean, ? extends BaseViewHolder> adapter, BaseViewHolder helper, ShopOrderBean item) {
        final int position = helper.getAdapterPosition();

        String priceLabel = context.getString(R.string.order_unpaid_price_label, item.getProductTotal().toString());

        String orderNo = context.getString(R.string.order_list_order_no, item.getOrderNo());

        // Taps on the cancel and pay buttons reach the owner through the adapter's child-click
        // listener, separately from the row click.
        helper.setText(R.id.price_label, priceLabel)
                .setText(R.id.order_no, orderNo)
                .addOnClickListener(R.id.cancel_order_btn, R.id.go_pay_btn);

        RecyclerView goodsListView = helper.getView(R.id.goods_list_view);
        if (goodsListView.getItemDecorationCount() == 0) {
            goodsListView.addItemDecoration(new SzLinearDivider.Builder()
                    .setFirstDividerVisible(true)
                    .setLastDividerVisible(true)
                    .setSpaceSize(DisplayUtil.dp2px(context, 12.5f))
                    .create());
        }
        goodsListView.setLayoutManager(new LinearLayoutManager(context));

        ShopOrderGoodsAdapter goodsAdapter = (ShopOrderGoodsAdapter) goodsListView.getAdapter();
        if (goodsAdapter == null) {
            goodsAdapter = new ShopOrderGoodsAdapter();
        }
        // Set before the new data is given, so every goods line is bound with its status text
        // hidden.
        goodsAdapter.setOrderStatus(1);
        goodsAdapter.setOnItemClickListener((adapter1, view, goodsPos) -> adapter.setOnItemClick(view, position));
        goodsAdapter.setNewData(item.getItems());
        goodsListView.setAdapter(goodsAdapter);
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener onCountDownFinishListener) {
        this.mOnCountDownFinishListener = onCountDownFinishListener;
    }

    /**
     * Stops every row's countdown, for when the list's screen is destroyed.
     */
    public void cancelCountDowns() {
        mTimer.cancelAll();
    }

    /**
     * pos is the row the order is in when its countdown ends, or -1 once it has left the list.
     */
    public interface OnCountDownFinishListener {
        void onCountDownFinish(int pos);
    }
}
