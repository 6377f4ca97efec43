/*
 * Confirm-order block showing the receiver's name, phone and address, plus a more-arrow when the
 * address can be changed. Setting the name or phone re-runs setViewVisible, which hides both views
 * together when both are blank so that the address line stands alone. setEmptyAddress clears both
 * fields and shows a default placeholder. The getters return the displayed text trimmed.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.prirara.mechanical.R;

/**
 * 确认订单页面，订单收货地址。
 */
public class OrderShippingAddressView extends FrameLayout {

    private ImageView mIvMore;
    private TextView mTvName, mTvAddress, mTvPhone;

    public OrderShippingAddressView(Context context) {
        this(context, null);
    }

    public OrderShippingAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderShippingAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_shipping_address_view, this);

        mIvMore = findViewById(R.id.ic_more);
        mTvName = findViewById(R.id.name);
        mTvAddress = findViewById(R.id.address);
        mTvPhone = findViewById(R.id.mobile_phone);
    }

    /**
     * 名字和电话都为空时隐藏二者，否则显示
     */
    private void setViewVisible() {
        // Reads the text back from the views rather than from the setter arguments, so the check
        // covers both fields after either one changes. Trimming makes spaces count as empty: name
        // "  " with phone "" hides both, while name "A" with phone "" shows both.
        String name = mTvName.getText().toString().trim();
        String phone = mTvPhone.getText().toString().trim();

        if (StrUtil.isAllEmpty(name, phone)) {
            mTvName.setVisibility(View.GONE);
            mTvPhone.setVisibility(View.GONE);
        } else {
            mTvName.setVisibility(View.VISIBLE);
            mTvPhone.setVisibility(View.VISIBLE);
        }
    }

    public void setChoseEnable(boolean enable) {
        mIvMore.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setName(String name) {
        mTvName.setText(name);
        setViewVisible();
    }

    public void setPhone(String phone) {
        mTvPhone.setText(phone);
        setViewVisible();
    }

    public void setAddress(String address) {
        mTvAddress.setText(address);
    }

    public String getName() {
        return mTvName.getText().toString().trim();
    }

    public String getPhone() {
        return mTvPhone.getText().toString().trim();
    }

    /**
     * After setEmptyAddress this returns the placeholder text, not an empty string, so an empty
     * address can't be detected from this value alone.
     */
    public String getAddress() {
        return mTvAddress.getText().toString().trim();
    }

    public void setEmptyAddress() {
        mTvName.setText("");
        mTvPhone.setText("");
        mTvAddress.setText(R.string.order_address_empty_default);
        setViewVisible();
    }

}
