/*
 * Bottom-sheet dialog that collects invoice details for a shop order and hands them to the caller
 * as an InvoiceBean. Picking an invoice type or title routes through onInvoiceYes, which hides the
 * current form container and shows the one for the chosen type and title. It inflates the two
 * company forms from ViewStubs the first time they are needed. The confirm button validates the
 * visible form in checkInputComplete, builds the bean in joinInvoiceData, dismisses, then calls
 * the listener; tapping "no invoice" calls the listener with null instead. mInvoiceType,
 * mInvoiceTitle and mVisibleView are the shared state that decides which inputs are shown and
 * read.
 */
package com.prirara.mechanical.activity.shop.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.PhoneEditText;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.dialog.BaseBottomDialog;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.InvoiceBean;
import com.prirara.mechanical.util.UserManager;

import java.util.Objects;

public class ChoseInvoiceDialog extends BaseBottomDialog {

    /**
     * Type and title codes are copied into InvoiceBean as they are; joinInvoiceData always pairs
     * TYPE_SPECIAL with TITLE_COMPANY.
     */
    public static final int TYPE_NORMAL = 1;// 普票
    public static final int TYPE_SPECIAL = 2;//专票

    public static final int TITLE_PERSONAL = 1;// 个人

    public static final int TITLE_COMPANY = 2;// 公司

    private CheckedTextView mTvInvoiceYes;
    private CheckedTextView mTvInvoiceNo;

    private EditText mEtPersonalName;
    /**
     * The normal-company and special-company EditTexts stay null until their ViewStub is inflated
     * by inflateNormalCompanyLay or inflateSpecialCompanyLay.
     */
    private EditText mEtCompanyName;
    private EditText mEtCompanyTaxpayerId;

    private EditText mEtCompanySpecialName;
    private EditText mEtCompanySpecialTaxpayerId;
    private EditText mEtBankName;
    private EditText mEtBankAccount;
    private EditText mEtCompanyAddr;
    private EditText mEtCompanyPhone;

    private EditText mEtReceiverName;
    private PhoneEditText mEtReceiverPhone;
    private EditText mEtReceiverAddr;

    private RadioButton mRbTitlePersonal;

    private RadioButton mRbTitleCompany;

    private @Nullable
    OnConfirmClickListener mOnConfirmClickListener;

    /**
     * The current selection starts as normal/personal, which matches onInit treating the personal
     * container as the visible one.
     */
    private int mInvoiceType = TYPE_NORMAL;
    private int mInvoiceTitle = TITLE_PERSONAL;

    /**
     * Holds the container now shown, so that onInvoiceYes can hide it before showing the next one
     * and only one form is visible at a time.
     */
    private View mVisibleView;

    /**
     * The company containers are looked up in onInit and, if absent there, filled in by the
     * inflate methods on first use.
     */
    @Nullable
    private LinearLayout mInvoicePersonalLay;
    @Nullable
    private LinearLayout mInvoiceNormalCompanyLay;
    @Nullable
    private LinearLayout mInvoiceSpacialCompanyLay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chose_invoice);
    }

    @Override
    protected void onInit(View contentView, Window window, @Nullable Bundle savedInstanceState) {
        // 是否需要发票
        mTvInvoiceYes = contentView.findViewById(R.id.invoice_yes);
        mTvInvoiceNo = contentView.findViewById(R.id.invoice_no);
        mTvInvoiceYes.setOnClickListener(v -> onInvoiceYes());
        mTvInvoiceNo.setOnClickListener(v -> onInvoiceNo());
        // 确认按钮
        contentView.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            InvoiceBean invoiceBean = joinInvoiceData();
            if (invoiceBean == null) {
                return;
            }
            dismiss();
            if (mOnConfirmClickListener != null) {
                mOnConfirmClickListener.onConfirmClick(invoiceBean);
            }
        });
        // 发票抬头
        mRbTitlePersonal = contentView.findViewById(R.id.invoice_head_personal);
        mRbTitleCompany = contentView.findViewById(R.id.invoice_head_company);
        // 收票人信息
        mEtPersonalName = contentView.findViewById(R.id.personal_name);
        mEtReceiverName = contentView.findViewById(R.id.receiver_name);
        mEtReceiverPhone = contentView.findViewById(R.id.invoice_receiver_phone);
        mEtReceiverAddr = contentView.findViewById(R.id.invoice_receiver_address);
        // 内容区域高度
        ScrollView lay = contentView.findViewById(R.id.invoice_content_scroll_lay);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lay.getLayoutParams();
        layoutParams.height = (int) (DisplayUtil.getScreenHeight(mContext) * 0.55f);
        // 发票类型选择
        RadioGroup typeGroup = contentView.findViewById(R.id.invoice_type_group);
        typeGroup.setOnCheckedChangeListener(mOnInvoiceTypeChange);
        // 发票抬头选择
        RadioGroup titleGroup = contentView.findViewById(R.id.invoice_title_group);
        titleGroup.setOnCheckedChangeListener(mOnInvoiceTitleChange);
        // 容器 UI
        mInvoicePersonalLay = (LinearLayout) contentView.findViewById(R.id.invoice_normal_personal_root);
        mInvoiceNormalCompanyLay = (LinearLayout) contentView.findViewById(R.id.invoice_normal_company_root);
        mInvoiceSpacialCompanyLay = (LinearLayout) contentView.findViewById(R.id.invoice_special_company_root);
        // Marks the personal container as the one onInvoiceYes will hide on the first selection
        // change.
        mVisibleView = mInvoicePersonalLay;
    }

    /**
     * Choosing normal re-enables the personal title and redraws with whichever title is already
     * checked; mInvoiceTitle keeps its last value.
     */
    private RadioGroup.OnCheckedChangeListener mOnInvoiceTypeChange = (radioGroup, id) -> {
        switch (id) {
            case R.id.invoice_type_normal:
                mInvoiceType = TYPE_NORMAL;
                mRbTitlePersonal.setEnabled(true);
                onInvoiceYes();
                break;
            case R.id.invoice_type_special:
                mInvoiceType = TYPE_SPECIAL;
                // 专票仅支持 单位
                mRbTitlePersonal.setEnabled(false);
                // If company is already checked, setChecked(true) would not fire the RadioGroup
                // listener, so the form is refreshed directly. Otherwise checking company fires
                // mOnInvoiceTitleChange, which sets mInvoiceTitle and calls onInvoiceYes.
                if (mRbTitleCompany.isChecked()) {
                    onInvoiceYes();
                } else {
                    mRbTitleCompany.setChecked(true);
                }
                break;
        }
    };

    /**
     * Records the chosen title and then refreshes the visible form in every case; an id matching
     * neither case leaves mInvoiceTitle unchanged but still refreshes.
     */
    private RadioGroup.OnCheckedChangeListener mOnInvoiceTitleChange = (radioGroup, id) -> {
        switch (id) {
            case R.id.invoice_head_personal:
                mInvoiceTitle = TITLE_PERSONAL;
                break;
            case R.id.invoice_head_company:
                mInvoiceTitle = TITLE_COMPANY;
                break;
        }
        onInvoiceYes();
    };

    /**
     * Marks "invoice wanted" and swaps the visible container. Normal+personal uses the container
     * found at init, while normal+company and special use lazily inflated ones. If an inflate
     * method returns null, the old container stays hidden and mVisibleView still refers to it.
     */
    private void onInvoiceYes() {
        mTvInvoiceYes.setChecked(true);
        mTvInvoiceNo.setChecked(false);
        if (mVisibleView != null) {
            mVisibleView.setVisibility(View.GONE);
        }

        View lay;
        if (mInvoiceType == TYPE_NORMAL) {
            if (mInvoiceTitle == TITLE_PERSONAL) {
                lay = mInvoicePersonalLay;
            } else {
                lay = inflateNormalCompanyLay();
            }
        } else {
            lay = inflateSpecialCompanyLay();
        }

        if (lay == null) {
            return;
        }
        lay.setVisibility(View.VISIBLE);
        mVisibleView = lay;
    }

    /**
     * Signals "no invoice" by passing null to the listener and then dismisses, so listeners must
     * accept a null bean.
     */
    private void onInvoiceNo() {
        mTvInvoiceYes.setChecked(false);
        mTvInvoiceNo.setChecked(true);

        if (mOnConfirmClickListener != null) {
            mOnConfirmClickListener.onConfirmClick(null);
        }

        dismiss();
    }

    /**
     * Returns null when a required field is empty; otherwise it returns a bean with the fields of
     * the selected type and title plus the receiver data. Inputs of unselected forms are not read,
     * so text left in a hidden form is ignored.
     */
    private @Nullable
    InvoiceBean joinInvoiceData() {
        if (!checkInputComplete()) {
            return null;
        }

        InvoiceBean invoice = new InvoiceBean();

        if (mInvoiceType == TYPE_NORMAL) {
            invoice.setInvoiceType(TYPE_NORMAL);
            if (mInvoiceTitle == TITLE_PERSONAL) {
                invoice.setInvoiceTitle(TITLE_PERSONAL);
                invoice.setName(mEtPersonalName.getText().toString());
            } else {
                invoice.setInvoiceTitle(TITLE_COMPANY);
                invoice.setName(mEtCompanyName.getText().toString());
                invoice.setTaxpayerId(mEtCompanyTaxpayerId.getText().toString());
            }
        } else {
            invoice.setInvoiceType(TYPE_SPECIAL);
            invoice.setInvoiceTitle(TITLE_COMPANY);
            invoice.setName(mEtCompanySpecialName.getText().toString());
            invoice.setTaxpayerId(mEtCompanySpecialTaxpayerId.getText().toString());
            invoice.setBankName(mEtBankName.getText().toString());
            invoice.setBankAccount(mEtBankAccount.getText().toString());
            invoice.setCompanyAddress(mEtCompanyAddr.getText().toString());
            invoice.setCompanyPhone(mEtCompanyPhone.getText().toString());
        }
        // The member id comes from UserManager, and the invoice content string is set only when a
        // context is available.
        invoice.setMemberId(UserManager.getMember(getContext()).getId());
        invoice.setReceiverName(mEtReceiverName.getText().toString());
        // The bean takes the phone from getPhoneText, while checkCommonInputComplete checks the
        // raw EditText text.
        invoice.setReceiverPhone(mEtReceiverPhone.getPhoneText());
        invoice.setReceiverAddress(mEtReceiverAddr.getText().toString());
        if (getContext() != null) {
            invoice.setInvoiceContent(getContext().getString(R.string.invoice_content_goods));
        }
        return invoice;
    }

    /**
     * Checks fields in order and stops at the first empty one, showing a toast that names it.
     * StrUtil.isEmpty counts only null and "" as empty, so whitespace-only input passes. The
     * type/title branches mirror joinInvoiceData, so every field it reads has been checked first.
     */
    private boolean checkInputComplete() {
        if (mInvoiceType == TYPE_NORMAL) {
            if (mInvoiceTitle == TITLE_PERSONAL) {
                if (StrUtil.isEmpty(mEtPersonalName.getText().toString())) {
                    ToastKit.make("请输入个人名称").show();
                    return false;
                }
            } else {
                if (StrUtil.isEmpty(mEtCompanyName.getText().toString())) {
                    ToastKit.make("请输入公司名称").show();
                    return false;
                }
                if (StrUtil.isEmpty(mEtCompanyTaxpayerId.getText().toString())) {
                    ToastKit.make("请输入纳税人识别号").show();
                    return false;
                }
            }
        } else {
            if (StrUtil.isEmpty(mEtCompanySpecialName.getText().toString())) {
                ToastKit.make("请输入公司名称").show();
                return false;
            }
            if (StrUtil.isEmpty(mEtCompanySpecialTaxpayerId.getText().toString())) {
                ToastKit.make("请输入纳税人识别号").show();
                return false;
            }
            if (StrUtil.isEmpty(mEtBankName.getText().toString())) {
                ToastKit.make("请输入开户行").show();
                return false;
            }
            if (StrUtil.isEmpty(mEtBankAccount.getText().toString())) {
                ToastKit.make("请输入开户行账号").show();
                return false;
            }
            if (StrUtil.isEmpty(mEtCompanyAddr.getText().toString())) {
                ToastKit.make("请输入公司地址").show();
                return false;
            }
            if (StrUtil.isEmpty(mEtCompanyPhone.getText().toString())) {
                ToastKit.make("请输入公司电话").show();
                return false;
            }
        }
        // Receiver fields are required for every type and title, and are checked only after the
        // type-specific fields pass.
        return checkCommonInputComplete();
    }

    private boolean checkCommonInputComplete() {
        if (StrUtil.isEmpty(mEtReceiverName.getText().toString())) {
            ToastKit.make("请输入收票人姓名").show();
            return false;
        }

        // A null Editable makes requireNonNull throw; the catch leaves receiverPhone empty, so the
        // check below fails with the phone prompt.
        String receiverPhone = "";
        try {
            receiverPhone = Objects.requireNonNull(mEtReceiverPhone.getText()).toString();
        } catch (NullPointerException e) {
            // ignore
        }
        if (StrUtil.isEmpty(receiverPhone)) {
            ToastKit.make("请输入收票人手机").show();
            return false;
        }

        if (StrUtil.isEmpty(mEtReceiverAddr.getText().toString())) {
            ToastKit.make("请输入收票人地址").show();
            return false;
        }

        return true;
    }

    /**
     * Inflates the normal-company ViewStub once and binds its two inputs; later calls return the
     * cached container. Returns null when getView() gives null.
     */
    private @Nullable
    View inflateNormalCompanyLay() {
        if (mInvoiceNormalCompanyLay != null) {
            return mInvoiceNormalCompanyLay;
        }
        if (getView() == null) {
            return null;
        }
        // A ViewStub can be inflated only once because it replaces itself in the hierarchy; the
        // cached-field check above keeps this to a single call per dialog instance.
        mInvoiceNormalCompanyLay = (LinearLayout) ((ViewStub) getView().findViewById(R.id.vs_normal_company))
                .inflate();
        mEtCompanyName = mInvoiceNormalCompanyLay.findViewById(R.id.invoice_company_name);
        mEtCompanyTaxpayerId = mInvoiceNormalCompanyLay.findViewById(R.id.invoice_taxpayer_id);
        return mInvoiceNormalCompanyLay;
    }

    /**
     * Uses the same lazy pattern for the special-company form and binds all six inputs that
     * checkInputComplete and joinInvoiceData read for TYPE_SPECIAL.
     */
    private @Nullable
    View inflateSpecialCompanyLay() {
        if (mInvoiceSpacialCompanyLay != null) {
            return mInvoiceSpacialCompanyLay;
        }
        if (getView() == null) {
            return null;
        }
        mInvoiceSpacialCompanyLay = (LinearLayout) ((ViewStub) getView().findViewById(R.id.vs_special_company))
                .inflate();
        mEtCompanySpecialName = mInvoiceSpacialCompanyLay.findViewById(R.id.invoice_company_special_name);
        mEtCompanySpecialTaxpayerId = mInvoiceSpacialCompanyLay.findViewById(R.id.invoice_taxpayer_special_id);
        mEtBankName = mInvoiceSpacialCompanyLay.findViewById(R.id.invoice_account_bank);
        mEtBankAccount = mInvoiceSpacialCompanyLay.findViewById(R.id.invoice_account_bank_account);
        mEtCompanyAddr = mInvoiceSpacialCompanyLay.findViewById(R.id.invoice_company_address);
        mEtCompanyPhone = mInvoiceSpacialCompanyLay.findViewById(R.id.invoice_company_phone);
        return mInvoiceSpacialCompanyLay;
    }

    /**
     * Receives the built bean on confirm, or null when the user declines an invoice.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(InvoiceBean invoiceBean);
    }

    public void setOnConfirmClickListener(@Nullable OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
    }
}
