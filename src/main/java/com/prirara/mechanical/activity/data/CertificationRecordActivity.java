/*
 * Shows the current member's certification records in a pull-to-refresh list and lets the user pay
 * for a record or open its details. Each refresh (on resume, on pull, after a successful payment,
 * or from the unpaid dialog) calls refreshData, which asks the presenter for the member's records.
 * The presenter answers through getRecordSuccess or getRecordFailure, and both stop the refresh
 * animation. The member loaded in initData is shared state that refreshData depends on.
 */
package com.prirara.mechanical.activity.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.decoration.SpaceItemDecoration;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.data.contract.CertificationRecordContract;
import com.prirara.mechanical.activity.data.presenter.CertificationRecordPresenter;
import com.prirara.mechanical.activity.user.ModeOfPaymentActivity;
import com.prirara.mechanical.adapter.CertRecordAdapter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.CertRecordBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.CertRecordPayStatus;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SystemSettingHelper;
import com.prirara.mechanical.util.UserManager;
import com.prirara.mechanical.util.ViewUtils;
import com.prirara.mechanical.widget.dialog.CertPaidDialog;
import com.prirara.mechanical.widget.dialog.CertRefundedDialog;
import com.prirara.mechanical.widget.dialog.CertUnpaidDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.certification_activity_record)
public class CertificationRecordActivity extends BaseMvpActivity<CertificationRecordPresenter> implements CertificationRecordContract.View, OnRefreshListener {
  /**
   * Request code for the payment screen; onActivityResult only reacts when both this code and
   * RESULT_OK match.
   */
  private static final int RC_PAYMENT = 101;

  @ViewById(R.id.headView)
  HeadView mHeadView;

  @ViewById(R.id.refreshView)
  SmartRefreshLayout mRefreshView;

  @ViewById(R.id.recyclerView)
  RecyclerView mListView;

  private CertRecordAdapter mAdapter;
  private MemberBean mMember;

  /**
   * Handed to the unpaid-record dialog so that a payment made inside the dialog reloads the list
   * through the normal refresh path.
   */
  private CertUnpaidDialog.OnPaymentResultListener mOnPaymentResultListener = () -> mRefreshView.autoRefresh();

  public static void start(Context context) {
    context.startActivity(new Intent(context, CertificationRecordActivity.class));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The null check skips the refresh if the view has not been bound yet. Otherwise autoRefresh
    // runs the refresh listener, so the list reloads each time the screen returns to the
    // foreground.
    if (null != mRefreshView) {
      mRefreshView.autoRefresh();
    }
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    mPresenter = new CertificationRecordPresenter(this);

    mHeadView.setTitle(R.string.certification_title);
    mHeadView.setOnBackBtnListener(this::onBackPressed);

    // The right header action dials the service number from system settings; when that number is
    // empty the tap does nothing.
    mHeadView.setRightText(R.string.szjx_contact_customer_service, R.color.colorPrimary);
    mHeadView.setOnActionBtnListener(() -> {
      String serviceTel = SystemSettingHelper.getServiceTel();
      if (StrUtil.isNotEmpty(serviceTel)) MyTools.callPhone(this, serviceTel);
    });

    initRefreshView(mRefreshView);
    mRefreshView.setOnRefreshListener(this);
    // Records arrive as one full list per request, so only pull-to-refresh is enabled.
    mRefreshView.setEnableLoadMore(false);

    mListView.setLayoutManager(new LinearLayoutManager(this));

    // Margins are given in dp and converted to pixels; on a density-2 screen that is 30px at the
    // sides and 16px vertically and between items.
    int sideMargin = DisplayUtil.dp2px(this, 15);
    int vMargin = DisplayUtil.dp2px(this, 8);
    SpaceItemDecoration decoration = new SpaceItemDecoration.Builder()
            .setLeftMargin(sideMargin)
            .setRightMargin(sideMargin)
            .setTopMargin(vMargin)
            .setBottomMargin(vMargin)
            .setSpace(vMargin)
            .create();
    mListView.addItemDecoration(decoration);

    mAdapter = new CertRecordAdapter();
    // Child clicks are resolved to the record at that position; a null item ends the handler
    // before either button is handled.
    mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
      CertRecordBean item = (CertRecordBean) adapter.getItem(i);
      if (null == item) return;

      switch (view.getId()){
        case R.id.btn_pay:
          // The payment launch goes through ViewUtils.noMultipleClick on the tapped view.
          ViewUtils.noMultipleClick(view, valid -> doGoPayment(item));
          break;
        case R.id.to_detail:
          showDetailDialog(item);
          break;
      }
    });
    mListView.setAdapter(mAdapter);

    mMember = UserManager.getMember(this);
    // refreshData needs the member's id, so without a member the screen is closed.
    if (null == mMember) finish();
  }

  private void doGoPayment(CertRecordBean item) {
    // 跳转支付(展示订单)
    ApiParams params = new ApiParams().fluentPut("recordId", item.getId());
    Intent intent = new Intent(CertificationRecordActivity.this, ModeOfPaymentActivity.class);
    intent.putExtra("extra_params", params);
    intent.putExtra("extra_order_exist", true);
    // The result comes back to onActivityResult with RC_PAYMENT.
    startActivityForResult(intent, RC_PAYMENT);
  }

  @Override
  protected void refreshData(int flag) {
    // The flag is ignored; every refresh reloads the whole record list for mMember.
    mPresenter.getRecord(mMember.getId());
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    refreshData(0);
  }

  @Override
  public void getRecordSuccess(List<CertRecordBean> data) {
    // The adapter's contents are replaced with the new list.
    mAdapter.setNewData(data);
    finishRefresh(mRefreshView, true);
  }

  @Override
  public void getRecordFailure(HttpException ex) {
    ToastKit.make(ex.getDisplayMessage()).show();
    // Failure also ends the refresh so the spinner does not keep running; the old list stays on
    // screen.
    finishRefresh(mRefreshView, true);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if(resultCode == Activity.RESULT_OK && requestCode == RC_PAYMENT) {
      mRefreshView.autoRefresh();
    }
  }

  private void showDetailDialog(CertRecordBean item) {
    if (null == item) return;

    final int payStatus = item.getPayStatus();
    // Only the UNPAID, PAID and REFUNDED statuses open a dialog; any other status leaves the tap
    // without effect. Only the unpaid dialog gets the listener that refreshes the list.
    if (payStatus == CertRecordPayStatus.UNPAID.status) {
      CertUnpaidDialog dialog = CertUnpaidDialog.newInstance(item.getId());
      dialog.setOnPaymentResultListener(mOnPaymentResultListener);
      dialog.show(getSupportFragmentManager(), "unpaid");
    } else if (payStatus == CertRecordPayStatus.PAID.status) {
      CertPaidDialog dialog = CertPaidDialog.newInstance(item.getId());
      dialog.show(getSupportFragmentManager(), "paid");
    } else if (payStatus == CertRecordPayStatus.REFUNDED.status) {
      CertRefundedDialog dialog = CertRefundedDialog.newInstance(item.getId());
      dialog.show(getSupportFragmentManager(), "refunded");
    }
  }
}
