/*
 * Shows a company's ordinary invoice details. Type and title codes become display names through
 * InvoiceStatus, while content, company name and taxpayer id are shown as given. Each setter
 * updates one text view cached by init, so the setters can be called in any order after
 * construction.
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

public class InvoiceCompanyNormalInfoView extends FrameLayout {

    private TextView mTvType;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvCompanyName;
    private TextView mTvTaxpayerId;

    public InvoiceCompanyNormalInfoView(@NonNull Context context) {
        this(context, null);
    }

    public InvoiceCompanyNormalInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceCompanyNormalInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.invoice_normal_company_info_view, this);
        mTvType = findViewById(R.id.invoice_type);
        mTvTitle = findViewById(R.id.invoice_head);
        mTvContent = findViewById(R.id.invoice_content);
        mTvCompanyName = findViewById(R.id.invoice_company_name);
        mTvTaxpayerId = findViewById(R.id.invoice_taxpayer_id);
    }

    public void setType(int type) {
        // type is a numeric code; the shown text is whatever name InvoiceStatus gives for it.
        mTvType.setText(InvoiceStatus.getTypeName(type));
    }

    public void setTitle(int title) {
        // The title arrives as an int code, not text, and is turned into a name by InvoiceStatus.
        mTvTitle.setText(InvoiceStatus.getTitleName(title));
    }

    public void setContent(String content) {
        // Shown exactly as given, with no formatting.
        mTvContent.setText(content);
    }

    public void setCompanyName(String companyName) {
        mTvCompanyName.setText(companyName);
    }

    public void setTaxpayerId(String taxpayerId) {
        // The taxpayer id is displayed unchanged.
        mTvTaxpayerId.setText(taxpayerId);
    }
}
