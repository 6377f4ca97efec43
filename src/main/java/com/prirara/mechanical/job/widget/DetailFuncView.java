/*
 * Vertical action bar for a detail page, with collect, share, call and report buttons that forward
 * taps to one OnFuncClickListener. The view holds display state only: the caller sets the collect
 * selection, the phone text and the report visibility, and reacts to the callbacks. Taps that
 * arrive while no listener is set are dropped.
 */
package com.prirara.mechanical.job.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.common.bean.DialInfoProvider;
import com.prirara.mechanical.util.AntiShakeUtil;

public class DetailFuncView extends LinearLayout {

    FrameLayout mFlCollect;

    TextView mTvPhone;
    FrameLayout mFlReport;

    /**
     * May stay null; every click handler checks it before calling.
     */
    private OnFuncClickListener mOnFuncClickListener;

    public DetailFuncView(Context context) {
        this(context, null);
    }

    public DetailFuncView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailFuncView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(0xffffffff);
        LayoutInflater.from(context).inflate(R.layout.recruitment_detail_func_view, this);

        mFlCollect = findViewById(R.id.fl_collect);

        mTvPhone = findViewById(R.id.tv_call_phone);


        mFlReport = findViewById(R.id.fl_report);
        mFlReport.setOnClickListener(v -> onReportClick(v));
        mFlCollect.setOnClickListener(v -> onCollectClick(v));
        findViewById(R.id.share).setOnClickListener(v -> onShareClick(v));
        findViewById(R.id.fl_call_phone).setOnClickListener(v -> onCallClick(v));
    }

    void onReportClick(View view) {
        // AntiShakeUtil rejects taps it judges invalid for this view. Report, collect and share
        // use this check, but onCallClick does not.
        if (AntiShakeUtil.isInvalidClick(view)) {
            return;
        }
        if (mOnFuncClickListener != null) {
            mOnFuncClickListener.onReport();
        }
    }

    void onCollectClick(View view) {
        if (AntiShakeUtil.isInvalidClick(view)) {
            return;
        }
        if (mOnFuncClickListener != null) {
            // Passes the selection state from before the tap. The view never flips it itself, so
            // the new state shows only after the caller calls setCollectionChecked.
            mOnFuncClickListener.onCollection(mFlCollect.isSelected());
        }
    }

    void onShareClick(View view) {
        if (AntiShakeUtil.isInvalidClick(view)) {
            return;
        }
        if (mOnFuncClickListener != null) {
            mOnFuncClickListener.onShare();
        }
    }

    void onCallClick(View view) {
        if (mOnFuncClickListener != null) {
            mOnFuncClickListener.onCallPhone();
        }
    }


    /**
     * 设置收藏是否选中
     */
    public void setCollectionChecked(boolean selected) {
        mFlCollect.setSelected(selected);
    }

    /**
     * 设置直接显示号码的情况
     */
    public void setPhoneNumber(String phoneNumber) {
        mTvPhone.setText(phoneNumber);
    }


    /**
     * The privacy type is checked first. An item with privacy type 3 and business type 7 shows
     * contact_free, business type 7 alone gives contact_worker, and anything else gives
     * contact_boss. A null provider leaves the text unchanged.
     */
    public void setPhoneText(DialInfoProvider dialInfo) {
        if (dialInfo == null) {
            return;
        }
        if (dialInfo.getPrivacyTypeId() == 3) {
            mTvPhone.setText(getContext().getString(R.string.contact_free));
        } else if (dialInfo.getBusinessType() == 7) {
            mTvPhone.setText(getContext().getString(R.string.contact_worker));
        } else {
            mTvPhone.setText(getContext().getString(R.string.contact_boss));
        }
    }

    /**
     * 设置是否可以举报
     */
    public void setReportVisible(boolean visible) {
        // GONE removes the report button from layout, rather than just hiding it.
        mFlReport.setVisibility(visible ? VISIBLE : GONE);
    }


    public void setOnFuncClickListener(OnFuncClickListener onFuncClickListener) {
        mOnFuncClickListener = onFuncClickListener;
    }

    public interface OnFuncClickListener {

        /**
         * wasCollected is the collect button's selected state at the moment of the tap.
         */
        void onCollection(boolean wasCollected);

        void onShare();

        void onCallPhone();

        void onReport();
    }
}
