/*
 * Header of the order-detail page, showing a state icon, a state label and an explanation line.
 * The constructors call init, which inflates the layout, caches the three views and raises
 * mIsInit; setData then records the values and pushes them to those views.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.mechanical.R;

/**
 * 订单详情页面顶部携带状态信息展示
 */
public class OrderDetailTopView extends FrameLayout {

    private ImageView mIvIcState;
    private TextView mTvState;
    private TextView mTvExplain;

    private String mState;
    private String mExplain;
    private int mIcRes;

    /**
     * Guards the view writes in setData; it turns true at the end of init, before any caller
     * outside the constructor can reach setData.
     */
    private boolean mIsInit = false;

    public OrderDetailTopView(Context context) {
        this(context, null);
    }

    public OrderDetailTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_detail_top_view, this);

        mIvIcState = findViewById(R.id.ic_state);
        mTvState = findViewById(R.id.state);
        mTvExplain = findViewById(R.id.explain);

        mIsInit = true;
    }


    /**
     * icRes is passed straight to setImageResource, so it must be a drawable resource id.
     */
    public void setData(String state, String explain, int icRes) {
        this.mState = state;
        this.mExplain = explain;
        this.mIcRes = icRes;

        if (mIsInit) {
            mTvState.setText(state);
            mTvExplain.setText(explain);
            mIvIcState.setImageResource(icRes);
        }
    }
}
