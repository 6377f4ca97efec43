/*
 * Confirm-order panel that displays the goods total and the number of goods kinds, and collects a
 * free-text order remark. init inflates the layout and caches the three views; the setters fill
 * the display views and getRemark reads the input back.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.widget.PreSufTextView;

import com.prirara.mechanical.R;

import java.math.BigDecimal;

/**
 * 确认订单页面，商品总金额、商品种类数及订单备注。
 */
public class OrderAmountInfoView extends FrameLayout {

    private PreSufTextView mTvGoodsAmount;
    private TextView mTvGoodsClassTotal;
    private EditText mEtRemark;

    public OrderAmountInfoView(Context context) {
        this(context, null);
    }

    public OrderAmountInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderAmountInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_amount_info_view, this);

        mTvGoodsAmount = findViewById(R.id.amount_sum);
        mTvGoodsClassTotal = findViewById(R.id.goods_class_total);
        mEtRemark = findViewById(R.id.order_remark_input);
    }

    /**
     * A null amount is shown as "0"; otherwise BigDecimal.toString keeps the scale, so 12.50 shows
     * as "12.50".
     */
    public void setGoodsAmount(BigDecimal amount) {
        if (amount == null) {
            amount = new BigDecimal("0");
        }
        mTvGoodsAmount.setText(amount.toString());
    }


    /**
     * Trims the typed remark, so "  fast please " becomes "fast please" and a blank entry becomes
     * an empty string.
     */
    public String getRemark() {
        return StrUtil.trimToEmpty(mEtRemark.getText().toString());
    }

    /**
     * A count of zero or more is formatted into the goods_class_total string (3 fills its
     * placeholder with 3); a negative count clears the text instead.
     */
    public void setGoodsClassTotal(int goodsClassTotal) {
        CharSequence content = "";
        if (goodsClassTotal >= 0) {
            content = getContext().getString(R.string.goods_class_total, goodsClassTotal);
        }

        mTvGoodsClassTotal.setText(content);
    }
}
