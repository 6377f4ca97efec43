/*
 * Shows the invoice of one order. The type and title extras choose which info view is swapped in
 * for the layout placeholder, and after that InvoiceDetailPresenter loads the detail by order id.
 * setupData fills the common order fields and then uses the same type and title branching to fill
 * the chosen view. The view is kept in mMidContentView between the two steps.
 */
package com.prirara.mechanical.activity.shop.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import cn.renravex.machanical.libcommon.util.lang.DateUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.shop.bean.InvoiceDetailBean;
import com.prirara.mechanical.activity.shop.common.OrderStatus;
import com.prirara.mechanical.activity.shop.contract.InvoiceDetailContract;
import com.prirara.mechanical.activity.shop.presenter.InvoiceDetailPresenter;
import com.prirara.mechanical.activity.shop.widget.InvoiceCompanyNormalInfoView;
import com.prirara.mechanical.activity.shop.widget.InvoicePersonalNormalInfoView;
import com.prirara.mechanical.activity.shop.widget.InvoiceSpecialInfoView;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.Date;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.shop_activity_invoice_detail)
public class InvoiceDetailActivity extends BaseMvpActivity<InvoiceDetailPresenter>
        implements InvoiceDetailContract.View {

    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_ORDER_ID = "extra_order_id";

    /**
     * -1 in each of the three extras marks it as missing; initData closes the page if any one is
     * missing.
     */
    @Extra(EXTRA_TYPE)
    private int mType = -1;
    @Extra(EXTRA_TITLE)
    private int mTitle = -1;
    @Extra(EXTRA_ORDER_ID)
    private long mOrderId = -1L;

    @ViewById(R.id.root_view)
    ViewGroup mRootView;
    @ViewById(R.id.head_view)
    HeadView mHeadView;
    @ViewById(R.id.info_view_placeholder)
    Space mInfoViewPlaceholder;
    @ViewById(R.id.invoice_status)
    TextView mTvInvoiceStatus;
    @ViewById(R.id.order_status)
    TextView mTvOrderStatus;
    @ViewById(R.id.order_number)
    TextView mTvOrderNo;
    @ViewById(R.id.order_create_time)
    TextView mTvCreateTime;
    @ViewById(R.id.invoice_receiver_name)
    TextView mTvReceiverName;
    @ViewById(R.id.invoice_receiver_phone)
    TextView mTvReceiverPhone;
    @ViewById(R.id.invoice_receiver_address)
    TextView mTvReceiverAddr;

    /**
     * Set by initInfoView and checked with instanceof in each setup method, so data is only
     * written into the view that was created.
     */
    private ViewGroup mMidContentView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Returns before the presenter is created, so no request is made for an incomplete intent.
        if (mType == -1 || mTitle == -1 || mOrderId == -1) {
            ToastKit.make("缺少发票信息，请稍后尝试").show();
            finish();
            return;
        }

        mHeadView.setTitle(R.string.invoice_detail_title);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        initInfoView(mType, mTitle);

        mPresenter = new InvoiceDetailPresenter(this);
        mPresenter.getDetail(mOrderId);
    }

    @Override
    protected void refreshData(int actionFlag) {

    }

    private void initInfoView(int type, int title) {
        ViewGroup view = null;

        // Type 1 with title 1 gives the personal view and type 1 with title 2 gives the company
        // view. Type 2 gives the special view whatever the title is. Any other pair leaves the
        // view null and keeps the placeholder.
        if (type == 1) {
            if (title == 1) {
                view = new InvoicePersonalNormalInfoView(this);
            } else if (title == 2) {
                view = new InvoiceCompanyNormalInfoView(this);
            }
        } else if (type == 2) {
            view = new InvoiceSpecialInfoView(this);
        }

        mMidContentView = view;
        if (view == null) {
            return;
        }

        // The new view takes the placeholder's index so it sits in the same place in the layout.
        // If no placeholder is found the index stays -1, and addView with -1 appends the view at
        // the end.
        int placeholderIndex = -1;
        for (int i = 0; i < mRootView.getChildCount(); i++) {
            if (mRootView.getChildAt(i).getId() == R.id.info_view_placeholder) {
                placeholderIndex = i;
                mRootView.removeViewAt(i);
                break;
            }
        }

        mRootView.addView(view, placeholderIndex);
    }

    private void setupData(InvoiceDetailBean detail) {
        mTvInvoiceStatus.setText(detail.getTicketStatusDesc());
        mTvOrderStatus.setText(OrderStatus.getStatusName(detail.getOrderStatus()));
        mTvOrderNo.setText(String.valueOf(detail.getOrderId()));
        // The order creation date is treated as milliseconds since the epoch.
        mTvCreateTime.setText(DateUtil.format(new Date(detail.getOrderCreateDate()), "yyyy-MM-dd HH:mm:ss"));
        mTvReceiverName.setText(detail.getReceiveName());
        mTvReceiverPhone.setText(detail.getReceivePhone());
        mTvReceiverAddr.setText(detail.getReceiveAddress());

        // Uses the same branching as initInfoView, so each pair reaches the setup method whose
        // instanceof check matches the created view.
        if (mType == 1) {
            if (mTitle == 1) {
                setupPersonalNormalData(detail);
            } else if (mTitle == 2) {
                setupCompanyNormalData(detail);
            }
        } else if (mType == 2) {
            setupCompanySpecialData(detail);
        }
    }

    private void setupPersonalNormalData(InvoiceDetailBean detail) {
        if (!(mMidContentView instanceof InvoicePersonalNormalInfoView)) {
            return;
        }

        InvoicePersonalNormalInfoView view = (InvoicePersonalNormalInfoView) mMidContentView;

        view.setType(mType);
        view.setTitle(mTitle);
        // For a personal invoice the ticket name is shown as the person's name; the company setups
        // use the same field as the company name.
        view.setPersonalName(detail.getTicketName());
        view.setContent(detail.getTicketContent());
    }

    private void setupCompanyNormalData(InvoiceDetailBean detail) {
        if (!(mMidContentView instanceof InvoiceCompanyNormalInfoView)) {
            return;
        }

        InvoiceCompanyNormalInfoView view = (InvoiceCompanyNormalInfoView) mMidContentView;

        view.setType(mType);
        view.setTitle(mTitle);
        view.setContent(detail.getTicketContent());
        view.setCompanyName(detail.getTicketName());
        view.setTaxpayerId(detail.getTicketTax());
    }

    private void setupCompanySpecialData(InvoiceDetailBean detail) {
        if (!(mMidContentView instanceof InvoiceSpecialInfoView)) {
            return;
        }

        InvoiceSpecialInfoView view = (InvoiceSpecialInfoView) mMidContentView;

        view.setType(mType);
        view.setTitle(mTitle);
        view.setContent(detail.getTicketContent());
        view.setCompanyName(detail.getTicketName());
        view.setTaxpayerId(detail.getTicketTax());
        view.setBank(detail.getBankName());
        view.setBankAccount(detail.getBankAccount());
        view.setAddress(detail.getCompanyAddress());
        view.setCompanyPhone(detail.getCompanyPhone());
    }

    @Override
    public void getDetailSuccess(InvoiceDetailBean detail) {
        // A null body only shows a toast and leaves the page open with the info view empty.
        if (detail == null) {
            ToastKit.make(R.string.szjx_data_do_not_found_try_again_later).show();
            return;
        }

        setupData(detail);
    }

    @Override
    public void getDetailFailure(HttpException e) {
        ToastKit.make(e.getDisplayMessage()).show();
    }
}
