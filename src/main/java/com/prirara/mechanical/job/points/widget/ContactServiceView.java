/*
 * Shows a hint line carrying the customer-service phone number and dials that number when the
 * service button is tapped. The number is read from system settings once, in init, then formatted
 * into the hint and kept in a field for the click handler. A later change to the setting is
 * therefore not seen by a view that already exists.
 */
package com.prirara.mechanical.job.points.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SystemSettingHelper;

public class ContactServiceView extends LinearLayout {
    TextView mTvHint;

    private String mServicePhone;

    public ContactServiceView(Context context) {
        this(context, null);
    }

    public ContactServiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.contact_service_view, this);

        mTvHint = findViewById(R.id.tv_contact_service_hint);
        findViewById(R.id.btn_service).setOnClickListener(v -> onContactServiceClick());

        // Shared by the hint text and the click handler, so both always show and dial the same
        // value.
        mServicePhone = SystemSettingHelper.getServiceTel();

        String contactPhoneHint = context.getString(R.string.have_any_questions_call_customer_service, mServicePhone);
        mTvHint.setText(contactPhoneHint);
    }

    /**
     * Does nothing when the stored number is null or empty; otherwise it passes the view's context
     * and the number to the dialing helper.
     */
    void onContactServiceClick() {
        // 电话拨号
        if (StrUtil.isNotEmpty(mServicePhone)) {
            MyTools.callPhone(getContext(), mServicePhone);
        }
    }
}
