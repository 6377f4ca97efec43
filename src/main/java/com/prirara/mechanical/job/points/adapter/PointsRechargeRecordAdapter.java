/*
 * Shows a history of points recharge orders, where each row gets a payment-method title and icon,
 * an order number, the creation time, the amount, a status text and the points. Rows whose status
 * is not a successful payment show a failure note with a clickable link. Tapping that link passes
 * the adapter and the row's data index to the listener set through setOnPayListener. Copy-button
 * taps go through the base adapter's child-click mechanism.
 */
package com.prirara.mechanical.job.points.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.base.BaseAdapter;
import cn.renravex.machanical.libcommon.util.SpannableUtil;
import cn.renravex.machanical.libcommon.util.lang.DateUtil;
import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.constant.JobOrderStatus;
import com.prirara.mechanical.job.points.bean.RechargeRecordItem;

import java.util.Date;

public class PointsRechargeRecordAdapter
        extends BaseAdapter<RechargeRecordItem, BaseViewHolder> {

    /**
     * Loaded once in the constructor and shared by every row rather than fetched on each bind.
     */
    private Drawable mWechatIcon;
    private Drawable mAlipayIcon;

    /**
     * Optional; while it is null, the retry link does nothing.
     */
    private OnPayListener mPayListener;

    public PointsRechargeRecordAdapter(Context ctx) {
        super(R.layout.points_recharge_record_item);

        mWechatIcon = ctx.getDrawable(R.drawable.ic_wechat_pay_15dp);
        mAlipayIcon = ctx.getDrawable(R.drawable.ic_alipay_15dp);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecordItem item) {
        // Data index with header rows excluded, captured for the retry link's callback.
        int pos = helper.getAdapterPosition() - getHeaderLayoutCount();

        // Registers the copy button for child-click events, which reach whatever child click
        // listener is set on the adapter.
        helper.addOnClickListener(R.id.tv_copy);

        String title = "";
        Drawable icon = null;
        // Pay types 1 and 3 both show as WeChat and 2 shows as Alipay; any other value leaves an
        // empty title and no icon.
        if (item.getPayType() == 1 || item.getPayType() == 3) {
            title = getContext().getString(R.string.payment_method_wechat);
            icon = mWechatIcon;
        } else if (item.getPayType() == 2) {
            title = getContext().getString(R.string.payment_method_alipay);
            icon = mAlipayIcon;
        }

        String orderNo = getContext().getString(R.string.points_recharge_order_no,
                item.getPayOrderNumber());
        // getGmtCreate is read as epoch milliseconds and formatted to minute precision.
        String date = DateUtil.format(new Date(item.getGmtCreate()),
                "yyyy-MM-dd HH:mm");
        String status = JobOrderStatus.getRechargeStatusInfo(item.getOrderStatus());
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_order_no, orderNo)
                .setText(R.id.tv_time, date)
                .setText(R.id.tv_money, String.valueOf(item.getRechargePrice()))
                .setText(R.id.tv_info, status);

        PreSufTextView tvPoints = helper.getView(R.id.tv_points);
        tvPoints.setText(String.valueOf(item.getPoints()));

        TextView tvFailed = helper.getView(R.id.tv_failed_reason);

        // Both branches set the prefix, colour and failure line because a recycled view keeps
        // whatever the row it last showed left there.
        if (JobOrderStatus.isPaySuccess(item.getOrderStatus())) {
            tvPoints.setPreText("+");
            tvPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.sz_primary));
            tvFailed.setVisibility(View.GONE);
            tvFailed.setText("");
        } else {
            tvPoints.setPreText("");
            tvPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.sz_text_primary));

            // Rebuilt on every bind so the link captures this row's current position.
            setPayClickable(tvFailed, pos);
            tvFailed.setVisibility(View.VISIBLE);
        }

        TextView tv = helper.getView(R.id.tv_title);
        // Puts the icon at the left of the title; a null icon clears any icon left over from a
        // recycled row.
        tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    /**
     * Builds the failure text with the pay text made into a clickable span in the primary colour.
     */
    private void setPayClickable(TextView tv, int position) {
        // 已支付失败,可重新支付
        String failedReason = getContext().getString(R.string.points_recharge_failed_reason);
        String pay = getContext().getString(R.string.points_recharge_go_pay);
        SpannableString clickable = SpannableUtil.textClickable(failedReason, pay,
                ContextCompat.getColor(getContext(), R.color.sz_primary),
                view -> {
                    if (mPayListener != null) {
                        mPayListener.onPay(PointsRechargeRecordAdapter.this, position);
                    }
                });
        // LinkMovementMethod is needed for taps on the clickable span to reach its handler.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(clickable);
    }

    public void setOnPayListener(OnPayListener payListener) {
        mPayListener = payListener;
    }

    /**
     * Receives retry-payment taps along with the adapter and the row's data index.
     */
    public interface OnPayListener {

        void onPay(BaseQuickAdapter<RechargeRecordItem, BaseViewHolder> adapter, int pos);
    }
}
