/*
 * Shows a person's ordinary invoice details. Type and title codes become display names through
 * InvoiceStatus, while the personal name and content are shown as given. Each setter updates one
 * text view cached by init, so the setters can be called in any order after construction.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.common.InvoiceStatus;

public class InvoicePersonalNormalInfoView extends FrameLayout {

    private TextView mTvInvoiceType;
    private TextView mTvInvoiceTitle;
    private TextView mTvPersonalName;
    private TextView mTvInvoiceContent;

    public InvoicePersonalNormalInfoView(@NonNull Context context) {
        this(context, null);
    }

    public InvoicePersonalNormalInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoicePersonalNormalInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.invoice_normal_personal_info_view, this);
        mTvInvoiceType = findViewById(R.id.invoice_type);
        mTvInvoiceTitle = findViewById(R.id.invoice_head);
        mTvPersonalName = findViewById(R.id.invoice_personal_name);
        mTvInvoiceContent = findViewById(R.id.invoice_content);
    }

    public void setType(int type) {
        // Maps the numeric type code to its display name through InvoiceStatus.
        mTvInvoiceType.setText(InvoiceStatus.getTypeName(type));
    }

    public void setTitle(int title) {
        // The title is an int code, not text, and is turned into a name by InvoiceStatus.
        mTvInvoiceTitle.setText(InvoiceStatus.getTitleName(title));
    }

    public void setPersonalName(String name) {
        // The name is displayed unchanged.
        mTvPersonalName.setText(name);
    }

    public void setContent(String content) {
        mTvInvoiceContent.setText(content);
    }
}
