/*
 * Shows the read-only details of an invoice heading: a type and a heading kind given as int codes,
 * plus the content line and the company, taxpayer, bank, address and phone fields given as
 * strings. All constructors lead to init, which inflates the layout into this frame and caches
 * each TextView, so every setter writes one cached view and the setters can be called in any
 * order.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.common.InvoiceStatus;

/**
 * 抬头信息展示。
 */
public class InvoiceSpecialInfoView extends FrameLayout {

    /**
     * Cached once by init; each setter writes to exactly one of these views, and none of them is
     * read back.
     */
    private TextView mTvType, mTvTitle, mTvContent;
    private TextView mTvCompanyName, mTvTaxpayerId, mTvBank, mTvBankAccount;
    private TextView mTvAddress, mTvCompanyPhone;

    public InvoiceSpecialInfoView(Context context) {
        this(context, null);
    }

    public InvoiceSpecialInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceSpecialInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.invoice_special_info_view, this);

        mTvType = findViewById(R.id.invoice_type);
        mTvTitle = findViewById(R.id.invoice_head);
        mTvContent = findViewById(R.id.invoice_content);
        mTvCompanyName = findViewById(R.id.invoice_company_name);
        mTvTaxpayerId = findViewById(R.id.invoice_taxpayer_id);
        mTvBank = findViewById(R.id.invoice_account_bank);
        mTvBankAccount = findViewById(R.id.invoice_account_bank_account);
        mTvAddress = findViewById(R.id.invoice_company_address);
        mTvCompanyPhone = findViewById(R.id.invoice_company_phone);
    }

    /**
     * The int code is turned into display text by InvoiceStatus.getTypeName, so callers pass the
     * code, not a label.
     */
    public void setType(int type) {
        mTvType.setText(InvoiceStatus.getTypeName(type));
    }


    /**
     * Works like setType, but the code goes through InvoiceStatus.getTitleName; the parameter is a
     * code, not the heading text.
     */
    public void setTitle(int title) {
        mTvTitle.setText(InvoiceStatus.getTitleName(title));
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setCompanyName(String companyName) {
        mTvCompanyName.setText(companyName);
    }


    public void setTaxpayerId(String taxpayerId) {
        mTvTaxpayerId.setText(taxpayerId);
    }


    public void setBank(String bank) {
        mTvBank.setText(bank);
    }


    public void setBankAccount(String bankAccount) {
        mTvBankAccount.setText(bankAccount);
    }


    public void setAddress(String address) {
        mTvAddress.setText(address);
    }


    public void setCompanyPhone(String companyPhone) {
        mTvCompanyPhone.setText(companyPhone);
    }
}
